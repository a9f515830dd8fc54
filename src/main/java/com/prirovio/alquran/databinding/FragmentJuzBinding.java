/*
 * Binds the fragment_juz layout, a FrameLayout root holding one MyRecyclerView, so callers get
 * that list as a typed field; both inflate methods end in bind, which reports the view's resource
 * name if recyclerJuz is absent.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;
import com.prirovio.alquran.customviews.MyRecyclerView;

import unnamed.Strings;

public final class FragmentJuzBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyRecyclerView recyclerJuz;

  private FragmentJuzBinding(@NonNull FrameLayout rootView, @NonNull MyRecyclerView recyclerJuz) {
    this.rootView = rootView;
    this.recyclerJuz = recyclerJuz;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJuzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJuzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching happens below, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_juz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJuzBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerJuz;
      MyRecyclerView recyclerJuz = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJuz == null) {
        break missingId;
      }

      // The cast requires the root itself to be a FrameLayout.
      return new FragmentJuzBinding((FrameLayout) rootView, recyclerJuz);
    }
    // recyclerJuz is the only lookup, so id here is always R.id.recyclerJuz.
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
