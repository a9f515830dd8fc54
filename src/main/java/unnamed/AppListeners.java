/*
 * One class serves several callback interfaces, with the mode fixed at construction choosing the
 * behavior. For window insets it pads the view by the system bar insets: mode 6 pads only the top,
 * modes 7 and 20 pad left, right and bottom, and every other mode pads only the bottom. For Tink
 * it maps modes 26, 27 and 28 to AES-CTR-HMAC, AES-GCM and AES-GCM-SIV primitives, with AES-EAX
 * for any other mode. The task and search-close callbacks do nothing beyond returning, and
 * putPreference is an unrelated static helper.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.subtle.AesGcmSiv;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.subtle.AesEaxJce;
import com.google.crypto.tink.subtle.AesGcmJce;
import com.google.crypto.tink.subtle.EncryptThenAuthenticate;

import java.security.GeneralSecurityException;

public final class AppListeners implements
        OnApplyWindowInsetsListener,
        OnCompleteListener,
        OnSuccessListener,
        SearchView.OnCloseListener,
        PrimitiveConstructor.PrimitiveConstructionFunction {

    /**
     * One instance answers every implemented interface, so the same mode value decides both the
     * insets layout and the Tink primitive.
     */
    public final int mode;

    public AppListeners(final int mode) {
        this.mode = mode;
    }

    @Override
    public boolean onClose() {
        // Returning true reports the close as handled, so the SearchView skips its default close
        // handling.
        return true;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // systemBars covers both the status and navigation bars, so top and bottom come from
        // different bars.
        final Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        switch (mode) {
            case 0:
                // setPadding replaces all four sides, so any padding the view had before, such as
                // from its layout, is overwritten with zeros on the sides not set here.
                v.setPadding(0, 0, 0, systemInsets.bottom);
                break;

            case 2:
                v.setPadding(0, 0, 0, systemInsets.bottom);
                break;

            case 3:
                v.setPadding(0, 0, 0, systemInsets.bottom);
                break;

            case 6:
                v.setPadding(0, systemInsets.top, 0, 0);
                break;

            case 7:
                v.setPadding(systemInsets.left, 0, systemInsets.right, systemInsets.bottom);
                break;

            case 8:
                v.setPadding(0, 0, 0, systemInsets.bottom);
                break;

            case 9:
                v.setPadding(0, 0, 0, systemInsets.bottom);
                break;

            case 10:
                v.setPadding(0, 0, 0, systemInsets.bottom);
                break;

            case 11:
                v.setPadding(0, 0, 0, systemInsets.bottom);
                break;

            case 12:
                v.setPadding(0, 0, 0, systemInsets.bottom);
                break;

            case 13:
                v.setPadding(0, 0, 0, systemInsets.bottom);
                break;

            case 14:
                v.setPadding(0, 0, 0, systemInsets.bottom);
                break;

            case 15:
                v.setPadding(0, 0, 0, systemInsets.bottom);
                break;

            case 16:
                v.setPadding(0, 0, 0, systemInsets.bottom);
                break;

            case 17:
                v.setPadding(0, 0, 0, systemInsets.bottom);
                break;

            case 18:
                v.setPadding(0, 0, 0, systemInsets.bottom);
                break;

            case 19:
                v.setPadding(0, 0, 0, systemInsets.bottom);
                break;

            case 20:
                v.setPadding(systemInsets.left, 0, systemInsets.right, systemInsets.bottom);
                break;

            case 21:
                v.setPadding(0, 0, 0, systemInsets.bottom);
                break;

            case 22:
                v.setPadding(0, 0, 0, systemInsets.bottom);
                break;

            case 23:
                v.setPadding(0, 0, 0, systemInsets.bottom);
                break;

            default:
                v.setPadding(0, 0, 0, systemInsets.bottom);
        }
        // The insets are passed on as received rather than consumed.
        return insets;
    }

    @Override
    public void onComplete(Task task) {}

    @Override
    public void onSuccess(Object o) {}

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // The key must be of the type matching the mode; for example, mode 27 with an AesEaxKey
        // throws ClassCastException before any primitive is built.
        switch (mode) {
            case 26:
                return EncryptThenAuthenticate.create((AesCtrHmacAeadKey) key);

            case 27:
                return AesGcmJce.create((AesGcmKey) key);

            case 28:
                return AesGcmSiv.create((AesGcmSivKey) key);

            default:
                return AesEaxJce.create((AesEaxKey) key);
        }
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, without
     * reporting whether the write succeeded.
     */
    public static void putPreference(SharedPreferences preference, String key, boolean value) {
        final SharedPreferences.Editor pref = preference.edit();
        pref.putBoolean(key, value);
        pref.apply();
    }
}
