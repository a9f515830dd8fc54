/*
 * Binds one search result row from the search_row_item layout and exposes its root RelativeLayout
 * plus five child views as final fields. Both inflate overloads end in bind, and bind can also be
 * called directly on a view that is already inflated. Every child is looked up by ID before the
 * private constructor runs, so an instance exists only when all five were found. If one is absent,
 * construction stops and the first missing ID is reported instead.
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

public final class SearchRowItemBinding implements ViewBinding {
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

  private SearchRowItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout flatAngka,
      @NonNull AppCompatImageView iconSajadah, @NonNull LinearLayout nomor,
      @NonNull AppCompatTextView numberSearch, @NonNull AppCompatTextView textSearch) {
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
  public static SearchRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the row is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can create layout params
    // suited to it without adding the view. Attaching, when asked, happens just below. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.search_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRowItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labeled block
    // therefore leaves id holding the first view that was not found, and the remaining lookups are
    // skipped.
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

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new SearchRowItemBinding((RelativeLayout) rootView, flatAngka, iconSajadah, nomor,
          numberSearch, textSearch);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry. For
    // example, when the nomor view is absent the message ends in id/nomor.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
