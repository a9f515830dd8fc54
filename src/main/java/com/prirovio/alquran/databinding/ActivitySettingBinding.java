/*
 * Binds the activity_setting layout, whose required children are an AppBarLayout and the
 * content_setting FrameLayout under a RelativeLayout root. inflate always goes through bind. bind
 * checks the two IDs in order and either returns a binding holding both views and the root, or
 * reports the first absent ID by resource name.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.Strings;

public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Returned by getRoot; it always refers to the same object as the public rootView field.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout contentSetting;

    @NonNull
    public final RelativeLayout rootView;

    /**
     * The parameter rootView goes into rootView_ and rootView_ goes into rootView. bind passes
     * root for both, which keeps the two fields equal.
     */
    private ActivitySettingBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout contentSetting,
            @NonNull RelativeLayout rootView_) {
        this.rootView_ = rootView;
        this.appBarLayout = appBarLayout;
        this.contentSetting = contentSetting;
        this.rootView = rootView_;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. When attachToParent is true the view is added afterwards with
        // addView, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        int id;
        // Failed lookups break out of this block to the error path; success returns from within
        // it.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.content_setting;
            FrameLayout contentSetting = ViewBindings.findChildViewById(rootView, id);
            if (contentSetting == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after both
            // children were found.
            RelativeLayout root = (RelativeLayout) rootView;

            return new ActivitySettingBinding(root, appBarLayout,
                    contentSetting, root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
        // Reached only if Strings.throwNullPointer returns normally, in which case callers receive
        // null.
        return null;
    }
}
