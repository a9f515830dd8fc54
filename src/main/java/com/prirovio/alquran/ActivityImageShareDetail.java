/*
 * Builds an image card from verse text passed in the intent extras. It picks a base text size from
 * the total character count and the screen size class, and it scales the badge for large screens.
 * applyTextSettings then fills the text views from the activity's show flags and size fields. It
 * reads those fields on every call, so a change to them appears only when it runs again. Checkbox
 * and button listeners are created with this activity and an index, and the text block can be
 * dragged up and down. captureView draws an already measured view into a bitmap.
 */
package com.prirovio.alquran;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.text.LineBreaker;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.prirovio.alquran.arabic.TextViewArabic;
import com.prirovio.alquran.helpers.FontHelper;
import com.prirovio.alquran.tajweed.MyTajweed;
import com.prirovio.alquran.utils.FontCustomCache;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.BaseRequestOptions;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.Objects;

import unnamed.AppListeners;
import unnamed.CheckedChangeListener;
import unnamed.InsetsHelper;
import unnamed.ShareImageClickListener;

public class ActivityImageShareDetail extends AppCompatActivity {

    public static final int NO_FLAG = 0;
    public int imageResId;
    public boolean showArabic = true;
    public boolean showTajweed = true;
    public boolean showArabicNumber = true;
    public boolean showLatin = true;
    public boolean showTranslation = true;
    public final boolean showBadge = true;
    public int textSize = 14;
    /**
     * These starting values (9 and 19) come from the initial textSize of 14. onCreate recomputes
     * both as textSize minus and plus 6 once the real size is known.
     */
    public int smallTextSize = textSize - 5;
    public int largeTextSize = textSize + 5;
    /**
     * This self-reference is set in onCreate and used as the Context for the font and tajweed
     * helpers.
     */
    public ActivityImageShareDetail activity;
    public RelativeLayout imageContainer, transparentContainer;
    public RelativeLayout textContainer;
    public AppCompatImageView imageBg;
    public TextViewArabic arabicText;
    public TextView latinText;
    public AppCompatTextView saysText, translationText, qsText;
    public AppCompatCheckBox arabicCheck, tajweedCheck, arabicNumberCheck, latinCheck, translationCheck, badgeCheck;
    public AppCompatImageView badgeImage;
    public AppCompatTextView badgeDomain;
    /**
     * This is extra size added only to the Arabic text: 3 on large screens and 4 on extra-large
     * screens.
     */
    public int sizeBoost = 0;
    /**
     * This is the gap between the view's Y and the finger's raw Y at touch-down, kept so that
     * later move events shift the view by the finger's travel without a jump.
     */
    public float dragOffset;

    public String saysMessage = "";
    public String arabicVerse = "";
    public String arabicNumberText = "";
    public String latinVerse = "";
    public String translationVerse = "";
    public String qsReference = "";

    public boolean lightTheme = true;

    public static Bitmap captureView(View view) {

        // The size comes from the last measure pass. An unmeasured view has width or height 0, and
        // Bitmap.createBitmap throws IllegalArgumentException for that.
        Bitmap screenshot = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshot);
        // The view is laid out again at its current bounds so that draw renders at the position it
        // already has.
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(canvas);

        return screenshot;

    }

    @SuppressLint({})
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The theme must be chosen before super.onCreate so that the inflated layout picks it up.
        App.instance.settings.load(this);
        if (!App.instance.settings.isLightTheme(this)) {
            this.setTheme(R.style.AndiThemeNoHeaderDark);
            lightTheme = false;
        }

        super.onCreate(savedInstanceState);

        activity = this;
        // A zero transition removes the enter animation. onPause does the same for the exit
        // animation.
        overridePendingTransition(0, 0);
        setContentView(R.layout.activity_image_share_detail);

        CoordinatorLayout containerView = findViewById(R.id.rootView);
        ViewCompat.setOnApplyWindowInsetsListener(containerView, new AppListeners(8));


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Window window = getWindow();

        // On API 30 and up, the status and navigation bars are hidden or shown through
        // WindowInsetsController. Older versions set or clear FLAG_FULLSCREEN on the window
        // attributes instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController windowInsetsController = window.getInsetsController();
            if (windowInsetsController != null) {
                if (App.instance.settings.fullscreen) {
                    windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    InsetsHelper.setTransientSystemBars(windowInsetsController);
                } else {
                    windowInsetsController.show(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                }
            }
        } else {
            WindowManager.LayoutParams windowAttrs = window.getAttributes();
            if (App.instance.settings.fullscreen) {
                windowAttrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            } else {
                windowAttrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            }
            window.setAttributes(windowAttrs);
        }


        saysMessage = getResources().getString(R.string.msg_share_say);

        // finish() only schedules closing, so the rest of onCreate still runs. Without extras, the
        // verse fields keep their empty defaults.
        if (getIntent().getExtras() != null) {
            imageResId = Objects.requireNonNull(getIntent().getExtras()).getInt("imgResID");
            arabicVerse = Objects.requireNonNull(getIntent().getExtras()).getString("arabic");
            arabicNumberText = Objects.requireNonNull(getIntent().getExtras()).getString("arabicNumber");
            latinVerse = Objects.requireNonNull(getIntent().getExtras()).getString("latin");
            translationVerse = Objects.requireNonNull(getIntent().getExtras()).getString("translation");
            qsReference = Objects.requireNonNull(getIntent().getExtras()).getString("qs");
        } else {
            finish();
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            try {
                // Every "(" and ")" is removed for the toolbar title. The catch covers a null
                // qsReference when the "qs" extra is missing.
                String qs = qsReference.replaceAll("[()]", "");
                getSupportActionBar().setTitle(qs);
            } catch (java.lang.NullPointerException ignored) {
            }
        }

        imageContainer = findViewById(R.id.imageContainer);
        transparentContainer = findViewById(R.id.transparentContrainer);
        imageBg = findViewById(R.id.imageBg);

        Glide.with(this).load(imageResId).fitCenter().into(imageBg);

        // The bg1 background gets a plain white overlay, and every other image gets the bgShare80
        // colour.
        if (imageResId == R.drawable.bg1) {
            transparentContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        } else {
            transparentContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.bgShare80));
        }

        badgeImage = findViewById(R.id.badgeImage);
        badgeDomain = findViewById(R.id.badgeDomain);

        // Java string concatenation turns a null part into the four characters "null", so a
        // missing extra still adds to the count.
        String allText = arabicVerse + arabicNumberText + latinVerse + translationVerse;
        int allCharacters = allText.length();

        // Both checks mask the same screenLayout size bits, so at most one is true. As a result,
        // at most one badge block below runs, and sizeBoost gets at most one value.
        boolean sLarge = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE;
        boolean xLarge = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int densityDpi = metrics.densityDpi;

        if (sLarge) {
            sizeBoost = 3;
            // Layout params are in pixels, so screens at mdpi (160 dpi) or lower get the smaller
            // pixel sizes. For example, a large-screen badge is 133×22 px there and 217×36 px
            // above it.
            if (densityDpi <= DisplayMetrics.DENSITY_MEDIUM) { // 160 (mdpi)
                badgeImage.getLayoutParams().width = 133;
                badgeImage.getLayoutParams().height = 22;
                badgeImage.requestLayout();
                badgeDomain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
            } else {
                badgeImage.getLayoutParams().width = 217;
                badgeImage.getLayoutParams().height = 36;
                badgeImage.requestLayout();
                badgeDomain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            }
        }
        if (xLarge) {
            sizeBoost = 4;
            if (densityDpi <= DisplayMetrics.DENSITY_MEDIUM) { // 160 (mdpi)
                badgeImage.getLayoutParams().width = 224;
                badgeImage.getLayoutParams().height = 37;
                badgeImage.requestLayout();
                badgeDomain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.0f);
            } else {
                badgeImage.getLayoutParams().width = 424;
                badgeImage.getLayoutParams().height = 70;
                badgeImage.requestLayout();
                badgeDomain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26.0f);
            }
        }

        // The first test catches more than 3000 characters, and the rest are checked in rising
        // order. For example, 500 characters fall into the "< 800" branch and give 12, or 18 on
        // large or 28 on extra-large screens. A count of exactly 3000 matches no branch, so
        // textSize stays 14 and Latin stays shown. From 2000 characters up, the Latin line is
        // hidden.
        if (allCharacters > 3000) {
            showLatin = false;
            textSize = 6;
            if (sLarge) {
                textSize = 11;
            }
            if (xLarge) {
                textSize = 16;
            }
        } else if (allCharacters < 100) {
            textSize = 14;
            if (sLarge) {
                textSize = 30;
            }
            if (xLarge) {
                textSize = 36;
            }
        } else if (allCharacters < 420) {
            textSize = 13;
            if (sLarge) {
                textSize = 26;
            }
            if (xLarge) {
                textSize = 33;
            }
        } else if (allCharacters < 800) {
            textSize = 12;
            if (sLarge) {
                textSize = 18;
            }
            if (xLarge) {
                textSize = 28;
            }
        } else if (allCharacters < 1050) {
            textSize = 11;
            if (sLarge) {
                textSize = 17;
            }
            if (xLarge) {
                textSize = 26;
            }
        } else if (allCharacters < 1300) {
            textSize = 10;
            if (sLarge) {
                textSize = 16;
            }
            if (xLarge) {
                textSize = 24;
            }
        } else if (allCharacters < 1600) {
            textSize = 9;
            if (sLarge) {
                textSize = 14;
            }
            if (xLarge) {
                textSize = 22;
            }
        } else if (allCharacters < 2000) {
            textSize = 8;
            if (sLarge) {
                textSize = 12;
            }
            if (xLarge) {
                textSize = 20;
            }
        } else if (allCharacters < 3000) {
            showLatin = false;
            textSize = 7;
            if (sLarge) {
                textSize = 11;
            }
            if (xLarge) {
                textSize = 18;
            }
        }

        // Screen width in dp
        float widthDp = metrics.widthPixels / metrics.density;

        boolean sSmall = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL;
        boolean sNormal = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL;
        // Small screens, and normal screens at most 320 dp wide, lose 4 sp. For example, 12
        // becomes 8, and the 6 used for more than 3000 characters becomes 2.
        if (sSmall || (sNormal && widthDp <= 320.0f)) {
            textSize = textSize - 4;
        }

        // With textSize 12, these become 6 and 18.
        smallTextSize = textSize - 6;
        largeTextSize = textSize + 6;

        textContainer = findViewById(R.id.textContainer);

        arabicCheck = findViewById(R.id.checkArabic);
        tajweedCheck = findViewById(R.id.checkTajweed);
        arabicNumberCheck = findViewById(R.id.checkArabicNumber);
        latinCheck = findViewById(R.id.checkLatin);
        translationCheck = findViewById(R.id.checkTranslation);
        badgeCheck = findViewById(R.id.checkBadge);

        saysText = findViewById(R.id.tvSays);
        arabicText = findViewById(R.id.tvArabic);
        latinText = findViewById(R.id.tvLatin);
        translationText = findViewById(R.id.tvTranslation);
        qsText = findViewById(R.id.tvQs);

        // The text is rendered once with the size and flags worked out above, before any checkbox
        // listener exists.
        applyTextSettings();

        textContainer.setOnTouchListener(new DragUpDownTextView());

        // Each box is checked before its listener is attached, so the initial setChecked does not
        // fire the callback. Each listener gets a distinct index from 0 to 5.
        arabicCheck.setChecked(showArabic);
        arabicCheck.setOnCheckedChangeListener(new CheckedChangeListener(this, 5));

        tajweedCheck.setChecked(showTajweed);
        tajweedCheck.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));

        arabicNumberCheck.setChecked(showArabicNumber);
        arabicNumberCheck.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));

        latinCheck.setChecked(showLatin);
        latinCheck.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));

        translationCheck.setChecked(showTranslation);
        translationCheck.setOnCheckedChangeListener(new CheckedChangeListener(this, 3));

        badgeCheck.setChecked(showBadge);
        badgeCheck.setOnCheckedChangeListener(new CheckedChangeListener(this, 4));

        AppCompatImageButton btnPlus = findViewById(R.id.btnPlus);
        AppCompatImageButton btnMinus = findViewById(R.id.btnMinus);

        // The index (0, 1 or 2) is what separates the plus button, the minus button and the
        // floating button inside the shared listener class.
        btnPlus.setOnClickListener(new ShareImageClickListener(this, 0));
        btnMinus.setOnClickListener(new ShareImageClickListener(this, 1));

        ExtendedFloatingActionButton fabShare = findViewById(R.id.fabShare);
        // The floating button's tint follows the theme picked in onCreate.
        fabShare.setBackgroundTintList(ContextCompat.getColorStateList(this, lightTheme ? R.color.accentOneLight : R.color.accentOneDark));
        fabShare.setOnClickListener(new ShareImageClickListener(this, 2));

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The toolbar's up arrow closes this screen. Other items go to the default handling.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Rebuilds every text view from the current fields. Hidden parts are set to GONE, so they take
     * no space in the card.
     */
    @SuppressLint({})
    public final void applyTextSettings() {

        saysText.setText(saysMessage);
        // The header line is 3 sp below the base size, and the reference at the end is 1 sp below
        // it.
        saysText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize - 3);
        if (showArabic) {
            arabicText.setVisibility(View.VISIBLE);
            arabicText.setGravity(Gravity.CENTER);
            // With the "hafs.ttf" font (a non-zero font type), Arabic gets 5 sp extra, otherwise
            // 3, plus sizeBoost. For example, base 18 on a large screen gives 18 + 3 + 3 = 24, or
            // 26 with the other font. setTextSize without a unit uses sp.
            int boostSize = App.instance.settings.arabicFontType != 0 ? 5 : 3;
            arabicText.setTextSize(textSize + boostSize + sizeBoost);

            String arabicVerseResult = arabicVerse;
            if (showArabicNumber) {
                // The number text is joined straight onto the end of the verse, with no separator
                // added here.
                arabicVerseResult = new StringBuilder(arabicVerse).append(arabicNumberText).toString();
            }

            if (showTajweed) {
                // Every boolean option is passed as true. The colouring runs on the joined string,
                // so it covers the appended number as well.
                final SpannableString arabicSpannable = MyTajweed.applyTajweedColors(activity, arabicVerseResult, true, true, true, true, true, true, true, true, true);
                arabicText.setText(arabicSpannable);
            } else {
                arabicText.setText(arabicVerseResult);
            }

            String arabicFontFile = "qalammajeed3.ttf";
            if (App.instance.settings.arabicFontType != 0) {
                arabicFontFile = "hafs.ttf";
            }
            if (arabicFontFile.length() != 0) {
                Typeface typeface = FontCustomCache.loadFont(activity, arabicFontFile);
                // If the font cannot be loaded, the view keeps its current typeface.
                if (typeface != null) {
                    arabicText.setTypeface(typeface);
                }
            }
        } else {
            arabicText.setVisibility(View.GONE);
        }

        if (showLatin) {

            latinText.setVisibility(View.VISIBLE);

            // Latin font type 1 shows the Latin verse as plain text in times.ttf. Any other type
            // parses it as legacy HTML and uses rr.ttf.
            if (App.instance.settings.latinFontType == 1) {

                latinText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                FontHelper.applyCustomTypeface(latinText, "times.ttf", activity);
                latinText.setText(latinVerse);

                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        latinText.setBreakStrategy(LineBreaker.BREAK_STRATEGY_SIMPLE);
                    } else {
                        latinText.setBreakStrategy(LineBreaker.BREAK_STRATEGY_SIMPLE);
                    }
                } catch (Exception ignored) {}

            } else {

                latinText.setText(Html.fromHtml(latinVerse, Html.FROM_HTML_MODE_LEGACY));
                latinText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                FontHelper.applyCustomTypeface(latinText, "rr.ttf", activity);

            }

        } else {
            latinText.setVisibility(View.GONE);
        }

        if (showTranslation) {
            translationText.setVisibility(View.VISIBLE);
            translationText.setText(translationVerse);
            // The translation is 2 sp above the base size and uses the compat variant of the
            // typeface helper.
            translationText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize + 2);
            FontHelper.applyCustomTypefaceCompat(translationText, "rrurdu.ttf", activity);
        } else {
            translationText.setVisibility(View.GONE);
        }

        qsText.setText(qsReference);
        qsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize - 1);

    }

    @Override
    public final void onPause() {
        super.onPause();
        // This matches the zero transition in onCreate, so leaving the screen is not animated
        // either.
        overridePendingTransition(0, 0);
    }

    /**
     * Moves the touched view only vertically, following the finger. It writes the shared
     * dragOffset field of the enclosing activity.
     */
    public class DragUpDownTextView implements View.OnTouchListener {

        @SuppressLint({})
        @Override
        public boolean onTouch(View view, MotionEvent event) {

            // The mask strips the pointer-index bits, so multi-touch down and up events match
            // their base constants.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {

                case MotionEvent.ACTION_DOWN:
                    // For example, a view at Y 200 touched at raw Y 500 gives an offset of -300.
                    // Moving the finger to 560 then puts the view at 260, the same 60 px the
                    // finger moved.
                    dragOffset = view.getY() - event.getRawY();
                    break;

                case MotionEvent.ACTION_UP:
                    break;

                case MotionEvent.ACTION_POINTER_DOWN:
                    break;

                case MotionEvent.ACTION_POINTER_UP:
                    break;

                case MotionEvent.ACTION_MOVE:
                    float newY = event.getRawY() + dragOffset;
                    // A zero duration applies the new Y at once, so the view tracks the finger
                    // without lag.
                    view.animate().y(newY).setDuration(0).start();
                    break;

                default:
                    // Any other action, such as cancel, is left unconsumed. Returning true for
                    // ACTION_DOWN is what keeps the later move events coming to this listener.
                    return false;

            }
            return true;
        }

    }

}
