/*
 * Declares typed view handles for the item_odds_banner layout and the static entry points that
 * produce them. Every inflate and bind overload goes through ViewDataBinding: inflateInternal
 * builds the tree from R.layout.item_odds_banner, and bind attaches to an existing tree, with the
 * library returning an instance of the concrete subclass. The overloads without a component pass
 * DataBindingUtil's default one. Subclasses hand each child view in through the constructor, and
 * the final fields never change afterwards.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmenix.app.R;

public abstract class ItemOddsBannerBinding extends ViewDataBinding {
  @NonNull
  public final Guideline backgroundHelper;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final TextView body1;

  @NonNull
  public final TextView body2;

  @NonNull
  public final View content;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView odds1;

  @NonNull
  public final TextView odds2;

  @NonNull
  public final ConstraintLayout oddsBox1;

  @NonNull
  public final ConstraintLayout oddsBox2;

  @NonNull
  public final ConstraintLayout oddsBox3;

  @NonNull
  public final LinearLayout oddsRootLayout;

  @NonNull
  public final TextView oddsX;

  /**
   * The layout's root view; the concrete class fills it from slot 0 of its mapped bindings.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tipX;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate for change
   * tracking; the other arguments are the layout's views in the order subclasses pass them.
   */
  protected ItemOddsBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline backgroundHelper, ImageView backgroundImage, ConstraintLayout body,
      TextView body1, TextView body2, View content, TextView countdown, Guideline guideline4,
      Guideline guideline5, Guideline guideline6, TextView header, TextView odds1, TextView odds2,
      ConstraintLayout oddsBox1, ConstraintLayout oddsBox2, ConstraintLayout oddsBox3,
      LinearLayout oddsRootLayout, TextView oddsX, ConstraintLayout rootLayout, TextView tip1,
      TextView tip2, TextView tipX) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundHelper = backgroundHelper;
    this.backgroundImage = backgroundImage;
    this.body = body;
    this.body1 = body1;
    this.body2 = body2;
    this.content = content;
    this.countdown = countdown;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.header = header;
    this.odds1 = odds1;
    this.odds2 = odds2;
    this.oddsBox1 = oddsBox1;
    this.oddsBox2 = oddsBox2;
    this.oddsBox3 = oddsBox3;
    this.oddsRootLayout = oddsRootLayout;
    this.oddsX = oddsX;
    this.rootLayout = rootLayout;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tipX = tipX;
  }

  @NonNull
  public static ItemOddsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOddsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters for the new tree, and attachToRoot
    // decides whether the tree is also added to it.
    return ViewDataBinding.<ItemOddsBannerBinding>inflateInternal(inflater, R.layout.item_odds_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOddsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOddsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ItemOddsBannerBinding>inflateInternal(inflater, R.layout.item_odds_banner, null, false, component);
  }

  /**
   * view should be the root of a tree inflated from item_odds_banner, since the binding class is
   * resolved from that layout id.
   */
  public static ItemOddsBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOddsBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up by R.layout.item_odds_banner.
    return (ItemOddsBannerBinding)bind(component, view, R.layout.item_odds_banner);
  }
}
