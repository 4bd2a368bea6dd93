/*
 * Connects a SearchViewModel to the search layout: the search-results LiveData fills the
 * RecyclerView, and two LiveData resource ids set the empty-view header and description texts. The
 * bitmask mDirtyFlags records what changed. setVm and invalidateAll set bits and request a rebind,
 * and the onChange handlers set one bit for each observed LiveData. executeBindings then snapshots
 * and clears the mask, re-reads only the affected LiveData, re-registers observers in local field
 * slots 0 to 2, and pushes the values to the views through BindingUtils. Every read and write of
 * the mask is synchronized on this instance.
 */
package com.belmenix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belmenix.app.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // emptyView is captured at index 4 of the bindings array only through this id entry,
        // because no expression binds it; the base class still needs it as a field.
        sViewsWithIds.put(R.id.emptyView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits start set so hasPendingBindings reports true; the constructor's invalidateAll then
     * replaces this with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 recycler, 2 header text, 3 description text, 4 emptyView, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each observed LiveData slot (0 description, 1 results, 2
        // title) used in onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.txtEmptyViewDescription.setTag(null);
        this.txtEmptyViewHeader.setTag(null);
        setRootTag(root);
        // Forces the first binding pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is part of all three masks in executeBindings (0x19, 0x1a, 0x1c),
                // so this single bit makes every branch run; plain assignment is enough because
                // everything is recomputed anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value held before the constructor's
            // invalidateAll runs.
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
            setVm((com.belmenix.app.viewmodels.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belmenix.app.viewmodels.SearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3 (0x8) is in all three masks, so a new or null vm re-reads all three LiveData
            // and moves the observers to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Only fieldId 0 (the whole
        // value changed) marks a flag; any other slot or field id returns false and requests
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmptyScreenDescription((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmSearchResults((androidx.lifecycle.LiveData<java.util.List<com.belmenix.app.viewmodels.itemviewmodels.SearchResultItemViewModel>>) object, fieldId);
            case 2 :
                return onChangeVmEmptyScreenTitle((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmptyScreenDescription(androidx.lifecycle.LiveData<java.lang.Integer> VmEmptyScreenDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchResults(androidx.lifecycle.LiveData<java.util.List<com.belmenix.app.viewmodels.itemviewmodels.SearchResultItemViewModel>> VmSearchResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyScreenTitle(androidx.lifecycle.LiveData<java.lang.Integer> VmEmptyScreenTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        int vmEmptyScreenDescriptionGet = 0;
        com.belmenix.app.viewmodels.SearchViewModel vm = mVm;
        java.util.List<com.belmenix.app.viewmodels.itemviewmodels.SearchResultItemViewModel> vmSearchResultsGet = null;
        androidx.lifecycle.LiveData<java.util.List<com.belmenix.app.viewmodels.itemviewmodels.SearchResultItemViewModel>> vmSearchResults = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmEmptyScreenDescription = null;
        java.lang.Integer vmEmptyScreenDescriptionGetValue = null;
        int vmEmptyScreenTitleGet = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmEmptyScreenTitle = null;

        // 0x1f covers all five flags; with none set, no LiveData is read and the view updates
        // below are skipped too.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is description (0x1), vm (0x8) or full invalidate (0x10). Example: the
            // description LiveData emits, 0x1 is set, and 0x1 & 0x19 is nonzero, so only it is
            // re-read; 0x1 & 0x1a and 0x1 & 0x1c are zero, so the results and the title are left
            // alone.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read vm.emptyScreenDescription
                    vmEmptyScreenDescription = null;
                if (vm != null) {
                    // read vm.getEmptyScreenDescription()
                    vmEmptyScreenDescription = vm.getEmptyScreenDescription();
                }
                // Re-points observer slot 0 at the current LiveData, which is null when vm is
                // null, so later emissions come back through onFieldChange case 0.
                updateLiveDataRegistration(0, vmEmptyScreenDescription);


                if (vmEmptyScreenDescription != null) {
                    // read vm.emptyScreenDescription.getValue()
                    vmEmptyScreenDescriptionGetValue = vmEmptyScreenDescription.getValue();
                }

                // safeUnbox turns a null Integer into 0, so a missing vm, LiveData or value sends
                // resource id 0 to setTextByResourceId.
                vmEmptyScreenDescriptionGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyScreenDescriptionGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read vm.searchResults
                    vmSearchResults = null;
                if (vm != null) {
                    // read vm.getSearchResults()
                    vmSearchResults = vm.getSearchResults();
                }
                updateLiveDataRegistration(1, vmSearchResults);


                // vmSearchResultsGet stays null when the vm, the LiveData or its value is null,
                // and that null is what setRecyclerViewItems receives.
                if (vmSearchResults != null) {
                    // read vm.searchResults.getValue()
                    vmSearchResultsGet = vmSearchResults.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read vm.emptyScreenTitle
                    vmEmptyScreenTitle = null;
                if (vm != null) {
                    // read vm.getEmptyScreenTitle()
                    vmEmptyScreenTitle = vm.getEmptyScreenTitle();
                }
                updateLiveDataRegistration(2, vmEmptyScreenTitle);


                // Unlike the description branch, unboxing happens only for a non-null LiveData;
                // otherwise the title id keeps its default of 0.
                if (vmEmptyScreenTitle != null) {
                    // read vm.emptyScreenTitle.getValue()
                    vmEmptyScreenTitleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyScreenTitle.getValue());
                }
            }
        }
        // View writes come after all reads and reuse the same masks, so each view is touched only
        // when its value was recomputed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.belmenix.app.utils.BindingUtils.setRecyclerViewItems(this.recyclerView, vmSearchResultsGet, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.belmenix.app.utils.BindingUtils.setTextByResourceId(this.txtEmptyViewDescription, vmEmptyScreenDescriptionGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.belmenix.app.utils.BindingUtils.setTextByResourceId(this.txtEmptyViewHeader, vmEmptyScreenTitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.emptyScreenDescription
        flag 1 (0x2L): vm.searchResults
        flag 2 (0x4L): vm.emptyScreenTitle
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
