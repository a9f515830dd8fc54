/*
 * Binds the audio manager toolbar layout, whose root is a Toolbar containing two image buttons, a
 * title text view and a title container. Callers get an instance from one of the inflate overloads
 * or from bind on an existing view. bind looks up the four children by ID and then reuses the root
 * itself for the toolbar field. The binding is therefore created only when all four children
 * exist.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;

import unnamed.Strings;

public final class ToolbarAudioManagerBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageButton buttonDelete;

  @NonNull
  public final AppCompatImageButton buttonDownload;

  @NonNull
  public final AppCompatTextView titleBar;

  @NonNull
  public final RelativeLayout titleContent;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarAudioManagerBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatImageButton buttonDelete, @NonNull AppCompatImageButton buttonDownload,
      @NonNull AppCompatTextView titleBar, @NonNull RelativeLayout titleContent,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonDownload = buttonDownload;
    this.titleBar = titleBar;
    this.titleContent = titleContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAudioManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAudioManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root's layout params for
    // that parent. Attachment, if requested, is done separately on the next lines. A null parent
    // with attachToParent set to true would fail at addView.
    View root = inflater.inflate(R.layout.toolbar_audio_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAudioManagerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search. Breaking out of this block keeps the ID of the first
    // absent child for the error message below.
    missingId: {
      id = R.id.buttonDelete;
      AppCompatImageButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonDownload;
      AppCompatImageButton buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppCompatTextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleContent;
      RelativeLayout titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      // The toolbar field is the root view itself, not a looked-up child. findChildViewById
      // searches only the views beneath rootView, so the root's own ID would never match there.
      Toolbar toolbar = (Toolbar) rootView;

      // rootView and toolbar refer to the same object, so getRoot() and the toolbar field return
      // one view.
      return new ToolbarAudioManagerBinding((Toolbar) rootView, buttonDelete, buttonDownload,
          titleBar, titleContent, toolbar);
    }
    // Reached only through a break. The numeric ID becomes a name like package:id/titleBar for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
