/*
 * Binds the activity_search layout to typed fields: an app bar, two list views, history and
 * radio-scope containers, a radio group with two radio buttons, an image and several text views.
 * Both inflate overloads create the tree and pass it to bind. bind fetches thirteen child views by
 * ID in a fixed order and builds the binding only when every one is found. Otherwise it reports
 * the first missing ID by resource name. The binding holds only references and adds no behaviour;
 * listeners and contents are set by its users.
 */
package com.prirovio.alquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovio.alquran.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.radiobutton.MaterialRadioButton;

import unnamed.Strings;

public final class ActivitySearchBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same RelativeLayout here as to the public rootView
     * field.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatTextView clearAllHistory;

    @NonNull
    public final ExpandableListView expandableSearch;

    @NonNull
    public final RelativeLayout historyContent;

    @NonNull
    public final AppCompatImageView imgNotFound;

    @NonNull
    public final AppCompatTextView infoHistory;

    @NonNull
    public final RelativeLayout layoutRadio;

    @NonNull
    public final ListView listHistory;

    /**
     * radioScopeFirst and radioScopeSecond are looked up separately from radioScopeGroup; bind
     * does not check that they sit inside that group.
     */
    @NonNull
    public final MaterialRadioButton radioScopeFirst;

    @NonNull
    public final RadioGroup radioScopeGroup;

    @NonNull
    public final MaterialRadioButton radioScopeSecond;

    /**
     * Holds the same object as rootView_, because bind passes root for both constructor arguments.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView txtEmptyElement;

    @NonNull
    public final AppCompatTextView txtForceSearchTranslation;

    /**
     * The parameter named rootView fills rootView_, and rootView_ fills rootView. Since bind
     * supplies one root for both, the crossing has no visible effect, but distinct arguments would
     * make getRoot and the public field differ.
     */
    private ActivitySearchBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView clearAllHistory,
            @NonNull ExpandableListView expandableSearch,
            @NonNull RelativeLayout historyContent, @NonNull AppCompatImageView imgNotFound,
            @NonNull AppCompatTextView infoHistory, @NonNull RelativeLayout layoutRadio,
            @NonNull ListView listHistory, @NonNull MaterialRadioButton radioScopeFirst,
            @NonNull RadioGroup radioScopeGroup, @NonNull MaterialRadioButton radioScopeSecond,
            @NonNull RelativeLayout rootView_, @NonNull AppCompatTextView txtEmptyElement,
            @NonNull AppCompatTextView txtForceSearchTranslation) {
        this.rootView_ = rootView;
        this.appBarLayout = appBarLayout;
        this.clearAllHistory = clearAllHistory;
        this.expandableSearch = expandableSearch;
        this.historyContent = historyContent;
        this.imgNotFound = imgNotFound;
        this.infoHistory = infoHistory;
        this.layoutRadio = layoutRadio;
        this.listHistory = listHistory;
        this.radioScopeFirst = radioScopeFirst;
        this.radioScopeGroup = radioScopeGroup;
        this.radioScopeSecond = radioScopeSecond;
        this.rootView = rootView_;
        this.txtEmptyElement = txtEmptyElement;
        this.txtForceSearchTranslation = txtForceSearchTranslation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are not taken from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; the parent, when given, only shapes the layout parameters.
        // Attaching happens by hand, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it holds the first ID that was not found.
        int id;
        // Labelled block: any failed lookup jumps past the return to the error path. The local
        // String later reuses the name missingId, which is legal because labels and variables are
        // separate namespaces.
        missingId: {
            id = R.id.appBarLayout;
            // Order decides which view is reported. For example, if historyContent and listHistory
            // are both absent, id stops at R.id.historyContent and that name is reported.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.clearAllHistory;
            AppCompatTextView clearAllHistory = ViewBindings.findChildViewById(rootView, id);
            if (clearAllHistory == null) {
                break missingId;
            }

            id = R.id.expandableSearch;
            ExpandableListView expandableSearch = ViewBindings.findChildViewById(rootView, id);
            if (expandableSearch == null) {
                break missingId;
            }

            id = R.id.historyContent;
            RelativeLayout historyContent = ViewBindings.findChildViewById(rootView, id);
            if (historyContent == null) {
                break missingId;
            }

            id = R.id.imgNotFound;
            AppCompatImageView imgNotFound = ViewBindings.findChildViewById(rootView, id);
            if (imgNotFound == null) {
                break missingId;
            }

            id = R.id.infoHistory;
            AppCompatTextView infoHistory = ViewBindings.findChildViewById(rootView, id);
            if (infoHistory == null) {
                break missingId;
            }

            id = R.id.layoutRadio;
            RelativeLayout layoutRadio = ViewBindings.findChildViewById(rootView, id);
            if (layoutRadio == null) {
                break missingId;
            }

            id = R.id.listHistory;
            ListView listHistory = ViewBindings.findChildViewById(rootView, id);
            if (listHistory == null) {
                break missingId;
            }

            id = R.id.radioScopeFirst;
            MaterialRadioButton radioScopeFirst = ViewBindings.findChildViewById(rootView, id);
            if (radioScopeFirst == null) {
                break missingId;
            }

            id = R.id.radioScopeGroup;
            RadioGroup radioScopeGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioScopeGroup == null) {
                break missingId;
            }

            id = R.id.radioScopeSecond;
            MaterialRadioButton radioScopeSecond = ViewBindings.findChildViewById(rootView, id);
            if (radioScopeSecond == null) {
                break missingId;
            }

            // The cast falls after radioScopeSecond but before txtEmptyElement. A root of the
            // wrong type with txtEmptyElement also missing therefore ends in ClassCastException,
            // not in the missing-view message.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.txtEmptyElement;
            AppCompatTextView txtEmptyElement = ViewBindings.findChildViewById(rootView, id);
            if (txtEmptyElement == null) {
                break missingId;
            }

            id = R.id.txtForceSearchTranslation;
            AppCompatTextView txtForceSearchTranslation = ViewBindings.findChildViewById(rootView, id);
            if (txtForceSearchTranslation == null) {
                break missingId;
            }

            // The root is passed twice, once for each of the two root fields.
            return new ActivitySearchBinding(root, appBarLayout,
                    clearAllHistory, expandableSearch, historyContent, imgNotFound, infoHistory,
                    layoutRadio, listHistory, radioScopeFirst, radioScopeGroup, radioScopeSecond,
                    root, txtEmptyElement, txtForceSearchTranslation);
        }
        // Translates the saved ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        Strings.throwNullPointer("Missing required view with ID: ".concat(missingId));
        // Reached only if Strings.throwNullPointer returns normally, in which case callers receive
        // null.
        return null;
    }
}
