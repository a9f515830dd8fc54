/*
 * Gives typed access to the views of the R.layout.activity_ptime_maps_choose_city screen: an app
 * bar, a search view, a map container, a marker button with its info texts, and a save button.
 * inflate builds the tree from the layout and calls bind. bind finds the nine required children in
 * a fixed order and builds the instance, or else reports the first id it could not find.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.Strings;

public final class ActivityPtimeMapsChooseCityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same RelativeLayout here and into rootView, so these two
   * fields refer to one object.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageButton btnMarker;

  @NonNull
  public final AppCompatTextView infoMarker;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final RelativeLayout layoutButtonMaps;

  @NonNull
  public final RelativeLayout layoutMaps;

  /**
   * Only the container view is bound here; the fragment placed inside it is not reachable through
   * this field.
   */
  @NonNull
  public final FragmentContainerView mapChoose;

  @NonNull
  public final AppCompatButton mapsButtonSave;

  /**
   * The outer RelativeLayout itself, cast from the argument of bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SearchView searchView;

  private ActivityPtimeMapsChooseCityBinding(@NonNull RelativeLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageButton btnMarker,
      @NonNull AppCompatTextView infoMarker, @NonNull AppCompatTextView infoText,
      @NonNull RelativeLayout layoutButtonMaps, @NonNull RelativeLayout layoutMaps,
      @NonNull FragmentContainerView mapChoose, @NonNull AppCompatButton mapsButtonSave,
      @NonNull RelativeLayout rootView, @NonNull SearchView searchView) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.btnMarker = btnMarker;
    this.infoMarker = infoMarker;
    this.infoText = infoText;
    this.layoutButtonMaps = layoutButtonMaps;
    this.layoutMaps = layoutMaps;
    this.mapChoose = mapChoose;
    this.mapsButtonSave = mapsButtonSave;
    this.rootView = rootView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPtimeMapsChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPtimeMapsChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root for bind; with
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ptime_maps_choose_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only below rootView, which must be a RelativeLayout. Example: if mapChoose were
   * absent, the first six lookups succeed, id stays R.id.mapChoose, and mapsButtonSave and
   * searchView are never looked up.
   */
  @NonNull
  public static ActivityPtimeMapsChooseCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that failed.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnMarker;
      AppCompatImageButton btnMarker = ViewBindings.findChildViewById(rootView, id);
      if (btnMarker == null) {
        break missingId;
      }

      id = R.id.infoMarker;
      AppCompatTextView infoMarker = ViewBindings.findChildViewById(rootView, id);
      if (infoMarker == null) {
        break missingId;
      }

      id = R.id.infoText;
      AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.layoutButtonMaps;
      RelativeLayout layoutButtonMaps = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonMaps == null) {
        break missingId;
      }

      id = R.id.layoutMaps;
      RelativeLayout layoutMaps = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaps == null) {
        break missingId;
      }

      id = R.id.mapChoose;
      FragmentContainerView mapChoose = ViewBindings.findChildViewById(rootView, id);
      if (mapChoose == null) {
        break missingId;
      }

      id = R.id.mapsButtonSave;
      AppCompatButton mapsButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (mapsButtonSave == null) {
        break missingId;
      }

      // The cast comes before the searchView lookup, so a root that is not a RelativeLayout fails
      // with ClassCastException even when searchView is also missing.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their views.
      return new ActivityPtimeMapsChooseCityBinding((RelativeLayout) rootView, appBarLayout,
          btnMarker, infoMarker, infoText, layoutButtonMaps, layoutMaps, mapChoose, mapsButtonSave,
          rootView1, searchView);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Runs only if Strings.throwNullPointer returns, and then the method yields null.
    return null;
  }
}
