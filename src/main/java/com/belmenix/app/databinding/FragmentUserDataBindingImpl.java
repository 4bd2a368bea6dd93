/*
 * Keeps the user data form's views and a UserDataViewModel in step. LiveData values from the model
 * go into text fields, dropdown lists, error messages, visibility and enabled states, while edits
 * in four text fields and clicks on four views go back to the model. All methods share the long
 * bit set mDirtyFlags, guarded by synchronized(this): bits 0–28 mark single LiveData fields, bit
 * 29 marks the model itself and bit 30 a full refresh. setVm and the field-change handlers set
 * bits, and executeBindings takes and clears them in one locked step, refreshes observer
 * registrations for the dirty fields and updates only the views whose masks match. The constructor
 * builds the views and click wrappers before its last call, invalidateAll, because that first full
 * pass attaches them.
 */
package com.belmenix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenix.app.R;

/**
 * Adds the private views, the four inverse text listeners, the click wrappers and the dirty-bit
 * logic to FragmentUserDataBinding. As a Listener it supplies _internalCallbackOnClick, whose
 * switch expects the ids 1–4 that the constructor gives to the OnClickListener objects it builds
 * with this binding as their first argument.
 */
public class FragmentUserDataBindingImpl extends FragmentUserDataBinding implements com.belmenix.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map; mapBindings receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots of the bindings array for views this class reads once in the
     * constructor but never updates in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Set to null here, which tells mapBindings there is no included layout to handle.
        sIncludes = null;
        // Slots 28–40 are filled from these ids; they sit above the slots 0–27 that the
        // constructor reads for the views it binds.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.containerInfoHeader goes to slot 28, which the private constructor casts
        // to ConstraintLayout and passes as the fifth view argument to the superclass constructor.
        sViewsWithIds.put(R.id.containerInfoHeader, 28);
        sViewsWithIds.put(R.id.txtHeaderTitle, 29);
        sViewsWithIds.put(R.id.dividerHeader, 30);
        sViewsWithIds.put(R.id.txtNote, 31);
        // The two guidelines take slots 32 and 36, and both are cast to Guideline in the
        // superclass call.
        sViewsWithIds.put(R.id.guideline, 32);
        sViewsWithIds.put(R.id.txtPersonalDataHeader, 33);
        sViewsWithIds.put(R.id.dividerPersonalDataHeader, 34);
        // addressLayout takes slot 35, the first view argument passed after the count 29 in the
        // superclass call.
        sViewsWithIds.put(R.id.addressLayout, 35);
        sViewsWithIds.put(R.id.guideline2, 36);
        sViewsWithIds.put(R.id.txtAddressDataHeader, 37);
        sViewsWithIds.put(R.id.dividerAddressDataHeader, 38);
        sViewsWithIds.put(R.id.txtContactDataHeader, 39);
        // Slot 40 is the highest index, which is why mapBindings is asked for an array of 41
        // entries.
        sViewsWithIds.put(R.id.dividerContactDataHeader, 40);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each private view is read from the slot its number names, so mboundView1 comes from
     * bindings[1] and mboundView25 from bindings[25]; only this class refers to them.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * Street field: one-way from vm.street and, through mboundView11androidTextAttrChanged,
     * written back on every edit.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView11;
    /**
     * Region dropdown: shows vm.region and lists vm.regionData; it has no inverse listener, so a
     * choice made in it is not written back here.
     */
    @NonNull
    private final com.google.android.material.textfield.MaterialAutoCompleteTextView mboundView19;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView21;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView25;
    /**
     * Progress bar whose visibility follows vm.loading, converted by
     * BindingUtils.convertBoolToVisibility; a null value unboxes to false.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView27;
    /**
     * Shows vm.country, opens the country picker on click, and is disabled when readOnlyMode is
     * true.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    /**
     * Shows vm.title and opens the title picker on click; unlike mboundView3 it is not part of the
     * readOnlyMode block, although its layout inputTitle is.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView9;
    /**
     * Click wrappers are created once in the constructor with ids 1–4 and attached only during a
     * full pass (bit 30): mCallback7 on mboundView1, mCallback8 on mboundView3, mCallback9 on
     * mboundView5 and mCallback10 on btnSave.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in mboundView11 once the full pass has attached the watcher.
        // It copies the current text into vm.street only when both mVm and its street LiveData are
        // non-null; otherwise the edit stays in the view alone. One boolean serves both null
        // checks: it first holds vm != null and is then overwritten with the LiveData check.
        @Override
        public void onChange() {
            // Inverse of vm.street
            //         is vm.street.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // vm.street
            androidx.lifecycle.MutableLiveData<java.lang.String> vmStreet = null;
            // vm.street.setValue((java.lang.String) callbackArg_0)
            boolean androidDatabindingLibrariesCodeGeneratorsJavaxAnnotationProcessorCodegenExprJavaCodeGeneratorKotlinKtBooleanExpressionKindWiden0 = false;

            // vm
            com.belmenix.app.viewmodels.UserDataViewModel vm = mVm;

            // If mVm is null the second test below fails at once and getStreet is never called.
            androidDatabindingLibrariesCodeGeneratorsJavaxAnnotationProcessorCodegenExprJavaCodeGeneratorKotlinKtBooleanExpressionKindWiden0 = (((vm) != (null)) ? true : false);
            if (androidDatabindingLibrariesCodeGeneratorsJavaxAnnotationProcessorCodegenExprJavaCodeGeneratorKotlinKtBooleanExpressionKindWiden0) {
                // vm.street
                vmStreet = vm.getStreet();
                {
                    androidDatabindingLibrariesCodeGeneratorsJavaxAnnotationProcessorCodegenExprJavaCodeGeneratorKotlinKtBooleanExpressionKindWiden0 = ((vmStreet) != (null)) ? true : false;
                }
            }
            // A successful setValue notifies the observer this binding registered on slot 13,
            // which sets bit 0x2000; the following pass then writes vm.street back into
            // mboundView11. LiveData.setValue must run on the main thread, where text watcher
            // callbacks are delivered.
            if (androidDatabindingLibrariesCodeGeneratorsJavaxAnnotationProcessorCodegenExprJavaCodeGeneratorKotlinKtBooleanExpressionKindWiden0) {
                // vm.street.setValue(((java.lang.String) callbackArg_0))
                vmStreet.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for mboundView21 and vm.email. A successful write is reported back through slot
     * 28 and onChangeVmEmail, which sets bit 0x10000000, and the 0x70000000 block of
     * executeBindings refreshes the email text.
     */
    private androidx.databinding.InverseBindingListener mboundView21androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.email
            //         is vm.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView21);
            // localize variables for thread safety
            // vm.email
            androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
            // vm.email.setValue((java.lang.String) callbackArg_0)
            boolean androidDatabindingLibrariesCodeGeneratorsJavaxAnnotationProcessorCodegenExprJavaCodeGeneratorKotlinKtBooleanExpressionKindWiden0 = false;
            // vm
            com.belmenix.app.viewmodels.UserDataViewModel vm = mVm;

            // False when no model is set, so the edit is dropped and vm.email is not touched.
            androidDatabindingLibrariesCodeGeneratorsJavaxAnnotationProcessorCodegenExprJavaCodeGeneratorKotlinKtBooleanExpressionKindWiden0 = (((vm) != (null)) ? true : false);
            if (androidDatabindingLibrariesCodeGeneratorsJavaxAnnotationProcessorCodegenExprJavaCodeGeneratorKotlinKtBooleanExpressionKindWiden0) {
                // vm.email
                vmEmail = vm.getEmail();
                {
                    androidDatabindingLibrariesCodeGeneratorsJavaxAnnotationProcessorCodegenExprJavaCodeGeneratorKotlinKtBooleanExpressionKindWiden0 = ((vmEmail) != (null)) ? true : false;
                }
            }
            // Reached only when the model and its email LiveData both exist; the text taken from
            // the view is stored unchanged, and an empty field gives an empty string.
            if (androidDatabindingLibrariesCodeGeneratorsJavaxAnnotationProcessorCodegenExprJavaCodeGeneratorKotlinKtBooleanExpressionKindWiden0) {
                // vm.email.setValue(((java.lang.String) callbackArg_0))
                vmEmail.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for mboundView25 and vm.mobileNumber. The write comes back through slot 6 and
     * bit 0x40, and the 0x60000040 block re-sets the field's text from the model.
     */
    private androidx.databinding.InverseBindingListener mboundView25androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mobileNumber
            //         is vm.mobileNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView25);
            // localize variables for thread safety
            // vm
            com.belmenix.app.viewmodels.UserDataViewModel vm = mVm;
            // vm.mobileNumber.setValue((java.lang.String) callbackArg_0)
            boolean androidDatabindingLibrariesCodeGeneratorsJavaxAnnotationProcessorCodegenExprJavaCodeGeneratorKotlinKtBooleanExpressionKindWiden0 = false;
            // vm.mobileNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMobileNumber = null;

            // Same two-stage null test as the other inverse listeners: the model first, then its
            // mobileNumber LiveData.
            androidDatabindingLibrariesCodeGeneratorsJavaxAnnotationProcessorCodegenExprJavaCodeGeneratorKotlinKtBooleanExpressionKindWiden0 = (((vm) != (null)) ? true : false);
            if (androidDatabindingLibrariesCodeGeneratorsJavaxAnnotationProcessorCodegenExprJavaCodeGeneratorKotlinKtBooleanExpressionKindWiden0) {
                // vm.mobileNumber
                vmMobileNumber = vm.getMobileNumber();
                {
                    androidDatabindingLibrariesCodeGeneratorsJavaxAnnotationProcessorCodegenExprJavaCodeGeneratorKotlinKtBooleanExpressionKindWiden0 = ((vmMobileNumber) != (null)) ? true : false;
                }
            }
            if (androidDatabindingLibrariesCodeGeneratorsJavaxAnnotationProcessorCodegenExprJavaCodeGeneratorKotlinKtBooleanExpressionKindWiden0) {
                // vm.mobileNumber.setValue(((java.lang.String) callbackArg_0))
                vmMobileNumber.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Two-way listener for postalCodeEditText, a view held by the superclass rather than a private
     * field here. It writes vm.postCode, whose slot 4 raises bit 0x10.
     */
    private androidx.databinding.InverseBindingListener postalCodeEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.postCode
            //         is vm.postCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postalCodeEditText);
            // localize variables for thread safety
            // vm.postCode != null
            boolean vmPostCodeJavaLangObjectNull = false;
            // vm.postCode
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPostCode = null;
            // vm
            com.belmenix.app.viewmodels.UserDataViewModel vm = mVm;

            // Despite its name, vmPostCodeJavaLangObjectNull is true when the values are non-null:
            // first the model, then its postCode LiveData.
            vmPostCodeJavaLangObjectNull = (vm) != (null);
            if (vmPostCodeJavaLangObjectNull) {
                vmPostCode = vm.getPostCode();

                vmPostCodeJavaLangObjectNull = ((vmPostCode) != (null));
            }
            // Only when both exist is the view's text stored; a missing model or LiveData leaves
            // the text unsaved.
            if (vmPostCodeJavaLangObjectNull) {
                vmPostCode.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * Used with an inflated root. mapBindings walks root and fills an array of 41 entries (indices
     * 0–40), using sViewsWithIds for slots 28–40, before the private constructor unpacks it.
     */
    public FragmentUserDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slot array; each index used below must hold a view of the cast type, or the
     * constructor fails with ClassCastException.
     */
    private FragmentUserDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 29 is the number of LiveData slots this binding observes, matching cases 0–28 of
        // onFieldChange and flags 0–28 of the flag map. The views that follow are taken from fixed
        // slots, such as bindings[26] for btnSave, and handed to the superclass fields.
        super(bindingComponent, root, 29
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.Button) bindings[26]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[23]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            );
        // Clears the tag of each bound view after mapBindings has located it. The views reached
        // only through sViewsWithIds (slots 28–40) keep their tags.
        this.btnSave.setTag(null);
        this.cityDropdown.setTag(null);
        this.cityEditText.setTag(null);
        this.countryDropdown.setTag(null);
        this.inputCityDropdown.setTag(null);
        this.inputCityText.setTag(null);
        this.inputCountry.setTag(null);
        this.inputDialingCode.setTag(null);
        this.inputEmail.setTag(null);
        this.inputFirstName.setTag(null);
        this.inputLastName.setTag(null);
        this.inputMobileNumber.setTag(null);
        this.inputPostCode.setTag(null);
        this.inputRegion.setTag(null);
        this.inputStreet.setTag(null);
        this.inputTitle.setTag(null);
        // Slot 0 holds the root FrameLayout, which has its tag cleared like the other bound views.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView19 = (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (com.google.android.material.textfield.TextInputEditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView25 = (com.google.android.material.textfield.TextInputEditText) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.ProgressBar) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.postalCodeEditText.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.belmenix.app.generated.callback.OnClickListener(this, 3);
        // Ids 1–4 match the cases of _internalCallbackOnClick. The wrappers are built here so the
        // first full pass, requested by invalidateAll below, has them to attach.
        mCallback8 = new com.belmenix.app.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.belmenix.app.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.belmenix.app.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones starting value of mDirtyFlags with bit 30 alone and requests the
        // first rebind; nothing is pushed into the views before that pass runs.
        invalidateAll();
    }

    /**
     * Assigns bit 30 instead of OR-ing it in. Every mask in executeBindings includes 0x40000000,
     * so this one bit makes the next pass read every field and refresh every view, and it also
     * runs the block that attaches listeners and checks bit 30 alone. Bits set earlier are
     * overwritten but lose nothing, because the full pass covers them.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against the handlers, setVm and executeBindings, which all
        // touch it under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
        }
        requestRebind();
    }

    /**
     * True from the moment any change is recorded until executeBindings takes and clears the bits.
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
     * Routes id 11 to setVm and reports true; any other id leaves the binding as it is and returns
     * false. An object of a type other than UserDataViewModel makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.belmenix.app.viewmodels.UserDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 29. Because 0x20000000 is part of every per-field mask (0x6…),
     * the next pass re-reads all 29 LiveData fields from the new model and re-registers their
     * observers, but it skips the listener block, which tests bit 30 alone. Passing null makes the
     * pass register nothing and push null or false values into the views.
     */
    @Override
    public void setVm(@Nullable com.belmenix.app.viewmodels.UserDataViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR-ed in so pending field bits stay set; a pass that already took the flags will not
            // see this bit, but the rebind requested below will.
            mDirtyFlags |= 0x20000000L;
        }
        // Notifies observers of this binding that property id 11, the same id setVariable accepts,
        // has changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Called with the slot id that was given to updateLiveDataRegistration when the LiveData in
     * that slot changes. Each case casts to the type registered in that slot and calls a handler
     * that sets the slot's bit. A true return asks for a rebind; an unknown slot returns false.
     * Example: vm.loading changes, giving slot 27, and onChangeVmLoading sets 0x8000000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers here must stay in step with the updateLiveDataRegistration calls in
                // executeBindings and the bits in the flag map, or a change would mark the wrong
                // view dirty.
                return onChangeVmReadOnlyMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmErrorEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmInputValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmCityData((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 4 :
                return onChangeVmPostCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmRegion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmMobileNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmCity((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmErrorTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmErrorFirstName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmErrorMobileNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmStreet((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmErrorRegion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmErrorCountry((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmErrorPostCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmCountry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeVmRegionDataSelectionRequired((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeVmErrorLastName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeVmDialingCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeVmErrorStreet((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeVmErrorDialingCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeVmRegionData((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 24 :
                return onChangeVmLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeVmErrorCity((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeVmDialingCodeItems((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 27 :
                return onChangeVmLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with fieldId BR._all marks slot 0 dirty (bit 0x1) and returns true;
     * any other fieldId is ignored and returns false. Every handler below applies the same rule to
     * its own bit.
     */
    private boolean onChangeVmReadOnlyMode(androidx.lifecycle.LiveData<java.lang.Boolean> VmReadOnlyMode, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    // Bit 0x1 together with bits 29 and 30 forms the mask 0x60000001, which
                    // controls both reading readOnlyMode and setting the enabled state of four
                    // views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorEmail(androidx.lifecycle.LiveData<java.lang.String> VmErrorEmail, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 controls the Save button's enabled state, through the 0x60000004 blocks.
     */
    private boolean onChangeVmInputValid(androidx.lifecycle.LiveData<java.lang.Boolean> VmInputValid, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    // OR-ed so that several changes before one pass add up, for example 0x4 |
                    // 0x2000 = 0x2004 when inputValid and street change together.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCityData(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> VmCityData, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPostCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmPostCode, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRegion(androidx.lifecycle.LiveData<java.lang.String> VmRegion, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMobileNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmMobileNumber, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCity(androidx.lifecycle.LiveData<java.lang.String> VmCity, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> VmFirstName, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorTitle(androidx.lifecycle.LiveData<java.lang.String> VmErrorTitle, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorFirstName(androidx.lifecycle.LiveData<java.lang.String> VmErrorFirstName, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorMobileNumber(androidx.lifecycle.LiveData<java.lang.String> VmErrorMobileNumber, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStreet(androidx.lifecycle.MutableLiveData<java.lang.String> VmStreet, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorRegion(androidx.lifecycle.LiveData<java.lang.String> VmErrorRegion, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorCountry(androidx.lifecycle.LiveData<java.lang.String> VmErrorCountry, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorPostCode(androidx.lifecycle.LiveData<java.lang.String> VmErrorPostCode, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountry(androidx.lifecycle.MutableLiveData<java.lang.String> VmCountry, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 controls the visibility of inputCityDropdown, inputCityText and inputRegion.
     */
    private boolean onChangeVmRegionDataSelectionRequired(androidx.lifecycle.LiveData<java.lang.Boolean> VmRegionDataSelectionRequired, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorLastName(androidx.lifecycle.LiveData<java.lang.String> VmErrorLastName, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDialingCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmDialingCode, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorStreet(androidx.lifecycle.LiveData<java.lang.String> VmErrorStreet, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorDialingCode(androidx.lifecycle.LiveData<java.lang.String> VmErrorDialingCode, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRegionData(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> VmRegionData, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastName(androidx.lifecycle.MutableLiveData<java.lang.String> VmLastName, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorCity(androidx.lifecycle.LiveData<java.lang.String> VmErrorCity, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDialingCodeItems(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> VmDialingCodeItems, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000 controls only the progress bar's visibility.
     */
    private boolean onChangeVmLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000000 is the highest field bit; bit 29 (the model) and bit 30 (full refresh) sit
     * directly above it.
     */
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Performs one rebind: take the flags, re-read dirty LiveData fields from the current model
     * while refreshing their observer registrations, then write only the matching views. Each read
     * block and its view block test the same mask, so a local left null because its field was
     * clean never reaches a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: changes recorded after this point set fresh bits and get
        // their own pass rather than being lost or handled twice.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start at null or false; they keep those values when the model or a LiveData
        // is missing, and the views then receive them as they are.
        java.lang.Boolean vmReadOnlyMode = null;
        java.lang.String vmErrorEmail = null;
        java.lang.Boolean vmInputValid = null;
        java.util.List<java.lang.String> vmCityData = null;
        java.lang.String vmPostCode = null;
        java.lang.String vmRegion = null;
        java.lang.String vmMobileNumber = null;
        java.lang.String vmCity = null;
        java.lang.String vmFirstName = null;
        java.lang.String vmErrorTitle = null;
        java.lang.String vmTitle = null;
        java.lang.String vmErrorFirstName = null;
        java.lang.String vmErrorMobileNumber = null;
        java.lang.String vmStreet = null;
        java.lang.String vmErrorRegion = null;
        java.lang.String vmErrorCountry = null;
        java.lang.String vmErrorPostCode = null;
        java.lang.String vmCountry = null;
        java.lang.Boolean vmRegionDataSelectionRequired = null;
        java.lang.String vmErrorLastName = null;
        java.lang.String vmDialingCode = null;
        java.lang.String vmErrorStreet = null;
        java.lang.String vmErrorDialingCode = null;
        java.util.List<java.lang.String> vmRegionData = null;
        java.lang.String vmLastName = null;
        java.lang.String vmErrorCity = null;
        java.util.List<java.lang.String> vmDialingCodeItems = null;
        java.lang.Boolean vmLoading = null;
        java.lang.String vmEmail = null;
        // After the negation below, this local holds the negated readOnlyMode value despite its
        // name.
        boolean androidxDatabindingViewDataBindingSafeUnboxVmReadOnlyMode = false;
        boolean vmRegionDataSelectionRequiredBoolean = false;
        boolean notVmRegionDataSelectionRequired = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmReadOnlyMode_ = null;
        androidx.lifecycle.LiveData<java.lang.String> vmErrorEmail_ = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmInputValid_ = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> vmCityData_ = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPostCode_ = null;
        androidx.lifecycle.LiveData<java.lang.String> vmRegion_ = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMobileNumber_ = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCity_ = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFirstName_ = null;
        androidx.lifecycle.LiveData<java.lang.String> vmErrorTitle_ = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle_ = null;
        androidx.lifecycle.LiveData<java.lang.String> vmErrorFirstName_ = null;
        androidx.lifecycle.LiveData<java.lang.String> vmErrorMobileNumber_ = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStreet_ = null;
        androidx.lifecycle.LiveData<java.lang.String> vmErrorRegion_ = null;
        androidx.lifecycle.LiveData<java.lang.String> vmErrorCountry_ = null;
        androidx.lifecycle.LiveData<java.lang.String> vmErrorPostCode_ = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCountry_ = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmRegionDataSelectionRequired_ = null;
        androidx.lifecycle.LiveData<java.lang.String> vmErrorLastName_ = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDialingCode_ = null;
        androidx.lifecycle.LiveData<java.lang.String> vmErrorStreet_ = null;
        androidx.lifecycle.LiveData<java.lang.String> vmErrorDialingCode_ = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> vmRegionData_ = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLastName_ = null;
        androidx.lifecycle.LiveData<java.lang.String> vmErrorCity_ = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> vmDialingCodeItems_ = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading_ = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail_ = null;
        // The model is read once, and every block below uses this snapshot even if setVm runs
        // during the pass.
        com.belmenix.app.viewmodels.UserDataViewModel vm = mVm;

        // 0x7fffffff covers bits 0–30. When none is set, no LiveData is read, and every view block
        // below is skipped as well, since each tests a subset of these bits.
        if ((dirtyFlags & 0x7fffffffL) != 0) {


                // Mask = bit 30 (full) | bit 29 (model) | bit 0 (readOnlyMode). Example: after
                // setVm the flags are 0x20000000, which passes this test and every other read
                // block.
                if ((dirtyFlags & 0x60000001L) != 0) {
                        if (vm != null) {
                            // read vm.readOnlyMode
                            vmReadOnlyMode_ = vm.getReadOnlyMode();
                        }
                        // Runs even when vm is null; slot 0 then receives null, so it observes no
                        // LiveData until a model is set again.
                        updateLiveDataRegistration(0, vmReadOnlyMode_);


                        // A LiveData that exists but has never been given a value yields null
                        // here, and that null unboxes to false.
                        if (vmReadOnlyMode_ != null) {
                            // read vm.readOnlyMode.getValue()
                            vmReadOnlyMode = vmReadOnlyMode_.getValue();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.readOnlyMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmReadOnlyMode = androidx.databinding.ViewDataBinding.safeUnbox(vmReadOnlyMode);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.readOnlyMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmReadOnlyMode = !androidxDatabindingViewDataBindingSafeUnboxVmReadOnlyMode;
                }
                // Mask 0x60000002: errorEmail is read only for a full pass, a new model, or a
                // change to errorEmail itself.
                if ((dirtyFlags & 0x60000002L) != 0) {
                        if (vm != null) {
                            // read vm.errorEmail
                            vmErrorEmail_ = vm.getErrorEmail();
                        }
                        updateLiveDataRegistration(1, vmErrorEmail_);


                        if (vmErrorEmail_ != null) {
                            // read vm.errorEmail.getValue()
                            vmErrorEmail = vmErrorEmail_.getValue();
                        }
                }
                // inputValid is read here and used only for btnSave.setEnabled, under the same
                // mask.
                if ((dirtyFlags & 0x60000004L) != 0) {
                        if (vm != null) {
                            // read vm.inputValid
                            vmInputValid_ = vm.getInputValid();
                        }
                        updateLiveDataRegistration(2, vmInputValid_);


                        if (vmInputValid_ != null) {
                            // read vm.inputValid.getValue()
                            vmInputValid = vmInputValid_.getValue();
                        }
                }
                // cityData is a list; a null list is passed through to BindingUtils unchanged.
                if ((dirtyFlags & 0x60000008L) != 0) {
                        if (vm != null) {
                            // read vm.cityData
                            vmCityData_ = vm.getCityData();
                        }
                        updateLiveDataRegistration(3, vmCityData_);


                        if (vmCityData_ != null) {
                            // read vm.cityData.getValue()
                            vmCityData = vmCityData_.getValue();
                        }
                }
                // Mask 0x60000010: a write from postalCodeEditText's inverse listener comes back
                // here through bit 0x10.
                if ((dirtyFlags & 0x60000010L) != 0) {
                        if (vm != null) {
                            // read vm.postCode
                            vmPostCode_ = vm.getPostCode();
                        }
                        updateLiveDataRegistration(4, vmPostCode_);


                        if (vmPostCode_ != null) {
                            // read vm.postCode.getValue()
                            vmPostCode = vmPostCode_.getValue();
                        }
                }
                // vm.region is a LiveData with no inverse listener here, so region text only flows
                // from the model to mboundView19.
                if ((dirtyFlags & 0x60000020L) != 0) {
                        if (vm != null) {
                            // read vm.region
                            vmRegion_ = vm.getRegion();
                        }
                        updateLiveDataRegistration(5, vmRegion_);


                        if (vmRegion_ != null) {
                            // read vm.region.getValue()
                            vmRegion = vmRegion_.getValue();
                        }
                }
                if ((dirtyFlags & 0x60000040L) != 0) {
                        if (vm != null) {
                            // read vm.mobileNumber
                            vmMobileNumber_ = vm.getMobileNumber();
                        }
                        updateLiveDataRegistration(6, vmMobileNumber_);


                        if (vmMobileNumber_ != null) {
                            // read vm.mobileNumber.getValue()
                            vmMobileNumber = vmMobileNumber_.getValue();
                        }
                }
                if ((dirtyFlags & 0x60000080L) != 0) {
                        if (vm != null) {
                            // read vm.city
                            vmCity_ = vm.getCity();
                        }
                        updateLiveDataRegistration(7, vmCity_);


                        if (vmCity_ != null) {
                            // read vm.city.getValue()
                            vmCity = vmCity_.getValue();
                        }
                }
                // firstName and lastName are MutableLiveData but are bound one-way here; their
                // fields have no text watcher.
                if ((dirtyFlags & 0x60000100L) != 0) {
                        if (vm != null) {
                            // read vm.firstName
                            vmFirstName_ = vm.getFirstName();
                        }
                        updateLiveDataRegistration(8, vmFirstName_);


                        if (vmFirstName_ != null) {
                            // read vm.firstName.getValue()
                            vmFirstName = vmFirstName_.getValue();
                        }
                }
                if ((dirtyFlags & 0x60000200L) != 0) {
                        if (vm != null) {
                            // read vm.errorTitle
                            vmErrorTitle_ = vm.getErrorTitle();
                        }
                        updateLiveDataRegistration(9, vmErrorTitle_);


                        if (vmErrorTitle_ != null) {
                            // read vm.errorTitle.getValue()
                            vmErrorTitle = vmErrorTitle_.getValue();
                        }
                }
                if ((dirtyFlags & 0x60000400L) != 0) {
                        if (vm != null) {
                            // read vm.title
                            vmTitle_ = vm.getTitle();
                        }
                        updateLiveDataRegistration(10, vmTitle_);


                        if (vmTitle_ != null) {
                            // read vm.title.getValue()
                            vmTitle = vmTitle_.getValue();
                        }
                }
                if ((dirtyFlags & 0x60000800L) != 0) {
                        if (vm != null) {
                            // read vm.errorFirstName
                            vmErrorFirstName_ = vm.getErrorFirstName();
                        }
                        updateLiveDataRegistration(11, vmErrorFirstName_);


                        if (vmErrorFirstName_ != null) {
                            // read vm.errorFirstName.getValue()
                            vmErrorFirstName = vmErrorFirstName_.getValue();
                        }
                }
                if ((dirtyFlags & 0x60001000L) != 0) {
                        if (vm != null) {
                            // read vm.errorMobileNumber
                            vmErrorMobileNumber_ = vm.getErrorMobileNumber();
                        }
                        updateLiveDataRegistration(12, vmErrorMobileNumber_);


                        if (vmErrorMobileNumber_ != null) {
                            // read vm.errorMobileNumber.getValue()
                            vmErrorMobileNumber = vmErrorMobileNumber_.getValue();
                        }
                }
                // Example: an edit in the street field sets only 0x2000; 0x60002000 & 0x2000 is
                // non-zero, so street is re-read, while the other blocks are skipped.
                if ((dirtyFlags & 0x60002000L) != 0) {
                        if (vm != null) {
                            // read vm.street
                            vmStreet_ = vm.getStreet();
                        }
                        updateLiveDataRegistration(13, vmStreet_);


                        if (vmStreet_ != null) {
                            // read vm.street.getValue()
                            vmStreet = vmStreet_.getValue();
                        }
                }
                if ((dirtyFlags & 0x60004000L) != 0) {
                        if (vm != null) {
                            // read vm.errorRegion
                            vmErrorRegion_ = vm.getErrorRegion();
                        }
                        updateLiveDataRegistration(14, vmErrorRegion_);


                        if (vmErrorRegion_ != null) {
                            // read vm.errorRegion.getValue()
                            vmErrorRegion = vmErrorRegion_.getValue();
                        }
                }
                if ((dirtyFlags & 0x60008000L) != 0) {
                        if (vm != null) {
                            // read vm.errorCountry
                            vmErrorCountry_ = vm.getErrorCountry();
                        }
                        updateLiveDataRegistration(15, vmErrorCountry_);


                        if (vmErrorCountry_ != null) {
                            // read vm.errorCountry.getValue()
                            vmErrorCountry = vmErrorCountry_.getValue();
                        }
                }
                if ((dirtyFlags & 0x60010000L) != 0) {
                        if (vm != null) {
                            // read vm.errorPostCode
                            vmErrorPostCode_ = vm.getErrorPostCode();
                        }
                        updateLiveDataRegistration(16, vmErrorPostCode_);


                        if (vmErrorPostCode_ != null) {
                            // read vm.errorPostCode.getValue()
                            vmErrorPostCode = vmErrorPostCode_.getValue();
                        }
                }
                if ((dirtyFlags & 0x60020000L) != 0) {
                        if (vm != null) {
                            // read vm.country
                            vmCountry_ = vm.getCountry();
                        }
                        updateLiveDataRegistration(17, vmCountry_);


                        if (vmCountry_ != null) {
                            // read vm.country.getValue()
                            vmCountry = vmCountry_.getValue();
                        }
                }
                // Besides the raw value, this block computes the unboxed flag and its negation, so
                // the visibility block can give inputCityDropdown and inputRegion one value and
                // inputCityText the other; null unboxes to false.
                if ((dirtyFlags & 0x60040000L) != 0) {
                        if (vm != null) {
                            // read vm.regionDataSelectionRequired
                            vmRegionDataSelectionRequired_ = vm.getRegionDataSelectionRequired();
                        }
                        updateLiveDataRegistration(18, vmRegionDataSelectionRequired_);


                        if (vmRegionDataSelectionRequired_ != null) {
                            // read vm.regionDataSelectionRequired.getValue()
                            vmRegionDataSelectionRequired = vmRegionDataSelectionRequired_.getValue();
                        }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.regionDataSelectionRequired.getValue())
                    vmRegionDataSelectionRequiredBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmRegionDataSelectionRequired);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.regionDataSelectionRequired.getValue())
                    notVmRegionDataSelectionRequired = !vmRegionDataSelectionRequiredBoolean;
                }
                if ((dirtyFlags & 0x60080000L) != 0) {
                        if (vm != null) {
                            // read vm.errorLastName
                            vmErrorLastName_ = vm.getErrorLastName();
                        }
                        updateLiveDataRegistration(19, vmErrorLastName_);


                        if (vmErrorLastName_ != null) {
                            // read vm.errorLastName.getValue()
                            vmErrorLastName = vmErrorLastName_.getValue();
                        }
                }
                // dialingCode is the text shown in countryDropdown; its items come from
                // dialingCodeItems, which has a separate slot (26).
                if ((dirtyFlags & 0x60100000L) != 0) {
                        if (vm != null) {
                            // read vm.dialingCode
                            vmDialingCode_ = vm.getDialingCode();
                        }
                        updateLiveDataRegistration(20, vmDialingCode_);


                        if (vmDialingCode_ != null) {
                            // read vm.dialingCode.getValue()
                            vmDialingCode = vmDialingCode_.getValue();
                        }
                }
                if ((dirtyFlags & 0x60200000L) != 0) {
                        if (vm != null) {
                            // read vm.errorStreet
                            vmErrorStreet_ = vm.getErrorStreet();
                        }
                        updateLiveDataRegistration(21, vmErrorStreet_);


                        if (vmErrorStreet_ != null) {
                            // read vm.errorStreet.getValue()
                            vmErrorStreet = vmErrorStreet_.getValue();
                        }
                }
                if ((dirtyFlags & 0x60400000L) != 0) {
                        if (vm != null) {
                            // read vm.errorDialingCode
                            vmErrorDialingCode_ = vm.getErrorDialingCode();
                        }
                        updateLiveDataRegistration(22, vmErrorDialingCode_);


                        if (vmErrorDialingCode_ != null) {
                            // read vm.errorDialingCode.getValue()
                            vmErrorDialingCode = vmErrorDialingCode_.getValue();
                        }
                }
                if ((dirtyFlags & 0x60800000L) != 0) {
                        if (vm != null) {
                            // read vm.regionData
                            vmRegionData_ = vm.getRegionData();
                        }
                        updateLiveDataRegistration(23, vmRegionData_);


                        if (vmRegionData_ != null) {
                            // read vm.regionData.getValue()
                            vmRegionData = vmRegionData_.getValue();
                        }
                }
                // From bit 24 up the field bit shows in the top hex digits: 0x61000000 is bit 30 |
                // bit 29 | bit 24 (lastName).
                if ((dirtyFlags & 0x61000000L) != 0) {
                        if (vm != null) {
                            // read vm.lastName
                            vmLastName_ = vm.getLastName();
                        }
                        updateLiveDataRegistration(24, vmLastName_);


                        if (vmLastName_ != null) {
                            // read vm.lastName.getValue()
                            vmLastName = vmLastName_.getValue();
                        }
                }
                if ((dirtyFlags & 0x62000000L) != 0) {
                        if (vm != null) {
                            // read vm.errorCity
                            vmErrorCity_ = vm.getErrorCity();
                        }
                        updateLiveDataRegistration(25, vmErrorCity_);


                        if (vmErrorCity_ != null) {
                            // read vm.errorCity.getValue()
                            vmErrorCity = vmErrorCity_.getValue();
                        }
                }
                // 0x64000000 = bits 30, 29 and 26 (dialingCodeItems).
                if ((dirtyFlags & 0x64000000L) != 0) {
                        if (vm != null) {
                            // read vm.dialingCodeItems
                            vmDialingCodeItems_ = vm.getDialingCodeItems();
                        }
                        updateLiveDataRegistration(26, vmDialingCodeItems_);


                        if (vmDialingCodeItems_ != null) {
                            // read vm.dialingCodeItems.getValue()
                            vmDialingCodeItems = vmDialingCodeItems_.getValue();
                        }
                }
                // 0x68000000 = bits 30, 29 and 27 (loading).
                if ((dirtyFlags & 0x68000000L) != 0) {
                        if (vm != null) {
                            // read vm.loading
                            vmLoading_ = vm.getLoading();
                        }
                        updateLiveDataRegistration(27, vmLoading_);


                        if (vmLoading_ != null) {
                            // read vm.loading.getValue()
                            vmLoading = vmLoading_.getValue();
                        }
                }
                // 0x70000000 = bits 30, 29 and 28 (email); the mask has no other field bit.
                if ((dirtyFlags & 0x70000000L) != 0) {
                        if (vm != null) {
                            // read vm.email
                            vmEmail_ = vm.getEmail();
                        }
                        updateLiveDataRegistration(28, vmEmail_);


                        if (vmEmail_ != null) {
                            // read vm.email.getValue()
                            vmEmail = vmEmail_.getValue();
                        }
                }
        }
        // The Save button is enabled only when inputValid unboxes to true; a null value or missing
        // model leaves it disabled.
        if ((dirtyFlags & 0x60000004L) != 0) {

            this.btnSave.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmInputValid));
        }
        // Only a full pass (bit 30 set) attaches click listeners and text watchers. setVm and
        // field changes never reach this block, so these are set once, and the callbacks read mVm
        // when they fire instead of keeping a model of their own.
        if ((dirtyFlags & 0x40000000L) != 0) {

            this.btnSave.setOnClickListener(mCallback10);
            this.mboundView1.setOnClickListener(mCallback7);
            // Each setTextWatcher passes only the inverse listener, so edits in street, email,
            // mobile number and post code are written back; the other text fields are one-way.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView21, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView21androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView25, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView25androidTextAttrChanged);
            // mboundView3 and mboundView5 get click actions for the country and title pickers
            // instead of text watchers.
            this.mboundView3.setOnClickListener(mCallback8);
            this.mboundView5.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postalCodeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, postalCodeEditTextandroidTextAttrChanged);
        }
        // vm.city fills both cityDropdown and cityEditText, so either one shows the same value
        // when it is visible.
        if ((dirtyFlags & 0x60000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityDropdown, vmCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEditText, vmCity);
        }
        // The city list, possibly null, is handed to BindingUtils.setDropDownElementsNullable for
        // cityDropdown.
        if ((dirtyFlags & 0x60000008L) != 0) {

                com.belmenix.app.utils.BindingUtils.setDropDownElementsNullable(this.cityDropdown, vmCityData);
        }
        // countryDropdown shows vm.dialingCode, not vm.country; vm.country goes to mboundView3
        // further down.
        if ((dirtyFlags & 0x60100000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryDropdown, vmDialingCode);
        }
        if ((dirtyFlags & 0x64000000L) != 0) {

            com.belmenix.app.utils.BindingUtils.setDropDownElementsNullable(this.countryDropdown, vmDialingCodeItems);
        }
        // inputCityDropdown and inputRegion get the flag and inputCityText its negation, so when
        // regionDataSelectionRequired is true the city text layout gets false while the other two
        // get true, and the reverse when it is false or null.
        if ((dirtyFlags & 0x60040000L) != 0) {

            this.inputCityDropdown.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(vmRegionDataSelectionRequiredBoolean));
            this.inputCityText.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(notVmRegionDataSelectionRequired));
            this.inputRegion.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(vmRegionDataSelectionRequiredBoolean));
        }
        // Each error LiveData feeds its TextInputLayout through
        // BindingUtils.setTextInputLayoutError, and null values are passed as they are.
        if ((dirtyFlags & 0x62000000L) != 0) {

            com.belmenix.app.utils.BindingUtils.setTextInputLayoutError(this.inputCityText, vmErrorCity);
        }
        if ((dirtyFlags & 0x60008000L) != 0) {

            com.belmenix.app.utils.BindingUtils.setTextInputLayoutError(this.inputCountry, vmErrorCountry);
        }
        if ((dirtyFlags & 0x60400000L) != 0) {

            com.belmenix.app.utils.BindingUtils.setTextInputLayoutError(this.inputDialingCode, vmErrorDialingCode);
        }
        // Email errors update under mask 0x60000002, independent of the email text itself
        // (0x70000000).
        if ((dirtyFlags & 0x60000002L) != 0) {

            com.belmenix.app.utils.BindingUtils.setTextInputLayoutError(this.inputEmail, vmErrorEmail);
        }
        if ((dirtyFlags & 0x60000800L) != 0) {

            com.belmenix.app.utils.BindingUtils.setTextInputLayoutError(this.inputFirstName, vmErrorFirstName);
        }
        if ((dirtyFlags & 0x60080000L) != 0) {

            com.belmenix.app.utils.BindingUtils.setTextInputLayoutError(this.inputLastName, vmErrorLastName);
        }
        if ((dirtyFlags & 0x60001000L) != 0) {

            com.belmenix.app.utils.BindingUtils.setTextInputLayoutError(this.inputMobileNumber, vmErrorMobileNumber);
        }
        if ((dirtyFlags & 0x60010000L) != 0) {

            com.belmenix.app.utils.BindingUtils.setTextInputLayoutError(this.inputPostCode, vmErrorPostCode);
        }
        if ((dirtyFlags & 0x60004000L) != 0) {

            com.belmenix.app.utils.BindingUtils.setTextInputLayoutError(this.inputRegion, vmErrorRegion);
        }
        if ((dirtyFlags & 0x60200000L) != 0) {

            com.belmenix.app.utils.BindingUtils.setTextInputLayoutError(this.inputStreet, vmErrorStreet);
        }
        if ((dirtyFlags & 0x60000200L) != 0) {

            com.belmenix.app.utils.BindingUtils.setTextInputLayoutError(this.inputTitle, vmErrorTitle);
        }
        // readOnlyMode true disables inputTitle and the country, first-name and last-name fields;
        // false or null enables them. The other fields ignore this flag.
        if ((dirtyFlags & 0x60000001L) != 0) {

            this.inputTitle.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmReadOnlyMode);
            this.mboundView3.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmReadOnlyMode);
            this.mboundView7.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmReadOnlyMode);
            this.mboundView9.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmReadOnlyMode);
        }
        if ((dirtyFlags & 0x60002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmStreet);
        }
        // Region text and its dropdown items both go to mboundView19, under separate masks (0x20
        // and 0x800000).
        if ((dirtyFlags & 0x60000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, vmRegion);
        }
        if ((dirtyFlags & 0x60800000L) != 0) {

                com.belmenix.app.utils.BindingUtils.setDropDownElementsNullable(this.mboundView19, vmRegionData);
        }
        // Also fires after the inverse listener of mboundView21 stores text in vm.email, since
        // that store raises bit 28.
        if ((dirtyFlags & 0x70000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, vmEmail);
        }
        if ((dirtyFlags & 0x60000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, vmMobileNumber);
        }
        // Visibility is converted from the unboxed vm.loading, with null treated as false.
        if ((dirtyFlags & 0x68000000L) != 0) {

            this.mboundView27.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmLoading)));
        }
        // vm.country is shown in mboundView3, whose click opens the country picker through
        // mCallback8.
        if ((dirtyFlags & 0x60020000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCountry);
        }
        // vm.title is shown in mboundView5, whose click opens the title picker through mCallback9.
        if ((dirtyFlags & 0x60000400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmTitle);
        }
        if ((dirtyFlags & 0x60000100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmFirstName);
        }
        if ((dirtyFlags & 0x61000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmLastName);
        }
        // Completes the round trip for postalCodeEditText, whose edits are stored in vm.postCode
        // by its inverse listener.
        if ((dirtyFlags & 0x60000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalCodeEditText, vmPostCode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.belmenix.app.viewmodels.UserDataViewModel vm = mVm;



        // sourceId selects the action: 1 runs openContactCenter (mboundView1), 2 showCountryPicker
        // (mboundView3), 3 showTitlePicker (mboundView5) and 4 submitUserData (btnSave). Each case
        // reads the model at click time and does nothing if none is set; an unknown id matches no
        // case and does nothing.
        switch(sourceId) {
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Shows the title picker for the current model; the title text itself is
                    // refreshed later through the title slot.
                    vm.showTitlePicker();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.showCountryPicker();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.openContactCenter();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Runs from btnSave, which is enabled only while vm.inputValid unboxes to
                    // true.
                    vm.submitUserData();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.readOnlyMode
        flag 1 (0x2L): vm.errorEmail
        flag 2 (0x4L): vm.inputValid
        flag 3 (0x8L): vm.cityData
        flag 4 (0x10L): vm.postCode
        flag 5 (0x20L): vm.region
        flag 6 (0x40L): vm.mobileNumber
        flag 7 (0x80L): vm.city
        flag 8 (0x100L): vm.firstName
        flag 9 (0x200L): vm.errorTitle
        flag 10 (0x400L): vm.title
        flag 11 (0x800L): vm.errorFirstName
        flag 12 (0x1000L): vm.errorMobileNumber
        flag 13 (0x2000L): vm.street
        flag 14 (0x4000L): vm.errorRegion
        flag 15 (0x8000L): vm.errorCountry
        flag 16 (0x10000L): vm.errorPostCode
        flag 17 (0x20000L): vm.country
        flag 18 (0x40000L): vm.regionDataSelectionRequired
        flag 19 (0x80000L): vm.errorLastName
        flag 20 (0x100000L): vm.dialingCode
        flag 21 (0x200000L): vm.errorStreet
        flag 22 (0x400000L): vm.errorDialingCode
        flag 23 (0x800000L): vm.regionData
        flag 24 (0x1000000L): vm.lastName
        flag 25 (0x2000000L): vm.errorCity
        flag 26 (0x4000000L): vm.dialingCodeItems
        flag 27 (0x8000000L): vm.loading
        flag 28 (0x10000000L): vm.email
        flag 29 (0x20000000L): vm
        flag 30 (0x40000000L): null
    flag mapping end*/
}
