/*
 * Declares the binding for the transaction info footer: it exposes three views (description text,
 * title text and the view under the title), keeps the bound TransactionInfoFooterItemViewModel in
 * mVm, and offers static factories that inflate R.layout.item_transaction_info_footer or bind an
 * existing view. The concrete subclass supplies the views through the constructor and implements
 * setVm, which registers the view model and schedules a rebind.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmenix.app.R;
import com.belmenix.app.viewmodels.itemviewmodels.TransactionInfoFooterItemViewModel;

public abstract class ItemTransactionInfoFooterBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView hintDescription;
    @NonNull
    public final TextView hintTitle;
    @NonNull
    public final android.view.View hintTitleUnderline;

    // variables
    @Bindable
    protected com.belmenix.app.viewmodels.itemviewmodels.TransactionInfoFooterItemViewModel mVm;

    /**
     * The views arrive already located by the subclass from its bindings array and are set once.
     */
    protected ItemTransactionInfoFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView hintDescription
            , TextView hintTitle
            , android.view.View hintTitleUnderline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintDescription = hintDescription;
        this.hintTitle = hintTitle;
        this.hintTitleUnderline = hintTitleUnderline;
    }

    //getters and abstract setters for non-include variables
    @Nullable
    public com.belmenix.app.viewmodels.itemviewmodels.TransactionInfoFooterItemViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable final TransactionInfoFooterItemViewModel Vm);

    @NonNull
    public static ItemTransactionInfoFooterBinding inflate(@NonNull final LayoutInflater inflater,
                                                           @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTransactionInfoFooterBinding inflate(@NonNull final LayoutInflater inflater,
                                                           @Nullable final ViewGroup root, final boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemTransactionInfoFooterBinding>inflateInternal(inflater, R.layout.item_transaction_info_footer, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTransactionInfoFooterBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates to the overload with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTransactionInfoFooterBinding inflate(@NonNull final LayoutInflater inflater,
                                                           Object component) {
        // With no parent, the root is not attached and gets no parent layout params.
        return ViewDataBinding.<ItemTransactionInfoFooterBinding>inflateInternal(inflater, R.layout.item_transaction_info_footer, null, false, component);
    }

    @NonNull
    public static ItemTransactionInfoFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTransactionInfoFooterBinding bind(@NonNull View view, Object component) {
        // Casts the binding made for this layout id, so the view must be the root of an inflated
        // item_transaction_info_footer.
        return (ItemTransactionInfoFooterBinding) bind(component, view, R.layout.item_transaction_info_footer);
    }
}
