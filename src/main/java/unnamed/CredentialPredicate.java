/*
 * Filters objects in a stream or collection through one of four credential test helpers, where the
 * stored kind chooses which one. Kind 0 uses the create-credential helper e. Kinds 1, 2 and 3 or
 * higher use the get-credential helpers k, i and p. Each helper receives the stored function and
 * the element under test.
 */
package unnamed;

import androidx.credentials.provider.utils.BeginCreateCredentialUtil;
import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class CredentialPredicate implements Predicate {
    public final int kind;
    public final Function1 function;

    public CredentialPredicate(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int i = this.kind;
        // The stored Function1 is cast to CredentialQuery on every test call, so a function of any
        // other type throws ClassCastException when the first element is tested.
        CredentialQuery credentialQuery = (CredentialQuery) this.function;
        switch (i) {
            case 0:
                return ((BeginCreateCredentialUtil.Companion) null).e(credentialQuery, obj);
            case 1:
                return ((BeginGetCredentialUtil.Companion) null).k(credentialQuery, obj);
            case 2:
                return ((BeginGetCredentialUtil.Companion) null).i(credentialQuery, obj);
            default:
                return ((BeginGetCredentialUtil.Companion) null).p(credentialQuery, obj);
        }
    }
}
