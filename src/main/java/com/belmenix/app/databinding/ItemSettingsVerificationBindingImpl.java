/*
 * Binds a verification row in settings to a SettingsVerificationItemViewModel. The title and
 * clickable flag are plain getters on the view model, while the verification text, its colour and
 * its background are LiveData, each watched in its own observer slot. Every slot has a bit in
 * mDirtyFlags: an emission or a new view model sets the matching bit, and executeBindings reads
 * only the values and updates only the views covered by the set bits. Clicks on the root layout go
 * through mCallback6 to the view model's listener.
 */
package com.belmenix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSettingsVerificationBindingImpl extends ItemSettingsVerificationBinding implements com.belmenix.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view in the bindings array is reached through binding tags, not
        // looked up by plain id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemSettingsVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root (0), the title (1), the verification TextView (2) and
        // the arrow (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSettingsVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots: slots 0 to 2 hold the three LiveData fields and slot 3 holds the
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.imgDetailArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtHeaderTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.belmenix.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial bit; every dirty mask in executeBindings includes it, so
                // this alone refreshes every view and attaches the listener.
                mDirtyFlags = 0x10L;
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
        if (11 == variableId) {
            setVm((com.belmenix.app.viewmodels.itemviewmodels.SettingsVerificationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belmenix.app.viewmodels.itemviewmodels.SettingsVerificationItemViewModel Vm) {
        // Slot 3 watches the view model; the LiveData slots are re-registered during the next
        // executeBindings, because they depend on which view model is current.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observer slot to a handler that sets that slot's own dirty bit: 0x1, 0x2, 0x4
        // or 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVerificationTextBackgroundDrawable((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmVerificationText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmVerificationTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVm((com.belmenix.app.viewmodels.itemviewmodels.SettingsVerificationItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVerificationTextBackgroundDrawable(androidx.lifecycle.LiveData<java.lang.Integer> VmVerificationTextBackgroundDrawable, int fieldId) {
        // Field id 0 is the value-changed signal from the observed LiveData or view model;
        // anything else is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVerificationText(androidx.lifecycle.LiveData<java.lang.Integer> VmVerificationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVerificationTextColor(androidx.lifecycle.LiveData<java.lang.Integer> VmVerificationTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.belmenix.app.viewmodels.itemviewmodels.SettingsVerificationItemViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so an emission during binding schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belmenix.app.viewmodels.itemviewmodels.SettingsVerificationItemViewModel vm = mVm;
        boolean vmClickable = false;
        int vmVerificationTextColorGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmVerificationTextBackgroundDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmVerificationTextColor1 = null;
        int vmVerificationTextValue = 0;
        int vmTitleResId = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmVerificationText1 = null;
        int vmVerificationTextBackgroundDrawableGetValue = 0;

        // 0x1f is the union of all five bits; if none are set, no getter is called at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is initial | vm | background; for example a background emission alone gives
            // flags 0x1, which passes here but skips the other LiveData blocks.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.getVerificationTextBackgroundDrawable()
                        vmVerificationTextBackgroundDrawable = vm.getVerificationTextBackgroundDrawable();
                    }
                    // Moves observer slot 0 onto the current view model's LiveData, so a replaced
                    // view model's old LiveData stops triggering rebinds; null just unregisters.
                    updateLiveDataRegistration(0, vmVerificationTextBackgroundDrawable);


                    // read vm.verificationTextBackgroundDrawable.getValue()
                    vmVerificationTextBackgroundDrawableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmVerificationTextBackgroundDrawable != null ? vmVerificationTextBackgroundDrawable.getValue() : null);
            }
            // The plain getters have no bit of their own, so they are reread only when the vm bit
            // or the initial bit is set.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm.getClickable()
                        vmClickable = vm.getClickable();
                        // read vm.getTitleResId()
                        vmTitleResId = vm.getTitleResId();
                    }
            }
            // Example: verificationText emits, onChangeVmVerificationText sets 0x2, and only this
            // block and the matching text update run; colour and background are left as they were.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.getVerificationText()
                        vmVerificationText1 = vm.getVerificationText();
                    }
                    updateLiveDataRegistration(1, vmVerificationText1);


                    // read vm.verificationText.getValue()
                    vmVerificationTextValue = androidx.databinding.ViewDataBinding.safeUnbox(vmVerificationText1 != null ? vmVerificationText1.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.getVerificationTextColor()
                        vmVerificationTextColor1 = vm.getVerificationTextColor();
                    }
                    // Slot 2 follows the colour LiveData the same way slot 0 follows the
                    // background.
                    updateLiveDataRegistration(2, vmVerificationTextColor1);


                    // read vm.verificationTextColor.getValue()
                    vmVerificationTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmVerificationTextColor1 != null ? vmVerificationTextColor1.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {

            this.imgDetailArrow.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(vmClickable));
            com.belmenix.app.utils.BindingUtils.setTextByResourceId(this.txtHeaderTitle, vmTitleResId);
        }
        // The listener is attached only on the initial pass; later view model swaps keep the same
        // callback, which reads mVm when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The background value is treated as a resource id and applied by
            // setBackgroundByResId.
            com.belmenix.app.utils.BindingUtils.setBackgroundByResId(this.mboundView2, vmVerificationTextBackgroundDrawableGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The verification text LiveData carries a string resource id, not the text itself.
            com.belmenix.app.utils.BindingUtils.setTextByResourceId(this.mboundView2, vmVerificationTextValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The value goes straight to setTextColor as a colour int, so an unset colour (0)
            // renders as fully transparent text.
            this.mboundView2.setTextColor(vmVerificationTextColorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.belmenix.app.viewmodels.itemviewmodels.SettingsVerificationItemViewModel vm = mVm;



        // A click before any view model is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            if (vm.getOnClickListener() != null) {
                vm.getOnClickListener().invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.verificationTextBackgroundDrawable
        flag 1 (0x2L): vm.verificationText
        flag 2 (0x4L): vm.verificationTextColor
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
