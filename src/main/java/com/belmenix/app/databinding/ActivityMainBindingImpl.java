/*
 * Implements the activity_main binding. It finds the layout's views once, shows or hides
 * miviVexBar from the view model's isSwedishVersion LiveData, and turns clicks on six limit,
 * exclusion and self-test icons and texts into handlePlayerProtectionClick calls. Setters and the
 * LiveData observer only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits and updates only the views that the set bits cover. The click listeners
 * are built once in the constructor and attached only on a full invalidation. They read mVm and
 * mMiviVex at click time, so a new vm or miviVex needs no new listeners.
 */
package com.belmenix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belmenix.app.R;
import com.belmenix.app.generated.callback.OnClickListener;

public class ActivityMainBindingImpl extends ActivityMainBinding implements OnClickListener.Listener {

  /**
   * No included layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views located by id rather than by binding tag. Each gets a fixed slot from 8 to 15 in the
   * bindings array, after slots 0 to 7, which hold the tagged views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.topAppBar, 8);
    sViewsWithIds.put(R.id.miviVexButtons, 9);
    sViewsWithIds.put(R.id.limitContainer, 10);
    sViewsWithIds.put(R.id.exclusionContainer, 11);
    sViewsWithIds.put(R.id.selfTestContainer, 12);
    sViewsWithIds.put(R.id.loginDuration, 13);
    sViewsWithIds.put(R.id.bottomNavView, 14);
    sViewsWithIds.put(R.id.main_nav_host_fragment, 15);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback17;
  /**
   * Like mCallback17 above, each listener holds a source id from 1 to 6 and hands it back to
   * _internalCallbackOnClick when clicked.
   */
  private final android.view.View.OnClickListener mCallback15;
  private final android.view.View.OnClickListener mCallback13;
  private final android.view.View.OnClickListener mCallback16;
  private final android.view.View.OnClickListener mCallback14;
  private final android.view.View.OnClickListener mCallback12;

  /**
   * 16 is the size of the bindings array: slot 0 is the root, 1 to 7 are the tagged views, and 8
   * to 15 are the views listed in sViewsWithIds.
   */
  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observable fields: only the isSwedishVersion LiveData, which
    // executeBindings registers as local field 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[14]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (androidx.fragment.app.FragmentContainerView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.belmenix.app.ui.widgets.BelmenixToolbar) bindings[8]
        );
    // Clears the binding tags on the tagged views once they are located. setRootTag then stores
    // this binding on the root view, so the binding can be found again from that view.
    this.exclusionIcon.setTag(null);
    this.exclusionText.setTag(null);
    this.limitIcon.setTag(null);
    this.limitText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.miviVexBar.setTag(null);
    this.selfTestIcon.setTag(null);
    this.selfTestText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback17 = new OnClickListener(this, 6);
    mCallback15 = new OnClickListener(this, 4);
    mCallback13 = new OnClickListener(this, 2);
    mCallback16 = new OnClickListener(this, 5);
    mCallback14 = new OnClickListener(this, 3);
    // The listeners must exist before invalidateAll, because the first binding pass attaches them.
    mCallback12 = new OnClickListener(this, 1);
    // Sets flag 0x8, so the first executeBindings both attaches the listeners and computes the
    // bar's visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 0x8 lies inside mask 0xb and also passes its own check, so it
      // alone forces every update in executeBindings, and older bits would add nothing.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, even 0x4, which triggers no view update.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11 and 5 are the same ids the setters pass to notifyPropertyChanged. Any other id is refused
    // by returning false.
    if (11 == variableId) {
      setVm((com.belmenix.app.viewmodels.MainViewModel) variable);
    }
    else if (5 == variableId) {
      setMiviVex((com.belmenix.app.entities.domain.PlayerProtection) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.belmenix.app.viewmodels.MainViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x2 lies in mask 0xb, so a new vm makes the next pass read isSwedishVersion again and move
      // the LiveData registration to the new vm's LiveData.
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding that vm changed, then schedules a rebind instead of
    // running executeBindings at once.
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  public void setMiviVex(@Nullable com.belmenix.app.entities.domain.PlayerProtection MiviVex) {
    this.mMiviVex = MiviVex;
    synchronized(this) {
      // 0x4 is in no mask of executeBindings. A new miviVex changes no view and is only
      // read on the next click.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed field, the isSwedishVersion LiveData. Changes reported
    // for any other local field are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeVmIsSwedishVersion((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmIsSwedishVersion(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSwedishVersion, int fieldId) {
    // Returning true makes the base class schedule a rebind. Flag 0x1 lies in mask 0xb, so the
    // next pass recomputes only the bar's visibility and leaves the listeners alone.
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
    // Takes and clears the flags under the lock. A change that arrives while the views are being
    // updated sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSwedishVersionGetValue = null;
    java.lang.Boolean vmIsSwedishVersionGetValueBoxed = null;
    com.belmenix.app.viewmodels.MainViewModel vm = mVm;
    boolean vmIsSwedishVersionGetValueUnboxed = false;
    int miviVexBarVmIsSwedishVersionViewVISIBLEViewGONE = 0;

    // Mask 0xb covers the LiveData (0x1), a new vm (0x2) and a full invalidation (0x8).
    if ((dirtyFlags & 0xbL) != 0) {



        // A null vm leaves the LiveData null. Registering null drops the observer on any earlier
        // LiveData.
        if (vm != null) {
          // read vm.isSwedishVersion()
          vmIsSwedishVersionGetValue = vm.isSwedishVersion();
        }
        updateLiveDataRegistration(0, vmIsSwedishVersionGetValue);


        if (vmIsSwedishVersionGetValue != null) {
          // read vm.isSwedishVersion().getValue()
          vmIsSwedishVersionGetValueBoxed = vmIsSwedishVersionGetValue.getValue();
        }
        // read safeUnbox(vm.isSwedishVersion().getValue())
        vmIsSwedishVersionGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSwedishVersionGetValueBoxed);
      if((dirtyFlags & 0xbL) != 0) {
        if(vmIsSwedishVersionGetValueUnboxed) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }


        // read safeUnbox(vm.isSwedishVersion().getValue()) ? View.VISIBLE : View.GONE
        miviVexBarVmIsSwedishVersionViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(vmIsSwedishVersionGetValueBoxed)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Only a full invalidation sets 0x8, so the six listeners are attached on the first pass and
    // never removed. Later changes to vm or miviVex reach them through mVm and mMiviVex, which are
    // read at click time.
    if ((dirtyFlags & 0x8L) != 0) {

      this.exclusionIcon.setOnClickListener(mCallback14);
      this.exclusionText.setOnClickListener(mCallback15);
      this.limitIcon.setOnClickListener(mCallback12);
      this.limitText.setOnClickListener(mCallback13);
      this.selfTestIcon.setOnClickListener(mCallback16);
      this.selfTestText.setOnClickListener(mCallback17);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // safeUnbox turns null into false. The bar is GONE when vm is null, when its LiveData is
      // null or when that LiveData holds null, and it is VISIBLE only when the value is true.
      this.miviVexBar.setVisibility(miviVexBarVmIsSwedishVersionViewVISIBLEViewGONE);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source ids map as 1 limitIcon, 2 limitText, 3 exclusionIcon, 4 exclusionText, 5 selfTestIcon
    // and 6 selfTestText. Each icon and its text send the same value.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // vm
        com.belmenix.app.viewmodels.MainViewModel vm = mVm;
        boolean miviVexJavaLangObjectNull = false;
        // miviVex
        com.belmenix.app.entities.domain.PlayerProtection miviVex = mMiviVex;



        // The click is dropped when vm is null. Otherwise, the LIMITS value read through miviVex
        // is passed to the view model.
        miviVexJavaLangObjectNull = (vm) != (null);
        if (miviVexJavaLangObjectNull) {



          vm.handlePlayerProtectionClick(miviVex.LIMITS);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // vm
        com.belmenix.app.viewmodels.MainViewModel vm = mVm;
        boolean miviVexJavaLangObjectNull = false;
        // miviVex
        com.belmenix.app.entities.domain.PlayerProtection miviVex = mMiviVex;



        miviVexJavaLangObjectNull = (vm) != (null);
        if (miviVexJavaLangObjectNull) {



          vm.handlePlayerProtectionClick(miviVex.LIMITS);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // vm
        com.belmenix.app.viewmodels.MainViewModel vm = mVm;
        boolean miviVexJavaLangObjectNull = false;
        // miviVex
        com.belmenix.app.entities.domain.PlayerProtection miviVex = mMiviVex;



        miviVexJavaLangObjectNull = (vm) != (null);
        if (miviVexJavaLangObjectNull) {



          vm.handlePlayerProtectionClick(miviVex.EXCLUSION);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // vm
        com.belmenix.app.viewmodels.MainViewModel vm = mVm;
        boolean miviVexJavaLangObjectNull = false;
        // miviVex
        com.belmenix.app.entities.domain.PlayerProtection miviVex = mMiviVex;



        miviVexJavaLangObjectNull = (vm) != (null);
        if (miviVexJavaLangObjectNull) {



          vm.handlePlayerProtectionClick(miviVex.EXCLUSION);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // vm
        com.belmenix.app.viewmodels.MainViewModel vm = mVm;
        boolean miviVexJavaLangObjectNull = false;
        // miviVex
        com.belmenix.app.entities.domain.PlayerProtection miviVex = mMiviVex;



        miviVexJavaLangObjectNull = (vm) != (null);
        if (miviVexJavaLangObjectNull) {



          vm.handlePlayerProtectionClick(miviVex.SELF_TEST);
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        // vm
        com.belmenix.app.viewmodels.MainViewModel vm = mVm;
        boolean miviVexJavaLangObjectNull = false;
        // miviVex
        com.belmenix.app.entities.domain.PlayerProtection miviVex = mMiviVex;



        miviVexJavaLangObjectNull = (vm) != (null);
        if (miviVexJavaLangObjectNull) {



          vm.handlePlayerProtectionClick(miviVex.SELF_TEST);
        }
        break;
      }
    }
  }
      // dirty flag
      private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.isSwedishVersion()
      flag 1 (0x2L): vm
      flag 2 (0x4L): miviVex
      flag 3 (0x8L): null
      flag 4 (0x10L): safeUnbox(vm.isSwedishVersion().getValue()) ? View.VISIBLE : View.GONE
      flag 5 (0x20L): safeUnbox(vm.isSwedishVersion().getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
