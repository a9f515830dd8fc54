/*
 * Binds the activity_image_share_grid layout, a RelativeLayout root holding an AppBarLayout and a
 * GridView, to typed fields. The inflate overloads read the layout and pass its root to bind,
 * which needs both children present and the root to be a RelativeLayout. On success the private
 * constructor stores the views, and getRoot and the public rootView field return that same root.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.Strings;

public final class ActivityImageShareGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final GridView gridImageShare;

  @NonNull
  public final RelativeLayout rootView;

  private ActivityImageShareGridBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull GridView gridImageShare,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.gridImageShare = gridImageShare;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityImageShareGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageShareGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so bind always gets
    // the layout's root.
    View root = inflater.inflate(R.layout.activity_image_share_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageShareGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // A missing gridImageShare leaves id at R.id.gridImageShare, so the error names that view
      // and not appBarLayout, which was already found.
      id = R.id.gridImageShare;
      GridView gridImageShare = ViewBindings.findChildViewById(rootView, id);
      if (gridImageShare == null) {
        break missingId;
      }

      // A direct cast, not a lookup: a root of another type throws ClassCastException instead of
      // producing the missing-view error.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      return new ActivityImageShareGridBinding((RelativeLayout) rootView, appBarLayout,
          gridImageShare, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
