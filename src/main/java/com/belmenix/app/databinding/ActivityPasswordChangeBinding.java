/*
 * Holds the views of the activity_password_change layout, among them a save button, a header and
 * four text input fields, along with a bound PasswordChangeViewModel. The overloads that take no
 * component forward DataBindingUtil's default component to the deprecated overloads, which inflate
 * or bind through ViewDataBinding. setVm is abstract, so how the view model reaches the views is
 * left to a subclass, and getVm only returns the stored field.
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

import com.google.android.material.textfield.TextInputLayout;
import com.belmenix.app.R;
import com.belmenix.app.ui.widgets.BelmenixToolbar;
import com.belmenix.app.viewmodels.PasswordChangeViewModel;

public abstract class ActivityPasswordChangeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout containerInfoHeader;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerHeader;

  @NonNull
  public final TextInputLayout inputBirthday;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final TextInputLayout inputPasswordNew;

  @NonNull
  public final TextInputLayout inputPasswordNewConfirm;

  @NonNull
  public final BelmenixToolbar topAppBar;

  @NonNull
  public final TextView txtHeaderTitle;

  @Bindable
  protected PasswordChangeViewModel mVm;

  /**
   * The views arrive already located, and each final field is assigned once here. _localFieldCount
   * goes to the base class as the number of observable fields a subclass will register.
   */
  protected ActivityPasswordChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, ConstraintLayout containerInfoHeader,
      View dividerHeader, TextInputLayout inputBirthday, TextInputLayout inputPassword,
      TextInputLayout inputPasswordNew, TextInputLayout inputPasswordNewConfirm,
      BelmenixToolbar topAppBar, TextView txtHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.containerInfoHeader = containerInfoHeader;
    this.dividerHeader = dividerHeader;
    this.inputBirthday = inputBirthday;
    this.inputPassword = inputPassword;
    this.inputPasswordNew = inputPasswordNew;
    this.inputPasswordNewConfirm = inputPasswordNewConfirm;
    this.topAppBar = topAppBar;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  /**
   * Abstract, so storing the value and scheduling any rebind belong to the subclass.
   */
  public abstract void setVm(@Nullable PasswordChangeViewModel vm);

  @Nullable
  public PasswordChangeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_password_change. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_password_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the inflated root is not attached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_password_change, null, false, component);
  }

  public static ActivityPasswordChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_password_change instead of inflating a new one.
    return (ActivityPasswordChangeBinding)bind(component, view, R.layout.activity_password_change);
  }
}
