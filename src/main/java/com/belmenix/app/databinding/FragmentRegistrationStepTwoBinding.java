/*
 * Holds typed references to the views of the second registration screen's layout, plus the
 * RegistrationViewModel variable that layout binds to. The static inflate and bind methods are the
 * entry points. Each one ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_registration_step_two, and the resulting concrete subclass fills the final
 * fields through the protected constructor. Callers normally inflate once, call setVm, and then
 * read the view fields. getVm simply returns the protected mVm field, which stays null until
 * something assigns it.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belmenix.app.R;
import com.belmenix.app.viewmodels.RegistrationViewModel;

/**
 * Abstract because setVm is left to a subclass; this class itself only stores view references and
 * the view model field.
 */
public abstract class FragmentRegistrationStepTwoBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so a binding instance always
   * refers to the views it was created with; showing a fresh layout means inflating a new binding.
   */
  @NonNull
  public final SwitchMaterial actOnMyBehalfSwitch;

  @NonNull
  public final TextView actOnMyBehalfText;

  @NonNull
  public final TextView address;

  @NonNull
  public final MaterialAutoCompleteTextView areaCodeDropdown;

  @NonNull
  public final TextInputLayout areaCodeTextInputLayout;

  @NonNull
  public final ConstraintLayout barAboveDatepicker;

  /**
   * Text inputs come in pairs: the TextInputEditText holds the entered text and its
   * TextInputLayout wrapper is where Material hint and error text appear, so a validation error
   * belongs on the layout field, not the edit text.
   */
  @NonNull
  public final TextInputEditText birthNameEditText;

  @NonNull
  public final TextInputLayout birthNameTextInputLayout;

  @NonNull
  public final Button btnRegister;

  /**
   * cityDropdown with cityDropdownLayout and cityEditText with cityTextInputLayout are two
   * separate city inputs; which one is shown or read is decided outside this class.
   */
  @NonNull
  public final MaterialAutoCompleteTextView cityDropdown;

  @NonNull
  public final TextInputLayout cityDropdownLayout;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final TextInputLayout cityTextInputLayout;

  @NonNull
  public final TextView contactData;

  @NonNull
  public final MaterialAutoCompleteTextView countryOfBirthDropdown;

  @NonNull
  public final TextInputLayout countryOfBirthLayout;

  @NonNull
  public final TextView dateOfBirthChosen;

  @NonNull
  public final TextInputEditText dateOfBirthEditText;

  @NonNull
  public final TextInputLayout dateOfBirthLayout;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final ConstraintLayout datePickerLayout;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameTextInputLayout;

  /**
   * A Guideline is a ConstraintLayout positioning helper that is never drawn; it is exposed only
   * so its position can be read or changed in code.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View headerUnderline;

  @NonNull
  public final View headerUnderline2;

  @NonNull
  public final View headerUnderline3;

  @NonNull
  public final ImageView belmenixLogo;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameTextInputLayout;

  @NonNull
  public final SwitchMaterial marketingSwitch;

  @NonNull
  public final TextView marketingText;

  @NonNull
  public final MaterialAutoCompleteTextView nationalityDropdown;

  @NonNull
  public final TextInputLayout nationalityLayout;

  @NonNull
  public final TextView personalData;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextInputLayout phoneNumberTextInputLayout;

  @NonNull
  public final TextInputEditText placeOfBirthEditText;

  @NonNull
  public final TextInputLayout placeOfBirthLayout;

  @NonNull
  public final TextInputEditText postalCodeEditText;

  @NonNull
  public final TextInputLayout postalCodeTextInputLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputEditText stateEditText;

  @NonNull
  public final TextInputLayout stateTextInputLayout;

  @NonNull
  public final TextView stepOneCircle;

  @NonNull
  public final TextView stepTwoCircle;

  @NonNull
  public final TextInputEditText streetNameEditText;

  @NonNull
  public final TextInputLayout streetNameTextInputLayout;

  @NonNull
  public final SwitchMaterial termsOfUseSwitch;

  @NonNull
  public final TextView termsOfUseText;

  @NonNull
  public final TextView termsOfUseTitle;

  @NonNull
  public final MaterialAutoCompleteTextView titleDropdown;

  @NonNull
  public final TextInputLayout titleLayout;

  @Bindable
  protected RegistrationViewModel mVm;

  /**
   * Takes the binding component, the root view and the count of observable fields the subclass
   * tracks, then one view argument per field in the same order as the field declarations.
   * Arguments are stored as given without checks, so a caller must keep this exact order.
   */
  protected FragmentRegistrationStepTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchMaterial actOnMyBehalfSwitch, TextView actOnMyBehalfText,
      TextView address, MaterialAutoCompleteTextView areaCodeDropdown,
      TextInputLayout areaCodeTextInputLayout, ConstraintLayout barAboveDatepicker,
      TextInputEditText birthNameEditText, TextInputLayout birthNameTextInputLayout, Button btnRegister,
      MaterialAutoCompleteTextView cityDropdown, TextInputLayout cityDropdownLayout,
      TextInputEditText cityEditText, TextInputLayout cityTextInputLayout, TextView contactData,
      MaterialAutoCompleteTextView countryOfBirthDropdown, TextInputLayout countryOfBirthLayout,
      TextView dateOfBirthChosen, TextInputEditText dateOfBirthEditText,
      TextInputLayout dateOfBirthLayout, DatePicker datePicker, ConstraintLayout datePickerLayout,
      View dividerOne, View dividerTwo, TextInputEditText emailEditText,
      TextInputLayout emailTextInputLayout, TextInputEditText firstNameEditText,
      TextInputLayout firstNameTextInputLayout, Guideline guideline, View headerUnderline,
      View headerUnderline2, View headerUnderline3, ImageView belmenixLogo,
      TextInputEditText lastNameEditText, TextInputLayout lastNameTextInputLayout,
      SwitchMaterial marketingSwitch, TextView marketingText,
      MaterialAutoCompleteTextView nationalityDropdown, TextInputLayout nationalityLayout,
      TextView personalData, TextInputEditText phoneNumberEditText,
      TextInputLayout phoneNumberTextInputLayout, TextInputEditText placeOfBirthEditText,
      TextInputLayout placeOfBirthLayout, TextInputEditText postalCodeEditText,
      TextInputLayout postalCodeTextInputLayout, ConstraintLayout rootLayout, ScrollView scrollView,
      TextInputEditText stateEditText, TextInputLayout stateTextInputLayout,
      TextView stepOneCircle, TextView stepTwoCircle, TextInputEditText streetNameEditText,
      TextInputLayout streetNameTextInputLayout, SwitchMaterial termsOfUseSwitch,
      TextView termsOfUseText, TextView termsOfUseTitle,
      MaterialAutoCompleteTextView titleDropdown, TextInputLayout titleLayout) {
    // Java requires the superclass call first; ViewDataBinding keeps the component, root view and
    // field count passed here.
    super(_bindingComponent, _root, _localFieldCount);
    this.actOnMyBehalfSwitch = actOnMyBehalfSwitch;
    this.actOnMyBehalfText = actOnMyBehalfText;
    this.address = address;
    this.areaCodeDropdown = areaCodeDropdown;
    this.areaCodeTextInputLayout = areaCodeTextInputLayout;
    this.barAboveDatepicker = barAboveDatepicker;
    this.birthNameEditText = birthNameEditText;
    this.birthNameTextInputLayout = birthNameTextInputLayout;
    this.btnRegister = btnRegister;
    this.cityDropdown = cityDropdown;
    this.cityDropdownLayout = cityDropdownLayout;
    this.cityEditText = cityEditText;
    this.cityTextInputLayout = cityTextInputLayout;
    this.contactData = contactData;
    this.countryOfBirthDropdown = countryOfBirthDropdown;
    this.countryOfBirthLayout = countryOfBirthLayout;
    this.dateOfBirthChosen = dateOfBirthChosen;
    this.dateOfBirthEditText = dateOfBirthEditText;
    this.dateOfBirthLayout = dateOfBirthLayout;
    this.datePicker = datePicker;
    this.datePickerLayout = datePickerLayout;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.firstNameEditText = firstNameEditText;
    this.firstNameTextInputLayout = firstNameTextInputLayout;
    this.guideline = guideline;
    this.headerUnderline = headerUnderline;
    this.headerUnderline2 = headerUnderline2;
    this.headerUnderline3 = headerUnderline3;
    this.belmenixLogo = belmenixLogo;
    this.lastNameEditText = lastNameEditText;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
    this.marketingSwitch = marketingSwitch;
    this.marketingText = marketingText;
    this.nationalityDropdown = nationalityDropdown;
    this.nationalityLayout = nationalityLayout;
    this.personalData = personalData;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
    this.placeOfBirthEditText = placeOfBirthEditText;
    this.placeOfBirthLayout = placeOfBirthLayout;
    this.postalCodeEditText = postalCodeEditText;
    this.postalCodeTextInputLayout = postalCodeTextInputLayout;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.stateEditText = stateEditText;
    this.stateTextInputLayout = stateTextInputLayout;
    this.stepOneCircle = stepOneCircle;
    this.stepTwoCircle = stepTwoCircle;
    this.streetNameEditText = streetNameEditText;
    this.streetNameTextInputLayout = streetNameTextInputLayout;
    this.termsOfUseSwitch = termsOfUseSwitch;
    this.termsOfUseText = termsOfUseText;
    this.termsOfUseTitle = termsOfUseTitle;
    this.titleDropdown = titleDropdown;
    this.titleLayout = titleLayout;
  }

  /**
   * Abstract, so the concrete subclass decides how storing the view model leads to a rebind; the
   * annotation allows null.
   */
  public abstract void setVm(@Nullable RegistrationViewModel vm);

  /**
   * Returns the stored field directly without triggering any binding, so it can be null before a
   * view model is set.
   */
  @Nullable
  public RegistrationViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot true the inflated
   * view is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRegistrationStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for passing an explicit component; this is the one that actually inflates,
   * by layout resource id.
   */
  @NonNull
  @Deprecated
  public static FragmentRegistrationStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationStepTwoBinding>inflateInternal(inflater, R.layout.fragment_registration_step_two, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root's parameters are not resolved against a container
   * and the view is not attached; the caller must add binding.getRoot() itself.
   */
  @NonNull
  public static FragmentRegistrationStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationStepTwoBinding>inflateInternal(inflater, R.layout.fragment_registration_step_two, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout by other means, using the default
   * component.
   */
  public static FragmentRegistrationStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component; the cast assumes the view came from
   * fragment_registration_step_two.
   */
  @Deprecated
  public static FragmentRegistrationStepTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRegistrationStepTwoBinding)bind(component, view, R.layout.fragment_registration_step_two);
  }
}
