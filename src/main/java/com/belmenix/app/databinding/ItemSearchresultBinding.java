/*
 * Abstract binding for the item_searchresult layout. It holds public references to the row's
 * arrow, sports icon and title views, plus the SearchResultItemViewModel variable. The static
 * inflate and bind methods create instances through ViewDataBinding, and a concrete subclass
 * implements setVm.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmenix.app.R;
import com.belmenix.app.viewmodels.itemviewmodels.SearchResultItemViewModel;

public abstract class ItemSearchresultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDetailArrow;

  @NonNull
  public final ImageView imgSportsIcon;

  @NonNull
  public final TextView txtHeaderTitle;

  /**
   * Written only through the subclass's setVm; getVm returns null until a vm has been set.
   */
  @Bindable
  protected SearchResultItemViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The three views are
   * handed in already resolved from the inflated layout.
   */
  protected ItemSearchresultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDetailArrow, ImageView imgSportsIcon, TextView txtHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDetailArrow = imgDetailArrow;
    this.imgSportsIcon = imgSportsIcon;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  public abstract void setVm(@Nullable SearchResultItemViewModel vm);

  @Nullable
  public SearchResultItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSearchresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set for the
    // whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_searchresult, attaching it to root only when
    // attachToRoot is true, and returns the binding for the new view tree.
    return ViewDataBinding.<ItemSearchresultBinding>inflateInternal(inflater, R.layout.item_searchresult, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add getRoot()
    // to a view hierarchy itself.
    return ViewDataBinding.<ItemSearchresultBinding>inflateInternal(inflater, R.layout.item_searchresult, null, false, component);
  }

  public static ItemSearchresultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchresultBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating a new one, so the view must come from
    // item_searchresult.
    return (ItemSearchresultBinding)bind(component, view, R.layout.item_searchresult);
  }
}
