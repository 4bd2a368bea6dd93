/*
 * View binding for fragment_last_transactions_spain_dialog that collects twelve child views by id
 * and wraps them, with the ConstraintLayout root, in an immutable holder. Both inflate overloads
 * inflate detached, attach only on request and then call bind, so every path runs the same checked
 * lookup. bind tries the ids one by one and throws a NullPointerException naming the first one it
 * cannot find. No instance exists unless all twelve are present.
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
 * Views of the Spanish last-session dialog: last login and the debit and credit sums per product.
 */
public final class FragmentLastTransactionsSpainDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView casinoCreditsText;

  @NonNull
  public final TextView casinoDebitsText;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView lastLoginDate;

  @NonNull
  public final TextView liveCasinoCreditsText;

  @NonNull
  public final TextView liveCasinoDebitsText;

  @NonNull
  public final TextView sportsbookCreditsText;

  @NonNull
  public final TextView sportsbookDebitsText;

  @NonNull
  public final TextView sumStakesText;

  @NonNull
  public final TextView sumWinningsText;

  /**
   * Private, so only bind constructs it, and only after all twelve lookups succeed; the argument
   * order must match the call in bind.
   */
  private FragmentLastTransactionsSpainDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView casinoCreditsText, @NonNull TextView casinoDebitsText, @NonNull ImageView closeBtn, @NonNull TextView header, @NonNull RelativeLayout headerLayout, @NonNull TextView lastLoginDate, @NonNull TextView liveCasinoCreditsText, @NonNull TextView liveCasinoDebitsText, @NonNull TextView sportsbookCreditsText, @NonNull TextView sportsbookDebitsText, @NonNull TextView sumStakesText, @NonNull TextView sumWinningsText) {
    this.rootView = rootView;
    this.casinoCreditsText = casinoCreditsText;
    this.casinoDebitsText = casinoDebitsText;
    this.closeBtn = closeBtn;
    this.header = header;
    this.headerLayout = headerLayout;
    this.lastLoginDate = lastLoginDate;
    this.liveCasinoCreditsText = liveCasinoCreditsText;
    this.liveCasinoDebitsText = liveCasinoDebitsText;
    this.sportsbookCreditsText = sportsbookCreditsText;
    this.sportsbookDebitsText = sportsbookDebitsText;
    this.sumStakesText = sumStakesText;
    this.sumWinningsText = sumWinningsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastTransactionsSpainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastTransactionsSpainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so inflate returns the new root for bind
    // instead of parent.
    View root = inflater.inflate(R.layout.fragment_last_transactions_spain_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastTransactionsSpainDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the view
    // that was missing.
    missingId: {
      id = R.id.casinoCreditsText;
      // Ids are checked in alphabetical order of their names. If closeBtn and header were both
      // absent, the message would name closeBtn, since casinoCreditsText, casinoDebitsText and
      // closeBtn are checked first.
      TextView casinoCreditsText = ViewBindings.findChildViewById(rootView, id);
      if (casinoCreditsText == null) {
        break missingId;
      }

      id = R.id.casinoDebitsText;
      TextView casinoDebitsText = ViewBindings.findChildViewById(rootView, id);
      if (casinoDebitsText == null) {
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

      id = R.id.lastLoginDate;
      TextView lastLoginDate = ViewBindings.findChildViewById(rootView, id);
      if (lastLoginDate == null) {
        break missingId;
      }

      id = R.id.liveCasinoCreditsText;
      TextView liveCasinoCreditsText = ViewBindings.findChildViewById(rootView, id);
      if (liveCasinoCreditsText == null) {
        break missingId;
      }

      id = R.id.liveCasinoDebitsText;
      TextView liveCasinoDebitsText = ViewBindings.findChildViewById(rootView, id);
      if (liveCasinoDebitsText == null) {
        break missingId;
      }

      id = R.id.sportsbookCreditsText;
      TextView sportsbookCreditsText = ViewBindings.findChildViewById(rootView, id);
      if (sportsbookCreditsText == null) {
        break missingId;
      }

      id = R.id.sportsbookDebitsText;
      TextView sportsbookDebitsText = ViewBindings.findChildViewById(rootView, id);
      if (sportsbookDebitsText == null) {
        break missingId;
      }

      id = R.id.sumStakesText;
      TextView sumStakesText = ViewBindings.findChildViewById(rootView, id);
      if (sumStakesText == null) {
        break missingId;
      }

      id = R.id.sumWinningsText;
      TextView sumWinningsText = ViewBindings.findChildViewById(rootView, id);
      if (sumWinningsText == null) {
        break missingId;
      }

      // Only reached when all twelve views exist; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentLastTransactionsSpainDialogBinding((ConstraintLayout) rootView, casinoCreditsText, casinoDebitsText, closeBtn, header, headerLayout, lastLoginDate, liveCasinoCreditsText, liveCasinoDebitsText, sportsbookCreditsText, sportsbookDebitsText, sumStakesText, sumWinningsText);
    }
    // Turns the numeric id into its package:id/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a lookup-specific type, for an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
