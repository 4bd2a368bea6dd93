/*
 * Declares the binding for item_footer_image_list: a RecyclerView named footer, a TextView named
 * footerHeader, and a bindable FooterImageListItemViewModel held in mVm. The subclass implements
 * setVm and getVm returns the stored model. The static inflate and bind methods create or wrap
 * instances, using DataBindingUtil's default component when none is passed.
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
import com.belmenix.app.viewmodels.itemviewmodels.FooterImageListItemViewModel;

public abstract class ItemFooterImageListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView footer;

  @NonNull
  public final TextView footerHeader;

  @Bindable
  protected FooterImageListItemViewModel mVm;

  /**
   * The base arguments come first, then the views in alphabetical field order, with footer before
   * footerHeader.
   */
  protected ItemFooterImageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView footer, TextView footerHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.footerHeader = footerHeader;
  }

  public abstract void setVm(@Nullable FooterImageListItemViewModel vm);

  @Nullable
  public FooterImageListItemViewModel getVm() {
    // Null until setVm is called.
    return mVm;
  }

  @NonNull
  public static ItemFooterImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFooterImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.item_footer_image_list and returns its binding.
    return ViewDataBinding.<ItemFooterImageListBinding>inflateInternal(inflater, R.layout.item_footer_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFooterImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFooterImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree.
    return ViewDataBinding.<ItemFooterImageListBinding>inflateInternal(inflater, R.layout.item_footer_image_list, null, false, component);
  }

  public static ItemFooterImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFooterImageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result.
    return (ItemFooterImageListBinding)bind(component, view, R.layout.item_footer_image_list);
  }
}
