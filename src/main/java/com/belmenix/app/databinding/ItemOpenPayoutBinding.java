/*
 * Declares the image view handle and view-model slot for the item_open_payout layout, plus static
 * entry points that go through ViewDataBinding to build or attach a binding for
 * R.layout.item_open_payout. Only the image view is public. The other views, and how the view
 * model reaches them, are left to the concrete subclass behind the abstract setVm.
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
import com.belmenix.app.viewmodels.itemviewmodels.OpenPayoutsItemViewModel;

public abstract class ItemOpenPayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Marked Bindable so changes can be notified under the property's own id; setVm in the subclass
   * writes it, and getVm returns it as is, null included.
   */
  @Bindable
  protected OpenPayoutsItemViewModel mVm;

  protected ItemOpenPayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable OpenPayoutsItemViewModel vm);

  @Nullable
  public OpenPayoutsItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemOpenPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOpenPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument overloads differ from the short ones only in taking an explicit component;
    // the short ones pass DataBindingUtil's default.
    return ViewDataBinding.<ItemOpenPayoutBinding>inflateInternal(inflater, R.layout.item_open_payout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpenPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOpenPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOpenPayoutBinding>inflateInternal(inflater, R.layout.item_open_payout, null, false, component);
  }

  /**
   * Creates the binding for an existing item_open_payout tree using the default component.
   */
  public static ItemOpenPayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOpenPayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOpenPayoutBinding)bind(component, view, R.layout.item_open_payout);
  }
}
