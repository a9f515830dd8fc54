/*
 * Gives typed access to the views of the R.layout.activity_ptime screen, whose outer
 * RelativeLayout holds the prayer-time list, the date and location headers, the next-prayer
 * countdown texts, the Qibla controls, the location-not-found controls and an ad frame. inflate
 * builds the view tree from that layout and passes its root to bind, and bind can also be called
 * on a tree inflated elsewhere. bind looks up every required id in a fixed order. It either passes
 * all the found views to the private constructor or, at the first id it cannot find, builds an
 * error message naming that id. The instance keeps no other state: every field is final and set
 * once in the constructor.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import unnamed.Strings;

/**
 * Instances come only from bind, since the constructor is private, so each one holds a full set of
 * views found under a single root.
 */
public final class ActivityPtimeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same RelativeLayout here and into rootView, so these two
   * fields refer to one object.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppBarLayout appBarPTime;

  @NonNull
  public final AppCompatButton btnQibla;

  @NonNull
  public final MaterialButton buttonLocationNotFoundManual;

  @NonNull
  public final MaterialButton buttonLocationNotFoundTryAgain;

  @NonNull
  public final AppCompatTextView cityAndCountry;

  @NonNull
  public final RelativeLayout cityAndCountryLayout;

  @NonNull
  public final ProgressBar cityProgress;

  @NonNull
  public final RelativeLayout containerInfoNotification;

  @NonNull
  public final AppCompatTextView dateGregorian;

  @NonNull
  public final AppCompatTextView dateHijr;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final FrameLayout frameAdsLayout;

  @NonNull
  public final AppCompatImageView iconMaps;

  @NonNull
  public final AppCompatTextView infoNotification;

  @NonNull
  public final RecyclerView listPrayerTimes;

  @NonNull
  public final RelativeLayout mainHeaderInfoLayout;

  @NonNull
  public final LinearLayout nextPrayerInfoLayout;

  @NonNull
  public final LinearLayout nextPrayerLayout;

  @NonNull
  public final AppCompatTextView nextPrayerNameInfo;

  @NonNull
  public final RelativeLayout prayerTimesLayout;

  @NonNull
  public final ProgressBar progressSyncLocation;

  @NonNull
  public final LinearLayout qiblaLayout;

  /**
   * This is the layout's outer RelativeLayout itself, cast from the argument of bind, not a child
   * found by id; it is the same object as root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView textLocationNotFound;

  @NonNull
  public final AppCompatTextView timeLeft;

  /**
   * Stores each argument as it is, with no checks. The non-null rule is kept by bind, which leaves
   * before calling this if any lookup fails.
   */
  private ActivityPtimeBinding(@NonNull RelativeLayout root, @NonNull AppBarLayout appBarPTime,
      @NonNull AppCompatButton btnQibla, @NonNull MaterialButton buttonLocationNotFoundManual,
      @NonNull MaterialButton buttonLocationNotFoundTryAgain,
      @NonNull AppCompatTextView cityAndCountry, @NonNull RelativeLayout cityAndCountryLayout,
      @NonNull ProgressBar cityProgress, @NonNull RelativeLayout containerInfoNotification,
      @NonNull AppCompatTextView dateGregorian, @NonNull AppCompatTextView dateHijr,
      @NonNull LinearLayout dateLayout, @NonNull FrameLayout frameAdsLayout,
      @NonNull AppCompatImageView iconMaps, @NonNull AppCompatTextView infoNotification,
      @NonNull RecyclerView listPrayerTimes, @NonNull RelativeLayout mainHeaderInfoLayout,
      @NonNull LinearLayout nextPrayerInfoLayout, @NonNull LinearLayout nextPrayerLayout,
      @NonNull AppCompatTextView nextPrayerNameInfo, @NonNull RelativeLayout prayerTimesLayout,
      @NonNull ProgressBar progressSyncLocation, @NonNull LinearLayout qiblaLayout,
      @NonNull RelativeLayout rootView, @NonNull AppCompatTextView textLocationNotFound,
      @NonNull AppCompatTextView timeLeft) {
    this.root = root;
    this.appBarPTime = appBarPTime;
    this.btnQibla = btnQibla;
    this.buttonLocationNotFoundManual = buttonLocationNotFoundManual;
    this.buttonLocationNotFoundTryAgain = buttonLocationNotFoundTryAgain;
    this.cityAndCountry = cityAndCountry;
    this.cityAndCountryLayout = cityAndCountryLayout;
    this.cityProgress = cityProgress;
    this.containerInfoNotification = containerInfoNotification;
    this.dateGregorian = dateGregorian;
    this.dateHijr = dateHijr;
    this.dateLayout = dateLayout;
    this.frameAdsLayout = frameAdsLayout;
    this.iconMaps = iconMaps;
    this.infoNotification = infoNotification;
    this.listPrayerTimes = listPrayerTimes;
    this.mainHeaderInfoLayout = mainHeaderInfoLayout;
    this.nextPrayerInfoLayout = nextPrayerInfoLayout;
    this.nextPrayerLayout = nextPrayerLayout;
    this.nextPrayerNameInfo = nextPrayerNameInfo;
    this.prayerTimesLayout = prayerTimesLayout;
    this.progressSyncLocation = progressSyncLocation;
    this.qiblaLayout = qiblaLayout;
    this.rootView = rootView;
    this.textLocationNotFound = textLocationNotFound;
    this.timeLeft = timeLeft;
  }

  /**
   * Satisfies ViewBinding; the result is the very view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the inflater has no container to
   * build layout params from, so the root is neither given them nor attached anywhere.
   */
  @NonNull
  public static ActivityPtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityPtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout's own root
    // rather than parent, which is the view bind needs. parent is still passed so the root's
    // layout params are built for that container.
    View root = inflater.inflate(R.layout.activity_ptime, parent, false);
    // Attaching is done by hand after inflating, and addView appends root as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // A required id missing from the freshly inflated layout is reported by bind exactly as for a
    // tree the caller supplies.
    return bind(root);
  }

  /**
   * rootView must be the layout's outer RelativeLayout, and the lookups search only its
   * descendants. Example: if the layout lacked dateHijr, the lookups for appBarPTime through
   * dateGregorian succeed, id is left as R.id.dateHijr, and the break skips every later lookup, so
   * only that first missing name is reported.
   */
  @NonNull
  public static ActivityPtimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming exactly the view that
      // failed; moving an assignment after its lookup would report the name of the previous view.
      id = R.id.appBarPTime;
      AppBarLayout appBarPTime = ViewBindings.findChildViewById(rootView, id);
      if (appBarPTime == null) {
        break missingId;
      }

      id = R.id.btnQibla;
      AppCompatButton btnQibla = ViewBindings.findChildViewById(rootView, id);
      if (btnQibla == null) {
        break missingId;
      }

      id = R.id.buttonLocationNotFoundManual;
      MaterialButton buttonLocationNotFoundManual = ViewBindings.findChildViewById(rootView, id);
      if (buttonLocationNotFoundManual == null) {
        break missingId;
      }

      id = R.id.buttonLocationNotFoundTryAgain;
      MaterialButton buttonLocationNotFoundTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonLocationNotFoundTryAgain == null) {
        break missingId;
      }

      id = R.id.cityAndCountry;
      AppCompatTextView cityAndCountry = ViewBindings.findChildViewById(rootView, id);
      if (cityAndCountry == null) {
        break missingId;
      }

      id = R.id.cityAndCountryLayout;
      RelativeLayout cityAndCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityAndCountryLayout == null) {
        break missingId;
      }

      id = R.id.cityProgress;
      ProgressBar cityProgress = ViewBindings.findChildViewById(rootView, id);
      if (cityProgress == null) {
        break missingId;
      }

      id = R.id.containerInfoNotification;
      RelativeLayout containerInfoNotification = ViewBindings.findChildViewById(rootView, id);
      if (containerInfoNotification == null) {
        break missingId;
      }

      id = R.id.dateGregorian;
      AppCompatTextView dateGregorian = ViewBindings.findChildViewById(rootView, id);
      if (dateGregorian == null) {
        break missingId;
      }

      id = R.id.dateHijr;
      AppCompatTextView dateHijr = ViewBindings.findChildViewById(rootView, id);
      if (dateHijr == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.frameAdsLayout;
      FrameLayout frameAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameAdsLayout == null) {
        break missingId;
      }

      id = R.id.iconMaps;
      AppCompatImageView iconMaps = ViewBindings.findChildViewById(rootView, id);
      if (iconMaps == null) {
        break missingId;
      }

      id = R.id.infoNotification;
      AppCompatTextView infoNotification = ViewBindings.findChildViewById(rootView, id);
      if (infoNotification == null) {
        break missingId;
      }

      id = R.id.listPrayerTimes;
      RecyclerView listPrayerTimes = ViewBindings.findChildViewById(rootView, id);
      if (listPrayerTimes == null) {
        break missingId;
      }

      id = R.id.mainHeaderInfoLayout;
      RelativeLayout mainHeaderInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderInfoLayout == null) {
        break missingId;
      }

      id = R.id.nextPrayerInfoLayout;
      LinearLayout nextPrayerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextPrayerInfoLayout == null) {
        break missingId;
      }

      id = R.id.nextPrayerLayout;
      LinearLayout nextPrayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextPrayerLayout == null) {
        break missingId;
      }

      id = R.id.nextPrayerNameInfo;
      AppCompatTextView nextPrayerNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (nextPrayerNameInfo == null) {
        break missingId;
      }

      id = R.id.prayerTimesLayout;
      RelativeLayout prayerTimesLayout = ViewBindings.findChildViewById(rootView, id);
      if (prayerTimesLayout == null) {
        break missingId;
      }

      id = R.id.progressSyncLocation;
      ProgressBar progressSyncLocation = ViewBindings.findChildViewById(rootView, id);
      if (progressSyncLocation == null) {
        break missingId;
      }

      id = R.id.qiblaLayout;
      LinearLayout qiblaLayout = ViewBindings.findChildViewById(rootView, id);
      if (qiblaLayout == null) {
        break missingId;
      }

      // This cast runs before the last two lookups. A root that is not a RelativeLayout therefore
      // fails here with ClassCastException, even if textLocationNotFound or timeLeft is also
      // missing.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.textLocationNotFound;
      AppCompatTextView textLocationNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textLocationNotFound == null) {
        break missingId;
      }

      id = R.id.timeLeft;
      AppCompatTextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. Both the cast here and rootView1 refer to the
      // argument, so root and rootView end up holding the same object.
      return new ActivityPtimeBinding((RelativeLayout) rootView, appBarPTime, btnQibla,
          buttonLocationNotFoundManual, buttonLocationNotFoundTryAgain, cityAndCountry,
          cityAndCountryLayout, cityProgress, containerInfoNotification, dateGregorian, dateHijr,
          dateLayout, frameAdsLayout, iconMaps, infoNotification, listPrayerTimes,
          mainHeaderInfoLayout, nextPrayerInfoLayout, nextPrayerLayout, nextPrayerNameInfo,
          prayerTimesLayout, progressSyncLocation, qiblaLayout, rootView1, textLocationNotFound,
          timeLeft);
    }
    // Reached only by a break, with id still holding the id that failed. getResourceName gives the
    // full name, for example "com.prirovio.alquran:id/timeLeft".
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix to the resource name found above and is handed to
    // Strings.throwNullPointer; none of the views found before the break are used on this path.
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Runs only if the call above returns, and then the method yields null.
    return null;
  }
}
