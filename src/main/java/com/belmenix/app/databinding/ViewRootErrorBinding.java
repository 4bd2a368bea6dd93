/*
 * Wraps view_root_error, giving fields for the overlay's button, title and description so other
 * code can fill and show it. Both inflate overloads inflate the layout, attach it when asked, and
 * pass the root to bind. bind finds the button and the two TextViews by id in a fixed order and
 * throws naming the first one missing. The root itself becomes errorRootLayout.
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

/**
 * Views of view_root_error, the full-screen error overlay that BaseActivity fills and shows.
 */
public final class ViewRootErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonGlobalError;

  @NonNull
  public final TextView descriptionError;

  /**
   * Same object as rootView, because bind assigns the root here rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout errorRootLayout;

  @NonNull
  public final TextView labelError;

  private ViewRootErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonGlobalError, @NonNull TextView descriptionError, @NonNull ConstraintLayout errorRootLayout, @NonNull TextView labelError) {
    this.rootView = rootView;
    this.buttonGlobalError = buttonGlobalError;
    this.descriptionError = descriptionError;
    this.errorRootLayout = errorRootLayout;
    this.labelError = labelError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRootErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRootErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps root the inflated overlay for bind; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_root_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRootErrorBinding bind(@NonNull View rootView) {
    // Checks run buttonGlobalError, descriptionError, then labelError, and id keeps the last one
    // tried for the message.
    int id;
    missingId: {
      id = R.id.buttonGlobalError;
      Button buttonGlobalError = ViewBindings.findChildViewById(rootView, id);
      if (buttonGlobalError == null) {
        break missingId;
      }

      id = R.id.descriptionError;
      TextView descriptionError = ViewBindings.findChildViewById(rootView, id);
      if (descriptionError == null) {
        break missingId;
      }

      // There is no lookup here: the root is used as errorRootLayout, so this step never breaks
      // out and leaves id unchanged.
      ConstraintLayout errorRootLayout = (ConstraintLayout) rootView;

      id = R.id.labelError;
      TextView labelError = ViewBindings.findChildViewById(rootView, id);
      if (labelError == null) {
        break missingId;
      }

      return new ViewRootErrorBinding((ConstraintLayout) rootView, buttonGlobalError, descriptionError, errorRootLayout, labelError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
