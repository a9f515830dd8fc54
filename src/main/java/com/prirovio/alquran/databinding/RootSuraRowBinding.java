/*
 * Inflates or wraps the root_sura_row layout and keeps typed references to its root and to nine
 * child views, so callers can reach them without repeated id lookups. Both inflate overloads end
 * in bind, which looks up each required child by id in a fixed order and builds the binding only
 * when every lookup succeeds. The root is held twice, privately for getRoot and publicly as
 * rootSuraLayout. When a child is missing, bind passes a message naming the first missing id to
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

public final class RootSuraRowBinding implements ViewBinding {
  /**
   * Same object as rootSuraLayout; it is kept private and handed out through getRoot to meet the
   * ViewBinding contract.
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
   * The row's top view itself, cast in bind rather than found by id, so it always refers to the
   * same object as rootView.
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
   * Private, so instances come only from bind, which passes each child only after its null check.
   */
  private RootSuraRowBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentName,
      @NonNull RelativeLayout leftList, @NonNull RelativeLayout nomerSura,
      @NonNull RelativeLayout rightList, @NonNull RelativeLayout rootSuraLayout,
      @NonNull AppCompatImageButton suraAction, @NonNull AppCompatImageView suraImg,
      @NonNull AppCompatTextView suraName, @NonNull AppCompatTextView suraNumber,
      @NonNull AppCompatTextView suraTypeCountAyas) {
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
   * With no parent, the root's layout_* attributes have nothing to resolve against, so the row
   * gets no layout params from the XML.
   */
  @NonNull
  public static RootSuraRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootSuraRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the row's own root rather than the parent,
    // while a given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.root_sura_row, parent, false);
    // Attaching is done by hand instead; parent must be non-null whenever attachToParent is true,
    // or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootSuraRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup means a break always carries the id of the view just not
      // found. ViewBindings.findChildViewById searches the root's children and their descendants,
      // not the root itself.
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

      // The root cannot be found by findChildViewById, so it is cast directly; a root that is not
      // a RelativeLayout throws ClassCastException here.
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

      // Reached only when all nine lookups returned non-null; rootView is passed again as the
      // private root, so both root fields name one view.
      return new RootSuraRowBinding((RelativeLayout) rootView, contentName, leftList, nomerSura,
          rightList, rootSuraLayout, suraAction, suraImg, suraName, suraNumber, suraTypeCountAyas);
    }
    // Turns the numeric id into its full resource name, in package:id/entry form, such as one
    // ending in id/sura_img, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
