package com.prirovio.alquran;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.prirovio.alquran.utils.GzipBaseData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Starts the app the way a launcher does and follows the screens it opens: the MAIN/LAUNCHER
 * activity, or {@code -Dlaunch.activity=ActivityQuran} with {@code -Dlaunch.extras=PAGING=1,SURA=36}
 * (ints where they parse, else strings; such a screen finds the app as after its first run), then
 * clicks the views named in {@code -Dlaunch.click=id,id}.
 * Prints the texts on screen and writes target/screen-<Activity>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    /** The text of each page a WebView shows. */
    private static final Map<View, String> pages = new HashMap<>();

    @Test
    public void launch() throws Exception {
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
        if (System.getProperty("alquran.server") != null) networkOn();
        Activity activity = follow(start(intent));
        for (String id : System.getProperty("launch.click", "").split(",")) {
            if (id.isEmpty()) continue;
            View view = activity.findViewById(activity.getResources().getIdentifier(id, "id", "com.prirovio.alquran"));
            assertNotNull("no view " + id, view);
            view.performClick();
            activity = follow(activity);
        }
        System.out.println("== " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView().getRootView();
        loadPages(root);
        settle();
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = "target/screen-" + activity.getClass().getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot " + file);
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        settle();
        return controller.get();
    }

    /** Lets background work and posted messages finish, then opens each screen the current one started. */
    private static Activity follow(Activity activity) throws Exception {
        settle();
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() != null; ) {
            activity = start(next);
        }
        return activity;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    /** The device has a network with internet (the stand-in server stands for it). */
    static void networkOn() {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
    }

    /** A WebView's request for a page, as a WebView hands it to its client. */
    static WebResourceRequest request(String url) {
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
            if (url == null || client == null || !url.startsWith("http")) return;
            WebResourceRequest request = request(url);
            WebResourceResponse page = client.shouldInterceptRequest(web, request);
            try (InputStream in = page != null ? page.getData() : new URL(url).openStream()) {
                pages.put(web, new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim());
                client.onPageFinished(web, url);
            } catch (IOException e) {
                System.out.println("== page " + url + " not loaded: " + e);
                client.onReceivedError(web, request, null);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) loadPages(((ViewGroup) view).getChildAt(i));
        }
    }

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
