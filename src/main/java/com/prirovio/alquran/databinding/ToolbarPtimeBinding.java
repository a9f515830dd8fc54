/*
 * Binds the prayer-time toolbar from the toolbar_ptime layout, a Toolbar root containing three
 * image buttons, a city name text view and a title container. The inflate overloads create the
 * view and pass it to bind, which can also be used on a view inflated elsewhere. bind resolves the
 * five children by ID before constructing the binding. The root itself supplies the toolbarPTime
 * field, and a missing child halts construction and reports its ID.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;

import unnamed.Strings;

public final class ToolbarPtimeBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageButton buttonCalendar;

  @NonNull
  public final AppCompatImageButton buttonRefreshLocation;

  @NonNull
  public final AppCompatImageButton buttonSetting;

  @NonNull
  public final AppCompatTextView textCityName;

  @NonNull
  public final RelativeLayout titleContent;

  @NonNull
  public final Toolbar toolbarPTime;

  private ToolbarPtimeBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatImageButton buttonCalendar,
      @NonNull AppCompatImageButton buttonRefreshLocation,
      @NonNull AppCompatImageButton buttonSetting, @NonNull AppCompatTextView textCityName,
      @NonNull RelativeLayout titleContent, @NonNull Toolbar toolbarPTime) {
    this.rootView = rootView;
    this.buttonCalendar = buttonCalendar;
    this.buttonRefreshLocation = buttonRefreshLocation;
    this.buttonSetting = buttonSetting;
    this.textCityName = textCityName;
    this.titleContent = titleContent;
    this.toolbarPTime = toolbarPTime;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: no parent layout params are applied and the toolbar is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent with attach false lets the inflater generate layout params for it without
    // adding the view; the explicit addView attaches only when asked. Requesting attachment with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.toolbar_ptime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPtimeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search. When a lookup returns null and breaks out, id names that
    // child, and the rest of the children are not examined.
    missingId: {
      id = R.id.buttonCalendar;
      AppCompatImageButton buttonCalendar = ViewBindings.findChildViewById(rootView, id);
      if (buttonCalendar == null) {
        break missingId;
      }

      id = R.id.buttonRefreshLocation;
      AppCompatImageButton buttonRefreshLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefreshLocation == null) {
        break missingId;
      }

      id = R.id.buttonSetting;
      AppCompatImageButton buttonSetting = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetting == null) {
        break missingId;
      }

      id = R.id.textCityName;
      AppCompatTextView textCityName = ViewBindings.findChildViewById(rootView, id);
      if (textCityName == null) {
        break missingId;
      }

      id = R.id.titleContent;
      RelativeLayout titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      // The root Toolbar itself becomes toolbarPTime, since findChildViewById looks only beneath
      // rootView and cannot return the root.
      Toolbar toolbarPTime = (Toolbar) rootView;

      // toolbarPTime and the private rootView hold the same Toolbar, so getRoot() and the public
      // field return one view.
      return new ToolbarPtimeBinding((Toolbar) rootView, buttonCalendar, buttonRefreshLocation,
          buttonSetting, textCityName, titleContent, toolbarPTime);
    }
    // Only reached after a break. The integer ID is turned into its full resource name, such as
    // one ending in id/textCityName, for the message passed to Strings.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
