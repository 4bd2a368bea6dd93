/*
 * View binding for the item_sport layout, holding its ConstraintLayout root, the sport icon and
 * the sport title. inflate creates the layout and, if asked, attaches it to the parent itself;
 * then bind looks up both children by id. A missing child makes bind throw a NullPointerException
 * that names the missing id, instead of returning a half-filled binding.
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

public final class ItemSportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final TextView sportTitle;

  private ItemSportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView sportIcon,
      @NonNull TextView sportTitle) {
    this.rootView = rootView;
    this.sportIcon = sportIcon;
    this.sportTitle = sportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params resolve against it, while attaching is done
    // by hand on the next lines; a null parent with attachToParent true would throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of the labelled block leaves id
    // pointing at the first missing view.
    missingId: {
      id = R.id.sportIcon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      id = R.id.sportTitle;
      TextView sportTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportTitle == null) {
        break missingId;
      }

      // The cast assumes the root of item_sport is a ConstraintLayout; any other root type throws
      // a ClassCastException.
      return new ItemSportBinding((ConstraintLayout) rootView, sportIcon, sportTitle);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
