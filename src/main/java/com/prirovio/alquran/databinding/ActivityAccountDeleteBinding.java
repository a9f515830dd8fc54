/*
 * Holds typed references to the views of the account-deletion layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind searches that tree for each required child by id and, only when all are found, builds
 * the holder through the private constructor. The root and rootView fields refer to the same
 * RelativeLayout, and getRoot returns it.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import unnamed.Strings;

public final class ActivityAccountDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnDeleteAccount;

  @NonNull
  public final AppCompatImageView iconInfo;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Same object as root: bind passes its cast root view into both constructor parameters, so the
   * layout root is reachable through getRoot and through this public field.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as a WebView, so the element under this id must be a WebView or a subclass; otherwise
   * the assignment from the generic lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final WebView textInfoDesc;

  @NonNull
  public final TextView textInfoTitle;

  private ActivityAccountDeleteBinding(@NonNull RelativeLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnBack,
      @NonNull MaterialButton btnDeleteAccount, @NonNull AppCompatImageView iconInfo,
      @NonNull RelativeLayout layoutDelete, @NonNull RelativeLayout layoutTop,
      @NonNull RelativeLayout rootView, @NonNull WebView textInfoDesc,
      @NonNull TextView textInfoTitle) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.btnDeleteAccount = btnDeleteAccount;
    this.iconInfo = iconInfo;
    this.layoutDelete = layoutDelete;
    this.layoutTop = layoutTop;
    this.rootView = rootView;
    this.textInfoDesc = textInfoDesc;
    this.textInfoTitle = textInfoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated layout gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which bind
    // needs; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_account_delete, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDeleteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDeleteAccount;
      MaterialButton btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.iconInfo;
      AppCompatImageView iconInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconInfo == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      RelativeLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; otherwise this cast throws a ClassCastException
      // before the last two children are checked.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.textInfoDesc;
      WebView textInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (textInfoDesc == null) {
        break missingId;
      }

      id = R.id.textInfoTitle;
      TextView textInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInfoTitle == null) {
        break missingId;
      }

      // rootView1 goes in twice, once as root and once as rootView.
      return new ActivityAccountDeleteBinding(rootView1, appBarLayout, btnBack,
          btnDeleteAccount, iconInfo, layoutDelete, layoutTop, rootView1, textInfoDesc,
          textInfoTitle);
    }
    // id still holds the id of the first lookup that came back null; getResourceName turns it into
    // package:type/entry form, so a missing back button is named by a string ending in id/btnBack.
    String missingId = rootView.getResources().getResourceName(id);
    // The full message is handed to Strings.throwNullPointer, and bind only reaches the null
    // return below if that call returns.
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
