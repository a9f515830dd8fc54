/*
 * Binds the activity_info_sholat layout to typed fields: an AppBarLayout, a ProgressBar and a
 * WebView under a RelativeLayout root. Both inflate overloads end in bind, which finds each child
 * by id and stops at the first absent one, reporting it by name. Otherwise bind hands the views to
 * the private constructor, after which rootView_ and rootView hold the same root.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.Strings;

public final class ActivityInfoSholatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WebView webview;

  private ActivityInfoSholatBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rootView, @NonNull WebView webview) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.progress = progress;
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityInfoSholatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoSholatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; with attachToParent true the root is added by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_info_sholat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoSholatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // A direct cast of the root, done after appBarLayout and progress are found but before
      // webview is checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is passed twice, once as the getRoot value and once as the rootView field.
      return new ActivityInfoSholatBinding((RelativeLayout) rootView, appBarLayout, progress,
          rootView2, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if Strings.throwNullPointer returns without throwing.
    return null;
  }
}
