/*
 * Keeps the account summary views in step with five LiveData fields through a dirty-bit mask: bits
 * 0 to 4 for transactionEntries, loading, errorScreenVisible, errorTitle and errorDesc, bit 5
 * (0x20) for a new view model and bit 6 (0x40) for a full invalidation. setVm and onFieldChange
 * set bits and request a rebind; executeBindings takes and clears the mask under the lock, then
 * refreshes only the views whose mask overlaps it, re-registering each LiveData it reads.
 */
package com.belmenix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenix.app.R;

/**
 * Binds the account summary: vm.transactionEntries fills the list, vm.loading shows the progress bar, and the empty view shows vm.errorTitle and vm.errorDesc while vm.errorScreenVisible.
 */
public class ActivityAccountSummaryBindingImpl extends ActivityAccountSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has no binding expression, so mapBindings finds it by id and stores it in
        // slot 6.
        sViewsWithIds.put(R.id.topAppBar, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityAccountSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the five bound views at 1 to 5 and the toolbar at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.belmenix.app.ui.widgets.BelmenixToolbar) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.progressBar.setTag(null);
        this.emptyView.setTag(null);
        this.emptyViewTitle.setTag(null);
        this.emptyViewText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 6 is part of every mask in executeBindings, so a full invalidation refreshes all
            // five views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 11 is handled; any other id returns false so the caller can tell it was
        // not applied.
        if (11 == variableId) {
            setVm((com.belmenix.app.viewmodels.AccountSummaryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.belmenix.app.viewmodels.AccountSummaryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 5 is in every mask, so a new view model, or null, rereads all five LiveData
            // fields and moves each observer to the new instances.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed value (LiveData, or the observable vm) owns the dirty bit 1 << localFieldId.
        if (localFieldId < 5 && fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the mask in one lock means a change arriving mid-rebind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belmenix.app.viewmodels.AccountSummaryViewModel vm = mVm;
        // Example: loading changes, so onFieldChange(1) sets 0x02; 0x02 & 0x61 is 0, skipping the
        // list, while 0x02 & 0x62 is nonzero, so only the progress bar updates.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.lifecycle.MutableLiveData<java.util.List<com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel>> ld0 = vm != null ? vm.getTransactionEntries() : null;
            // Registering slot 0 also drops the observer on a previous view model's LiveData; a
            // null value just unregisters it.
            updateLiveDataRegistration(0, ld0);
            java.util.List<com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel> value0 = ld0 != null ? ld0.getValue() : null;
            com.belmenix.app.utils.BindingUtils.setRecyclerViewItems(this.recyclerView, value0, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> ld1 = vm != null ? vm.getLoading() : null;
            updateLiveDataRegistration(1, ld1);
            java.lang.Boolean value1 = ld1 != null ? ld1.getValue() : null;
            // safeUnbox turns a null value, from a missing view model or an unset LiveData, into
            // false.
            this.progressBar.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(value1)));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> ld2 = vm != null ? vm.getErrorScreenVisible() : null;
            updateLiveDataRegistration(2, ld2);
            java.lang.Boolean value2 = ld2 != null ? ld2.getValue() : null;
            this.emptyView.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(value2)));
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> ld3 = vm != null ? vm.getErrorTitle() : null;
            updateLiveDataRegistration(3, ld3);
            java.lang.String value3 = ld3 != null ? ld3.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyViewTitle, value3);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> ld4 = vm != null ? vm.getErrorDesc() : null;
            updateLiveDataRegistration(4, ld4);
            java.lang.String value4 = ld4 != null ? ld4.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyViewText, value4);
        }
    }

}
