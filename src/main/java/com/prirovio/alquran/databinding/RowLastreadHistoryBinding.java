/*
 * Gives the row_lastread_history layout a typed wrapper with final date, number and sura_name
 * fields under a RelativeLayout root. inflate builds the layout, attaches it to the parent if
 * asked, and passes the root to bind. bind searches for the three ids in the order date, number,
 * sura_name. It stops at the first one that is missing and reports its resource name through
 * Strings.throwNullPointer. Otherwise it builds the wrapper.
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

public final class RowLastreadHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatTextView suraName;

  private RowLastreadHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView number,
      @NonNull AppCompatTextView suraName) {
    this.rootView = rootView;
    this.date = date;
    this.number = number;
    this.suraName = suraName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLastreadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is built with no parent, so it gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLastreadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation; the manual attach below keeps the
    // row root as the value passed to bind.
    View root = inflater.inflate(R.layout.row_lastread_history, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLastreadHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.sura_name;
      AppCompatTextView suraName = ViewBindings.findChildViewById(rootView, id);
      if (suraName == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast still throws a ClassCastException if the root is not
      // a RelativeLayout.
      return new RowLastreadHistoryBinding((RelativeLayout) rootView, date, number, suraName);
    }
    // For example, when date is found but number is not, id stays R.id.number and sura_name is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
