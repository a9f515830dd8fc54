/*
 * Binds the list-screen toolbar from the toolbar_list layout, whose Toolbar root holds seven image
 * buttons, a plain view, a title text view and a title container. Callers inflate it through one
 * of the inflate overloads or call bind on an already inflated view. bind searches for the ten
 * children in a fixed order, and the root itself becomes the toolbarCustom field. An instance
 * therefore exists only when every child was found. Otherwise the ID of the first missing one goes
 * into the error message.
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

public final class ToolbarListBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageButton buttonAutoScroll;

  @NonNull
  public final AppCompatImageButton buttonGoToSearch;

  @NonNull
  public final AppCompatImageButton buttonGoToSura;

  @NonNull
  public final AppCompatImageButton buttonMenu;

  @NonNull
  public final AppCompatImageButton buttonReloadImport;

  @NonNull
  public final AppCompatImageButton buttonSortBookmark;

  @NonNull
  public final View rightSide;

  @NonNull
  public final AppCompatImageButton startMP3;

  @NonNull
  public final AppCompatTextView titleBar;

  @NonNull
  public final RelativeLayout titleContent;

  @NonNull
  public final Toolbar toolbarCustom;

  private ToolbarListBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatImageButton buttonAutoScroll,
      @NonNull AppCompatImageButton buttonGoToSearch,
      @NonNull AppCompatImageButton buttonGoToSura, @NonNull AppCompatImageButton buttonMenu,
      @NonNull AppCompatImageButton buttonReloadImport,
      @NonNull AppCompatImageButton buttonSortBookmark, @NonNull View rightSide,
      @NonNull AppCompatImageButton startMP3, @NonNull AppCompatTextView titleBar,
      @NonNull RelativeLayout titleContent, @NonNull Toolbar toolbarCustom) {
    this.rootView = rootView;
    this.buttonAutoScroll = buttonAutoScroll;
    this.buttonGoToSearch = buttonGoToSearch;
    this.buttonGoToSura = buttonGoToSura;
    this.buttonMenu = buttonMenu;
    this.buttonReloadImport = buttonReloadImport;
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
  public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached toolbar with no parent-derived layout params; the caller is responsible
    // for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets matching layout params; attach
    // stays false so that the addView below controls attachment. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.toolbar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarListBinding bind(@NonNull View rootView) {
    int id;
    // Each of the ten lookups sets id first. Any break therefore leaves id at the first child that
    // could not be found, and later children are not searched.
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

      id = R.id.buttonMenu;
      AppCompatImageButton buttonMenu = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu == null) {
        break missingId;
      }

      id = R.id.buttonReloadImport;
      AppCompatImageButton buttonReloadImport = ViewBindings.findChildViewById(rootView, id);
      if (buttonReloadImport == null) {
        break missingId;
      }

      id = R.id.buttonSortBookmark;
      AppCompatImageButton buttonSortBookmark = ViewBindings.findChildViewById(rootView, id);
      if (buttonSortBookmark == null) {
        break missingId;
      }

      id = R.id.rightSide;
      // rightSide is typed as View, so the layout may use any view class for it; only its presence
      // is checked.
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

      // The Toolbar root is used directly because findChildViewById does not match the root view's
      // own ID.
      Toolbar toolbarCustom = (Toolbar) rootView;

      // rootView and toolbarCustom are the same Toolbar instance, so getRoot() and toolbarCustom
      // return the same view.
      return new ToolbarListBinding((Toolbar) rootView, buttonAutoScroll, buttonGoToSearch,
          buttonGoToSura, buttonMenu, buttonReloadImport, buttonSortBookmark, rightSide, startMP3,
          titleBar, titleContent, toolbarCustom);
    }
    // Converts the failed ID to its resource name, for example one ending in id/startMP3 when that
    // button is absent, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
