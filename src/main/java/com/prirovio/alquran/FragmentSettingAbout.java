/*
 * Builds the About settings screen from R.xml.settings_about and handles taps on its four entries:
 * sharing a text through a chooser, a store search for other apps, and two info activities.
 * onCreatePreferences keeps a reference to each entry found by its key and registers this fragment
 * as its click listener. onPreferenceClick then tells the entries apart by reference. While
 * resumed, the action bar shows the about title, and it is set back to the settings title when the
 * fragment is destroyed.
 */
package com.prirovio.alquran;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

/**
 * Setting Fragment untuk tab About
 *
 */
public class FragmentSettingAbout extends PreferenceFragmentCompat implements Preference.OnPreferenceClickListener
{
	/**
	 * Each of these stays null if the XML lacks its key. A null field can never equal a clicked
	 * preference, so that branch is simply never taken.
	 */
	public Preference otherAppPreference;
	public Preference sharePreference;
	public Preference privacyPolicyPreference;
	public Preference infoUsPreference;
	/**
	 * Set only when the attached context is an ActivitySetting. It is used for the action bar
	 * title and as the context for launching activities.
	 */
	public ActivitySetting activity;

	@Override
	public final void onAttach(@NonNull Context context)
	{
		super.onAttach(context);

		if(context instanceof ActivitySetting)
		{
			activity = (ActivitySetting) context;
		}
	}

	@Override
	public final void onCreatePreferences(Bundle savedInstanceState, String rootKey)
	{
		setPreferencesFromResource(R.xml.settings_about, rootKey);
		otherAppPreference = findPreference("otherApp");
		if(otherAppPreference != null)
		{
			otherAppPreference.setOnPreferenceClickListener(this);
		}
		sharePreference = findPreference("shareApp");
		if(sharePreference != null)
		{
			sharePreference.setOnPreferenceClickListener(this);
		}
		privacyPolicyPreference = findPreference("privacyPolicy");
		if(privacyPolicyPreference != null)
		{
			privacyPolicyPreference.setOnPreferenceClickListener(this);
		}
		infoUsPreference = findPreference("infoUs");
		if(infoUsPreference != null)
		{
			infoUsPreference.setOnPreferenceClickListener(this);
		}
	}

	@Override
	public final boolean onPreferenceClick(@NonNull Preference preference)
	{
		// Comparison by reference works because the fields hold the same Preference objects that
		// are passed back to this click handler.
		if(preference == sharePreference)
		{
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			// The description string goes into EXTRA_TEXT and the title string into EXTRA_SUBJECT.
			String subject = getString(R.string.msg_share_app_desc);
			share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.msg_share_app_title));
			share.putExtra(Intent.EXTRA_TEXT, subject);
			share = Intent.createChooser(share, getString(R.string.share_with));
			startActivity(share);
			return true;
		}
		else if(preference == otherAppPreference)
		{
			try
			{
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// The market: URI opens only if an installed app handles it. Otherwise
				// ActivityNotFoundException is caught and a message is shown, and the click still
				// counts as handled.
				intent.setData(Uri.parse("market://search?q=pub:Example Publisher"));
				startActivity(intent);
			}
			catch (ActivityNotFoundException e)
			{
				App.showMessage(activity, getString(R.string.msg_gp_not_found));
			}
			return true;
		}
		else if(preference == infoUsPreference)
		{
			Intent intent = new Intent(activity, ActivityInfoApp.class);
			startActivity(intent);
			return true;
		}
		else if(preference == privacyPolicyPreference)
		{
			Intent intent = new Intent(activity, ActivityInfoPrivacyPolicy.class);
			startActivity(intent);
			return true;
		}
		// Returning false for any other preference leaves the click to default handling.
		return false;
	}

	@Override
	public final void onResume()
	{
		super.onResume();

		String title = getString(R.string.aboutus);
		try
		{
			if(activity.getSupportActionBar() != null)
			{
				activity.getSupportActionBar().setTitle(title);
			}
		}
		catch (NullPointerException ex)
		{
			// A NullPointerException, for example when activity was never set, is only printed.
			ex.printStackTrace();
		}
	}

	@Override
	public final void onDestroy()
	{
		// The title is restored before super.onDestroy, so the screen underneath shows the
		// settings title again.
		String title = getString(R.string.setting);
		try
		{
			if(activity.getSupportActionBar() != null)
			{
				activity.getSupportActionBar().setTitle(title);
			}
		}
		catch (NullPointerException ex)
		{
			ex.printStackTrace();
		}
		super.onDestroy();
	}
}
