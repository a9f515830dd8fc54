/*
 * Wraps the one-view layout custom_spinner_dropdown_item, whose root is itself an
 * AppCompatCheckedTextView, so getRoot and text1 return the same object. inflate hands the
 * inflated root to bind, which does no id lookup and only checks for null and casts.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.prirovio.alquran.R;

import unnamed.Strings;

/**
 * Элемент списка спинера
 */
public final class CustomSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  @NonNull
  public final AppCompatCheckedTextView text1;

  private CustomSpinnerDropdownItemBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.custom_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // Checks for a null root even though the parameter is annotated non-null; the message is just
    // the parameter name.
    if (rootView == null) {
      Strings.throwNullPointer("rootView");
      return null;
    }

    // text1 is the root itself; a root that is not an AppCompatCheckedTextView fails here with
    // ClassCastException.
    AppCompatCheckedTextView text1 = (AppCompatCheckedTextView) rootView;

    return new CustomSpinnerDropdownItemBinding((AppCompatCheckedTextView) rootView, text1);
  }
}
