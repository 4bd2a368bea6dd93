/*
 * Wraps an inflated game row layout and exposes its ConstraintLayout root plus 23 child views: a
 * bet button, texts for teams, league, status, start time and outcomes, three odds boxes each with
 * an odds text, a lock image and a tip text, and a sport icon. Both inflate overloads inflate the
 * layout detached, attach it only on request, and then call bind. bind looks up the 23 ids one at
 * a time in alphabetical field order and constructs the binding only when all of them are found.
 * Otherwise it throws a NullPointerException that names the first id missing in that order.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmenix.app.R;

/**
 * Views of one game row: teams, league, status or start time, score and up to three odds boxes.
 */
public final class ItemGameBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout. This is separate from gameLayout, which is
   * found by id under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBetNow;

  @NonNull
  public final TextView firstTeam;

  /**
   * An inner ConstraintLayout. Because lookups search under the root, this can never be the root
   * view itself.
   */
  @NonNull
  public final ConstraintLayout gameLayout;

  @NonNull
  public final TextView gameLeague;

  @NonNull
  public final TextView gameStatus;

  /**
   * First of three lock images. lockedOdds1 to 3 sit beside the odds1 to 3 texts, the oddsBox1 to
   * 3 containers and the tip1 to 3 texts, and each set of three is looked up in the order 1, 2, 3.
   */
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

  /**
   * Two outcome texts plus the outcomes container. All three are required like every other field.
   */
  @NonNull
  public final TextView outcome1;

  @NonNull
  public final TextView outcome2;

  @NonNull
  public final LinearLayout outcomes;

  @NonNull
  public final TextView secondTeam;

  @NonNull
  public final ImageView sportsIcon;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  /**
   * Stores each argument as given. It is private, so bind is the only place a row binding is
   * created, and only with all 23 views non-null.
   */
  private ItemGameBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBetNow, @NonNull TextView firstTeam, @NonNull ConstraintLayout gameLayout, @NonNull TextView gameLeague, @NonNull TextView gameStatus, @NonNull ImageView lockedOdds1, @NonNull ImageView lockedOdds2, @NonNull ImageView lockedOdds3, @NonNull TextView odds1, @NonNull TextView odds2, @NonNull TextView odds3, @NonNull LinearLayout oddsBox1, @NonNull LinearLayout oddsBox2, @NonNull LinearLayout oddsBox3, @NonNull TextView outcome1, @NonNull TextView outcome2, @NonNull LinearLayout outcomes, @NonNull TextView secondTeam, @NonNull ImageView sportsIcon, @NonNull TextView startTime, @NonNull TextView tip1, @NonNull TextView tip2, @NonNull TextView tip3) {
    this.rootView = rootView;
    this.btnBetNow = btnBetNow;
    this.firstTeam = firstTeam;
    this.gameLayout = gameLayout;
    this.gameLeague = gameLeague;
    this.gameStatus = gameStatus;
    this.lockedOdds1 = lockedOdds1;
    this.lockedOdds2 = lockedOdds2;
    this.lockedOdds3 = lockedOdds3;
    this.odds1 = odds1;
    this.odds2 = odds2;
    this.odds3 = odds3;
    this.oddsBox1 = oddsBox1;
    this.oddsBox2 = oddsBox2;
    this.oddsBox3 = oddsBox3;
    this.outcome1 = outcome1;
    this.outcome2 = outcome2;
    this.outcomes = outcomes;
    this.secondTeam = secondTeam;
    this.sportsIcon = sportsIcon;
    this.startTime = startTime;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Callers attach this view themselves when they inflate with attachToParent false.
    return rootView;
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. An attachToParent of true also needs a
    // non-null parent, since it is used directly below.
    View root = inflater.inflate(R.layout.item_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id before its lookup, so a break leaves the failing id behind. For example,
    // if odds2 is absent, odds3 and the later views are never searched and the message names
    // odds2.
    missingId: {
      id = R.id.btnBetNow;
      Button btnBetNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBetNow == null) {
        break missingId;
      }

      id = R.id.firstTeam;
      TextView firstTeam = ViewBindings.findChildViewById(rootView, id);
      if (firstTeam == null) {
        break missingId;
      }

      id = R.id.gameLayout;
      ConstraintLayout gameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameLayout == null) {
        break missingId;
      }

      id = R.id.gameLeague;
      TextView gameLeague = ViewBindings.findChildViewById(rootView, id);
      if (gameLeague == null) {
        break missingId;
      }

      id = R.id.gameStatus;
      TextView gameStatus = ViewBindings.findChildViewById(rootView, id);
      if (gameStatus == null) {
        break missingId;
      }

      // The three lock images are checked before the odds texts because the order is alphabetical
      // by field name, not by layout position.
      id = R.id.lockedOdds1;
      ImageView lockedOdds1 = ViewBindings.findChildViewById(rootView, id);
      if (lockedOdds1 == null) {
        break missingId;
      }

      id = R.id.lockedOdds2;
      ImageView lockedOdds2 = ViewBindings.findChildViewById(rootView, id);
      if (lockedOdds2 == null) {
        break missingId;
      }

      id = R.id.lockedOdds3;
      ImageView lockedOdds3 = ViewBindings.findChildViewById(rootView, id);
      if (lockedOdds3 == null) {
        break missingId;
      }

      id = R.id.odds1;
      TextView odds1 = ViewBindings.findChildViewById(rootView, id);
      if (odds1 == null) {
        break missingId;
      }

      id = R.id.odds2;
      TextView odds2 = ViewBindings.findChildViewById(rootView, id);
      if (odds2 == null) {
        break missingId;
      }

      id = R.id.odds3;
      TextView odds3 = ViewBindings.findChildViewById(rootView, id);
      if (odds3 == null) {
        break missingId;
      }

      // The odds containers come after the odds texts for the same reason: oddsBox sorts after
      // odds.
      id = R.id.oddsBox1;
      LinearLayout oddsBox1 = ViewBindings.findChildViewById(rootView, id);
      if (oddsBox1 == null) {
        break missingId;
      }

      id = R.id.oddsBox2;
      LinearLayout oddsBox2 = ViewBindings.findChildViewById(rootView, id);
      if (oddsBox2 == null) {
        break missingId;
      }

      id = R.id.oddsBox3;
      LinearLayout oddsBox3 = ViewBindings.findChildViewById(rootView, id);
      if (oddsBox3 == null) {
        break missingId;
      }

      id = R.id.outcome1;
      TextView outcome1 = ViewBindings.findChildViewById(rootView, id);
      if (outcome1 == null) {
        break missingId;
      }

      id = R.id.outcome2;
      TextView outcome2 = ViewBindings.findChildViewById(rootView, id);
      if (outcome2 == null) {
        break missingId;
      }

      // outcomes, the container, is checked after outcome1 and outcome2, again following name
      // order.
      id = R.id.outcomes;
      LinearLayout outcomes = ViewBindings.findChildViewById(rootView, id);
      if (outcomes == null) {
        break missingId;
      }

      id = R.id.secondTeam;
      TextView secondTeam = ViewBindings.findChildViewById(rootView, id);
      if (secondTeam == null) {
        break missingId;
      }

      id = R.id.sportsIcon;
      ImageView sportsIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportsIcon == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the NullPointerException below.
      return new ItemGameBinding((ConstraintLayout) rootView, btnBetNow, firstTeam, gameLayout, gameLeague, gameStatus, lockedOdds1, lockedOdds2, lockedOdds3, odds1, odds2, odds3, oddsBox1, oddsBox2, oddsBox3, outcome1, outcome2, outcomes, secondTeam, sportsIcon, startTime, tip1, tip2, tip3);
    }
    // Runs only when a lookup broke out. The resource name comes from the view's own resources, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
