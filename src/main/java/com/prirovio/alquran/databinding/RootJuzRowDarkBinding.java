/*
 * Gives typed access to the root_juz_row_dark layout: a RelativeLayout root with two nested
 * RelativeLayouts and three AppCompatTextView children. inflate builds the layout detached and
 * passes its root to bind. bind resolves content_name, juz_name, juz_number, nomer_juz and
 * sura_name_and_aya in turn and stops at the first one that is absent. Its fields and ids match
 * RootJuzRowBinding, so both bindings can be filled the same way.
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

public final class RootJuzRowDarkBinding implements ViewBinding {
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
   * This holds the root view itself, so it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout rootJuzLayout;

  @NonNull
  public final AppCompatTextView suraNameAndAya;

  private RootJuzRowDarkBinding(@NonNull RelativeLayout rootView,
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
  public static RootJuzRowDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootJuzRowDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives its root, while parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.root_juz_row_dark, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootJuzRowDarkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it identifies the missing view.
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

      // Taken from the root by a cast and not by an id lookup, so this step cannot trigger the
      // missing-view exit.
      RelativeLayout rootJuzLayout = (RelativeLayout) rootView;

      id = R.id.sura_name_and_aya;
      AppCompatTextView suraNameAndAya = ViewBindings.findChildViewById(rootView, id);
      if (suraNameAndAya == null) {
        break missingId;
      }

      // The casts require the root to be a RelativeLayout.
      return new RootJuzRowDarkBinding((RelativeLayout) rootView, contentName, juzName, juzNumber,
          nomerJuz, rootJuzLayout, suraNameAndAya);
    }
    // getResourceName gives the failed id in package:type/entry form, for example ending in
    // id/juz_name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind returns null only if Strings.throwNullPointer returns.
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
