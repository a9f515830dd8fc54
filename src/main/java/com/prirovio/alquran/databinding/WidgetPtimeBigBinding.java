/*
 * Gives typed access to the views of the widget_ptime_big layout: a top area, logo, city label, a
 * second label, a group of name and value text views for each entry, and two content containers.
 * inflate creates the tree and calls bind, which looks up each child by id in declaration order,
 * casts the root to LinearLayout and passes all of them to the private constructor. Callers then
 * read the public final fields, for example to set texts, and the binding stays tied to that one
 * tree.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;

import unnamed.Strings;

public final class WidgetPtimeBigBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot(); widgetJadwalSholatBig refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentTop;

  @NonNull
  public final TextView infoFree;

  @NonNull
  public final TextView nameAshar;

  @NonNull
  public final TextView nameDzuhur;

  @NonNull
  public final TextView nameIsya;

  @NonNull
  public final TextView nameMaghrib;

  @NonNull
  public final TextView nameSubuh;

  @NonNull
  public final TextView wgAshar;

  @NonNull
  public final TextView wgDzuhur;

  @NonNull
  public final TextView wgIsya;

  /**
   * Bound from the id wg_lbl_city; the snake_case id becomes a camelCase field, so searching the
   * layout for the field name will not find it.
   */
  @NonNull
  public final TextView wgLblCity;

  /**
   * Bound from the id wg_lbl_hijriah, the same snake_case to camelCase mapping as wgLblCity.
   */
  @NonNull
  public final TextView wgLblHijriah;

  /**
   * The only ImageView here; every other leaf field is a TextView.
   */
  @NonNull
  public final ImageView wgLogo;

  @NonNull
  public final TextView wgMaghrib;

  @NonNull
  public final TextView wgSubuh;

  @NonNull
  public final LinearLayout widgetContent;

  @NonNull
  public final LinearLayout widgetContentFree;

  /**
   * Not looked up: bind fills it with the root view itself, so it and getRoot() return one object.
   */
  @NonNull
  public final LinearLayout widgetJadwalSholatBig;

  /**
   * Private; the argument order must match the call in bind, because most parameters share the
   * type TextView and a swap would still compile.
   */
  private WidgetPtimeBigBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentTop, @NonNull TextView infoFree,
      @NonNull TextView nameAshar, @NonNull TextView nameDzuhur, @NonNull TextView nameIsya,
      @NonNull TextView nameMaghrib, @NonNull TextView nameSubuh, @NonNull TextView wgAshar,
      @NonNull TextView wgDzuhur, @NonNull TextView wgIsya, @NonNull TextView wgLblCity,
      @NonNull TextView wgLblHijriah, @NonNull ImageView wgLogo, @NonNull TextView wgMaghrib,
      @NonNull TextView wgSubuh, @NonNull LinearLayout widgetContent,
      @NonNull LinearLayout widgetContentFree, @NonNull LinearLayout widgetJadwalSholatBig) {
    this.rootView = rootView;
    this.contentTop = contentTop;
    this.infoFree = infoFree;
    this.nameAshar = nameAshar;
    this.nameDzuhur = nameDzuhur;
    this.nameIsya = nameIsya;
    this.nameMaghrib = nameMaghrib;
    this.nameSubuh = nameSubuh;
    this.wgAshar = wgAshar;
    this.wgDzuhur = wgDzuhur;
    this.wgIsya = wgIsya;
    this.wgLblCity = wgLblCity;
    this.wgLblHijriah = wgLblHijriah;
    this.wgLogo = wgLogo;
    this.wgMaghrib = wgMaghrib;
    this.wgSubuh = wgSubuh;
    this.widgetContent = widgetContent;
    this.widgetContentFree = widgetContentFree;
    this.widgetJadwalSholatBig = widgetJadwalSholatBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPtimeBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPtimeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching stays explicit; passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_ptime_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPtimeBigBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the error below.
    int id;
    // id always holds the lookup in progress, so if for example wgIsya is missing the error path
    // reports wgIsya and never an earlier id.
    missingId: {
      // Lookups run in field declaration order; when several ids are absent, only the first one in
      // this order is reported.
      id = R.id.contentTop;
      RelativeLayout contentTop = ViewBindings.findChildViewById(rootView, id);
      if (contentTop == null) {
        break missingId;
      }

      id = R.id.infoFree;
      TextView infoFree = ViewBindings.findChildViewById(rootView, id);
      if (infoFree == null) {
        break missingId;
      }

      id = R.id.nameAshar;
      TextView nameAshar = ViewBindings.findChildViewById(rootView, id);
      if (nameAshar == null) {
        break missingId;
      }

      id = R.id.nameDzuhur;
      TextView nameDzuhur = ViewBindings.findChildViewById(rootView, id);
      if (nameDzuhur == null) {
        break missingId;
      }

      id = R.id.nameIsya;
      TextView nameIsya = ViewBindings.findChildViewById(rootView, id);
      if (nameIsya == null) {
        break missingId;
      }

      id = R.id.nameMaghrib;
      TextView nameMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (nameMaghrib == null) {
        break missingId;
      }

      id = R.id.nameSubuh;
      TextView nameSubuh = ViewBindings.findChildViewById(rootView, id);
      if (nameSubuh == null) {
        break missingId;
      }

      id = R.id.wgAshar;
      TextView wgAshar = ViewBindings.findChildViewById(rootView, id);
      if (wgAshar == null) {
        break missingId;
      }

      id = R.id.wgDzuhur;
      TextView wgDzuhur = ViewBindings.findChildViewById(rootView, id);
      if (wgDzuhur == null) {
        break missingId;
      }

      id = R.id.wgIsya;
      TextView wgIsya = ViewBindings.findChildViewById(rootView, id);
      if (wgIsya == null) {
        break missingId;
      }

      // The layout id is wg_lbl_city, not wgLblCity, so the R constant here differs from the field
      // name.
      id = R.id.wg_lbl_city;
      TextView wgLblCity = ViewBindings.findChildViewById(rootView, id);
      if (wgLblCity == null) {
        break missingId;
      }

      id = R.id.wg_lbl_hijriah;
      TextView wgLblHijriah = ViewBindings.findChildViewById(rootView, id);
      if (wgLblHijriah == null) {
        break missingId;
      }

      // If a view with this id exists but is not an ImageView, the implicit cast on this
      // assignment throws ClassCastException rather than taking the missing-id path.
      id = R.id.wgLogo;
      ImageView wgLogo = ViewBindings.findChildViewById(rootView, id);
      if (wgLogo == null) {
        break missingId;
      }

      id = R.id.wgMaghrib;
      TextView wgMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (wgMaghrib == null) {
        break missingId;
      }

      id = R.id.wgSubuh;
      TextView wgSubuh = ViewBindings.findChildViewById(rootView, id);
      if (wgSubuh == null) {
        break missingId;
      }

      id = R.id.widgetContent;
      LinearLayout widgetContent = ViewBindings.findChildViewById(rootView, id);
      if (widgetContent == null) {
        break missingId;
      }

      id = R.id.widgetContentFree;
      LinearLayout widgetContentFree = ViewBindings.findChildViewById(rootView, id);
      if (widgetContentFree == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast after every child has been
      // found.
      LinearLayout widgetJadwalSholatBig = (LinearLayout) rootView;

      return new WidgetPtimeBigBinding((LinearLayout) rootView, contentTop, infoFree, nameAshar,
          nameDzuhur, nameIsya, nameMaghrib, nameSubuh, wgAshar, wgDzuhur, wgIsya, wgLblCity,
          wgLblHijriah, wgLogo, wgMaghrib, wgSubuh, widgetContent, widgetContentFree,
          widgetJadwalSholatBig);
    }
    // Only reached through a break; id names the failed lookup, and getResourceName renders it as
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Hands the message to Strings.throwNullPointer; no binding is built when any required view is
    // absent.
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
