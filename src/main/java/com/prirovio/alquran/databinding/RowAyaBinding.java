/*
 * Inflates or wraps the row_aya layout and keeps typed references to its root and ten child views,
 * two of them custom view classes, TextViewArabic and MyWord. Both inflate overloads inflate the
 * layout and hand its root to bind, which resolves each child by id in a fixed order and builds
 * the binding only if every lookup succeeds. The root is stored both as the private root behind
 * getRoot and as the public rootAyaRow field. On a failed lookup, the missing id's resource name
 * is passed to Strings.throwNullPointer.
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

public final class RowAyaBinding implements ViewBinding {
  /**
   * Same object as rootAyaRow; exposed through getRoot as the ViewBinding root.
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

  /**
   * Filled by casting the root in bind, not by an id lookup, so it always equals getRoot's result.
   */
  @NonNull
  public final RelativeLayout rootAyaRow;

  @NonNull
  public final AppCompatTextView translation;

  @NonNull
  public final MyWord wordByWord;

  /**
   * Private, so instances come only from bind after each child passes its null check.
   */
  private RowAyaBinding(@NonNull RelativeLayout rootView, @NonNull TextViewArabic arabic,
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

  /**
   * No parent is given, so the root's layout_* attributes are not turned into layout params.
   */
  @NonNull
  public static RowAyaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row's root rather than the parent; the parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.row_aya, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAyaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Writing id before each lookup lets a break leave the id of the first missing view in id.
      // The generic lookup casts to the declared type on assignment, so a view with this id that
      // is not a TextViewArabic throws ClassCastException instead of breaking out.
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

      // findChildViewById never matches the root, so the root is cast directly; a root that is not
      // a RelativeLayout throws ClassCastException here.
      RelativeLayout rootAyaRow = (RelativeLayout) rootView;

      id = R.id.translation;
      AppCompatTextView translation = ViewBindings.findChildViewById(rootView, id);
      if (translation == null) {
        break missingId;
      }

      id = R.id.word_by_word;
      // As with arabic, a view with this id that is not a MyWord fails with ClassCastException
      // rather than a null result.
      MyWord wordByWord = ViewBindings.findChildViewById(rootView, id);
      if (wordByWord == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; rootView is passed as the private root and
      // again as rootAyaRow.
      return new RowAyaBinding((RelativeLayout) rootView, arabic, ayaNumber, contentQuran,
          flatAngka, iconPlay, iconSajadah, latin, nomor, rootAyaRow, translation, wordByWord);
    }
    // Maps the failing id to its package:id/entry resource name, for example one ending in
    // id/word_by_word, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
