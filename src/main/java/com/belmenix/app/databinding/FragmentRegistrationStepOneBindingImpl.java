/*
 * Concrete binding for the first registration step. The constructor maps 12 view slots, hands ten
 * to the base and keeps the ScrollView root and the ProgressBar itself. Three dirty bits drive
 * updates: 0x1 when the observed loading LiveData changes, 0x2 when setVm replaces the model, and
 * 0x4 from invalidateAll. Each path calls requestRebind, and executeBindings later takes and
 * clears the bits, then refreshes the progress bar from the current model.
 */
package com.belmenix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenix.app.R;

/**
 * Binds the first registration step; the fragment drives its views, so only vm.loading (the progress bar) is bound.
 */
public class FragmentRegistrationStepOneBindingImpl extends FragmentRegistrationStepOneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 11 are found by id. Slot 0 (root) and slot 1 (progress bar) have no entry
        // here, so mapBindings must find them another way, and the constructor reads both from
        // bindings[0] and bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.countryDropdown, 2);
        sViewsWithIds.put(R.id.currencyDropdown, 3);
        sViewsWithIds.put(R.id.userNameTextInputLayout, 4);
        sViewsWithIds.put(R.id.userNameEditText, 5);
        sViewsWithIds.put(R.id.passwordEditText, 6);
        sViewsWithIds.put(R.id.requirementsLength, 7);
        sViewsWithIds.put(R.id.requirementsLetters, 8);
        sViewsWithIds.put(R.id.requirementsDigits, 9);
        sViewsWithIds.put(R.id.requirementsCharacters, 10);
        sViewsWithIds.put(R.id.btnNext, 11);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The only bound view. Its visibility is recomputed whenever any of the three dirty bits is
     * set.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegistrationStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4 instead of OR-ing it in, so other pending bits are replaced. This is
            // harmless because executeBindings tests the mask 0x7 as a whole.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any invalidation, model change or LiveData change until
            // executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 11 is accepted; this is the same id setVm passes to
        // notifyPropertyChanged. Any other id returns false and is ignored.
        if (11 == variableId) {
            setVm((com.belmenix.app.viewmodels.RegistrationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.belmenix.app.viewmodels.RegistrationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced. A null model is allowed and leads to false
            // being passed to the visibility converter at the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        // Rebinding happens on the next scheduled pass, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed value (LiveData, or the observable vm) owns the dirty bit 1 << localFieldId.
        if (localFieldId < 1 && fieldId == com.belmenix.app.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belmenix.app.viewmodels.RegistrationViewModel vm = mVm;
        // 0x7 covers all three bits, so a LiveData change, a model swap or invalidateAll each
        // refresh the progress bar.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> ld0 = vm != null ? vm.getLoading() : null;
            // Observes the current model's loading LiveData under local field 0. This keeps the
            // observation on the model in use after setVm replaces it.
            updateLiveDataRegistration(0, ld0);
            java.lang.Boolean value0 = ld0 != null ? ld0.getValue() : null;
            // safeUnbox turns a null Boolean into false. A missing model, a missing LiveData or an
            // unset value therefore all pass false to the converter.
            this.mboundView1.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(value0)));
        }
    }

}
