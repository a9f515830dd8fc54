/*
 * Ties the views of the fragment_setting_tajweed layout to typed final fields, so callers can
 * reach them without their own lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind looks up thirty-two child views by id in a fixed order and passes them, with
 * the root cast to ScrollView, to the private constructor. The views come in four sets of eight
 * (text views, web views, image buttons and switches), and the four sets share the same eight
 * suffixes. Once built, the object holds no other state, and each field keeps the view found at
 * bind time.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import unnamed.Strings;

/**
 * Implements ViewBinding, so getRoot gives the top view of the inflated tree while the public
 * fields give its named children.
 */
public final class FragmentSettingTajweedBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts the root it is given to ScrollView, so a layout whose
   * top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * First of eight text views with the example prefix. The same eight suffixes, from Ghunna to
   * Qalqalah, repeat in the info, play and switch sets below, so one suffix is reachable through
   * four fields that end alike.
   */
  @NonNull
  public final AppCompatTextView exampleGhunna;

  @NonNull
  public final AppCompatTextView exampleIdghamMimi;

  @NonNull
  public final AppCompatTextView exampleIdghamWithGhunna;

  @NonNull
  public final AppCompatTextView exampleIdghamWithoutGhunna;

  @NonNull
  public final AppCompatTextView exampleIkhfa;

  @NonNull
  public final AppCompatTextView exampleIkhfaSyafawi;

  @NonNull
  public final AppCompatTextView exampleIqlab;

  @NonNull
  public final AppCompatTextView exampleQalqalah;

  /**
   * Eight WebView fields, one per suffix, looked up by bind in the same suffix order as the
   * example set and after all of it.
   */
  @NonNull
  public final WebView infoGhunna;

  @NonNull
  public final WebView infoIdghamMimi;

  @NonNull
  public final WebView infoIdghamWithGhunna;

  @NonNull
  public final WebView infoIdghamWithoutGhunna;

  @NonNull
  public final WebView infoIkhfa;

  @NonNull
  public final WebView infoIkhfaSyafawi;

  @NonNull
  public final WebView infoIqlab;

  @NonNull
  public final WebView infoQalqalah;

  /**
   * Eight image buttons, one per suffix; bind searches for them only after every web view has been
   * found.
   */
  @NonNull
  public final AppCompatImageButton playGhunna;

  @NonNull
  public final AppCompatImageButton playIdghamMimi;

  @NonNull
  public final AppCompatImageButton playIdghamWithGhunna;

  @NonNull
  public final AppCompatImageButton playIdghamWithoutGhunna;

  @NonNull
  public final AppCompatImageButton playIkhfa;

  @NonNull
  public final AppCompatImageButton playIkhfaSyafawi;

  @NonNull
  public final AppCompatImageButton playIqlab;

  @NonNull
  public final AppCompatImageButton playQalqalah;

  /**
   * Eight SwitchMaterial fields, the last set bind looks up; switchQalqalah is the final lookup
   * before construction.
   */
  @NonNull
  public final SwitchMaterial switchGhunna;

  @NonNull
  public final SwitchMaterial switchIdghamMimi;

  @NonNull
  public final SwitchMaterial switchIdghamWithGhunna;

  @NonNull
  public final SwitchMaterial switchIdghamWithoutGhunna;

  @NonNull
  public final SwitchMaterial switchIkhfa;

  @NonNull
  public final SwitchMaterial switchIkhfaSyafawi;

  @NonNull
  public final SwitchMaterial switchIqlab;

  @NonNull
  public final SwitchMaterial switchQalqalah;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so no
   * stored field is null. Its parameter order matches the call in bind; adding a view means
   * changing the field, this list and that call together.
   */
  private FragmentSettingTajweedBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView exampleGhunna, @NonNull AppCompatTextView exampleIdghamMimi,
      @NonNull AppCompatTextView exampleIdghamWithGhunna,
      @NonNull AppCompatTextView exampleIdghamWithoutGhunna, @NonNull AppCompatTextView exampleIkhfa,
      @NonNull AppCompatTextView exampleIkhfaSyafawi, @NonNull AppCompatTextView exampleIqlab,
      @NonNull AppCompatTextView exampleQalqalah, @NonNull WebView infoGhunna,
      @NonNull WebView infoIdghamMimi, @NonNull WebView infoIdghamWithGhunna,
      @NonNull WebView infoIdghamWithoutGhunna, @NonNull WebView infoIkhfa,
      @NonNull WebView infoIkhfaSyafawi, @NonNull WebView infoIqlab, @NonNull WebView infoQalqalah,
      @NonNull AppCompatImageButton playGhunna, @NonNull AppCompatImageButton playIdghamMimi,
      @NonNull AppCompatImageButton playIdghamWithGhunna,
      @NonNull AppCompatImageButton playIdghamWithoutGhunna, @NonNull AppCompatImageButton playIkhfa,
      @NonNull AppCompatImageButton playIkhfaSyafawi, @NonNull AppCompatImageButton playIqlab,
      @NonNull AppCompatImageButton playQalqalah, @NonNull SwitchMaterial switchGhunna,
      @NonNull SwitchMaterial switchIdghamMimi, @NonNull SwitchMaterial switchIdghamWithGhunna,
      @NonNull SwitchMaterial switchIdghamWithoutGhunna, @NonNull SwitchMaterial switchIkhfa,
      @NonNull SwitchMaterial switchIkhfaSyafawi, @NonNull SwitchMaterial switchIqlab,
      @NonNull SwitchMaterial switchQalqalah) {
    this.rootView = rootView;
    this.exampleGhunna = exampleGhunna;
    this.exampleIdghamMimi = exampleIdghamMimi;
    this.exampleIdghamWithGhunna = exampleIdghamWithGhunna;
    this.exampleIdghamWithoutGhunna = exampleIdghamWithoutGhunna;
    this.exampleIkhfa = exampleIkhfa;
    this.exampleIkhfaSyafawi = exampleIkhfaSyafawi;
    this.exampleIqlab = exampleIqlab;
    this.exampleQalqalah = exampleQalqalah;
    this.infoGhunna = infoGhunna;
    this.infoIdghamMimi = infoIdghamMimi;
    this.infoIdghamWithGhunna = infoIdghamWithGhunna;
    this.infoIdghamWithoutGhunna = infoIdghamWithoutGhunna;
    this.infoIkhfa = infoIkhfa;
    this.infoIkhfaSyafawi = infoIkhfaSyafawi;
    this.infoIqlab = infoIqlab;
    this.infoQalqalah = infoQalqalah;
    this.playGhunna = playGhunna;
    this.playIdghamMimi = playIdghamMimi;
    this.playIdghamWithGhunna = playIdghamWithGhunna;
    this.playIdghamWithoutGhunna = playIdghamWithoutGhunna;
    this.playIkhfa = playIkhfa;
    this.playIkhfaSyafawi = playIkhfaSyafawi;
    this.playIqlab = playIqlab;
    this.playQalqalah = playQalqalah;
    this.switchGhunna = switchGhunna;
    this.switchIdghamMimi = switchIdghamMimi;
    this.switchIdghamWithGhunna = switchIdghamWithGhunna;
    this.switchIdghamWithoutGhunna = switchIdghamWithoutGhunna;
    this.switchIkhfa = switchIkhfa;
    this.switchIkhfaSyafawi = switchIkhfaSyafawi;
    this.switchIqlab = switchIqlab;
    this.switchQalqalah = switchQalqalah;
  }

  /**
   * Returns the same ScrollView that bind received, not a copy or a new view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the inflater has no parent from which to build
   * layout params for the root.
   */
  @NonNull
  public static FragmentSettingTajweedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is passed to the inflater only so it can build layout params for the root. The
   * inflater is always told not to attach, and attaching is done here by addView instead. With
   * attachToParent true the parent must be non-null, or addView throws a NullPointerException. In
   * every case the result comes from bind on the new root.
   */
  @NonNull
  public static FragmentSettingTajweedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting_tajweed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree, whether it came from inflate or from elsewhere.
   */
  @NonNull
  public static FragmentSettingTajweedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The code after this block runs only on a break; a full pass returns from inside it. Lookups
    // stop at the first miss. For example, if R.id.infoIkhfa is absent, the eight example views
    // and the four info views before it were found, id equals R.id.infoIkhfa, and no button or
    // switch is searched.
    missingId: {
      id = R.id.exampleGhunna;
      // findChildViewById searches below rootView, not rootView itself, and yields null when
      // rootView is not a ViewGroup. A view found under this id but of another type fails with a
      // ClassCastException at this assignment.
      AppCompatTextView exampleGhunna = ViewBindings.findChildViewById(rootView, id);
      if (exampleGhunna == null) {
        break missingId;
      }

      id = R.id.exampleIdghamMimi;
      AppCompatTextView exampleIdghamMimi = ViewBindings.findChildViewById(rootView, id);
      if (exampleIdghamMimi == null) {
        break missingId;
      }

      id = R.id.exampleIdghamWithGhunna;
      AppCompatTextView exampleIdghamWithGhunna = ViewBindings.findChildViewById(rootView, id);
      if (exampleIdghamWithGhunna == null) {
        break missingId;
      }

      id = R.id.exampleIdghamWithoutGhunna;
      AppCompatTextView exampleIdghamWithoutGhunna = ViewBindings.findChildViewById(rootView, id);
      if (exampleIdghamWithoutGhunna == null) {
        break missingId;
      }

      id = R.id.exampleIkhfa;
      AppCompatTextView exampleIkhfa = ViewBindings.findChildViewById(rootView, id);
      if (exampleIkhfa == null) {
        break missingId;
      }

      id = R.id.exampleIkhfaSyafawi;
      AppCompatTextView exampleIkhfaSyafawi = ViewBindings.findChildViewById(rootView, id);
      if (exampleIkhfaSyafawi == null) {
        break missingId;
      }

      id = R.id.exampleIqlab;
      AppCompatTextView exampleIqlab = ViewBindings.findChildViewById(rootView, id);
      if (exampleIqlab == null) {
        break missingId;
      }

      id = R.id.exampleQalqalah;
      AppCompatTextView exampleQalqalah = ViewBindings.findChildViewById(rootView, id);
      if (exampleQalqalah == null) {
        break missingId;
      }

      id = R.id.infoGhunna;
      WebView infoGhunna = ViewBindings.findChildViewById(rootView, id);
      if (infoGhunna == null) {
        break missingId;
      }

      id = R.id.infoIdghamMimi;
      WebView infoIdghamMimi = ViewBindings.findChildViewById(rootView, id);
      if (infoIdghamMimi == null) {
        break missingId;
      }

      id = R.id.infoIdghamWithGhunna;
      WebView infoIdghamWithGhunna = ViewBindings.findChildViewById(rootView, id);
      if (infoIdghamWithGhunna == null) {
        break missingId;
      }

      id = R.id.infoIdghamWithoutGhunna;
      WebView infoIdghamWithoutGhunna = ViewBindings.findChildViewById(rootView, id);
      if (infoIdghamWithoutGhunna == null) {
        break missingId;
      }

      id = R.id.infoIkhfa;
      WebView infoIkhfa = ViewBindings.findChildViewById(rootView, id);
      if (infoIkhfa == null) {
        break missingId;
      }

      id = R.id.infoIkhfaSyafawi;
      WebView infoIkhfaSyafawi = ViewBindings.findChildViewById(rootView, id);
      if (infoIkhfaSyafawi == null) {
        break missingId;
      }

      id = R.id.infoIqlab;
      WebView infoIqlab = ViewBindings.findChildViewById(rootView, id);
      if (infoIqlab == null) {
        break missingId;
      }

      id = R.id.infoQalqalah;
      WebView infoQalqalah = ViewBindings.findChildViewById(rootView, id);
      if (infoQalqalah == null) {
        break missingId;
      }

      id = R.id.playGhunna;
      AppCompatImageButton playGhunna = ViewBindings.findChildViewById(rootView, id);
      if (playGhunna == null) {
        break missingId;
      }

      id = R.id.playIdghamMimi;
      AppCompatImageButton playIdghamMimi = ViewBindings.findChildViewById(rootView, id);
      if (playIdghamMimi == null) {
        break missingId;
      }

      id = R.id.playIdghamWithGhunna;
      AppCompatImageButton playIdghamWithGhunna = ViewBindings.findChildViewById(rootView, id);
      if (playIdghamWithGhunna == null) {
        break missingId;
      }

      id = R.id.playIdghamWithoutGhunna;
      AppCompatImageButton playIdghamWithoutGhunna = ViewBindings.findChildViewById(rootView, id);
      if (playIdghamWithoutGhunna == null) {
        break missingId;
      }

      id = R.id.playIkhfa;
      AppCompatImageButton playIkhfa = ViewBindings.findChildViewById(rootView, id);
      if (playIkhfa == null) {
        break missingId;
      }

      id = R.id.playIkhfaSyafawi;
      AppCompatImageButton playIkhfaSyafawi = ViewBindings.findChildViewById(rootView, id);
      if (playIkhfaSyafawi == null) {
        break missingId;
      }

      id = R.id.playIqlab;
      AppCompatImageButton playIqlab = ViewBindings.findChildViewById(rootView, id);
      if (playIqlab == null) {
        break missingId;
      }

      id = R.id.playQalqalah;
      AppCompatImageButton playQalqalah = ViewBindings.findChildViewById(rootView, id);
      if (playQalqalah == null) {
        break missingId;
      }

      id = R.id.switchGhunna;
      SwitchMaterial switchGhunna = ViewBindings.findChildViewById(rootView, id);
      if (switchGhunna == null) {
        break missingId;
      }

      id = R.id.switchIdghamMimi;
      SwitchMaterial switchIdghamMimi = ViewBindings.findChildViewById(rootView, id);
      if (switchIdghamMimi == null) {
        break missingId;
      }

      id = R.id.switchIdghamWithGhunna;
      SwitchMaterial switchIdghamWithGhunna = ViewBindings.findChildViewById(rootView, id);
      if (switchIdghamWithGhunna == null) {
        break missingId;
      }

      id = R.id.switchIdghamWithoutGhunna;
      SwitchMaterial switchIdghamWithoutGhunna = ViewBindings.findChildViewById(rootView, id);
      if (switchIdghamWithoutGhunna == null) {
        break missingId;
      }

      id = R.id.switchIkhfa;
      SwitchMaterial switchIkhfa = ViewBindings.findChildViewById(rootView, id);
      if (switchIkhfa == null) {
        break missingId;
      }

      id = R.id.switchIkhfaSyafawi;
      SwitchMaterial switchIkhfaSyafawi = ViewBindings.findChildViewById(rootView, id);
      if (switchIkhfaSyafawi == null) {
        break missingId;
      }

      id = R.id.switchIqlab;
      SwitchMaterial switchIqlab = ViewBindings.findChildViewById(rootView, id);
      if (switchIqlab == null) {
        break missingId;
      }

      id = R.id.switchQalqalah;
      SwitchMaterial switchQalqalah = ViewBindings.findChildViewById(rootView, id);
      if (switchQalqalah == null) {
        break missingId;
      }

      // The cast to ScrollView happens only here, after all thirty-two views are found, so a wrong
      // root type surfaces after the id checks, not before.
      return new FragmentSettingTajweedBinding((ScrollView) rootView, exampleGhunna,
          exampleIdghamMimi, exampleIdghamWithGhunna, exampleIdghamWithoutGhunna, exampleIkhfa,
          exampleIkhfaSyafawi, exampleIqlab, exampleQalqalah, infoGhunna, infoIdghamMimi,
          infoIdghamWithGhunna, infoIdghamWithoutGhunna, infoIkhfa, infoIkhfaSyafawi, infoIqlab,
          infoQalqalah, playGhunna, playIdghamMimi, playIdghamWithGhunna, playIdghamWithoutGhunna,
          playIkhfa, playIkhfaSyafawi, playIqlab, playQalqalah, switchGhunna, switchIdghamMimi,
          switchIdghamWithGhunna, switchIdghamWithoutGhunna, switchIkhfa, switchIkhfaSyafawi,
          switchIqlab, switchQalqalah);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message names the
    // view as the resources do. It throws Resources.NotFoundException for an id the resources do
    // not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix with the resource name appended by concat.
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Control reaches this return only if the call above returns rather than throws.
    return null;
  }
}
