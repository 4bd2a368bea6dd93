/*
 * Gives typed access to the one RecyclerView in the links layout and provides static factories
 * that inflate that layout or attach to a view already inflated from it. The binding declares no
 * variables, so callers only use the exposed view, for example to attach an adapter. Every factory
 * ends at ViewDataBinding.inflateInternal or the library's bind lookup with the links layout id.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenix.app.R;

public abstract class LinksBinding extends ViewDataBinding {
  /**
   * Only child view exposed by this binding; items are supplied through whatever adapter callers
   * attach.
   */
  @NonNull
  public final RecyclerView linksBelowRecyclerView;

  protected LinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView linksBelowRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linksBelowRecyclerView = linksBelowRecyclerView;
  }

  @NonNull
  public static LinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout parameters.
    return ViewDataBinding.<LinksBinding>inflateInternal(inflater, R.layout.links, root, attachToRoot, component);
  }

  @NonNull
  public static LinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root has no container layout parameters until it is added
    // to one.
    return ViewDataBinding.<LinksBinding>inflateInternal(inflater, R.layout.links, null, false, component);
  }

  public static LinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose root was inflated from the links layout, because the
    // layout id selects the binding class.
    return (LinksBinding)bind(component, view, R.layout.links);
  }
}
