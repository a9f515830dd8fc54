/*
 * Binds the sdcard_item layout: a RelativeLayout root holding two text views and one checked text
 * view, all required. The inflate overloads create the row and forward it to bind. bind finds
 * available_free_space, checked_text_view and storage_label in that order and returns a holder
 * only if all three exist. Otherwise it reports the name of the first id not found.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;

import unnamed.Strings;

public final class SdcardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView availableFreeSpace;

  /**
   * Unlike the other two fields, this is a checked text view, so it carries a checked state as
   * well as text.
   */
  @NonNull
  public final AppCompatCheckedTextView checkedTextView;

  @NonNull
  public final AppCompatTextView storageLabel;

  private SdcardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView availableFreeSpace,
      @NonNull AppCompatCheckedTextView checkedTextView,
      @NonNull AppCompatTextView storageLabel) {
    this.rootView = rootView;
    this.availableFreeSpace = availableFreeSpace;
    this.checkedTextView = checkedTextView;
    this.storageLabel = storageLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdcardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent for layout params but not attached. The addView step adds
    // it only on request, and bind then sees the row root.
    View root = inflater.inflate(R.layout.sdcard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdcardItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.available_free_space;
      AppCompatTextView availableFreeSpace = ViewBindings.findChildViewById(rootView, id);
      if (availableFreeSpace == null) {
        break missingId;
      }

      id = R.id.checked_text_view;
      // The result type is inferred as AppCompatCheckedTextView. A view with this id of another
      // type fails with ClassCastException on assignment rather than producing null.
      AppCompatCheckedTextView checkedTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextView == null) {
        break missingId;
      }

      id = R.id.storage_label;
      AppCompatTextView storageLabel = ViewBindings.findChildViewById(rootView, id);
      if (storageLabel == null) {
        break missingId;
      }

      return new SdcardItemBinding((RelativeLayout) rootView, availableFreeSpace,
          checkedTextView, storageLabel);
    }
    // The message uses the resource name of whichever of the three ids was last assigned before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
