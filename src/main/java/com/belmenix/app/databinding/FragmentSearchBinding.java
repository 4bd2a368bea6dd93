/*
 * Gives typed access to the search screen layout: a RecyclerView for results, and an empty-state
 * container with a header and a description. It also holds the SearchViewModel variable the layout
 * binds. The static inflate and bind methods create the binding for R.layout.fragment_search.
 * setVm is left abstract for a subclass, and getVm returns the stored field, which is null until
 * assigned.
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
import com.belmenix.app.viewmodels.SearchViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * emptyView and recyclerView are separate views in the same layout, so showing one and hiding
   * the other is left to the bindings or the calling code.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  /**
   * This class attaches no adapter, so nothing is listed until the caller sets one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtEmptyViewDescription;

  @NonNull
  public final TextView txtEmptyViewHeader;

  @Bindable
  protected SearchViewModel mVm;

  /**
   * Views are stored in declaration order; _localFieldCount tells the superclass how many
   * observable fields the subclass will watch.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyView, RecyclerView recyclerView, TextView txtEmptyViewDescription,
      TextView txtEmptyViewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.txtEmptyViewDescription = txtEmptyViewDescription;
    this.txtEmptyViewHeader = txtEmptyViewHeader;
  }

  /**
   * Abstract; the annotation accepts null.
   */
  public abstract void setVm(@Nullable SearchViewModel vm);

  @Nullable
  public SearchViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; the deprecated overloads exist to pass a custom one.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must add binding.getRoot() to a container.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * Binds a view that was inflated from fragment_search by other means.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
