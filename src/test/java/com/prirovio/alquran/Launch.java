/*
 * Runs as a single JUnit test that plays a user from the command line: system properties pick the
 * account, the first screen and its extras, and a comma-separated list of steps. Screens live on a
 * stack of activity controllers. start pushes onto it, and follow, after letting the main looper
 * settle, opens each activity the top one started and pops the ones that finished, so after every
 * step the top of the stack is the screen in front. Before the screenshot, loadPages fetches each
 * WebView's page so its text prints with the rest.
 */
package com.prirovio.alquran;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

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
    /** The text of each page a WebView shows. */
    private static final Map<View, String> pages = new HashMap<>();
    /**
     * The screens in the order they were opened; the head is the one in front, and only it is
     * resumed.
     */
    private static final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * The toast seen after the previous step, so a step prints a toast only when a new one
     * appeared.
     */
    private static Toast toast;

    @Test
    public void launch() throws Exception {
        String account = System.getProperty("launch.account", "");
        // An account without '@' becomes null, which Device turns into a cancelled picker; an
        // empty property leaves the credential service unset.
        if (!account.isEmpty()) Device.signInWith(account.contains("@") ? account : null);
        String name = System.getProperty("launch.activity", "");
        if (!name.isEmpty()) {
            // A screen opened directly finds the app as after its first run: policy accepted, data unpacked.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("acceptPrivacy", true).apply();
            GzipBaseData.extractDatabases(RuntimeEnvironment.getApplication());
        }
        // With no activity named, the package manager's launch intent picks the MAIN/LAUNCHER
        // activity, as a launcher would.
        Intent intent = name.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID)
                : new Intent().setClassName(BuildConfig.APPLICATION_ID, "com.prirovio.alquran." + name);
        // For "PAGING=1,SURA=36" both extras go in as ints 1 and 36, "X=abc" goes in as the string
        // "abc", entries without '=' are skipped, and the limit of 2 keeps any later '=' inside
        // the value.
        for (String extra : System.getProperty("launch.extras", "").split(",")) {
            if (!extra.contains("=")) continue;
            String[] kv = extra.split("=", 2);
            try {
                intent.putExtra(kv[0], Integer.parseInt(kv[1]));
            } catch (NumberFormatException e) {
                intent.putExtra(kv[0], kv[1]);
            }
        }
        // Connectivity is faked only when a server address is set, so without it the app sees no
        // network.
        if (System.getProperty("alquran.server") != null) Device.networkOn();
        start(intent);
        Activity activity = follow();
        for (String step : System.getProperty("launch.click", "").split(",")) {
            if (step.isEmpty()) continue;
            System.out.println("> " + step);
            // "back" acts on the screen, not on a dialog, and follow then picks up the screen that
            // shows afterwards.
            if (step.equals("back")) activity.onBackPressed();
            else step(top(activity), step);
            activity = follow();
            if (ShadowToast.getLatestToast() != toast) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            // Always updated, so a toast that stays the latest is printed only once.
            toast = ShadowToast.getLatestToast();
        }
        System.out.println("== " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView().getRootView();
        // Pages are loaded before settling, so work the page callbacks post runs before the texts
        // are read.
        loadPages(root);
        settle();
        printTexts(root);
        // A showing dialog has its own window outside the activity's view tree, so its texts print
        // separately.
        if (top(activity) != root) printTexts(top(activity));
        // The bitmap takes the size the root was laid out at; a dialog's window is not drawn into
        // it.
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
        // Only a dialog that still shows counts; once dismissed, steps go back to the screen.
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView().getRootView();
    }

    /**
     * One step in the top window: "id=text" types into a view (or picks that item in a spinner);
     * "id" or "text" clicks the view of that id or text (a list row as a tap on it, else its nearest
     * clickable parent); a leading "~" long-presses instead.
     */
    private static void step(View window, String step) {
        boolean longPress = step.startsWith("~");
        // Drops a leading "~" and everything from the first "="; "~title" gives the name "title"
        // with a long press, and "query=abc" gives "query" with the value "abc".
        String name = step.replaceFirst("^~", "").replaceFirst("=.*", "");
        // getIdentifier returns 0 when no such id exists, so the app's ids are tried first, then
        // the platform's.
        int id = window.getResources().getIdentifier(name, "id", "com.prirovio.alquran");
        if (id == 0) id = window.getResources().getIdentifier(name, "id", "android");
        View view = id == 0 ? null : window.findViewById(id);
        // When the name is not an id, or that id is not in this window, the first visible view
        // showing that exact text is used.
        if (view == null) view = withText(window, name);
        assertNotNull("no view " + name, view);
        if (step.contains("=")) {
            String value = step.substring(step.indexOf('=') + 1);
            if (view instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view;
                for (int i = 0; i < list.getCount(); i++) {
                    // Every item whose text equals the value is selected in turn, so with
                    // duplicates the last one stays selected.
                    if (value.equals(String.valueOf(list.getItemAtPosition(i)))) list.setSelection(i);
                }
            } else {
                ((TextView) view).setText(value);
            }
            return;
        }
        // Walks from the found view up through its parents until one handles the click; a label
        // inside a clickable row reaches the row.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                // A row of a list or spinner goes through the AdapterView, which calls the item
                // listener with the row's position and id.
                int position = list.getPositionForView(v);
                if (longPress) list.getOnItemLongClickListener().onItemLongClick(list, v, position, list.getItemIdAtPosition(position));
                else list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            // performClick returns false when no listener ran, so a clickable view without a
            // listener lets the walk go on to its parent.
            if (longPress ? v.isLongClickable() && v.performLongClick() : v.isClickable() && v.performClick()) return;
        }
        // Reached when neither the view nor any parent took the click.
        fail("nothing to click at " + name);
    }

    private static View withText(View view, String text) {
        // Hidden and invisible views are skipped with their whole subtree, so only text a user
        // could see matches.
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares against the CharSequence directly, so styled text matches on its
        // characters alone.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        // Depth-first in child order; the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Opens a screen over the current one, which pauses (or goes, if it finished). */
    private static void start(Intent intent) throws Exception {
        // A screen that finished on its own is taken through stop and destroy before the new one
        // opens; otherwise it is only paused, as under a covering activity.
        if (!screens.isEmpty() && screens.peek().get().isFinishing()) screens.pop().pause().stop().destroy();
        else if (!screens.isEmpty()) screens.peek().pause();
        // Needs an intent with an explicit component; follow passes only such intents.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the new controller through create, start and resume before it becomes the
        // head.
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
            // getNextStartedActivity removes the intent it returns, so every intent is handled
            // once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Intents without a component, such as ones for other apps, are dropped here and the
            // loop goes on.
            if (next != null && next.getComponent() != null) {
                start(next);
            } else if (activity.isFinishing() && screens.size() > 1) {
                ActivityController<? extends Activity> finished = screens.pop().pause();
                // The one below resumes before the finished one stops and is destroyed, the order
                // Android follows when going back.
                screens.peek().resume();
                finished.stop().destroy();
            } else {
                return activity;
            }
        }
    }

    private static void settle() throws InterruptedException {
        // Twenty rounds of running posted messages, each followed by 100 ms, about 2 s in all, so
        // work on other threads can post its results and have them run.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    /** A WebView's request for a page, as a WebView hands it to its client. */
    static WebResourceRequest request(String url) {
        // Always a GET for the main frame, without a redirect, a gesture or headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    /**
     * Plays the device's WebView for a page it was told to load from the network: asks its client
     * (shouldInterceptRequest), else fetches the address as written, then tells the client that the
     * page finished or failed. The page's text is printed in the WebView's place.
     */
    private static void loadPages(View view) {
        if (view instanceof WebView) {
            WebView web = (WebView) view;
            String url = shadowOf(web).getLastLoadedUrl();
            WebViewClient client = shadowOf(web).getWebViewClient();
            // Only http and https addresses are fetched; asset and file pages, or a WebView with
            // no client, are left as they are.
            if (url == null || client == null || !url.startsWith("http")) return;
            WebResourceRequest request = request(url);
            // A non-null response from the client is used in place of the network, so pages the
            // app serves or routes itself load through it.
            WebResourceResponse page = client.shouldInterceptRequest(web, request);
            try (InputStream in = page != null ? page.getData() : new URL(url).openStream()) {
                // Tags are replaced by spaces and runs of whitespace folded; "<p>Al  Fatihah</p>"
                // is stored as "Al Fatihah".
                pages.put(web, new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim());
                client.onPageFinished(web, url);
            } catch (IOException e) {
                System.out.println("== page " + url + " not loaded: " + e);
                // A failed read is reported to the client with a null error object.
                client.onReceivedError(web, request, null);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) loadPages(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * Prints each visible non-empty text in depth-first order, and a WebView's page text at its
     * own place in that order.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (pages.containsKey(view)) System.out.println(pages.get(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
