/*
 * Binds the transaction header row: one TextView shows the view model's text LiveData. setVm, the
 * observers and invalidateAll set bits in mDirtyFlags (0x1 text, 0x2 view model, 0x4 invalidate)
 * and request a rebind; executeBindings takes and clears them under lock, re-registers the
 * observer on the current text LiveData and sets the text. Because every mask is 0x7, any change
 * re-reads the text from scratch.
 */
package com.belmenix.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenix.app.viewmodels.itemviewmodels.TransactionHeaderItemViewModel;

public class ItemTransactionHeaderBindingImpl extends ItemTransactionHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView;

    public ItemTransactionHeaderBindingImpl(
            @NonNull final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final android.view.View root
    ) {
        // Two view slots: 0 the root layout, 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTransactionHeaderBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            java.lang.Object[] bindings
    ) {
        // Two observable slots: 0 for the text LiveData, 1 for the view model.
        super(bindingComponent, root, 2);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        textView = (android.widget.TextView) bindings[1];
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 belongs to no slot; it only forces a full bind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 11 is accepted, the id setVm announces; any other id returns false.
        if (11 == variableId) {
            setVm((TransactionHeaderItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable final TransactionHeaderItemViewModel Vm) {
        // The view model takes slot 1 here, unlike the item row where it takes slot 3;
        // onFieldChange case 1 must stay in step with it.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVm((com.belmenix.app.viewmodels.itemviewmodels.TransactionHeaderItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmText(androidx.lifecycle.MutableLiveData<java.lang.String> VmText, int fieldId) {
        // Only fieldId 0 marks the text dirty; other ids return false and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVm(com.belmenix.app.viewmodels.itemviewmodels.TransactionHeaderItemViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes during the bind queue a further pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> VmText = null;
        com.belmenix.app.viewmodels.itemviewmodels.TransactionHeaderItemViewModel Vm = mVm;
        java.lang.String VmTextGetValue = null;
        java.lang.String vmGetText = null;

        // 0x7 covers text, view model and invalidate, so the identical inner test passes whenever
        // this one does.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                // read Vm.text
                VmText = null;

                if (Vm != null) {
                    // read Vm.text
                    VmText = Vm.getText();
                }
                // A null view model or LiveData clears slot 0, leaving no observer, and the
                // TextView then gets null text.
                updateLiveDataRegistration(0, VmText);


                if (VmText != null) {
                    // read Vm.text.getValue()
                    VmTextGetValue = VmText.getValue();
                }
                vmGetText = VmTextGetValue;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, vmGetText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.text
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
