/*
 * Connects the login layout's views to a LoginViewModel in both directions. When a view model is
 * set or one of its five LiveData values changes, a bit is raised in mDirtyFlags and a rebind is
 * requested. executeBindings later re-reads only the values whose bits are set and pushes them
 * into the two text fields, the two switches and the progress bar. Going the other way, four
 * InverseBindingListener fields copy user edits from those fields and switches back into the
 * matching MutableLiveData, and the login button forwards clicks to the view model. Each method
 * that touches mDirtyFlags does so under the object's lock.
 */
package com.belmenix.app.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenix.app.BR;
import com.belmenix.app.R;

/**
 * Bits of mDirtyFlags: 0x1 loading, 0x2 useBiometricAuth, 0x4 userName, 0x8 password, 0x10
 * stayLoggedIn (each set when that LiveData reports a change), 0x20 a new view model, 0x40 a full
 * rebind. Every view update in executeBindings is guarded by a mask of its own bit plus 0x20 and
 * 0x40, so replacing the model or invalidating everything refreshes every value.
 */
@SuppressLint("RestrictedApi")
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.belmenix.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 7 to 13 of the bindings
        // array. Slots 0 to 6 hold the root, the two text fields, the two switches, the button and
        // the progress bar, which mapBindings finds by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginTitleLbl, 7);
        sViewsWithIds.put(R.id.userNameTextInputLayout, 8);
        sViewsWithIds.put(R.id.passwordTextInputLayout, 9);
        sViewsWithIds.put(R.id.stayLoggedInLbl, 10);
        sViewsWithIds.put(R.id.labelBiometricSwitch, 11);
        sViewsWithIds.put(R.id.registerNow, 12);
        sViewsWithIds.put(R.id.forgotCredentialsTxt, 13);
    }
    @NonNull
    private final android.widget.ProgressBar loadingProgressBar;
    @Nullable
    private final android.view.View.OnClickListener loginBtnClickListener;
    /**
     * Runs when the biometric switch's checked state changes and writes it into
     * viewModel.getUseBiometricAuth(). If the view model or its LiveData is null, the change is
     * dropped and the model keeps its old value.
     */
    private androidx.databinding.InverseBindingListener biometricSwitchCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.useBiometricAuth
            //         is viewModel.useBiometricAuth().setValue(androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(biometricSwitch))
            boolean biometricSwitchIsChecked = biometricSwitch.isChecked();
            // viewModel
            com.belmenix.app.viewmodels.LoginViewModel viewModel = mViewModel;
            // viewModel.useBiometricAuth()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUseBiometricAuth = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUseBiometricAuth = viewModel.getUseBiometricAuth();

                boolean viewModelUseBiometricAuthJavaLangObjectNull = false;



                viewModelUseBiometricAuthJavaLangObjectNull = (viewModelUseBiometricAuth) != (null);
                if (viewModelUseBiometricAuthJavaLangObjectNull) {




                    viewModelUseBiometricAuth.setValue(((boolean) (biometricSwitchIsChecked)));
                }
            }
        }
    };
    /**
     * Same pattern for the password field: getTextString reads the current text as a String, and
     * it is stored in viewModel.getPassword() only when both the model and that LiveData are
     * non-null.
     */
    private androidx.databinding.InverseBindingListener passwordEditTextTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.password().setValue((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText))
            java.lang.String passwordEditTextTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // viewModel
            com.belmenix.app.viewmodels.LoginViewModel viewModel = mViewModel;
            // viewModel.password()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword = viewModel.getPassword();

                boolean viewModelPasswordJavaLangObjectNull = false;



                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) (passwordEditTextTextString)));
                }
            }
        }
    };
    /**
     * Copies the stay-logged-in switch's checked state into viewModel.getStayLoggedIn(), skipping
     * the write when the model or LiveData is null.
     */
    private androidx.databinding.InverseBindingListener stayLoggedInSwitchCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.stayLoggedIn
            //         is viewModel.stayLoggedIn().setValue(androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(stayLoggedInSwitch))
            boolean stayLoggedInSwitchIsChecked = stayLoggedInSwitch.isChecked();
            // viewModel
            com.belmenix.app.viewmodels.LoginViewModel viewModel = mViewModel;
            // viewModel.stayLoggedIn()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStayLoggedIn = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelStayLoggedIn = viewModel.getStayLoggedIn();

                boolean viewModelStayLoggedInJavaLangObjectNull = false;



                viewModelStayLoggedInJavaLangObjectNull = (viewModelStayLoggedIn) != (null);
                if (viewModelStayLoggedInJavaLangObjectNull) {




                    viewModelStayLoggedIn.setValue(((boolean) (stayLoggedInSwitchIsChecked)));
                }
            }
        }
    };
    /**
     * Copies the user name field's text into viewModel.getUserName(), with the same null checks as
     * the other inverse listeners.
     */
    private androidx.databinding.InverseBindingListener userNameEditTextTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName
            //         is viewModel.userName().setValue((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNameEditText))
            java.lang.String userNameEditTextTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNameEditText);
            // viewModel
            com.belmenix.app.viewmodels.LoginViewModel viewModel = mViewModel;
            // viewModel.userName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserName = viewModel.getUserName();

                boolean viewModelUserNameJavaLangObjectNull = false;



                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    viewModelUserName.setValue(((java.lang.String) (userNameEditTextTextString)));
                }
            }
        }
    };

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: seven tagged views in slots 0 to 6 plus the seven
        // id-only views from sViewsWithIds in slots 7 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, matching slots 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange. Each cast takes a fixed slot, so the
        // argument order must stay in step with the slot numbers above.
        super(bindingComponent, root, 5
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views; setRootTag
        // then tags the root so the binding can be found from it.
        this.biometricSwitch.setTag(null);
        this.loginBtn.setTag(null);
        // The progress bar is not a superclass field; it is kept here only for the loading
        // visibility binding.
        this.loadingProgressBar = (android.widget.ProgressBar) bindings[6];
        this.loadingProgressBar.setTag(null);
        this.passwordEditText.setTag(null);
        this.rootLayout.setTag(null);
        this.stayLoggedInSwitch.setTag(null);
        this.userNameEditText.setTag(null);
        setRootTag(root);
        // listeners
        loginBtnClickListener = new com.belmenix.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x40, so the first executeBindings sets every
        // value and installs all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x40 lies inside every mask checked in
                // executeBindings, so the other bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains set, that is, until executeBindings has taken and cleared
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted and routed to setViewModel. Any other id returns false
        // and the value is ignored, and a non-LoginViewModel value for id 10 throws
        // ClassCastException at the cast.
        if (10 == variableId) {
            setViewModel((com.belmenix.app.viewmodels.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belmenix.app.viewmodels.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next pass re-fetch all five LiveData from the new model and move
            // the observer registrations to them. The listeners are not reinstalled, because 0x20
            // is outside the 0x40 check. notifyPropertyChanged lets observers of this binding see
            // the change, and requestRebind schedules the pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // loading, 1 useBiometricAuth, 2 userName, 3 password, 4 stayLoggedIn. Any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUseBiometricAuth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStayLoggedIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id returns false, and the base
        // class then requests no rebind for it.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelUseBiometricAuth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUseBiometricAuth, int fieldId) {
        // Marks bit 0x2. With only that bit set, the 0x62 blocks are the only ones in
        // executeBindings that run.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        // Marks bit 0x4, so only the 0x64 blocks re-read the user name and reset its text.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        // Marks bit 0x8, so only the 0x68 blocks re-read the password and reset its text.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelStayLoggedIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStayLoggedIn, int fieldId) {
        // Marks bit 0x10, so only the 0x70 blocks re-read stayLoggedIn and update its switch.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, then does all view work outside it. A
        // change that arrives meanwhile sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUseBiometricAuth = null;
        java.lang.String viewModelPasswordGet = null;
        boolean viewModelUseBiometricAuthGet = false;
        boolean viewModelLoadingGet = false;
        boolean viewModelStayLoggedInGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.String viewModelUserNameGet = null;
        // mViewModel is read once, so every block below works with the same model.
        com.belmenix.app.viewmodels.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStayLoggedIn = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

        // 0x7f is the union of all seven bits; when none is set, no LiveData is read.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Example: flags 0x2 gives 0x2 & 0x62 != 0, so useBiometricAuth is read and its
                // switch updated, while 0x2 masked with 0x61, 0x64, 0x68 and 0x70 is zero, so the
                // other views are left alone.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering slot 0 even when viewModelLoading is null drops the observer on
                    // the previous model's LiveData, so an old model can no longer raise bit 0x1.
                    updateLiveDataRegistration(0, viewModelLoading);
                    // read viewModel.loading.getValue()
                    viewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.useBiometricAuth
                        viewModelUseBiometricAuth = viewModel.getUseBiometricAuth();
                    }
                    updateLiveDataRegistration(1, viewModelUseBiometricAuth);
                    // read viewModel.useBiometricAuth.getValue()
                    viewModelUseBiometricAuthGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUseBiometricAuth != null ? viewModelUseBiometricAuth.getValue() : null);
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateLiveDataRegistration(2, viewModelUserName);
                    // read viewModel.userName.getValue()
                    viewModelUserNameGet = (viewModelUserName != null) ? viewModelUserName.getValue() : null;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(3, viewModelPassword);
                    // read viewModel.password.getValue()
                    viewModelPasswordGet = (viewModelPassword != null) ? viewModelPassword.getValue() : null;
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stayLoggedIn
                        viewModelStayLoggedIn = viewModel.getStayLoggedIn();
                    }
                    updateLiveDataRegistration(4, viewModelStayLoggedIn);
                    // read viewModel.stayLoggedIn.getValue()
                    viewModelStayLoggedInGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStayLoggedIn != null ? viewModelStayLoggedIn.getValue() : null);
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.biometricSwitch, viewModelUseBiometricAuthGet);
        }
        // Listeners are installed only on a full invalidation. Null is passed for the plain
        // checked-change listener and the before, on and after text callbacks, so only the inverse
        // listeners are attached.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.biometricSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, biometricSwitchCheckedListener);
            this.loginBtn.setOnClickListener(loginBtnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, passwordEditTextTextListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.stayLoggedInSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, stayLoggedInSwitchCheckedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameEditText, null, null, null, userNameEditTextTextListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // With no model or no loading value, convertBoolToVisibility receives false.
            this.loadingProgressBar.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(viewModelLoadingGet));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // setText leaves the field alone when its text already matches, so a value just copied
            // in by passwordEditTextTextListener does not loop back through the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // setChecked only changes the switch when the state differs, which keeps the inverse
            // listener from firing again for the same value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.stayLoggedInSwitch, viewModelStayLoggedInGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameEditText, viewModelUserNameGet);
        }
    }
    /**
     * Click callback for loginBtnClickListener. sourceId is not checked. It reads mViewModel once
     * and calls onClickLoginButton only when a model is set, so clicks before setViewModel do
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.belmenix.app.viewmodels.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickLoginButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
