/*
 * Binds the views of the dialog_setting_repeater layout to typed fields, so callers reach five
 * text views, five linear layouts and seven spinners without doing their own lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up all seventeen child views
 * by id in a fixed order and calls the constructor only when every lookup succeeds, so each public
 * field is set once, is non-null and never changes. At the first id that finds nothing, the
 * lookups stop and that id's resource name goes into the message given to
 * Strings.throwNullPointer.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;

import unnamed.Strings;

public final class DialogSettingRepeaterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to RelativeLayout only after all lookups
   * succeed, so a root of another type fails at that cast with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView infoEnd;

  @NonNull
  public final AppCompatTextView infoRepeatEachAll;

  @NonNull
  public final AppCompatTextView infoRepeatEachAya;

  @NonNull
  public final AppCompatTextView infoSpeedMurattal;

  @NonNull
  public final AppCompatTextView infoStart;

  @NonNull
  public final LinearLayout layoutEnd;

  @NonNull
  public final LinearLayout layoutRepeatAll;

  @NonNull
  public final LinearLayout layoutRepeatEachAya;

  @NonNull
  public final LinearLayout layoutSpeedMurattal;

  @NonNull
  public final LinearLayout layoutStart;

  @NonNull
  public final AppCompatSpinner spinnerAyaEnd;

  @NonNull
  public final AppCompatSpinner spinnerAyaStart;

  @NonNull
  public final AppCompatSpinner spinnerRepeatAll;

  @NonNull
  public final AppCompatSpinner spinnerRepeatEachAya;

  @NonNull
  public final AppCompatSpinner spinnerSpeedMurattal;

  @NonNull
  public final AppCompatSpinner spinnerSuraEnd;

  @NonNull
  public final AppCompatSpinner spinnerSuraStart;

  /**
   * Private, so only bind creates instances, and it does so only after every view has been found.
   */
  private DialogSettingRepeaterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView infoEnd, @NonNull AppCompatTextView infoRepeatEachAll,
      @NonNull AppCompatTextView infoRepeatEachAya, @NonNull AppCompatTextView infoSpeedMurattal,
      @NonNull AppCompatTextView infoStart, @NonNull LinearLayout layoutEnd,
      @NonNull LinearLayout layoutRepeatAll, @NonNull LinearLayout layoutRepeatEachAya,
      @NonNull LinearLayout layoutSpeedMurattal, @NonNull LinearLayout layoutStart,
      @NonNull AppCompatSpinner spinnerAyaEnd, @NonNull AppCompatSpinner spinnerAyaStart,
      @NonNull AppCompatSpinner spinnerRepeatAll, @NonNull AppCompatSpinner spinnerRepeatEachAya,
      @NonNull AppCompatSpinner spinnerSpeedMurattal, @NonNull AppCompatSpinner spinnerSuraEnd,
      @NonNull AppCompatSpinner spinnerSuraStart) {
    this.rootView = rootView;
    this.infoEnd = infoEnd;
    this.infoRepeatEachAll = infoRepeatEachAll;
    this.infoRepeatEachAya = infoRepeatEachAya;
    this.infoSpeedMurattal = infoSpeedMurattal;
    this.infoStart = infoStart;
    this.layoutEnd = layoutEnd;
    this.layoutRepeatAll = layoutRepeatAll;
    this.layoutRepeatEachAya = layoutRepeatEachAya;
    this.layoutSpeedMurattal = layoutSpeedMurattal;
    this.layoutStart = layoutStart;
    this.spinnerAyaEnd = spinnerAyaEnd;
    this.spinnerAyaStart = spinnerAyaStart;
    this.spinnerRepeatAll = spinnerRepeatAll;
    this.spinnerRepeatEachAya = spinnerRepeatEachAya;
    this.spinnerSpeedMurattal = spinnerSpeedMurattal;
    this.spinnerSuraEnd = spinnerSuraEnd;
    this.spinnerSuraStart = spinnerSuraStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from any parent and must be
   * added to a container by the caller.
   */
  @NonNull
  public static DialogSettingRepeaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingRepeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot and adds the view itself below; when parent is non-null
    // it still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.dialog_setting_repeater, parent, false);
    // With attachToParent true the parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingRepeaterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found. For example, if infoEnd is found but infoRepeatEachAll is not, id equals
    // R.id.infoRepeatEachAll and the fifteen later lookups are skipped. Only that first missing
    // view is reported, even when several are missing.
    missingId: {
      id = R.id.infoEnd;
      AppCompatTextView infoEnd = ViewBindings.findChildViewById(rootView, id);
      if (infoEnd == null) {
        break missingId;
      }

      id = R.id.infoRepeatEachAll;
      AppCompatTextView infoRepeatEachAll = ViewBindings.findChildViewById(rootView, id);
      if (infoRepeatEachAll == null) {
        break missingId;
      }

      id = R.id.infoRepeatEachAya;
      AppCompatTextView infoRepeatEachAya = ViewBindings.findChildViewById(rootView, id);
      if (infoRepeatEachAya == null) {
        break missingId;
      }

      id = R.id.infoSpeedMurattal;
      AppCompatTextView infoSpeedMurattal = ViewBindings.findChildViewById(rootView, id);
      if (infoSpeedMurattal == null) {
        break missingId;
      }

      id = R.id.infoStart;
      AppCompatTextView infoStart = ViewBindings.findChildViewById(rootView, id);
      if (infoStart == null) {
        break missingId;
      }

      id = R.id.layoutEnd;
      LinearLayout layoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = R.id.layoutRepeatAll;
      LinearLayout layoutRepeatAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepeatAll == null) {
        break missingId;
      }

      id = R.id.layoutRepeatEachAya;
      LinearLayout layoutRepeatEachAya = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepeatEachAya == null) {
        break missingId;
      }

      id = R.id.layoutSpeedMurattal;
      LinearLayout layoutSpeedMurattal = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedMurattal == null) {
        break missingId;
      }

      id = R.id.layoutStart;
      LinearLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.spinner_aya_end;
      // Each local is typed to its widget class, so a view with the right id but the wrong class
      // fails at this assignment with ClassCastException rather than taking the missing-view path.
      AppCompatSpinner spinnerAyaEnd = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAyaEnd == null) {
        break missingId;
      }

      id = R.id.spinner_aya_start;
      AppCompatSpinner spinnerAyaStart = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAyaStart == null) {
        break missingId;
      }

      id = R.id.spinner_repeat_all;
      AppCompatSpinner spinnerRepeatAll = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRepeatAll == null) {
        break missingId;
      }

      id = R.id.spinner_repeat_each_aya;
      AppCompatSpinner spinnerRepeatEachAya = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRepeatEachAya == null) {
        break missingId;
      }

      id = R.id.spinner_speed_murattal;
      AppCompatSpinner spinnerSpeedMurattal = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSpeedMurattal == null) {
        break missingId;
      }

      id = R.id.spinner_sura_end;
      AppCompatSpinner spinnerSuraEnd = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSuraEnd == null) {
        break missingId;
      }

      id = R.id.spinner_sura_start;
      AppCompatSpinner spinnerSuraStart = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSuraStart == null) {
        break missingId;
      }

      // Reached only when all seventeen locals are non-null, which is what makes the NonNull
      // fields hold.
      return new DialogSettingRepeaterBinding((RelativeLayout) rootView, infoEnd,
          infoRepeatEachAll, infoRepeatEachAya, infoSpeedMurattal, infoStart, layoutEnd,
          layoutRepeatAll, layoutRepeatEachAya, layoutSpeedMurattal, layoutStart, spinnerAyaEnd,
          spinnerAyaStart, spinnerRepeatAll, spinnerRepeatEachAya, spinnerSpeedMurattal,
          spinnerSuraEnd, spinnerSuraStart);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.prirovio.alquran:id/spinner_sura_start", so the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if the call above returns; the method then yields null.
    return null;
  }
}
