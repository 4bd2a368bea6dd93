/*
 * Wraps an inflated league row layout and exposes its ConstraintLayout root plus a title, two
 * expand images, an inner ConstraintLayout and a RecyclerView for the league's games. The inflate
 * overloads inflate the layout detached and attach it only when asked, then call bind. bind
 * requires all five child ids under the root and builds the binding only when each is found.
 * Otherwise it throws a NullPointerException that names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmenix.app.R;

/**
 * Views of one expandable league row and the list of its games.
 */
public final class ItemGamesBySportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner layout found by id, distinct from the root that bind receives.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Only the view is held here. Its adapter and layout manager are left to whoever uses the
   * binding.
   */
  @NonNull
  public final RecyclerView leagueChildRecyclerView;

  /**
   * Both expand images are required, so a layout that drops either one fails in bind.
   */
  @NonNull
  public final ImageView leagueExpand;

  @NonNull
  public final ImageView leagueExpandLess;

  @NonNull
  public final TextView leagueTitle;

  private ItemGamesBySportBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView leagueChildRecyclerView, @NonNull ImageView leagueExpand, @NonNull ImageView leagueExpandLess, @NonNull TextView leagueTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.leagueChildRecyclerView = leagueChildRecyclerView;
    this.leagueExpand = leagueExpand;
    this.leagueExpandLess = leagueExpandLess;
    this.leagueTitle = leagueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamesBySportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamesBySportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true the parent is used
    // directly and must be non-null.
    View root = inflater.inflate(R.layout.item_games_by_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamesBySportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order constraintLayout, leagueChildRecyclerView, leagueExpand,
    // leagueExpandLess, leagueTitle, and the first null stops them. A missing leagueExpand, for
    // example, is reported even if leagueTitle is missing too.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.leagueChildRecyclerView;
      RecyclerView leagueChildRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leagueChildRecyclerView == null) {
        break missingId;
      }

      id = R.id.leagueExpand;
      ImageView leagueExpand = ViewBindings.findChildViewById(rootView, id);
      if (leagueExpand == null) {
        break missingId;
      }

      id = R.id.leagueExpandLess;
      ImageView leagueExpandLess = ViewBindings.findChildViewById(rootView, id);
      if (leagueExpandLess == null) {
        break missingId;
      }

      id = R.id.leagueTitle;
      TextView leagueTitle = ViewBindings.findChildViewById(rootView, id);
      if (leagueTitle == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException.
      return new ItemGamesBySportBinding((ConstraintLayout) rootView, constraintLayout, leagueChildRecyclerView, leagueExpand, leagueExpandLess, leagueTitle);
    }
    // Reached only by a break, with id still set to the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
