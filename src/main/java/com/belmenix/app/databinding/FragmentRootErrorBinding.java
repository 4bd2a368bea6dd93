/*
 * Gives typed access to a layout holding a frame container and an included root-error sub-layout,
 * which is exposed as its own ViewRootErrorBinding. No data variables are declared, so there is no
 * setVm. The static inflate and bind methods for R.layout.fragment_root_error are the entry
 * points, and FragmentRootErrorBindingImpl builds the instance.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmenix.app.R;

public abstract class FragmentRootErrorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A nested binding: the included layout's views are reached through this field's own view
   * fields, not directly on this class.
   */
  @NonNull
  public final ViewRootErrorBinding includeRootError;

  /**
   * Only stores the two views; _localFieldCount is passed on to the superclass unchanged.
   */
  protected FragmentRootErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, ViewRootErrorBinding includeRootError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.includeRootError = includeRootError;
  }

  /**
   * With attachToRoot false, a fragment can return the root from onCreateView and leave the
   * attaching to the fragment manager.
   */
  @NonNull
  public static FragmentRootErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRootErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRootErrorBinding>inflateInternal(inflater, R.layout.fragment_root_error, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller adds binding.getRoot() to a container itself.
   */
  @NonNull
  public static FragmentRootErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRootErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRootErrorBinding>inflateInternal(inflater, R.layout.fragment_root_error, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_root_error, using the default component.
   */
  public static FragmentRootErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRootErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRootErrorBinding)bind(component, view, R.layout.fragment_root_error);
  }
}
