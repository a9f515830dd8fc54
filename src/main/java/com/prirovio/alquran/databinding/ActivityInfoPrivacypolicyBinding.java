/*
 * Binds the activity_info_privacypolicy layout, a RelativeLayout root with an AppBarLayout, a
 * ProgressBar and a WebView, to typed final fields. inflate reads the layout and passes the root
 * to bind. bind finds the three children by id and casts the root, and only then builds the
 * object; getRoot and rootView both return that root.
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

public final class ActivityInfoPrivacypolicyBinding implements ViewBinding {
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

  private ActivityInfoPrivacypolicyBinding(@NonNull RelativeLayout rootView_,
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
  public static ActivityInfoPrivacypolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoPrivacypolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_info_privacypolicy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoPrivacypolicyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // Any break leaves the block with id naming the view that was not found, for example
    // R.id.progress when only the app bar exists.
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

      // The root is cast rather than found by id; a root that is not a RelativeLayout throws
      // ClassCastException here instead of producing the missing-view error.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityInfoPrivacypolicyBinding((RelativeLayout) rootView, appBarLayout, progress,
          rootView2, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined by concat to the full resource name of the failing
    // id.
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if Strings.throwNullPointer returns without throwing.
    return null;
  }
}
