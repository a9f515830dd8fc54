/*
 * Gathers several unrelated callbacks behind one class: Gson ObjectConstructor map creation chosen
 * by kind, a pass-through for Firebase component registrars, and the Tink hooks that build the
 * ChaCha20-Poly1305 AEAD from a key and convert keys and parameters to and from proto
 * serializations. The Tink methods share the key type URL and the variant-to-output-prefix mapping
 * in ChaCha20Poly1305ProtoSerialization, so serializeKey output can be read back by parseKey and
 * serializeParameters output by parseParameters. The static helpers either do small list-index
 * arithmetic or build an exception message and throw it; being static, none of them read kind.
 */
package unnamed;

import androidx.sqlite.SQLite;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.internal.ChaCha20Poly1305Jce;
import com.google.crypto.tink.aead.internal.ChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.proto.ChaCha20Poly1305KeyFormat;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.subtle.ChaCha20Poly1305;
import com.google.crypto.tink.util.SecretBytes;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.io.EOFException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import kotlin.KotlinNothingValueException;

/**
 * One instance can serve every interface listed, but only construct() looks at kind, so the Tink
 * and registrar methods behave the same whatever kind was given.
 */
public final class ChaCha20Poly1305Adapter implements PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, ComponentRegistrarProcessor, ObjectConstructor {
    /**
     * Fixed at construction; construct() maps 27 and 28 to specific maps and sends every other
     * value to the default branch.
     */
    public final int kind;

    public ChaCha20Poly1305Adapter(int kind) {
        this.kind = kind;
    }

    /**
     * Multiplies before dividing, so the int division truncates only once; e.g. index 5, numerator
     * 3, denominator 2, base 10 gives 15 / 2 = 7, plus 10 = 17. A zero denominator throws
     * ArithmeticException, and a large product wraps around silently.
     */
    public static int scaledOffset(int index, int numerator, int denominator, int base) {
        return (index * numerator / denominator) + base;
    }

    /**
     * Scales the list length and adds an offset; e.g. size 4, a 3-element list and base 2 give 4 *
     * 3 + 2 = 14.
     */
    public static int sizeTimesPlus(int size, int base, List list) {
        return size * list.size() + base;
    }

    /**
     * Counts back from the end, so offset 1 is the last element; on a 5-element list offset 2
     * reads index 3. Offset 0, or an offset larger than the size, throws
     * IndexOutOfBoundsException.
     */
    public static Object getFromEndArrayList(int offset, ArrayList list) {
        return list.get(list.size() - offset);
    }

    /**
     * Same end-relative lookup as getFromEndArrayList, accepting any List.
     */
    public static Object getFromEndList(int offset, List list) {
        return list.get(list.size() - offset);
    }

    /**
     * Mutates the caller's builder, which keeps the appended text afterwards; a null obj is
     * appended as the text "null".
     */
    public static String appendAndBuild(StringBuilder builder, Object obj, String suffix) {
        return builder.append(obj).append(suffix).toString();
    }

    /**
     * The return is reached only if the SQLite call returns normally; the
     * KotlinNothingValueException return type lets a caller write throw throwSqliteException(...)
     * so the compiler treats that path as ending.
     */
    public static KotlinNothingValueException throwSqliteException(int code, String message) {
        SQLite.throwSQLiteException(code, message);
        return new KotlinNothingValueException();
    }

    public static void throwEofException() throws EOFException {
        throw new EOFException();
    }

    public static void throwInvalidReadResult(int result, Object obj) {
        throw new IllegalStateException(obj + "#read(byte[]) returned invalid result: " + result + "\nThe InputStream implementation is buggy.");
    }

    /**
     * Parts are appended in the order msg, obj1, obj2, obj3, and delimiterInt is cast to char, so
     * it lands as one character rather than as digits.
     */
    public static void throwIllegalArgumentWithParts(int delimiterInt, String msg, Object obj1, Object obj2, Object obj3) {
        throw new IllegalArgumentException(new StringBuilder(msg).append(obj1).append(obj2).append(obj3).append((char) delimiterInt).toString());
    }

    public static void throwLimitNotFound(long limit, Object content) throws EOFException {
        // The escaped "\\n" puts a backslash and the letter n into the message, not a line break,
        // and the message ends with an ellipsis character.
        throw new EOFException("\\n not found: limit=" + limit + " content=" + content + '\u2026');
    }

    public static void throwAssertion(Object obj) {
        throw new AssertionError(obj);
    }

    public static void throwNumberFormat(Object obj, String msg) {
        throw new NumberFormatException(new StringBuilder(msg).append(obj).toString());
    }

    public static void throwIllegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static void throwIllegalArgumentDetailed(String prefix, int middle, int index, Object value) {
        // Note the append order: prefix, then middle, then value, then index, which differs from
        // the parameter order.
        throw new IllegalArgumentException(new StringBuilder(prefix).append(middle).append(value).append(index).toString());
    }

    public static void throwIllegalArgumentCause(Throwable cause) {
        throw new IllegalArgumentException(cause);
    }

    public static void throwIllegalArgumentValue(Object obj, String msg) {
        throw new IllegalArgumentException(new StringBuilder(msg).append(obj).toString());
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwAssertionMessage(Object obj, String msg) {
        throw new AssertionError(new StringBuilder(msg).append(obj).toString());
    }

    public static void throwRuntime(Object obj, String msg) {
        throw new RuntimeException(new StringBuilder(msg).append(obj).toString());
    }

    public static void throwIllegalArgumentTrimmed(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString().toString());
    }

    public static void throwJsonIo(Object value, String prefix) {
        throw new JsonIOException(new StringBuilder(prefix).append(value).toString());
    }

    @Override
    public Object construct() {
        // Creates a fresh empty map on each call: kind 27 gives a sorted TreeMap, kind 28 a
        // ConcurrentHashMap, and any other kind, 0 included, a sorted and concurrent
        // ConcurrentSkipListMap.
        switch (kind) {
            case 27:
                return new TreeMap();
            case 28:
                return new ConcurrentHashMap();
            default:
                return new ConcurrentSkipListMap();
        }
    }

    /**
     * A key of any other class fails the cast with ClassCastException. When the platform JCE
     * provides ChaCha20-Poly1305 that implementation is used; otherwise Tink's pure-Java one is
     * built from the same key.
     */
    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        ChaCha20Poly1305Key chaCha20Poly1305Key = (ChaCha20Poly1305Key) key;
        PrimitiveConstructor<ChaCha20Poly1305Key, Aead> primitiveConstructor = ChaCha20Poly1305KeyManager.a;
        return ChaCha20Poly1305Jce.isSupported() ? ChaCha20Poly1305Jce.create(chaCha20Poly1305Key) : ChaCha20Poly1305.create(chaCha20Poly1305Key);
    }

    /**
     * Accepts only the ChaCha20Poly1305Key type URL and version 0. The output prefix type becomes
     * the variant, and the idRequirement is passed through unchanged. A wrong URL throws
     * IllegalArgumentException, while unparseable bytes are handed to ThrowHelper.throwSecurity.
     */
    @Override
    public Key parseKey(Serialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
        ProtoKeySerialization protoSerialization = (ProtoKeySerialization) serialization;
        ParametersSerializer<ChaCha20Poly1305Parameters, ProtoParametersSerialization> serializer = ChaCha20Poly1305ProtoSerialization.PARAMETERS_SERIALIZER;
        String str = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
        if (protoSerialization.typeUrl.equals(str)) {
            try {
                com.google.crypto.tink.proto.ChaCha20Poly1305Key opensourceChaCha20Poly1305Key = com.google.crypto.tink.proto.ChaCha20Poly1305Key.parseFrom(protoSerialization.value, ExtensionRegistryLite.getEmptyRegistry());
                if (opensourceChaCha20Poly1305Key.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                ChaCha20Poly1305Parameters.Variant variant = ChaCha20Poly1305ProtoSerialization.toVariant(protoSerialization.outputPrefixType);
                ByteString keyValue = opensourceChaCha20Poly1305Key.getKeyValue();
                // Checked before the raw key bytes are copied into SecretBytes, so a caller
                // without secret access fails before any key material is read.
                SecretKeyAccess.requireAccess(access);
                return ChaCha20Poly1305Key.create(variant, SecretBytes.copyFrom(keyValue.toByteArray(), access), protoSerialization.idRequirement);
            } catch (InvalidProtocolBufferException e) {
                ThrowHelper.throwSecurity("Parsing ChaCha20Poly1305Key failed");
                // Only reached if ThrowHelper.throwSecurity returns; the null satisfies the
                // method's return requirement.
                return null;
            }
        } else {
            throwIllegalArgument("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
            return null;
        }
    }

    @Override
    public Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        // Builds parameters from the output prefix type alone; no field of the key format feeds
        // the result.
        ProtoParametersSerialization protoSerialization = (ProtoParametersSerialization) serialization;
        ParametersSerializer<ChaCha20Poly1305Parameters, ProtoParametersSerialization> serializer = ChaCha20Poly1305ProtoSerialization.PARAMETERS_SERIALIZER;
        String str = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
        if (protoSerialization.keyTemplate.getTypeUrl().equals(str)) {
            try {
                // The parsed format is discarded; this call only rejects template bytes that are
                // not a valid ChaCha20Poly1305KeyFormat, before the variant is derived.
                ChaCha20Poly1305KeyFormat.parseFrom(protoSerialization.keyTemplate.getValue(), ExtensionRegistryLite.getEmptyRegistry());
            } catch (InvalidProtocolBufferException e) {
                ThrowHelper.throwSecurityCause("Parsing ChaCha20Poly1305Parameters failed: ", e);
                return null;
            }
            ChaCha20Poly1305Parameters.Variant variant = ChaCha20Poly1305ProtoSerialization.toVariant(protoSerialization.keyTemplate.getOutputPrefixType());
            return new ChaCha20Poly1305Parameters(variant);
        } else {
            // The message includes the offending key template after the fixed prefix, so the wrong
            // URL can be seen in the error.
            throwIllegalArgument(MessageFormatter.appendAndBuild(protoSerialization.keyTemplate, new StringBuilder("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: ")));
            return null;
        }
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's component list as-is, with no filtering or wrapping.
        return componentRegistrar.getComponents();
    }

    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess access) throws GeneralSecurityException {
        ChaCha20Poly1305Key variantKey = (ChaCha20Poly1305Key) key;
        ParametersSerializer<ChaCha20Poly1305Parameters, ProtoParametersSerialization> serializer = ChaCha20Poly1305ProtoSerialization.PARAMETERS_SERIALIZER;
        String typeUrl = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
        // Secret access is required before the key bytes leave SecretBytes, mirroring the check in
        // parseKey.
        SecretKeyAccess.requireAccess(access);
        // Only the key value is set, so the proto version stays at its default 0, which is the one
        // version parseKey accepts.
        ByteString value = com.google.crypto.tink.proto.ChaCha20Poly1305Key.newBuilder().setKeyValue(ByteString.copyFrom(variantKey.keyBytes.toByteArray(access))).build()
                .toByteString();
        KeyData.KeyMaterialType keyMaterialeType = KeyData.KeyMaterialType.SYMMETRIC;
        // The variant is written as the output prefix type; parseKey maps it back with toVariant,
        // so the variant survives a round trip.
        OutputPrefixType prefixType = ChaCha20Poly1305ProtoSerialization.toProtoOutputPrefixType(variantKey.parameters.variant);
        Integer idRequirement = variantKey.idRequirement;
        return ProtoKeySerialization.create(typeUrl, value, keyMaterialeType, prefixType, idRequirement);
    }

    @Override
    public Serialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        // Only the variant is carried over; the key format is always the default instance, which
        // parseParameters validates and then ignores.
        ChaCha20Poly1305Parameters chaCha20Poly1305Parameters = (ChaCha20Poly1305Parameters) parameters;
        ParametersSerializer<ChaCha20Poly1305Parameters, ProtoParametersSerialization> serializer = ChaCha20Poly1305ProtoSerialization.PARAMETERS_SERIALIZER;
        KeyTemplate keyTemplate = KeyTemplate.newBuilder().setTypeUrl("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")
                .setValue(ChaCha20Poly1305KeyFormat.getDefaultInstance().toByteString())
                .setOutputPrefixType(ChaCha20Poly1305ProtoSerialization.toProtoOutputPrefixType(chaCha20Poly1305Parameters.variant))
                .build();
        return ProtoParametersSerialization.create(keyTemplate);
    }
}
