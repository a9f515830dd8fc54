/*
 * Shared callback object that implements several Tink and Firebase function interfaces, with the
 * kind field choosing the behaviour inside each one. For Tink it turns protobuf key serializations
 * into key objects, covering ECIES-AEAD-HKDF private keys and Ed25519 public and private keys. It
 * also converts Ed25519 keys and parameters back to serializations and hands Ed25519 keys to the
 * sign or verify classes. For Firebase it provides version extractors, a Task continuation and a
 * success listener, each of which delegates to a static method. Static helpers build strings,
 * null-check arguments and throw exceptions with concatenated messages.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.hybrid.EciesParameters;
import com.google.crypto.tink.hybrid.EciesPrivateKey;
import com.google.crypto.tink.hybrid.EciesPublicKey;
import com.google.crypto.tink.hybrid.internal.EciesProtoSerialization;
import com.google.crypto.tink.internal.BigIntegerEncoding;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.proto.EciesAeadHkdfPrivateKey;
import com.google.crypto.tink.proto.EciesAeadHkdfPublicKey;
import com.google.crypto.tink.proto.Ed25519KeyFormat;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.signature.Ed25519Parameters;
import com.google.crypto.tink.signature.Ed25519PrivateKey;
import com.google.crypto.tink.signature.Ed25519PublicKey;
import com.google.crypto.tink.signature.internal.Ed25519ProtoSerialization;
import com.google.crypto.tink.subtle.Ed25519Sign;
import com.google.crypto.tink.subtle.Ed25519Verify;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBigInteger;
import com.google.crypto.tink.util.SecretBytes;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.ExceptionHelper;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.spec.ECPoint;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.reactivestreams.Subscriber;

/**
 * onSuccess, parseParameters and serializeParameters ignore kind and behave the same for every
 * instance. The other methods switch on kind, and the constructor accepts any int, so values that
 * match no case fall to each switch's default branch.
 */
public final class TinkFirebaseAdapter implements KeyParser.KeyParsingFunction, PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, Continuation, LibraryVersionComponent.VersionExtractor, OnSuccessListener {
    // Selects which of the shared callback implementations this instance performs.
    public final int kind;

    public TinkFirebaseAdapter(int i) {
        this.kind = i;
    }

    /**
     * The prefix goes first and the file's toString second. For example, "path: " and file /tmp/a
     * give "path: /tmp/a".
     */
    public static String concatFile(File file, String str) {
        return new StringBuilder(str).append(file).toString();
    }

    /**
     * For example, "ab" and 'c' give "abc". A null str throws NullPointerException from the
     * StringBuilder constructor.
     */
    public static String append(String str, char ch) {
        return new StringBuilder(str).append(ch).toString();
    }

    /**
     * Builds str, then the fragment's toString, then str2. A null fragment or null str2 is
     * appended as "null".
     */
    public static String appendFragment(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    /**
     * Concatenates the four strings in argument order. Later null arguments append "null", but a
     * null first argument throws NullPointerException.
     */
    public static String appendAll(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    // Null-checks the first four sequences, then starts a builder with the fifth.
    public static StringBuilder builderOfSequence(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, CharSequence charSequence4, CharSequence charSequence5) {
        // getClass() is called only to force a NullPointerException on a null argument; the
        // returned class is discarded.
        charSequence.getClass();
        charSequence2.getClass();
        charSequence3.getClass();
        charSequence4.getClass();
        // The first four sequences never reach the result. Only the fifth is appended, and a null
        // fifth appends "null".
        return new StringBuilder().append(charSequence5);
    }

    /**
     * Same shape as builderOfSequence, but the fourth checked argument is a Function2, which is
     * never invoked.
     */
    public static StringBuilder builderOfSequenceWithFunction(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, Function2 function2, CharSequence charSequence4) {
        charSequence.getClass();
        charSequence2.getClass();
        charSequence3.getClass();
        function2.getClass();
        return new StringBuilder().append(charSequence4);
    }

    /**
     * Checks all five arguments for null and returns a new empty builder. None of the arguments is
     * used after the check.
     */
    public static StringBuilder emptyBuilder(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, CharSequence charSequence4, Function2 function2) {
        charSequence.getClass();
        charSequence2.getClass();
        charSequence3.getClass();
        charSequence4.getClass();
        function2.getClass();
        return new StringBuilder();
    }

    /**
     * The int sum wraps on overflow before boxing. For example, Integer.MAX_VALUE and 1 reach
     * function1 as Integer.MIN_VALUE.
     */
    public static void invokeWithSum(int i, int i2, Function1 function1) {
        function1.invoke(Integer.valueOf(i + i2));
    }

    /**
     * Always throws. The message is str, then the index, then both objects; for example, "bad ",
     * 3, "x", "y" give "bad 3xy".
     */
    public static void throwWithIndex(int i, String str, Object obj, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(i).append(obj).append(obj2).toString());
    }

    /**
     * Only the second AtomicThrowable feeds ExceptionHelper.b, whose result is sent to
     * subscriber.onError. The first is null-checked and otherwise unused.
     */
    public static void emitError(AtomicThrowable atomicThrowable, AtomicThrowable atomicThrowable2, Subscriber subscriber) {
        atomicThrowable.getClass();
        subscriber.onError(ExceptionHelper.b(atomicThrowable2));
    }

    /**
     * Throws NullPointerException if any of the three sequences is null and does nothing else.
     */
    public static void checkNotNull(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3) {
        charSequence.getClass();
        charSequence2.getClass();
        charSequence3.getClass();
    }

    public static void throwIllegalArgument(Object obj, Object obj2) {
        // Both objects are rendered by string concatenation, so null arguments appear as "null".
        // For example, null and 5 give the message "null5".
        throw new IllegalArgumentException("" + obj + obj2);
    }

    /**
     * Always throws a checked IOException whose message is str followed by the four objects in
     * order.
     */
    public static void throwIOException(String str, Object obj, Object obj2, Object obj3, Object obj4) throws IOException {
        throw new IOException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString());
    }

    /**
     * Uses the same message layout as throwIOException but throws an unchecked exception, so
     * callers need no throws clause.
     */
    public static void throwIllegalState(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString());
    }

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        switch (this.kind) {
            case 1:
                return Ed25519Sign.a((Ed25519PrivateKey) key);
            default:
                return Ed25519Verify.a((Ed25519PublicKey) key);
        }
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public String extract(Object obj) {
        // Kinds 16, 17 and 18 map to FirebaseCommonRegistrar c, b and d, and any other kind uses
        // a. The argument must be a Context.
        switch (this.kind) {
            case 16:
                return FirebaseCommonRegistrar.c((Context) obj);
            case 17:
                return FirebaseCommonRegistrar.b((Context) obj);
            case 18:
                return FirebaseCommonRegistrar.d((Context) obj);
            default:
                return FirebaseCommonRegistrar.a((Context) obj);
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        FirebaseInAppMessaging.b((String) obj);
    }

    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        Key key = null;
        // Only proto-backed serializations are supported; any other Serialization subtype throws
        // ClassCastException.
        ProtoKeySerialization protoKeySerialization = (ProtoKeySerialization) serialization;
        // Kind 0 parses ECIES private keys, kind 6 parses Ed25519 public keys, and any other kind
        // parses Ed25519 private keys. Each branch checks the type URL before parsing anything.
        switch (this.kind) {
            case 0: {
                ParametersSerializer<EciesParameters, ProtoParametersSerialization> serializer = EciesProtoSerialization.a;
                String typeUrl = protoKeySerialization.a;
                Integer idRequirement = protoKeySerialization.f;
                if (typeUrl.equals("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey")) {
                    try {
                        // A malformed buffer raises InvalidProtocolBufferException, which is
                        // routed to SecurityErrors.fail below.
                        EciesAeadHkdfPrivateKey protoPrivateKey = EciesAeadHkdfPrivateKey.n(protoKeySerialization.c, ExtensionRegistryLite.b());
                        // The private key and its embedded public key must each pass the version-0
                        // check. A failure throws GeneralSecurityException, which the catch below
                        // does not intercept, so it reaches the caller.
                        if (protoPrivateKey.k() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        EciesAeadHkdfPublicKey protoPublicKey = protoPrivateKey.j();
                        if (protoPublicKey.m() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        EciesParameters parameters = EciesProtoSerialization.a(protoKeySerialization.e, protoPublicKey.l());
                        // X25519 keys are raw byte strings, wrapped as Bytes and SecretBytes.
                        // Other curves instead decode the public point's two coordinates and the
                        // private value as BigIntegers.
                        if (parameters.a.equals(EciesParameters.CurveType.X25519)) {
                            EciesPublicKey publicKey = EciesPublicKey.g(parameters, Bytes.b(protoPublicKey.n().toByteArray()), idRequirement);
                            byte[] privateKeyBytes = protoPrivateKey.i().toByteArray();
                            // SecretKeyAccess.a runs on the token before any secret material is
                            // wrapped with it, in every private-key branch.
                            SecretKeyAccess.a(secretKeyAccess);
                            key = EciesPrivateKey.g(publicKey, SecretBytes.a(privateKeyBytes, secretKeyAccess));
                        } else {
                            // The public point's coordinates come from n() and o(), each decoded
                            // through BigIntegerEncoding.a.
                            EciesPublicKey publicKey = EciesPublicKey.h(parameters, new ECPoint(BigIntegerEncoding.a(protoPublicKey.n().toByteArray()), BigIntegerEncoding.a(protoPublicKey.o().toByteArray())), idRequirement);
                            BigInteger privateValue = BigIntegerEncoding.a(protoPrivateKey.i().toByteArray());
                            SecretKeyAccess.a(secretKeyAccess);
                            key = EciesPrivateKey.h(publicKey, SecretBigInteger.b(privateValue, secretKeyAccess));
                        }
                    } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                        SecurityErrors.fail("Parsing EcdsaPrivateKey failed");
                    }
                } else {
                    ArgumentErrors.failWithValue(protoKeySerialization.a, "Wrong type URL in call to EciesProtoSerialization.parsePrivateKey: ");
                }
                // Null is returned only if failWithValue or fail returns normally instead of
                // throwing.
                return key;
            }
            case 6: {
                ParametersSerializer<Ed25519Parameters, ProtoParametersSerialization> serializer = Ed25519ProtoSerialization.a;
                // Kind 6 accepts only the Ed25519 public key type URL.
                if (protoKeySerialization.a.equals("type.googleapis.com/google.crypto.tink.Ed25519PublicKey")) {
                    try {
                        com.google.crypto.tink.proto.Ed25519PublicKey protoPublicKey = com.google.crypto.tink.proto.Ed25519PublicKey.k(protoKeySerialization.c, ExtensionRegistryLite.b());
                        if (protoPublicKey.h() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        key = Ed25519PublicKey.g(Ed25519ProtoSerialization.g.b(protoKeySerialization.e), Bytes.b(protoPublicKey.g().toByteArray()), protoKeySerialization.f);
                    } catch (InvalidProtocolBufferException e) {
                        SecurityErrors.fail("Parsing Ed25519PublicKey failed");
                    }
                } else {
                    ArgumentErrors.failWithValue(protoKeySerialization.a, "Wrong type URL in call to Ed25519ProtoSerialization.parsePublicKey: ");
                }
                return key;
            }
            default: {
                ParametersSerializer<Ed25519Parameters, ProtoParametersSerialization> serializer = Ed25519ProtoSerialization.a;
                // Default kinds accept only the Ed25519 private key type URL.
                if (protoKeySerialization.a.equals("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey")) {
                    try {
                        com.google.crypto.tink.proto.Ed25519PrivateKey protoPrivateKey = com.google.crypto.tink.proto.Ed25519PrivateKey.n(protoKeySerialization.c, ExtensionRegistryLite.b());
                        if (protoPrivateKey.k() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // The embedded public key is checked and rebuilt first, then paired with
                        // the private bytes. The returned private key therefore always carries its
                        // public half.
                        com.google.crypto.tink.proto.Ed25519PublicKey protoPublicKey = protoPrivateKey.j();
                        if (protoPublicKey.h() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        Ed25519PublicKey publicKey = Ed25519PublicKey.g(Ed25519ProtoSerialization.g.b(protoKeySerialization.e), Bytes.b(protoPublicKey.g().toByteArray()), protoKeySerialization.f);
                        byte[] privateKeyBytes = protoPrivateKey.i().toByteArray();
                        SecretKeyAccess.a(secretKeyAccess);
                        key = Ed25519PrivateKey.h(publicKey, SecretBytes.a(privateKeyBytes, secretKeyAccess));
                    } catch (InvalidProtocolBufferException e) {
                        SecurityErrors.fail("Parsing Ed25519PrivateKey failed");
                    }
                } else {
                    ArgumentErrors.failWithValue(protoKeySerialization.a, "Wrong type URL in call to Ed25519ProtoSerialization.parsePrivateKey: ");
                }
                return key;
            }
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        // Ignores kind and handles only key templates whose type URL names the Ed25519 private
        // key.
        ProtoParametersSerialization protoParametersSerialization = (ProtoParametersSerialization) serialization;
        ParametersSerializer<Ed25519Parameters, ProtoParametersSerialization> serializer = Ed25519ProtoSerialization.a;
        boolean equals = protoParametersSerialization.b.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey");
        KeyTemplate keyTemplate = protoParametersSerialization.b;
        if (equals) {
            try {
                // The template value is parsed as an Ed25519KeyFormat only for this version check;
                // nothing else from it is used.
                if (Ed25519KeyFormat.f(keyTemplate.k(), ExtensionRegistryLite.b()).e() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
            } catch (InvalidProtocolBufferException e) {
                SecurityErrors.failWithCause("Parsing Ed25519Parameters failed: ", e);
                // This return is reached only if failWithCause returns normally.
                return null;
            }
            // The output prefix type is the only part of the template that shapes the resulting
            // Ed25519Parameters.
            Ed25519Parameters.Variant variant = Ed25519ProtoSerialization.g.b(keyTemplate.getOutputPrefixType());
            return new Ed25519Parameters(variant);
        }
        ArgumentErrors.fail(TemplateFormatter.appendTypeUrl(keyTemplate, new StringBuilder("Wrong type URL in call to Ed25519ProtoSerialization.parseParameters: ")));
        return null;
    }

    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // Kind 5 serializes a public key, and every other kind serializes a private key, so the
        // key must match the kind.
        switch (this.kind) {
            case 5: {
                Ed25519PublicKey publicKey = (Ed25519PublicKey) key;
                ParametersSerializer<Ed25519Parameters, ProtoParametersSerialization> serializer = Ed25519ProtoSerialization.a;
                // Public keys are tagged ASYMMETRIC_PUBLIC and carry only the key bytes inside an
                // Ed25519PublicKey proto.
                return ProtoKeySerialization.a("type.googleapis.com/google.crypto.tink.Ed25519PublicKey", com.google.crypto.tink.proto.Ed25519PublicKey.i().setKeyValue(ByteString.copyFrom(publicKey.b.c())).build().toByteString(), KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC, Ed25519ProtoSerialization.g.c(publicKey.a.a), publicKey.d);
            }
            default: {
                Ed25519PrivateKey privateKey = (Ed25519PrivateKey) key;
                ParametersSerializer<Ed25519Parameters, ProtoParametersSerialization> serializer = Ed25519ProtoSerialization.a;
                com.google.crypto.tink.proto.Ed25519PrivateKey.Builder builder = com.google.crypto.tink.proto.Ed25519PrivateKey.m();
                Ed25519PublicKey publicKey = privateKey.a;
                // The private proto nests a freshly built public-key proto, which is the part the
                // private-key parser above reads back through j().
                com.google.crypto.tink.proto.Ed25519PrivateKey.Builder builderWithPublicKey = builder.setPublicKey(com.google.crypto.tink.proto.Ed25519PublicKey.i().setKeyValue(ByteString.copyFrom(publicKey.b.c())).build());
                SecretBytes privateKeyBytes = privateKey.b;
                // SecretKeyAccess.a runs on the token before the secret bytes are read out with
                // that same token.
                SecretKeyAccess.a(secretKeyAccess);
                // The result is tagged ASYMMETRIC_PRIVATE, and its output prefix is derived from
                // the nested public key's parameters.
                return ProtoKeySerialization.a("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey", builderWithPublicKey.setKeyValue(ByteString.copyFrom(privateKeyBytes.d(secretKeyAccess))).build().toByteString(), KeyData.KeyMaterialType.ASYMMETRIC_PRIVATE, Ed25519ProtoSerialization.g.c(privateKey.a.a.a), privateKey.c());
            }
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public Serialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        // Ignores kind; parameters that are not Ed25519Parameters throw ClassCastException.
        Ed25519Parameters ed25519Parameters = (Ed25519Parameters) parameters;
        ParametersSerializer<Ed25519Parameters, ProtoParametersSerialization> serializer = Ed25519ProtoSerialization.a;
        // The template always names the Ed25519 private key type and varies only in output prefix
        // type, which is mapped from the parameters' variant. parseParameters reads that prefix
        // back.
        return ProtoParametersSerialization.a(KeyTemplate.l().setTypeUrl("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey").setValue(Ed25519KeyFormat.d().toByteString()).setOutputPrefixType(Ed25519ProtoSerialization.g.c(ed25519Parameters.a)).build());
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Kind 10 uses FcmBroadcastProcessor.d and every other kind uses c, with the task passed
        // through unchanged.
        switch (this.kind) {
            case 10:
                return FcmBroadcastProcessor.d(task);
            default:
                return FcmBroadcastProcessor.c(task);
        }
    }
}
