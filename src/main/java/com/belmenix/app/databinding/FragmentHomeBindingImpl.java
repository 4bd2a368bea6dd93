/*
 * Binds the home screen layout to a HomeViewModel and passes binding work on to five included
 * sub-layouts. The static tables tell mapBindings which of 16 slots hold tagged views, included
 * bindings and id-only views, and the constructor casts those slots into the fields. A call to
 * setVm or invalidateAll, or a change in an observed LiveData, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, reads only
 * the vm values whose masks are hit, applies them to the views and finally runs each included
 * binding. Invalidation, pending checks and the lifecycle owner are all passed down to the five
 * children so they stay in step.
 */
package com.belmenix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots, matching the count passed to mapBindings; slot 0 is the root layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The five included layouts sit inside the view in slot 1 and fill slots 8 to 12, in the
        // same order as the names and layout resources listed.
        sIncludes.setIncludes(1, 
            new String[] {"banner_home", "top_links", "now_live", "bestseller", "links"},
            new int[] {8, 9, 10, 11, 12},
            new int[] {com.belmenix.app.R.layout.banner_home, com.belmenix.app.R.layout.top_links,
                com.belmenix.app.R.layout.now_live, com.belmenix.app.R.layout.bestseller,
                com.belmenix.app.R.layout.links});
        // Views that carry an id but no binding tag go into slots 13 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belmenix.app.R.id.bannerViewpager, 13);
        sViewsWithIds.put(com.belmenix.app.R.id.tabLayout, 14);
        sViewsWithIds.put(com.belmenix.app.R.id.dividerBeforeLinks, 15);
    }
    /**
     * This is the view in slot 1 that hosts the included layouts; it has no public field, so it is
     * kept here to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 16 slots, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching ids 0 to 9 in onFieldChange. The
        // casts pick slots by index, so slot numbers and the parent constructor's parameter order
        // must agree.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[4]
            , (com.belmenix.app.databinding.BannerHomeBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (com.belmenix.app.databinding.BestsellerBinding) bindings[11]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.belmenix.app.databinding.LinksBinding) bindings[12]
            , (com.belmenix.app.databinding.NowLiveBinding) bindings[10]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (com.belmenix.app.databinding.TopLinksBinding) bindings[9]
            );
        // Each tagged view has its tag cleared once it is in its slot, and each included binding
        // is registered as a child through setContainedBinding.
        this.appVersionInfo.setTag(null);
        setContainedBinding(this.banner);
        this.bannerLayout.setTag(null);
        setContainedBinding(this.bestseller);
        this.footer.setTag(null);
        this.footerTexts.setTag(null);
        this.lastLogin.setTag(null);
        setContainedBinding(this.linksBelow);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.nowLive);
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.topLinks);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind, so every bound view is set at least once before any change arrives.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x1000 instead of OR-ing replaces any earlier bits, because the invalidate-all
        // bit already passes every mask checked in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The children are invalidated too, so a full rebind also reaches the included layouts.
        banner.invalidateAll();
        topLinks.invalidateAll();
        nowLive.invalidateAll();
        bestseller.invalidateAll();
        linksBelow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first; after that, any child with
        // pending work also counts, checked in the order the children are listed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        if (topLinks.hasPendingBindings()) {
            return true;
        }
        if (nowLive.hasPendingBindings()) {
            return true;
        }
        if (bestseller.hasPendingBindings()) {
            return true;
        }
        if (linksBelow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 11 and 4 are the only variables this layout accepts; any other id returns false so
        // the caller knows it was not applied.
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.belmenix.app.viewmodels.HomeViewModel) variable);
        }
        else if (4 == variableId) {
            setPartnerLicenseSpain((com.belmenix.app.entities.domain.PartnerLicence.SPAIN) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belmenix.app.viewmodels.HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x400 marks vm itself as changed. Every vm-related mask in executeBindings includes
            // this bit, so all vm values are read again on the next pass.
            mDirtyFlags |= 0x400L;
        }
        // Property id 11 is the same id that setVariable routes to setVm, so observers of this
        // binding learn that vm changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPartnerLicenseSpain(@Nullable com.belmenix.app.entities.domain.PartnerLicence.SPAIN PartnerLicenseSpain) {
        this.mPartnerLicenseSpain = PartnerLicenseSpain;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to every child keeps the LiveData in the included layouts observed on
        // the same lifecycle as this layout's own.
        super.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
        topLinks.setLifecycleOwner(lifecycleOwner);
        nowLive.setLifecycleOwner(lifecycleOwner);
        bestseller.setLifecycleOwner(lifecycleOwner);
        linksBelow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index used when the object was registered, for example 2 for
        // vm.spanishVersion in executeBindings. Each case marks the bit from the dirty-flag table
        // and returns true so a rebind follows; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBestseller((com.belmenix.app.databinding.BestsellerBinding) object, fieldId);
            case 1 :
                return onChangeBanner((com.belmenix.app.databinding.BannerHomeBinding) object, fieldId);
            case 2 :
                return onChangeVmSpanishVersion((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTopLinks((com.belmenix.app.databinding.TopLinksBinding) object, fieldId);
            case 4 :
                return onChangeVmIsBannerShowing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeNowLive((com.belmenix.app.databinding.NowLiveBinding) object, fieldId);
            case 6 :
                return onChangeVmFooterImages((androidx.lifecycle.LiveData<java.util.List<com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel>>) object, fieldId);
            case 7 :
                return onChangeLinksBelow((com.belmenix.app.databinding.LinksBinding) object, fieldId);
            case 8 :
                return onChangeVmLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmFooterTexts((androidx.lifecycle.LiveData<java.util.List<com.belmenix.app.viewmodels.itemviewmodels.FooterTextItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBestseller(com.belmenix.app.databinding.BestsellerBinding Bestseller, int fieldId) {
        // Only a fieldId of 0, meaning the whole object changed, marks the bit. Any other property
        // id returns false and triggers nothing; the same holds in each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBanner(com.belmenix.app.databinding.BannerHomeBinding Banner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpanishVersion(androidx.lifecycle.LiveData<java.lang.Boolean> VmSpanishVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopLinks(com.belmenix.app.databinding.TopLinksBinding TopLinks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBannerShowing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsBannerShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNowLive(com.belmenix.app.databinding.NowLiveBinding NowLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFooterImages(androidx.lifecycle.LiveData<java.util.List<com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel>> VmFooterImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinksBelow(com.belmenix.app.databinding.LinksBinding LinksBelow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFooterTexts(androidx.lifecycle.LiveData<java.util.List<com.belmenix.app.viewmodels.itemviewmodels.FooterTextItemViewModel>> VmFooterTexts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing mDirtyFlags inside one lock means a change that arrives during
        // binding sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once into a local, so the whole pass uses the same instance even if setVm
        // runs meanwhile.
        com.belmenix.app.viewmodels.HomeViewModel vm = mVm;
        java.lang.String vmAppVersionText = null;
        int vmSpanishVersionViewGONEViewVISIBLE = 0;
        java.lang.Boolean vmLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmSpanishVersion = null;
        java.lang.Boolean vmSpanishVersionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsBannerShowing = null;
        java.lang.Boolean vmIsBannerShowingGetValue = null;
        int vmIsBannerShowingViewGONEViewVISIBLE = 0;
        java.util.List<com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel> vmFooterImagesGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel>> vmFooterImages = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        java.util.List<com.belmenix.app.viewmodels.itemviewmodels.FooterTextItemViewModel> vmFooterTextsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.belmenix.app.viewmodels.itemviewmodels.FooterTextItemViewModel>> vmFooterTexts = null;

        // 0x1754 is the union of the vm masks below: 0x1000 for invalidate all, 0x400 for vm, plus
        // 0x4, 0x10, 0x40, 0x100 and 0x200 for the observed LiveData. If none of these bits is
        // set, no vm getter is called.
        if ((dirtyFlags & 0x1754L) != 0) {
            // 0x1404 is hit on invalidate all, on a new vm, or on a change to vm.spanishVersion.
            if ((dirtyFlags & 0x1404L) != 0) {


                if (vm != null) {
                    // read vm.spanishVersion
                    vmSpanishVersion = vm.getSpanishVersion();
                }
                // Registers slot 2 on the current LiveData, or drops the old observer when it is
                // null, so swapping vm also swaps what is observed.
                updateLiveDataRegistration(2, vmSpanishVersion);


                // A null vm gives a null LiveData and a null value, and safeUnbox below turns null
                // into false. For example, with no vm, vmSpanishVersionGetValue is false, so
                // lastLogin is set to GONE.
                if (vmSpanishVersion != null) {
                    // read vm.spanishVersion.getValue()
                    vmSpanishVersionGetValue = vmSpanishVersion.getValue();
                }
            // read safeUnbox(vm.spanishVersion.getValue())
            vmSpanishVersionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSpanishVersionGetValue);
                if((dirtyFlags & 0x1404L) != 0) {
                    if(vmSpanishVersionGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            // read safeUnbox(vm.spanishVersion.getValue()) ? View.VISIBLE : View.GONE
            vmSpanishVersionViewGONEViewVISIBLE = ((vmSpanishVersionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1410 is hit on invalidate all, on a new vm, or on a change to vm.isBannerShowing.
            // A true value shows bannerLayout; false or null hides it with GONE.
            if ((dirtyFlags & 0x1410L) != 0) {


                    if (vm != null) {
                        // read vm.isBannerShowing
                        vmIsBannerShowing = vm.isBannerShowing();
                    }
                updateLiveDataRegistration(4, vmIsBannerShowing);


                    if (vmIsBannerShowing != null) {
                        // read vm.isBannerShowing.getValue()
                        vmIsBannerShowingGetValue = vmIsBannerShowing.getValue();
                    }
                // read safeUnbox(vm.isBannerShowing.getValue())
                vmIsBannerShowingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsBannerShowingGetValue);
                    if((dirtyFlags & 0x1410L) != 0) {
                        if(vmIsBannerShowingGetValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                // read safeUnbox(vm.isBannerShowing.getValue()) ? View.VISIBLE : View.GONE
                vmIsBannerShowingViewGONEViewVISIBLE = ((vmIsBannerShowingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The footer images list is passed on as read, null included, with no unboxing.
            if ((dirtyFlags & 0x1440L) != 0) {


                if (vm != null) {
                    // read vm.footerImages
                    vmFooterImages = vm.getFooterImages();
                }
                updateLiveDataRegistration(6, vmFooterImages);


                if (vmFooterImages != null) {
                    // read vm.footerImages.getValue()
                    vmFooterImagesGetValue = vmFooterImages.getValue();
                }
            }
            // loading is unboxed here, but it becomes a visibility only through
            // BindingUtils.convertBoolToVisibility further down.
            if ((dirtyFlags & 0x1500L) != 0) {


                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                updateLiveDataRegistration(8, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.getValue()
                    vmLoadingGetValue = vmLoading.getValue();
                }
            // read safeUnbox(vm.loading.getValue())
            vmLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
            }
            // appVersionText comes from a plain getter, not a LiveData, so it is read again only
            // on invalidate all or a new vm (mask 0x1400), never on its own.
            if ((dirtyFlags & 0x1400L) != 0) {



                    if (vm != null) {
                        // read vm.appVersionText
                        vmAppVersionText = vm.getAppVersionText();
                    }
            }
            // 0x1600 is hit on invalidate all, on a new vm, or on a change to vm.footerTexts,
            // which is registered in slot 9.
            if ((dirtyFlags & 0x1600L) != 0) {


                if (vm != null) {
                    // read vm.footerTexts
                    vmFooterTexts = vm.getFooterTexts();
                }
                updateLiveDataRegistration(9, vmFooterTexts);


                if (vmFooterTexts != null) {
                    // read vm.footerTexts.getValue()
                    vmFooterTextsGetValue = vmFooterTexts.getValue();
                }
            }
        }
        // Each view is set only when its own mask is hit, so a change to one LiveData touches one
        // view. For example, when only bit 0x100 is set, just progressBar is updated.
        if ((dirtyFlags & 0x1400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersionInfo, vmAppVersionText);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            this.bannerLayout.setVisibility(vmIsBannerShowingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            com.belmenix.app.utils.BindingUtils.setRecyclerViewItems(this.footer, vmFooterImagesGetValue, null);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            com.belmenix.app.utils.BindingUtils.setRecyclerViewItems(this.footerTexts, vmFooterTextsGetValue, null);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            this.lastLogin.setVisibility(vmSpanishVersionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            this.progressBar.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(vmLoadingGetValue));
        }
        // The included bindings run after this layout's own views, on every pass, whichever bits
        // were set.
        executeBindingsOn(banner);
        executeBindingsOn(topLinks);
        executeBindingsOn(nowLive);
        executeBindingsOn(bestseller);
        executeBindingsOn(linksBelow);
    }
    /* dirty flags:
        0x1: bestseller, 0x2: banner, 0x4: vm.spanishVersion, 0x8: topLinks,
        0x10: vm.isBannerShowing, 0x20: nowLive, 0x40: vm.footerImages, 0x80: linksBelow,
        0x100: vm.loading, 0x200: vm.footerTexts, 0x400: vm, 0x1000: invalidate all,
        0x2000 / 0x4000: banner hidden / shown, 0x8000 / 0x10000: spanish version off / on
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
