/*
 * Gives typed access to the registration-success layout: its header and body text, logo and pay-in
 * button, plus the RegistrationViewModel it binds. The static inflate and bind methods create the
 * binding for R.layout.fragment_registration_successful. FragmentRegistrationSuccessfulBindingImpl
 * supplies setVm and the click wiring.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmenix.app.R;
import com.belmenix.app.viewmodels.RegistrationViewModel;

public abstract class FragmentRegistrationSuccessfulBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView logo;

  /**
   * The only view whose click is routed to the view model; a listener set on it in code and the
   * bound listener replace each other, and whichever is set last wins.
   */
  @NonNull
  public final Button payInButton;

  @NonNull
  public final TextView text;

  /**
   * The subclass reads this at click time, so assigning a different view model takes effect on the
   * next click.
   */
  @Bindable
  protected RegistrationViewModel mVm;

  protected FragmentRegistrationSuccessfulBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView header, ImageView logo, Button payInButton, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.logo = logo;
    this.payInButton = payInButton;
    this.text = text;
  }

  /**
   * Abstract; the subclass stores the value and schedules a rebind.
   */
  public abstract void setVm(@Nullable RegistrationViewModel vm);

  @Nullable
  public RegistrationViewModel getVm() {
    return mVm;
  }

  /**
   * Parent-aware overload using the default component; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentRegistrationSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationSuccessfulBinding>inflateInternal(inflater, R.layout.fragment_registration_successful, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationSuccessfulBinding>inflateInternal(inflater, R.layout.fragment_registration_successful, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_registration_successful.
   */
  public static FragmentRegistrationSuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationSuccessfulBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRegistrationSuccessfulBinding)bind(component, view, R.layout.fragment_registration_successful);
  }
}
