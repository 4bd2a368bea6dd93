/*
 * Abstract data-binding base for the item_transaction layout. It exposes typed references to the
 * seven views that have ids, covering the arrow, info icon, cashout hint container, hint, title,
 * description and price label. It also holds the bindable TransactionItemViewModel that a concrete
 * subclass applies through setVm. The inflate and bind factories route through ViewDataBinding
 * with the item_transaction layout id, using the default component when the caller gives none.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmenix.app.R;
import com.belmenix.app.viewmodels.itemviewmodels.TransactionItemViewModel;

public abstract class ItemTransactionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout cashoutHint;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView priceLabel;

  /**
   * Set by the subclass's setVm; getVm returns null until then.
   */
  @Bindable
  protected TransactionItemViewModel mVm;

  /**
   * The subclass passes the views already found in the layout in this fixed parameter order, and
   * the fields are final, so they cannot be swapped after construction.
   */
  protected ItemTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, ConstraintLayout cashoutHint, TextView hint, ImageView infoIcon,
      TextView itemDescription, TextView itemTitle, TextView priceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.cashoutHint = cashoutHint;
    this.hint = hint;
    this.infoIcon = infoIcon;
    this.itemDescription = itemDescription;
    this.itemTitle = itemTitle;
    this.priceLabel = priceLabel;
  }

  /**
   * Subclasses store the view model in mVm and schedule a rebind so the views reflect it.
   */
  public abstract void setVm(@Nullable TransactionItemViewModel vm);

  @Nullable
  public TransactionItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates item_transaction and returns the binding created for that layout,
    // attached to parent only if attachToParent is true.
    return ViewDataBinding.<ItemTransactionBinding>inflateInternal(inflater, R.layout.item_transaction, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is created detached and without parent-derived layout params.
    return ViewDataBinding.<ItemTransactionBinding>inflateInternal(inflater, R.layout.item_transaction, null, false, component);
  }

  public static ItemTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_transaction, whose layout id is passed so
    // the matching binding class is chosen.
    return (ItemTransactionBinding)bind(component, view, R.layout.item_transaction);
  }
}
