/*
 * Abstract binding for the fragment_my_bets layout, exposing its TabLayout and
 * NonSwipeableViewPager as final fields. The inflate and bind factories pass the fragment_my_bets
 * layout id to ViewDataBinding, which selects the concrete subclass. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.belmenix.app.R;
import com.belmenix.app.ui.widgets.NonSwipeableViewPager;

public abstract class FragmentMyBetsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NonSwipeableViewPager viewpager;

  /**
   * Keeps the two views handed over by the concrete subclass and forwards the observable slot
   * count to ViewDataBinding.
   */
  protected FragmentMyBetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, NonSwipeableViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentMyBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Deprecated overload with an explicit component. parent may be null, and attachToParent
    // controls whether the root is added to it.
    return ViewDataBinding.<FragmentMyBetsBinding>inflateInternal(inflater, R.layout.fragment_my_bets, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMyBetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentMyBetsBinding>inflateInternal(inflater, R.layout.fragment_my_bets, null, false, component);
  }

  public static FragmentMyBetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBetsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind produces for an already inflated
    // fragment_my_bets view.
    return (FragmentMyBetsBinding)bind(component, view, R.layout.fragment_my_bets);
  }
}
