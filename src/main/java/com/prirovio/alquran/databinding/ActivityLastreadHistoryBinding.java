/*
 * Binds the activity_lastread_history layout, an app bar and a list under a RelativeLayout root,
 * to typed fields. inflate builds the tree and passes its root to bind, which checks the children
 * in a fixed order and only then calls the private constructor.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.Strings;

public final class ActivityLastreadHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ListView list;

  @NonNull
  public final RelativeLayout rootView;

  private ActivityLastreadHistoryBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull ListView list,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.list = list;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLastreadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so attachToParent is passed as false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLastreadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lastread_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLastreadHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being tried; after a break it is the ID whose view was missing,
    // such as R.id.list when only the app bar exists.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The public rootView field and getRoot() both return this same cast object.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ActivityLastreadHistoryBinding((RelativeLayout) rootView, appBarLayout, list,
          rootView_);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message names the
    // missing view rather than a bare number; the message goes to Strings.throwNullPointer and
    // bind returns null after that call.
    Strings.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
