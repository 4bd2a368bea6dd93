/*
 * Holds the language selection screen's views and its LanguageSelectionViewModel, and builds
 * instances by inflating or wrapping the fragment_language_selection layout. Each view is captured
 * once as a final field, so callers reach it without a lookup, and a subclass decides what
 * setViewModel does.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenix.app.R;
import com.belmenix.app.viewmodels.LanguageSelectionViewModel;

public abstract class FragmentLanguageSelectionBinding extends ViewDataBinding {
  public final ConstraintLayout alert;

  public final TextView alertText;

  public final TextView alertTitle;

  public final View divider;

  public final RecyclerView languagesRecyclerView;

  /**
   * Written by a subclass through setViewModel and read back by getViewModel; it is null until
   * set.
   */
  @Bindable
  protected LanguageSelectionViewModel mViewModel;

  /**
   * The subclass passes in views already found in the layout, and _localFieldCount sizes the
   * observable slots.
   */
  protected FragmentLanguageSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout alert, TextView alertText, TextView alertTitle,
      View divider, RecyclerView languagesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alert = alert;
    this.alertText = alertText;
    this.alertTitle = alertTitle;
    this.divider = divider;
    this.languagesRecyclerView = languagesRecyclerView;
  }

  public abstract void setViewModel(@Nullable LanguageSelectionViewModel viewModel);

  @Nullable
  public LanguageSelectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the view is not added to root,
   * which only supplies layout parameters.
   */
  @NonNull
  public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageSelectionBinding>inflateInternal(inflater, R.layout.fragment_language_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageSelectionBinding>inflateInternal(inflater, R.layout.fragment_language_selection, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_language_selection, using the default
   * component.
   */
  public static FragmentLanguageSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLanguageSelectionBinding)bind(component, view, R.layout.fragment_language_selection);
  }
}
