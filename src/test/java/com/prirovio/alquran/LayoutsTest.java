/*
 * Finds every generated view binding class by listing its source files, then calls each one's
 * static inflate through reflection once per theme. A layout that fails to inflate, or lacks a
 * view the binding expects, throws, and assertNotNull names the file if inflate returns nothing.
 */
package com.prirovio.alquran;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;

/** Every view binding inflates its layout and finds each view it binds, in both themes. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyBindingInflates() throws Exception {
        // Relative to the working directory, so the test must run from the module folder;
        // listFiles returns null when the folder is missing.
        File[] bindings = new File("src/main/java/com/prirovio/alquran/databinding").listFiles();
        // A fresh activity per theme, so no views or inflater state from the first theme carry
        // into the second.
        for (int theme : new int[]{R.style.AndiThemeNoHeader, R.style.AndiThemeNoHeaderDark}) {
            // An activity, since the map screen's fragment container needs one.
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
            activity.setTheme(theme);
            LayoutInflater inflater = activity.getLayoutInflater();
            for (File file : bindings) {
                // The class name is the file name without ".java", in the binding package.
                Class<?> binding = Class.forName("com.prirovio.alquran.databinding." + file.getName().replace(".java", ""));
                Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                // A parent is passed with attachToParent false, so the layout's own layout params
                // are read without adding the view to it.
                assertNotNull(file.getName(), inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()), false));
            }
        }
    }
}
