/*
 * Holds the title text and the recycler view of the top links layout, and creates instances by
 * inflating that layout or by binding an existing view of it. The layout declares no variables, so
 * these two view fields are the binding's only state.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenix.app.R;

public abstract class TopLinksBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView topLinksRecyclerView;

  @NonNull
  public final TextView topLinksTitle;

  /**
   * The subclass supplies the two views it found in the inflated hierarchy, list first and then
   * title.
   */
  protected TopLinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView topLinksRecyclerView, TextView topLinksTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLinksRecyclerView = topLinksRecyclerView;
    this.topLinksTitle = topLinksTitle;
  }

  @NonNull
  public static TopLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, as the other inflate forms do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.top_links; the cast relies on that layout mapping to this
    // type.
    return ViewDataBinding.<TopLinksBinding>inflateInternal(inflater, R.layout.top_links, root, attachToRoot, component);
  }

  @NonNull
  public static TopLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached.
    return ViewDataBinding.<TopLinksBinding>inflateInternal(inflater, R.layout.top_links, null, false, component);
  }

  public static TopLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopLinksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from top_links.
    return (TopLinksBinding)bind(component, view, R.layout.top_links);
  }
}
