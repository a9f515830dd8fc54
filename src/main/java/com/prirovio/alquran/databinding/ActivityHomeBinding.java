/*
 * Binds the activity_home layout. inflate builds the tree and passes its root to bind, which looks
 * up by id the premium text view, the button area, five index buttons, the content and ads
 * containers, and an image, then wraps them with the root. The first absent view ends the lookups
 * and its resource name is reported. Otherwise the binding holds every view, and the root, a
 * RelativeLayout, appears both in getRoot and in the public rootView field.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppCompatTextView btnGoToPremium;

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View buttonArea;

  @NonNull
  public final Button buttonIndexBacaQuran;

  @NonNull
  public final Button buttonIndexJadwalSholat;

  @NonNull
  public final Button buttonIndexLastRead;

  @NonNull
  public final Button buttonIndexPencarian;

  @NonNull
  public final Button buttonIndexSetting;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final FrameLayout frameAdsLayout;

  @NonNull
  public final AppCompatImageView imageAlQuranKarim;

  /**
   * Same instance as rootView_, set from the cast root in bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppCompatTextView btnGoToPremium, @NonNull View buttonArea,
      @NonNull Button buttonIndexBacaQuran, @NonNull Button buttonIndexJadwalSholat,
      @NonNull Button buttonIndexLastRead, @NonNull Button buttonIndexPencarian,
      @NonNull Button buttonIndexSetting, @NonNull RelativeLayout contentView,
      @NonNull FrameLayout frameAdsLayout, @NonNull AppCompatImageView imageAlQuranKarim,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.btnGoToPremium = btnGoToPremium;
    this.buttonArea = buttonArea;
    this.buttonIndexBacaQuran = buttonIndexBacaQuran;
    this.buttonIndexJadwalSholat = buttonIndexJadwalSholat;
    this.buttonIndexLastRead = buttonIndexLastRead;
    this.buttonIndexPencarian = buttonIndexPencarian;
    this.buttonIndexSetting = buttonIndexSetting;
    this.contentView = contentView;
    this.frameAdsLayout = frameAdsLayout;
    this.imageAlQuranKarim = imageAlQuranKarim;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is the layout root, not parent; parent,
    // when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups follow field order and the first null breaks out. With contentView and
    // imageAlQuranKarim both absent, the message names contentView.
    missingId: {
      id = R.id.btnGoToPremium;
      AppCompatTextView btnGoToPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToPremium == null) {
        break missingId;
      }

      id = R.id.buttonArea;
      // Any view type satisfies this lookup, so only absence, not type, can fail it.
      View buttonArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonArea == null) {
        break missingId;
      }

      id = R.id.buttonIndexBacaQuran;
      // If the view under this id is not a Button, the assignment throws ClassCastException
      // instead of taking the missing-view path; the same holds for the other typed lookups.
      Button buttonIndexBacaQuran = ViewBindings.findChildViewById(rootView, id);
      if (buttonIndexBacaQuran == null) {
        break missingId;
      }

      id = R.id.buttonIndexJadwalSholat;
      Button buttonIndexJadwalSholat = ViewBindings.findChildViewById(rootView, id);
      if (buttonIndexJadwalSholat == null) {
        break missingId;
      }

      id = R.id.buttonIndexLastRead;
      Button buttonIndexLastRead = ViewBindings.findChildViewById(rootView, id);
      if (buttonIndexLastRead == null) {
        break missingId;
      }

      id = R.id.buttonIndexPencarian;
      Button buttonIndexPencarian = ViewBindings.findChildViewById(rootView, id);
      if (buttonIndexPencarian == null) {
        break missingId;
      }

      id = R.id.buttonIndexSetting;
      Button buttonIndexSetting = ViewBindings.findChildViewById(rootView, id);
      if (buttonIndexSetting == null) {
        break missingId;
      }

      id = R.id.contentView;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.frameAdsLayout;
      FrameLayout frameAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameAdsLayout == null) {
        break missingId;
      }

      id = R.id.imageAlQuranKarim;
      AppCompatImageView imageAlQuranKarim = ViewBindings.findChildViewById(rootView, id);
      if (imageAlQuranKarim == null) {
        break missingId;
      }

      // The root is cast last, after every lookup has succeeded; a root that is not a
      // RelativeLayout then throws ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      // The cast root goes first, to the private rootView_, and the same object goes last, to the
      // public rootView.
      return new ActivityHomeBinding((RelativeLayout) rootView, btnGoToPremium, buttonArea,
          buttonIndexBacaQuran, buttonIndexJadwalSholat, buttonIndexLastRead, buttonIndexPencarian,
          buttonIndexSetting, contentView, frameAdsLayout, imageAlQuranKarim, rootView_);
    }
    // Reached only by a break; getResourceName turns id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
