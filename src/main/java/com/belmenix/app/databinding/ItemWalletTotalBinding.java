/*
 * Holds the views of the item_wallet_total layout: a name TextView, a value TextView and a divider
 * view. It also keeps the WalletItemViewModel shown in that row and provides static factories that
 * inflate the layout or attach to a view already inflated from it. All the factories end up at
 * ViewDataBinding.inflateInternal or the library's bind lookup with the item_wallet_total layout
 * id. The concrete subclass implements setVm and writes the view model's values into the two text
 * views; the divider only receives a reference.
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

import com.belmenix.app.R;
import com.belmenix.app.viewmodels.itemviewmodels.WalletItemViewModel;

public abstract class ItemWalletTotalBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameLabel;

  /**
   * Plain view with no data tied to it; it is exposed so callers can reach it directly.
   */
  @NonNull
  public final View totalDivider;

  @NonNull
  public final TextView valueLabel;

  /**
   * View model behind this row. The subclass's setVm writes it, and it may be null.
   */
  @Bindable
  protected WalletItemViewModel mVm;

  protected ItemWalletTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameLabel, View totalDivider, TextView valueLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameLabel = nameLabel;
    this.totalDivider = totalDivider;
    this.valueLabel = valueLabel;
  }

  public abstract void setVm(@Nullable WalletItemViewModel vm);

  @Nullable
  public WalletItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemWalletTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ItemWalletTotalBinding>inflateInternal(inflater, R.layout.item_wallet_total, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ItemWalletTotalBinding>inflateInternal(inflater, R.layout.item_wallet_total, null, false, component);
  }

  public static ItemWalletTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletTotalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose root came from item_wallet_total; that layout id
    // selects the binding class the library creates.
    return (ItemWalletTotalBinding)bind(component, view, R.layout.item_wallet_total);
  }
}
