/*
 * Binds a settings account overview row to a SettingsAccountOverviewItemViewModel. clickable shows
 * or hides the arrow, titleResId sets the header text from a string resource, the walletEntries
 * LiveData list fills the RecyclerView through BindingUtils.setRecyclerViewItems, and a tap on the
 * row calls the vm's onClickListener. Slot 0 observes the vm and slot 1 observes walletEntries.
 * Bit 0x1 marks a vm change, 0x2 a walletEntries emission and 0x4 the full refresh from
 * invalidateAll.
 */
package com.belmenix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belmenix.app.generated.callback.OnClickListener;

public class ItemSettingsAccountOverviewWalletsBindingImpl extends ItemSettingsAccountOverviewWalletsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemSettingsAccountOverviewWalletsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings expects 4 views: the root at 0, the title at 1, the list at 2 and the arrow
        // at 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSettingsAccountOverviewWalletsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: the vm and its walletEntries LiveData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingsArrow.setTag(null);
        this.txtHeaderTitle.setTag(null);
        this.walletsList.setTag(null);
        setRootTag(root);
        // One listener with source id 1 that routes row taps to _internalCallbackOnClick. It must
        // exist before the first pass, which attaches it.
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in every mask below (0x4, 0x5 and 0x7), so a full refresh rewrites all
            // views and the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the "vm" variable
        if (11 == variableId) {
            setVm((com.belmenix.app.viewmodels.itemviewmodels.SettingsAccountOverviewItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belmenix.app.viewmodels.itemviewmodels.SettingsAccountOverviewItemViewModel Vm) {
        // Slot 0 makes the vm's own notifications reach onChangeVm and replaces the previous vm's
        // registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.belmenix.app.viewmodels.itemviewmodels.SettingsAccountOverviewItemViewModel) object, fieldId);
            case 1 :
                return onChangeVmWalletEntries((androidx.lifecycle.LiveData<java.util.List<com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.belmenix.app.viewmodels.itemviewmodels.SettingsAccountOverviewItemViewModel Vm, int fieldId) {
        // Only a whole-object change (field id 0) marks the vm dirty; a notification for a single
        // property returns false and leaves the row unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWalletEntries(androidx.lifecycle.LiveData<java.util.List<com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel>> VmWalletEntries, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        androidx.lifecycle.LiveData<java.util.List<com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel>> vmWalletEntries = null;
        boolean vmClickable = false;
        int vmTitleResId = 0;
        java.util.List<com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel> vmWalletEntriesGetValue = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belmenix.app.viewmodels.itemviewmodels.SettingsAccountOverviewItemViewModel Vm = mVm;
        if ((dirtyFlags & 0x7L) != 0) {

                // 0x5 = 0x4|0x1, so clickable and titleResId are read only on a full refresh or a
                // vm change, not when only the wallet list emits.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (Vm != null) {
                        vmClickable = Vm.getClickable();
                        vmTitleResId = Vm.getTitleResId();
                    }
                }

                // walletEntries is read under any dirty bit, so after a vm change the new vm's
                // LiveData is fetched and registered.
                if (Vm != null) {
                    // read vm.walletEntries
                    vmWalletEntries = Vm.getWalletEntries();
                }
                // This runs even when the LiveData is null, so a previous vm's list stops being
                // observed.
                updateLiveDataRegistration(1, vmWalletEntries);


                if (vmWalletEntries != null) {
                    // read vm.walletEntries.getValue()
                    vmWalletEntriesGetValue = vmWalletEntries.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback5);
        }
        // For example, a wallet-list emission alone gives dirty 0x2: 0x2 & 0x5 = 0, so the arrow
        // and title are left as they are, while 0x2 & 0x7 is nonzero, so the list is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.settingsArrow.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(vmClickable));
            com.belmenix.app.utils.BindingUtils.setTextByResourceId(this.txtHeaderTitle, vmTitleResId);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The list is null whenever vm, walletEntries or its value is null; the third argument
            // is passed as null, and BindingUtils decides how such input is shown.
            com.belmenix.app.utils.BindingUtils.setRecyclerViewItems(this.walletsList, vmWalletEntriesGetValue, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.belmenix.app.viewmodels.itemviewmodels.SettingsAccountOverviewItemViewModel Vm = mVm;



        // The vm is read when the tap happens; if it is null or has no onClickListener, the tap
        // has no effect.
        vmJavaLangObjectNull = (Vm) != (null);
        if (vmJavaLangObjectNull) {


            if (Vm.getOnClickListener() != null) {
                Vm.getOnClickListener().invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.walletEntries
        flag 2 (0x4L): null
    flag mapping end*/
}
