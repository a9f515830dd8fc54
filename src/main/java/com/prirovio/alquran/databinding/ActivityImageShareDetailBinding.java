/*
 * Binds the views of the activity_image_share_detail layout to typed final fields, so callers
 * reach them without doing their own lookups. Both inflate overloads read the layout and pass its
 * root to bind. bind looks up each required child by id in a fixed order and stops at the first
 * one that is absent. Only when every lookup succeeds does bind call the private constructor,
 * which stores the views. The object holds no other state, getRoot returns the CoordinatorLayout
 * given to bind, and the public rootView field holds that same object.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;
import com.prirovio.alquran.arabic.TextViewArabic;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import unnamed.Strings;

/**
 * Implements ViewBinding so generic code can ask for the root view; every public field is final
 * and is set once by the constructor.
 */
public final class ActivityImageShareDetailBinding implements ViewBinding {
  /**
   * Backing value for getRoot; bind passes the same CoordinatorLayout here and to the public
   * rootView field, so both refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView badgeDomain;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final AppCompatImageButton btnMinus;

  @NonNull
  public final AppCompatImageButton btnPlus;

  @NonNull
  public final AppCompatCheckBox checkArabic;

  @NonNull
  public final AppCompatCheckBox checkArabicNumber;

  @NonNull
  public final AppCompatCheckBox checkBadge;

  @NonNull
  public final AppCompatCheckBox checkLatin;

  @NonNull
  public final AppCompatCheckBox checkTajweed;

  @NonNull
  public final AppCompatCheckBox checkTranslation;

  @NonNull
  public final LinearLayout controlButtonContainer;

  @NonNull
  public final RelativeLayout controlCheckboxContainer;

  @NonNull
  public final ExtendedFloatingActionButton fabShare;

  @NonNull
  public final AppCompatImageView imageBg;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout textContainer;

  @NonNull
  public final RelativeLayout transparentContrainer;

  /**
   * Typed as the app's own TextViewArabic, so the layout must declare that class for this id; any
   * other view type there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextViewArabic tvArabic;

  /**
   * A plain TextView rather than an AppCompat type, so any TextView subclass under this id
   * satisfies bind.
   */
  @NonNull
  public final TextView tvLatin;

  @NonNull
  public final AppCompatTextView tvQs;

  @NonNull
  public final AppCompatTextView tvSays;

  @NonNull
  public final AppCompatTextView tvTranslation;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The argument order must match the call in bind exactly: many parameters share a type, so a
   * swap would still compile but mislabel views.
   */
  private ActivityImageShareDetailBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView badgeDomain,
      @NonNull AppCompatImageView badgeImage, @NonNull AppCompatImageButton btnMinus,
      @NonNull AppCompatImageButton btnPlus, @NonNull AppCompatCheckBox checkArabic,
      @NonNull AppCompatCheckBox checkArabicNumber, @NonNull AppCompatCheckBox checkBadge,
      @NonNull AppCompatCheckBox checkLatin, @NonNull AppCompatCheckBox checkTajweed,
      @NonNull AppCompatCheckBox checkTranslation, @NonNull LinearLayout controlButtonContainer,
      @NonNull RelativeLayout controlCheckboxContainer,
      @NonNull ExtendedFloatingActionButton fabShare, @NonNull AppCompatImageView imageBg,
      @NonNull RelativeLayout imageContainer, @NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout textContainer, @NonNull RelativeLayout transparentContrainer,
      @NonNull TextViewArabic tvArabic, @NonNull TextView tvLatin, @NonNull AppCompatTextView tvQs,
      @NonNull AppCompatTextView tvSays, @NonNull AppCompatTextView tvTranslation) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.badgeDomain = badgeDomain;
    this.badgeImage = badgeImage;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.checkArabic = checkArabic;
    this.checkArabicNumber = checkArabicNumber;
    this.checkBadge = checkBadge;
    this.checkLatin = checkLatin;
    this.checkTajweed = checkTajweed;
    this.checkTranslation = checkTranslation;
    this.controlButtonContainer = controlButtonContainer;
    this.controlCheckboxContainer = controlCheckboxContainer;
    this.fabShare = fabShare;
    this.imageBg = imageBg;
    this.imageContainer = imageContainer;
    this.rootView = rootView;
    this.textContainer = textContainer;
    this.transparentContrainer = transparentContrainer;
    this.tvArabic = tvArabic;
    this.tvLatin = tvLatin;
    this.tvQs = tvQs;
    this.tvSays = tvSays;
    this.tvTranslation = tvTranslation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityImageShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build fitting layout params. attachToRoot stays
    // false and attaching is done below with addView, so bind receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_image_share_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a CoordinatorLayout containing all 23 required ids.
   * The first id that is not found ends the labelled block and leads to the error path.
   */
  @NonNull
  public static ActivityImageShareDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // A break skips the constructor call and falls to the error path after the block, with id
    // still holding the id that failed.
    missingId: {
      // Lookups run in alphabetical order of id name. When several views are missing, the error
      // names the first in that order, not the first in the layout file.
      id = R.id.appBarLayout;
      // findChildViewById searches the children of the given view, so the root itself is never
      // matched; each result is cast to the declared type on assignment.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.badgeDomain;
      AppCompatTextView badgeDomain = ViewBindings.findChildViewById(rootView, id);
      if (badgeDomain == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      AppCompatImageButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      AppCompatImageButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.checkArabic;
      AppCompatCheckBox checkArabic = ViewBindings.findChildViewById(rootView, id);
      if (checkArabic == null) {
        break missingId;
      }

      id = R.id.checkArabicNumber;
      AppCompatCheckBox checkArabicNumber = ViewBindings.findChildViewById(rootView, id);
      if (checkArabicNumber == null) {
        break missingId;
      }

      id = R.id.checkBadge;
      AppCompatCheckBox checkBadge = ViewBindings.findChildViewById(rootView, id);
      if (checkBadge == null) {
        break missingId;
      }

      id = R.id.checkLatin;
      AppCompatCheckBox checkLatin = ViewBindings.findChildViewById(rootView, id);
      if (checkLatin == null) {
        break missingId;
      }

      id = R.id.checkTajweed;
      AppCompatCheckBox checkTajweed = ViewBindings.findChildViewById(rootView, id);
      if (checkTajweed == null) {
        break missingId;
      }

      id = R.id.checkTranslation;
      AppCompatCheckBox checkTranslation = ViewBindings.findChildViewById(rootView, id);
      if (checkTranslation == null) {
        break missingId;
      }

      id = R.id.controlButtonContainer;
      LinearLayout controlButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlButtonContainer == null) {
        break missingId;
      }

      id = R.id.controlCheckboxContainer;
      RelativeLayout controlCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlCheckboxContainer == null) {
        break missingId;
      }

      id = R.id.fabShare;
      ExtendedFloatingActionButton fabShare = ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.imageBg;
      AppCompatImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up. A root of another type throws
      // ClassCastException here, but only after the 16 lookups above have passed.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.textContainer;
      RelativeLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.transparentContrainer;
      RelativeLayout transparentContrainer = ViewBindings.findChildViewById(rootView, id);
      if (transparentContrainer == null) {
        break missingId;
      }

      id = R.id.tvArabic;
      TextViewArabic tvArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvArabic == null) {
        break missingId;
      }

      id = R.id.tvLatin;
      TextView tvLatin = ViewBindings.findChildViewById(rootView, id);
      if (tvLatin == null) {
        break missingId;
      }

      id = R.id.tvQs;
      AppCompatTextView tvQs = ViewBindings.findChildViewById(rootView, id);
      if (tvQs == null) {
        break missingId;
      }

      id = R.id.tvSays;
      AppCompatTextView tvSays = ViewBindings.findChildViewById(rootView, id);
      if (tvSays == null) {
        break missingId;
      }

      id = R.id.tvTranslation;
      AppCompatTextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      // rootView is cast again for the first argument and root is passed for the rootView field,
      // so both fields hold the one view.
      return new ActivityImageShareDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          badgeDomain, badgeImage, btnMinus, btnPlus, checkArabic, checkArabicNumber, checkBadge,
          checkLatin, checkTajweed, checkTranslation, controlButtonContainer,
          controlCheckboxContainer, fabShare, imageBg, imageContainer, root, textContainer,
          transparentContrainer, tvArabic, tvLatin, tvQs, tvSays, tvTranslation);
    }
    // getResourceName returns the full name of the id. For example, a missing tvLatin gives a name
    // ending in :id/tvLatin, which lets the message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Hands the complete message, the fixed prefix followed by that resource name, to
    // Strings.throwNullPointer.
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if Strings.throwNullPointer returns without throwing.
    return null;
  }
}
