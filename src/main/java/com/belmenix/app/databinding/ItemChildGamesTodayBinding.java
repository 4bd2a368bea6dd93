/*
 * Declares the typed view holder for the item_child_games_today layout. It has nineteen final view
 * fields: team names, a start time, a forward arrow, a divider, and three odds boxes, each with a
 * tip label, an odds value and a lock icon. A subclass supplies the views through the protected
 * constructor, and callers get instances from the static inflate or bind methods. Each overload
 * without a component fetches DataBindingUtil's default component and delegates to the matching
 * overload that takes one, which passes this layout's id to the ViewDataBinding base.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmenix.app.R;

/**
 * Declares no variables or bindable fields; apart from the views, its members are the constructor
 * and static factories.
 */
public abstract class ItemChildGamesTodayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout arrowLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView firstTeam;

  @NonNull
  public final ImageView forwardArrowIcon;

  @NonNull
  public final ImageView lockedOdds1;

  @NonNull
  public final ImageView lockedOdds2;

  @NonNull
  public final ImageView lockedOdds3;

  @NonNull
  public final TextView odds1;

  @NonNull
  public final TextView odds2;

  @NonNull
  public final TextView odds3;

  @NonNull
  public final LinearLayout oddsBox1;

  @NonNull
  public final LinearLayout oddsBox2;

  @NonNull
  public final LinearLayout oddsBox3;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView secondTeam;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  /**
   * After the three base arguments, the parameters follow alphabetical field order. A subclass
   * must pass each view in the matching position. Swapping two views of the same type, such as
   * tip1 and tip3, would still compile but would put data in the wrong place.
   */
  protected ItemChildGamesTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout arrowLayout, View divider, TextView firstTeam, ImageView forwardArrowIcon,
      ImageView lockedOdds1, ImageView lockedOdds2, ImageView lockedOdds3, TextView odds1,
      TextView odds2, TextView odds3, LinearLayout oddsBox1, LinearLayout oddsBox2,
      LinearLayout oddsBox3, ConstraintLayout rootLayout, TextView secondTeam, TextView startTime,
      TextView tip1, TextView tip2, TextView tip3) {
    // The base receives the binding component, the root and the count of observed local fields
    // before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowLayout = arrowLayout;
    this.divider = divider;
    this.firstTeam = firstTeam;
    this.forwardArrowIcon = forwardArrowIcon;
    this.lockedOdds1 = lockedOdds1;
    this.lockedOdds2 = lockedOdds2;
    this.lockedOdds3 = lockedOdds3;
    this.odds1 = odds1;
    this.odds2 = odds2;
    this.odds3 = odds3;
    this.oddsBox1 = oddsBox1;
    this.oddsBox2 = oddsBox2;
    this.oddsBox3 = oddsBox3;
    this.rootLayout = rootLayout;
    this.secondTeam = secondTeam;
    this.startTime = startTime;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
  }

  /**
   * With attachToRoot false, the inflated item is returned unattached, and the parent adds it
   * later.
   */
  @NonNull
  public static ItemChildGamesTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildGamesTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.item_child_games_today under root and returns the binding
    // created for it.
    return ViewDataBinding.<ItemChildGamesTodayBinding>inflateInternal(inflater, R.layout.item_child_games_today, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildGamesTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildGamesTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached view tree.
    return ViewDataBinding.<ItemChildGamesTodayBinding>inflateInternal(inflater, R.layout.item_child_games_today, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemChildGamesTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildGamesTodayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, which is cast to this type.
    return (ItemChildGamesTodayBinding)bind(component, view, R.layout.item_child_games_today);
  }
}
