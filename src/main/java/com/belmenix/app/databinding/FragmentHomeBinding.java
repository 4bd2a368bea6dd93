/*
 * Declares the home fragment's binding: final references to its views, fields typed
 * BannerHomeBinding, BestsellerBinding, LinksBinding, NowLiveBinding and TopLinksBinding, and two
 * bindable variables, a HomeViewModel and a PartnerLicence.SPAIN value. Subclasses implement the
 * two setters, and the getters return whatever those setters stored in the protected fields.
 * Static inflate overloads create a binding from R.layout.fragment_home, and bind overloads return
 * the one for an existing root view. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belmenix.app.R;
import com.belmenix.app.entities.domain.PartnerLicence;
import com.belmenix.app.viewmodels.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersionInfo;

  @NonNull
  public final BannerHomeBinding banner;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final ViewPager2 bannerViewpager;

  @NonNull
  public final BestsellerBinding bestseller;

  @NonNull
  public final View dividerBeforeLinks;

  @NonNull
  public final RecyclerView footer;

  @NonNull
  public final RecyclerView footerTexts;

  @NonNull
  public final TextView lastLogin;

  @NonNull
  public final LinksBinding linksBelow;

  @NonNull
  public final NowLiveBinding nowLive;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopLinksBinding topLinks;

  @Bindable
  protected HomeViewModel mVm;

  /**
   * Stays null until setPartnerLicenseSpain stores a value, and getPartnerLicenseSpain returns it
   * unchanged.
   */
  @Bindable
  protected PartnerLicence.SPAIN mPartnerLicenseSpain;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observer slots. The other
   * parameters are assigned once to the matching final fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersionInfo, BannerHomeBinding banner, ConstraintLayout bannerLayout,
      ViewPager2 bannerViewpager, BestsellerBinding bestseller, View dividerBeforeLinks,
      RecyclerView footer, RecyclerView footerTexts, TextView lastLogin, LinksBinding linksBelow,
      NowLiveBinding nowLive, ProgressBar progressBar, ConstraintLayout rootLayout,
      TabLayout tabLayout, TopLinksBinding topLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersionInfo = appVersionInfo;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.bannerViewpager = bannerViewpager;
    this.bestseller = bestseller;
    this.dividerBeforeLinks = dividerBeforeLinks;
    this.footer = footer;
    this.footerTexts = footerTexts;
    this.lastLogin = lastLogin;
    this.linksBelow = linksBelow;
    this.nowLive = nowLive;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.topLinks = topLinks;
  }

  /**
   * An implementation must store the value in mVm, because getVm reads only that field.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  public abstract void setPartnerLicenseSpain(@Nullable PartnerLicence.SPAIN partnerLicenseSpain);

  @Nullable
  public PartnerLicence.SPAIN getPartnerLicenseSpain() {
    return mPartnerLicenseSpain;
  }

  /**
   * With attachToRoot true the inflated view is added to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_home selects which layout is inflated and which binding type is returned.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Expects the root view of fragment_home, or a view already bound to it.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding looked up for fragment_home is of this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
