/*
 * Exposes typed references to five views of the casino exclusion dialog (countdown text,
 * description, close button, header text and header layout), plus static factories that inflate
 * R.layout.fragment_casino_exclusion_dialog or bind a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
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

public abstract class FragmentCasinoExclusionDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView casinoExclusionCountDown;

  @NonNull
  public final TextView casinoExclusionDescription;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observer slots. Each view field
   * is final and set only here.
   */
  protected FragmentCasinoExclusionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView casinoExclusionCountDown, TextView casinoExclusionDescription,
      ImageView closeBtn, TextView header, RelativeLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.casinoExclusionCountDown = casinoExclusionCountDown;
    this.casinoExclusionDescription = casinoExclusionDescription;
    this.closeBtn = closeBtn;
    this.header = header;
    this.headerLayout = headerLayout;
  }

  /**
   * With attachToRoot true the inflated view is added to root. Otherwise root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentCasinoExclusionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCasinoExclusionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCasinoExclusionDialogBinding>inflateInternal(inflater, R.layout.fragment_casino_exclusion_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the returned root view.
   */
  @NonNull
  public static FragmentCasinoExclusionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCasinoExclusionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCasinoExclusionDialogBinding>inflateInternal(inflater, R.layout.fragment_casino_exclusion_dialog, null, false, component);
  }

  /**
   * Expects the root view of fragment_casino_exclusion_dialog, or a view already bound to it, and
   * returns the binding attached to it.
   */
  public static FragmentCasinoExclusionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCasinoExclusionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding looked up for this layout id is of this type.
    return (FragmentCasinoExclusionDialogBinding)bind(component, view, R.layout.fragment_casino_exclusion_dialog);
  }
}
