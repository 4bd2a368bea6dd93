/*
 * Gives typed access to the item_link layout's root ConstraintLayout, divider view and title
 * TextView so callers don't look them up by id. Both inflate overloads build the view tree and
 * pass it to bind, which finds each child by id and stops at the first id it cannot find.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmenix.app.R;

public final class ItemLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerBelow;

  @NonNull
  public final TextView linkTitle;

  private ItemLinkBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerBelow,
      @NonNull TextView linkTitle) {
    this.rootView = rootView;
    this.dividerBelow = dividerBelow;
    this.linkTitle = linkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; with true the inflater would
    // return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_link, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dividerBelow;
      View dividerBelow = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelow == null) {
        break missingId;
      }

      id = R.id.linkTitle;
      TextView linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new ItemLinkBinding((ConstraintLayout) rootView, dividerBelow, linkTitle);
    }
    // id still holds the lookup that failed, so if dividerBelow is found but linkTitle is not, the
    // message names linkTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
