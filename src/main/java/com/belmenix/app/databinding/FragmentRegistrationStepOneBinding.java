/*
 * Declares the data-binding base for the first registration step's layout: ten typed view fields
 * and a @Bindable RegistrationViewModel slot. The static inflate and bind methods route through
 * ViewDataBinding's inflateInternal and bind, which return this abstract type for the registration
 * layout. The concrete subclass passes the mapped views to the constructor and implements setVm,
 * which fills mVm.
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

import com.belmenix.app.R;
import com.belmenix.app.viewmodels.RegistrationViewModel;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base type for the first registration step: country, currency, user name, password and its rules.
 */
public abstract class FragmentRegistrationStepOneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final MaterialAutoCompleteTextView countryDropdown;

  @NonNull
  public final MaterialAutoCompleteTextView currencyDropdown;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextView requirementsCharacters;

  @NonNull
  public final TextView requirementsDigits;

  @NonNull
  public final TextView requirementsLength;

  @NonNull
  public final TextView requirementsLetters;

  @NonNull
  public final TextInputEditText userNameEditText;

  @NonNull
  public final TextInputLayout userNameTextInputLayout;

  /**
   * Written by setVm in the subclass and read back unchanged by getVm. It stays null until a view
   * model is set.
   */
  @Bindable
  protected RegistrationViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observed values the subclass registers. The
   * view arguments are stored as they are given.
   */
  protected FragmentRegistrationStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext,
      MaterialAutoCompleteTextView countryDropdown,
      MaterialAutoCompleteTextView currencyDropdown,
      TextInputEditText passwordEditText,
      TextView requirementsCharacters,
      TextView requirementsDigits,
      TextView requirementsLength,
      TextView requirementsLetters,
      TextInputEditText userNameEditText,
      TextInputLayout userNameTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.countryDropdown = countryDropdown;
    this.currencyDropdown = currencyDropdown;
    this.passwordEditText = passwordEditText;
    this.requirementsCharacters = requirementsCharacters;
    this.requirementsDigits = requirementsDigits;
    this.requirementsLength = requirementsLength;
    this.requirementsLetters = requirementsLetters;
    this.userNameEditText = userNameEditText;
    this.userNameTextInputLayout = userNameTextInputLayout;
  }

  /**
   * The implementation must store vm in mVm and schedule a rebind so that bound views follow the
   * new model.
   */
  public abstract void setVm(@Nullable RegistrationViewModel vm);

  @Nullable
  public RegistrationViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component from DataBindingUtil, so callers without a custom component use
   * this overload.
   */
  @NonNull
  public static FragmentRegistrationStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the registration layout and returns the binding that data binding maps to it, cast
    // to this base type.
    return ViewDataBinding.<FragmentRegistrationStepOneBinding>inflateInternal(inflater, R.layout.fragment_registration_step_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root gets no parent layout params here.
    return ViewDataBinding.<FragmentRegistrationStepOneBinding>inflateInternal(inflater, R.layout.fragment_registration_step_one, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentRegistrationStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationStepOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the registration layout. The layout id passed here is
    // what selects the binding.
    return (FragmentRegistrationStepOneBinding)bind(component, view, R.layout.fragment_registration_step_one);
  }
}
