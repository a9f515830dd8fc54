/*
 * Holds typed references to the views of the Quran reading layout: a custom pager with its tab
 * strip, a player bar with play, stop, previous, next and repeat buttons, and an auto-scroll bar
 * with minus, plus, pause and stop buttons. Either inflate overload builds the tree from that
 * layout and passes its root to bind. bind looks up sixteen children by id, stopping at the first
 * one that is absent, casts the root to RelativeLayout, and fills the eighteen constructor
 * parameters. The root and rootView fields share one instance, which getRoot returns.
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

public final class ActivityAlquranBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout areaBottom;

  /**
   * The R.id used for this view in bind has the same spelling, autosSrollArea, so the layout's id
   * must match that spelling exactly.
   */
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

  /**
   * Typed as MyViewPager, so the layout element under pagerQuran must be that class or a subclass;
   * a plain ViewPager there makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final MyViewPager pagerQuran;

  /**
   * Bound from the id pager_title_strip, not a camel-case id, so a search for pagerTitleStrip in
   * the layout finds nothing.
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

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton stopButton;

  /**
   * Ten parameters share the type AppCompatImageButton and three share LinearLayout, so they are
   * told apart only by position, and the call in bind must keep exactly this order.
   */
  private ActivityAlquranBinding(@NonNull RelativeLayout root, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout areaBottom, @NonNull LinearLayout autosSrollArea,
      @NonNull AppCompatImageButton btnScrollMinus, @NonNull AppCompatImageButton btnScrollPause,
      @NonNull AppCompatImageButton btnScrollPlus, @NonNull AppCompatImageButton btnScrollStop,
      @NonNull AppCompatTextView infoPlayer, @NonNull AppCompatImageButton nextButton,
      @NonNull MyViewPager pagerQuran, @NonNull PagerTabStrip pagerTitleStrip,
      @NonNull AppCompatImageButton playButton, @NonNull LinearLayout playerArea,
      @NonNull AppCompatImageButton prevButton, @NonNull AppCompatImageButton repeaterButton,
      @NonNull RelativeLayout rootView, @NonNull AppCompatImageButton stopButton) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static ActivityAlquranBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlquranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root rather than parent, which is what
    // bind expects to receive.
    View root = inflater.inflate(R.layout.activity_alquran, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlquranBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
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

      // A missing pager breaks out here with id set to R.id.pagerQuran, so the error path names
      // that id even though ten more lookups never ran.
      id = R.id.pagerQuran;
      MyViewPager pagerQuran = ViewBindings.findChildViewById(rootView, id);
      if (pagerQuran == null) {
        break missingId;
      }

      // The id name differs from the field name; the lookup must use the layout's own snake-case
      // id.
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

      // A root of any other class throws a ClassCastException here. The cast comes after fifteen
      // lookups, so a missing earlier child is reported first, but a missing stopButton is not
      // reached if the root has the wrong type.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // The last lookup, so a missing stop button can be reported only when every earlier child
      // was found and the root cast succeeded.
      id = R.id.stopButton;
      AppCompatImageButton stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      // rootView1 is passed first as root and again as rootView, the seventeenth argument.
      return new ActivityAlquranBinding(rootView1, appBarLayout, areaBottom,
          autosSrollArea, btnScrollMinus, btnScrollPause, btnScrollPlus, btnScrollStop, infoPlayer,
          nextButton, pagerQuran, pagerTitleStrip, playButton, playerArea, prevButton,
          repeaterButton, rootView1, stopButton);
    }
    // id still names the first lookup that returned null; getResourceName renders it in
    // package:type/entry form, for example ending in id/stopButton.
    String missingId = rootView.getResources().getResourceName(id);
    // The message goes to Strings.throwNullPointer, and the null return below is reached only if
    // that call returns.
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
