/*
 * Declares the typed view handles and the view-model slot for the account summary layout, plus
 * static entry points that inflate that layout or attach to an existing view. Each inflate or bind
 * overload without a component argument fetches DataBindingUtil's default component and hands it
 * to its deprecated twin, which works with R.layout.activity_account_summary. The concrete subtype
 * fills the view fields in its constructor and implements setVm.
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
import com.belmenix.app.ui.widgets.BelmenixToolbar;
import com.belmenix.app.viewmodels.AccountSummaryViewModel;

/**
 * Base type for the account summary screen binding: the transaction list, its empty view and the toolbar.
 */
public abstract class ActivityAccountSummaryBinding extends ViewDataBinding {
  /**
   * View handles are final and non-null: the constructor takes them from the inflated layout once
   * and they do not change afterwards.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final TextView emptyViewText;

  @NonNull
  public final TextView emptyViewTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BelmenixToolbar topAppBar;

  /**
   * Read by the subtype on each rebind; it may be null, which leaves every LiveData-backed value
   * null.
   */
  @Bindable
  protected AccountSummaryViewModel mVm;

  /**
   * _localFieldCount sizes the superclass's table of observed values; the subtype passes one slot
   * per LiveData it watches.
   */
  protected ActivityAccountSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyView,
      TextView emptyViewText,
      TextView emptyViewTitle,
      ProgressBar progressBar,
      RecyclerView recyclerView,
      BelmenixToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.emptyViewText = emptyViewText;
    this.emptyViewTitle = emptyViewTitle;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.topAppBar = topAppBar;
  }

  public abstract void setVm(@Nullable AccountSummaryViewModel vm);

  @Nullable
  public AccountSummaryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAccountSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters, and attachToRoot decides whether the inflated tree is added to
    // it.
    return ViewDataBinding.<ActivityAccountSummaryBinding>inflateInternal(inflater, R.layout.activity_account_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityAccountSummaryBinding>inflateInternal(inflater, R.layout.activity_account_summary, null, false, component);
  }

  public static ActivityAccountSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout; the cast assumes that
    // layout.
    return (ActivityAccountSummaryBinding)bind(component, view, R.layout.activity_account_summary);
  }
}
