/*
 * Binds the payin screen to a PayinViewModel: a progress bar shows or hides from vm.getLoading(),
 * and the RecyclerView receives vm.getPayinItems(). In mDirtyFlags, bits 0x1 and 0x2 mark changes
 * to those two LiveData, 0x4 marks a new model and 0x8 a full invalidate. onFieldChange, setVm and
 * invalidateAll set the bits and request a rebind. executeBindings then reads, re-registers and
 * applies only what the bits select.
 */
package com.belmenix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmenix.app.R;

public class ActivityPayinBindingImpl extends ActivityPayinBinding {

    /**
     * No included layouts, so this is passed to mapBindings as null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no binding expression get slots 3 to 5. Slots 0 to 2 hold the root, the
     * RecyclerView and the ProgressBar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 is the loading indicator, shown or hidden from vm.getLoading().
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topAppBar, 3);
        sViewsWithIds.put(R.id.txtHeaderTitle, 4);
        sViewsWithIds.put(R.id.titleUnderline, 5);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityPayinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, 0 to 5, from the inflated views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPayinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots: 0 for the payin items and 1 for loading.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[5]
            , (com.belmenix.app.ui.widgets.BelmenixToolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the binding tags that mapBindings read on the three bound views.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Queues the first pass with the full-rebind bit 0x8.
        invalidateAll();
    }

    /**
     * Assigns 0x8 outright. No pending change is lost, because both apply masks, 0xd and 0xe,
     * contain 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 maps to setVm; any other id returns false.
        if (11 == variableId) {
            setVm((com.belmenix.app.viewmodels.PayinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both read masks, so a new model re-reads and re-registers both LiveData. A
     * null model passes null items and false for loading.
     */
    public void setVm(@Nullable com.belmenix.app.viewmodels.PayinViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Slot 0 is the item list and slot 1 is the loading flag, matching the
     * updateLiveDataRegistration calls in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPayinItems((androidx.lifecycle.MutableLiveData<java.util.List<com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeVmLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the value change that a LiveData observer reports, marks the items dirty.
     */
    private boolean onChangeVmPayinItems(androidx.lifecycle.MutableLiveData<java.util.List<com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel>> VmPayinItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so an update that arrives mid-pass
     * schedules another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel>> vmPayinItems = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        java.lang.Boolean vmLoadingGetValue = null;
        java.util.List<com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel> vmPayinItemsGetValue = null;
        com.belmenix.app.viewmodels.PayinViewModel vm = mVm;
        boolean vmLoading1 = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1 plus 0x4 plus 0x8. The items are re-read when their LiveData changes,
                // when the model is replaced or when everything is invalidated, but not when only
                // loading (0x2) changes.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.getPayinItems()
                            vmPayinItems = vm.getPayinItems();
                        }
                        // Moves the slot 0 observer to the current items LiveData, or drops it
                        // when vm or the LiveData is null.
                        updateLiveDataRegistration(0, vmPayinItems);


                        if (vmPayinItems != null) {
                            // read vm.getPayinItems().getValue()
                            vmPayinItemsGetValue = vmPayinItems.getValue();
                        }
                }
                // 0xe is 0x2 plus 0x4 plus 0x8, the same rule applied to the loading flag.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.getLoading()
                            vmLoading = vm.getLoading();
                        }
                        updateLiveDataRegistration(1, vmLoading);


                        // A null Boolean becomes false through safeUnbox below, so loading counts
                        // as off until the model sets it.
                        if (vmLoading != null) {
                            // read vm.getLoading().getValue()
                            vmLoadingGetValue = vmLoading.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getLoading().getValue())
                        vmLoading1 = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // BindingUtils.convertBoolToVisibility turns the unboxed flag into the visibility
            // value for the progress bar.
            this.mboundView2.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(vmLoading1));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The list goes to BindingUtils.setRecyclerViewItems with null as the third argument.
            // The list itself is null when vm or the LiveData is null or has no value yet.
            com.belmenix.app.utils.BindingUtils.setRecyclerViewItems(this.recyclerView, vmPayinItemsGetValue, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.payinItems
        flag 1 (0x2L): vm.loading
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
