/*
 * Binds the bets fragment layout to a BetsViewModel by turning four LiveData<Boolean> values into
 * the visibility of the games-by-sport list, the last-minute list, the games-today layout and the
 * progress bar. Calling setVm or a change in any observed LiveData sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the lock, re-reads
 * only the affected LiveData, re-registers their observers and applies the visibilities. Bits 0x1
 * to 0x8 match observer slots 0 to 3, 0x10 means vm changed, and 0x20 means rebind everything.
 */
package com.belmenix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenix.app.R;

public class FragmentBetsBindingImpl extends FragmentBetsBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their index in the bindings array for indices 5 to 12. Indices 0 to 4 are
     * not listed because those views are found through their binding tags, which the constructor
     * then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sportsRecyclerView, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.sportsDropdownLayout, 7);
        sViewsWithIds.put(R.id.sportsDropdown, 8);
        sViewsWithIds.put(R.id.gamesTodayRecyclerView, 9);
        sViewsWithIds.put(R.id.emptyView, 10);
        sViewsWithIds.put(R.id.emptyViewTitle, 11);
        sViewsWithIds.put(R.id.emptyViewText, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentBetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observer slots used by onFieldChange and
        // updateLiveDataRegistration. The casts must follow the super constructor's parameter
        // order, so swapping two indices would hand a view to the wrong field.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // The binding tags are only needed while mapBindings runs, so they are cleared and the
        // views' tags become free for other use.
        this.gamesBySportRecyclerView.setTag(null);
        this.gamesTodayLayout.setTag(null);
        this.lastMinuteGamesRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        // Links the root view to this binding so a later bind call on the same root can find it.
        setRootTag(root);
        // Schedules the first full bind, so every view gets its visibility without any setter
        // having been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x20 is part of every mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38), so it alone forces all four reads.
                mDirtyFlags = 0x20L;
        }
        // This schedules executeBindings for later instead of running it now, so several changes
        // in a row end up in one pass.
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

    /**
     * Returns false for ids this layout does not declare, so the caller can tell the variable was
     * ignored. For example, setVariable(11, vm) goes to setVm, and any other id changes nothing. A
     * non-null value that is not a BetsViewModel fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the "vm" variable
        if (11 == variableId) {
            setVm((com.belmenix.app.viewmodels.BetsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 appears in all four masks, so a new vm makes every LiveData be re-read and every
     * observer move to the new vm's LiveData. With a null vm the three lists become GONE, and the
     * progress bar gets whatever convertBoolToVisibility returns for false.
     */
    public void setVm(@Nullable com.belmenix.app.viewmodels.BetsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners on this binding that variable 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library calls this when an observed LiveData changes. localFieldId is the slot
        // passed to updateLiveDataRegistration, and any other slot returns false so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShouldDisplayGamesBySport((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShouldDisplayLastMinuteGames((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShouldDisplayGamesToday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole LiveData value changed. Returning true makes the library request a
     * rebind, and bit 0x1 limits that rebind to the games-by-sport list.
     */
    private boolean onChangeVmShouldDisplayGamesBySport(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShouldDisplayGamesBySport, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as slot 0, but bit 0x2 drives only the last-minute list.
     */
    private boolean onChangeVmShouldDisplayLastMinuteGames(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShouldDisplayLastMinuteGames, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the games-today layout.
     */
    private boolean onChangeVmShouldDisplayGamesToday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShouldDisplayGamesToday, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the progress bar.
     */
    private boolean onChangeVmLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belmenix.app.viewmodels.BetsViewModel vm = mVm;
        int vmShouldDisplayGamesBySportViewVISIBLEViewGONE = 0;
        int vmShouldDisplayLastMinuteGamesViewVISIBLEViewGONE = 0;
        int vmShouldDisplayGamesTodayViewVISIBLEViewGONE = 0;
        boolean vmLoadingSafeUnbox = false;

        // 0x3f covers all six bits. When none of them is set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is the full-rebind bit, the vm bit or slot 0's bit. Any of them makes the
            // games-by-sport value be read again.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShouldDisplayGamesBySport = null;
                if (vm != null) {
                    // read vm.shouldDisplayGamesBySport
                    vmShouldDisplayGamesBySport = vm.getShouldDisplayGamesBySport();
                }
                // Moves observer slot 0 to the current LiveData, or drops it when there is none.
                // This is what sends later changes back through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, vmShouldDisplayGamesBySport);
                // safeUnbox turns a missing LiveData or a null value into false, so missing data
                // hides the list.
                boolean vmShouldDisplayGamesBySportSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmShouldDisplayGamesBySport != null ? vmShouldDisplayGamesBySport.getValue() : null);
                if(vmShouldDisplayGamesBySportSafeUnbox) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // For example, true gives VISIBLE and false or null gives GONE.
                vmShouldDisplayGamesBySportViewVISIBLEViewGONE = vmShouldDisplayGamesBySportSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShouldDisplayLastMinuteGames = null;
                if (vm != null) {
                    // read vm.shouldDisplayLastMinuteGames
                    vmShouldDisplayLastMinuteGames = vm.getShouldDisplayLastMinuteGames();
                }
                updateLiveDataRegistration(1, vmShouldDisplayLastMinuteGames);
                boolean vmShouldDisplayLastMinuteGamesSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmShouldDisplayLastMinuteGames != null ? vmShouldDisplayLastMinuteGames.getValue() : null);
                if(vmShouldDisplayLastMinuteGamesSafeUnbox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                vmShouldDisplayLastMinuteGamesViewVISIBLEViewGONE = vmShouldDisplayLastMinuteGamesSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShouldDisplayGamesToday = null;
                if (vm != null) {
                    // read vm.shouldDisplayGamesToday
                    vmShouldDisplayGamesToday = vm.getShouldDisplayGamesToday();
                }
                updateLiveDataRegistration(2, vmShouldDisplayGamesToday);
                boolean vmShouldDisplayGamesTodaySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmShouldDisplayGamesToday != null ? vmShouldDisplayGamesToday.getValue() : null);
                if(vmShouldDisplayGamesTodaySafeUnbox) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                vmShouldDisplayGamesTodayViewVISIBLEViewGONE = vmShouldDisplayGamesTodaySafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                updateLiveDataRegistration(3, vmLoading);
                // Only read here and at the matching 0x38 check below, so its false default is
                // never applied by itself.
                vmLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
            }
        }
        // The local visibility ints default to 0, which equals View.VISIBLE. Each view is
        // therefore set only under the same mask that computed its value, so an unread default
        // never shows a view.
        if ((dirtyFlags & 0x31L) != 0) {
            this.gamesBySportRecyclerView.setVisibility(vmShouldDisplayGamesBySportViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.gamesTodayLayout.setVisibility(vmShouldDisplayGamesTodayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.lastMinuteGamesRecyclerView.setVisibility(vmShouldDisplayLastMinuteGamesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The mapping from the loading flag to a visibility value is left to BindingUtils.
            this.progressBar.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(vmLoadingSafeUnbox));
        }
    }
}
