/*
 * Binds the folder_img and folder_name views of the row_bookmark_folder layout to final fields
 * under a RelativeLayout root. inflate builds the layout and hands its root to bind. bind checks
 * folder_img first, then folder_name, and builds the object only when both are present. Otherwise
 * it passes a message naming the first missing id to Strings.throwNullPointer.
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

public final class RowBookmarkFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView folderImg;

  @NonNull
  public final AppCompatTextView folderName;

  private RowBookmarkFolderBinding(@NonNull RelativeLayout rootView,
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
  public static RowBookmarkFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBookmarkFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below, so bind always
    // receives the row's own root.
    View root = inflater.inflate(R.layout.row_bookmark_folder, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBookmarkFolderBinding bind(@NonNull View rootView) {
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

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws a
      // ClassCastException after both ids were found.
      return new RowBookmarkFolderBinding((RelativeLayout) rootView, folderImg, folderName);
    }
    // id still names the lookup that returned null, for instance folder_name when only folder_img
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
