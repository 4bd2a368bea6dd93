/*
 * Abstract data binding for the bestseller layout that offers only static factories. Every
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.bestseller, which return
 * the concrete binding for that layout. Overloads without a component supply DataBindingUtil's
 * default one.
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
 * Base type for the binding of bestseller, included in the home layout; it binds no views.
 */
public abstract class BestsellerBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass watches; BestsellerBindingImpl
   * passes 0.
   */
  protected BestsellerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BestsellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BestsellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; root can also give it layout
    // params.
    return ViewDataBinding.<BestsellerBinding>inflateInternal(inflater, R.layout.bestseller, root, attachToRoot, component);
  }

  @NonNull
  public static BestsellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BestsellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is inflated detached.
    return ViewDataBinding.<BestsellerBinding>inflateInternal(inflater, R.layout.bestseller, null, false, component);
  }

  public static BestsellerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BestsellerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a bestseller layout.
    return (BestsellerBinding)bind(component, view, R.layout.bestseller);
  }
}
