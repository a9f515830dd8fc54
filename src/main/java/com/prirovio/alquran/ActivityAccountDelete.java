/*
 * Screen for a signed-in Firebase user who is about to delete their account. onCreate applies the
 * stored theme and fullscreen setting, wires the back and delete buttons to listeners, and shows a
 * theme-coloured HTML notice in a WebView. If no user is signed in, it closes at once instead.
 * requestDeleteAccount and signOutAndFinish use the auth field, and signOutAndFinish also uses
 * prefs, both assigned in onCreate. resetBookmarkSyncIds works only on the local bookmark
 * database, detaching every kept folder and item from its online copy.
 */
package com.prirovio.alquran;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.ClearCredentialException;

import com.prirovio.alquran.bookmarkoffline.QueryBookmark;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import unnamed.AccountDeleteCallbacks;
import unnamed.AccountDeleteClickListener;
import unnamed.AccountDeleteCompleteListener;
import unnamed.AppListeners;
import unnamed.InsetsHelper;
import unnamed.MultiStrategyExecutor;
import unnamed.Strings;

public class ActivityAccountDelete extends AppCompatActivity {
    /** Read by listeners only to load the class; the value is unused. */
    public static int classInitMarker;
    public SharedPreferences prefs;
    public FirebaseAuth auth;
    public boolean lightTheme=true;

    /**
     * Both the theme and the lightTheme flag are settled before super.onCreate and setContentView,
     * so the layout inflates with the right style.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        App.instance.settings.load(this);
        // The dark style is applied only when the stored setting is not light; otherwise the
        // manifest theme stays in effect.
        if (!App.instance.settings.isLightTheme(this)) {
            setTheme(R.style.AndiThemeNoHeaderDark);
            lightTheme = false; //this boolean is used for logic color of other views in this activity
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_delete);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.activity_title_account_delete));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        //handle insets window
        final RelativeLayout rootView = findViewById(R.id.rootView);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new AppListeners(0));
        //done handle inset

        //Hide statusbar and navigation bar
        Window window = getWindow();
        // On API 30 and later, the insets controller hides or shows both status and navigation
        // bars. Older versions only toggle FLAG_FULLSCREEN, which affects the status bar.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                if (App.instance.settings.fullscreen) {
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    InsetsHelper.setTransientSystemBars(insetsController);
                } else {
                    insetsController.show(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                }
            }
        } else {
            // Get the current window attributes
            final WindowManager.LayoutParams attrs = window.getAttributes();
            if (App.instance.settings.fullscreen) {
                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            } else {
                // Masking with the inverted flag clears only FLAG_FULLSCREEN and keeps every other
                // window flag as it was.
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            }
            // The edited attributes take effect only once they are written back to the window.
            window.setAttributes(attrs);
        }
        //Done Hide statusbar and navigation bar

        prefs = getSharedPreferences("remote_config_by_andi", MODE_PRIVATE);

        MaterialButton btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new AccountDeleteClickListener(this, 1));
        MaterialButton btnDeleteAccount = findViewById(R.id.btnDeleteAccount);
        btnDeleteAccount.setOnClickListener(new AccountDeleteClickListener(this, 0));
        auth = FirebaseAuth.getInstance();
        // The notice is built only for a signed-in user; without one the activity finishes before
        // showing anything.
        FirebaseUser currentUser = auth.getCurrentUser();
        //set info
        if (currentUser != null){
            if (!lightTheme){
                AppCompatImageView icon_info = findViewById(R.id.iconInfo);
                icon_info.setImageResource(R.drawable.ic_info_account_delete_dark);
            }
            WebView infoDesc = findViewById(R.id.textInfoDesc);
            String txtAuthInfo = getString(R.string.auth_delete_account_info_desc);
            // The header leaves "color:" open, and the next line appends the theme colour and the
            // closing brace. In the dark theme the body rule ends "color: #F0F0F0}".
            String l_style_header = "<html><head><style type='text/css'>" +
                    "body {background: transparent;text-align: left; font-size: 14px; color:";
            txtAuthInfo = l_style_header + ((lightTheme) ? "#333333" : "#F0F0F0")  + "}"+
                    "body ul{margin: 0px!important; padding: 10px!important;}" +
                    "body ul li{line-height: 16px!important; margin-bottom: 6px!important; }"+
                    "</style></head><body>" + txtAuthInfo + "</body></html>";
            // Scrollbars and scroll-container behaviour are switched off so the WebView reads as
            // static text inside the layout.
            infoDesc.setVerticalScrollBarEnabled(false);
            infoDesc.setHorizontalScrollBarEnabled(false);
            infoDesc.setScrollContainer(false);
            // The asset base URL lets any relative reference in the string resource resolve
            // against the app's bundled assets.
            infoDesc.loadDataWithBaseURL("file:///android_asset/", txtAuthInfo, "text/html", "UTF-8", null);
            // A transparent WebView matches the CSS background, so the activity's themed
            // background shows through.
            infoDesc.setBackgroundColor(Color.TRANSPARENT);

        } else{
            finish();
        }

    }

    //***********************************************CALL FUNCTION***************************************************************

    public final void signOutAndFinish(){
        // A failing signOut is only printed, so credential clearing and finishing still run.
        try{
            if (auth.getCurrentUser() != null) {
                auth.signOut();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        CredentialManager credentialManager = CredentialManager.create(this);
        ClearCredentialStateRequest clearRequest = new ClearCredentialStateRequest();
        CancellationSignal cancellationSignal = new CancellationSignal();

        // Clearing is asynchronous. The activity finishes without waiting, success needs no
        // action, and an error is only logged.
        credentialManager.clearCredentialStateAsync(clearRequest, cancellationSignal, new MultiStrategyExecutor(2), new CredentialManagerCallback<Void, ClearCredentialException>() {
            @Override
            public void onResult(Void unused) {
            }

            @Override
            public void onError(ClearCredentialException e) {
                Log.e("Credential", "Error clearing state", e);
            }
        });

        // Reset the cloud-change flag
        AppListeners.putPreference(prefs, "cloudNeedChange", false);
        overridePendingTransition(0, 0);
        finish();
        //nonaktifkan animasi transisi saat berpindah page
        overridePendingTransition(0, 0);
    }


    /**
     * getIdToken(true) forces a fresh token rather than a cached one, and its completion and
     * failure go to the two listeners. When no user is signed in, nothing happens.
     */
    public final void requestDeleteAccount(){
        FirebaseUser currentUser = auth.getCurrentUser();
        if (currentUser!=null){
            currentUser.getIdToken(true).addOnCompleteListener(new AccountDeleteCompleteListener(this, currentUser, 1)).addOnFailureListener(new AccountDeleteCallbacks(this, 3));
        }
    }


    /**
     * Runs the same pass over the folder and item tables. A row whose deleted column is 0 gets
     * id_online set to 0, and items also get folder_id_online 0. Any other deleted value removes
     * the row. For example, folder _id 5 with deleted 0 keeps its row with id_online 0, while _id
     * 6 with deleted 1 is removed.
     */
    public final void resetBookmarkSyncIds(){
        Integer ini_id_online = 0;
        QueryBookmark bookmarkDb = new QueryBookmark(this);
        SQLiteDatabase db = bookmarkDb.dbHelper.getWritableDatabase();
        // Every column is fetched, but only _id and deleted are read from each row.
        Cursor cursor_folder = db.rawQuery("SELECT * FROM folder", null);
        if (cursor_folder != null) {
            if (cursor_folder.moveToFirst()) {
                do {
                    int ini_id= cursor_folder.getInt(cursor_folder.getColumnIndex("_id"));
                    int isDeleted = cursor_folder.getInt(cursor_folder.getColumnIndex("deleted"));
                    if (isDeleted == 0) {
                        ContentValues values = new ContentValues();
                        values.put("id_online", ini_id_online);
                        db.update("folder", values, Strings.concatIntString(ini_id,"_id = "), null);
                    } else {
                        db.delete("folder", "_id=" + ini_id, null);
                    }
                } while (cursor_folder.moveToNext());
            }
            cursor_folder.close();
        }

        // Items are processed after folders, and the same 0 is written to their folder link, so no
        // kept item still points at an online folder id.
        Cursor cursor_item = db.rawQuery("SELECT * FROM item", null);
        if (cursor_item != null) {
            if (cursor_item.moveToFirst()) {
                do {
                    int ini_id= cursor_item.getInt(cursor_item.getColumnIndex("_id"));
                    int isDeleted = cursor_item.getInt(cursor_item.getColumnIndex("deleted"));
                    if (isDeleted == 0) {
                        ContentValues values = new ContentValues();
                        values.put("id_online", ini_id_online);
                        values.put("folder_id_online", ini_id_online);
                        db.update("item", values, Strings.concatIntString(ini_id,"_id = "), null);
                    } else {
                        db.delete("item", "_id=" + ini_id, null);
                    }
                } while (cursor_item.moveToNext());
            }
            cursor_item.close();
        }
        // The database opened at the start is closed only after both tables are done.
        db.close();

    }
    //***********************************************END CALL FUNCTION***************************************************************

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow just closes this screen, and returning true marks the
            // selection as handled.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
