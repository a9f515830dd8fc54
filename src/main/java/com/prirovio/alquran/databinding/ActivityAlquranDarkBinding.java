/*
 * Binds the views of the activity_alquran_dark layout to typed fields. inflate creates the view
 * tree through a LayoutInflater, optionally adds it to a parent, and passes its root to bind. bind
 * looks up each required child by id, stops at the first one not found, and otherwise builds the
 * binding from all of them. The root must be a RelativeLayout, and getRoot returns it. Every field
 * is final and set once in the private constructor, so a binding reflects the tree as it was when
 * bind ran, and a new tree needs a new bind call.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.PagerTabStrip;

import com.prirovio.alquran.R;
import com.prirovio.alquran.customviews.MyViewPager;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.Strings;

/**
 * Holds one reference per required view; every instance comes from bind, since the constructor is
 * private.
 */
public final class ActivityAlquranDarkBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind hands this and the public rootView field the same object, the root
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout areaBottom;

  @NonNull
  public final LinearLayout autosSrollArea;

  @NonNull
  public final AppCompatImageButton btnScrollMinus;

  @NonNull
  public final AppCompatImageButton btnScrollPause;

  @NonNull
  public final AppCompatImageButton btnScrollPlus;

  @NonNull
  public final AppCompatImageButton btnScrollStop;

  @NonNull
  public final AppCompatTextView infoPlayer;

  @NonNull
  public final AppCompatImageButton nextButton;

  @NonNull
  public final MyViewPager pagerQuran;

  /**
   * Filled from the lookup of R.id.pager_title_strip, whose id name differs in form from this
   * field name.
   */
  @NonNull
  public final PagerTabStrip pagerTitleStrip;

  @NonNull
  public final AppCompatImageButton playButton;

  @NonNull
  public final LinearLayout playerArea;

  @NonNull
  public final AppCompatImageButton prevButton;

  @NonNull
  public final AppCompatImageButton repeaterButton;

  /**
   * Same object as rootView_: the root itself, cast in bind rather than found by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton stopButton;

  private ActivityAlquranDarkBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout areaBottom,
      @NonNull LinearLayout autosSrollArea, @NonNull AppCompatImageButton btnScrollMinus,
      @NonNull AppCompatImageButton btnScrollPause, @NonNull AppCompatImageButton btnScrollPlus,
      @NonNull AppCompatImageButton btnScrollStop, @NonNull AppCompatTextView infoPlayer,
      @NonNull AppCompatImageButton nextButton, @NonNull MyViewPager pagerQuran,
      @NonNull PagerTabStrip pagerTitleStrip, @NonNull AppCompatImageButton playButton,
      @NonNull LinearLayout playerArea, @NonNull AppCompatImageButton prevButton,
      @NonNull AppCompatImageButton repeaterButton, @NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton stopButton) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.areaBottom = areaBottom;
    this.autosSrollArea = autosSrollArea;
    this.btnScrollMinus = btnScrollMinus;
    this.btnScrollPause = btnScrollPause;
    this.btnScrollPlus = btnScrollPlus;
    this.btnScrollStop = btnScrollStop;
    this.infoPlayer = infoPlayer;
    this.nextButton = nextButton;
    this.pagerQuran = pagerQuran;
    this.pagerTitleStrip = pagerTitleStrip;
    this.playButton = playButton;
    this.playerArea = playerArea;
    this.prevButton = prevButton;
    this.repeaterButton = repeaterButton;
    this.rootView = rootView;
    this.stopButton = stopButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAlquranDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlquranDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from parent without adding it. Attaching happens below, so bind always receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_alquran_dark, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlquranDarkBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup breaks out of this block on null, which skips the return. Lookups run in
    // field-name order, so with both areaBottom and playButton absent the error names areaBottom,
    // the first one reached.
    missingId: {
      id = R.id.appBarLayout;
      // A null result means no view with this id was found under rootView, which sends control to
      // the error path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.areaBottom;
      LinearLayout areaBottom = ViewBindings.findChildViewById(rootView, id);
      if (areaBottom == null) {
        break missingId;
      }

      id = R.id.autosSrollArea;
      LinearLayout autosSrollArea = ViewBindings.findChildViewById(rootView, id);
      if (autosSrollArea == null) {
        break missingId;
      }

      id = R.id.btnScrollMinus;
      AppCompatImageButton btnScrollMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollMinus == null) {
        break missingId;
      }

      id = R.id.btnScrollPause;
      AppCompatImageButton btnScrollPause = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollPause == null) {
        break missingId;
      }

      id = R.id.btnScrollPlus;
      AppCompatImageButton btnScrollPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollPlus == null) {
        break missingId;
      }

      id = R.id.btnScrollStop;
      AppCompatImageButton btnScrollStop = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollStop == null) {
        break missingId;
      }

      id = R.id.infoPlayer;
      AppCompatTextView infoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (infoPlayer == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pagerQuran;
      // If the view under this id is not a MyViewPager, the assignment fails with
      // ClassCastException instead of taking the missing-view path.
      MyViewPager pagerQuran = ViewBindings.findChildViewById(rootView, id);
      if (pagerQuran == null) {
        break missingId;
      }

      id = R.id.pager_title_strip;
      PagerTabStrip pagerTitleStrip = ViewBindings.findChildViewById(rootView, id);
      if (pagerTitleStrip == null) {
        break missingId;
      }

      id = R.id.playButton;
      AppCompatImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playerArea;
      LinearLayout playerArea = ViewBindings.findChildViewById(rootView, id);
      if (playerArea == null) {
        break missingId;
      }

      id = R.id.prevButton;
      AppCompatImageButton prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.repeaterButton;
      AppCompatImageButton repeaterButton = ViewBindings.findChildViewById(rootView, id);
      if (repeaterButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, before stopButton is checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.stopButton;
      AppCompatImageButton stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      // The cast root is passed twice: first for the private rootView_, then as the local
      // rootView_ for the public rootView field.
      return new ActivityAlquranDarkBinding((RelativeLayout) rootView, appBarLayout, areaBottom,
          autosSrollArea, btnScrollMinus, btnScrollPause, btnScrollPlus, btnScrollStop,
          infoPlayer, nextButton, pagerQuran, pagerTitleStrip, playButton, playerArea, prevButton,
          repeaterButton, rootView_, stopButton);
    }
    // Reached only through a break, with id holding the first absent view. getResourceName turns
    // it into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
