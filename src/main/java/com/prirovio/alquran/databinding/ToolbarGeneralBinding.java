/*
 * Binds the toolbar_general layout, whose only bound view is the Toolbar at its root, so no child
 * lookups occur and both fields end up holding the same object.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.prirovio.alquran.R;

import unnamed.Strings;

public final class ToolbarGeneralBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarGeneralBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarGeneralBinding bind(@NonNull View rootView) {
    // Unlike the other bindings here, this one tests rootView for null explicitly, because no
    // child lookup runs that would otherwise dereference it first.
    if (rootView == null) {
      Strings.throwNullPointer("rootView");
      return null;
    }

    // The root must be a Toolbar, or this cast throws ClassCastException.
    Toolbar toolbar = (Toolbar) rootView;

    return new ToolbarGeneralBinding((Toolbar) rootView, toolbar);
  }
}
