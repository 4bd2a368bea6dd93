/*
 * Concrete binding for the footer image list: it pushes the view model's height, item list, title
 * and title visibility into the RecyclerView and the header text. setVm and change events from the
 * view model set dirty bit 0x1, and invalidateAll sets bit 0x2. Whenever either bit is set,
 * executeBindings reads the view model once and applies every value. The view model is observed
 * through local field 0, which updateRegistration in setVm keeps pointed at the current instance.
 */
package com.belmenix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFooterImageListBindingImpl extends ItemFooterImageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No ids are mapped; mapBindings finds the root, header and list through their binding
        // tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFooterImageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, footerHeader at 1 and footer at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFooterImageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0 for observing the view model; footer comes
        // from slot 2 and footerHeader from slot 1, the reverse of their argument order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.footer.setTag(null);
        this.footerHeader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either bit triggers the same full update here, since no binding depends on 0x2
                // alone.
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
            setVm((com.belmenix.app.viewmodels.itemviewmodels.FooterImageListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belmenix.app.viewmodels.itemviewmodels.FooterImageListItemViewModel Vm) {
        // Unsubscribes from the old view model and subscribes to the new one; a null Vm just drops
        // the subscription.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Flags the view model for re-reading on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the vm property changed, then asks for a rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.belmenix.app.viewmodels.itemviewmodels.FooterImageListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.belmenix.app.viewmodels.itemviewmodels.FooterImageListItemViewModel Vm, int fieldId) {
        // Any change reported with fieldId 0 causes all four values to be read again; other ids
        // are ignored and return false.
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
            // Taken and cleared under the lock, so a change during the pass sets bits for a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belmenix.app.viewmodels.itemviewmodels.FooterImageListItemViewModel vm = mVm;
        // The views receive these defaults when vm is null: zero height, null items, null title
        // and showTitle false.
        int vmShowTitleViewVISIBLEViewGONE = 0;
        float vmHeight = 0f;
        java.lang.String vmTitle = null;
        java.util.List<com.belmenix.app.viewmodels.itemviewmodels.FooterImageItemViewModel> vmItems = null;
        boolean vmShowTitle = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.items
                    vmItems = vm.getItems();
                    // read vm.showTitle
                    vmShowTitle = vm.getShowTitle();
                    // read vm.height
                    vmHeight = vm.getHeight();
                }

                // Computed even when vm is null, so a missing view model still passes showTitle
                // false to convertBoolToVisibility.
                vmShowTitleViewVISIBLEViewGONE = com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(vmShowTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The minimum height is applied first, then the item list; with vm null, the list gets
            // 0f and null.
            com.belmenix.app.utils.BindingUtils.setLayoutHeightMin(this.footer, vmHeight);
            // The layout sets no delayPostInvalidate, so null is passed.
            com.belmenix.app.utils.BindingUtils.setRecyclerViewItems(this.footer, vmItems, (java.lang.Boolean) null);
            // Visibility comes from vmShowTitle alone, whether or not vmTitle is null.
            this.footerHeader.setVisibility(vmShowTitleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerHeader, vmTitle);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
