/*
 * Wraps an inflated reality-check dialog layout and exposes its ConstraintLayout root, a header
 * RelativeLayout, an ImageView and four TextViews. The inflate overloads inflate the layout
 * detached, add it to the parent only when asked, and then call bind. bind resolves six ids in
 * alphabetical order under the root and constructs the binding only if every lookup succeeds. A
 * missing view stops the lookups and raises a NullPointerException that names its id.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmenix.app.R;

/**
 * Views of the reality-check dialog: title, message, won and lost amounts, close button.
 */
public final class FragmentRealityCheckDialogBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alraDorMessage;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView header;

  /**
   * Found by a search under the root, so it is a descendant and never the root itself.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView losses;

  @NonNull
  public final TextView wins;

  private FragmentRealityCheckDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alraDorMessage, @NonNull ImageView closeBtn, @NonNull TextView header, @NonNull RelativeLayout headerLayout, @NonNull TextView losses, @NonNull TextView wins) {
    this.rootView = rootView;
    this.alraDorMessage = alraDorMessage;
    this.closeBtn = closeBtn;
    this.header = header;
    this.headerLayout = headerLayout;
    this.losses = losses;
    this.wins = wins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealityCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealityCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is attached below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reality_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealityCheckDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its own id in id and breaks out. For example, if losses is
    // missing, wins is never searched and the message names losses.
    missingId: {
      id = R.id.alraDorMessage;
      TextView alraDorMessage = ViewBindings.findChildViewById(rootView, id);
      if (alraDorMessage == null) {
        break missingId;
      }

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

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.losses;
      TextView losses = ViewBindings.findChildViewById(rootView, id);
      if (losses == null) {
        break missingId;
      }

      id = R.id.wins;
      TextView wins = ViewBindings.findChildViewById(rootView, id);
      if (wins == null) {
        break missingId;
      }

      // This point is reached only after all six lookups return non-null.
      return new FragmentRealityCheckDialogBinding((ConstraintLayout) rootView, alraDorMessage, closeBtn, header, headerLayout, losses, wins);
    }
    // Runs only on a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
