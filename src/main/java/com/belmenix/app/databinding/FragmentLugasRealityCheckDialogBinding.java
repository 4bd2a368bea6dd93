/*
 * Abstract binding for the fragment_lugas_reality_check_dialog layout, exposing its close button
 * image, header text, header container and alraDorMessage text as final fields. Each static
 * inflate or bind factory ends in ViewDataBinding.inflateInternal or bind with that layout id, and
 * the concrete binding class is chosen from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentLugasRealityCheckDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView alraDorMessage;

  /**
   * Stores the views located by the concrete subclass. _localFieldCount is forwarded to
   * ViewDataBinding as the number of observable slots.
   */
  protected FragmentLugasRealityCheckDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, TextView header, RelativeLayout headerLayout,
      TextView alraDorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.header = header;
    this.headerLayout = headerLayout;
    this.alraDorMessage = alraDorMessage;
  }

  @NonNull
  public static FragmentLugasRealityCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null. attachToParent decides whether the inflated root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLugasRealityCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Deprecated overload taking an explicit binding component instead of the default one.
    return ViewDataBinding.<FragmentLugasRealityCheckDialogBinding>inflateInternal(inflater, R.layout.fragment_lugas_reality_check_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentLugasRealityCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLugasRealityCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root is returned detached.
    return ViewDataBinding.<FragmentLugasRealityCheckDialogBinding>inflateInternal(inflater, R.layout.fragment_lugas_reality_check_dialog, null, false, component);
  }

  public static FragmentLugasRealityCheckDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLugasRealityCheckDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind produces for an already inflated view of this
    // layout.
    return (FragmentLugasRealityCheckDialogBinding)bind(component, view, R.layout.fragment_lugas_reality_check_dialog);
  }
}
