/*
 * Keeps a settings row in step with its SettingsItemViewModel through a dirty-bit mask. Setting
 * the vm, or a change the vm reports, sets a bit and asks for a rebind; executeBindings then
 * clears the mask and copies the title and clickable state into the views. The root gets one click
 * callback, set once after invalidateAll, that reads the current vm on each tap, so swapping the
 * vm needs no new listener.
 */
package com.belmenix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a settings row: the title from vm.titleResId, the arrow while vm.clickable, and a click on the row calls vm.onClickListener.
 */
public class ItemSettingsBindingImpl extends ItemSettingsBinding implements com.belmenix.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits are 0x1 for a change reported by the observed vm, 0x2 for a newly set vm and 0x4 for
     * invalidateAll. The mask is only touched under synchronized(this) because setters and change
     * callbacks write it outside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at index 0, the title at 1 and the arrow image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtHeaderTitle.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1 is passed, but _internalCallbackOnClick ignores it because this row has one
        // clickable view.
        mCallback1 = new com.belmenix.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (11 == variableId) {
            setVm((com.belmenix.app.viewmodels.itemviewmodels.SettingsItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.belmenix.app.viewmodels.itemviewmodels.SettingsItemViewModel Vm) {
        // Registers the vm as observed field 0, so its change notifications reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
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
        // A notification for a single property, rather than BR._all, returns false here and so
        // triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belmenix.app.viewmodels.itemviewmodels.SettingsItemViewModel vm = mVm;
        // With a null vm, the title and arrow keep whatever they showed before.
        if ((dirtyFlags & 0x7L) != 0 && vm != null) {
            com.belmenix.app.utils.BindingUtils.setTextByResourceId(this.txtHeaderTitle, vm.getTitleResId());
            // safeUnbox turns a null clickable into false.
            this.mboundView2.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vm.getClickable())));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.belmenix.app.viewmodels.itemviewmodels.SettingsItemViewModel vm = mVm;
        if (vm != null && vm.getOnClickListener() != null) {
            vm.getOnClickListener().invoke();
        }
    }
}
