/*
 * Holds the views of the last transactions dialog layout. These are text views paired as label and
 * value (daily, weekly and monthly deposit, losses, break, last login), a header with its layout,
 * a close image and garriRioBtn. No bindable variable is declared, so the class only gives typed
 * access to those views. Instances come from the inflate overloads or from bind on a view already
 * built from fragment_last_transactions_dialog.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.belmenix.app.R;

public abstract class FragmentLastTransactionsDialogBinding extends ViewDataBinding {
  public final TextView breakDate;

  public final TextView breakLabel;

  public final ImageView closeBtn;

  public final TextView dailyDepositLabel;

  public final TextView dailyDepositText;

  public final TextView header;

  public final RelativeLayout headerLayout;

  public final TextView lastLoginDate;

  public final TextView lastLoginLabel;

  public final TextView lossesLabel;

  public final TextView lossesText;

  public final TextView monthlyDepositLabel;

  public final TextView monthlyDepositText;

  public final MaterialButton garriRioBtn;

  public final TextView weeklyDepositLabel;

  public final TextView weeklyDepositText;

  /**
   * A subclass passes in views it has already found, in this parameter order, and each is stored
   * unchanged in its final field.
   */
  protected FragmentLastTransactionsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView breakDate, TextView breakLabel, ImageView closeBtn,
      TextView dailyDepositLabel, TextView dailyDepositText, TextView header,
      RelativeLayout headerLayout, TextView lastLoginDate, TextView lastLoginLabel,
      TextView lossesLabel, TextView lossesText, TextView monthlyDepositLabel,
      TextView monthlyDepositText, MaterialButton garriRioBtn,
      TextView weeklyDepositLabel, TextView weeklyDepositText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakDate = breakDate;
    this.breakLabel = breakLabel;
    this.closeBtn = closeBtn;
    this.dailyDepositLabel = dailyDepositLabel;
    this.dailyDepositText = dailyDepositText;
    this.header = header;
    this.headerLayout = headerLayout;
    this.lastLoginDate = lastLoginDate;
    this.lastLoginLabel = lastLoginLabel;
    this.lossesLabel = lossesLabel;
    this.lossesText = lossesText;
    this.monthlyDepositLabel = monthlyDepositLabel;
    this.monthlyDepositText = monthlyDepositText;
    this.garriRioBtn = garriRioBtn;
    this.weeklyDepositLabel = weeklyDepositLabel;
    this.weeklyDepositText = weeklyDepositText;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only supplies layout
   * parameters and the view is returned unattached.
   */
  @NonNull
  public static FragmentLastTransactionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the one below it, and both go through inflateInternal
   * with fragment_last_transactions_dialog.
   */
  @NonNull
  @Deprecated
  public static FragmentLastTransactionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLastTransactionsDialogBinding>inflateInternal(inflater, R.layout.fragment_last_transactions_dialog, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view has no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  public static FragmentLastTransactionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLastTransactionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLastTransactionsDialogBinding>inflateInternal(inflater, R.layout.fragment_last_transactions_dialog, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, using the default component.
   */
  public static FragmentLastTransactionsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent's bind result is cast to this type, so the view must come from
   * fragment_last_transactions_dialog.
   */
  @Deprecated
  public static FragmentLastTransactionsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLastTransactionsDialogBinding)bind(component, view, R.layout.fragment_last_transactions_dialog);
  }
}
