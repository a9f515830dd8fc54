/*
 * Binds the activity_ptime_thirty layout, exposing its app bar, a ProgressBar and a TableLayout
 * alongside the root. Both inflate overloads end in bind, which checks each required ID in turn
 * and builds the binding only when all are present. Otherwise bind reports the first missing ID by
 * its resource name.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.Strings;

public final class ActivityPtimeThirtyBinding implements ViewBinding {
    /**
     * getRoot returns this, and bind stores the same RelativeLayout in the public rootView field.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ProgressBar progressLoading;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TableLayout tableLayout;

    /**
     * Parameters rootView and rootView_ fill the opposite fields. Both receive the same root from
     * bind, so getRoot and the rootView field return one object.
     */
    private ActivityPtimeThirtyBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ProgressBar progressLoading,
            @NonNull RelativeLayout rootView_, @NonNull TableLayout tableLayout) {
        this.rootView_ = rootView;
        this.appBarLayout = appBarLayout;
        this.progressLoading = progressLoading;
        this.rootView = rootView_;
        this.tableLayout = tableLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityPtimeThirtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPtimeThirtyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true the view is added by hand, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_ptime_thirty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPtimeThirtyBinding bind(@NonNull View rootView) {
        // Records the ID being looked up, so a break leaves the first missing ID here for the
        // error message.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.progressLoading;
            ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressLoading == null) {
                break missingId;
            }

            // The cast sits between lookups. A root that is not a RelativeLayout throws
            // ClassCastException here even if tableLayout is also missing, while a missing
            // appBarLayout or progressLoading is still reported first through the resource-name
            // message.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.tableLayout;
            TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
            if (tableLayout == null) {
                break missingId;
            }

            return new ActivityPtimeThirtyBinding(root, appBarLayout,
                    progressLoading, root, tableLayout);
        }
        // Converts the saved ID into its resource name so the failure names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
        // Reached only if Strings.throwNullPointer returns normally, in which case callers receive
        // null.
        return null;
    }
}
