/*
 * Wraps the search_row_group_dark layout with the same two text view fields and ids as
 * SearchRowGroupBinding, under a RelativeLayout root. The inflate overloads build the row and call
 * bind. bind looks up countGroupName and then suraGroupName and returns a holder only if both are
 * found. When one is missing, its resource name is put into the message.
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

public final class SearchRowGroupDarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView countGroupName;

  @NonNull
  public final AppCompatTextView suraGroupName;

  private SearchRowGroupDarkBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView countGroupName, @NonNull AppCompatTextView suraGroupName) {
    this.rootView = rootView;
    this.countGroupName = countGroupName;
    this.suraGroupName = suraGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRowGroupDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRowGroupDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates the dark layout without attaching it, and attaches afterwards only if asked,
    // so bind gets the row root.
    View root = inflater.inflate(R.layout.search_row_group_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRowGroupDarkBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      // Because of this order, a missing countGroupName is reported even when suraGroupName is
      // missing too.
      id = R.id.countGroupName;
      AppCompatTextView countGroupName = ViewBindings.findChildViewById(rootView, id);
      if (countGroupName == null) {
        break missingId;
      }

      id = R.id.suraGroupName;
      AppCompatTextView suraGroupName = ViewBindings.findChildViewById(rootView, id);
      if (suraGroupName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. Both children were confirmed non-null
      // above.
      return new SearchRowGroupDarkBinding((RelativeLayout) rootView, countGroupName,
          suraGroupName);
    }
    // getResourceName turns the saved int id into a readable package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
