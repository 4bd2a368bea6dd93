/*
 * Concrete data binding for the last-transactions dialog that maps seventeen views once, at
 * construction: the root in slot 0 and sixteen views with ids in slots 1 to 16. All sixteen go to
 * the superclass constructor as typed fields, while the root stays here. With no variables,
 * setVariable and onFieldChange always return false. executeBindings only resets the dirty flag
 * that invalidateAll raises.
 */
package com.belmenix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenix.app.R;

/**
 * Binding of the Swedish last-transactions dialog; the fragment sets its views, so it has no expressions.
 */
public class FragmentLastTransactionsDialogBindingImpl extends FragmentLastTransactionsDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array. Numbering starts at 1 because slot 0 is
        // the root, and the highest slot, 16, sets the size 17 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.closeBtn, 3);
        sViewsWithIds.put(R.id.lastLoginLabel, 4);
        sViewsWithIds.put(R.id.lastLoginDate, 5);
        sViewsWithIds.put(R.id.lossesLabel, 6);
        sViewsWithIds.put(R.id.lossesText, 7);
        sViewsWithIds.put(R.id.dailyDepositLabel, 8);
        sViewsWithIds.put(R.id.dailyDepositText, 9);
        sViewsWithIds.put(R.id.weeklyDepositLabel, 10);
        sViewsWithIds.put(R.id.weeklyDepositText, 11);
        sViewsWithIds.put(R.id.monthlyDepositLabel, 12);
        sViewsWithIds.put(R.id.monthlyDepositText, 13);
        sViewsWithIds.put(R.id.breakLabel, 14);
        sViewsWithIds.put(R.id.breakDate, 15);
        sViewsWithIds.put(R.id.garriRioBtn, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentLastTransactionsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slot 0 plus slots 1 to 16 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLastTransactionsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 15
        // (breakDate) comes first and slot 16 (garriRioBtn) comes fourteenth. Each cast must match
        // that view's type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag before setRootTag leaves the root holding this binding rather
        // than its layout tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and zeroed under the lock invalidateAll uses; with nothing bound, no view
            // changes follow.
            mDirtyFlags = 0;
        }
    }

}
