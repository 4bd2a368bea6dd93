/*
 * Abstract binding for the user data form layout. It exposes the form's views as final fields:
 * headers, dividers, guidelines, text input wrappers, country and city dropdowns, a city text
 * field, a postal code field and the save button. The fields are set once in the constructor, and
 * the bound UserDataViewModel is kept in mVm. A subclass supplies setVm and the update logic. The
 * static inflate and bind methods create or attach a binding for the layout, and the overloads
 * without a component pass the default one from DataBindingUtil.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belmenix.app.R;
import com.belmenix.app.viewmodels.UserDataViewModel;

/**
 * Views are kept as public final fields so callers can reach them without lookups after inflation.
 */
public abstract class FragmentUserDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final MaterialAutoCompleteTextView cityDropdown;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final ConstraintLayout containerInfoHeader;

  @NonNull
  public final MaterialAutoCompleteTextView countryDropdown;

  @NonNull
  public final View dividerAddressDataHeader;

  @NonNull
  public final View dividerContactDataHeader;

  @NonNull
  public final View dividerHeader;

  @NonNull
  public final View dividerPersonalDataHeader;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextInputLayout inputCityDropdown;

  @NonNull
  public final TextInputLayout inputCityText;

  @NonNull
  public final TextInputLayout inputCountry;

  @NonNull
  public final TextInputLayout inputDialingCode;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputFirstName;

  @NonNull
  public final TextInputLayout inputLastName;

  @NonNull
  public final TextInputLayout inputMobileNumber;

  @NonNull
  public final TextInputLayout inputPostCode;

  @NonNull
  public final TextInputLayout inputRegion;

  @NonNull
  public final TextInputLayout inputStreet;

  @NonNull
  public final TextInputLayout inputTitle;

  @NonNull
  public final TextInputEditText postalCodeEditText;

  @NonNull
  public final TextView txtAddressDataHeader;

  @NonNull
  public final TextView txtContactDataHeader;

  @NonNull
  public final TextView txtHeaderTitle;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtPersonalDataHeader;

  /**
   * Marked bindable so that changing the view model through setVm can notify property-change
   * listeners.
   */
  @Bindable
  protected UserDataViewModel mVm;

  /**
   * The argument order must match the order in which the subclass passes the mapped views.
   * _localFieldCount goes to the base class and sets how many observable fields the subclass may
   * register.
   */
  protected FragmentUserDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addressLayout, Button btnSave, MaterialAutoCompleteTextView cityDropdown,
      TextInputEditText cityEditText, ConstraintLayout containerInfoHeader,
      MaterialAutoCompleteTextView countryDropdown, View dividerAddressDataHeader,
      View dividerContactDataHeader, View dividerHeader, View dividerPersonalDataHeader,
      Guideline guideline, Guideline guideline2, TextInputLayout inputCityDropdown,
      TextInputLayout inputCityText, TextInputLayout inputCountry, TextInputLayout inputDialingCode,
      TextInputLayout inputEmail, TextInputLayout inputFirstName, TextInputLayout inputLastName,
      TextInputLayout inputMobileNumber, TextInputLayout inputPostCode,
      TextInputLayout inputRegion, TextInputLayout inputStreet, TextInputLayout inputTitle,
      TextInputEditText postalCodeEditText, TextView txtAddressDataHeader,
      TextView txtContactDataHeader, TextView txtHeaderTitle, TextView txtNote,
      TextView txtPersonalDataHeader) {
    // Must run first so the base class is ready before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.btnSave = btnSave;
    this.cityDropdown = cityDropdown;
    this.cityEditText = cityEditText;
    this.containerInfoHeader = containerInfoHeader;
    this.countryDropdown = countryDropdown;
    this.dividerAddressDataHeader = dividerAddressDataHeader;
    this.dividerContactDataHeader = dividerContactDataHeader;
    this.dividerHeader = dividerHeader;
    this.dividerPersonalDataHeader = dividerPersonalDataHeader;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.inputCityDropdown = inputCityDropdown;
    this.inputCityText = inputCityText;
    this.inputCountry = inputCountry;
    this.inputDialingCode = inputDialingCode;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputMobileNumber = inputMobileNumber;
    this.inputPostCode = inputPostCode;
    this.inputRegion = inputRegion;
    this.inputStreet = inputStreet;
    this.inputTitle = inputTitle;
    this.postalCodeEditText = postalCodeEditText;
    this.txtAddressDataHeader = txtAddressDataHeader;
    this.txtContactDataHeader = txtContactDataHeader;
    this.txtHeaderTitle = txtHeaderTitle;
    this.txtNote = txtNote;
    this.txtPersonalDataHeader = txtPersonalDataHeader;
  }

  /**
   * Implemented by the subclass, which stores the model in mVm and schedules a rebind.
   */
  public abstract void setVm(@Nullable UserDataViewModel vm);

  @Nullable
  public UserDataViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root serves only for layout parameters and the inflated view is not
    // added to it.
    return (FragmentUserDataBinding)ViewDataBinding.<FragmentUserDataBinding>inflateInternal(inflater, R.layout.fragment_user_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root view has no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attach make this inflate a standalone view tree.
    return (FragmentUserDataBinding)ViewDataBinding.<FragmentUserDataBinding>inflateInternal(inflater, R.layout.fragment_user_data, null, false, component);
  }

  @NonNull
  public static FragmentUserDataBinding bind(@NonNull View view) {
    // Attaches to a view that has already been inflated rather than creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentUserDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for the view.
    return (FragmentUserDataBinding)bind(component, view, R.layout.fragment_user_data);
  }
}
