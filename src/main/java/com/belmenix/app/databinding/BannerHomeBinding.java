/*
 * Gives the banner_home layout a binding type with no view fields and no variables, plus static
 * entry points to inflate the layout or attach to an existing view. Overloads without a component
 * argument pass DataBindingUtil's default component to their deprecated twins, all keyed to
 * R.layout.banner_home.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmenix.app.R;

/**
 * Base type for the binding of banner_home, included in the home layout; it binds no views.
 */
public abstract class BannerHomeBinding extends ViewDataBinding {
  /**
   * _localFieldCount comes from the caller and sizes the observed-value table.
   */
  protected BannerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters, and the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<BannerHomeBinding>inflateInternal(inflater, R.layout.banner_home, root, attachToRoot, component);
  }

  @NonNull
  public static BannerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BannerHomeBinding>inflateInternal(inflater, R.layout.banner_home, null, false, component);
  }

  public static BannerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from banner_home.
    return (BannerHomeBinding)bind(component, view, R.layout.banner_home);
  }
}
