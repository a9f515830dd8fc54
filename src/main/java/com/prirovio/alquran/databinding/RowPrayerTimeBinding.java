/*
 * Gives typed access to the views of the row_prayer_time layout: an alarm icon image, two text
 * views and a RelativeLayout, with the root FrameLayout also exposed as itemPrayer. Both inflate
 * overloads end in bind, and callers holding an already inflated view can call bind directly. bind
 * resolves each child id in turn and builds the holder only when all of them are found. If one is
 * absent, the resource name of that id goes into the error message.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;

import unnamed.Strings;

public final class RowPrayerTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView itemPlayerAlarmIcon;

  /**
   * This is the root view itself, not a child found by id, so itemPrayer and getRoot return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout itemPrayer;

  @NonNull
  public final AppCompatTextView itemPrayerName;

  @NonNull
  public final AppCompatTextView itemPrayerTime;

  @NonNull
  public final RelativeLayout rowUtama;

  private RowPrayerTimeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView itemPlayerAlarmIcon, @NonNull FrameLayout itemPrayer,
      @NonNull AppCompatTextView itemPrayerName, @NonNull AppCompatTextView itemPrayerTime,
      @NonNull RelativeLayout rowUtama) {
    this.rootView = rootView;
    this.itemPlayerAlarmIcon = itemPlayerAlarmIcon;
    this.itemPrayer = itemPrayer;
    this.itemPrayerName = itemPrayerName;
    this.itemPrayerTime = itemPrayerTime;
    this.rowUtama = rowUtama;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPrayerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the inflater can build layout
   * params that suit parent while the view stays detached. The view is added only when
   * attachToParent is true, and bind always receives the row's own root rather than the parent.
   */
  @NonNull
  public static RowPrayerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_prayer_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPrayerTimeBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.itemPlayerAlarmIcon;
      AppCompatImageView itemPlayerAlarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerAlarmIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById looks only below
      // rootView. A root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout itemPrayer = (FrameLayout) rootView;

      id = R.id.itemPrayerName;
      AppCompatTextView itemPrayerName = ViewBindings.findChildViewById(rootView, id);
      if (itemPrayerName == null) {
        break missingId;
      }

      id = R.id.itemPrayerTime;
      AppCompatTextView itemPrayerTime = ViewBindings.findChildViewById(rootView, id);
      if (itemPrayerTime == null) {
        break missingId;
      }

      id = R.id.rowUtama;
      RelativeLayout rowUtama = ViewBindings.findChildViewById(rootView, id);
      if (rowUtama == null) {
        break missingId;
      }

      return new RowPrayerTimeBinding((FrameLayout) rootView, itemPlayerAlarmIcon, itemPrayer,
          itemPrayerName, itemPrayerTime, rowUtama);
    }
    // Resources.getResourceName turns the saved int id into its package-qualified name, in the
    // form package:id/entry, so the message names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
