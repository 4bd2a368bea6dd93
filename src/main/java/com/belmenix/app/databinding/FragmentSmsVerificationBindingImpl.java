/*
 * Binds the SMS verification screen to a view model held in mVm. Six LiveData values are observed:
 * the confirm-enabled flag, description, debug description, SMS code, debug-visibility flag and
 * loading flag. Each change sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views tied to them. Clicks on
 * the two buttons reach the view model through _internalCallbackOnClick. Edits in the code field
 * are written back to vm.smsCode through an inverse listener, which closes a two-way loop with
 * setText.
 */
package com.belmenix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenix.app.R;

public class FragmentSmsVerificationBindingImpl extends FragmentSmsVerificationBinding implements com.belmenix.app.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 8 to 10 of the bindings array to views found by id rather than by binding
        // tag; slots 0 to 7 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 8);
        sViewsWithIds.put(R.id.titleUnderline, 9);
        sViewsWithIds.put(R.id.smsCodeTextInputLayout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Root layout and progress bar are kept as private fields because the base class exposes no
     * field for them.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    // variables
    private final android.view.View.OnClickListener mCallback23;
    /**
     * The two click listeners are created once in the constructor and reused on every rebind; each
     * carries a source id that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback22;

    public FragmentSmsVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots match the highest index used, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSmsVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, which must match the ids 0 to 5 used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        // Clears the tags on each bound view once the views have been located by mapping.
        this.btnConfirm.setTag(null);
        this.btnResendCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.textView1.setTag(null);
        this.txtDebug.setTag(null);
        this.txtDescription.setTag(null);
        this.userNameEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.belmenix.app.generated.callback.OnClickListener(this, 2);
        // Id 1 is attached to the confirm button and id 2 to the resend button in executeBindings.
        mCallback22 = new com.belmenix.app.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners are assigned, because the first executeBindings hands
        // mCallback22 and mCallback23 to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-binding bit is set, yet every block in executeBindings still
                // runs, because each mask includes 0x80; for example 0xc1 & 0x80 is nonzero.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still pending; reading happens under the same lock the
        // writers use.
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
        // Id 11 is the only variable this layout accepts; any other id returns false so the caller
        // knows it was not applied, and a value of the wrong type fails the cast.
        if (11 == variableId) {
            setVm((com.belmenix.app.viewmodels.SmsVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.belmenix.app.viewmodels.SmsVerificationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 appears in every mask in executeBindings, so a new view model forces all
            // six LiveData values to be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        // Notifies property-change listeners that the view model variable, id 11, has changed
        // before a rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateLiveDataRegistration, so slot 3 is
        // always vm.smsCode; ids outside 0 to 5 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEnableConfirmButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDebugDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSmsCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmShowDebugText((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEnableConfirmButton(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        // fieldId 0 is the change notice for the whole LiveData value; any other id is ignored and
        // reports no change. The same test is used in the five handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDebugDescription(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSmsCode(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowDebugText(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them in one locked step means a change that arrives
            // while views are being updated sets a fresh bit and is handled by the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belmenix.app.viewmodels.SmsVerificationViewModel vm = mVm;
        java.lang.Boolean vmShowDebugTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSmsCode = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowDebugText = null;
        java.lang.Boolean vmLoadingGetValue = null;
        boolean boxVmEnableConfirmButton = false;
        boolean boxVmShowDebugText = false;
        boolean boxVmLoading = false;
        boolean notVmLoading = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDebugDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmEnableConfirmButton = null;
        java.lang.String vmDescriptionGetValue = null;
        java.lang.Boolean vmEnableConfirmButtonGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        java.lang.String vmSmsCodeGetValue = null;
        java.lang.String vmDebugDescriptionGetValue = null;

        // 0xff covers all eight flags; when none is set, all reads are skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask here is the field's own bit ORed with 0x40 and 0x80; 0xc1 is 0x01 | 0x40 |
            // 0x80.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.enableConfirmButton
                        vmEnableConfirmButton = vm.getEnableConfirmButton();
                    }
                    // Registration happens even when vm is null, so a null LiveData drops any
                    // observer left from an earlier view model.
                    updateLiveDataRegistration(0, vmEnableConfirmButton);


                    if (vmEnableConfirmButton != null) {
                        // read vm.enableConfirmButton.getValue()
                        vmEnableConfirmButtonGetValue = vmEnableConfirmButton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.enableConfirmButton.getValue())
                    boxVmEnableConfirmButton = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableConfirmButtonGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.description
                        vmDescription = vm.getDescription();
                    }
                    updateLiveDataRegistration(1, vmDescription);


                    if (vmDescription != null) {
                        // read vm.description.getValue()
                        vmDescriptionGetValue = vmDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.debugDescription
                        vmDebugDescription = vm.getDebugDescription();
                    }
                    updateLiveDataRegistration(2, vmDebugDescription);


                    if (vmDebugDescription != null) {
                        // read vm.debugDescription.getValue()
                        vmDebugDescriptionGetValue = vmDebugDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.smsCode
                        vmSmsCode = vm.getSmsCode();
                    }
                    updateLiveDataRegistration(3, vmSmsCode);


                    if (vmSmsCode != null) {
                        // read vm.smsCode.getValue()
                        vmSmsCodeGetValue = vmSmsCode.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.showDebugText
                        vmShowDebugText = vm.getShowDebugText();
                    }
                    updateLiveDataRegistration(4, vmShowDebugText);


                    if (vmShowDebugText != null) {
                        // read vm.showDebugText.getValue()
                        vmShowDebugTextGetValue = vmShowDebugText.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showDebugText.getValue())
                    boxVmShowDebugText = androidx.databinding.ViewDataBinding.safeUnbox(vmShowDebugTextGetValue);
            }
            // Example: a loading change sets only 0x20, and 0x20 & 0xe0 is nonzero, so this block
            // runs and the five before it are skipped.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateLiveDataRegistration(5, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.getValue()
                        vmLoadingGetValue = vmLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())
                    boxVmLoading = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);


                    // read !vm.loading.getValue()
                    notVmLoading = !boxVmLoading;
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.btnConfirm.setEnabled(boxVmEnableConfirmButton);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The clickable flag passed with each listener stops taps from reaching the view model
            // during a pending request, while the progress bar is shown with the reverse of that
            // flag.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnConfirm, mCallback22, notVmLoading);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnResendCode, mCallback23, notVmLoading);
            this.mboundView7.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(boxVmLoading));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The debug label and debug text share one visibility flag and always show or hide
            // together.
            this.textView1.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(boxVmShowDebugText));
            this.txtDebug.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(boxVmShowDebugText));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDebug, vmDebugDescriptionGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, vmDescriptionGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The adapter's setText skips the update when the text is already equal, which stops
            // the inverse listener's own write to smsCode from replacing the text and moving the
            // cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameEditText, vmSmsCodeGetValue);
        }
        // The text watcher is attached only on the first pass; rebinding the view model does not
        // attach it again, because the listener reads mVm each time it runs.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameEditTextandroidTextAttrChanged);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mVm once into a local so the null check and the call use the same reference;
        // unknown source ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.belmenix.app.viewmodels.SmsVerificationViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Taps made before a view model is set are silently dropped by the null check
                    // above.
                    vm.onConfirmSmsVerificationCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.belmenix.app.viewmodels.SmsVerificationViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Resend follows the same null check, so it has no effect without a view
                    // model.
                    vm.onResendSmsVerificationCode();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener userNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the code field and pushes the current string into
        // vm.smsCode. That fires onChangeVmSmsCode, then setText, which sees equal text and leaves
        // the field alone. Nothing is written when either the view model or its smsCode LiveData
        // is null.
        @Override
        public void onChange() {
            // Inverse of vm.smsCode.getValue()
            //         is vm.smsCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNameEditText);
            // localize variables for thread safety
            // vm.smsCode
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSmsCode = null;
            // vm
            com.belmenix.app.viewmodels.SmsVerificationViewModel vm = mVm;
            // vm.smsCode != null
            boolean vmSmsCodeJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSmsCode = vm.getSmsCode();

                vmSmsCodeJavaLangObjectNull = (vmSmsCode) != (null);
                if (vmSmsCodeJavaLangObjectNull) {




                    vmSmsCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.enableConfirmButton
        flag 1 (0x2L): vm.description
        flag 2 (0x4L): vm.debugDescription
        flag 3 (0x8L): vm.smsCode
        flag 4 (0x10L): vm.showDebugText
        flag 5 (0x20L): vm.loading
        flag 6 (0x40L): vm
        flag 7 (0x80L): initial binding
    flag mapping end*/
}
