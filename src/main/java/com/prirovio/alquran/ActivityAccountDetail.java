/*
 * Profile screen for the signed-in Firebase user, showing photo, name and email, with logout and
 * delete buttons handed to listeners. Theme and fullscreen handling run before and after
 * super.onCreate the same way as in the account-delete screen. The activity closes without a
 * transition animation whenever no user is signed in, checked both in onCreate and on every
 * resume. Returning after a sign-out or deletion made elsewhere therefore dismisses it. The nested
 * credential callback only logs clearing errors.
 */
package com.prirovio.alquran;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.ClearCredentialException;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import unnamed.AccountDetailClickListener;
import unnamed.AppListeners;
import unnamed.InsetsHelper;

public class ActivityAccountDetail extends AppCompatActivity {
    public FirebaseAuth auth;
    /**
     * Self-reference set in onCreate right after super.onCreate.
     */
    public ActivityAccountDetail activity;
    public boolean lightTheme=true;
    /**
     * Opens the same preference file as the account-delete screen.
     */
    public SharedPreferences prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The dark style must be set before super.onCreate so the inflated views pick it up.
        App.instance.settings.load(this);
        if (!App.instance.settings.isLightTheme(this)) {
            setTheme(R.style.AndiThemeNoHeaderDark);
            lightTheme = false; //this boolean is used for logic color of other views in this activity
        }

        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_account_detail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.activity_title_account_detail));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        //handle insets window
        final RelativeLayout rootView = findViewById(R.id.rootView);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new AppListeners(2));
        //done handle inset

        //Hide statusbar and navigation bar
        Window window = getWindow();
        // API 30 and later use the insets controller for both bar types; older versions toggle
        // FLAG_FULLSCREEN and write the attributes back.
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
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            }
            window.setAttributes(attrs);
        }

        //Done Hide statusbar and navigation bar

        prefs = getSharedPreferences("remote_config_by_andi", MODE_PRIVATE);

        AppCompatImageView profilePhoto = findViewById(R.id.profilePhoto);
        TextView profileName = findViewById(R.id.profileName);
        // In the dark theme the divider and name are recoloured in code, because the layout
        // carries the light colours.
        if (!lightTheme){
            findViewById(R.id.pembatas).setBackgroundColor(ContextCompat.getColor(this, R.color.darkBgListDividerTerlihat));
            profileName.setTextColor(ContextCompat.getColor(this, R.color.textPrimaryDark));
        }
        MaterialButton btnLogout = findViewById(R.id.btnLogout);
        btnLogout.setOnClickListener(new AccountDetailClickListener(this, 1));
        MaterialButton btnDeleteAccount = findViewById(R.id.btnDeleteAccount);
        btnDeleteAccount.setOnClickListener(new AccountDetailClickListener(this, 0));
        auth = FirebaseAuth.getInstance();
        FirebaseUser currentUser = auth.getCurrentUser();
        if (currentUser != null) {
            // The photo is requested only when the account has a URL; otherwise the image view
            // keeps whatever the layout gives it.
            if (currentUser.getPhotoUrl()!= null) {
                Uri profileImage = currentUser.getPhotoUrl();
                try {
                    // Scaled centre-inside and cropped to a circle, with a placeholder while it
                    // loads; all disk caching is turned on.
                    Glide.with(this)
                            .load(profileImage)
                            .circleCrop()
                            .placeholder(R.drawable.ic_account_photo_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(profilePhoto);

                } catch (Exception e) {
                    // A failure while building the image request is printed, and the rest of the
                    // profile still fills in.
                    e.printStackTrace();
                }

            }
            // The name row is hidden when the account has no display name or when setting the text
            // throws.
            if (currentUser.getDisplayName() != null) {
                try{
                    profileName.setText(currentUser.getDisplayName());
                } catch (Exception e) {
                    profileName.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            } else {
                profileName.setVisibility(View.GONE);
            }
            TextView textInfo = findViewById(R.id.textInfo);
            // Without an email, textInfo keeps its layout text.
            if (currentUser.getEmail() != null) {
                try{
                    textInfo.setText(getString(R.string.auth_status_login, currentUser.getEmail()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        } else{
            // With no signed-in user, nothing is shown and the screen closes with transition
            // animation suppressed.
            overridePendingTransition(0, 0);
            finish();
            //nonaktifkan animasi transisi saat berpindah page
            overridePendingTransition(0, 0);
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == android.R.id.home) {
            overridePendingTransition(0, 0);
            finish();
            //nonaktifkan animasi transisi saat berpindah page
            overridePendingTransition(0, 0);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Clearing the stored credential state after logout; errors are only logged. */
    public static final class NestedClearCredentialStateCallback implements CredentialManagerCallback<Void, ClearCredentialException> {
        /**
         * The activity argument is accepted but not stored.
         */
        public NestedClearCredentialStateCallback(ActivityAccountDetail activity) {
        }

        /**
         * A successful clear needs no follow-up.
         */
        @Override
        public void onResult(Void result) {
        }

        @Override
        public void onError(@NonNull ClearCredentialException e) {
            Log.e("Credential", "Error clearing state", e);
        }
    }


    /**
     * auth is set in onCreate, so it is available here. If the user was signed out while this
     * screen was in the background, the screen closes instead of showing stale profile data.
     */
    @Override
    public final void onResume(){
        super.onResume();
        if (auth.getCurrentUser() == null) {
            overridePendingTransition(0, 0);
            finish();
            overridePendingTransition(0, 0);
        }
    }

}
