/*
 * Does the same job as RootSuraRowBinding but for the root_sura_row_dark layout, binding the same
 * nine child ids and exposing the same fields. Either inflate overload inflates the layout and
 * passes its root to bind, which resolves children one at a time in a fixed order. A binding is
 * built only once every lookup succeeds, and the root is stored both as the private root behind
 * getRoot and as rootSuraLayout. On the first failed lookup, bind sends that id's resource name to
 * Strings.throwNullPointer.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;

import unnamed.Strings;

public final class RootSuraRowDarkBinding implements ViewBinding {
  /**
   * Holds the same view as rootSuraLayout; getRoot returns it as the ViewBinding root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentName;

  @NonNull
  public final RelativeLayout leftList;

  @NonNull
  public final RelativeLayout nomerSura;

  @NonNull
  public final RelativeLayout rightList;

  /**
   * Not looked up by id: bind casts the root into this field, so it is identical to the value
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootSuraLayout;

  @NonNull
  public final AppCompatImageButton suraAction;

  @NonNull
  public final AppCompatImageView suraImg;

  @NonNull
  public final AppCompatTextView suraName;

  @NonNull
  public final AppCompatTextView suraNumber;

  @NonNull
  public final AppCompatTextView suraTypeCountAyas;

  /**
   * Only bind calls this, and only after every child passed its null check.
   */
  private RootSuraRowDarkBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentName, @NonNull RelativeLayout leftList,
      @NonNull RelativeLayout nomerSura, @NonNull RelativeLayout rightList,
      @NonNull RelativeLayout rootSuraLayout, @NonNull AppCompatImageButton suraAction,
      @NonNull AppCompatImageView suraImg, @NonNull AppCompatTextView suraName,
      @NonNull AppCompatTextView suraNumber, @NonNull AppCompatTextView suraTypeCountAyas) {
    this.rootView = rootView;
    this.contentName = contentName;
    this.leftList = leftList;
    this.nomerSura = nomerSura;
    this.rightList = rightList;
    this.rootSuraLayout = rootSuraLayout;
    this.suraAction = suraAction;
    this.suraImg = suraImg;
    this.suraName = suraName;
    this.suraNumber = suraNumber;
    this.suraTypeCountAyas = suraTypeCountAyas;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the layout's root layout_* attributes are ignored during
   * inflation.
   */
  @NonNull
  public static RootSuraRowDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootSuraRowDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the dark row's root; the parent, if any,
    // is used only to build layout params.
    View root = inflater.inflate(R.layout.root_sura_row_dark, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootSuraRowDarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is written before its lookup so that a break leaves id pointing at the view that
      // was missing. findChildViewById scans beneath the root's children, never matching the root.
      id = R.id.content_name;
      RelativeLayout contentName = ViewBindings.findChildViewById(rootView, id);
      if (contentName == null) {
        break missingId;
      }

      id = R.id.leftList;
      RelativeLayout leftList = ViewBindings.findChildViewById(rootView, id);
      if (leftList == null) {
        break missingId;
      }

      id = R.id.nomer_sura;
      RelativeLayout nomerSura = ViewBindings.findChildViewById(rootView, id);
      if (nomerSura == null) {
        break missingId;
      }

      id = R.id.rightList;
      RelativeLayout rightList = ViewBindings.findChildViewById(rootView, id);
      if (rightList == null) {
        break missingId;
      }

      // The root itself is the layout's outer RelativeLayout and is cast in place because child
      // lookup cannot return it; any other root type throws ClassCastException.
      RelativeLayout rootSuraLayout = (RelativeLayout) rootView;

      id = R.id.sura_action;
      AppCompatImageButton suraAction = ViewBindings.findChildViewById(rootView, id);
      if (suraAction == null) {
        break missingId;
      }

      id = R.id.sura_img;
      AppCompatImageView suraImg = ViewBindings.findChildViewById(rootView, id);
      if (suraImg == null) {
        break missingId;
      }

      id = R.id.sura_name;
      AppCompatTextView suraName = ViewBindings.findChildViewById(rootView, id);
      if (suraName == null) {
        break missingId;
      }

      id = R.id.sura_number;
      AppCompatTextView suraNumber = ViewBindings.findChildViewById(rootView, id);
      if (suraNumber == null) {
        break missingId;
      }

      id = R.id.sura_type_count_ayas;
      AppCompatTextView suraTypeCountAyas = ViewBindings.findChildViewById(rootView, id);
      if (suraTypeCountAyas == null) {
        break missingId;
      }

      // Runs only if none of the nine lookups broke out; rootView fills both the private root and
      // rootSuraLayout.
      return new RootSuraRowDarkBinding((RelativeLayout) rootView, contentName, leftList, nomerSura,
          rightList, rootSuraLayout, suraAction, suraImg, suraName, suraNumber, suraTypeCountAyas);
    }
    // Resolves the failing id to its package:id/entry name, for example one ending in
    // id/content_name, to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
