/*
 * Abstract data binding for fragment_bets that holds final references to twelve mapped views and
 * one bindable BetsViewModel. A concrete subclass supplies the views through the protected
 * constructor and implements setVm, while getVm only returns the stored field. The static
 * factories resolve R.layout.fragment_bets through ViewDataBinding and fill in DataBindingUtil's
 * default component when none is given.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenix.app.R;
import com.belmenix.app.viewmodels.BetsViewModel;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base type for the bets layout binding: the sports list and dropdown, the three game lists and their empty view.
 */
public abstract class FragmentBetsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final TextView emptyViewText;

  @NonNull
  public final TextView emptyViewTitle;

  @NonNull
  public final RecyclerView gamesBySportRecyclerView;

  @NonNull
  public final ConstraintLayout gamesTodayLayout;

  @NonNull
  public final RecyclerView gamesTodayRecyclerView;

  @NonNull
  public final RecyclerView lastMinuteGamesRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialAutoCompleteTextView sportsDropdown;

  @NonNull
  public final TextInputLayout sportsDropdownLayout;

  @NonNull
  public final RecyclerView sportsRecyclerView;

  @Bindable
  protected BetsViewModel mVm;

  /**
   * View arguments are matched to fields purely by position, so the subclass must pass them in
   * exactly this order or the final fields point at the wrong views.
   */
  protected FragmentBetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider,
      ConstraintLayout emptyView,
      TextView emptyViewText,
      TextView emptyViewTitle,
      RecyclerView gamesBySportRecyclerView,
      ConstraintLayout gamesTodayLayout,
      RecyclerView gamesTodayRecyclerView,
      RecyclerView lastMinuteGamesRecyclerView,
      ProgressBar progressBar,
      MaterialAutoCompleteTextView sportsDropdown,
      TextInputLayout sportsDropdownLayout,
      RecyclerView sportsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.emptyView = emptyView;
    this.emptyViewText = emptyViewText;
    this.emptyViewTitle = emptyViewTitle;
    this.gamesBySportRecyclerView = gamesBySportRecyclerView;
    this.gamesTodayLayout = gamesTodayLayout;
    this.gamesTodayRecyclerView = gamesTodayRecyclerView;
    this.lastMinuteGamesRecyclerView = lastMinuteGamesRecyclerView;
    this.progressBar = progressBar;
    this.sportsDropdown = sportsDropdown;
    this.sportsDropdownLayout = sportsDropdownLayout;
    this.sportsRecyclerView = sportsRecyclerView;
  }

  /**
   * The annotation allows null; how the model is stored and when views refresh is left to the
   * implementation.
   */
  public abstract void setVm(@Nullable BetsViewModel vm);

  @Nullable
  public BetsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; when attachToRoot is true, the inflated
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_bets and returns its binding cast to this base type.
    return ViewDataBinding.<FragmentBetsBinding>inflateInternal(inflater, R.layout.fragment_bets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from one and is not attached.
    return ViewDataBinding.<FragmentBetsBinding>inflateInternal(inflater, R.layout.fragment_bets, null, false, component);
  }

  public static FragmentBetsBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_bets tree for the cast in the overload below to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBetsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBetsBinding)bind(component, view, R.layout.fragment_bets);
  }
}
