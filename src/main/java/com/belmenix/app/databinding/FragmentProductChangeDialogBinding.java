/*
 * Wraps an inflated product-change dialog layout and exposes its ConstraintLayout root, one
 * ImageView and two TextViews. Both inflate overloads inflate the layout detached, attach it to
 * the parent only on request, and then pass it to bind. bind looks up each view by id under the
 * root and builds the binding only when all three are present; otherwise it throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmenix.app.R;

/**
 * Views of the product-change notice: its text and a close button.
 */
public final class FragmentProductChangeDialogBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts whatever view it is given to this type, so a root of another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView text;

  private FragmentProductChangeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn, @NonNull TextView header, @NonNull TextView text) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.header = header;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without attaching the view, which is done by hand below. An attachToParent of true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_change_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductChangeDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break reports the first missing view in lookup
    // order: closeBtn, then header, then text.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new FragmentProductChangeDialogBinding((ConstraintLayout) rootView, closeBtn, header, text);
    }
    // getResourceName gives the package:type/entry form, so a missing header yields a message
    // ending in id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
