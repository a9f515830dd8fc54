/*
 * Binds the activity_premium layout to typed fields: an app bar, three LinearLayout buttons with a
 * title and a description text for each, two images, three nested RelativeLayouts, a progress bar,
 * one more text view and a web view. inflate builds the tree and passes its root to bind. bind
 * looks each view up in a fixed order and calls the private constructor only when all are present,
 * so a missing view stops bind before any instance exists.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.Strings;

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same object as the public rootView field, since both come
   * from the one cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout btnLifetime;

  @NonNull
  public final LinearLayout btnSubsOneMonth;

  @NonNull
  public final LinearLayout btnSubsOneYear;

  @NonNull
  public final AppCompatTextView descLifetime;

  @NonNull
  public final AppCompatTextView descSubsOneMonth;

  @NonNull
  public final AppCompatTextView descSubsOneYear;

  @NonNull
  public final AppCompatImageView imgHasPremium;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final RelativeLayout layoutButton;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutIsPremium;

  @NonNull
  public final ProgressBar progress;

  /**
   * Public alias of the root, filled from the same cast as rootView_, so the two always refer to
   * one view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView titleLifetime;

  @NonNull
  public final AppCompatTextView titleSubsOneMonth;

  @NonNull
  public final AppCompatTextView titleSubsOneYear;

  @NonNull
  public final AppCompatTextView txtInfoHasPremium;

  @NonNull
  public final WebView webview;

  /**
   * Parameters are positional and eight of them share the type AppCompatTextView, so a swapped
   * argument in bind still compiles; adding a view means a field, a parameter, an assignment, a
   * lookup and an argument, all kept in the same order.
   */
  private ActivityPremiumBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout btnLifetime,
      @NonNull LinearLayout btnSubsOneMonth, @NonNull LinearLayout btnSubsOneYear,
      @NonNull AppCompatTextView descLifetime, @NonNull AppCompatTextView descSubsOneMonth,
      @NonNull AppCompatTextView descSubsOneYear, @NonNull AppCompatImageView imgHasPremium,
      @NonNull AppCompatImageView imgLogo, @NonNull RelativeLayout layoutButton,
      @NonNull RelativeLayout layoutInfo, @NonNull RelativeLayout layoutIsPremium,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView titleLifetime, @NonNull AppCompatTextView titleSubsOneMonth,
      @NonNull AppCompatTextView titleSubsOneYear, @NonNull AppCompatTextView txtInfoHasPremium,
      @NonNull WebView webview) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.btnLifetime = btnLifetime;
    this.btnSubsOneMonth = btnSubsOneMonth;
    this.btnSubsOneYear = btnSubsOneYear;
    this.descLifetime = descLifetime;
    this.descSubsOneMonth = descSubsOneMonth;
    this.descSubsOneYear = descSubsOneYear;
    this.imgHasPremium = imgHasPremium;
    this.imgLogo = imgLogo;
    this.layoutButton = layoutButton;
    this.layoutInfo = layoutInfo;
    this.layoutIsPremium = layoutIsPremium;
    this.progress = progress;
    this.rootView = rootView;
    this.titleLifetime = titleLifetime;
    this.titleSubsOneMonth = titleSubsOneMonth;
    this.titleSubsOneYear = titleSubsOneYear;
    this.txtInfoHasPremium = txtInfoHasPremium;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and leaves the root unattached, so the caller decides where getRoot()
   * goes.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that addView below does the attaching; a true flag
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // id always holds the ID of the current lookup, so breaking out of missingId leaves it on the
    // first view not found, and the message after the block names that view.
    int id;
    missingId: {
      // Lookups follow the field order, so when several views are missing only the earliest is
      // reported; with both descLifetime and webview absent, the message names descLifetime.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnLifetime;
      LinearLayout btnLifetime = ViewBindings.findChildViewById(rootView, id);
      if (btnLifetime == null) {
        break missingId;
      }

      id = R.id.btnSubsOneMonth;
      LinearLayout btnSubsOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnSubsOneMonth == null) {
        break missingId;
      }

      id = R.id.btnSubsOneYear;
      LinearLayout btnSubsOneYear = ViewBindings.findChildViewById(rootView, id);
      if (btnSubsOneYear == null) {
        break missingId;
      }

      id = R.id.descLifetime;
      AppCompatTextView descLifetime = ViewBindings.findChildViewById(rootView, id);
      if (descLifetime == null) {
        break missingId;
      }

      id = R.id.descSubsOneMonth;
      AppCompatTextView descSubsOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (descSubsOneMonth == null) {
        break missingId;
      }

      id = R.id.descSubsOneYear;
      AppCompatTextView descSubsOneYear = ViewBindings.findChildViewById(rootView, id);
      if (descSubsOneYear == null) {
        break missingId;
      }

      id = R.id.imgHasPremium;
      AppCompatImageView imgHasPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgHasPremium == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      // The three nested RelativeLayouts are found by ID, unlike the root, which bind casts
      // directly instead of looking up.
      RelativeLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutIsPremium;
      RelativeLayout layoutIsPremium = ViewBindings.findChildViewById(rootView, id);
      if (layoutIsPremium == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast sits between the progress and titleLifetime lookups, so a root that is not a
      // RelativeLayout raises a ClassCastException only after the first thirteen views were found;
      // a missing earlier view is reported first.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.titleLifetime;
      AppCompatTextView titleLifetime = ViewBindings.findChildViewById(rootView, id);
      if (titleLifetime == null) {
        break missingId;
      }

      id = R.id.titleSubsOneMonth;
      AppCompatTextView titleSubsOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (titleSubsOneMonth == null) {
        break missingId;
      }

      id = R.id.titleSubsOneYear;
      AppCompatTextView titleSubsOneYear = ViewBindings.findChildViewById(rootView, id);
      if (titleSubsOneYear == null) {
        break missingId;
      }

      id = R.id.txtInfoHasPremium;
      AppCompatTextView txtInfoHasPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoHasPremium == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same object, once cast inline and once from the
      // local, so getRoot() and rootView agree.
      return new ActivityPremiumBinding((RelativeLayout) rootView, appBarLayout, btnLifetime,
          btnSubsOneMonth, btnSubsOneYear, descLifetime, descSubsOneMonth, descSubsOneYear,
          imgHasPremium, imgLogo, layoutButton, layoutInfo, layoutIsPremium, progress, rootView_,
          titleLifetime, titleSubsOneMonth, titleSubsOneYear, txtInfoHasPremium, webview);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message passed
    // to Strings.throwNullPointer; bind returns null after that call.
    Strings.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
