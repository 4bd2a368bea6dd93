/*
 * Declares the typed view handles and view-model slot for the payout layout, plus static entry
 * points that inflate it or attach to an existing view. Overloads without a component argument
 * pass DataBindingUtil's default component to their deprecated twins, which all use
 * R.layout.activity_payout; the concrete subtype fills the fields and implements setVm.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenix.app.R;
import com.belmenix.app.ui.widgets.BelmenixToolbar;
import com.belmenix.app.viewmodels.PayoutViewModel;

/**
 * Base type for the payout screen binding: the open payouts, the payout methods and the toolbar.
 */
public abstract class ActivityPayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView openPayoutsRecyclerView;

  @NonNull
  public final TextView openPayoutsTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BelmenixToolbar topAppBar;

  /**
   * May be null; the subtype's rebind then binds null lists and false visibilities.
   */
  @Bindable
  protected PayoutViewModel mVm;

  /**
   * _localFieldCount sizes the superclass's table of observed values; the subtype passes four, one
   * per LiveData it watches.
   */
  protected ActivityPayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView openPayoutsRecyclerView,
      TextView openPayoutsTitle,
      ProgressBar progressBar,
      RecyclerView recyclerView,
      BelmenixToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openPayoutsRecyclerView = openPayoutsRecyclerView;
    this.openPayoutsTitle = openPayoutsTitle;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.topAppBar = topAppBar;
  }

  public abstract void setVm(@Nullable PayoutViewModel vm);

  @Nullable
  public PayoutViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; attachToRoot decides whether the inflated tree is added to
    // it.
    return ViewDataBinding.<ActivityPayoutBinding>inflateInternal(inflater, R.layout.activity_payout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityPayoutBinding>inflateInternal(inflater, R.layout.activity_payout, null, false, component);
  }

  public static ActivityPayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout inflated from activity_payout.
    return (ActivityPayoutBinding)bind(component, view, R.layout.activity_payout);
  }
}
