/*
 * Wraps the item_material_spinner layout, whose root is a lone TextView, so the binding holds just
 * that view and exposes it through getRoot.
 */
package com.belmenix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmenix.app.R;

public final class ItemMaterialSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemMaterialSpinnerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root pointing at the inflated TextView rather than the parent; attaching is done
    // by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_material_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialSpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A rootView of any type other than TextView fails this cast with ClassCastException.
    return new ItemMaterialSpinnerBinding((TextView) rootView);
  }
}
