/*
 * Binds a registration view model to the second registration screen by showing or hiding groups of
 * views and by setting or clearing error text on input layouts from LiveData values the model
 * exposes. A call to setVm or invalidateAll, or a LiveData change routed through onFieldChange,
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the object lock, re-reads only the LiveData whose bits are set, re-registers them, and
 * writes the results to the views. Each error layout shows the shared errorSet text only while its
 * own validity value is false.
 */
package com.belmenix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmenix.app.BR;
import com.belmenix.app.R;

/**
 * The progress bar is the only view kept in a field here; every other view reference lives in
 * FragmentRegistrationStepTwoBinding and is filled through the super call. In mDirtyFlags, bits
 * 0x1 through 0x10000 are the seventeen LiveData slots 0 to 16 in the order of onFieldChange,
 * 0x20000 is the vm variable and 0x40000 is a full invalidation. Higher bits appear only in the
 * local copy inside executeBindings.
 */
public class FragmentRegistrationStepTwoBindingImpl extends FragmentRegistrationStepTwoBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings and hasPendingBindings has no
     * children to ask.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view ids of views that take no binding expression to fixed slots 21 through 58 of
     * the bindings array. Slots 0 through 20 are found by mapBindings through the views' tags, and
     * the private constructor clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Static and shared by every instance, so the table is built once per class load rather
        // than once per binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 21);
        sViewsWithIds.put(R.id.stepOneCircle, 22);
        sViewsWithIds.put(R.id.dividerOne, 23);
        sViewsWithIds.put(R.id.stepTwoCircle, 24);
        sViewsWithIds.put(R.id.dividerTwo, 25);
        sViewsWithIds.put(R.id.belmenixLogo, 26);
        sViewsWithIds.put(R.id.personalData, 27);
        sViewsWithIds.put(R.id.headerUnderline, 28);
        sViewsWithIds.put(R.id.titleLayout, 29);
        sViewsWithIds.put(R.id.titleDropdown, 30);
        sViewsWithIds.put(R.id.firstNameEditText, 31);
        sViewsWithIds.put(R.id.lastNameEditText, 32);
        sViewsWithIds.put(R.id.birthNameEditText, 33);
        sViewsWithIds.put(R.id.dateOfBirthEditText, 34);
        sViewsWithIds.put(R.id.placeOfBirthEditText, 35);
        sViewsWithIds.put(R.id.countryOfBirthDropdown, 36);
        sViewsWithIds.put(R.id.nationalityDropdown, 37);
        sViewsWithIds.put(R.id.address, 38);
        sViewsWithIds.put(R.id.headerUnderline2, 39);
        sViewsWithIds.put(R.id.streetNameEditText, 40);
        sViewsWithIds.put(R.id.postalCodeEditText, 41);
        sViewsWithIds.put(R.id.cityDropdown, 42);
        sViewsWithIds.put(R.id.cityEditText, 43);
        sViewsWithIds.put(R.id.stateEditText, 44);
        sViewsWithIds.put(R.id.guideline, 45);
        sViewsWithIds.put(R.id.contactData, 46);
        sViewsWithIds.put(R.id.headerUnderline3, 47);
        sViewsWithIds.put(R.id.emailEditText, 48);
        sViewsWithIds.put(R.id.areaCodeTextInputLayout, 49);
        sViewsWithIds.put(R.id.areaCodeDropdown, 50);
        sViewsWithIds.put(R.id.phoneNumberEditText, 51);
        sViewsWithIds.put(R.id.termsOfUseTitle, 52);
        sViewsWithIds.put(R.id.termsOfUseText, 53);
        sViewsWithIds.put(R.id.termsOfUseSwitch, 54);
        sViewsWithIds.put(R.id.btnRegister, 55);
        sViewsWithIds.put(R.id.barAboveDatepicker, 56);
        sViewsWithIds.put(R.id.dateOfBirthChosen, 57);
        // The highest slot is 58, so the public constructor asks mapBindings for an array of 59
        // entries.
        sViewsWithIds.put(R.id.datePicker, 58);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar loadingProgressBar;
    // bit set of pending changes
    private long mDirtyFlags = -1;

    /**
     * Inflation entry point. It walks the root view once and hands the found views to the private
     * constructor, so view lookup happens at construction and not during binding passes.
     */
    public FragmentRegistrationStepTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 is the array length. A view id absent from the layout leaves its slot null, and
        // casting null in the super call passes without an exception.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array and wires each slot into the base class. The argument order must
     * match the base constructor: two swapped slots of different types fail with
     * ClassCastException, while two of the same type silently bind the wrong view.
     */
    private FragmentRegistrationStepTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable slots this binding may register. It matches the case
        // labels 0 to 16 in onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 17
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[38]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[50]
            , (com.google.android.material.textfield.TextInputLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.Button) bindings[55]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[46]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[57]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.DatePicker) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[48]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[47]
            , (android.widget.ImageView) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[51]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[44]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            );
        // Slot 0 is rootLayout and slots 1 to 20 are the views below it. Each one gets its tag set
        // to null once its reference is held, since the tag was needed only for mapBindings to
        // find it.
        this.actOnMyBehalfSwitch.setTag(null);
        this.actOnMyBehalfText.setTag(null);
        this.birthNameTextInputLayout.setTag(null);
        this.cityDropdownLayout.setTag(null);
        this.cityTextInputLayout.setTag(null);
        this.countryOfBirthLayout.setTag(null);
        this.dateOfBirthLayout.setTag(null);
        this.datePickerLayout.setTag(null);
        this.emailTextInputLayout.setTag(null);
        this.firstNameTextInputLayout.setTag(null);
        this.lastNameTextInputLayout.setTag(null);
        this.marketingSwitch.setTag(null);
        this.marketingText.setTag(null);
        // Slot 20 is the only view this class keeps in its own final field; executeBindings writes
        // its visibility from the loading value.
        this.loadingProgressBar = (android.widget.ProgressBar) bindings[20];
        this.loadingProgressBar.setTag(null);
        this.nationalityLayout.setTag(null);
        this.phoneNumberTextInputLayout.setTag(null);
        this.placeOfBirthLayout.setTag(null);
        this.postalCodeTextInputLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.stateTextInputLayout.setTag(null);
        this.streetNameTextInputLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings computes every block even before a
        // vm is set. With vm null, every value unboxes to false.
        invalidateAll();
    }

    /**
     * Forces a full pass. Bit 0x40000 is part of every block guard through 0x60000 or 0x70000, so
     * all sixteen non-error LiveData reads and every view write run on the next pass. The errorSet
     * read still depends on some field coming out invalid.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, which also replaces the -1 the field starts with. No
                // pending bit is lost, since 0x40000 reaches every block.
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings rather than running it, so several invalidations before the
        // next frame lead to one pass.
        requestRebind();
    }

    /**
     * Any set bit counts as pending. executeBindings zeroes the field at its start, so this
     * returns false from then until the next change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers take, so a bit set from another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when a variable is set by its id; only id 11 is handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the binding id of the vm variable
        if (11 == variableId) {
            // The cast throws ClassCastException for an object of any other type. Null passes, and
            // the next pass then registers null for every slot it reruns and writes the all-false
            // outcome.
            setVm((com.belmenix.app.viewmodels.RegistrationViewModel) variable);
        }
        else {
            // Unknown ids are reported as not handled, and the binding is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model. The new model is not read here but on the next executeBindings,
     * where bit 0x20000 reruns every block and re-registers each LiveData from the new model.
     */
    @Override
    public void setVm(@Nullable com.belmenix.app.viewmodels.RegistrationViewModel Vm) {
        // Stored before the flag is set, so the pass triggered below reads this model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Tells listeners of this binding that variable 11 changed; this is separate from the
        // rebind request that follows.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered LiveData to the handler for its slot. localFieldId is the
     * first argument that executeBindings passed to updateLiveDataRegistration for that LiveData,
     * so the case numbers here and the registration ids there must stay in step.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked because of erasure. Slot 0 is only ever registered with
                // vm.isGermanVersion() in executeBindings.
                return onChangeVmIsGermanVersion((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsValidLastName((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsValidPlaceOfBirth((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsValidFirstName((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsValidMobile((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmCountrySpecificDetails((androidx.lifecycle.LiveData<com.belmenix.app.entities.domain.CountrySpecificDetails>) object, fieldId);
            case 6 :
                return onChangeVmIsRegionRequired((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsValidBirthName((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmIsValidCity((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmIsBirthdayPickerShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmErrorSet((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmIsValidDateOfBirth((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmIsMarketingSectionDisplayed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmIsValidPostalCode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVmIsValidStreet((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeVmIsValidEmail((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeVmLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Slots outside 0 to 16 are ignored, and no rebind is requested.
        return false;
    }
    /**
     * Each handler below has the same shape: on BR._all it ORs bit 1 << slot into mDirtyFlags and
     * returns true, so the base class requests a rebind. For slot 0 that bit is 0x1, and it reruns
     * only the German-version block under guard 0x60001.
     */
    private boolean onChangeVmIsGermanVersion(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsGermanVersion, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other field id leaves the flags alone and returns false, so no rebind follows.
        return false;
    }
    /**
     * Slot 1, bit 0x2. The last-name block is guarded by 0x60402, so this bit reruns only that
     * block and the last-name error write.
     */
    private boolean onChangeVmIsValidLastName(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsValidLastName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, read by the place-of-birth block under guard 0x60404.
     */
    private boolean onChangeVmIsValidPlaceOfBirth(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsValidPlaceOfBirth, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, read by the first-name block under guard 0x60408.
     */
    private boolean onChangeVmIsValidFirstName(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsValidFirstName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, read by the phone-number block under guard 0x60410.
     */
    private boolean onChangeVmIsValidMobile(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsValidMobile, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20. The value is a CountrySpecificDetails object, and only its component2 flag
     * is used, for the state layout's visibility.
     */
    private boolean onChangeVmCountrySpecificDetails(androidx.lifecycle.LiveData<com.belmenix.app.entities.domain.CountrySpecificDetails> VmCountrySpecificDetails, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40. One change reruns the visibility of both city layouts under guard 0x60040.
     */
    private boolean onChangeVmIsRegionRequired(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsRegionRequired, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, read by the birth-name block under guard 0x60480.
     */
    private boolean onChangeVmIsValidBirthName(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsValidBirthName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, read by the city block under guard 0x60500.
     */
    private boolean onChangeVmIsValidCity(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsValidCity, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200; it drives only the date picker layout visibility.
     */
    private boolean onChangeVmIsBirthdayPickerShown(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsBirthdayPickerShown, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400. This bit is in the guard of all ten validity blocks, so a new error text
     * recomputes every validity flag and then rewrites every error layout.
     */
    private boolean onChangeVmErrorSet(androidx.lifecycle.LiveData<java.lang.String> VmErrorSet, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800. Its guard 0x60c00 is 0x800 plus the error bit 0x400 plus 0x60000.
     */
    private boolean onChangeVmIsValidDateOfBirth(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsValidDateOfBirth, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, read under guard 0x61000 for the marketing switch and text.
     */
    private boolean onChangeVmIsMarketingSectionDisplayed(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsMarketingSectionDisplayed, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000, read under guard 0x62400 for the postal code error.
     */
    private boolean onChangeVmIsValidPostalCode(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsValidPostalCode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000, read under guard 0x64400 for the street error.
     */
    private boolean onChangeVmIsValidStreet(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsValidStreet, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000, read under guard 0x68400 for the email error.
     */
    private boolean onChangeVmIsValidEmail(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsValidEmail, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000, the last of the seventeen. Its guard 0x70000 has no error bit, because
     * the progress bar shows no text.
     */
    private boolean onChangeVmLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one binding pass. For each LiveData whose guard meets the snapshot, it fetches the
     * LiveData from vm, re-registers it, reads and unboxes its value, and derives the view value.
     * Afterwards it writes only the views whose guards are set. Locals start as null, false or 0,
     * so a null vm, a null LiveData or a null value falls through to the false outcome.
     */
    @Override
    protected void executeBindings() {
        // Copy and clear happen together under the lock. A change that arrives while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass uses the same model.
        com.belmenix.app.viewmodels.RegistrationViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsGermanVersion = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsValidLastName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsValidPlaceOfBirth = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsValidFirstName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsValidMobile = null;
        androidx.lifecycle.LiveData<com.belmenix.app.entities.domain.CountrySpecificDetails> vmCountrySpecificDetails = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsRegionRequired = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsValidBirthName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsValidCity = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsBirthdayPickerShown = null;
        androidx.lifecycle.LiveData<java.lang.String> vmErrorSet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsValidDateOfBirth = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsMarketingSectionDisplayed = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsValidPostalCode = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsValidStreet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsValidEmail = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        java.lang.Boolean vmIsGermanVersionGetValue = null;
        java.lang.Boolean vmIsValidLastNameGetValue = null;
        java.lang.Boolean vmIsValidPlaceOfBirthGetValue = null;
        java.lang.Boolean vmIsValidFirstNameGetValue = null;
        java.lang.Boolean vmIsValidMobileGetValue = null;
        com.belmenix.app.entities.domain.CountrySpecificDetails vmCountrySpecificDetailsGetValue = null;
        java.lang.Boolean vmIsRegionRequiredGetValue = null;
        java.lang.Boolean vmIsValidBirthNameGetValue = null;
        java.lang.Boolean vmIsValidCityGetValue = null;
        java.lang.Boolean vmIsBirthdayPickerShownGetValue = null;
        java.lang.String vmErrorSetGetValue = null;
        java.lang.Boolean vmIsValidDateOfBirthGetValue = null;
        java.lang.Boolean vmIsMarketingSectionDisplayedGetValue = null;
        java.lang.Boolean vmIsValidPostalCodeGetValue = null;
        java.lang.Boolean vmIsValidStreetGetValue = null;
        java.lang.Boolean vmIsValidEmailGetValue = null;
        java.lang.Boolean vmLoadingGetValue = null;
        // These start false. The validity ones are negated after unboxing, so once a block has run
        // they mean the field is invalid, not valid.
        boolean vmIsGermanVersionGet = false;
        boolean vmIsValidLastNameGet = false;
        boolean vmIsValidPlaceOfBirthGet = false;
        boolean vmIsValidFirstNameGet = false;
        boolean vmIsValidMobileGet = false;
        boolean vmCountrySpecificDetailsGetValueComponent2 = false;
        boolean vmIsRegionRequiredGet = false;
        boolean vmIsValidBirthNameGet = false;
        boolean vmIsValidCityGet = false;
        boolean vmIsBirthdayPickerShownGet = false;
        boolean vmIsValidDateOfBirthGet = false;
        boolean vmIsMarketingSectionDisplayedGet = false;
        boolean vmIsValidPostalCodeGet = false;
        boolean vmIsValidStreetGet = false;
        boolean vmIsValidEmailGet = false;
        boolean vmLoadingGet = false;
        // 0 equals View.VISIBLE, but each of these is applied only by a write whose guard equals
        // the guard that computed it, so the default itself is never written.
        int vmIsGermanVersionViewVISIBLEViewGONE = 0;
        int vmCountrySpecificDetailsViewVISIBLEViewGONE = 0;
        int vmIsRegionRequiredViewVISIBLEViewINVISIBLE = 0;
        int vmIsRegionRequiredViewINVISIBLEViewVISIBLE = 0;
        int vmIsBirthdayPickerShownViewVISIBLEViewGONE = 0;
        int vmIsMarketingSectionDisplayedViewVISIBLEViewGONE = 0;

        // 0x7ffff covers the nineteen request bits: seventeen LiveData slots, the vm bit and the
        // invalidate bit. No higher bit can be set yet, because branch bits are added only inside
        // this block.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // Each guard in this chain combines the block's own slot bit with 0x60000, meaning the
            // vm was replaced or everything was invalidated.
            if ((dirtyFlags & 0x60001L) != 0) {
                    if (vm != null) {
                        // read vm.isGermanVersion
                        vmIsGermanVersion = vm.isGermanVersion();
                    }
                    // Registers slot 0 with whatever LiveData the current vm returns, including
                    // null. This registration is what later calls onFieldChange with localFieldId
                    // 0.
                    updateLiveDataRegistration(0, vmIsGermanVersion);


                    // A null LiveData or a null value keeps the Boolean null, which unboxes to
                    // false and so hides the six German-version views.
                    if (vmIsGermanVersion != null) {
                        // read vm.isGermanVersion.getValue()
                        vmIsGermanVersionGetValue = vmIsGermanVersion.getValue();
                    }

                    // read safeUnbox(vm.isGermanVersion.getValue())
                    vmIsGermanVersionGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsGermanVersionGetValue);
                // Re-checks the same guard and records which branch was taken as a bit in the
                // local copy only: 0x1000000000 for true, 0x800000000 for false. No later test in
                // this pass reads either bit.
                if((dirtyFlags & 0x60001L) != 0) {
                    if(vmIsGermanVersionGet) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read safeUnbox(vm.isGermanVersion.getValue()) ? View.VISIBLE : View.GONE
                    vmIsGermanVersionViewVISIBLEViewGONE = ((vmIsGermanVersionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x60402 is the slot bit 0x2, the error bit 0x400 and 0x60000. The error bit is
            // included because the error write below needs this field's validity again whenever
            // the text changes.
            if ((dirtyFlags & 0x60402L) != 0) {
                    if (vm != null) {
                        // read vm.isValidLastName
                        vmIsValidLastName = vm.isValidLastName();
                    }
                    // Slot 1 must match the case that routes to onChangeVmIsValidLastName.
                    updateLiveDataRegistration(1, vmIsValidLastName);


                    // A null LiveData leaves the value null, which unboxes to false and so counts
                    // as invalid after the negation.
                    if (vmIsValidLastName != null) {
                        // read vm.isValidLastName.getValue()
                        vmIsValidLastNameGetValue = vmIsValidLastName.getValue();
                    }

                    // read safeUnbox(vm.isValidLastName.getValue())
                    vmIsValidLastNameGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsValidLastNameGetValue);
                // False records 0x800000, one of the ten bits in the error-text guard below, so an
                // invalid last name causes errorSet to be read. True records 0x1000000, which is
                // not in that guard. For example, a value of false sets 0x800000, the variable
                // becomes true after negation, and the layout receives the error text.
                if((dirtyFlags & 0x60402L) != 0) {
                    if(vmIsValidLastNameGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read !safeUnbox(vm.isValidLastName.getValue())
                    vmIsValidLastNameGet = !vmIsValidLastNameGet;
            }
            // Place of birth uses slot 2 under 0x60404. It is read even while the German-version
            // flag hides its layout, since the guard does not include bit 0x1.
            if ((dirtyFlags & 0x60404L) != 0) {
                    if (vm != null) {
                        // read vm.isValidPlaceOfBirth
                        vmIsValidPlaceOfBirth = vm.isValidPlaceOfBirth();
                    }
                    updateLiveDataRegistration(2, vmIsValidPlaceOfBirth);


                    if (vmIsValidPlaceOfBirth != null) {
                        // read vm.isValidPlaceOfBirth.getValue()
                        vmIsValidPlaceOfBirthGetValue = vmIsValidPlaceOfBirth.getValue();
                    }

                    // read safeUnbox(vm.isValidPlaceOfBirth.getValue())
                    vmIsValidPlaceOfBirthGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsValidPlaceOfBirthGetValue);
                // False records 0x2000000, which is in the error guard; true records 0x4000000.
                if((dirtyFlags & 0x60404L) != 0) {
                    if(vmIsValidPlaceOfBirthGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read !safeUnbox(vm.isValidPlaceOfBirth.getValue())
                    vmIsValidPlaceOfBirthGet = !vmIsValidPlaceOfBirthGet;
            }
            // First name uses slot 3 under 0x60408.
            if ((dirtyFlags & 0x60408L) != 0) {
                    if (vm != null) {
                        // read vm.isValidFirstName
                        vmIsValidFirstName = vm.isValidFirstName();
                    }
                    updateLiveDataRegistration(3, vmIsValidFirstName);


                    if (vmIsValidFirstName != null) {
                        // read vm.isValidFirstName.getValue()
                        vmIsValidFirstNameGetValue = vmIsValidFirstName.getValue();
                    }

                    // read safeUnbox(vm.isValidFirstName.getValue())
                    vmIsValidFirstNameGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsValidFirstNameGetValue);
                // False records 0x20000000 for the error guard, true records 0x40000000; the
                // variable is negated afterwards.
                if((dirtyFlags & 0x60408L) != 0) {
                    if(vmIsValidFirstNameGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read !safeUnbox(vm.isValidFirstName.getValue())
                    vmIsValidFirstNameGet = !vmIsValidFirstNameGet;
            }
            // Phone-number validity uses slot 4 under 0x60410.
            if ((dirtyFlags & 0x60410L) != 0) {
                    if (vm != null) {
                        // read vm.isValidMobile
                        vmIsValidMobile = vm.isValidMobile();
                    }
                    updateLiveDataRegistration(4, vmIsValidMobile);


                    if (vmIsValidMobile != null) {
                        // read vm.isValidMobile.getValue()
                        vmIsValidMobileGetValue = vmIsValidMobile.getValue();
                    }

                    // read safeUnbox(vm.isValidMobile.getValue())
                    vmIsValidMobileGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsValidMobileGetValue);
                // False records 0x200000000, which is in the error guard; true records
                // 0x400000000.
                if((dirtyFlags & 0x60410L) != 0) {
                    if(vmIsValidMobileGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read !safeUnbox(vm.isValidMobile.getValue())
                    vmIsValidMobileGet = !vmIsValidMobileGet;
            }
            // Country details use slot 5 under 0x60020, with no error bit because no error text
            // depends on them.
            if ((dirtyFlags & 0x60020L) != 0) {
                    if (vm != null) {
                        // read vm.countrySpecificDetails
                        vmCountrySpecificDetails = vm.getCountrySpecificDetails();
                    }
                    updateLiveDataRegistration(5, vmCountrySpecificDetails);


                    if (vmCountrySpecificDetails != null) {
                        // read vm.countrySpecificDetails.getValue()
                        vmCountrySpecificDetailsGetValue = vmCountrySpecificDetails.getValue();
                    }


                    // A null LiveData or a null value leaves the flag false, so the state layout
                    // becomes GONE; component2 is only called on a non-null value.
                    if (vmCountrySpecificDetailsGetValue != null) {
                        // read vm.countrySpecificDetails.getValue().component2()
                        vmCountrySpecificDetailsGetValueComponent2 = vmCountrySpecificDetailsGetValue.component2();
                    }
                // Records 0x400000000000 or 0x200000000000; no later test in this pass reads
                // either one.
                if((dirtyFlags & 0x60020L) != 0) {
                    if(vmCountrySpecificDetailsGetValueComponent2) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                    // read (vm.countrySpecificDetails.getValue().component2()) ? View.VISIBLE : View.GONE
                    vmCountrySpecificDetailsViewVISIBLEViewGONE = ((vmCountrySpecificDetailsGetValueComponent2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Region requirement uses slot 6 under 0x60040; one boolean feeds two opposite
            // visibilities.
            if ((dirtyFlags & 0x60040L) != 0) {
                    if (vm != null) {
                        // read vm.isRegionRequired
                        vmIsRegionRequired = vm.isRegionRequired();
                    }
                    updateLiveDataRegistration(6, vmIsRegionRequired);


                    if (vmIsRegionRequired != null) {
                        // read vm.isRegionRequired.getValue()
                        vmIsRegionRequiredGetValue = vmIsRegionRequired.getValue();
                    }

                    // read safeUnbox(vm.isRegionRequired.getValue())
                    vmIsRegionRequiredGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRegionRequiredGetValue);
                // Two bits are set per branch because two visibility expressions depend on the
                // same flag. None of the four bits is in the error guard.
                if((dirtyFlags & 0x60040L) != 0) {
                    if(vmIsRegionRequiredGet) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                    // read safeUnbox(vm.isRegionRequired.getValue()) ? View.VISIBLE : View.INVISIBLE
                    vmIsRegionRequiredViewVISIBLEViewINVISIBLE = ((vmIsRegionRequiredGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read safeUnbox(vm.isRegionRequired.getValue()) ? View.INVISIBLE : View.VISIBLE
                    vmIsRegionRequiredViewINVISIBLEViewVISIBLE = ((vmIsRegionRequiredGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Birth name uses slot 7 under 0x60480.
            if ((dirtyFlags & 0x60480L) != 0) {
                    if (vm != null) {
                        // read vm.isValidBirthName
                        vmIsValidBirthName = vm.isValidBirthName();
                    }
                    updateLiveDataRegistration(7, vmIsValidBirthName);


                    if (vmIsValidBirthName != null) {
                        // read vm.isValidBirthName.getValue()
                        vmIsValidBirthNameGetValue = vmIsValidBirthName.getValue();
                    }

                    // read safeUnbox(vm.isValidBirthName.getValue())
                    vmIsValidBirthNameGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsValidBirthNameGetValue);
                // False records 0x80000, the lowest bit of the error guard; true records 0x100000.
                if((dirtyFlags & 0x60480L) != 0) {
                    if(vmIsValidBirthNameGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read !safeUnbox(vm.isValidBirthName.getValue())
                    vmIsValidBirthNameGet = !vmIsValidBirthNameGet;
            }
            // City uses slot 8 under 0x60500. Its validity is computed whether or not the region
            // flag shows the city text layout.
            if ((dirtyFlags & 0x60500L) != 0) {
                    if (vm != null) {
                        // read vm.isValidCity
                        vmIsValidCity = vm.isValidCity();
                    }
                    updateLiveDataRegistration(8, vmIsValidCity);


                    if (vmIsValidCity != null) {
                        // read vm.isValidCity.getValue()
                        vmIsValidCityGetValue = vmIsValidCity.getValue();
                    }

                    // read safeUnbox(vm.isValidCity.getValue())
                    vmIsValidCityGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsValidCityGetValue);
                // False records 0x8000000000 for the error guard, true records 0x10000000000.
                if((dirtyFlags & 0x60500L) != 0) {
                    if(vmIsValidCityGet) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read !safeUnbox(vm.isValidCity.getValue())
                    vmIsValidCityGet = !vmIsValidCityGet;
            }
            // Birthday picker uses slot 9 under 0x60200, with no error bit.
            if ((dirtyFlags & 0x60200L) != 0) {
                    if (vm != null) {
                        // read vm.isBirthdayPickerShown
                        vmIsBirthdayPickerShown = vm.isBirthdayPickerShown();
                    }
                    updateLiveDataRegistration(9, vmIsBirthdayPickerShown);


                    if (vmIsBirthdayPickerShown != null) {
                        // read vm.isBirthdayPickerShown.getValue()
                        vmIsBirthdayPickerShownGetValue = vmIsBirthdayPickerShown.getValue();
                    }

                    // read safeUnbox(vm.isBirthdayPickerShown.getValue())
                    vmIsBirthdayPickerShownGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsBirthdayPickerShownGetValue);
                // Records 0x40000000000 or 0x20000000000; no later test in this pass reads either
                // one.
                if((dirtyFlags & 0x60200L) != 0) {
                    if(vmIsBirthdayPickerShownGet) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                    // read safeUnbox(vm.isBirthdayPickerShown.getValue()) ? View.VISIBLE : View.GONE
                    vmIsBirthdayPickerShownViewVISIBLEViewGONE = ((vmIsBirthdayPickerShownGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Date of birth uses slot 11 under 0x60c00. Slot 10 is the error text, which is
            // handled after this chain because it depends on the results here.
            if ((dirtyFlags & 0x60c00L) != 0) {
                    if (vm != null) {
                        // read vm.isValidDateOfBirth
                        vmIsValidDateOfBirth = vm.isValidDateOfBirth();
                    }
                    updateLiveDataRegistration(11, vmIsValidDateOfBirth);


                    if (vmIsValidDateOfBirth != null) {
                        // read vm.isValidDateOfBirth.getValue()
                        vmIsValidDateOfBirthGetValue = vmIsValidDateOfBirth.getValue();
                    }

                    // read safeUnbox(vm.isValidDateOfBirth.getValue())
                    vmIsValidDateOfBirthGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsValidDateOfBirthGetValue);
                // False records 0x2000000000000, the highest bit of the error guard; true records
                // 0x4000000000000.
                if((dirtyFlags & 0x60c00L) != 0) {
                    if(vmIsValidDateOfBirthGet) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }


                    // read !safeUnbox(vm.isValidDateOfBirth.getValue())
                    vmIsValidDateOfBirthGet = !vmIsValidDateOfBirthGet;
            }
            // Marketing section uses slot 12 under 0x61000, with no error bit.
            if ((dirtyFlags & 0x61000L) != 0) {
                    if (vm != null) {
                        // read vm.isMarketingSectionDisplayed
                        vmIsMarketingSectionDisplayed = vm.isMarketingSectionDisplayed();
                    }
                    updateLiveDataRegistration(12, vmIsMarketingSectionDisplayed);


                    if (vmIsMarketingSectionDisplayed != null) {
                        // read vm.isMarketingSectionDisplayed.getValue()
                        vmIsMarketingSectionDisplayedGetValue = vmIsMarketingSectionDisplayed.getValue();
                    }

                    // read safeUnbox(vm.isMarketingSectionDisplayed.getValue())
                    vmIsMarketingSectionDisplayedGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsMarketingSectionDisplayedGetValue);
                // Records 0x1000000000000 or 0x800000000000; no later test in this pass reads
                // either one.
                if((dirtyFlags & 0x61000L) != 0) {
                    if(vmIsMarketingSectionDisplayedGet) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }


                    // read safeUnbox(vm.isMarketingSectionDisplayed.getValue()) ? View.VISIBLE : View.GONE
                    vmIsMarketingSectionDisplayedViewVISIBLEViewGONE = ((vmIsMarketingSectionDisplayedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Postal code uses slot 13 under 0x62400.
            if ((dirtyFlags & 0x62400L) != 0) {
                    if (vm != null) {
                        // read vm.isValidPostalCode
                        vmIsValidPostalCode = vm.isValidPostalCode();
                    }
                    updateLiveDataRegistration(13, vmIsValidPostalCode);


                    if (vmIsValidPostalCode != null) {
                        // read vm.isValidPostalCode.getValue()
                        vmIsValidPostalCodeGetValue = vmIsValidPostalCode.getValue();
                    }

                    // read safeUnbox(vm.isValidPostalCode.getValue())
                    vmIsValidPostalCodeGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsValidPostalCodeGetValue);
                // False records 0x80000000 for the error guard, true records 0x100000000.
                if((dirtyFlags & 0x62400L) != 0) {
                    if(vmIsValidPostalCodeGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read !safeUnbox(vm.isValidPostalCode.getValue())
                    vmIsValidPostalCodeGet = !vmIsValidPostalCodeGet;
            }
            // Street uses slot 14 under 0x64400.
            if ((dirtyFlags & 0x64400L) != 0) {
                    if (vm != null) {
                        // read vm.isValidStreet
                        vmIsValidStreet = vm.isValidStreet();
                    }
                    updateLiveDataRegistration(14, vmIsValidStreet);


                    if (vmIsValidStreet != null) {
                        // read vm.isValidStreet.getValue()
                        vmIsValidStreetGetValue = vmIsValidStreet.getValue();
                    }

                    // read safeUnbox(vm.isValidStreet.getValue())
                    vmIsValidStreetGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsValidStreetGetValue);
                // False records 0x2000000000 for the error guard, true records 0x4000000000.
                if((dirtyFlags & 0x64400L) != 0) {
                    if(vmIsValidStreetGet) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // read !safeUnbox(vm.isValidStreet.getValue())
                    vmIsValidStreetGet = !vmIsValidStreetGet;
            }
            // Email uses slot 15 under 0x68400.
            if ((dirtyFlags & 0x68400L) != 0) {
                    if (vm != null) {
                        // read vm.isValidEmail
                        vmIsValidEmail = vm.isValidEmail();
                    }
                    updateLiveDataRegistration(15, vmIsValidEmail);


                    if (vmIsValidEmail != null) {
                        // read vm.isValidEmail.getValue()
                        vmIsValidEmailGetValue = vmIsValidEmail.getValue();
                    }

                    // read safeUnbox(vm.isValidEmail.getValue())
                    vmIsValidEmailGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsValidEmailGetValue);
                // False records 0x8000000 for the error guard, true records 0x10000000.
                if((dirtyFlags & 0x68400L) != 0) {
                    if(vmIsValidEmailGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read !safeUnbox(vm.isValidEmail.getValue())
                    vmIsValidEmailGet = !vmIsValidEmailGet;
            }
            // Loading uses slot 16 under 0x70000, which is 0x10000 plus 0x60000. No branch bits
            // are recorded, because the value goes to BindingUtils as a plain boolean.
            if ((dirtyFlags & 0x70000L) != 0) {
                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateLiveDataRegistration(16, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.getValue()
                        vmLoadingGetValue = vmLoading.getValue();
                    }

                    // read safeUnbox(vm.loading.getValue())
                    vmLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
            }
        }
        // the error text is only needed while at least one field is invalid
        if ((dirtyFlags & 0x200a2aa880000L) != 0) {

                // The guard 0x200a2aa880000 is the union of the ten false-branch bits recorded
                // above. For example, if only bit 0x8000 was dirty and the email value is false,
                // 0x8000000 is set and errorSet is fetched. If the value is true, only 0x10000000
                // is set and vmErrorSetGetValue stays null.
                if (vm != null) {
                    // read vm.errorSet
                    vmErrorSet = vm.getErrorSet();
                }
                // Slot 10 is registered only in passes that reach this line. Its change bit 0x400
                // reruns all ten validity blocks, which then decide again whether this line runs.
                updateLiveDataRegistration(10, vmErrorSet);


                // A null LiveData or a null value leaves the text null, so an invalid field then
                // receives null as its error.
                if (vmErrorSet != null) {
                    // read vm.errorSet.getValue()
                    vmErrorSetGetValue = vmErrorSet.getValue();
                }
        }
        // Applies the German-version visibility to six views. When the flag is false each becomes
        // GONE rather than INVISIBLE, so it also gives up its space in the layout.
        if ((dirtyFlags & 0x60001L) != 0) {

            this.actOnMyBehalfSwitch.setVisibility(vmIsGermanVersionViewVISIBLEViewGONE);
            this.actOnMyBehalfText.setVisibility(vmIsGermanVersionViewVISIBLEViewGONE);
            this.birthNameTextInputLayout.setVisibility(vmIsGermanVersionViewVISIBLEViewGONE);
            this.countryOfBirthLayout.setVisibility(vmIsGermanVersionViewVISIBLEViewGONE);
            this.nationalityLayout.setVisibility(vmIsGermanVersionViewVISIBLEViewGONE);
            this.placeOfBirthLayout.setVisibility(vmIsGermanVersionViewVISIBLEViewGONE);
        }
        // Each error write passes the text only when the negated validity says invalid, and null
        // otherwise. The guard equals the one that computed vmIsValidBirthNameGet, so the value
        // written is always this pass's.
        if ((dirtyFlags & 0x60480L) != 0) {

            // Null is passed both for a valid field and for an invalid one when no error text was
            // read; what the layout then shows is decided in BindingUtils.
            com.belmenix.app.utils.BindingUtils.setTextInputLayoutError(this.birthNameTextInputLayout, vmIsValidBirthNameGet ? vmErrorSetGetValue : null);
        }
        // The dropdown and the free-text city layout always get opposite visibilities. INVISIBLE
        // keeps each one's space, so switching between them does not move the surrounding views.
        if ((dirtyFlags & 0x60040L) != 0) {

            this.cityDropdownLayout.setVisibility(vmIsRegionRequiredViewVISIBLEViewINVISIBLE);
            this.cityTextInputLayout.setVisibility(vmIsRegionRequiredViewINVISIBLEViewVISIBLE);
        }
        // The city error goes only to the free-text layout, never to the dropdown layout.
        if ((dirtyFlags & 0x60500L) != 0) {

            com.belmenix.app.utils.BindingUtils.setTextInputLayoutError(this.cityTextInputLayout, vmIsValidCityGet ? vmErrorSetGetValue : null);
        }
        if ((dirtyFlags & 0x60c00L) != 0) {

            // Date-of-birth error, written under the same 0x60c00 guard that computed it.
            com.belmenix.app.utils.BindingUtils.setTextInputLayoutError(this.dateOfBirthLayout, vmIsValidDateOfBirthGet ? vmErrorSetGetValue : null);
        }
        // The picker layout is GONE whenever the flag is false, including when vm or its value is
        // null.
        if ((dirtyFlags & 0x60200L) != 0) {

            this.datePickerLayout.setVisibility(vmIsBirthdayPickerShownViewVISIBLEViewGONE);
        }
        // Email error, written under the 0x68400 guard that computed vmIsValidEmailGet.
        if ((dirtyFlags & 0x68400L) != 0) {

            com.belmenix.app.utils.BindingUtils.setTextInputLayoutError(this.emailTextInputLayout, vmIsValidEmailGet ? vmErrorSetGetValue : null);
        }
        // First-name error, written under guard 0x60408.
        if ((dirtyFlags & 0x60408L) != 0) {

            com.belmenix.app.utils.BindingUtils.setTextInputLayoutError(this.firstNameTextInputLayout, vmIsValidFirstNameGet ? vmErrorSetGetValue : null);
        }
        // Last-name error, written under guard 0x60402.
        if ((dirtyFlags & 0x60402L) != 0) {

            com.belmenix.app.utils.BindingUtils.setTextInputLayoutError(this.lastNameTextInputLayout, vmIsValidLastNameGet ? vmErrorSetGetValue : null);
        }
        // The marketing switch and its text share one visibility value, so they always appear or
        // disappear together.
        if ((dirtyFlags & 0x61000L) != 0) {

            this.marketingSwitch.setVisibility(vmIsMarketingSectionDisplayedViewVISIBLEViewGONE);
            this.marketingText.setVisibility(vmIsMarketingSectionDisplayedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            // vmLoadingGet is false when vm, the LiveData or its value is null. BindingUtils turns
            // the boolean into the int passed to setVisibility.
            this.loadingProgressBar.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(vmLoadingGet));
        }
        if ((dirtyFlags & 0x60410L) != 0) {

            // Phone-number error, written under guard 0x60410.
            com.belmenix.app.utils.BindingUtils.setTextInputLayoutError(this.phoneNumberTextInputLayout, vmIsValidMobileGet ? vmErrorSetGetValue : null);
        }
        // placeOfBirthLayout receives both this error and the German-version visibility set
        // earlier; the two writes have separate guards and run independently.
        if ((dirtyFlags & 0x60404L) != 0) {

            com.belmenix.app.utils.BindingUtils.setTextInputLayoutError(this.placeOfBirthLayout, vmIsValidPlaceOfBirthGet ? vmErrorSetGetValue : null);
        }
        if ((dirtyFlags & 0x62400L) != 0) {

            // Postal-code error, written under guard 0x62400.
            com.belmenix.app.utils.BindingUtils.setTextInputLayoutError(this.postalCodeTextInputLayout, vmIsValidPostalCodeGet ? vmErrorSetGetValue : null);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            // The state layout is VISIBLE only when component2 of a non-null
            // CountrySpecificDetails value is true, and GONE otherwise.
            this.stateTextInputLayout.setVisibility(vmCountrySpecificDetailsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64400L) != 0) {

            // Street error, written under guard 0x64400 and again whenever the error text bit
            // 0x400 was set.
            com.belmenix.app.utils.BindingUtils.setTextInputLayoutError(this.streetNameTextInputLayout, vmIsValidStreetGet ? vmErrorSetGetValue : null);
        }
    }
}
