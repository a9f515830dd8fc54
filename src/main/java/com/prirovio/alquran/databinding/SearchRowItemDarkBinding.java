/*
 * Binds the dark search row from the search_row_item_dark layout, using the same five child IDs
 * and RelativeLayout root as the light row binding. Either inflate overload hands the new view to
 * bind, which also accepts a view inflated elsewhere. bind resolves all children first and only
 * then builds the object. A failed lookup skips the constructor and routes the missing ID to an
 * error message.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;

import unnamed.Strings;

public final class SearchRowItemDarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout flatAngka;

  @NonNull
  public final AppCompatImageView iconSajadah;

  @NonNull
  public final LinearLayout nomor;

  @NonNull
  public final AppCompatTextView numberSearch;

  @NonNull
  public final AppCompatTextView textSearch;

  private SearchRowItemDarkBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flatAngka, @NonNull AppCompatImageView iconSajadah,
      @NonNull LinearLayout nomor, @NonNull AppCompatTextView numberSearch,
      @NonNull AppCompatTextView textSearch) {
    this.rootView = rootView;
    this.flatAngka = flatAngka;
    this.iconSajadah = iconSajadah;
    this.nomor = nomor;
    this.numberSearch = numberSearch;
    this.textSearch = textSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRowItemDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container: no parent-derived layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRowItemDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root layout params matching that
    // parent while leaving the add to the explicit addView call. The parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.search_row_item_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRowItemDarkBinding bind(@NonNull View rootView) {
    int id;
    // The ID is written before each lookup so that, after any break, id names exactly the view
    // that failed. If iconSajadah is missing, for instance, nomor and later views are never
    // searched.
    missingId: {
      id = R.id.flatAngka;
      LinearLayout flatAngka = ViewBindings.findChildViewById(rootView, id);
      if (flatAngka == null) {
        break missingId;
      }

      id = R.id.iconSajadah;
      AppCompatImageView iconSajadah = ViewBindings.findChildViewById(rootView, id);
      if (iconSajadah == null) {
        break missingId;
      }

      id = R.id.nomor;
      LinearLayout nomor = ViewBindings.findChildViewById(rootView, id);
      if (nomor == null) {
        break missingId;
      }

      id = R.id.numberSearch;
      AppCompatTextView numberSearch = ViewBindings.findChildViewById(rootView, id);
      if (numberSearch == null) {
        break missingId;
      }

      id = R.id.textSearch;
      AppCompatTextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      // All five children were found by this point. The root must still be a RelativeLayout for
      // this cast to succeed.
      return new SearchRowItemDarkBinding((RelativeLayout) rootView, flatAngka, iconSajadah, nomor,
          numberSearch, textSearch);
    }
    // The integer ID is converted to its resource name so the message identifies the view by name,
    // such as something ending in id/textSearch, rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
