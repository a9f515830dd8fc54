/*
 * Adds a contact strip to a settings row. When the row is bound, it inflates a light or dark
 * layout into the parent of the row's summary view, choosing by the app theme setting, and wires
 * four entries found by id. The Instagram and Facebook entries appear only when their boolean
 * flags in a private SharedPreferences file are true. The email and web entries are shown on every
 * bind. Every constructor stores the context and loads the app-wide settings that the theme check
 * later reads.
 */
package com.prirovio.alquran.customviews;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.prirovio.alquran.App;
import com.prirovio.alquran.R;

import unnamed.ContactPreferenceClickListener;
import unnamed.SocialProfileClickListener;

public class MyContactPreference extends Preference {
    /**
     * Kept so the bind step can read the preferences file and the theme setting.
     */
    public final Context context;

    public MyContactPreference(
            Context context,
            AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        App.instance.settings.load(context);
    }

    @Override
    public final void onBindViewHolder(@NonNull PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View summary = holder.itemView.findViewById(android.R.id.summary);
        // With no summary view there is no parent to inflate into, so nothing is added or wired.
        if (summary != null) {
            ViewParent summaryParent = summary.getParent();
            if (summaryParent instanceof ViewGroup) {
                LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                ViewGroup vg = (ViewGroup) summaryParent;
                // Recycled holders keep the strip from an earlier bind, so checking for R.id.ig
                // first stops a second copy being inflated each time.
                if (vg.findViewById(R.id.ig) == null) {
                    layoutInflater.inflate(App.instance.settings.isLightTheme(context) ? R.layout.pref_contact_light : R.layout.pref_contact_dark, vg);
                }
                // The inflated layout must provide all four ids, because each view is used below
                // without a null check.
                View ig = vg.findViewById(R.id.ig);
                View fb = vg.findViewById(R.id.fb);
                View em = vg.findViewById(R.id.email);
                View wb = vg.findViewById(R.id.web);
                // Both flags default to false, so when nothing has been stored yet both social
                // entries stay hidden.
                final SharedPreferences sharedPreferences = context.getSharedPreferences("remote_config_by_andi", Context.MODE_PRIVATE);
                boolean showInstagram = sharedPreferences.getBoolean("showInstagram", false);
                boolean showFacebook = sharedPreferences.getBoolean("showFacebook", false);
                if (showInstagram) {
                    // The default string is used only when the flag is true but no account value
                    // was stored.
                    final String accountInstagram = sharedPreferences.getString("accountInstagram", "sample.profile");
                    ig.setVisibility(View.VISIBLE);
                    ig.setClickable(true);
                    ig.setOnClickListener(new SocialProfileClickListener(this, accountInstagram, 0));
                } else {
                    // Because holders are recycled, this branch also hides an entry that an
                    // earlier bind made visible, and GONE removes its space from the layout.
                    ig.setVisibility(View.GONE);
                }
                if (showFacebook) {
                    final String accountFacebook = sharedPreferences.getString("accountFacebook", "000000000000000");
                    fb.setVisibility(View.VISIBLE);
                    fb.setClickable(true);
                    fb.setOnClickListener(new SocialProfileClickListener(this, accountFacebook, 1));
                } else {
                    fb.setVisibility(View.GONE);
                }

                // The email and web entries differ only in the integer passed to
                // ContactPreferenceClickListener.
                em.setVisibility(View.VISIBLE);
                em.setClickable(true);
                em.setOnClickListener(new ContactPreferenceClickListener(this, 0));

                wb.setVisibility(View.VISIBLE);
                wb.setClickable(true);
                wb.setOnClickListener(new ContactPreferenceClickListener(this, 1));
            }
        }
    }

    public MyContactPreference(Context context) {
        super(context);
        this.context = context;
        App.instance.settings.load(context);
    }

    public MyContactPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        App.instance.settings.load(context);
    }

    public MyContactPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        App.instance.settings.load(context);
    }
}
