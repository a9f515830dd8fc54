/*
 * Binds the activity_confirm layout, whose root must be a RelativeLayout. inflate builds the tree
 * and optionally adds it to a parent. bind looks up the confirm button, image, two text views and
 * logoLauncher, and returns a binding only if all five are found. Unlike the other bindings here,
 * the root is kept only in a private field, exposed through getRoot.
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
import com.google.android.material.button.MaterialButton;

import unnamed.Strings;

public final class ActivityConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final AppCompatImageView confirmImg;

  @NonNull
  public final AppCompatTextView confirmInfo;

  @NonNull
  public final AppCompatTextView confirmWelcome;

  @NonNull
  public final RelativeLayout logoLauncher;

  private ActivityConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton confirmButton, @NonNull AppCompatImageView confirmImg,
      @NonNull AppCompatTextView confirmInfo, @NonNull AppCompatTextView confirmWelcome,
      @NonNull RelativeLayout logoLauncher) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.confirmImg = confirmImg;
    this.confirmInfo = confirmInfo;
    this.confirmWelcome = confirmWelcome;
    this.logoLauncher = logoLauncher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always gets the layout root. addView below handles
    // attaching and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each missing view breaks to the error path with id left at that view. With confirmInfo and
    // logoLauncher both missing, the message names confirmInfo.
    missingId: {
      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmImg;
      AppCompatImageView confirmImg = ViewBindings.findChildViewById(rootView, id);
      if (confirmImg == null) {
        break missingId;
      }

      id = R.id.confirmInfo;
      AppCompatTextView confirmInfo = ViewBindings.findChildViewById(rootView, id);
      if (confirmInfo == null) {
        break missingId;
      }

      id = R.id.confirmWelcome;
      AppCompatTextView confirmWelcome = ViewBindings.findChildViewById(rootView, id);
      if (confirmWelcome == null) {
        break missingId;
      }

      id = R.id.logoLauncher;
      RelativeLayout logoLauncher = ViewBindings.findChildViewById(rootView, id);
      if (logoLauncher == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed. A root of another type
      // therefore throws ClassCastException rather than a missing-view error.
      return new ActivityConfirmBinding((RelativeLayout) rootView, confirmButton, confirmImg,
          confirmInfo, confirmWelcome, logoLauncher);
    }
    // getResourceName turns the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
