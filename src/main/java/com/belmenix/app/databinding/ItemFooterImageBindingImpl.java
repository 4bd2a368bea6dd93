/*
 * Concrete binding for the footer image item: it keeps the ImageView's picture in step with the
 * view model's image URL and forwards taps on the image to the view model's onClick. setVm and
 * change events from the view model set dirty bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings uses those bits to decide what to redo. Clicks go through a listener created
 * once in the constructor, which calls back into _internalCallbackOnClick.
 */
package com.belmenix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFooterImageBindingImpl extends ItemFooterImageBinding implements com.belmenix.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view ids are mapped; mapBindings locates the root and the image through their binding
        // tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemFooterImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFooterImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves local field 0 for observing the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.footerImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created after the views are mapped and before invalidateAll, so the first
        // executeBindings can attach it; the id 1 arrives as sourceId on each click.
        mCallback3 = new com.belmenix.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit: it makes executeBindings both attach the click
                // listener and reload the image.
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
        if (11 == variableId) {
            setVm((com.belmenix.app.viewmodels.itemviewmodels.FooterImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belmenix.app.viewmodels.itemviewmodels.FooterImageItemViewModel Vm) {
        // Moves the change subscription from the previous view model to the new one, or drops it
        // when Vm is null.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Sets only the vm bit, so the next pass reloads the image but does not reattach the
            // click listener.
            mDirtyFlags |= 0x1L;
        }
        // Reports the vm property as changed to observers of this binding.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.belmenix.app.viewmodels.itemviewmodels.FooterImageItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.belmenix.app.viewmodels.itemviewmodels.FooterImageItemViewModel Vm, int fieldId) {
        // Only fieldId 0 marks the image for reload; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during the pass
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belmenix.app.viewmodels.itemviewmodels.FooterImageItemViewModel vm = mVm;
        java.lang.String vmImgUrl = null;

        // 0x3 covers both bits, so flags of 0x1 after setVm or 0x2 after invalidateAll both
        // refresh the URL; with vm null the URL stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.imgUrl
                    vmImgUrl = vm.getImgUrl();
                }
        }
        // Only a full invalidation attaches the listener, since mCallback3 never changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.footerImage.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.belmenix.app.utils.BindingUtils.remoteSvgImage(this.footerImage, vmImgUrl, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.belmenix.app.viewmodels.itemviewmodels.FooterImageItemViewModel vm = mVm;
        // Reads mVm at tap time, so the most recently set view model receives the click; with none
        // set, the tap does nothing.
        boolean vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onClick();
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
