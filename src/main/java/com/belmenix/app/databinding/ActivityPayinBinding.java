/*
 * Declares the typed binding for the activity_payin layout: four views exposed as final fields, a
 * bindable PayinViewModel, and factories that inflate or bind that layout. The concrete subclass
 * supplies setVm and the flag-driven update logic. Every factory here ends in the data binding
 * library's inflateInternal or bind, called with R.layout.activity_payin.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenix.app.R;
import com.belmenix.app.ui.widgets.BelmenixToolbar;
import com.belmenix.app.viewmodels.PayinViewModel;

public abstract class ActivityPayinBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View titleUnderline;

  @NonNull
  public final BelmenixToolbar topAppBar;

  @NonNull
  public final TextView txtHeaderTitle;

  /**
   * Holds the model last passed to setVm; getVm returns it, and it is null until one is set.
   */
  @Bindable
  protected PayinViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the subclass watches. The views arrive from the
   * slots that mapBindings filled.
   */
  protected ActivityPayinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View titleUnderline, BelmenixToolbar topAppBar,
      TextView txtHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleUnderline = titleUnderline;
    this.topAppBar = topAppBar;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  public abstract void setVm(@Nullable PayinViewModel vm);

  @Nullable
  public PayinViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static ActivityPayinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayinBinding>inflateInternal(inflater, R.layout.activity_payin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is not attached to anything.
   */
  @NonNull
  public static ActivityPayinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayinBinding>inflateInternal(inflater, R.layout.activity_payin, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_payin layout; a binding is created over that
   * view tree.
   */
  public static ActivityPayinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayinBinding)bind(component, view, R.layout.activity_payin);
  }
}
