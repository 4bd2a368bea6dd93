/*
 * Abstract data-binding base for the item_settings_verification layout. It holds typed references
 * to the detail arrow image and the header title, plus the bindable view model. Static factories
 * cover both creating the view and wrapping an existing one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, every bind overload ends in the base bind
 * lookup, and a concrete subclass supplies setVm.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmenix.app.R;
import com.belmenix.app.viewmodels.itemviewmodels.SettingsVerificationItemViewModel;

public abstract class ItemSettingsVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDetailArrow;

  @NonNull
  public final TextView txtHeaderTitle;

  /**
   * Written by the subclass's setVm and read back by getVm; it stays null until a view model is
   * set.
   */
  @Bindable
  protected SettingsVerificationItemViewModel mVm;

  /**
   * _localFieldCount sets how many observable slots the base class tracks;
   * ItemSettingsVerificationBindingImpl passes 4.
   */
  protected ItemSettingsVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDetailArrow, TextView txtHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDetailArrow = imgDetailArrow;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  public abstract void setVm(@Nullable SettingsVerificationItemViewModel vm);

  @Nullable
  public SettingsVerificationItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSettingsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id tells the data-binding runtime which binding class to create for the inflated
    // view.
    return ViewDataBinding.<ItemSettingsVerificationBinding>inflateInternal(inflater, R.layout.item_settings_verification, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSettingsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the root view comes back detached for the caller to
    // add.
    return ViewDataBinding.<ItemSettingsVerificationBinding>inflateInternal(inflater, R.layout.item_settings_verification, null, false, component);
  }

  public static ItemSettingsVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_settings_verification.
    return (ItemSettingsVerificationBinding)bind(component, view, R.layout.item_settings_verification);
  }
}
