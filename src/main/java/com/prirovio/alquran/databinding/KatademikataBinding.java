/*
 * Binds the katademikata layout: a FrameLayout root with a TextViewArabicWord under the id arabic
 * and an AppCompatTextView under the id translation. inflate builds the view tree and passes the
 * root to bind. bind finds both children in that order and hands them to the private constructor.
 * If a child is missing, its resource name is reported instead.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;
import com.prirovio.alquran.arabic.TextViewArabicWord;

import unnamed.Strings;

public final class KatademikataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.arabic. KatademikataDarkBinding looks up the same id, so code using either
   * binding can rely on the same field names.
   */
  @NonNull
  public final TextViewArabicWord arabic;

  @NonNull
  public final AppCompatTextView translation;

  private KatademikataBinding(@NonNull FrameLayout rootView, @NonNull TextViewArabicWord arabic,
      @NonNull AppCompatTextView translation) {
    this.rootView = rootView;
    this.arabic = arabic;
    this.translation = translation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KatademikataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KatademikataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView call below, so attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.katademikata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KatademikataBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // If arabic is missing, the translation lookup never runs and the message names R.id.arabic.
    // If only translation is missing, id has moved on to R.id.translation.
    missingId: {
      id = R.id.arabic;
      TextViewArabicWord arabic = ViewBindings.findChildViewById(rootView, id);
      if (arabic == null) {
        break missingId;
      }

      id = R.id.translation;
      AppCompatTextView translation = ViewBindings.findChildViewById(rootView, id);
      if (translation == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; the check comes only after both
      // children are found.
      return new KatademikataBinding((FrameLayout) rootView, arabic, translation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
