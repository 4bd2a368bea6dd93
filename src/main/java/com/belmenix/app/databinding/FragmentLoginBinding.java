/*
 * Abstract data binding for fragment_login that holds final references to thirteen mapped views
 * and one bindable LoginViewModel. The concrete subclass hands the views to the protected
 * constructor and implements setViewModel, while getViewModel just reads the stored field. Static
 * factories resolve R.layout.fragment_login through ViewDataBinding, using DataBindingUtil's
 * default component when none is passed. The overloads that take a component are deprecated.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmenix.app.R;
import com.belmenix.app.viewmodels.LoginViewModel;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base type for the login layout binding: credentials, the two switches and the login button.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial biometricSwitch;

  @NonNull
  public final TextView forgotCredentialsTxt;

  @NonNull
  public final TextView labelBiometricSwitch;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView loginTitleLbl;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final TextView registerNow;

  /**
   * Held apart from the _root passed to the constructor; nothing here makes them the same view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView stayLoggedInLbl;

  @NonNull
  public final SwitchMaterial stayLoggedInSwitch;

  @NonNull
  public final TextInputEditText userNameEditText;

  @NonNull
  public final TextInputLayout userNameTextInputLayout;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Views are matched to fields purely by position, so the subclass must pass all thirteen in this
   * order.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial biometricSwitch,
      TextView forgotCredentialsTxt,
      TextView labelBiometricSwitch,
      Button loginBtn,
      TextView loginTitleLbl,
      TextInputEditText passwordEditText,
      TextInputLayout passwordTextInputLayout,
      TextView registerNow,
      ConstraintLayout rootLayout,
      TextView stayLoggedInLbl,
      SwitchMaterial stayLoggedInSwitch,
      TextInputEditText userNameEditText,
      TextInputLayout userNameTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometricSwitch = biometricSwitch;
    this.forgotCredentialsTxt = forgotCredentialsTxt;
    this.labelBiometricSwitch = labelBiometricSwitch;
    this.loginBtn = loginBtn;
    this.loginTitleLbl = loginTitleLbl;
    this.passwordEditText = passwordEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.registerNow = registerNow;
    this.rootLayout = rootLayout;
    this.stayLoggedInLbl = stayLoggedInLbl;
    this.stayLoggedInSwitch = stayLoggedInSwitch;
    this.userNameEditText = userNameEditText;
    this.userNameTextInputLayout = userNameTextInputLayout;
  }

  /**
   * Accepts null; the implementation decides how the model is kept and when views refresh.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_login and returns its binding as this base type.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout params from one.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // view must be the root of a fragment_login tree for the cast in the next overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
