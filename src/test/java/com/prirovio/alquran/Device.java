/*
 * Fakes, inside the Robolectric sandbox, what the platform gives the sign-in flow: package entries
 * carrying the Play services version code and a signature, a network with internet, and a
 * credential service binder that answers get and clear requests. signInWith must run before the
 * app opens the account picker, since the binder it registers is what the picker reaches;
 * networkOn can be called alone where only connectivity matters. The answer is a Google ID
 * credential whose token is an unsigned JWT assembled with base64.
 */
package com.prirovio.alquran;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.credentials.ClearCredentialStateRequest;
import android.credentials.Credential;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.credentials.GetCredentialResponse;
import android.credentials.IClearCredentialStateCallback;
import android.credentials.ICredentialManager;
import android.credentials.IGetCredentialCallback;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.ICancellationSignal;
import android.os.RemoteException;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The device's part where the app asks the device about sign-in: Google Play services installed,
 * the network on, and the account picker answering the app's Google ID request with a Google ID
 * token for one address, or closed by the user when the address is null.
 */
final class Device {
    static void signInWith(String email) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Play services and the Play Store, signed with the Google certificate that Play services' own
        // check compares against (read from play-services-basement, which carries it).
        Field certs = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza");
        Method bytes = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf");
        certs.setAccessible(true);
        bytes.setAccessible(true);
        // Takes the first entry of the static array held in the field and converts it to bytes
        // through the method, giving the signature that both package entries carry.
        Signature google = new Signature((byte[]) bytes.invoke(Array.get(certs.get(null), 0)));
        for (String name : new String[]{"com.google.android.gms", "com.android.vending"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            // The entries report the exact version code the client library was built with, so its
            // version check sees them as current.
            info.versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            info.signatures = new Signature[]{google};
            // Installing into the shadow package manager makes both packages visible to lookups
            // for the rest of the test.
            shadowOf(context.getPackageManager()).installPackage(info);
        }
        networkOn();
        // Registered under the credential service name, so the credential manager in the app
        // reaches this object instead of a real system service.
        ShadowServiceManager.addBinderService(Context.CREDENTIAL_SERVICE, ICredentialManager.class, new ICredentialManager.Default() {
            @Override
            public ICancellationSignal executeGetCredential(GetCredentialRequest request, IGetCredentialCallback callback, String caller) throws RemoteException {
                // The request counts as a Google ID request when any of its options has the Google
                // ID token type.
                boolean asksGoogleId = request.getCredentialOptions().stream()
                        .anyMatch(o -> o.getType().equals(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL));
                // email is captured from signInWith; null stands for the user closing the picker,
                // and it wins over the type check.
                if (email == null) {
                    callback.onError(GetCredentialException.TYPE_USER_CANCELED, "The account picker was closed");
                } else if (!asksGoogleId) {
                    callback.onError(GetCredentialException.TYPE_NO_CREDENTIAL, "No Google ID asked for");
                } else {
                    // The address must contain '@' when not null: indexOf would give -1 and
                    // substring would throw.
                    String name = email.substring(0, email.indexOf('@'));
                    // The subject is the address's hashCode read as unsigned 32 bits, so it is
                    // never negative and stays the same for the same address; a hashCode of -1
                    // gives 4294967295.
                    String claims = "{\"iss\":\"https://accounts.google.com\",\"sub\":\"" + (email.hashCode() & 0xffffffffL)
                            + "\",\"email\":\"" + email + "\",\"name\":\"" + name + "\"}";
                    // Header with algorithm none, the claims, and an empty third part after the
                    // final dot: a JWT with no signature.
                    String token = base64("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64(claims) + ".";
                    callback.onResponse(new GetCredentialResponse(new Credential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL,
                            new GoogleIdTokenCredential.Builder().setId(email).setIdToken(token).setDisplayName(name).build().getData())));
                }
                // No cancellation signal is returned, since the answer has already been given
                // synchronously.
                return null;
            }

            @Override
            public ICancellationSignal clearCredentialState(ClearCredentialStateRequest request, IClearCredentialStateCallback callback, String caller) throws RemoteException {
                // Always succeeds, so signing out through the credential manager finishes without
                // waiting.
                callback.onSuccess();
                return null;
            }
        });
    }

    /** The device has a network with internet (the stand-in server stands for it). */
    static void networkOn() {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A capability set with only internet, attached to whatever network the shadow reports as
        // active.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
    }

    static String base64(String json) {
        // URL-safe alphabet without '=' padding, as JWT segments use; "{}" encodes to "e30".
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }
}
