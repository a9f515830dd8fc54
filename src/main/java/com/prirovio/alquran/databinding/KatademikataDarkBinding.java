/*
 * Mirrors KatademikataBinding but inflates katademikata_dark. Both children come from the same
 * ids, arabic then translation, and the root is cast to FrameLayout. Both layouts must therefore
 * keep the same id names and root type for their bindings to behave alike. A missing child has its
 * resource name passed to Strings.throwNullPointer.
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

public final class KatademikataDarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextViewArabicWord arabic;

  @NonNull
  public final AppCompatTextView translation;

  private KatademikataDarkBinding(@NonNull FrameLayout rootView,
      @NonNull TextViewArabicWord arabic, @NonNull AppCompatTextView translation) {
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
  public static KatademikataDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KatademikataDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from KatademikataBinding. The parent supplies layout
    // params, and attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.katademikata_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KatademikataDarkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The first missing id stops the lookups. For example, with translation absent, arabic has
    // been found and id equals R.id.translation when the block is left.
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

      return new KatademikataDarkBinding((FrameLayout) rootView, arabic, translation);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the resources of
    // rootView, so then no message is built.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
