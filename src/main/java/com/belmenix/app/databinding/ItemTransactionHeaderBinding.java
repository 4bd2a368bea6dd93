/*
 * Declares the binding for the transaction header row: it holds the bound
 * TransactionHeaderItemViewModel in mVm and offers static factories that inflate
 * R.layout.item_transaction_header or bind an existing view, each returning the concrete binding
 * ViewDataBinding creates for that layout. setVm stays abstract so the subclass can register the
 * view model and schedule a rebind.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmenix.app.R;
import com.belmenix.app.viewmodels.itemviewmodels.TransactionHeaderItemViewModel;

public abstract class ItemTransactionHeaderBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.belmenix.app.viewmodels.itemviewmodels.TransactionHeaderItemViewModel mVm;

    /**
     * _localFieldCount passes through to ViewDataBinding as the number of observable slots the
     * subclass uses.
     */
    protected ItemTransactionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount

    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    //getters and abstract setters for non-include variables
    @Nullable
    public com.belmenix.app.viewmodels.itemviewmodels.TransactionHeaderItemViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable final TransactionHeaderItemViewModel Vm);

    @NonNull
    public static ItemTransactionHeaderBinding inflate(@NonNull final LayoutInflater inflater,
                                                       @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTransactionHeaderBinding inflate(@NonNull final LayoutInflater inflater,
                                                       @Nullable final ViewGroup root, final boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemTransactionHeaderBinding>inflateInternal(inflater, R.layout.item_transaction_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTransactionHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates to the overload that inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTransactionHeaderBinding inflate(@NonNull final LayoutInflater inflater,
                                                       Object component) {
        // With no parent, the root is not attached and gets no parent layout params.
        return ViewDataBinding.<ItemTransactionHeaderBinding>inflateInternal(inflater, R.layout.item_transaction_header, null, false, component);
    }

    @NonNull
    public static ItemTransactionHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTransactionHeaderBinding bind(@NonNull View view, Object component) {
        // Casts the binding made for this layout id, so the view must be the root of an inflated
        // item_transaction_header.
        return (ItemTransactionHeaderBinding) bind(component, view, R.layout.item_transaction_header);
    }
}
