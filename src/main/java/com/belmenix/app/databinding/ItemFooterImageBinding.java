/*
 * Declares the binding for item_footer_image: one ImageView field plus a bindable
 * FooterImageItemViewModel, which the subclass's setVm stores and getVm returns. The static
 * inflate and bind methods create or wrap instances. Each overload without a component delegates
 * using DataBindingUtil's default one.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmenix.app.R;
import com.belmenix.app.viewmodels.itemviewmodels.FooterImageItemViewModel;

public abstract class ItemFooterImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView footerImage;

  @Bindable
  protected FooterImageItemViewModel mVm;

  protected ItemFooterImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView footerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerImage = footerImage;
  }

  /**
   * The subclass stores the value in mVm, subscribes to its change events and schedules a rebind.
   */
  public abstract void setVm(@Nullable FooterImageItemViewModel vm);

  @Nullable
  public FooterImageItemViewModel getVm() {
    // Returns whatever setVm last stored, or null before any call.
    return mVm;
  }

  @NonNull
  public static ItemFooterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFooterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.item_footer_image and returns its binding.
    return ViewDataBinding.<ItemFooterImageBinding>inflateInternal(inflater, R.layout.item_footer_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFooterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFooterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view tree detached.
    return ViewDataBinding.<ItemFooterImageBinding>inflateInternal(inflater, R.layout.item_footer_image, null, false, component);
  }

  public static ItemFooterImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFooterImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view of this layout; the result is cast from ViewDataBinding.
    return (ItemFooterImageBinding)bind(component, view, R.layout.item_footer_image);
  }
}
