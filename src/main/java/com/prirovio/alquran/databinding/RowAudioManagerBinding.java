/*
 * Inflates or wraps the row_audio_manager layout and keeps typed references to its root and nine
 * child views, among them a checkbox, a progress bar and status texts. Each inflate overload
 * inflates the layout and calls bind, which fetches each child by id in a fixed order and
 * constructs the binding only when all are present. Unlike the sura row bindings, no public field
 * aliases the root. A failed lookup stops bind, and the missing id's resource name goes to
 * Strings.throwNullPointer.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;

import unnamed.Strings;

public final class RowAudioManagerBinding implements ViewBinding {
  /**
   * The row's top view, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final AppCompatCheckBox checkAUdio;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final AppCompatTextView infoStatus;

  @NonNull
  public final AppCompatTextView percentProgress;

  @NonNull
  public final ProgressBar progressDownload;

  @NonNull
  public final RelativeLayout right;

  @NonNull
  public final AppCompatTextView suraNameAudio;

  @NonNull
  public final RelativeLayout top;

  /**
   * Private so that bindings exist only through bind, which passes every child only after its null
   * check.
   */
  private RowAudioManagerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottom,
      @NonNull AppCompatCheckBox checkAUdio, @NonNull AppCompatImageView imageIcon,
      @NonNull AppCompatTextView infoStatus, @NonNull AppCompatTextView percentProgress,
      @NonNull ProgressBar progressDownload, @NonNull RelativeLayout right,
      @NonNull AppCompatTextView suraNameAudio, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.checkAUdio = checkAUdio;
    this.imageIcon = imageIcon;
    this.infoStatus = infoStatus;
    this.percentProgress = percentProgress;
    this.progressDownload = progressDownload;
    this.right = right;
    this.suraNameAudio = suraNameAudio;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent leaves the root's layout_* attributes unapplied.
   */
  @NonNull
  public static RowAudioManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAudioManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root; a given parent only
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.row_audio_manager, parent, false);
    // Attaching is done by hand; parent must be non-null when attachToParent is true, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAudioManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves in it the id of the first view that
      // was not found, in this order. findChildViewById looks below the root's children, not at
      // the root.
      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.checkAUdio;
      AppCompatCheckBox checkAUdio = ViewBindings.findChildViewById(rootView, id);
      if (checkAUdio == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.infoStatus;
      AppCompatTextView infoStatus = ViewBindings.findChildViewById(rootView, id);
      if (infoStatus == null) {
        break missingId;
      }

      id = R.id.percentProgress;
      AppCompatTextView percentProgress = ViewBindings.findChildViewById(rootView, id);
      if (percentProgress == null) {
        break missingId;
      }

      id = R.id.progressDownload;
      ProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.right;
      RelativeLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.suraNameAudio;
      AppCompatTextView suraNameAudio = ViewBindings.findChildViewById(rootView, id);
      if (suraNameAudio == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all nine lookups succeeded, so a root
      // of another type throws ClassCastException at this point rather than earlier.
      return new RowAudioManagerBinding((RelativeLayout) rootView, bottom, checkAUdio, imageIcon,
          infoStatus, percentProgress, progressDownload, right, suraNameAudio, top);
    }
    // Converts the failing id to its package:id/entry resource name, such as one ending in
    // id/progressDownload, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
