package com.prirovio.alquran;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.prirovio.alquran.utils.GzipBaseData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Starts the app the way a launcher does and follows the screens it opens: the MAIN/LAUNCHER
 * activity, or {@code -Dlaunch.activity=ActivityQuran} with {@code -Dlaunch.extras=PAGING=1,SURA=36}
 * (ints where they parse, else strings; such a screen finds the app as after its first run), then
 * takes the steps in {@code -Dlaunch.click=id,text,~text,id=text,back} in the dialog on top or the
 * screen. {@code -Dlaunch.account=name@mail.example} plays the device for sign-in (see Device); a
 * value without "@" closes the account picker.
 * Prints the texts on screen and writes target/screen-<Activity>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    private static final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private static Toast toast;

    @Test
    public void launch() throws Exception {
        String account = System.getProperty("launch.account", "");
        if (!account.isEmpty()) Device.signInWith(account.contains("@") ? account : null);
        String name = System.getProperty("launch.activity", "");
        if (!name.isEmpty()) {
            // A screen opened directly finds the app as after its first run: policy accepted, data unpacked.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("acceptPrivacy", true).apply();
            GzipBaseData.extractImages(RuntimeEnvironment.getApplication());
        }
        Intent intent = name.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID)
                : new Intent().setClassName(BuildConfig.APPLICATION_ID, "com.prirovio.alquran." + name);
        for (String extra : System.getProperty("launch.extras", "").split(",")) {
            if (!extra.contains("=")) continue;
            String[] kv = extra.split("=", 2);
            try {
                intent.putExtra(kv[0], Integer.parseInt(kv[1]));
            } catch (NumberFormatException e) {
                intent.putExtra(kv[0], kv[1]);
            }
        }
        start(intent);
        Activity activity = follow();
        for (String step : System.getProperty("launch.click", "").split(",")) {
            if (step.isEmpty()) continue;
            System.out.println("> " + step);
            if (step.equals("back")) activity.onBackPressed();
            else step(top(activity), step);
            activity = follow();
            if (ShadowToast.getLatestToast() != toast) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            toast = ShadowToast.getLatestToast();
        }
        System.out.println("== " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView().getRootView();
        printTexts(root);
        if (top(activity) != root) printTexts(top(activity));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = "target/screen-" + activity.getClass().getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot " + file);
    }

    /** The dialog on top if one shows, else the screen. */
    private static View top(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView().getRootView();
    }

    /**
     * One step in the top window: "id=text" types into a view; "id" or "text" clicks the view of
     * that id or text (a list row as a tap on it, else its nearest clickable parent); a leading "~"
     * long-presses instead.
     */
    private static void step(View window, String step) {
        boolean longPress = step.startsWith("~");
        String name = step.replaceFirst("^~", "").replaceFirst("=.*", "");
        int id = window.getResources().getIdentifier(name, "id", "com.prirovio.alquran");
        if (id == 0) id = window.getResources().getIdentifier(name, "id", "android");
        View view = id == 0 ? null : window.findViewById(id);
        if (view == null) view = withText(window, name);
        assertNotNull("no view " + name, view);
        if (step.contains("=")) {
            ((TextView) view).setText(step.substring(step.indexOf('=') + 1));
            return;
        }
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                if (longPress) list.getOnItemLongClickListener().onItemLongClick(list, v, position, list.getItemIdAtPosition(position));
                else list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            if (longPress ? v.isLongClickable() && v.performLongClick() : v.isClickable() && v.performClick()) return;
        }
        fail("nothing to click at " + name);
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Opens a screen over the current one, which pauses (or goes, if it finished). */
    private static void start(Intent intent) throws Exception {
        if (!screens.isEmpty() && screens.peek().get().isFinishing()) screens.pop();
        else if (!screens.isEmpty()) screens.peek().pause();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(cls, intent).setup());
    }

    /**
     * Lets background work and posted messages finish, then opens each screen the current one
     * started, and goes back to the one below when it finished.
     */
    private static Activity follow() throws Exception {
        while (true) {
            settle();
            Activity activity = screens.peek().get();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
            } else if (activity.isFinishing() && screens.size() > 1) {
                screens.pop();
                screens.peek().resume();
            } else {
                return activity;
            }
        }
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
