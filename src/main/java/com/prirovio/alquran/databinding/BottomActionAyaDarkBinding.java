/*
 * Binds the dark-theme layout bottom_action_aya_dark to typed fields for its five action rows and
 * its title. inflate builds the views and passes the root to bind, which looks up each child by id
 * and only then calls the private constructor, so every field is set and non-null. If any of the
 * six ids is not found, no binding is built and a message naming that id goes to
 * Strings.throwNullPointer.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;

import unnamed.Strings;

/**
 * Инструменты просмотра/прослушивания аятов <b>темная тема</b>
 */
public final class BottomActionAyaDarkBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the given root to LinearLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Вставить закладку
   */
  @NonNull
  public final LinearLayout actBookmark;

  /**
   * Копировать
   */
  @NonNull
  public final LinearLayout actCopy;

  /**
   * Отметить последнее прочитанное
   */
  @NonNull
  public final LinearLayout actLastRead;

  /**
   * Прослушать
   */
  @NonNull
  public final LinearLayout actPlay;

  /**
   * Поделиться
   */
  @NonNull
  public final LinearLayout actShare;

  /**
   * Title text, the only child here bound as a TextView rather than a LinearLayout row.
   */
  @NonNull
  public final TextView actTitle;

  private BottomActionAyaDarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actBookmark, @NonNull LinearLayout actCopy,
      @NonNull LinearLayout actLastRead, @NonNull LinearLayout actPlay,
      @NonNull LinearLayout actShare, @NonNull TextView actTitle) {
    this.rootView = rootView;
    this.actBookmark = actBookmark;
    this.actCopy = actCopy;
    this.actLastRead = actLastRead;
    this.actPlay = actPlay;
    this.actShare = actShare;
    this.actTitle = actTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomActionAyaDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomActionAyaDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done by the addView below, and only when asked.
    View root = inflater.inflate(R.layout.bottom_action_aya_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomActionAyaDarkBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it holds the first id not found, checked in the
    // order bookmark, copy, last read, play, share, title.
    missingId: {
      id = R.id.actBookmark;
      LinearLayout actBookmark = ViewBindings.findChildViewById(rootView, id);
      if (actBookmark == null) {
        break missingId;
      }

      id = R.id.actCopy;
      LinearLayout actCopy = ViewBindings.findChildViewById(rootView, id);
      if (actCopy == null) {
        break missingId;
      }

      id = R.id.actLastRead;
      LinearLayout actLastRead = ViewBindings.findChildViewById(rootView, id);
      if (actLastRead == null) {
        break missingId;
      }

      id = R.id.actPlay;
      LinearLayout actPlay = ViewBindings.findChildViewById(rootView, id);
      if (actPlay == null) {
        break missingId;
      }

      id = R.id.actShare;
      LinearLayout actShare = ViewBindings.findChildViewById(rootView, id);
      if (actShare == null) {
        break missingId;
      }

      id = R.id.actTitle;
      TextView actTitle = ViewBindings.findChildViewById(rootView, id);
      if (actTitle == null) {
        break missingId;
      }

      return new BottomActionAyaDarkBinding((LinearLayout) rootView, actBookmark, actCopy,
          actLastRead, actPlay, actShare, actTitle);
    }
    // Turns the failed id into its resource name for the message; a missing actPlay, for example,
    // gives a name ending in id/actPlay.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
