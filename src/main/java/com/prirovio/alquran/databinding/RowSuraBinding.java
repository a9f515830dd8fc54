/*
 * Wraps the row_sura layout: a RelativeLayout root and eight required children found by id, namely
 * five text views (bismillah and the sura_* ones) and three nested RelativeLayouts. Both inflate
 * overloads produce a root and hand it to bind, which looks up each id in a fixed order and stops
 * at the first absent one. The holder is built only after every lookup succeeds, so a returned
 * binding never carries a null field. The fields are final and set once by the private
 * constructor.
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

public final class RowSuraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView bismillah;

  @NonNull
  public final RelativeLayout bismillahContainer;

  @NonNull
  public final RelativeLayout rowSuraCenter;

  @NonNull
  public final AppCompatTextView suraCountAyas;

  @NonNull
  public final AppCompatTextView suraName;

  @NonNull
  public final AppCompatTextView suraTraslation;

  @NonNull
  public final AppCompatTextView suraType;

  @NonNull
  public final RelativeLayout topContainer;

  private RowSuraBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView bismillah,
      @NonNull RelativeLayout bismillahContainer, @NonNull RelativeLayout rowSuraCenter,
      @NonNull AppCompatTextView suraCountAyas, @NonNull AppCompatTextView suraName,
      @NonNull AppCompatTextView suraTraslation, @NonNull AppCompatTextView suraType,
      @NonNull RelativeLayout topContainer) {
    this.rootView = rootView;
    this.bismillah = bismillah;
    this.bismillahContainer = bismillahContainer;
    this.rowSuraCenter = rowSuraCenter;
    this.suraCountAyas = suraCountAyas;
    this.suraName = suraName;
    this.suraTraslation = suraTraslation;
    this.suraType = suraType;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSuraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSuraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets its layout params apply. The explicit
    // addView step then decides attachment, so bind receives the row root, not the parent.
    View root = inflater.inflate(R.layout.row_sura, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSuraBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      // Lookups run in the order bismillah, bismillahContainer, rowSuraCenter, the four sura_*
      // ids, then topContainer. If both bismillah and sura_name are missing, only bismillah is
      // reported, because the block is left at the first null.
      id = R.id.bismillah;
      AppCompatTextView bismillah = ViewBindings.findChildViewById(rootView, id);
      if (bismillah == null) {
        break missingId;
      }

      id = R.id.bismillahContainer;
      RelativeLayout bismillahContainer = ViewBindings.findChildViewById(rootView, id);
      if (bismillahContainer == null) {
        break missingId;
      }

      id = R.id.rowSuraCenter;
      RelativeLayout rowSuraCenter = ViewBindings.findChildViewById(rootView, id);
      if (rowSuraCenter == null) {
        break missingId;
      }

      id = R.id.sura_count_ayas;
      AppCompatTextView suraCountAyas = ViewBindings.findChildViewById(rootView, id);
      if (suraCountAyas == null) {
        break missingId;
      }

      id = R.id.sura_name;
      AppCompatTextView suraName = ViewBindings.findChildViewById(rootView, id);
      if (suraName == null) {
        break missingId;
      }

      id = R.id.sura_traslation;
      AppCompatTextView suraTraslation = ViewBindings.findChildViewById(rootView, id);
      if (suraTraslation == null) {
        break missingId;
      }

      id = R.id.sura_type;
      AppCompatTextView suraType = ViewBindings.findChildViewById(rootView, id);
      if (suraType == null) {
        break missingId;
      }

      id = R.id.topContainer;
      RelativeLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. findChildViewById searched only its descendants,
      // so the root itself never counts as one of the eight views.
      return new RowSuraBinding((RelativeLayout) rootView, bismillah, bismillahContainer,
          rowSuraCenter, suraCountAyas, suraName, suraTraslation, suraType, topContainer);
    }
    // The id kept from the failed step becomes its package:id/entry name for the message passed to
    // Strings.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
