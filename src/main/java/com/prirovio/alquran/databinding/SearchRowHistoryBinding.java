/*
 * Binds the search_row_history layout: a LinearLayout root holding a delete image button and a
 * text view, both required. The inflate overloads create the row and pass it to bind, which looks
 * up btn_delete_history and then history_name. bind returns a holder only when both exist, and
 * otherwise reports the name of the first absent id.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;

import unnamed.Strings;

public final class SearchRowHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is exposed. No click listener is attached in this class.
   */
  @NonNull
  public final AppCompatImageButton btnDeleteHistory;

  @NonNull
  public final AppCompatTextView historyName;

  private SearchRowHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnDeleteHistory, @NonNull AppCompatTextView historyName) {
    this.rootView = rootView;
    this.btnDeleteHistory = btnDeleteHistory;
    this.historyName = historyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRowHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated without a parent, so it is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRowHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while not attaching lets its layout params apply. Attachment
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.search_row_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRowHistoryBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      // btn_delete_history is checked first, so it is the one reported when both ids are missing.
      id = R.id.btn_delete_history;
      AppCompatImageButton btnDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteHistory == null) {
        break missingId;
      }

      id = R.id.history_name;
      AppCompatTextView historyName = ViewBindings.findChildViewById(rootView, id);
      if (historyName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, not RelativeLayout as in the search group rows. A root
      // of any other type throws ClassCastException.
      return new SearchRowHistoryBinding((LinearLayout) rootView, btnDeleteHistory, historyName);
    }
    // The failing id is turned into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
