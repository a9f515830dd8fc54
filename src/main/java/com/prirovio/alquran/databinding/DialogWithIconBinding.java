/*
 * Binds the dialog_with_icon layout, whose root is itself an AppCompatTextView, so getRoot and the
 * textnya field refer to the same view. inflate inflates the layout and hands it to bind, which
 * does no child lookups and only casts the given view.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.prirovio.alquran.R;

import unnamed.Strings;

public final class DialogWithIconBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textnya;

  private DialogWithIconBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textnya) {
    this.rootView = rootView;
    this.textnya = textnya;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent only when asked; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithIconBinding bind(@NonNull View rootView) {
    // Checks a parameter annotated NonNull: a null root is reported to Strings.throwNullPointer by
    // the parameter name.
    if (rootView == null) {
      Strings.throwNullPointer("rootView");
      return null;
    }

    // A root that is not an AppCompatTextView fails at this cast with ClassCastException.
    AppCompatTextView textnya = (AppCompatTextView) rootView;

    return new DialogWithIconBinding((AppCompatTextView) rootView, textnya);
  }
}
