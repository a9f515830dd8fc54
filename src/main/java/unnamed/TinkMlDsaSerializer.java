/*
 * Does the work behind ML-DSA parameter and key parsing and serialization, builds a MAC from a
 * legacy proto key, turns messaging events into bytes, and passes through a future completer and a
 * corner size. The static helpers join strings or build a message and throw. Serialized parameters
 * always use the private-key type URL, and serialized keys always have version 0. Those are
 * exactly what parseParameters and parseKey accept, so values round-trip.
 */
package unnamed;

import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import com.google.android.datatransport.Transformer;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Mac;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.EnumTypeProtoConverter;
import com.google.crypto.tink.internal.KeyManagerRegistry;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.OutputPrefixUtil;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.mac.internal.LegacyFullMac;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.MlDsaKeyFormat;
import com.google.crypto.tink.proto.MlDsaParams;
import com.google.crypto.tink.proto.MlDsaPrivateKey;
import com.google.crypto.tink.proto.MlDsaPublicKey;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.signature.MlDsaParameters;
import com.google.crypto.tink.signature.internal.MlDsaProtoSerialization;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;

// Implements several callback interfaces at once; where the behaviour varies, {@code kind} selects it.

public final class TinkMlDsaSerializer implements CallbackToFutureAdapter.Resolver, com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction, ShapeAppearanceModel.CornerSizeUnaryOperator,
        Transformer, com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction, com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction, com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction, com.google.crypto.tink.internal.KeyParser.KeyParsingFunction {
    /**
     * Only parseKey and serializeKey read this. For parseKey, 15 parses a public key and any other
     * value a private key. For serializeKey, 14 serializes a public key, 16 a private key, and any
     * other value returns a legacy key's stored serialization.
     */
    public final int kind;

    public TinkMlDsaSerializer(int kind) {
        this.kind = kind;
    }

    /**
     * Joins prefix, value and suffix; for example, wrapLong(5, "id=", ";") gives "id=5;".
     */
    public static String wrapLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String wrapFile(File file, String prefix, String suffix) {
        return new StringBuilder(prefix).append(file).append(suffix).toString();
    }

    /**
     * Returns the builder rather than a String, so callers can keep appending.
     */
    public static StringBuilder concat(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Always throws; for example, start 5 and end 3 give "Start (5) is more than end (3)".
     */
    public static void throwStartAfterEnd(int start, int end) {
        throw new IllegalArgumentException("Start (" + start + ") is more than end (" + end + ")");
    }

    public static void throwNullSubfield(int index, Object source) {
        throw new IllegalStateException("Source subfield " + index + " is present but null: " + source);
    }

    /**
     * The message is first, then second, then the number. The leading "" turns the whole
     * expression into string concatenation, so a null argument prints as "null".
     */
    public static void throwArgumentWithNumber(int number, Object first, Object second) {
        throw new IllegalArgumentException("" + first + second + number);
    }

    /**
     * Calls toString() directly, so a null message throws NullPointerException instead of
     * IllegalArgumentException.
     */
    public static void throwArgument(Object message) {
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwArgumentPair(Object first, Object second) {
        throw new IllegalArgumentException("" + first + second);
    }

    public static void throwState(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwStateWithSuffix(Object value, String prefix, Object suffix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).append(suffix).toString());
    }

    public static void throwArgumentRange(String prefix, int first, Object middle, int second, Object suffix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString());
    }

    /**
     * Logs at error level and returns, unlike the other helpers, which throw.
     */
    public static void logError(String message, String detail, String tag) {
        Log.e(tag, new StringBuilder(message).append(detail).toString());
    }

    /**
     * Appends to the caller's builder before throwing, so that builder is left changed.
     */
    public static void throwRuntime(StringBuilder builder, Object value) {
        builder.append(value);
        throw new RuntimeException(builder.toString());
    }

    /**
     * Appends the three values to the caller's builder in order, then throws with its whole
     * contents.
     */
    public static void throwArgumentFromBuilder(StringBuilder builder, Object first, Object second, Object third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwArgumentWithSuffix(Object value, String prefix, Object suffix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append(suffix).toString());
    }

    public static void throwIndexOutOfBounds(String prefix, int first, Object middle, int second, Object suffix) {
        throw new IndexOutOfBoundsException(new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString());
    }

    public static void throwNoSuchElement(Object value, String prefix, Object suffix) {
        throw new NoSuchElementException(new StringBuilder(prefix).append(value).append(suffix).toString());
    }

    public static void throwArgumentMessage(Object value, String prefix, Object suffix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append(suffix).toString());
    }

    /**
     * Puts " and " between the two values; for example, (1, "Sizes ", 2) gives "Sizes 1 and 2".
     */
    public static void throwArgumentPairWithAnd(Object first, String prefix, Object second) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append((Object) " and ").append(second).toString());
    }

    /**
     * The Transformer callback: any event that is not a MessagingClientEventExtension throws
     * ClassCastException.
     */
    @Override
    public Object apply(Object event) {
        MessagingClientEventExtension messagingClientEventExtension = (MessagingClientEventExtension) event;
        return messagingClientEventExtension.toByteArray();
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Hands the completer to ListenableWorker.a and returns whatever that call returns.
        return ListenableWorker.a(completer);
    }

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        LegacyProtoKey legacyProtoKey = (LegacyProtoKey) key;
        SecretKeyAccess secretKeyAccess = SecretKeyAccess.a;
        ProtoKeySerialization protoKeySerialization = legacyProtoKey.a;
        LegacyProtoKey.f(protoKeySerialization, secretKeyAccess);
        Integer idRequirement = protoKeySerialization.f;
        // Looks up the Mac key manager registered for the serialization's type URL and asks it for
        // a primitive from the stored key value.
        Mac primitive = (Mac) KeyManagerRegistry.d.a(Mac.class, protoKeySerialization.a).getPrimitive(protoKeySerialization.c);
        OutputPrefixType outputPrefixType = protoKeySerialization.e;
        int ordinal = outputPrefixType.ordinal();
        byte[] outputPrefix;
        // The output prefix is chosen by the prefix type's ordinal. Ordinal 1 uses
        // OutputPrefixUtil.b(id), ordinals 2 and 4 use OutputPrefixUtil.a(id), and ordinal 3 uses
        // the fixed OutputPrefixUtil.a value with no id. Any other ordinal, such as 0, reports an
        // unknown prefix type.
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    outputPrefix = OutputPrefixUtil.a.c();
                } else {
                    if (ordinal != 4) {
                        SecurityFailures.fail("unknown output prefix type");
                        return null;
                    }
                    outputPrefix = OutputPrefixUtil.a(idRequirement).c();
                }
            } else {
                outputPrefix = OutputPrefixUtil.a(idRequirement).c();
            }
        } else {
            outputPrefix = OutputPrefixUtil.b(idRequirement).c();
        }
        // The MAC is wrapped with its prefix type and prefix bytes.
        return new LegacyFullMac(primitive, outputPrefixType, outputPrefix);
    }

    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // Stays null unless every check below passes; each failed check hands its message to a
        // helper, and the method then returns key.
        Key key = null;
        ProtoKeySerialization protoKeySerialization = (ProtoKeySerialization) serialization;
        switch (this.kind) {
            case 15: {
                EnumTypeProtoConverter<OutputPrefixType, MlDsaParameters.Variant> enumTypeProtoConverter = MlDsaProtoSerialization.a;
                String str = protoKeySerialization.a;
                KeyData.KeyMaterialType keyMaterialType = protoKeySerialization.d;
                // The checks run in this order: type URL, then material type ASYMMETRIC_PUBLIC,
                // then proto parsing, then the version.
                if (str.equals("type.googleapis.com/google.crypto.tink.MlDsaPublicKey")) {
                    if (keyMaterialType == KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC) {
                        try {
                            MlDsaPublicKey protoPublicKey = MlDsaPublicKey.p(protoKeySerialization.c, ExtensionRegistryLite.b());
                            // Only version 0 is accepted; any other version throws
                            // GeneralSecurityException.
                            if (protoPublicKey.l() != 0) {
                                throw new GeneralSecurityException("Only version 0 keys are accepted");
                            }
                            // The ML-DSA instance comes from the proto params, and the variant
                            // comes from the serialization's output prefix type.
                            MlDsaParameters.MlDsaInstance instance = MlDsaProtoSerialization.b.b(protoPublicKey.k().f());
                            MlDsaParameters.Variant variant = MlDsaProtoSerialization.a.b(protoKeySerialization.e);
                            MlDsaParameters mlDsaParameters = new MlDsaParameters(instance, variant);
                            com.google.crypto.tink.signature.MlDsaPublicKey.Builder builder = new com.google.crypto.tink.signature.MlDsaPublicKey.Builder(null)
                                    .setParameters(mlDsaParameters)
                                    .setSerializedPublicKey(Bytes.b(protoPublicKey.j().toByteArray()));
                            Integer idRequirement = protoKeySerialization.f;
                            // The id requirement is copied only when present; a null value builds
                            // a key with no id requirement.
                            if (idRequirement != null) {
                                builder.setIdRequirement(idRequirement);
                            }
                            key = builder.build();
                        } catch (InvalidProtocolBufferException e) {
                            SecurityFailures.fail("Parsing MlDsaPublicKey failed");
                        }
                    } else {
                        KeyMaterialChecker.failWithValue(keyMaterialType, "Wrong KeyMaterialType for MlDsaPublicKey: ");
                    }
                } else {
                    ChaCha20Poly1305Adapter.failWithValue(protoKeySerialization.a, "Wrong type URL in call to MlDsaProtoSerialization.parsePublicKey: ");
                }
                return key;
            }
            default: {
                EnumTypeProtoConverter<OutputPrefixType, MlDsaParameters.Variant> enumTypeProtoConverter = MlDsaProtoSerialization.a;
                String str = protoKeySerialization.a;
                KeyData.KeyMaterialType keyMaterialType = protoKeySerialization.d;
                // The same checks as the public path, plus a version check on the nested public
                // key, a seed-length check and an instance check.
                if (str.equals("type.googleapis.com/google.crypto.tink.MlDsaPrivateKey")) {
                    if (keyMaterialType == KeyData.KeyMaterialType.ASYMMETRIC_PRIVATE) {
                        try {
                            MlDsaPrivateKey protoPrivateKey = MlDsaPrivateKey.n(protoKeySerialization.c, ExtensionRegistryLite.b());
                            if (protoPrivateKey.k() != 0) {
                                throw new GeneralSecurityException("Only version 0 keys are accepted");
                            }
                            MlDsaPublicKey mlDsaPublicKey = protoPrivateKey.j();
                            if (mlDsaPublicKey.l() != 0) {
                                throw new GeneralSecurityException("Only version 0 keys are accepted");
                            }
                            MlDsaParameters.MlDsaInstance instance = MlDsaProtoSerialization.b.b(mlDsaPublicKey.k().f());
                            MlDsaParameters.Variant variant = MlDsaProtoSerialization.a.b(protoKeySerialization.e);
                            MlDsaParameters mlDsaParameters = new MlDsaParameters(instance, variant);
                            com.google.crypto.tink.signature.MlDsaPublicKey.Builder builder = new com.google.crypto.tink.signature.MlDsaPublicKey.Builder(null)
                                    .setParameters(mlDsaParameters)
                                    .setSerializedPublicKey(Bytes.b(mlDsaPublicKey.j().toByteArray()));
                            Integer idRequirement = protoKeySerialization.f;
                            if (idRequirement != null) {
                                builder.setIdRequirement(idRequirement);
                            }
                            // The private key is built around this public key, so both share the
                            // parameters and the id requirement.
                            com.google.crypto.tink.signature.MlDsaPublicKey publicKey = builder.build();
                            byte[] byteArray = protoPrivateKey.i().toByteArray();
                            SecretKeyAccess.a(secretKeyAccess);
                            SecretBytes privateSeed = SecretBytes.a(byteArray, secretKeyAccess);
                            // The seed must be exactly 32 bytes; a 31- or 64-byte seed is
                            // rejected.
                            if (privateSeed.a.a.length == 32) {
                                // ML_DSA_65 is the only instance accepted; other instances parse
                                // as parameters but never become a private key here.
                                if (publicKey.a.a == MlDsaParameters.MlDsaInstance.ML_DSA_65) {
                                    key = new com.google.crypto.tink.signature.MlDsaPrivateKey(publicKey, privateSeed);
                                } else {
                                    SecurityFailures.fail("Unknown ML-DSA instance; only ML-DSA-65 is currently supported");
                                }
                            } else {
                                SecurityFailures.fail("Incorrect private seed size for ML-DSA");
                            }
                        } catch (InvalidProtocolBufferException e) {
                            SecurityFailures.fail("Parsing MlDsaPrivateKey failed");
                        }
                    } else {
                        KeyMaterialChecker.failWithValue(keyMaterialType, "Wrong KeyMaterialType for MlDsaPrivateKey: ");
                    }
                } else {
                    ChaCha20Poly1305Adapter.failWithValue(protoKeySerialization.a, "Wrong type URL in call to MlDsaProtoSerialization.parsePrivateKey: ");
                }
                return key;
            }
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        ProtoParametersSerialization protoParametersSerialization = (ProtoParametersSerialization) serialization;
        EnumTypeProtoConverter<OutputPrefixType, MlDsaParameters.Variant> enumTypeProtoConverter = MlDsaProtoSerialization.a;
        // Only the private-key type URL is accepted. This matches serializeParameters, which
        // always writes that URL.
        boolean isPrivateKeyType = protoParametersSerialization.b.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.MlDsaPrivateKey");
        KeyTemplate keyTemplate = protoParametersSerialization.b;
        if (isPrivateKeyType) {
            MlDsaKeyFormat format;
            try {
                format = MlDsaKeyFormat.k(keyTemplate.k(), ExtensionRegistryLite.b());
            } catch (InvalidProtocolBufferException e) {
                SecurityFailures.failWithCause("Parsing MlDsaParameters failed: ", e);
                return null;
            }
            // The key format's version must be 0; any other version is rejected.
            if (format.h() == 0) {
                MlDsaParameters.MlDsaInstance instance = MlDsaProtoSerialization.b.b(format.g().f());
                MlDsaParameters.Variant variant = MlDsaProtoSerialization.a.b(keyTemplate.getOutputPrefixType());
                return new MlDsaParameters(instance, variant);
            }
            SecurityFailures.fail("Only version 0 keys are accepted for ML-DSA.");
            return null;
        }
        // Any other type URL is rejected, and the error message includes the template.
        ChaCha20Poly1305Adapter.fail(MessageFormatter.format(keyTemplate, new StringBuilder("Wrong type URL in call to MlDsaProtoSerialization.parseParameters: ")));
        return null;
    }

    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        switch (this.kind) {
            case 14: {
                com.google.crypto.tink.signature.MlDsaPublicKey mlDsaPublicKey = (com.google.crypto.tink.signature.MlDsaPublicKey) key;
                // Produces a public-key serialization with material type ASYMMETRIC_PUBLIC and an
                // output prefix type derived from the key's variant.
                return com.google.crypto.tink.internal.ProtoKeySerialization.a("type.googleapis.com/google.crypto.tink.MlDsaPublicKey", MlDsaProtoSerialization.a(mlDsaPublicKey).toByteString(), KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC, MlDsaProtoSerialization.a.c(mlDsaPublicKey.a.b), mlDsaPublicKey.d);
            }
            case 16: {
                com.google.crypto.tink.signature.MlDsaPrivateKey mlDsaPrivateKey = (com.google.crypto.tink.signature.MlDsaPrivateKey) key;
                EnumTypeProtoConverter<OutputPrefixType, MlDsaParameters.Variant> enumTypeProtoConverter = MlDsaProtoSerialization.a;
                // The version is always 0, which is what parseKey requires when the key is read
                // back.
                MlDsaPrivateKey.Builder builder = MlDsaPrivateKey.m().setVersion(0)
                        .setPublicKey(MlDsaProtoSerialization.a(mlDsaPrivateKey.a));
                SecretBytes secretBytes = mlDsaPrivateKey.b;
                SecretKeyAccess.a(secretKeyAccess);
                // The seed is copied into a ByteString, and the serialization is marked
                // ASYMMETRIC_PRIVATE with the prefix type from the key's variant.
                return com.google.crypto.tink.internal.ProtoKeySerialization.a("type.googleapis.com/google.crypto.tink.MlDsaPrivateKey", builder.setKeyValue(ByteString.copyFrom(secretBytes.d(secretKeyAccess))).build().toByteString(), KeyData.KeyMaterialType.ASYMMETRIC_PRIVATE, MlDsaProtoSerialization.a.c(mlDsaPrivateKey.a.a.b), mlDsaPrivateKey.c());
            }
            default: {
                // For any other kind the key must be a LegacyProtoKey; its stored serialization is
                // returned after the LegacyProtoKey.f call.
                ProtoKeySerialization protoKeySerialization = ((LegacyProtoKey) key).a;
                LegacyProtoKey.f(protoKeySerialization, secretKeyAccess);
                return protoKeySerialization;
            }
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public Serialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        MlDsaParameters mlDsaParameters = (MlDsaParameters) parameters;
        EnumTypeProtoConverter<OutputPrefixType, MlDsaParameters.Variant> enumTypeProtoConverter = MlDsaProtoSerialization.a;
        // Always writes version 0 under the private-key type URL, with the instance and the
        // variant mapped to their proto forms, so parseParameters accepts the result.
        return com.google.crypto.tink.internal.ProtoParametersSerialization.a(KeyTemplate.l()
                .setTypeUrl("type.googleapis.com/google.crypto.tink.MlDsaPrivateKey")
                .setValue(MlDsaKeyFormat.j()
                .setParams(MlDsaParams.h().setMlDsaInstance(MlDsaProtoSerialization.b.c(mlDsaParameters.a)).build())
                .setVersion(0).build().toByteString()).setOutputPrefixType(MlDsaProtoSerialization.a.c(mlDsaParameters.b))
                .build());
    }

    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public CornerSize apply(CornerSize cornerSize) {
        // Forwards the corner size to MaskableFrameLayout.a and returns its result.
        return MaskableFrameLayout.a(cornerSize);
    }
}
