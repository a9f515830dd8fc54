/*
 * Binds the root_juz_row layout: a RelativeLayout root containing two nested RelativeLayouts and
 * three AppCompatTextView children. inflate builds the layout unattached and passes its root to
 * bind. bind looks up content_name, juz_name, juz_number, nomer_juz and sura_name_and_aya in that
 * order. rootJuzLayout is the root itself rather than a child. RootJuzRowDarkBinding has the same
 * fields for root_juz_row_dark.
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

public final class RootJuzRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentName;

  @NonNull
  public final AppCompatTextView juzName;

  @NonNull
  public final AppCompatTextView juzNumber;

  @NonNull
  public final RelativeLayout nomerJuz;

  /**
   * This is the same object as rootView, exposed publicly because getRoot is the only other way to
   * reach it.
   */
  @NonNull
  public final RelativeLayout rootJuzLayout;

  @NonNull
  public final AppCompatTextView suraNameAndAya;

  private RootJuzRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentName, @NonNull AppCompatTextView juzName,
      @NonNull AppCompatTextView juzNumber, @NonNull RelativeLayout nomerJuz,
      @NonNull RelativeLayout rootJuzLayout, @NonNull AppCompatTextView suraNameAndAya) {
    this.rootView = rootView;
    this.contentName = contentName;
    this.juzName = juzName;
    this.juzNumber = juzNumber;
    this.nomerJuz = nomerJuz;
    this.rootJuzLayout = rootJuzLayout;
    this.suraNameAndAya = suraNameAndAya;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RootJuzRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootJuzRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root for bind, with parent used
    // only for layout params.
    View root = inflater.inflate(R.layout.root_juz_row, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootJuzRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Any missing child exits the block early, with id naming that child.
    missingId: {
      id = R.id.content_name;
      RelativeLayout contentName = ViewBindings.findChildViewById(rootView, id);
      if (contentName == null) {
        break missingId;
      }

      id = R.id.juz_name;
      AppCompatTextView juzName = ViewBindings.findChildViewById(rootView, id);
      if (juzName == null) {
        break missingId;
      }

      id = R.id.juz_number;
      AppCompatTextView juzNumber = ViewBindings.findChildViewById(rootView, id);
      if (juzNumber == null) {
        break missingId;
      }

      id = R.id.nomer_juz;
      RelativeLayout nomerJuz = ViewBindings.findChildViewById(rootView, id);
      if (nomerJuz == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot fail on a missing view, and
      // rootJuzLayout and rootView refer to the same object.
      RelativeLayout rootJuzLayout = (RelativeLayout) rootView;

      id = R.id.sura_name_and_aya;
      AppCompatTextView suraNameAndAya = ViewBindings.findChildViewById(rootView, id);
      if (suraNameAndAya == null) {
        break missingId;
      }

      // Both RelativeLayout casts need the root to be a RelativeLayout, or a ClassCastException is
      // thrown.
      return new RootJuzRowBinding((RelativeLayout) rootView, contentName, juzName, juzNumber,
          nomerJuz, rootJuzLayout, suraNameAndAya);
    }
    // id is the last id assigned before the break, so the message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind returns null only if Strings.throwNullPointer returns.
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
