/*
 * Puts five credential conversions behind one Kotlin single-argument function and chooses among
 * them by the variant fixed at construction. invoke casts its argument to the type that conversion
 * expects and returns the utility's result unchanged.
 */
package unnamed;

import android.credentials.CredentialOption;
import android.service.credentials.Action;
import android.service.credentials.CreateEntry;
import android.service.credentials.CredentialEntry;

import androidx.credentials.provider.PendingIntentHandler;
import androidx.credentials.provider.utils.BeginCreateCredentialUtil;
import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import kotlin.jvm.functions.Function1;

public final class CredentialCompanionAdapter implements Function1 {

    // Selects which conversion this function performs.
    public final int variant;

    public CredentialCompanionAdapter(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument of the wrong runtime type for the chosen variant fails the cast with
        // ClassCastException.
        int i = this.variant;
        if (i == 0) {
            CreateEntry createEntry = (CreateEntry) obj;
            return BeginCreateCredentialUtil.Companion.b(createEntry);
        }
        if (i == 1) {
            Action action = (Action) obj;
            return BeginGetCredentialUtil.Companion.g(action);
        }
        if (i == 2) {
            CredentialEntry credentialEntry = (CredentialEntry) obj;
            return BeginGetCredentialUtil.Companion.o(credentialEntry);
        }
        // Every variant other than 0 to 3 lands here and treats the argument as a
        // CredentialOption.
        if (i != 3) {
            CredentialOption credentialOption = (CredentialOption) obj;
            return PendingIntentHandler.Api34Impl.Companion.a(credentialOption);
        }
        // Only variant 3 reaches here; like variant 1 it takes an Action, but it converts it with
        // l instead of g.
        Action action2 = (Action) obj;
        return BeginGetCredentialUtil.Companion.l(action2);
    }
}
