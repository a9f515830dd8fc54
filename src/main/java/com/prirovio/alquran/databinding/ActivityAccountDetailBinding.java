/*
 * Holds typed, final references to the views of the account-detail layout, including its logout
 * and delete buttons and profile name and photo. Either inflate overload builds the tree from that
 * layout and passes its root to bind. bind looks up ten children by id in a fixed order, casts the
 * root to RelativeLayout, and only then calls the private constructor. The root and rootView
 * fields share one instance, which getRoot returns.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityAccountDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnDeleteAccount;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Typed only as View, so any view class placed under this id satisfies the lookup in bind.
   */
  @NonNull
  public final View pembatas;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final AppCompatImageView profilePhoto;

  /**
   * Same instance as root, exposed as a public field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textInfo;

  private ActivityAccountDetailBinding(@NonNull RelativeLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnDeleteAccount,
      @NonNull MaterialButton btnLogout, @NonNull RelativeLayout layoutDelete,
      @NonNull RelativeLayout layoutInfo, @NonNull RelativeLayout layoutTop,
      @NonNull View pembatas, @NonNull TextView profileName,
      @NonNull AppCompatImageView profilePhoto, @NonNull RelativeLayout rootView,
      @NonNull TextView textInfo) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnLogout = btnLogout;
    this.layoutDelete = layoutDelete;
    this.layoutInfo = layoutInfo;
    this.layoutTop = layoutTop;
    this.pembatas = pembatas;
    this.profileName = profileName;
    this.profilePhoto = profilePhoto;
    this.rootView = rootView;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params, leaving the caller to attach the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root instead of parent; parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.activity_account_detail, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnDeleteAccount;
      MaterialButton btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      RelativeLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // Because pembatas is typed as plain View, this lookup fails only when the id is absent,
      // never because of the view's class.
      id = R.id.pembatas;
      View pembatas = ViewBindings.findChildViewById(rootView, id);
      if (pembatas == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profilePhoto;
      AppCompatImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a RelativeLayout, before textInfo is
      // ever checked.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.textInfo;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two views of the same type,
      // such as the two MaterialButtons or the three RelativeLayouts, would still compile but
      // would bind each field to the wrong view.
      return new ActivityAccountDetailBinding(rootView1, appBarLayout,
          btnDeleteAccount, btnLogout, layoutDelete, layoutInfo, layoutTop, pembatas, profileName,
          profilePhoto, rootView1, textInfo);
    }
    // id holds the id of the first failed lookup. For example, if profileName is absent, the loop
    // breaks there and this yields a name ending in id/profileName.
    String missingId = rootView.getResources().getResourceName(id);
    // The message goes to Strings.throwNullPointer; the null return after it is reached only if
    // that call returns.
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
