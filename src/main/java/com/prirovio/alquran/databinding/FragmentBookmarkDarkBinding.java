/*
 * Gives typed access to the views of the fragment_bookmark_dark layout, which must contain the
 * same set of IDs and view classes as the bookmark screen it mirrors. Callers use one of the
 * inflate methods, which route into bind, or call bind on a tree they inflated themselves. bind
 * searches below the root for each required ID in a set order and builds an instance only if none
 * is missing. The private constructor stores the found views in final fields, and getRoot returns
 * the RelativeLayout at the top.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;

import unnamed.Strings;

/**
 * Immutable after construction: all view references are final, and the only path to an instance
 * runs through bind.
 */
public final class FragmentBookmarkDarkBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout; bind casts the given root to this class, so a dark layout
   * with a different root class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton authButtonSignIn;

  @NonNull
  public final AppCompatTextView dateLastRead;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatTextView infoViewHistory;

  @NonNull
  public final RelativeLayout layoutLastRead;

  @NonNull
  public final RelativeLayout layoutSync;

  @NonNull
  public final ListView list;

  @NonNull
  public final AppCompatImageView logoLastRead;

  @NonNull
  public final AppCompatTextView nameLastRead;

  /**
   * Held only as View, so any view class carrying this ID satisfies bind.
   */
  @NonNull
  public final View pembatas1;

  @NonNull
  public final View pembatas2;

  @NonNull
  public final RelativeLayout rowLastRead;

  @NonNull
  public final AppCompatTextView suraNameLastRead;

  @NonNull
  public final LinearLayout syncButtonLayout;

  @NonNull
  public final AppCompatTextView syncInfoEmail;

  @NonNull
  public final AppCompatTextView syncInfoName;

  @NonNull
  public final AppCompatTextView syncInfoNotLogin;

  @NonNull
  public final AppCompatImageView syncPhoto;

  @NonNull
  public final RelativeLayout syncPhotoLayout;

  @NonNull
  public final RelativeLayout syncStatusLayout;

  @NonNull
  public final LinearLayout viewLastReadHistory;

  private FragmentBookmarkDarkBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton authButtonSignIn, @NonNull AppCompatTextView dateLastRead,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatTextView infoViewHistory,
      @NonNull RelativeLayout layoutLastRead, @NonNull RelativeLayout layoutSync,
      @NonNull ListView list, @NonNull AppCompatImageView logoLastRead,
      @NonNull AppCompatTextView nameLastRead, @NonNull View pembatas1, @NonNull View pembatas2,
      @NonNull RelativeLayout rowLastRead, @NonNull AppCompatTextView suraNameLastRead,
      @NonNull LinearLayout syncButtonLayout, @NonNull AppCompatTextView syncInfoEmail,
      @NonNull AppCompatTextView syncInfoName, @NonNull AppCompatTextView syncInfoNotLogin,
      @NonNull AppCompatImageView syncPhoto, @NonNull RelativeLayout syncPhotoLayout,
      @NonNull RelativeLayout syncStatusLayout, @NonNull LinearLayout viewLastReadHistory) {
    this.rootView = rootView;
    this.authButtonSignIn = authButtonSignIn;
    this.dateLastRead = dateLastRead;
    this.imgArrow = imgArrow;
    this.infoViewHistory = infoViewHistory;
    this.layoutLastRead = layoutLastRead;
    this.layoutSync = layoutSync;
    this.list = list;
    this.logoLastRead = logoLastRead;
    this.nameLastRead = nameLastRead;
    this.pembatas1 = pembatas1;
    this.pembatas2 = pembatas2;
    this.rowLastRead = rowLastRead;
    this.suraNameLastRead = suraNameLastRead;
    this.syncButtonLayout = syncButtonLayout;
    this.syncInfoEmail = syncInfoEmail;
    this.syncInfoName = syncInfoName;
    this.syncInfoNotLogin = syncInfoNotLogin;
    this.syncPhoto = syncPhoto;
    this.syncPhotoLayout = syncPhotoLayout;
    this.syncStatusLayout = syncStatusLayout;
    this.viewLastReadHistory = viewLastReadHistory;
  }

  /**
   * Always yields the root handed to bind when this instance was built.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means no container supplies layout params for the root, so its
   * layout_ attributes are not applied during inflation.
   */
  @NonNull
  public static FragmentBookmarkDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for generating the root's layout params; the attach flag passed
    // here is false, and attaching is done by hand below, so the view is never added twice.
    View root = inflater.inflate(R.layout.fragment_bookmark_dark, parent, false);
    // Callers must supply a non-null parent when attachToParent is true, since addView is invoked
    // on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child with ViewBindings.findChildViewById, in the order the fields are
   * declared. Any null breaks out of the labeled block at once, so only the first missing view is
   * reported. For example, if rowLastRead is missing, the lookups for rowLastRead and later IDs
   * never yield a binding, and id holds R.id.rowLastRead when the error message is built.
   */
  @NonNull
  public static FragmentBookmarkDarkBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it always holds the ID whose lookup just
    // failed.
    int id;
    missingId: {
      id = R.id.authButtonSignIn;
      AppCompatButton authButtonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (authButtonSignIn == null) {
        break missingId;
      }

      id = R.id.dateLastRead;
      AppCompatTextView dateLastRead = ViewBindings.findChildViewById(rootView, id);
      if (dateLastRead == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.infoViewHistory;
      AppCompatTextView infoViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (infoViewHistory == null) {
        break missingId;
      }

      id = R.id.layoutLastRead;
      RelativeLayout layoutLastRead = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastRead == null) {
        break missingId;
      }

      id = R.id.layoutSync;
      RelativeLayout layoutSync = ViewBindings.findChildViewById(rootView, id);
      if (layoutSync == null) {
        break missingId;
      }

      // This lookup uses the platform ID android.R.id.list, not one from the app's R, so the dark
      // layout must give its list that framework ID.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.logoLastRead;
      AppCompatImageView logoLastRead = ViewBindings.findChildViewById(rootView, id);
      if (logoLastRead == null) {
        break missingId;
      }

      id = R.id.nameLastRead;
      AppCompatTextView nameLastRead = ViewBindings.findChildViewById(rootView, id);
      if (nameLastRead == null) {
        break missingId;
      }

      id = R.id.pembatas1;
      View pembatas1 = ViewBindings.findChildViewById(rootView, id);
      if (pembatas1 == null) {
        break missingId;
      }

      id = R.id.pembatas2;
      View pembatas2 = ViewBindings.findChildViewById(rootView, id);
      if (pembatas2 == null) {
        break missingId;
      }

      id = R.id.rowLastRead;
      RelativeLayout rowLastRead = ViewBindings.findChildViewById(rootView, id);
      if (rowLastRead == null) {
        break missingId;
      }

      id = R.id.suraNameLastRead;
      AppCompatTextView suraNameLastRead = ViewBindings.findChildViewById(rootView, id);
      if (suraNameLastRead == null) {
        break missingId;
      }

      id = R.id.syncButtonLayout;
      LinearLayout syncButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncButtonLayout == null) {
        break missingId;
      }

      id = R.id.syncInfoEmail;
      AppCompatTextView syncInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (syncInfoEmail == null) {
        break missingId;
      }

      id = R.id.syncInfoName;
      AppCompatTextView syncInfoName = ViewBindings.findChildViewById(rootView, id);
      if (syncInfoName == null) {
        break missingId;
      }

      id = R.id.syncInfoNotLogin;
      AppCompatTextView syncInfoNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (syncInfoNotLogin == null) {
        break missingId;
      }

      id = R.id.syncPhoto;
      AppCompatImageView syncPhoto = ViewBindings.findChildViewById(rootView, id);
      if (syncPhoto == null) {
        break missingId;
      }

      id = R.id.syncPhotoLayout;
      RelativeLayout syncPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncPhotoLayout == null) {
        break missingId;
      }

      id = R.id.syncStatusLayout;
      RelativeLayout syncStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncStatusLayout == null) {
        break missingId;
      }

      id = R.id.viewLastReadHistory;
      LinearLayout viewLastReadHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewLastReadHistory == null) {
        break missingId;
      }

      // Only reachable once all twenty-one views have been found. The cast demands that the root
      // view be a RelativeLayout.
      return new FragmentBookmarkDarkBinding((RelativeLayout) rootView, authButtonSignIn,
          dateLastRead, imgArrow, infoViewHistory, layoutLastRead, layoutSync, list, logoLastRead,
          nameLastRead, pembatas1, pembatas2, rowLastRead, suraNameLastRead, syncButtonLayout,
          syncInfoEmail, syncInfoName, syncInfoNotLogin, syncPhoto, syncPhotoLayout,
          syncStatusLayout, viewLastReadHistory);
    }
    // Resolves the failing numeric id to its package:type/entry resource name so the error text
    // names the view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Passes the message to Strings.throwNullPointer; the trailing return null runs only if that
    // call comes back normally.
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
