/*
 * Keeps two TextViews in step with a WalletItemViewModel's label and amount LiveData strings.
 * setVm and the observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the LiveData whose
 * own bit, the vm bit or the full-refresh bit is set, re-registers observers on them and writes
 * their values into the views. The bit values must match the flag mapping at the end of the class:
 * vm 0x1, label 0x2, amount 0x4, full refresh 0x8.
 */
package com.belmenix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWalletBindingImpl extends ItemWalletBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone; mapBindings locates every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root view of the item, taken from slot 0 of the mapped views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the root and returns 3 views indexed by tag: 0 the root layout, 1
     * nameLabel, 2 valueLabel.
     */
    public ItemWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here counts observer slots, not views: slot 0 the vm, slot 1 its label LiveData,
        // slot 2 its amount LiveData.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tags that mapBindings used to find these views, now that the views are held
        // in fields.
        this.rootLayout.setTag(null);
        this.nameLabel.setTag(null);
        this.valueLabel.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass fills both labels even if setVm is never
        // called.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8. That bit lies inside both masks 0xb and 0xd, so the next
     * pass re-reads label and amount.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true from any change until executeBindings clears the bits.
     */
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
        // 11: id of the "vm" variable
        if (11 == variableId) {
            setVm((com.belmenix.app.viewmodels.itemviewmodels.WalletItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belmenix.app.viewmodels.itemviewmodels.WalletItemViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.belmenix.app.viewmodels.itemviewmodels.WalletItemViewModel) object, fieldId);
            case 1 :
                return onChangeVmLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAmount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, marks the vm dirty; changes reported for any other
     * property id are ignored.
     */
    private boolean onChangeVm(com.belmenix.app.viewmodels.itemviewmodels.WalletItemViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new value on the label LiveData marks only bit 0x2, so the amount label is not touched.
     */
    private boolean onChangeVmLabel(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmount(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmLabel = null;
        com.belmenix.app.viewmodels.itemviewmodels.WalletItemViewModel vm = mVm;
        java.lang.String vmAmountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmAmount = null;

        // 0xf covers all four bits; with none set, nothing below runs.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8, 0x2 and 0x1. For example, a label emission alone gives 0x2, and 0x2 &
            // 0xb is non-zero but 0x2 & 0xd is zero, so only nameLabel is refreshed.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.label
                        vmLabel = vm.getLabel();
                    }
                    // Runs even when vmLabel is null, so the old label LiveData stops being
                    // observed when the vm is cleared or swapped.
                    updateLiveDataRegistration(1, vmLabel);


                    // getValue can be null before the LiveData holds a value; the label then gets
                    // null text.
                    if (vmLabel != null) {
                        // read vm.label.getValue()
                        vmLabelGetValue = vmLabel.getValue();
                    }
            }
            // 0xd is 0x8, 0x4 and 0x1, so the amount is read on a full refresh, a vm change or an
            // amount emission.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.amount
                        vmAmount = vm.getAmount();
                    }
                    updateLiveDataRegistration(2, vmAmount);


                    if (vmAmount != null) {
                        // read vm.amount.getValue()
                        vmAmountGetValue = vmAmount.getValue();
                    }
            }
        }
        // The same masks as above decide which views to write, so a view whose branch was skipped
        // keeps its current text instead of receiving the null default.
        if ((dirtyFlags & 0xbL) != 0) {

            // This adapter leaves the view alone when the new text equals what it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, vmLabelGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLabel, vmAmountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.label
        flag 2 (0x4L): vm.amount
        flag 3 (0x8L): null
    flag mapping end*/
}
