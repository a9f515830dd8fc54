/*
 * Bookmark screen that lists bookmark folders from the local database, shows the last-read
 * position and offers Google sign-in to sync bookmarks through Firebase. onAttach builds the
 * queries, preferences and credential manager, and onCreateView inflates the themed layout, wires
 * click listeners and loads the folders. onStart refills the list and the last-read entry.
 * onResume refreshes the sync panel, imports when signed in and schedules a delayed import, which
 * onPause cancels. Deletions only set deleted=1 in the item and folder tables, update the adapter
 * and set the cloudNeedChange preference. The selection fields, the main-thread handler and
 * periodicImportTask are shared with the listener classes that receive this fragment.
 */
package com.prirovio.alquran;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.fragment.app.ListFragment;
import androidx.preference.PreferenceManager;

import com.prirovio.alquran.adapters.ArrayWithIconAdapter;
import com.prirovio.alquran.adapters.BookmarkAdapter;
import com.prirovio.alquran.bookmarkoffline.QueryBookmark;
import com.prirovio.alquran.bookmarkoffline.QueryLastRead;
import com.prirovio.alquran.bookmarkoffline.models.BookmarkFolder;
import com.prirovio.alquran.bookmarkoffline.models.BookmarkItem;
import com.prirovio.alquran.bookmarkonline.AuthExport;
import com.prirovio.alquran.bookmarkonline.AuthImport;
import com.prirovio.alquran.helpers.CalendarHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.AppListeners;
import unnamed.BookmarkAuthListener;
import unnamed.BookmarkRunnable;
import unnamed.DialogClickListener4;
import unnamed.DialogDismissListener;
import unnamed.ExtraIntentDialogClickListener;
import unnamed.FragmentBookmarkClickListener;
import unnamed.ItemLongClickListener;
import unnamed.MultiStrategyExecutor;
import unnamed.SoftInputFocusListener;
import unnamed.Strings;

public class FragmentBookmark extends ListFragment
{
	public App app;
	public ActivityList activity;
	/**
	 * Cleared in onAttach when the settings say the dark theme is in use; it picks the layouts,
	 * divider colour, icons and progress dialog style.
	 */
	public boolean isLightTheme = true;

	/**
	 * Bound to the main looper, so the delayed import runnable runs on the UI thread.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());
	public boolean progressShowing = false;
	
	public BookmarkAdapter bookmarkAdapter;
	public QueryBookmark bookmarkQuery;
	public QueryLastRead lastReadQuery;
	public AppCompatTextView lastReadSuraName, lastReadDate;
	public LinearLayout lastReadHistoryLayout;

	//USER SYNC BEHAVIOUR
	public RelativeLayout syncPhotoLayout;
	public AppCompatImageView syncPhoto;
	public AppCompatTextView notLoginInfo, syncNameInfo, syncEmailInfo;
	public AppCompatButton signInButton;
	public AppCompatImageView arrowImage;

	// AUTHENTICATION to FIREBASE
	public FirebaseAuth auth;
	public SharedPreferences remoteConfigPrefs;
	public SharedPreferences defaultPrefs;
	public CredentialManager credentialManager;
	public ProgressDialog progressDialog;
	public Animation refreshAnimation;
	public final ItemLongClickListener itemLongClickListener = new ItemLongClickListener(this);
	public BookmarkItem selectedItem = null;
	public BookmarkFolder selectedFolder = null;
	/**
	 * Only the most recently scheduled runnable is kept here, and stopPeriodicImport can remove
	 * only that one.
	 */
	public BookmarkRunnable periodicImportTask;

	@Override
	public final void onAttach(@NonNull Context context)
	{
		super.onAttach(context);
		// activity is assigned only for an ActivityList host, and every later step of this
		// fragment dereferences it.
		if (context instanceof ActivityList)
		{
			activity = (ActivityList) context;
		}

		app = App.instance;
		// Settings are loaded before the theme is read so isLightTheme reflects the current
		// choice.
		app.settings.load(activity);
		if (!app.settings.isLightTheme(activity)) isLightTheme = false;

		bookmarkQuery = new QueryBookmark(activity);
		lastReadQuery = new QueryLastRead(activity);
		defaultPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
		// This preferences file receives the cloudNeedChange flag after each deletion.
		remoteConfigPrefs = activity.getSharedPreferences("remote_config_by_andi", Context.MODE_PRIVATE);
		credentialManager = CredentialManager.create(activity); //initialize credential manager
	}
	
	@Override
	public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
        View v = inflater.inflate(isLightTheme ? R.layout.fragment_bookmark : R.layout.fragment_bookmark_dark, container, false);

		//SYNCHRONIZATION
		RelativeLayout mRelativeLayout = v.findViewById(R.id.layoutSync);
		// Each FragmentBookmarkClickListener gets this fragment and an integer code; this screen
		// uses codes 5, 6, 1, 2 and 3, and updateSyncUi uses 0.
		mRelativeLayout.setOnClickListener(new FragmentBookmarkClickListener(this, 5));

		syncPhotoLayout = v.findViewById(R.id.syncPhotoLayout);
		syncPhoto = v.findViewById(R.id.syncPhoto);
		notLoginInfo = v.findViewById(R.id.syncInfoNotLogin);
		syncNameInfo = v.findViewById(R.id.syncInfoName);
		syncEmailInfo = v.findViewById(R.id.syncInfoEmail);
		signInButton = v.findViewById(R.id.authButtonSignIn);
		signInButton.setOnClickListener(new FragmentBookmarkClickListener(this, 6));
		arrowImage = v.findViewById(R.id.imgArrow);

		//last read button
		RelativeLayout layoutLastRead = v.findViewById(R.id.layoutLastRead);
		layoutLastRead.setOnClickListener(new FragmentBookmarkClickListener(this, 1));

		//LAST READ HISTORY
		lastReadSuraName = v.findViewById(R.id.suraNameLastRead);
		lastReadDate = v.findViewById(R.id.dateLastRead);
		lastReadHistoryLayout = v.findViewById(R.id.viewLastReadHistory);
		lastReadHistoryLayout.setOnClickListener(new FragmentBookmarkClickListener(this, 2));

		//recreate the queries if they are missing
		if(bookmarkQuery == null) bookmarkQuery = new QueryBookmark(activity);
		if(lastReadQuery == null) lastReadQuery = new QueryLastRead(activity);

		//BOOKMARK LIST
		bookmarkAdapter = new BookmarkAdapter(activity, isLightTheme);
		ArrayList<BookmarkFolder> bookmarkFolders = bookmarkQuery.getFolders();
		bookmarkAdapter.addFolders(bookmarkFolders);
		setListAdapter(bookmarkAdapter);

		try
		{
			bookmarkAdapter.notifyDataSetChanged();
		}
		catch (Exception ignored) { }

		// auth is assigned only here; without Play services it stays null and the sync section is
		// hidden, and isSignedIn returns false.
		if(App.isPlayServicesAvailable(activity))
		{
			//if google play services available, prepare authentication service
			auth = FirebaseAuth.getInstance();
		}
		else
		{
			mRelativeLayout.setVisibility(View.GONE);
		}

		//BOOKMARK OPTION
		activity.sortButton.setOnClickListener(new FragmentBookmarkClickListener(this, 3));

		return v;
	}

	@Override
	public final void onResume()
	{
		super.onResume();

		// On this screen the host toolbar shows only the sort button.
		activity.suraButton.setVisibility(View.GONE);
		activity.searchButton.setVisibility(View.GONE);
		activity.menuButton.setVisibility(View.GONE);
		activity.sortButton.setVisibility(View.VISIBLE);

		if(App.isPlayServicesAvailable(activity))
		{
			// Any exception while refreshing sync state is swallowed so resuming still completes.
			try
			{
				//Authentication
				updateSyncUi(auth.getCurrentUser());

				// Mode 0 means no offline toast is shown when there is no network.
				if(isSignedIn())
				{
					//SYNCHRONIZATION: import from the server when the bookmark menu is opened
					importOnline(0);
				}

				// The delayed import is scheduled whether or not a user is signed in.
				startPeriodicImport();
			}
			catch (Exception ignored) { }
		}
	}

	@Override
	public final void onPause()
	{
		// Pending imports are cancelled before the fragment leaves the foreground.
		stopPeriodicImport();
		super.onPause();
	}

	@Override
	public final void onStart()
	{
		super.onStart();

		// The ListView exists only after onCreateView, so its styling is applied here.
		getListView().setFastScrollEnabled(true);
		getListView().setVerticalScrollbarPosition(View.SCROLLBAR_POSITION_LEFT);

		int dividerColor = isLightTheme ? R.color.bgListDivider : R.color.darkBgListDivider;
		getListView().setDivider(new ColorDrawable(ContextCompat.getColor(activity, dividerColor)));
		getListView().setDividerHeight(1);

		getListView().setOnItemLongClickListener(itemLongClickListener);

		ViewCompat.setNestedScrollingEnabled(getListView(), true);
		
		// The adapter is cleared first because onCreateView already added the folders; refilling
		// without clearing would duplicate them.
		bookmarkAdapter.folders.clear();
		bookmarkAdapter.notifyDataSetChanged();
		ArrayList<BookmarkFolder> bookmarkFolders = bookmarkQuery.getFolders();
		bookmarkAdapter.addFolders(bookmarkFolders);

		try
		{
			bookmarkAdapter.notifyDataSetChanged();
		}
		catch (Exception ignored) { }

		// Index 0 holds the sura, 1 the aya and 2 the Unix time, all as strings; a non-numeric
		// value throws NumberFormatException.
		ArrayList<String> lastRead = lastReadQuery.getLastRead();

		int suraNo = Integer.parseInt(lastRead.get(0));
		int ayaNo = Integer.parseInt(lastRead.get(1));
		long unix = Long.parseLong(lastRead.get(2));

		// The value returned is passed to getLastReadTitle as its page argument.
		int page = app.metaData.getJuz(2, suraNo, ayaNo);

		lastReadSuraName.setText(app.getLastReadTitle(activity, suraNo, ayaNo, page));
		lastReadDate.setText(CalendarHelper.formatDateTime(unix));

		//show the history only when there is a last read time
		if (unix > 0) lastReadHistoryLayout.setVisibility(View.VISIBLE);
		else lastReadHistoryLayout.setVisibility(View.GONE);
	}

	@Override
	public final void onListItemClick(@NonNull  ListView l, @NonNull View v, int position, long idx)
	{
		// Adapter entries are BookmarkItem or BookmarkFolder; anything that is not an item is cast
		// to a folder.
		Object selectedObject = Objects.requireNonNull(getListAdapter()).getItem(position);

		//clicked on a bookmark item
		if (selectedObject instanceof BookmarkItem)
		{
			BookmarkItem bookmarkItem = (BookmarkItem) selectedObject;
			showOpenOptions(bookmarkItem.getSura(), bookmarkItem.getAya());
		}

		//clicked on folder name
		else
		{
			BookmarkFolder selectedFolder = (BookmarkFolder) selectedObject;
			// Editing a folder with a non-zero online ID while signed in pauses the periodic
			// import so it doesn't run during the edit.
			if (isSignedIn() && (selectedFolder.getIDOnline() != 0)) stopPeriodicImport();

			// The content view only supplies layout parameters; the editor is not attached to it.
			ViewGroup nullView = activity.findViewById(android.R.id.content);
			View myView = activity.getLayoutInflater().inflate(R.layout.folder_editor, nullView, false);
			final AppCompatEditText editText = myView.findViewById(R.id.folder_name);
			editText.setText(selectedFolder.getName());

			// The listener gets the folder's original name as well as the edit field, so the new
			// text can be compared with it.
			DialogClickListener4 oddListener = new DialogClickListener4(1, selectedFolder.getName(), this, editText, selectedFolder);
			Dialog dialog = new MaterialAlertDialogBuilder(activity).setTitle(getString(R.string.edit_folder_title)).setView(myView)
					.setPositiveButton(getString(R.string.save), oddListener)
					.setNegativeButton(getString(R.string.cancel), null).create();

			dialog.setOnDismissListener(new DialogDismissListener(this, selectedFolder, 1));
			dialog.show();

			// The focus listener is set after show so the dialog window exists when focus is
			// requested.
			editText.setOnFocusChangeListener(new SoftInputFocusListener(dialog, 1));
			editText.requestFocus();
		}
	}

	/**
	 * Same clear-and-refill as onStart; a failure part way is swallowed and can leave the list
	 * partly filled.
	 */
	public final void reloadBookmarks()
	{
		try
		{
			bookmarkAdapter.folders.clear();
			bookmarkAdapter.notifyDataSetChanged();

			ArrayList<BookmarkFolder> bookmarkFolders = bookmarkQuery.getFolders();
			bookmarkAdapter.addFolders(bookmarkFolders);
			bookmarkAdapter.notifyDataSetChanged();
		}
		catch(Exception ignored) { }
	}

	public final void showOpenOptions(int sura, int aya)
	{
		// getString needs an attached context, so a detached fragment shows nothing.
		if (getActivity() == null || getContext() == null) return;
		String []options = new String[]
		{
			getString(R.string.open_as_sura),
			getString(R.string.open_as_juz)
		};
		int icon = isLightTheme ? R.drawable.ic_view_lastread_black : R.drawable.ic_view_lastread;
		Integer[] imgid = {icon, icon};
		ArrayWithIconAdapter adapter = new ArrayWithIconAdapter(activity, options, imgid);
		// The intent is completed by the listener with the sura, the aya and code 2.
		Intent intent = new Intent(activity, ActivityQuran.class);

		new MaterialAlertDialogBuilder(activity).setTitle(app.getSuraAyaTitle(activity, sura, aya))
				.setAdapter(adapter, new ExtraIntentDialogClickListener(this, intent, sura, aya, 2)).show();
	}

	/**
	 * Failures such as getString on a detached fragment are swallowed and no dialog appears.
	 */
	public final void showAuthError(String message)
	{
		try
		{
			new MaterialAlertDialogBuilder(activity).setCancelable(true).setTitle(getString(R.string.auth_error_title))
					.setMessage(message).setNegativeButton(getString(R.string.close), null).show();
		}
		catch (Exception ignored) { }
	}

	/**
	 * Soft-deletes one bookmark and also soft-deletes its folder once no live items remain. For
	 * example, a folder with two live items keeps its row after the first delete (count 1), but
	 * deleting the second leaves count 0, so the folder is marked deleted and removed from the
	 * adapter. An item found in no adapter folder causes no database write.
	 */
	public final void deleteItem(BookmarkItem deletedItem)
	{
		if (deletedItem == null) return;

		int folderID = 0;
		boolean folderDeleted = false;
		BookmarkFolder selectedFolder = null;

		for (BookmarkFolder folder: bookmarkAdapter.folders)
		{
			// Matching uses contains, so it depends on BookmarkItem's equals.
			if(folder.items.contains(deletedItem))
			{
				selectedFolder = folder;
				folderID = folder.getID();
				break;
			}
		}

		if(selectedFolder != null)
		{
			int itemID = deletedItem.getID();
			SQLiteDatabase db = bookmarkQuery.dbHelper.getWritableDatabase();

			//items and folders are only marked as deleted
			ContentValues itemValues = new ContentValues();
			itemValues.put("deleted", 1);
			db.update("item", itemValues, "_id=" + itemID, null);

			// The item was already marked, so the count covers only the items still remaining in
			// the folder.
			if(DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM item WHERE folder_id = " + folderID + " AND deleted = 0", null) > 0)
			{
				db.close();
			}
			else
			{
				ContentValues folderValues = new ContentValues();
				folderValues.put("deleted", 1);
				db.update("folder", folderValues, Strings.concatIntString(folderID, "_id="), null);
				db.close();
				folderDeleted = true;
			}

			selectedFolder.removeItem(deletedItem);
			if(folderDeleted) bookmarkAdapter.folders.remove(selectedFolder);

			try
			{
				bookmarkAdapter.notifyDataSetChanged();
			}
			catch(Exception ignored) { }

			AppListeners.putPreference(remoteConfigPrefs, "cloudNeedChange", true);

			// Clears the selection that the long-click flow keeps.
			selectedItem = null;
		}
	}

	/**
	 * Marks the folder and every item in it as deleted in one database session, then drops the
	 * folder from the adapter. Nothing happens for null.
	 */
	public final void deleteFolder(BookmarkFolder selectedFolder)
	{
		if(selectedFolder == null) return;

		int folderID = selectedFolder.getID();
		SQLiteDatabase db = bookmarkQuery.dbHelper.getWritableDatabase();

		ContentValues folderValues = new ContentValues();
		folderValues.put("deleted", 1);
		db.update("folder", folderValues, "_id=" + folderID, null);

		ContentValues itemValues = new ContentValues();
		itemValues.put("deleted", 1);
		db.update("item", itemValues, "folder_id=" + folderID, null);
		db.close();

		bookmarkAdapter.folders.remove(selectedFolder);
		try
		{
			bookmarkAdapter.notifyDataSetChanged();
		}
		catch(Exception ignored) { }

		AppListeners.putPreference(remoteConfigPrefs, "cloudNeedChange", true);

		// The parameter shadows the field, so this. is needed to clear the stored selection.
		this.selectedFolder = null;
	}

	/*
	* *************************
	* ONLINE BOOKMARK INTEGRATION
	* *************************
	*/
	public final void startPeriodicImport()
	{
		if(App.isPlayServicesAvailable(activity))
		{
			// Each call makes a new runnable and posts it once after 10000 ms (10 s); any further
			// repeats are up to BookmarkRunnable code 2.
			periodicImportTask = new BookmarkRunnable(this, 2);
			handler.postDelayed(periodicImportTask, 10000);
		}
	}

	public final void stopPeriodicImport()
	{
		if(App.isPlayServicesAvailable(activity))
			handler.removeCallbacks(periodicImportTask);
	}

	public final boolean isSignedIn()
	{
		// Being signed in here requires both a current Firebase user and a network connection.
		if(App.isPlayServicesAvailable(activity))
			return auth.getCurrentUser() != null && App.isOnline(activity);

		return false;
	}

	public final void showProgress()
	{
		try
		{
			// The dialog is created lazily once and reused on every later show.
			if (progressDialog == null)
			{
				int theme = isLightTheme ? R.style.AndiDialogProgressLight : R.style.AndiDialogProgressDark;
				progressDialog = new ProgressDialog(activity, theme);
				progressDialog.setMessage(getString(R.string.auth_progress_login));
				progressDialog.setIndeterminate(true);
			}
			progressDialog.show();
		}
		catch (Exception ignored) { }
	}

	public final void dismissProgress()
	{
		try
		{
			if (progressDialog != null && progressDialog.isShowing())
			{
				progressDialog.dismiss();
			}
		}
		catch (Exception ignored) { }
	}

	/**
	 * A null user shows the signed-out panel and hides the reload button. A user shows the avatar,
	 * name, email and reload button. This is the only place refreshAnimation is created, which
	 * importOnline later starts.
	 */
	public final void updateSyncUi(FirebaseUser currentUser)
	{
		if (currentUser != null)
		{
			activity.reloadImportButton.setVisibility(View.VISIBLE);
			refreshAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.refresh);
			// Repeats until clearAnimation is called on the button.
			refreshAnimation.setRepeatCount(Animation.INFINITE);
			activity.reloadImportButton.setOnClickListener(new FragmentBookmarkClickListener(FragmentBookmark.this, 0));

			notLoginInfo.setVisibility(View.GONE);
			signInButton.setVisibility(View.GONE);
			syncPhotoLayout.setVisibility(View.VISIBLE);
			syncNameInfo.setVisibility(View.VISIBLE);
			syncEmailInfo.setVisibility(View.VISIBLE);
			arrowImage.setVisibility(View.VISIBLE);

			//set the sync photo avatar
			if (currentUser.getPhotoUrl() != null)
			{
				Uri photoUrl = currentUser.getPhotoUrl();

				try
				{
					Glide.with(activity)
							.load(photoUrl)
							.circleCrop()
							.placeholder(R.drawable.ic_account_photo_placeholder)
							.diskCacheStrategy(DiskCacheStrategy.ALL)
							.into(syncPhoto);
				}
				catch (Exception ignored) { }
			}

			if (currentUser.getDisplayName() != null)
			{
				try
				{
					syncNameInfo.setText(currentUser.getDisplayName());
				}
				catch (Exception e)
				{
					syncNameInfo.setVisibility(View.GONE);
				}
			}
			else
			{
				// A user with no display name gets the name row hidden rather than left empty.
				syncNameInfo.setVisibility(View.GONE);
			}

			if(currentUser.getEmail() != null)
			{
				try
				{
					syncEmailInfo.setText(currentUser.getEmail());
				}
				catch(Exception ignored) { }
			}
		}

		else
		{
			activity.reloadImportButton.setVisibility(View.GONE);

			notLoginInfo.setVisibility(View.VISIBLE);
			signInButton.setVisibility(View.VISIBLE);
			syncPhotoLayout.setVisibility(View.GONE);
			syncNameInfo.setVisibility(View.GONE);
			syncEmailInfo.setVisibility(View.GONE);
			arrowImage.setVisibility(View.GONE);
		}
	}

	/**
	 * Mode 1 shows a toast when offline and mode 0 stays silent. When online with a user, the
	 * reload button spins and AuthImport runs with both boolean flags true, reporting to a
	 * BookmarkAuthListener. When online without a user, the animation is cleared.
	 */
	public final void importOnline(int toastMode)
	{
		if(App.isOnline(activity))
		{
			FirebaseUser currentUser = auth.getCurrentUser();

			if(currentUser != null)
			{
				activity.reloadImportButton.startAnimation(refreshAnimation);
				new AuthImport().importData(activity, currentUser, bookmarkQuery, lastReadQuery,true, true, toastMode, new BookmarkAuthListener(FragmentBookmark.this));
			}
			else activity.reloadImportButton.clearAnimation();
		}
		else if(toastMode == 1) App.showToast(activity, getString(R.string.msg_not_online));
	}

	/**
	 * Does nothing unless isSignedIn holds; needImport is passed on to AuthExport, and export
	 * errors thrown here are swallowed.
	 */
	public final void exportOnline(boolean needImport)
	{
		if(isSignedIn())
		{
			try
			{
				FirebaseUser currentUser = auth.getCurrentUser();
				new AuthExport().exportData(activity, currentUser, needImport, false, new BookmarkAuthListener(this));
			}
			catch (Exception ignored) { }
		}
	}

	/**
	 * The Firebase sign-out happens at once, then the stored Google credential state is cleared
	 * asynchronously. The callback ignores both the result and errors, and the panel switches to
	 * the signed-out state without waiting for it.
	 */
	public final void signOut()
	{
		// Firebase sign out
		auth.signOut();

		// Google sign out, sign user out of any currently credential state.
		ClearCredentialStateRequest clearRequest = new ClearCredentialStateRequest();

		CancellationSignal cancellationSignal = new CancellationSignal();
		credentialManager.clearCredentialStateAsync(clearRequest, cancellationSignal, new MultiStrategyExecutor(2), new CredentialManagerCallback<Void, ClearCredentialException>()
		{
			@Override
			public void onResult(Void result) { }

			@Override
			public void onError(@NonNull ClearCredentialException e) { }
		});

		//for general UI
		updateSyncUi(null);
	}
}
