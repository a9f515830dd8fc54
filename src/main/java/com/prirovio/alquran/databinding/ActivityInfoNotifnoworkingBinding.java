/*
 * Binds the activity_info_notifnoworking layout to typed fields under a RelativeLayout root: an
 * AppBarLayout, an error area made of a container, image and text, a ProgressBar and a WebView.
 * The inflate overloads read the layout and pass its root to bind, which checks the six ids in
 * order along with the root's type. The private constructor runs only after all of these pass, and
 * getRoot and the rootView field both return that one root.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.Strings;

public final class ActivityInfoNotifnoworkingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout errorContainer;

  @NonNull
  public final AppCompatImageView errorImg;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WebView webview;

  /**
   * The parameters arrive in the order bind passes them. errorContainer and the root are both
   * RelativeLayout, so swapping them would still compile.
   */
  private ActivityInfoNotifnoworkingBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout errorContainer,
      @NonNull AppCompatImageView errorImg, @NonNull TextView errorText,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rootView, @NonNull WebView webview) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.errorContainer = errorContainer;
    this.errorImg = errorImg;
    this.errorText = errorText;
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
  public static ActivityInfoNotifnoworkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoNotifnoworkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_info_notifnoworking, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoNotifnoworkingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      RelativeLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorImg;
      AppCompatImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // This cast sits between the progress and webview lookups. A wrong root type therefore
      // throws ClassCastException only when the first five views exist, and before webview is
      // checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityInfoNotifnoworkingBinding((RelativeLayout) rootView, appBarLayout,
          errorContainer, errorImg, errorText, progress, rootView2, webview);
    }
    // If webview is absent, id still holds R.id.webview when the block is left, so the message
    // ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if Strings.throwNullPointer returns without throwing.
    return null;
  }
}
