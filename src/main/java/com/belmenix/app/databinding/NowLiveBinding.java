/*
 * Gives typed access to the seven views of the now_live layout: a header layout with two titles
 * and an arrow icon, two RecyclerViews and a divider. It also provides static factories that
 * inflate that layout or attach to an already inflated view. The binding declares no variables, so
 * callers only use the exposed views, for example to set adapters or click handlers. Each factory
 * ends at ViewDataBinding.inflateInternal or the library's bind lookup with the now_live layout
 * id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenix.app.R;

public abstract class NowLiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView allGamesTitle;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final View divider;

  /**
   * Container that holds nowLiveTitle, allGamesTitle and arrowIcon.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView liveGamesRecyclerView;

  @NonNull
  public final TextView nowLiveTitle;

  @NonNull
  public final RecyclerView sportsRecyclerView;

  /**
   * Views arrive in alphabetical field order, not in the slot order the subclass uses when it
   * looks them up.
   */
  protected NowLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allGamesTitle, ImageView arrowIcon, View divider, ConstraintLayout headerLayout,
      RecyclerView liveGamesRecyclerView, TextView nowLiveTitle, RecyclerView sportsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allGamesTitle = allGamesTitle;
    this.arrowIcon = arrowIcon;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.liveGamesRecyclerView = liveGamesRecyclerView;
    this.nowLiveTitle = nowLiveTitle;
    this.sportsRecyclerView = sportsRecyclerView;
  }

  @NonNull
  public static NowLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<NowLiveBinding>inflateInternal(inflater, R.layout.now_live, root, attachToRoot, component);
  }

  @NonNull
  public static NowLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root has no container layout parameters until it is placed
    // in one.
    return ViewDataBinding.<NowLiveBinding>inflateInternal(inflater, R.layout.now_live, null, false, component);
  }

  public static NowLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NowLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose root came from now_live, since the layout id decides
    // which binding class is produced.
    return (NowLiveBinding)bind(component, view, R.layout.now_live);
  }
}
