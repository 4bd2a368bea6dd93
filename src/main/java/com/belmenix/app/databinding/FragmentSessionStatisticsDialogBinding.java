/*
 * Base binding for the session-statistics dialog layout. It holds final references to a header row
 * with a close button, a logged-in text, and label/value TextView pairs for balance on logon,
 * stake, won and lost. It declares no bindable variables. The static inflate and bind entry points
 * all resolve to R.layout.fragment_session_statistics_dialog. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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

import com.belmenix.app.R;

public abstract class FragmentSessionStatisticsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceOnLogonLabel;

  @NonNull
  public final TextView balanceOnLogonText;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView loggedIn;

  @NonNull
  public final TextView lostLabel;

  @NonNull
  public final TextView lostText;

  @NonNull
  public final TextView stakeLabel;

  @NonNull
  public final TextView stakeText;

  @NonNull
  public final TextView wonLabel;

  @NonNull
  public final TextView wonText;

  /**
   * The subclass passes these views out of its bindings array in a fixed order; each parameter
   * must be the view of the same name, because the casts there decide which view lands in which
   * field.
   */
  protected FragmentSessionStatisticsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView balanceOnLogonLabel, TextView balanceOnLogonText,
      ImageView closeBtn, TextView header, RelativeLayout headerLayout, TextView loggedIn,
      TextView lostLabel, TextView lostText, TextView stakeLabel, TextView stakeText,
      TextView wonLabel, TextView wonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceOnLogonLabel = balanceOnLogonLabel;
    this.balanceOnLogonText = balanceOnLogonText;
    this.closeBtn = closeBtn;
    this.header = header;
    this.headerLayout = headerLayout;
    this.loggedIn = loggedIn;
    this.lostLabel = lostLabel;
    this.lostText = lostText;
    this.stakeLabel = stakeLabel;
    this.stakeText = stakeText;
    this.wonLabel = wonLabel;
    this.wonText = wonText;
  }

  @NonNull
  public static FragmentSessionStatisticsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSessionStatisticsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into parent, attaching it only when attachToParent is
    // true, and returns the binding created for that root.
    return ViewDataBinding.<FragmentSessionStatisticsDialogBinding>inflateInternal(inflater, R.layout.fragment_session_statistics_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSessionStatisticsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSessionStatisticsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the root is returned detached, and no LayoutParams
    // from a parent are applied.
    return ViewDataBinding.<FragmentSessionStatisticsDialogBinding>inflateInternal(inflater, R.layout.fragment_session_statistics_dialog, null, false, component);
  }

  public static FragmentSessionStatisticsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSessionStatisticsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The unchecked cast relies on the view having been inflated from this layout.
    return (FragmentSessionStatisticsDialogBinding)bind(component, view, R.layout.fragment_session_statistics_dialog);
  }
}
