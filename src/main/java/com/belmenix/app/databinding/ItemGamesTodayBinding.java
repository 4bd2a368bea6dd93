/*
 * Wraps an inflated row for one league of today's games and exposes its ConstraintLayout root, a
 * title TextView and a RecyclerView for the games. The inflate overloads inflate the layout
 * detached, attach it only on request, and then call bind. bind requires both ids under the root.
 * The RecyclerView is checked first, so it is the one reported if both are missing.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmenix.app.R;

/**
 * Views of one league of today's games and the list of its games.
 */
public final class ItemGamesTodayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is held. Setting its adapter is up to the caller.
   */
  @NonNull
  public final RecyclerView childGamesTodayRecyclerView;

  @NonNull
  public final TextView leagueTitle;

  private ItemGamesTodayBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView childGamesTodayRecyclerView, @NonNull TextView leagueTitle) {
    this.rootView = rootView;
    this.childGamesTodayRecyclerView = childGamesTodayRecyclerView;
    this.leagueTitle = leagueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamesTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamesTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, which must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_games_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamesTodayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.childGamesTodayRecyclerView;
      RecyclerView childGamesTodayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childGamesTodayRecyclerView == null) {
        break missingId;
      }

      id = R.id.leagueTitle;
      TextView leagueTitle = ViewBindings.findChildViewById(rootView, id);
      if (leagueTitle == null) {
        break missingId;
      }

      // Built only when both lookups succeed. The cast requires the root to be a ConstraintLayout.
      return new ItemGamesTodayBinding((ConstraintLayout) rootView, childGamesTodayRecyclerView, leagueTitle);
    }
    // id names the lookup that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
