/*
 * Binds the go-to dialog layout dialog_gotosura, holding an aya number field, an info text and a
 * sura spinner. inflate builds the view tree and calls bind, which finds the three children by id
 * and builds the binding only when all are present; otherwise the first missing id's resource name
 * goes to Strings.throwNullPointer. The root must be a RelativeLayout because bind casts to that
 * type.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;

import unnamed.Strings;

/**
 * Диалоговое окно для перехода к аяту по номеру суры и аята
 */
public final class DialogGotosuraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Ввод номера аята
   */
  @NonNull
  public final AppCompatEditText editAya;

  /**
   * Info text next to the inputs, found by id info_aya_goto; unlike the other fields it is a text
   * view, not an input.
   */
  @NonNull
  public final AppCompatTextView infoAyaGoto;

  /**
   * Выбор суры
   */
  @NonNull
  public final AppCompatSpinner spinnerSura;

  /**
   * Private; bind calls it only after all three lookups return views, so none of the fields is
   * null.
   */
  private DialogGotosuraBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatEditText editAya,
      @NonNull AppCompatTextView infoAyaGoto, @NonNull AppCompatSpinner spinnerSura) {
    this.rootView = rootView;
    this.editAya = editAya;
    this.infoAyaGoto = infoAyaGoto;
    this.spinnerSura = spinnerSura;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGotosuraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGotosuraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params; the dialog view is attached
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gotosura, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGotosuraBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip the constructor; because id is set first, it names the
    // failed view, checked in the order edit_aya, info_aya_goto, spinner_sura.
    missingId: {
      id = R.id.edit_aya;
      AppCompatEditText editAya = ViewBindings.findChildViewById(rootView, id);
      if (editAya == null) {
        break missingId;
      }

      id = R.id.info_aya_goto;
      AppCompatTextView infoAyaGoto = ViewBindings.findChildViewById(rootView, id);
      if (infoAyaGoto == null) {
        break missingId;
      }

      id = R.id.spinner_sura;
      AppCompatSpinner spinnerSura = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSura == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new DialogGotosuraBinding((RelativeLayout) rootView, editAya, infoAyaGoto,
          spinnerSura);
    }
    // Reached only on a break; a missing spinner_sura, for example, gives a name ending in
    // id/spinner_sura in the message.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
