/*
 * Binds the fragment_alquran layout: a FrameLayout root holding one MyRecyclerView with id
 * recyclerQuran, exposed as a field of the same name. inflate inflates the layout, optionally adds
 * it to parent, and passes the root to bind. bind looks up the recycler view and constructs the
 * binding only when it is found; otherwise it reports the missing id's resource name through
 * Strings.throwNullPointer.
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

public final class FragmentAlquranBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyRecyclerView recyclerQuran;

  private FragmentAlquranBinding(@NonNull FrameLayout rootView,
      @NonNull MyRecyclerView recyclerQuran) {
    this.rootView = rootView;
    this.recyclerQuran = recyclerQuran;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlquranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlquranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind runs on the layout's own root; the view is
    // then added by hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alquran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlquranBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerQuran;
      // The found view must be a MyRecyclerView; any other class with this id fails at this
      // assignment with ClassCastException.
      MyRecyclerView recyclerQuran = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuran == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new FragmentAlquranBinding((FrameLayout) rootView, recyclerQuran);
    }
    // For example, a missing recycler view gives "Missing required view with ID:
    // com.prirovio.alquran:id/recyclerQuran".
    String missingId = rootView.getResources().getResourceName(id);
    Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if the call above returns; the method then yields null.
    return null;
  }
}
