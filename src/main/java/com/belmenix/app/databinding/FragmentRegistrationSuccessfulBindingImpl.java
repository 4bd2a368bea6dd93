/*
 * Concrete binding for the registration-success layout. Construction maps the layout's views into
 * an array, hands them to the superclass, and calls invalidateAll. That schedules one
 * executeBindings pass, which attaches a single shared click listener to the pay-in button. Clicks
 * arrive through _internalCallbackOnClick, which reads the current view model and calls
 * navigateToPayIn on it. In mDirtyFlags, 0x1 marks a new view model and 0x2 marks a full
 * invalidate; only 0x2 causes the listener to be attached.
 */
package com.belmenix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenix.app.R;

public class FragmentRegistrationSuccessfulBindingImpl extends FragmentRegistrationSuccessfulBinding implements com.belmenix.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views not listed here are located through tags instead, and payInButton at index 1 is
        // one of them. Index 0 is the root layout, which makes five slots in total, the 5 passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.text, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback26;

    public FragmentRegistrationSuccessfulBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationSuccessfulBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the pay-in button have their tags cleared once mapping has used them.
        this.payInButton.setTag(null);
        // Stores this binding on the root view, so a later lookup by root finds this instance.
        setRootTag(root);
        // Created once and reused. Source id 1 comes back as sourceId in _internalCallbackOnClick,
        // which handles only this one source.
        mCallback26 = new com.belmenix.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces any pending bits with 0x2 alone, which
                // is enough because the next pass reattaches the listener.
                mDirtyFlags = 0x2L;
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
        // 11 is the numeric id of the vm variable, the same id setVm passes to
        // notifyPropertyChanged; any other id is reported as not set.
        if (11 == variableId) {
            setVm((com.belmenix.app.viewmodels.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belmenix.app.viewmodels.RegistrationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets only 0x1, so the next executeBindings does not reattach the listener; the new
            // view model is picked up at the next click instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count passed to super is 0), so no field change
        // ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setVm arriving during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belmenix.app.viewmodels.RegistrationViewModel vm = mVm;
        if ((dirtyFlags & 0x2L) != 0) {
            this.payInButton.setOnClickListener(mCallback26);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.belmenix.app.viewmodels.RegistrationViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;



        // With no view model set, a click is ignored rather than throwing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.navigateToPayIn();
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x2 before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
