/*
 * Binds the row_image_share layout, whose root is a ConstraintLayout, to an object holding its
 * imageBackground and transparentLayout views. inflate builds the layout, optionally adds it to a
 * parent, and then calls bind on the root. bind resolves imageBackground before transparentLayout
 * and builds the object only when both are found. A missing view's resource name goes into a
 * message passed to Strings.throwNullPointer.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;

import unnamed.Strings;

public final class RowImageShareBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot() returns that type rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBackground;

  @NonNull
  public final RelativeLayout transparentLayout;

  private RowImageShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBackground, @NonNull RelativeLayout transparentLayout) {
    this.rootView = rootView;
    this.imageBackground = imageBackground;
    this.transparentLayout = transparentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowImageShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowImageShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching here would make the inflater return
    // the parent instead of the row root that bind needs.
    View root = inflater.inflate(R.layout.row_image_share, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowImageShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageBackground;
      AppCompatImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.transparentLayout;
      RelativeLayout transparentLayout = ViewBindings.findChildViewById(rootView, id);
      if (transparentLayout == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ConstraintLayout throws a ClassCastException
      // even when both children exist.
      return new RowImageShareBinding((ConstraintLayout) rootView, imageBackground,
          transparentLayout);
    }
    // If only imageBackground was found, id is R.id.transparentLayout and the name ends in
    // id/transparentLayout.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
