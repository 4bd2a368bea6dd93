/*
 * Connects a SettingsViewModel to the settings layout. The settingsEntries list LiveData fills the
 * RecyclerView, and the loading Boolean LiveData drives the visibility of a ProgressBar. The same
 * dirty-bitmask flow applies: setVm, invalidateAll and the two LiveData change handlers set bits
 * under a lock on this instance. executeBindings snapshots and clears them, re-reads and
 * re-registers only the affected LiveData in slots 0 and 1, and writes the results to the views.
 */
package com.belmenix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone; the three bindings slots are the root, the recycler
        // and the progress bar.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The ProgressBar stays private because only its visibility is set, from executeBindings.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 FrameLayout root, 1 RecyclerView, 2 ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for settingsEntries and slot 1 for loading.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is inside both masks 0xd and 0xe, so this one bit re-runs both
                // branches.
                mDirtyFlags = 0x8L;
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
        // 11 is the binding id of "vm"
        if (11 == variableId) {
            setVm((com.belmenix.app.viewmodels.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belmenix.app.viewmodels.SettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 2 (0x4) is also in both masks, so replacing the vm re-reads both LiveData and
            // moves their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 marks a flag; other ids or slots are declined.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSettingsEntries((androidx.lifecycle.LiveData<java.util.List<com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeVmLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSettingsEntries(androidx.lifecycle.LiveData<java.util.List<com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel>> VmSettingsEntries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmLoadingGetValue = false;
        com.belmenix.app.viewmodels.SettingsViewModel vm = mVm;
        java.util.List<com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel> vmSettingsEntriesGet = null;
        androidx.lifecycle.LiveData<java.util.List<com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel>> vmSettingsEntries = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        java.lang.Boolean vmLoadingGetValueJavaLangBooleanNull = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = entries (0x1) | vm (0x4) | full invalidate (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                    // read vm.settingsEntries
                    vmSettingsEntries = null;
                if (vm != null) {
                    // read vm.getSettingsEntries()
                    vmSettingsEntries = vm.getSettingsEntries();
                }
                // Points slot 0 at the current LiveData, or at null when vm is null, so later list
                // changes reach onChangeVmSettingsEntries.
                updateLiveDataRegistration(0, vmSettingsEntries);


                if (vmSettingsEntries != null) {
                    // read vm.settingsEntries.getValue()
                    vmSettingsEntriesGet = vmSettingsEntries.getValue();
                }
            }
            // 0xe = loading (0x2) | vm | full invalidate. Example: loading emits, 0x2 is set, and
            // 0x2 & 0xe is nonzero while 0x2 & 0xd is zero, so only the progress bar is updated.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read vm.loading
                    vmLoading = null;
                if (vm != null) {
                    // read vm.getLoading()
                    vmLoading = vm.getLoading();
                }
                updateLiveDataRegistration(1, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.getValue()
                    vmLoadingGetValueJavaLangBooleanNull = vmLoading.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing vm, LiveData or value
                // passes false to convertBoolToVisibility.
                vmLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValueJavaLangBooleanNull);
            }
        }
        // View writes reuse the read masks, so each view is touched only when its value was
        // recomputed.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(vmLoadingGetValue));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null list, from a missing vm, LiveData or value, is passed through as is.
            com.belmenix.app.utils.BindingUtils.setRecyclerViewItems(this.recyclerView, vmSettingsEntriesGet, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.settingsEntries
        flag 1 (0x2L): vm.loading
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
