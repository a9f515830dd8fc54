/*
 * Gives typed, final references to the views of the row_aya_dark layout, so code that fills one
 * row can reach them without repeated id lookups. An instance comes either from inflate, which
 * builds the layout and then passes its root to bind, or from bind on a view built elsewhere. bind
 * looks up ten ids in a fixed order and builds the object only when all ten are found. Otherwise
 * it turns the first missing id into a message for Strings.throwNullPointer.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;
import com.prirovio.alquran.arabic.TextViewArabic;
import com.prirovio.alquran.customviews.MyWord;

import unnamed.Strings;

public final class RowAyaDarkBinding implements ViewBinding {
  /**
   * Holds the same object as rootAyaRow, because bind passes the cast root for both constructor
   * parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewArabic arabic;

  @NonNull
  public final AppCompatTextView ayaNumber;

  @NonNull
  public final LinearLayout contentQuran;

  @NonNull
  public final LinearLayout flatAngka;

  @NonNull
  public final AppCompatImageView iconPlay;

  @NonNull
  public final AppCompatImageView iconSajadah;

  @NonNull
  public final TextView latin;

  @NonNull
  public final LinearLayout nomor;

  @NonNull
  public final RelativeLayout rootAyaRow;

  @NonNull
  public final AppCompatTextView translation;

  @NonNull
  public final MyWord wordByWord;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * found to be non-null.
   */
  private RowAyaDarkBinding(@NonNull RelativeLayout rootView, @NonNull TextViewArabic arabic,
      @NonNull AppCompatTextView ayaNumber, @NonNull LinearLayout contentQuran,
      @NonNull LinearLayout flatAngka, @NonNull AppCompatImageView iconPlay,
      @NonNull AppCompatImageView iconSajadah, @NonNull TextView latin, @NonNull LinearLayout nomor,
      @NonNull RelativeLayout rootAyaRow, @NonNull AppCompatTextView translation,
      @NonNull MyWord wordByWord) {
    this.rootView = rootView;
    this.arabic = arabic;
    this.ayaNumber = ayaNumber;
    this.contentQuran = contentQuran;
    this.flatAngka = flatAngka;
    this.iconPlay = iconPlay;
    this.iconSajadah = iconSajadah;
    this.latin = latin;
    this.nomor = nomor;
    this.rootAyaRow = rootAyaRow;
    this.translation = translation;
    this.wordByWord = wordByWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAyaDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAyaDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the parent only supplies layout
    // parameters. Attaching is left to the next step, which means bind gets the layout's own root
    // rather than the parent that inflate would return if attaching here.
    View root = inflater.inflate(R.layout.row_aya_dark, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAyaDarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.arabic;
      TextViewArabic arabic = ViewBindings.findChildViewById(rootView, id);
      if (arabic == null) {
        break missingId;
      }

      id = R.id.aya_number;
      AppCompatTextView ayaNumber = ViewBindings.findChildViewById(rootView, id);
      if (ayaNumber == null) {
        break missingId;
      }

      id = R.id.contentQuran;
      LinearLayout contentQuran = ViewBindings.findChildViewById(rootView, id);
      if (contentQuran == null) {
        break missingId;
      }

      id = R.id.flatAngka;
      LinearLayout flatAngka = ViewBindings.findChildViewById(rootView, id);
      if (flatAngka == null) {
        break missingId;
      }

      id = R.id.iconPlay;
      AppCompatImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.iconSajadah;
      AppCompatImageView iconSajadah = ViewBindings.findChildViewById(rootView, id);
      if (iconSajadah == null) {
        break missingId;
      }

      id = R.id.latin;
      TextView latin = ViewBindings.findChildViewById(rootView, id);
      if (latin == null) {
        break missingId;
      }

      id = R.id.nomor;
      LinearLayout nomor = ViewBindings.findChildViewById(rootView, id);
      if (nomor == null) {
        break missingId;
      }

      // The root itself is the rootAyaRow view, so it is cast rather than looked up. A root of
      // another type fails here with a ClassCastException, before translation and word_by_word are
      // checked.
      RelativeLayout rootAyaRow = (RelativeLayout) rootView;

      id = R.id.translation;
      AppCompatTextView translation = ViewBindings.findChildViewById(rootView, id);
      if (translation == null) {
        break missingId;
      }

      id = R.id.word_by_word;
      MyWord wordByWord = ViewBindings.findChildViewById(rootView, id);
      if (wordByWord == null) {
        break missingId;
      }

      // rootAyaRow fills both the root slot and the rootAyaRow slot, so getRoot() and rootAyaRow
      // return the same layout.
      return new RowAyaDarkBinding(rootAyaRow, arabic, ayaNumber, contentQuran,
          flatAngka, iconPlay, iconSajadah, latin, nomor, rootAyaRow, translation, wordByWord);
    }
    // Reached only through a break, so id holds the first id that was not found. For example, if
    // arabic and aya_number exist but contentQuran does not, the name has the
    // package:id/contentQuran form.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Runs only if throwNullPointer returns; no binding is built for a layout that lacks a
    // required view.
    return null;
  }
}
