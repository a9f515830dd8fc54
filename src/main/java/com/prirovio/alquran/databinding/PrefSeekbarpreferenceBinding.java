/*
 * Binds the pref_seekbarpreference layout: a RelativeLayout root holding an AppCompatSeekBar and
 * two AppCompatTextView labels. inflate builds the layout detached and passes its root to bind.
 * bind resolves seekBar, seekBarPrefUnitsRight and seekBarPrefValue in that order and builds the
 * holder only if all three are found. Otherwise it names the first missing id in an error message.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;

import unnamed.Strings;

public final class PrefSeekbarpreferenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView seekBarPrefUnitsRight;

  @NonNull
  public final AppCompatTextView seekBarPrefValue;

  private PrefSeekbarpreferenceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatSeekBar seekBar, @NonNull AppCompatTextView seekBarPrefUnitsRight,
      @NonNull AppCompatTextView seekBarPrefValue) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.seekBarPrefUnitsRight = seekBarPrefUnitsRight;
    this.seekBarPrefValue = seekBarPrefValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefSeekbarpreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefSeekbarpreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, and parent is still
    // used only for layout params.
    View root = inflater.inflate(R.layout.pref_seekbarpreference, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefSeekbarpreferenceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Example: if seekBarPrefValue is missing, the first two lookups succeed, id ends as
    // R.id.seekBarPrefValue, and the message names that id.
    missingId: {
      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBarPrefUnitsRight;
      AppCompatTextView seekBarPrefUnitsRight = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPrefUnitsRight == null) {
        break missingId;
      }

      id = R.id.seekBarPrefValue;
      AppCompatTextView seekBarPrefValue = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPrefValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new PrefSeekbarpreferenceBinding((RelativeLayout) rootView, seekBar,
          seekBarPrefUnitsRight, seekBarPrefValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind returns null only if Strings.throwNullPointer returns.
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
