/*
 * Abstract binding for the item_settings layout. It exposes the header title TextView and keeps
 * the SettingsItemViewModel variable. Its static inflate and bind methods create instances through
 * ViewDataBinding, and a concrete subclass implements setVm.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmenix.app.R;
import com.belmenix.app.viewmodels.itemviewmodels.SettingsItemViewModel;

public abstract class ItemSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtHeaderTitle;

  /**
   * Set only through the subclass's setVm; getVm returns null until then.
   */
  @Bindable
  protected SettingsItemViewModel mVm;

  /**
   * The subclass passes its observable slot count and the title view taken from the inflated
   * layout.
   */
  protected ItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtHeaderTitle = txtHeaderTitle;
  }

  public abstract void setVm(@Nullable SettingsItemViewModel vm);

  @Nullable
  public SettingsItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, which is null unless one was installed
    // for the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_settings into root, attaching it only if attachToRoot
    // is true, and returns the binding.
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and not attached, so the caller must add the root view
    // to a hierarchy.
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, null, false, component);
  }

  public static ItemSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists, which must have been inflated from item_settings.
    return (ItemSettingsBinding)bind(component, view, R.layout.item_settings);
  }
}
