/*
 * Binds the transaction info footer: the description text comes from the view model's infotext
 * LiveData, passed as an int to BindingUtils.setTextByResourceId, and info button clicks go to the
 * view model's onClickRequestButton. setVm, the observers and invalidateAll set bits in
 * mDirtyFlags (0x1 view model, 0x2 infotext, 0x4 invalidate); executeBindings consumes them under
 * lock, re-reads infotext on any of them and attaches the click listener only on a full
 * invalidate. The listener is created once and reads mVm at click time, so a new view model
 * receives clicks without the listener being re-attached.
 */
package com.belmenix.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenix.app.R;
import com.belmenix.app.viewmodels.itemviewmodels.TransactionInfoFooterItemViewModel;

/**
 * Implements the callback Listener so the OnClickListener created in the constructor can route
 * clicks into _internalCallbackOnClick.
 */
public class ItemTransactionInfoFooterBindingImpl extends ItemTransactionInfoFooterBinding implements com.belmenix.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // hintTitle and hintTitleUnderline are found by resource id into slots 3 and 4; no data is
        // bound to them and their tags are not cleared below.
        sViewsWithIds.put(R.id.hintTitle, 3);
        sViewsWithIds.put(R.id.hintTitleUnderline, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.button.MaterialButton infoButton;
    @Nullable
    private final android.view.View.OnClickListener callback;

    public ItemTransactionInfoFooterBindingImpl(
            @NonNull final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final android.view.View root
    ) {
        // Five view slots: 0 root, 1 description, 2 info button, 3 title, 4 underline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemTransactionInfoFooterBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            java.lang.Object[] bindings
    ) {
        // Two observable slots (view model 0, infotext 1), separate from the five view slots.
        super(bindingComponent, root, 2, (TextView) bindings[1],
                (TextView) bindings[3],
                (android.view.View) bindings[4]
        );
        hintDescription.setTag(null);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        infoButton = (com.google.android.material.button.MaterialButton) bindings[2];
        infoButton.setTag(null);
        setRootTag(root);
        // listeners
        callback = new com.belmenix.app.generated.callback.OnClickListener(this, 1);
        // callback is assigned before this call, so the full bind it schedules attaches a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that attaches the click listener.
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
            setVm((TransactionInfoFooterItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable final TransactionInfoFooterItemViewModel Vm) {
        // The view model takes slot 0 here; onFieldChange case 0 must stay in step with it.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((com.belmenix.app.viewmodels.itemviewmodels.TransactionInfoFooterItemViewModel) object, fieldId);
            case 1:
                return onChangeVmInfotext((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(com.belmenix.app.viewmodels.itemviewmodels.TransactionInfoFooterItemViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmInfotext(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmInfotext, int fieldId) {
        // Only fieldId 0 marks infotext dirty; other ids return false and no rebind follows.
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
        androidx.lifecycle.MutableLiveData<java.lang.Integer> VmInfotext = null;
        com.belmenix.app.viewmodels.itemviewmodels.TransactionInfoFooterItemViewModel Vm = mVm;
        int boxUnboxVmGetInfotextValue = 0;
        java.lang.Integer VmInfotextGetValue = null;

        // 0x7 covers view model, infotext and invalidate, so any of them re-reads infotext.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                // read Vm.infotext
                VmInfotext = null;
                // read Vm.infotext.getValue()
                VmInfotextGetValue = null;

                if (Vm != null) {
                    // read Vm.infotext
                    VmInfotext = Vm.getInfotext();
                }
                // A null view model or LiveData clears slot 1, leaving no observer.
                updateLiveDataRegistration(1, VmInfotext);


                // A null view model, LiveData or value gives 0 after safeUnbox below, and 0 is
                // what setTextByResourceId receives.
                if (VmInfotext != null) {
                    // read Vm.infotext.getValue()
                    VmInfotextGetValue = VmInfotext.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.infotext.getValue())
                boxUnboxVmGetInfotextValue = androidx.databinding.ViewDataBinding.safeUnbox(VmInfotextGetValue);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.belmenix.app.utils.BindingUtils.setTextByResourceId(this.hintDescription, boxUnboxVmGetInfotextValue);
        }
        // Only 0x4 from invalidateAll reattaches the listener; setVm (0x1) or an infotext change
        // (0x2) leaves it in place, since the listener never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.infoButton.setOnClickListener(callback);
        }
    }

    /**
     * sourceId is ignored because this binding creates only one callback, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.belmenix.app.viewmodels.itemviewmodels.TransactionInfoFooterItemViewModel Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;


        VmJavaLangObjectNull = (Vm) != (null);
        // With no view model bound, the click is dropped.
        if (VmJavaLangObjectNull) {


            Vm.onClickRequestButton();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.infotext
        flag 2 (0x4L): null
    flag mapping end*/
}
