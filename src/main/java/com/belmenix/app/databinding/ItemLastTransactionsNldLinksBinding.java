/*
 * Wraps item_last_transactions_nld_links and its single linkLabel TextView. The inflate overloads
 * inflate the layout, optionally add it to the parent, and hand the root to bind. bind finds
 * linkLabel by id and casts the root to ConstraintLayout. If linkLabel is absent, bind throws a
 * NullPointerException naming its resource.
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

/**
 * Views of one link row of the Dutch last-transactions dialog.
 */
public final class ItemLastTransactionsNldLinksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView linkLabel;

  private ItemLastTransactionsNldLinksBinding(@NonNull ConstraintLayout rootView, @NonNull TextView linkLabel) {
    this.rootView = rootView;
    this.linkLabel = linkLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastTransactionsNldLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout params are dropped and no view is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastTransactionsNldLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflate keeps root the inflated row, which bind needs; with attachToParent
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_last_transactions_nld_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastTransactionsNldLinksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linkLabel;
      TextView linkLabel = ViewBindings.findChildViewById(rootView, id);
      if (linkLabel == null) {
        break missingId;
      }

      return new ItemLastTransactionsNldLinksBinding((ConstraintLayout) rootView, linkLabel);
    }
    // getResourceName turns the numeric id into the full resource name of the missing view for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
