/*
 * Wraps custom_spinner_item_left, a single AppCompatTextView layout, with the same shape as the
 * other spinner item bindings: text1 and getRoot are one object. bind only null-checks and casts
 * the root, so any AppCompatTextView root is accepted.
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

/**
 * Элемент спинера выравненная по левому краю
 */
public final class CustomSpinnerItemLeftBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text1;

  /**
   * Both arguments are the same view when called from bind.
   */
  private CustomSpinnerItemLeftBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent gives layout params only; addView below attaches when
    // the flag asks.
    View root = inflater.inflate(R.layout.custom_spinner_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerItemLeftBinding bind(@NonNull View rootView) {
    // Rejects a null root before the cast, naming the parameter in the message.
    if (rootView == null) {
      Strings.throwNullPointer("rootView");
      return null;
    }

    // The root doubles as text1; any other view type fails the cast with ClassCastException.
    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new CustomSpinnerItemLeftBinding((AppCompatTextView) rootView, text1);
  }
}
