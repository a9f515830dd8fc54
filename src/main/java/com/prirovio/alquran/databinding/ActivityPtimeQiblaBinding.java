/*
 * Binds the views of the activity_ptime_qibla layout to typed, final fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and then calls bind. bind
 * looks up each of the thirteen required child views by ID in a fixed order and passes them, with
 * the root, to the private constructor. If any lookup returns null, bind stops at the first
 * missing view and reports its resource name. Because every field is final, one binding always
 * describes the single view tree it was built from.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.Strings;

public final class ActivityPtimeQiblaBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same RelativeLayout here as to the public rootView
     * field.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatTextView cityNameQibla;

    @NonNull
    public final RelativeLayout containerCompass;

    @NonNull
    public final AppCompatTextView countryNameQibla;

    @NonNull
    public final AppCompatTextView degreeKabah;

    @NonNull
    public final AppCompatTextView distanceKabah;

    @NonNull
    public final AppCompatImageView infinityGif;

    @NonNull
    public final RelativeLayout infinityLayout;

    @NonNull
    public final RelativeLayout layoutQibla;

    @NonNull
    public final ProgressBar loadingLocation;

    @NonNull
    public final RelativeLayout loadingLocationLayout;

    @NonNull
    public final AppCompatTextView qiblaDesc;

    @NonNull
    public final RelativeLayout qiblaLayout;

    /**
     * Holds the same object as rootView_, because bind supplies root for both constructor
     * arguments.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The parameter named rootView fills the private rootView_ field, and the one named rootView_
     * fills the public rootView field. This crossing changes nothing while bind passes one root
     * for both, but passing two different views would make getRoot and rootView disagree.
     */
    private ActivityPtimeQiblaBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView cityNameQibla,
            @NonNull RelativeLayout containerCompass,
            @NonNull AppCompatTextView countryNameQibla, @NonNull AppCompatTextView degreeKabah,
            @NonNull AppCompatTextView distanceKabah, @NonNull AppCompatImageView infinityGif,
            @NonNull RelativeLayout infinityLayout, @NonNull RelativeLayout layoutQibla,
            @NonNull ProgressBar loadingLocation, @NonNull RelativeLayout loadingLocationLayout,
            @NonNull AppCompatTextView qiblaDesc, @NonNull RelativeLayout qiblaLayout,
            @NonNull RelativeLayout rootView_) {
        this.rootView_ = rootView;
        this.appBarLayout = appBarLayout;
        this.cityNameQibla = cityNameQibla;
        this.containerCompass = containerCompass;
        this.countryNameQibla = countryNameQibla;
        this.degreeKabah = degreeKabah;
        this.distanceKabah = distanceKabah;
        this.infinityGif = infinityGif;
        this.infinityLayout = infinityLayout;
        this.layoutQibla = layoutQibla;
        this.loadingLocation = loadingLocation;
        this.loadingLocationLayout = loadingLocationLayout;
        this.qiblaDesc = qiblaDesc;
        this.qiblaLayout = qiblaLayout;
        this.rootView = rootView_;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * parent until it is added somewhere.
     */
    @NonNull
    public static ActivityPtimeQiblaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPtimeQiblaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so inflation itself never attaches. The parent is
        // passed only so the root's layout parameters are generated from it, and the attach is
        // done by hand below. With attachToParent true the parent must be non-null, since addView
        // is called on it.
        View root = inflater.inflate(R.layout.activity_ptime_qibla, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view is reported only after the root is
        // already in the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPtimeQiblaBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the ID of the first view that
        // was not found.
        int id;
        // Labelled block: every failed lookup breaks out to the error path below it, while full
        // success returns from inside the block. The label and the later local String share the
        // name missingId, which Java allows because labels live in their own namespace.
        missingId: {
            id = R.id.appBarLayout;
            // Lookups run in field order, so when several views are absent the first one in this
            // order is reported. For example, with both cityNameQibla and qiblaDesc missing, the
            // message names cityNameQibla.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cityNameQibla;
            AppCompatTextView cityNameQibla = ViewBindings.findChildViewById(rootView, id);
            if (cityNameQibla == null) {
                break missingId;
            }

            id = R.id.containerCompass;
            RelativeLayout containerCompass = ViewBindings.findChildViewById(rootView, id);
            if (containerCompass == null) {
                break missingId;
            }

            id = R.id.countryNameQibla;
            AppCompatTextView countryNameQibla = ViewBindings.findChildViewById(rootView, id);
            if (countryNameQibla == null) {
                break missingId;
            }

            id = R.id.degreeKabah;
            AppCompatTextView degreeKabah = ViewBindings.findChildViewById(rootView, id);
            if (degreeKabah == null) {
                break missingId;
            }

            id = R.id.distanceKabah;
            AppCompatTextView distanceKabah = ViewBindings.findChildViewById(rootView, id);
            if (distanceKabah == null) {
                break missingId;
            }

            id = R.id.infinityGif;
            AppCompatImageView infinityGif = ViewBindings.findChildViewById(rootView, id);
            if (infinityGif == null) {
                break missingId;
            }

            id = R.id.infinityLayout;
            RelativeLayout infinityLayout = ViewBindings.findChildViewById(rootView, id);
            if (infinityLayout == null) {
                break missingId;
            }

            id = R.id.layoutQibla;
            RelativeLayout layoutQibla = ViewBindings.findChildViewById(rootView, id);
            if (layoutQibla == null) {
                break missingId;
            }

            id = R.id.loadingLocation;
            ProgressBar loadingLocation = ViewBindings.findChildViewById(rootView, id);
            if (loadingLocation == null) {
                break missingId;
            }

            id = R.id.loadingLocationLayout;
            RelativeLayout loadingLocationLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLocationLayout == null) {
                break missingId;
            }

            id = R.id.qiblaDesc;
            AppCompatTextView qiblaDesc = ViewBindings.findChildViewById(rootView, id);
            if (qiblaDesc == null) {
                break missingId;
            }

            id = R.id.qiblaLayout;
            RelativeLayout qiblaLayout = ViewBindings.findChildViewById(rootView, id);
            if (qiblaLayout == null) {
                break missingId;
            }

            // The cast happens only after all thirteen lookups succeed. A root that is not a
            // RelativeLayout fails here with a ClassCastException rather than with the
            // missing-view message.
            RelativeLayout root = (RelativeLayout) rootView;

            return new ActivityPtimeQiblaBinding(root, appBarLayout,
                    cityNameQibla, containerCompass, countryNameQibla, degreeKabah, distanceKabah,
                    infinityGif, infinityLayout, layoutQibla, loadingLocation, loadingLocationLayout,
                    qiblaDesc, qiblaLayout, root);
        }
        // Turns the saved numeric ID into its full resource name, so the message identifies the
        // view rather than only a number.
        String missingId = rootView.getResources().getResourceName(id);
        Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
        // Reached only if Strings.throwNullPointer returns normally, in which case callers receive
        // null.
        return null;
    }
}
