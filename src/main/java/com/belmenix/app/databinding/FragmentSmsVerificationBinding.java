/*
 * Base binding for the SMS verification layout. It holds final references to the confirm button,
 * the resend-code text, the code input layout and its edit text, the title, description and debug
 * texts, another TextView, and an underline view. It also holds a SmsVerificationViewModel in the
 * bindable field mVm, which a subclass sets through setVm. The static inflate and bind entry
 * points resolve to R.layout.fragment_sms_verification. They use the default component when none
 * is passed.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belmenix.app.R;
import com.belmenix.app.viewmodels.SmsVerificationViewModel;

public abstract class FragmentSmsVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView btnResendCode;

  @NonNull
  public final TextInputLayout smsCodeTextInputLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final View titleUnderline;

  @NonNull
  public final TextView txtDebug;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextInputEditText userNameEditText;

  /**
   * Returned unchanged by getVm; it is only written by the subclass's setVm and may be null.
   */
  @Bindable
  protected SmsVerificationViewModel mVm;

  /**
   * A subclass passes the views in this parameter order from its bindings array, and each one is
   * stored in the field of the same name.
   */
  protected FragmentSmsVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, TextView btnResendCode, TextInputLayout
      smsCodeTextInputLayout, TextView textView1, View titleUnderline, TextView txtDebug,
      TextView txtDescription, TextView txtTitle, TextInputEditText userNameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnResendCode = btnResendCode;
    this.smsCodeTextInputLayout = smsCodeTextInputLayout;
    this.textView1 = textView1;
    this.titleUnderline = titleUnderline;
    this.txtDebug = txtDebug;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.userNameEditText = userNameEditText;
  }

  /**
   * Subclasses store the model and schedule a rebind so expressions that depend on it are
   * recomputed.
   */
  public abstract void setVm(@Nullable SmsVerificationViewModel vm);

  @Nullable
  public SmsVerificationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates into parent, attaching only when attachToParent is true.
    return ViewDataBinding.<FragmentSmsVerificationBinding>inflateInternal(inflater, R.layout.fragment_sms_verification, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned detached and has no parent LayoutParams.
    return ViewDataBinding.<FragmentSmsVerificationBinding>inflateInternal(inflater, R.layout.fragment_sms_verification, null, false, component);
  }

  public static FragmentSmsVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (FragmentSmsVerificationBinding)bind(component, view, R.layout.fragment_sms_verification);
  }
}
