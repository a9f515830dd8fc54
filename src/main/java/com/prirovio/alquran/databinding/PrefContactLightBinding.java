/*
 * Gives typed access to the pref_contact_light layout, which has a RelativeLayout root, four
 * AppCompatImageButton children and a TextView. inflate creates the layout without attaching it
 * and passes the root to bind. bind looks up email, fb, ig, titleContact and web in turn and stops
 * at the first that is absent. The field set and ids match PrefContactDarkBinding, so code can
 * read either binding the same way.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;

import unnamed.Strings;

public final class PrefContactLightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton email;

  @NonNull
  public final AppCompatImageButton fb;

  @NonNull
  public final AppCompatImageButton ig;

  @NonNull
  public final TextView titleContact;

  @NonNull
  public final AppCompatImageButton web;

  private PrefContactLightBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton email, @NonNull AppCompatImageButton fb,
      @NonNull AppCompatImageButton ig, @NonNull TextView titleContact,
      @NonNull AppCompatImageButton web) {
    this.rootView = rootView;
    this.email = email;
    this.fb = fb;
    this.ig = ig;
    this.titleContact = titleContact;
    this.web = web;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefContactLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefContactLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind, and parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.pref_contact_light, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefContactLightBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The labeled block gives all lookups one exit for failure, with id recording which view is
    // missing.
    missingId: {
      id = R.id.email;
      AppCompatImageButton email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fb;
      AppCompatImageButton fb = ViewBindings.findChildViewById(rootView, id);
      if (fb == null) {
        break missingId;
      }

      id = R.id.ig;
      AppCompatImageButton ig = ViewBindings.findChildViewById(rootView, id);
      if (ig == null) {
        break missingId;
      }

      id = R.id.titleContact;
      TextView titleContact = ViewBindings.findChildViewById(rootView, id);
      if (titleContact == null) {
        break missingId;
      }

      id = R.id.web;
      AppCompatImageButton web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a RelativeLayout.
      return new PrefContactLightBinding((RelativeLayout) rootView, email, fb, ig, titleContact,
          web);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind returns null only if Strings.throwNullPointer returns.
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
