/*
 * Declares the two TextViews and the vm field of the messages settings row, plus the static ways
 * to get an instance. Every inflate overload ends in inflateInternal with layout
 * item_settings_messages. Both bind overloads end in the inherited bind with the same layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(), and setVm is left to
 * the concrete subclass, which decides how vm changes reach the views.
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
import com.belmenix.app.viewmodels.itemviewmodels.SettingsMessagesItemViewModel;

/**
 * Base type for the settings row of the messages entry: title and unread counter.
 */
public abstract class ItemSettingsMessagesBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtHeaderTitle;

  @NonNull
  public final TextView txtMessageCounter;

  /**
   * getVm returns this field as is, so it is null until a vm is set.
   */
  @Bindable
  protected SettingsMessagesItemViewModel mVm;

  protected ItemSettingsMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtHeaderTitle,
      TextView txtMessageCounter) {
    // _localFieldCount tells the base class how many observables the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtHeaderTitle = txtHeaderTitle;
    this.txtMessageCounter = txtMessageCounter;
  }

  public abstract void setVm(@Nullable SettingsMessagesItemViewModel vm);

  @Nullable
  public SettingsMessagesItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSettingsMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsMessagesBinding>inflateInternal(inflater, R.layout.item_settings_messages, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No root is given, so the result is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ItemSettingsMessagesBinding>inflateInternal(inflater, R.layout.item_settings_messages, null, false, component);
  }

  public static ItemSettingsMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_settings_messages.
    return (ItemSettingsMessagesBinding)bind(component, view, R.layout.item_settings_messages);
  }
}
