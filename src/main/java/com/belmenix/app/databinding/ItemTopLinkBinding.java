/*
 * View binding for the item_top_link layout: a button, two divider views, a link title and a
 * square view under a ConstraintLayout root. Inflating can optionally attach the root to a parent,
 * then bind resolves all five children by id in a fixed order. If any child is absent, bind throws
 * at the first one it fails to find.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmenix.app.R;

public final class ItemTopLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final View dividerBelow;

  @NonNull
  public final View dividerToRight;

  @NonNull
  public final TextView linkTitle;

  @NonNull
  public final View square;

  private ItemTopLinkBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull View dividerBelow, @NonNull View dividerToRight, @NonNull TextView linkTitle,
      @NonNull View square) {
    this.rootView = rootView;
    this.button = button;
    this.dividerBelow = dividerBelow;
    this.dividerToRight = dividerToRight;
    this.linkTitle = linkTitle;
    this.square = square;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root keeps layout params from the parent and bind still
    // sees it as the root; the manual addView then attaches it when requested.
    View root = inflater.inflate(R.layout.item_top_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopLinkBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and id is updated before each one, so an exception
    // always names the first child that could not be found.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.dividerBelow;
      // Both dividers and the square are typed as plain View, so any view class with that id is
      // accepted.
      View dividerBelow = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelow == null) {
        break missingId;
      }

      id = R.id.dividerToRight;
      View dividerToRight = ViewBindings.findChildViewById(rootView, id);
      if (dividerToRight == null) {
        break missingId;
      }

      id = R.id.linkTitle;
      TextView linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      id = R.id.square;
      View square = ViewBindings.findChildViewById(rootView, id);
      if (square == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemTopLinkBinding((ConstraintLayout) rootView, button, dividerBelow,
          dividerToRight, linkTitle, square);
    }
    // The resource name makes the error readable, for example a message ending in the name of the
    // linkTitle id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
