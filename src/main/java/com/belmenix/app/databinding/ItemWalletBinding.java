/*
 * Holds the two TextViews of the item_wallet layout and the WalletItemViewModel shown in them, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or the library's bind lookup,
 * passing the item_wallet layout id. The concrete subclass supplies setVm and performs the actual
 * view updates.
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

public abstract class ItemWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView valueLabel;

  /**
   * View model currently shown. Only the subclass's setVm writes it, and it may be null, in which
   * case both labels receive null text on the next binding pass.
   */
  @Bindable
  protected WalletItemViewModel mVm;

  protected ItemWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameLabel, TextView valueLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameLabel = nameLabel;
    this.valueLabel = valueLabel;
  }

  public abstract void setVm(@Nullable WalletItemViewModel vm);

  @Nullable
  public WalletItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component, which may be null; the four-argument
    // overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is only used to give the inflated view layout parameters; it
    // is not added as a child.
    return ViewDataBinding.<ItemWalletBinding>inflateInternal(inflater, R.layout.item_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item's root gets no container layout parameters until
    // something adds it to a parent.
    return ViewDataBinding.<ItemWalletBinding>inflateInternal(inflater, R.layout.item_wallet, null, false, component);
  }

  public static ItemWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_wallet layout, since that layout id decides
    // which binding class the library produces.
    return (ItemWalletBinding)bind(component, view, R.layout.item_wallet);
  }
}
