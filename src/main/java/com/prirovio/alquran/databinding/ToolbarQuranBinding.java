/*
 * Gives typed access to the views of the toolbar_quran layout so callers can reach its buttons,
 * title and containers without doing their own id lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind resolves each required child by id in a fixed order, casts the
 * root to Toolbar and hands everything to the private constructor. All fields are final and set
 * once, so a binding stays tied to the one view tree it was built from.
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

public final class ToolbarQuranBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot(); toolbarCustom holds this same object.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageButton buttonAutoScroll;

  @NonNull
  public final AppCompatImageButton buttonGoToSearch;

  @NonNull
  public final AppCompatImageButton buttonGoToSura;

  @NonNull
  public final AppCompatImageButton buttonReloadImport;

  @NonNull
  public final AppCompatImageButton buttonSetting;

  @NonNull
  public final AppCompatImageButton buttonSortBookmark;

  /**
   * Typed as a plain View, so any kind of view carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View rightSide;

  @NonNull
  public final AppCompatImageButton startMP3;

  @NonNull
  public final AppCompatTextView titleBar;

  @NonNull
  public final RelativeLayout titleContent;

  /**
   * Not found by id: bind fills it with the root cast to Toolbar, so toolbarCustom and getRoot()
   * return the same object.
   */
  @NonNull
  public final Toolbar toolbarCustom;

  /**
   * Private so instances only come from bind, after every argument has been found in the layout.
   */
  private ToolbarQuranBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatImageButton buttonAutoScroll,
      @NonNull AppCompatImageButton buttonGoToSearch,
      @NonNull AppCompatImageButton buttonGoToSura,
      @NonNull AppCompatImageButton buttonReloadImport,
      @NonNull AppCompatImageButton buttonSetting,
      @NonNull AppCompatImageButton buttonSortBookmark, @NonNull View rightSide,
      @NonNull AppCompatImageButton startMP3, @NonNull AppCompatTextView titleBar,
      @NonNull RelativeLayout titleContent, @NonNull Toolbar toolbarCustom) {
    this.rootView = rootView;
    this.buttonAutoScroll = buttonAutoScroll;
    this.buttonGoToSearch = buttonGoToSearch;
    this.buttonGoToSura = buttonGoToSura;
    this.buttonReloadImport = buttonReloadImport;
    this.buttonSetting = buttonSetting;
    this.buttonSortBookmark = buttonSortBookmark;
    this.rightSide = rightSide;
    this.startMP3 = startMP3;
    this.titleBar = titleBar;
    this.titleContent = titleContent;
    this.toolbarCustom = toolbarCustom;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarQuranBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater still uses parent to build layout
    // params while the attach happens explicitly below; attachToParent true needs a non-null
    // parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.toolbar_quran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarQuranBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the error below.
    int id;
    // All lookups share one exit through this labeled block, and id is assigned before each lookup
    // so the code after the block can name the view that was missing.
    missingId: {
      id = R.id.buttonAutoScroll;
      AppCompatImageButton buttonAutoScroll = ViewBindings.findChildViewById(rootView, id);
      if (buttonAutoScroll == null) {
        break missingId;
      }

      id = R.id.buttonGoToSearch;
      AppCompatImageButton buttonGoToSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToSearch == null) {
        break missingId;
      }

      id = R.id.buttonGoToSura;
      AppCompatImageButton buttonGoToSura = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToSura == null) {
        break missingId;
      }

      id = R.id.buttonReloadImport;
      AppCompatImageButton buttonReloadImport = ViewBindings.findChildViewById(rootView, id);
      if (buttonReloadImport == null) {
        break missingId;
      }

      id = R.id.buttonSetting;
      AppCompatImageButton buttonSetting = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetting == null) {
        break missingId;
      }

      id = R.id.buttonSortBookmark;
      AppCompatImageButton buttonSortBookmark = ViewBindings.findChildViewById(rootView, id);
      if (buttonSortBookmark == null) {
        break missingId;
      }

      id = R.id.rightSide;
      View rightSide = ViewBindings.findChildViewById(rootView, id);
      if (rightSide == null) {
        break missingId;
      }

      id = R.id.startMP3;
      AppCompatImageButton startMP3 = ViewBindings.findChildViewById(rootView, id);
      if (startMP3 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppCompatTextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleContent;
      RelativeLayout titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      // Any root that is not a Toolbar fails this cast with ClassCastException, and that happens
      // only after every child lookup has succeeded.
      Toolbar toolbarCustom = (Toolbar) rootView;

      return new ToolbarQuranBinding((Toolbar) rootView, buttonAutoScroll, buttonGoToSearch,
          buttonGoToSura, buttonReloadImport, buttonSetting, buttonSortBookmark, rightSide,
          startMP3, titleBar, titleContent, toolbarCustom);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName gives
    // the package:type/entry form, for example ending in ":id/buttonSetting" when that button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message goes to Strings.throwNullPointer, and no binding is constructed from a partly
    // matching layout.
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
