/*
 * Writes a WalletItemViewModel's label and amount LiveData strings into the two text views of the
 * total row, while the divider is held but never bound. setVm and the observer callbacks record
 * changes as bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock, re-reads and re-observes only the affected LiveData, and updates the
 * matching views. Bit meanings follow the mapping at the end of the class: 0x1 vm, 0x2 label, 0x4
 * amount, 0x8 full refresh.
 */
package com.belmenix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmenix.app.R;

public class ItemWalletTotalBindingImpl extends ItemWalletTotalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no binding expression, so mapBindings finds it by that id and
        // stores it in slot 3.
        sViewsWithIds.put(R.id.totalDivider, 3);
    }
    /**
     * Root of the row, taken from mapped slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemWalletTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of mapped views: 0 the root, 1 nameLabel, 2 valueLabel, 3 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemWalletTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 counts observer slots (vm, label LiveData, amount LiveData), which is why it differs
        // from the 4 views mapped above. Arguments follow the parent constructor's order, so the
        // divider in slot 3 is passed between the two labels.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the tag-located views have their lookup tags cleared; the divider was found by id
        // and has no such tag.
        this.rootLayout.setTag(null);
        this.nameLabel.setTag(null);
        this.valueLabel.setTag(null);
        // Ties this binding to the root view so looking up the binding from that view finds this
        // instance.
        setRootTag(root);
        // Ensures the first pass writes both labels even if no vm is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, discarding other bits; 0x8 falls in both masks used by
                // executeBindings, so both labels are re-read.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the first recorded change until executeBindings resets the bits.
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
     * Reacts only to fieldId 0, a whole-object change; other property ids return false and change
     * nothing.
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
    private boolean onChangeVmLabel(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * An amount emission sets only 0x4. That bit matches mask 0xd but not 0xb, so only valueLabel
     * is rewritten.
     */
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

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb combines 0x8, 0x2 and 0x1: a full refresh, a vm change or a label emission all
            // re-read the label.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.label
                        vmLabel = vm.getLabel();
                    }
                    // Called even with a null LiveData so that the previous label LiveData is no
                    // longer observed after the vm is cleared or replaced.
                    updateLiveDataRegistration(1, vmLabel);


                    if (vmLabel != null) {
                        // read vm.label.getValue()
                        vmLabelGetValue = vmLabel.getValue();
                    }
            }
            // 0xd combines 0x8, 0x4 and 0x1 for the amount.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.amount
                        vmAmount = vm.getAmount();
                    }
                    updateLiveDataRegistration(2, vmAmount);


                    // Before the LiveData holds a value, getValue returns null and the label is
                    // given null text.
                    if (vmAmount != null) {
                        // read vm.amount.getValue()
                        vmAmountGetValue = vmAmount.getValue();
                    }
            }
        }
        // The write uses the same mask as the read above, so a label that was not re-read keeps
        // its current text rather than taking the null default.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, vmLabelGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter skips the write when the text is unchanged.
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
