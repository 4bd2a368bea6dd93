/*
 * Abstract binding for the web screen layout. Its views are a web view, a progress bar, back,
 * forward, reload and bets buttons, a notification badge, and the group, barrier and background
 * that place the buttons. The fields are assigned once in the constructor, and the
 * WebviewViewModel lives in mVm, which a subclass sets through setVm. The static inflate and bind
 * overloads build or attach a binding for the web layout, and the variants without a component use
 * the default one from DataBindingUtil.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmenix.app.R;
import com.belmenix.app.viewmodels.WebviewViewModel;
import com.nex3z.notificationbadge.NotificationBadge;

/**
 * Views are exposed as public final fields, so code can reach the web view and buttons directly
 * after inflation.
 */
public abstract class FragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton1;

  @NonNull
  public final View buttonBackground;

  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final Group buttonGroup;

  @NonNull
  public final AppCompatImageButton forwardButton1;

  @NonNull
  public final LinearLayout interactionBarContainer;

  @NonNull
  public final NotificationBadge myBetsNotificationBadge;

  @NonNull
  public final AppCompatImageButton mybetsButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageButton reloadButton;

  @NonNull
  public final View reloadHide;

  @NonNull
  public final WebView webView;

  /**
   * Bindable, so replacing the view model can notify property-change listeners.
   */
  @Bindable
  protected WebviewViewModel mVm;

  /**
   * The argument order must match the order in which the subclass passes the mapped views.
   */
  protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton1, View buttonBackground, Barrier buttonBarrier,
      Group buttonGroup, AppCompatImageButton forwardButton1, LinearLayout interactionBarContainer,
      NotificationBadge myBetsNotificationBadge, AppCompatImageButton mybetsButton,
      ProgressBar progressBar, AppCompatImageButton reloadButton, View reloadHide, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton1 = backButton1;
    this.buttonBackground = buttonBackground;
    this.buttonBarrier = buttonBarrier;
    this.buttonGroup = buttonGroup;
    this.forwardButton1 = forwardButton1;
    this.interactionBarContainer = interactionBarContainer;
    this.myBetsNotificationBadge = myBetsNotificationBadge;
    this.mybetsButton = mybetsButton;
    this.progressBar = progressBar;
    this.reloadButton = reloadButton;
    this.reloadHide = reloadHide;
    this.webView = webView;
  }

  /**
   * The subclass stores the model in mVm and schedules a rebind.
   */
  public abstract void setVm(@Nullable WebviewViewModel vm);

  @Nullable
  public WebviewViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which layout is inflated and which binding is created for it.
    return (FragmentWebBinding)ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, giving a standalone view tree.
    return (FragmentWebBinding)ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view that already exists instead of inflating a new one.
    return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
  }
}
