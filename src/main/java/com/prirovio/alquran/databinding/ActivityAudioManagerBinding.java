/*
 * Binds the activity_audio_manager layout. inflate creates the tree and hands its root to bind,
 * which finds the app bar, check box, title layout, list and two text views by id. It returns a
 * binding only when every one of them is present. The RelativeLayout root serves both as getRoot's
 * value and as the public rootView field.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.Strings;

public final class ActivityAudioManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatCheckBox checkAll;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final ListView list;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView textInfoDesc;

  @NonNull
  public final AppCompatTextView textInfoTitle;

  private ActivityAudioManagerBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatCheckBox checkAll,
      @NonNull RelativeLayout layoutTitle, @NonNull ListView list, @NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView textInfoDesc, @NonNull AppCompatTextView textInfoTitle) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.checkAll = checkAll;
    this.layoutTitle = layoutTitle;
    this.list = list;
    this.rootView = rootView;
    this.textInfoDesc = textInfoDesc;
    this.textInfoTitle = textInfoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAudioManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned View is the layout root that
    // bind expects; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_audio_manager, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioManagerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set. If both list
    // and textInfoTitle are missing, only list is named.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.checkAll;
      AppCompatCheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast rather than found, after list and before the text views. A root that is
      // not a RelativeLayout throws ClassCastException here, even if a later view is also missing.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.textInfoDesc;
      AppCompatTextView textInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (textInfoDesc == null) {
        break missingId;
      }

      id = R.id.textInfoTitle;
      AppCompatTextView textInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInfoTitle == null) {
        break missingId;
      }

      return new ActivityAudioManagerBinding((RelativeLayout) rootView, appBarLayout, checkAll,
          layoutTitle, list, rootView_, textInfoDesc, textInfoTitle);
    }
    // Only reached by a break; getResourceName maps the failing id to a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
