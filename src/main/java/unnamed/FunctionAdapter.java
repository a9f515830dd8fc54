/*
 * Implements five functional interfaces in one class: Tink primitive construction plus RxJava
 * Function, Consumer, Predicate and BiFunction. The kind number picks a branch inside whichever
 * interface method is called. Most branches forward to a static member of
 * InAppMessageStreamManager or to a proto getter, while constructPrimitive builds Tink HPKE
 * decrypters and legacy hybrid wrappers. A kind a method does not list falls to that method's
 * default, so an instance must be used only through the interface its kind was made for. The
 * static helpers build a message and always throw.
 */
package unnamed;

import com.google.crypto.tink.HybridDecrypt;
import com.google.crypto.tink.HybridEncrypt;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.hybrid.HpkeParameters;
import com.google.crypto.tink.hybrid.HpkePrivateKey;
import com.google.crypto.tink.hybrid.HpkePublicKey;
import com.google.crypto.tink.hybrid.internal.HpkeAead;
import com.google.crypto.tink.hybrid.internal.HpkeDecrypt;
import com.google.crypto.tink.hybrid.internal.HpkeKdf;
import com.google.crypto.tink.hybrid.internal.HpkeKem;
import com.google.crypto.tink.hybrid.internal.HpkeKemPrivateKey;
import com.google.crypto.tink.hybrid.internal.HpkePrimitiveFactory;
import com.google.crypto.tink.hybrid.internal.LegacyFullHybridDecrypt;
import com.google.crypto.tink.hybrid.internal.LegacyFullHybridEncrypt;
import com.google.crypto.tink.internal.KeyManagerRegistry;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.OutputPrefixUtil;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.util.Bytes;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

import okio.Path;

public final class FunctionAdapter implements PrimitiveConstructor.PrimitiveConstructionFunction, Function, Consumer, BiFunction, Predicate {
    /**
     * Set once at construction. Every method reads it except the two-argument apply, which ignores
     * it.
     */
    public final int kind;

    public FunctionAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Puts the path's string form after str; for example "dir: " and the path a/b give "dir: a/b".
     */
    public static String concatWithPath(Path path, String str) {
        return new StringBuilder(str).append(path).toString();
    }

    /**
     * Always throws. The message is the two values joined with no separator, and a null prints as
     * "null".
     */
    public static void throwIoFailure(Object obj, Object obj2) throws IOException {
        throw new IOException("" + obj + obj2);
    }

    /**
     * Always throws IllegalStateException with str followed by obj; "bad state: " and 3 give "bad
     * state: 3".
     */
    public static void throwStateWithSuffix(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString().toString());
    }

    /**
     * The float is printed in Java's default form, so "scale=" and 0.5f give "scale=0.5".
     */
    public static void throwArgumentWithFloat(String str, float f) {
        throw new IllegalArgumentException(new StringBuilder(str).append(f).toString());
    }

    /**
     * Joins the values in argument order with no separators: "n=", 5, "/", 2, "!" give "n=5/2!".
     */
    public static void throwArgumentWithFields(String str, long j, Object obj, int i, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(j).append(obj).append(i).append(obj2).toString());
    }

    public static void throwArgumentWithValues(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    /**
     * A bad pattern makes String.format throw an IllegalFormatException, itself an
     * IllegalArgumentException subtype, so callers see that type either way.
     */
    public static void throwFormattedArgument(String str, Object[] objArr) {
        throw new IllegalArgumentException(String.format(str, objArr));
    }

    /**
     * This helper and the next one both throw IllegalStateException with str followed by obj.
     */
    public static void throwStateWithPrefix(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwStateWithDetail(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 6:
                InAppMessageStreamManager.i((Boolean) value);
                return;
            case 7:
                InAppMessageStreamManager.l((Throwable) value);
                return;
            case 10:
                InAppMessageStreamManager.s((FetchEligibleCampaignsResponse) value);
                return;
            case 12:
                InAppMessageStreamManager.y((Throwable) value);
                return;
            case 13:
                InAppMessageStreamManager.w((String) value);
                return;
            case 14:
                InAppMessageStreamManager.x((Throwable) value);
                return;
            case 16:
                InAppMessageStreamManager.t((Throwable) value);
                return;
            case 18:
                InAppMessageStreamManager.h((FetchEligibleCampaignsResponse) value);
                return;
            default:
                // Every unlisted kind lands here and must be given a Throwable.
                InAppMessageStreamManager.n((Throwable) value);
                return;
        }
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 3:
                return ((CampaignImpressionList) value).k();
            case 4:
                // Emits the list's elements one at a time in list order; an empty list completes
                // without emitting anything.
                return Observable.fromIterable((List) value);
            case 5:
                return ((CampaignImpression) value).getCampaignId();
            case 15:
                return InAppMessageStreamManager.z((Throwable) value);
            default:
                return InAppMessageStreamManager.b((CampaignProto.ThickContent) value);
        }
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        HpkeKem hpkeKemC;
        HpkeKdf hpkeKdfB;
        HpkeAead hpkeAeadA;
        int length;
        OutputPrefixType outputPrefixType;
        int i = this.kind;
        byte[] bArrC;
        switch (i) {
            case 0:
                HpkePrivateKey hpkePrivateKey = (HpkePrivateKey) key;
                HpkePublicKey hpkePublicKey = hpkePrivateKey.a;
                HpkeParameters hpkeParameters = hpkePublicKey.a;
                hpkeKemC = HpkePrimitiveFactory.c(hpkeParameters.a);
                hpkeKdfB = HpkePrimitiveFactory.b(hpkeParameters.b);
                hpkeAeadA = HpkePrimitiveFactory.a(hpkeParameters.c);
                HpkeParameters.KemId kemId = hpkeParameters.a;
                HpkeParameters.KemId kemId2 = HpkeParameters.KemId.DHKEM_X25519_HKDF_SHA256;
                // The length chosen here becomes the fifth HpkeDecrypt argument, for example 32
                // for X25519. A KEM outside these four is reported through ThrowHelper, and no
                // primitive is returned.
                if (kemId.equals(kemId2)) {
                    length = 32;
                } else if (kemId == HpkeParameters.KemId.DHKEM_P256_HKDF_SHA256) {
                    length = 65;
                } else if (kemId == HpkeParameters.KemId.DHKEM_P384_HKDF_SHA384) {
                    length = 97;
                } else {
                    if (kemId != HpkeParameters.KemId.DHKEM_P521_HKDF_SHA512) {
                        ThrowHelper.throwSecurity("Unrecognized HPKE KEM identifier");
                        return null;
                    }
                    length = 133;
                }
                int i2 = length;
                HpkePublicKey hpkePublicKey2 = hpkePrivateKey.a;
                HpkeParameters.KemId kemId3 = hpkePublicKey2.a.a;
                // The same four KEMs are checked again on the public key's parameters just before
                // the decrypter is built.
                if (!kemId3.equals(kemId2) && kemId3 != HpkeParameters.KemId.DHKEM_P256_HKDF_SHA256 && kemId3 != HpkeParameters.KemId.DHKEM_P384_HKDF_SHA384 && kemId3 != HpkeParameters.KemId.DHKEM_P521_HKDF_SHA512) {
                    ThrowHelper.throwSecurity("Unrecognized HPKE KEM identifier");
                    return null;
                }
                return new HpkeDecrypt(new HpkeKemPrivateKey(Bytes.b(hpkePrivateKey.b.d(SecretKeyAccess.a)), hpkePublicKey2.b), hpkeKemC, hpkeKdfB, hpkeAeadA, i2, hpkePrivateKey.f_3().e());
            case 1:
                LegacyProtoKey legacyProtoKey = (LegacyProtoKey) key;
                SecretKeyAccess secretKeyAccess = SecretKeyAccess.a;
                ProtoKeySerialization protoKeySerialization = legacyProtoKey.a;
                LegacyProtoKey.f(protoKeySerialization, secretKeyAccess);
                Integer numValueOf = protoKeySerialization.f;
                // The plain HybridDecrypt comes from KeyManagerRegistry; LegacyFullHybridDecrypt
                // then attaches the prefix bytes chosen below.
                HybridDecrypt hybridDecrypt = (HybridDecrypt) KeyManagerRegistry.d.a(HybridDecrypt.class, protoKeySerialization.a).getPrimitive(protoKeySerialization.c);
                outputPrefixType = protoKeySerialization.e;
                // The prefix depends on the OutputPrefixType ordinal. Ordinal 1 uses one builder
                // with the key id, 2 and 4 share another, and 3 uses a fixed prefix that ignores
                // the id. Any other ordinal is reported through ErrorLogger.fail, and null is
                // returned.
                int iOrdinal = outputPrefixType.ordinal();
                if (iOrdinal == 1) {
                    bArrC = OutputPrefixUtil.b(numValueOf).c();
                } else if (iOrdinal == 2) {
                    bArrC = OutputPrefixUtil.a(numValueOf).c();
                } else if (iOrdinal == 3) {
                    bArrC = OutputPrefixUtil.a.c();
                } else {
                    if (iOrdinal != 4) {
                        ErrorLogger.fail(outputPrefixType, "unknown output prefix type ");
                        return null;
                    }
                    bArrC = OutputPrefixUtil.a(numValueOf).c();
                }
                return new LegacyFullHybridDecrypt(hybridDecrypt, bArrC);
            default:
                // Mirrors kind 1 for encryption with the same prefix rules, but asks the registry
                // for HybridEncrypt and wraps the result in LegacyFullHybridEncrypt.
                LegacyProtoKey legacyProtoKey2 = (LegacyProtoKey) key;
                SecretKeyAccess secretKeyAccess2 = SecretKeyAccess.a;
                ProtoKeySerialization protoKeySerialization2 = legacyProtoKey2.a;
                LegacyProtoKey.f(protoKeySerialization2, secretKeyAccess2);
                Integer numValueOf2 = protoKeySerialization2.f;
                HybridEncrypt hybridEncrypt = (HybridEncrypt) KeyManagerRegistry.d.a(HybridEncrypt.class, protoKeySerialization2.a).getPrimitive(protoKeySerialization2.c);
                outputPrefixType = protoKeySerialization2.e;
                int iOrdinal2 = outputPrefixType.ordinal();
                if (iOrdinal2 == 1) {
                    bArrC = OutputPrefixUtil.b(numValueOf2).c();
                } else if (iOrdinal2 == 2) {
                    bArrC = OutputPrefixUtil.a(numValueOf2).c();
                } else if (iOrdinal2 == 3) {
                    bArrC = OutputPrefixUtil.a.c();
                } else {
                    if (iOrdinal2 != 4) {
                        ErrorLogger.fail(outputPrefixType, "unknown output prefix type ");
                        return null;
                    }
                    bArrC = OutputPrefixUtil.a(numValueOf2).c();
                }
                return new LegacyFullHybridEncrypt(hybridEncrypt, bArrC);
        }
    }

    @Override
    public boolean test(Object value) {
        switch (this.kind) {
            case 9:
                return InAppMessageStreamManager.q((InstallationIdResult) value);
            case 11:
                return InAppMessageStreamManager.g((Boolean) value);
            default:
                return InAppMessageStreamManager.A((Boolean) value);
        }
    }

    @Override
    public Object apply(Object value, Object value2) {
        return InstallationIdResult.create((String) value, (InstallationTokenResult) value2);
    }
}
