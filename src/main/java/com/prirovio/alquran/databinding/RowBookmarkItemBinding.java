/*
 * Wraps a row_bookmark_item view and exposes its date and sura_name views as final fields. inflate
 * builds the layout without attaching it during inflation, optionally adds it to the parent, and
 * then calls bind. bind finds date, then sura_name. It constructs the binding only when both
 * exist; otherwise it reports the first missing one by resource name through
 * Strings.throwNullPointer.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;

import unnamed.Strings;

public final class RowBookmarkItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView suraName;

  private RowBookmarkItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView suraName) {
    this.rootView = rootView;
    this.date = date;
    this.suraName = suraName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBookmarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout parameters are applied and the row is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBookmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; adding the view is the next
    // step's job.
    View root = inflater.inflate(R.layout.row_bookmark_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBookmarkItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.sura_name;
      AppCompatTextView suraName = ViewBindings.findChildViewById(rootView, id);
      if (suraName == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a non-RelativeLayout root throws a
      // ClassCastException.
      return new RowBookmarkItemBinding((RelativeLayout) rootView, date, suraName);
    }
    // id holds the failing lookup, so a missing sura_name gives a name ending in id/sura_name.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
