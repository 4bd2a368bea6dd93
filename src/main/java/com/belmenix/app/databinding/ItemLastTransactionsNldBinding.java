/*
 * Wraps item_last_transactions_nld and its label and value TextViews so callers fill a row through
 * fields. Both inflate overloads end in bind, which looks each child up by id once, and bind also
 * accepts a view inflated elsewhere. A missing child makes bind throw rather than return a partial
 * binding.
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
 * Views of one detail row of the Dutch last-transactions dialog.
 */
public final class ItemLastTransactionsNldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  private ItemLastTransactionsNldBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label, @NonNull TextView value) {
    this.rootView = rootView;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastTransactionsNldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastTransactionsNldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the row's layout params fit it. Attaching separately keeps the
    // returned view the row, because attaching during inflate returns the parent instead.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_last_transactions_nld, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastTransactionsNldBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the error names the first missing view, with label checked
    // before value.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemLastTransactionsNldBinding((ConstraintLayout) rootView, label, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
