/*
 * Binds a password-change screen to a PasswordChangeViewModel: four text fields, four error slots
 * on their input layouts, and a save button. Each LiveData the model exposes has one bit in
 * mDirtyFlags. onFieldChange sets that bit when the LiveData changes, setVm sets 0x200 and
 * invalidateAll sets only 0x400, and each of them then asks for a rebind. executeBindings takes
 * the bits and clears them under the lock, re-reads and re-registers only the LiveData whose own
 * bit, vm bit or full bit is set, and pushes the values into views. Three text-change listeners
 * write edits back into the password LiveData, and two click callbacks reach the model through
 * _internalCallbackOnClick.
 */
package com.belmenix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.belmenix.app.R;
import com.belmenix.app.generated.callback.OnClickListener;

/**
 * Acts as the OnClickListener.Listener for its own two click callbacks, so a click on the birthday
 * field or the save button lands in _internalCallbackOnClick with the source id given in the
 * constructor.
 */
public class ActivityPasswordChangeBindingImpl extends ActivityPasswordChangeBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts; it is passed straight to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 10 to 13 of the bindings
     * array; slots 0 to 9 hold the root and the views tied to expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topAppBar, 10);
        sViewsWithIds.put(R.id.containerInfoHeader, 11);
        sViewsWithIds.put(R.id.txtHeaderTitle, 12);
        sViewsWithIds.put(R.id.dividerHeader, 13);
    }

    /**
     * Runs after the text of mboundView4 changes, through the watcher attached in executeBindings.
     * It copies the field's text into vm.getPassword(); when vm or that LiveData is null the edit
     * is dropped and the model stays unchanged.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getPassword()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm
            com.belmenix.app.viewmodels.PasswordChangeViewModel vm = mVm;
            // vm.getPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
            // vm.getPassword() != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.getPassword();

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    // The text watcher fires on the main thread, as MutableLiveData.setValue
                    // requires. The change then reaches onChangeVmPassword, which sets bit 0x40
                    // and triggers a rebind that hands this same text back to mboundView4.
                    vmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the listener above, for mboundView6 and vm.getNewPassword(); the write
     * sets bit 0x10 through onChangeVmNewPassword.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getNewPassword()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // vm.getNewPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNewPassword = null;
            // vm
            com.belmenix.app.viewmodels.PasswordChangeViewModel vm = mVm;
            // vm.getNewPassword() != null
            boolean vmNewPasswordJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNewPassword = vm.getNewPassword();

                vmNewPasswordJavaLangObjectNull = (vmNewPassword) != (null);
                if (vmNewPasswordJavaLangObjectNull) {




                    vmNewPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for mboundView8 and vm.getNewPasswordConfirmation(); the write sets bit
     * 0x100 through onChangeVmNewPasswordConfirmation.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getNewPasswordConfirmation()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // vm.getNewPasswordConfirmation()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNewPasswordConfirmation = null;
            // vm
            com.belmenix.app.viewmodels.PasswordChangeViewModel vm = mVm;
            // vm.getNewPasswordConfirmation() != null
            boolean vmNewPasswordConfirmationJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNewPasswordConfirmation = vm.getNewPasswordConfirmation();

                vmNewPasswordConfirmationJavaLangObjectNull = (vmNewPasswordConfirmation) != (null);
                if (vmNewPasswordConfirmationJavaLangObjectNull) {




                    vmNewPasswordConfirmation.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Callbacks
    private final android.view.View.OnClickListener mCallback27;
    /**
     * mCallback27 carries source id 1 and goes on the birthday field; mCallback28 carries source
     * id 2 and goes on the save button. Both stay fixed for the life of the binding and read mVm
     * only when clicked.
     */
    private final android.view.View.OnClickListener mCallback28;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Used when the layout is inflated or bound. mapBindings walks the view tree and fills a
     * 14-slot array, one slot per tagged or listed view, and the private constructor unpacks it.
     */
    public ActivityPasswordChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed up is the number of LiveData slots, 0 to 8, used by updateLiveDataRegistration
     * and onFieldChange. Each cast pairs one array slot with a base-class constructor parameter,
     * in order.
     */
    private ActivityPasswordChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.belmenix.app.ui.widgets.BelmenixToolbar) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags that mapBindings read, leaving each bound view's tag free.
        this.btnSave.setTag(null);
        this.inputBirthday.setTag(null);
        this.inputPassword.setTag(null);
        this.inputPasswordNew.setTag(null);
        this.inputPasswordNewConfirm.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag marks the root view with this binding, so the binding can later be found from
        // that view.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        // The callbacks are built after every view field is set and before invalidateAll, because
        // the first executeBindings attaches them to the views.
        mCallback28 = new OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first pass attaches listeners and reads every LiveData.
        invalidateAll();
    }

    /**
     * Assigns 0x400 instead of OR-ing it in, which drops any pending bits. No change is lost,
     * because every read and apply mask in executeBindings includes 0x400.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set, which is between a change and the
     * executeBindings call that clears the bits.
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

    /**
     * Only variable id 11, the id that setVm also announces, is accepted. Any other id leaves the
     * binding untouched and returns false. A value of the wrong type for id 11 fails the cast with
     * a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.belmenix.app.viewmodels.PasswordChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x200, which every read mask in executeBindings includes, so all nine LiveData are
     * re-read from the new model and their observers move to it. Passing null makes each slot
     * register null, which drops the old observers and applies null or false to every bound view.
     */
    public void setVm(@Nullable com.belmenix.app.viewmodels.PasswordChangeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding's own vm property, id 11, that it changed, before the
        // rebind is queued.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot a LiveData was registered under in executeBindings, and it picks
     * the handler and so the dirty bit. Returning true means a bit was set and the library
     * requests a rebind; an unknown slot returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmErrorPasswordNewConfirmation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmErrorPassword((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBirthday((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmInputValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmErrorPasswordNew((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmErrorBirthDay((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmNewPasswordConfirmation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that LiveData observers report, sets the bit. Bit 0x1
     * then selects the confirmation error for a re-read in executeBindings.
     */
    private boolean onChangeVmErrorPasswordNewConfirmation(androidx.lifecycle.LiveData<java.lang.String> VmErrorPasswordNewConfirmation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorPassword(androidx.lifecycle.LiveData<java.lang.String> VmErrorPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBirthday(androidx.lifecycle.LiveData<java.lang.String> VmBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes executeBindings re-read inputValid and re-apply the save button's enabled
     * state.
     */
    private boolean onChangeVmInputValid(androidx.lifecycle.LiveData<java.lang.Boolean> VmInputValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorPasswordNew(androidx.lifecycle.LiveData<java.lang.String> VmErrorPasswordNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorBirthDay(androidx.lifecycle.LiveData<java.lang.String> VmErrorBirthDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewPasswordConfirmation(androidx.lifecycle.MutableLiveData<java.lang.String> VmNewPasswordConfirmation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and zeroes them under the lock. A change that arrives while views
     * are being updated sets fresh bits and gets its own later pass, so it is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmErrorPasswordNewConfirmation = null;
        java.lang.String vmErrorPasswordValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmBirthday = null;
        java.lang.String vmErrorPasswordNewValue = null;
        java.lang.String vmErrorPasswordNewConfirmationValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmErrorPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNewPassword = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmInputValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNewPasswordConfirmation = null;
        androidx.lifecycle.LiveData<java.lang.String> vmErrorPasswordNew = null;
        java.lang.String vmBirthdayGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmErrorBirthDay = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        java.lang.Boolean vmInputValidGetValue = null;
        java.lang.String vmErrorBirthDayValue = null;
        java.lang.String vmNewPasswordConfirmationValue = null;
        java.lang.String vmNewPasswordValue = null;
        java.lang.String vmPasswordValue = null;
        com.belmenix.app.viewmodels.PasswordChangeViewModel vm = mVm;
        boolean vmInputValid1 = false;

        // 0x7ff covers all eleven bits. With none set nothing is read, and every apply block below
        // skips too, because their masks are subsets of this one.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // Each read block fires on its own bit, on 0x200 for a new vm, or on 0x400 for a
                // full rebind: 0x601 is 0x1 plus 0x200 plus 0x400. A change to the password
                // LiveData alone, 0x40, skips this block and leaves the confirmation error as it
                // is.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (vm != null) {
                            // read vm.getErrorPasswordNewConfirmation()
                            vmErrorPasswordNewConfirmation = vm.getErrorPasswordNewConfirmation();
                        }
                        // Moves the slot 0 observer onto the current LiveData, or removes it when
                        // that is null, so later changes keep arriving at onFieldChange as slot 0.
                        updateLiveDataRegistration(0, vmErrorPasswordNewConfirmation);


                        // A null LiveData or a null value leaves the local at null, and null is
                        // then what gets applied below.
                        if (vmErrorPasswordNewConfirmation != null) {
                            // read vm.getErrorPasswordNewConfirmation().getValue()
                            vmErrorPasswordNewConfirmationValue = vmErrorPasswordNewConfirmation.getValue();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        if (vm != null) {
                            // read vm.getErrorPassword()
                            vmErrorPassword = vm.getErrorPassword();
                        }
                        updateLiveDataRegistration(1, vmErrorPassword);


                        if (vmErrorPassword != null) {
                            // read vm.getErrorPassword().getValue()
                            vmErrorPasswordValue = vmErrorPassword.getValue();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (vm != null) {
                            // read vm.getBirthday()
                            vmBirthday = vm.getBirthday();
                        }
                        updateLiveDataRegistration(2, vmBirthday);


                        if (vmBirthday != null) {
                            // read vm.getBirthday().getValue()
                            vmBirthdayGetValue = vmBirthday.getValue();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        if (vm != null) {
                            // read vm.getInputValid()
                            vmInputValid = vm.getInputValid();
                        }
                        updateLiveDataRegistration(3, vmInputValid);


                        // The Boolean may be null before the model sets it. safeUnbox below turns
                        // null into false, so the save button starts disabled.
                        if (vmInputValid != null) {
                            // read vm.getInputValid().getValue()
                            vmInputValidGetValue = vmInputValid.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getInputValid().getValue())
                        vmInputValid1 = androidx.databinding.ViewDataBinding.safeUnbox(vmInputValidGetValue);
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (vm != null) {
                            // read vm.getNewPassword()
                            vmNewPassword = vm.getNewPassword();
                        }
                        updateLiveDataRegistration(4, vmNewPassword);


                        if (vmNewPassword != null) {
                            // read vm.getNewPassword().getValue()
                            vmNewPasswordValue = vmNewPassword.getValue();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (vm != null) {
                            // read vm.getErrorPasswordNew()
                            vmErrorPasswordNew = vm.getErrorPasswordNew();
                        }
                        updateLiveDataRegistration(5, vmErrorPasswordNew);


                        if (vmErrorPasswordNew != null) {
                            // read vm.getErrorPasswordNew().getValue()
                            vmErrorPasswordNewValue = vmErrorPasswordNew.getValue();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        if (vm != null) {
                            // read vm.getPassword()
                            vmPassword = vm.getPassword();
                        }
                        updateLiveDataRegistration(6, vmPassword);


                        if (vmPassword != null) {
                            // read vm.getPassword().getValue()
                            vmPasswordValue = vmPassword.getValue();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        if (vm != null) {
                            // read vm.getErrorBirthDay()
                            vmErrorBirthDay = vm.getErrorBirthDay();
                        }
                        updateLiveDataRegistration(7, vmErrorBirthDay);


                        if (vmErrorBirthDay != null) {
                            // read vm.getErrorBirthDay().getValue()
                            vmErrorBirthDayValue = vmErrorBirthDay.getValue();
                        }
                }
                if ((dirtyFlags & 0x700L) != 0) {

                        if (vm != null) {
                            // read vm.getNewPasswordConfirmation()
                            vmNewPasswordConfirmation = vm.getNewPasswordConfirmation();
                        }
                        updateLiveDataRegistration(8, vmNewPasswordConfirmation);


                        if (vmNewPasswordConfirmation != null) {
                            // read vm.getNewPasswordConfirmation().getValue()
                            vmNewPasswordConfirmationValue = vmNewPasswordConfirmation.getValue();
                        }
                }
        }
        // The save button's enabled state follows vm.getInputValid(). For example, a value of null
        // or false gives setEnabled(false).
        if ((dirtyFlags & 0x608L) != 0) {

            this.btnSave.setEnabled(vmInputValid1);
        }
        // Runs only when 0x400 is set, on construction or invalidateAll. setVm alone does not
        // re-attach these listeners, and each one reads mVm at the moment it fires.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnSave.setOnClickListener(mCallback28);
            this.mboundView2.setOnClickListener(mCallback27);
            // Only the fourth argument, the InverseBindingListener, is given. The adapter calls it
            // after each text change, so edits flow back to vm.getPassword().
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Each error slot is applied only when its own bit, 0x200 or 0x400 is set, so one
            // error change repaints only its own layout. A null vm or LiveData passes null.
            com.belmenix.app.utils.BindingUtils.setTextInputLayoutError(this.inputBirthday, vmErrorBirthDayValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.belmenix.app.utils.BindingUtils.setTextInputLayoutError(this.inputPassword, vmErrorPasswordValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.belmenix.app.utils.BindingUtils.setTextInputLayoutError(this.inputPasswordNew, vmErrorPasswordNewValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.belmenix.app.utils.BindingUtils.setTextInputLayoutError(this.inputPasswordNewConfirm, vmErrorPasswordNewConfirmationValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The birthday text is one way: the field has no inverse listener, so its text changes
            // only when vm.getBirthday() does.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmBirthdayGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // After an edit, the write in mboundView4androidTextAttrChanged sets 0x40 and this
            // line receives the same text. TextViewBindingAdapter.setText skips text equal to what
            // the view already shows, so the echoed value does not reset the field or start
            // another change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmPasswordValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmNewPasswordValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmNewPasswordConfirmationValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback27 on the birthday field and 2 from mCallback28 on the
        // save button. Either click is ignored while no vm is set, and any other id falls through
        // the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.belmenix.app.viewmodels.PasswordChangeViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.showDatePicker();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.belmenix.app.viewmodels.PasswordChangeViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.submitPasswordChange();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.errorPasswordNewConfirmation
        flag 1 (0x2L): vm.errorPassword
        flag 2 (0x4L): vm.birthday
        flag 3 (0x8L): vm.inputValid
        flag 4 (0x10L): vm.newPassword
        flag 5 (0x20L): vm.errorPasswordNew
        flag 6 (0x40L): vm.password
        flag 7 (0x80L): vm.errorBirthDay
        flag 8 (0x100L): vm.newPasswordConfirmation
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
    flag mapping end*/
}
