/*
 * Concrete binding for item_child_games_today. The constructor asks mapBindings to locate the root
 * and the nineteen id'd views, then passes them in the parameter order that
 * ItemChildGamesTodayBinding declares. The layout carries no variables, so the dirty flags only
 * record that a pass is due. executeBindings resets them and writes nothing to the views. Callers
 * fill the row themselves through the public view fields.
 */
package com.belmenix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmenix.app.R;

public class ItemChildGamesTodayBindingImpl extends ItemChildGamesTodayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 holds the root. rootLayout in slot 1 is therefore an
        // inner layout, separate from mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.firstTeam, 2);
        sViewsWithIds.put(R.id.secondTeam, 3);
        sViewsWithIds.put(R.id.startTime, 4);
        sViewsWithIds.put(R.id.arrowLayout, 5);
        sViewsWithIds.put(R.id.forwardArrowIcon, 6);
        sViewsWithIds.put(R.id.oddsBox3, 7);
        sViewsWithIds.put(R.id.lockedOdds3, 8);
        sViewsWithIds.put(R.id.tip3, 9);
        sViewsWithIds.put(R.id.odds3, 10);
        sViewsWithIds.put(R.id.oddsBox2, 11);
        sViewsWithIds.put(R.id.lockedOdds2, 12);
        sViewsWithIds.put(R.id.tip2, 13);
        sViewsWithIds.put(R.id.odds2, 14);
        sViewsWithIds.put(R.id.oddsBox1, 15);
        sViewsWithIds.put(R.id.lockedOdds1, 16);
        sViewsWithIds.put(R.id.tip1, 17);
        sViewsWithIds.put(R.id.odds1, 18);
        sViewsWithIds.put(R.id.divider, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChildGamesTodayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 and the nineteen ids at 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemChildGamesTodayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast moves a slot into its constructor position. For example, arrowLayout comes
        // first from slot 5 and divider second from slot 19, so any change to sViewsWithIds means
        // rechecking these indexes.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the root has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules an initial pass, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id, including ids this layout does not declare, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag reset happens, so hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change triggers a rebind.
        return false;
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
