/*
 * Binds the activity_listsurajuz layout, rooted in a CoordinatorLayout, to typed fields for an app
 * bar, a divider view, a ViewPager2 and a TabLayout. inflate builds the tree and passes its root
 * to bind. bind checks each view in field order and calls the private constructor only when all
 * are found.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prirovio.alquran.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import unnamed.Strings;

public final class ActivityListsurajuzBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as a plain View, so any widget carrying this ID in the layout satisfies the lookup.
   */
  @NonNull
  public final View dividerOnlyForDark;

  @NonNull
  public final ViewPager2 pagerList;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityListsurajuzBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull View dividerOnlyForDark,
      @NonNull ViewPager2 pagerList, @NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tabLayout) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.dividerOnlyForDark = dividerOnlyForDark;
    this.pagerList = pagerList;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityListsurajuzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListsurajuzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_listsurajuz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListsurajuzBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup being tried, so after a break it names the first missing view;
    // with pagerList absent, id is R.id.pagerList and the tab layout is never looked up.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.dividerOnlyForDark;
      View dividerOnlyForDark = ViewBindings.findChildViewById(rootView, id);
      if (dividerOnlyForDark == null) {
        break missingId;
      }

      id = R.id.pagerList;
      ViewPager2 pagerList = ViewBindings.findChildViewById(rootView, id);
      if (pagerList == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a layout whose top element is not a
      // CoordinatorLayout ends here with a ClassCastException, after the first three lookups have
      // succeeded.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      // The resource ID is tab_layout while the field is tabLayout, so a missing tab layout shows
      // up in the message as tab_layout.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityListsurajuzBinding((CoordinatorLayout) rootView, appBarLayout,
          dividerOnlyForDark, pagerList, rootView_, tabLayout);
    }
    Strings.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
