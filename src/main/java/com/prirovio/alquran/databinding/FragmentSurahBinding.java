/*
 * Wraps the fragment_surah layout, whose top view is a FrameLayout holding one MyRecyclerView
 * under the id recyclerSurah. The inflate overloads build the layout and pass its root to bind.
 * bind finds that single child, reports its id if absent, and stores it with the root.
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

public final class FragmentSurahBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyRecyclerView recyclerSurah;

  private FragmentSurahBinding(@NonNull FrameLayout rootView,
      @NonNull MyRecyclerView recyclerSurah) {
    this.rootView = rootView;
    this.recyclerSurah = recyclerSurah;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout params. addView
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_surah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurahBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // With one lookup, the block breaks only when recyclerSurah is not found below the root, and
    // id then still holds R.id.recyclerSurah.
    missingId: {
      id = R.id.recyclerSurah;
      MyRecyclerView recyclerSurah = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSurah == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails at this cast with a ClassCastException, after the
      // child lookup has succeeded.
      return new FragmentSurahBinding((FrameLayout) rootView, recyclerSurah);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
