/*
 * Keeps final references to the folder_img and folder_name views of the row_bookmark_folder_dark
 * layout, rooted in a RelativeLayout. Callers either inflate the layout, which then calls bind on
 * the new root, or call bind on a view they built. Lookups run in a fixed order, folder_img then
 * folder_name. The first one that returns null stops the process, and its resource name goes into
 * the message given to Strings.throwNullPointer.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;

import unnamed.Strings;

public final class RowBookmarkFolderDarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView folderImg;

  @NonNull
  public final AppCompatTextView folderName;

  private RowBookmarkFolderDarkBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView folderImg, @NonNull AppCompatTextView folderName) {
    this.rootView = rootView;
    this.folderImg = folderImg;
    this.folderName = folderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBookmarkFolderDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the row detached and without a parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBookmarkFolderDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself, so the returned view is the row root that
    // bind expects, not the parent.
    View root = inflater.inflate(R.layout.row_bookmark_folder_dark, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBookmarkFolderDarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.folder_img;
      AppCompatImageView folderImg = ViewBindings.findChildViewById(rootView, id);
      if (folderImg == null) {
        break missingId;
      }

      id = R.id.folder_name;
      AppCompatTextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the inflated root is not a RelativeLayout.
      return new RowBookmarkFolderDarkBinding((RelativeLayout) rootView, folderImg, folderName);
    }
    // For example, a layout without folder_img leaves id equal to R.id.folder_img, and folder_name
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
