/*
 * Binds the folder_editor layout: a LinearLayout root holding one AppCompatEditText with id
 * folder_name, exposed as folderName. Both inflate overloads inflate the layout without attaching
 * it, add it to parent only when attachToParent is true, and then call bind. bind finds the edit
 * text and builds the binding, or, if the edit text is absent, passes the missing id's resource
 * name to Strings.throwNullPointer.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;

import unnamed.Strings;

public final class FolderEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText folderName;

  private FolderEditorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText folderName) {
    this.rootView = rootView;
    this.folderName = folderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, still supplies layout params for the root even though
    // attachToRoot is false.
    View root = inflater.inflate(R.layout.folder_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.folder_name;
      // A view with this id that is not an AppCompatEditText fails at this assignment with
      // ClassCastException rather than taking the missing-view path.
      AppCompatEditText folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails at this cast.
      return new FolderEditorBinding((LinearLayout) rootView, folderName);
    }
    // For example, a missing edit text yields the message "Missing required view with ID:
    // com.prirovio.alquran:id/folder_name".
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
