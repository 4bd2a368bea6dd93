/*
 * Exposes the views of the activity_main layout as final fields, and creates the binding either by
 * inflating that layout or by wrapping a view that is already inflated. The overloads that take no
 * component pass DataBindingUtil's default component to the deprecated overloads, and those do the
 * work through ViewDataBinding. The two bound variables are kept in protected fields. A subclass
 * fills them through its setters, and the getters here only read them back.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.belmenix.app.R;
import com.belmenix.app.entities.domain.PlayerProtection;
import com.belmenix.app.ui.widgets.BelmenixToolbar;
import com.belmenix.app.viewmodels.MainViewModel;

/**
 * Holds typed references to the views of the activity_main layout and the two bound variables, vm
 * and miviVex. The subclass decides how changes to these reach the views.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final LinearLayout exclusionContainer;

  @NonNull
  public final ImageView exclusionIcon;

  @NonNull
  public final TextView exclusionText;

  @NonNull
  public final LinearLayout limitContainer;

  @NonNull
  public final ImageView limitIcon;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView loginDuration;

  @NonNull
  public final FragmentContainerView mainNavHostFragment;

  @NonNull
  public final ConstraintLayout miviVexBar;

  @NonNull
  public final ConstraintLayout miviVexButtons;

  @NonNull
  public final LinearLayout selfTestContainer;

  @NonNull
  public final ImageView selfTestIcon;

  @NonNull
  public final TextView selfTestText;

  @NonNull
  public final BelmenixToolbar topAppBar;

  @Bindable
  protected PlayerProtection mMiviVex;

  @Bindable
  protected MainViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The views arrive already located, so each field is assigned once and never changes afterward.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavView, LinearLayout exclusionContainer,
      ImageView exclusionIcon, TextView exclusionText, LinearLayout limitContainer,
      ImageView limitIcon, TextView limitText, TextView loginDuration,
      FragmentContainerView mainNavHostFragment, ConstraintLayout miviVexBar,
      ConstraintLayout miviVexButtons, LinearLayout selfTestContainer,
      ImageView selfTestIcon, TextView selfTestText, BelmenixToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavView = bottomNavView;
    this.exclusionContainer = exclusionContainer;
    this.exclusionIcon = exclusionIcon;
    this.exclusionText = exclusionText;
    this.limitContainer = limitContainer;
    this.limitIcon = limitIcon;
    this.limitText = limitText;
    this.loginDuration = loginDuration;
    this.mainNavHostFragment = mainNavHostFragment;
    this.miviVexBar = miviVexBar;
    this.miviVexButtons = miviVexButtons;
    this.selfTestContainer = selfTestContainer;
    this.selfTestIcon = selfTestIcon;
    this.selfTestText = selfTestText;
    this.topAppBar = topAppBar;
  }

  /**
   * Abstract, so storing the value and scheduling any view update is up to the subclass.
   */
  public abstract void setMiviVex(@Nullable PlayerProtection miviVex);

  @Nullable
  public PlayerProtection getMiviVex() {
    return mMiviVex;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_main and returns the binding object created for it, cast
    // to the type the caller expects.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is neither attached nor given layout
    // parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_main instead of inflating a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
