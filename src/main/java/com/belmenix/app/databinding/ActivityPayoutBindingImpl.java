/*
 * Keeps the payout views in step with four LiveData fields through a dirty-bit mask: bits 0 to 3
 * for openPayouts, hasOpenPayouts, payoutItems and loading, bit 4 (0x10) for a new view model and
 * bit 5 (0x20) for a full invalidation. setVm and onFieldChange set bits and request a rebind;
 * executeBindings takes and clears the mask under the lock and refreshes only the views whose mask
 * overlaps it.
 */
package com.belmenix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenix.app.R;

/**
 * Binds the payout screen: vm.openPayouts fills the open payouts list, shown with its title while vm.hasOpenPayouts; vm.payoutItems fills the payout methods; vm.loading shows the progress bar.
 */
public class ActivityPayoutBindingImpl extends ActivityPayoutBinding {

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

    public ActivityPayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the four bound views at 1 to 4 and the toolbar at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.belmenix.app.ui.widgets.BelmenixToolbar) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openPayoutsTitle.setTag(null);
        this.openPayoutsRecyclerView.setTag(null);
        this.recyclerView.setTag(null);
        this.progressBar.setTag(null);
        // Links the binding to its root view, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is in every mask below, so all four blocks run on a full invalidation.
            mDirtyFlags = 0x20L;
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
        // Only id 11 is handled; returning false for others tells the caller the variable was not
        // applied.
        if (11 == variableId) {
            setVm((com.belmenix.app.viewmodels.PayoutViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.belmenix.app.viewmodels.PayoutViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new or null view model sets 0x10, which every mask contains, so each LiveData is
            // reread and re-registered on the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed value (LiveData, or the observable vm) owns the dirty bit 1 << localFieldId.
        if (localFieldId < 4 && fieldId == com.belmenix.app.BR._all) {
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
            // Reading and zeroing together keeps a change that lands mid-rebind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belmenix.app.viewmodels.PayoutViewModel vm = mVm;
        // Example: payoutItems posts a list, onFieldChange(2) sets 0x04, and of the masks 0x31,
        // 0x32, 0x34 and 0x38 only 0x34 matches, so only the methods list is rebound.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.lifecycle.LiveData<java.util.List<com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel>> ld0 = vm != null ? vm.getOpenPayouts() : null;
            updateLiveDataRegistration(0, ld0);
            java.util.List<com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel> value0 = ld0 != null ? ld0.getValue() : null;
            com.belmenix.app.utils.BindingUtils.setRecyclerViewItems(this.openPayoutsRecyclerView, value0, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> ld1 = vm != null ? vm.getHasOpenPayouts() : null;
            updateLiveDataRegistration(1, ld1);
            java.lang.Boolean value1 = ld1 != null ? ld1.getValue() : null;
            // One flag drives both the title and the open payouts list, so they show or hide
            // together.
            this.openPayoutsTitle.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(value1)));
            this.openPayoutsRecyclerView.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(value1)));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.lifecycle.MutableLiveData<java.util.List<com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel>> ld2 = vm != null ? vm.getPayoutItems() : null;
            updateLiveDataRegistration(2, ld2);
            java.util.List<com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel> value2 = ld2 != null ? ld2.getValue() : null;
            com.belmenix.app.utils.BindingUtils.setRecyclerViewItems(this.recyclerView, value2, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> ld3 = vm != null ? vm.getLoading() : null;
            updateLiveDataRegistration(3, ld3);
            java.lang.Boolean value3 = ld3 != null ? ld3.getValue() : null;
            // A null vm or an unset LiveData gives null, which safeUnbox turns into false.
            this.progressBar.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(value3)));
        }
    }

}
