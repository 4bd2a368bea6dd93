/*
 * View binding, not data binding, for the Dutch last-transactions dialog. bind looks up eight
 * child views by id and, only if all are present, wraps them with the root in an immutable holder.
 * Both inflate overloads end in bind, so every path runs the same checked lookup and fails the
 * same way.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.belmenix.app.R;

/**
 * Views of the Dutch last-transactions dialog: last login, detail rows, links, logout button.
 */
public final class FragmentLastTransactionsNetherlandsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView detailRv;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView lastLoginLabel;

  @NonNull
  public final TextView lastLoginText;

  @NonNull
  public final RecyclerView linkRv;

  @NonNull
  public final MaterialButton logoutButton;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private FragmentLastTransactionsNetherlandsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn, @NonNull RecyclerView detailRv, @NonNull TextView header, @NonNull RelativeLayout headerLayout, @NonNull TextView lastLoginLabel, @NonNull TextView lastLoginText, @NonNull RecyclerView linkRv, @NonNull MaterialButton logoutButton) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.detailRv = detailRv;
    this.header = header;
    this.headerLayout = headerLayout;
    this.lastLoginLabel = lastLoginLabel;
    this.lastLoginText = lastLoginText;
    this.linkRv = linkRv;
    this.logoutButton = logoutButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastTransactionsNetherlandsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastTransactionsNetherlandsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the new root, not parent; parent, if
    // given, still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_last_transactions_netherlands_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastTransactionsNetherlandsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still naming the missing view and skips
    // the constructor; full success returns from inside.
    missingId: {
      id = R.id.closeBtn;
      // findChildViewById looks among rootView's descendants and returns null when no view has the
      // id.
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.detailRv;
      RecyclerView detailRv = ViewBindings.findChildViewById(rootView, id);
      if (detailRv == null) {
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

      id = R.id.lastLoginLabel;
      TextView lastLoginLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastLoginLabel == null) {
        break missingId;
      }

      id = R.id.lastLoginText;
      TextView lastLoginText = ViewBindings.findChildViewById(rootView, id);
      if (lastLoginText == null) {
        break missingId;
      }

      id = R.id.linkRv;
      RecyclerView linkRv = ViewBindings.findChildViewById(rootView, id);
      if (linkRv == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      MaterialButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentLastTransactionsNetherlandsDialogBinding((ConstraintLayout) rootView, closeBtn, detailRv, header, headerLayout, lastLoginLabel, lastLoginText, linkRv, logoutButton);
    }
    // getResourceName yields a package:id/name string, so the message names the first missing view
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
