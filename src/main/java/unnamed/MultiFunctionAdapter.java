/*
 * One class stands in for many small library callbacks, and the kind given at construction decides
 * which behaviour each interface method uses. An instance is therefore only meaningful for the
 * methods its kind was made for. Interpolation routes to Transition easing functions, apply to a
 * transport or WorkSpec conversion, and the Tink hooks turn XAES-GCM and XChaCha20-Poly1305 keys
 * and parameters into protobuf forms and back. Parsing rejects wrong type URLs and nonzero
 * versions, and reports malformed bytes through SecurityErrors. The static helpers build a message
 * and throw, so callers raise errors in one call.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.work.impl.model.WorkSpec;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.XAesGcmParameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.internal.ChaCha20Poly1305Jce;
import com.google.crypto.tink.aead.internal.XAesGcmProtoSerialization;
import com.google.crypto.tink.aead.internal.XChaCha20Poly1305Jce;
import com.google.crypto.tink.aead.internal.XChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.XAesGcmKey;
import com.google.crypto.tink.proto.XAesGcmKeyFormat;
import com.google.crypto.tink.proto.XAesGcmParams;
import com.google.crypto.tink.proto.XChaCha20Poly1305KeyFormat;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.subtle.XChaCha20Poly1305;
import com.google.crypto.tink.util.SecretBytes;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

public final class MultiFunctionAdapter implements Interpolator, Transformer, TransportScheduleCallback, Function, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, PrimitiveConstructor.PrimitiveConstructionFunction {
    /**
     * Shared selector for every interface method. Each method checks only its own cases (for
     * example 18 in serializeParameters, 19 in parseParameters) and sends every other value to its
     * default branch, so a mismatched kind picks the XChaCha20-Poly1305 or fallback behaviour
     * rather than failing.
     */
    public final int kind;

    public MultiFunctionAdapter(int i) {
        kind = i;
    }

    /**
     * Computes sin(input) times scale plus offset, with input in radians; for example input pi/2,
     * scale 2 and offset 1 gives 1*2+1 = 3.
     */
    public static double sinScaleOffset(double input, double scale, double offset) {
        return Math.sin(input) * scale + offset;
    }

    /**
     * Adds the length of s's string form to pos; String.valueOf turns null into "null", so a null
     * s adds 4. For example pos 3 with "ab" gives 5.
     */
    public static int calculateIndex(int pos, String s) {
        return String.valueOf(s).length() + pos;
    }

    /**
     * Joins the five values with no separators, so "a", "b", 1, "c", 2 gives "ab1c2"; never
     * returns normally.
     */
    public static void throwIllegalArgumentFields(Object first, Object second, int i, Object third, int i2) {
        throw new IllegalArgumentException("" + first + second + i + third + i2);
    }

    /**
     * Casting i to char makes the message show a character, so 65 prints as "A", while index
     * prints as a number; never returns normally.
     */
    public static void throwIndexWriteErrorInt(int i, int index) {
        char v = (char) i;
        throw new ArrayIndexOutOfBoundsException("Failed writing " + v + " at index " + index);
    }

    /**
     * Same message as the int form, but the index is a long.
     */
    public static void throwIndexWriteErrorLong(int i, long index) {
        char v = (char) i;
        throw new ArrayIndexOutOfBoundsException("Failed writing " + v + " at index " + index);
    }

    /**
     * Appends the code to the caller's partly built message and throws; the caller's builder is
     * left modified.
     */
    public static void throwIllegalArgumentWithCode(int i, StringBuilder builder) {
        builder.append(i);
        throw new IllegalArgumentException(builder.toString());
    }

    /**
     * The message is s followed directly by l, so "bad size " and 7 gives "bad size 7".
     */
    public static void throwIllegalArgumentWithValue(long l, String s) {
        StringBuilder sb = new StringBuilder(s);
        sb.append(l);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * The message is s followed by obj; a null s makes the StringBuilder constructor throw
     * NullPointerException instead.
     */
    public static void throwRuntimeWithMessage(Object obj, String s) {
        StringBuilder sb = new StringBuilder(s);
        sb.append(obj);
        throw new RuntimeException(sb.toString());
    }

    /**
     * Joins s, obj and other with no separators and throws the checked GeneralSecurityException,
     * so callers must declare or catch it.
     */
    public static void throwGeneralSecurityWithMessage(Object obj, String s, Object other) throws GeneralSecurityException {
        StringBuilder sb = new StringBuilder(s);
        sb.append(obj);
        sb.append(other);
        throw new GeneralSecurityException(sb.toString());
    }

    /**
     * Builds s, obj, ", pkg id:" with l, then ", caused by:" with cause; for example s "load ",
     * obj "x", l 7 starts "load x, pkg id:7". thr is handed to the thrown exception's constructor.
     */
    public static void throwWithPackageIdCause(String s, Object obj, long l, Object cause, Throwable thr) {
        StringBuilder sb = new StringBuilder(s);
        sb.append(obj);
        sb.append(", pkg id:");
        sb.append(l);
        sb.append(", caused by:");
        sb.append(cause);
        throw new com.bykv.vk.openvk.preload.geckox.b.b(sb.toString(), thr);
    }

    /**
     * AssertionError is an Error, so handlers that catch Exception do not stop it.
     */
    public static void throwAssertionWithMessage(String s, Object first, Object second, Object third) {
        StringBuilder sb = new StringBuilder(s);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        throw new AssertionError(sb.toString());
    }

    /**
     * The message is s followed by the four values, with no separators between them.
     */
    public static void throwIllegalStateWithMessage(String s, Object first, Object second, Object third, Object fourth) {
        StringBuilder sb = new StringBuilder(s);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Gives the same message and exception as throwIndexWriteErrorInt.
     */
    public static void throwIndexWriteFailure(int i, int index) {
        char v = (char) i;
        throw new ArrayIndexOutOfBoundsException("Failed writing " + v + " at index " + index);
    }

    /**
     * Throws the checked IOException with s followed by obj.
     */
    public static void throwIOExceptionWithMessage(Object obj, String s) throws IOException {
        StringBuilder sb = new StringBuilder(s);
        sb.append(obj);
        throw new IOException(sb.toString());
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 5:
                return TransportClientModule.b((byte[]) input);
            default:
                return WorkSpec.a((List) input);
        }
    }

    @Override
    public void onSchedule(Exception error) {
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        XChaCha20Poly1305Key input = (XChaCha20Poly1305Key) key;
        PrimitiveConstructor<XChaCha20Poly1305Key, Aead> primitiveConstructor = XChaCha20Poly1305KeyManager.a;
        TinkFipsUtil.AlgorithmFipsCompatibility fipsCompatibility = XChaCha20Poly1305Jce.d;
        if (ChaCha20Poly1305Jce.c()) {
            return XChaCha20Poly1305Jce.a(input);
        }
        return XChaCha20Poly1305.a(input);
    }

    @Override
    public float getInterpolation(float f) {
        switch (kind) {
            case 0:
                return Transition.e(f);
            case 1:
                return Transition.c(f);
            case 2:
                return Transition.g(f);
            default:
                return Transition.b(f);
        }
    }

    @Override
    public Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        switch (kind) {
            case 21:
                {
                    ProtoKeySerialization keySerialization = (ProtoKeySerialization) serialization;
                    ParametersSerializer<XAesGcmParameters, ProtoParametersSerialization> serializer = XAesGcmProtoSerialization.a;
                    // The type URL is checked before any decoding, so bytes of another key type
                    // are never parsed as this proto.
                    if (!keySerialization.a.equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
                        AccountDownloader.throwIllegalArgument("Wrong type URL in call to XAesGcmProtoSerialization.parseKey");
                        return null;
                    }
                    try {
                        XAesGcmKey xAesGcmKey = XAesGcmKey.n(keySerialization.c, ExtensionRegistryLite.b());
                        // The version check comes first, so a version-1 key gets the version
                        // message even if its size is also wrong.
                        if (xAesGcmKey.k() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        } else if (xAesGcmKey.i().size() != 32) {
                            throw new GeneralSecurityException("Only 32 byte key size is accepted");
                        } else {
                            // The parameters combine the variant mapped from the serialization's
                            // output prefix with the salt size stored in the key's params.
                            XAesGcmParameters parameters = XAesGcmParameters.a(XAesGcmProtoSerialization.b(keySerialization.e), xAesGcmKey.j().e());
                            byte[] keyBytes = xAesGcmKey.i().toByteArray();
                            SecretKeyAccess.a(secretKeyAccess);
                            return com.google.crypto.tink.aead.XAesGcmKey.g(parameters, SecretBytes.a(keyBytes, secretKeyAccess), keySerialization.f);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        SecurityErrors.throwSecurity("Parsing XAesGcmKey failed");
                        return null;
                    }
                }
            default:
                {
                    ProtoKeySerialization keySerialization = (ProtoKeySerialization) serialization;
                    ParametersSerializer<XChaCha20Poly1305Parameters, ProtoParametersSerialization> serializer = XChaCha20Poly1305ProtoSerialization.a;
                    if (keySerialization.a.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                        try {
                            com.google.crypto.tink.proto.XChaCha20Poly1305Key protoKey = com.google.crypto.tink.proto.XChaCha20Poly1305Key.i(keySerialization.c, ExtensionRegistryLite.b());
                            // Only version 0 is accepted; the variant and raw key bytes then
                            // become the key unchanged.
                            if (protoKey.g() != 0) {
                                throw new GeneralSecurityException("Only version 0 keys are accepted");
                            }
                            XChaCha20Poly1305Parameters.Variant variant = XChaCha20Poly1305ProtoSerialization.b(keySerialization.e);
                            byte[] keyBytes = protoKey.f().toByteArray();
                            SecretKeyAccess.a(secretKeyAccess);
                            return XChaCha20Poly1305Key.g(variant, SecretBytes.a(keyBytes, secretKeyAccess), keySerialization.f);
                        } catch (InvalidProtocolBufferException e) {
                            SecurityErrors.throwSecurity("Parsing XChaCha20Poly1305Key failed");
                            return null;
                        }
                    } else {
                        AccountDownloader.throwIllegalArgument("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
                        return null;
                    }
                }
        }
    }

    @Override
    public Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        switch (kind) {
            case 19:
                {
                    ProtoParametersSerialization parametersSerialization = (ProtoParametersSerialization) serialization;
                    ParametersSerializer<XAesGcmParameters, ProtoParametersSerialization> serializer = XAesGcmProtoSerialization.a;
                    if (!parametersSerialization.b.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
                        AccountDownloader.throwIllegalArgument(TypeUrlMessages.appendTypeUrl(parametersSerialization.b, new StringBuilder("Wrong type URL in call to XAesGcmProtoSerialization.parseParameters: ")));
                        return null;
                    }
                    try {
                        XAesGcmKeyFormat format = XAesGcmKeyFormat.k(parametersSerialization.b.k(), ExtensionRegistryLite.b());
                        // A nonzero format version is rejected before any parameters are built.
                        if (format.h() != 0) {
                            SecurityErrors.throwSecurity("Only version 0 parameters are accepted");
                            return null;
                        }
                        // The salt size comes from the format's params, mirroring what
                        // serializeParameters writes for kind 18.
                        return XAesGcmParameters.a(XAesGcmProtoSerialization.b(parametersSerialization.b.getOutputPrefixType()), format.g().e());
                    } catch (InvalidProtocolBufferException e) {
                        // Unlike parseKey, the protobuf exception is passed along with the
                        // message.
                        SecurityErrors.throwSecurityCause("Parsing XAesGcmParameters failed: ", e);
                        return null;
                    }
                }
            default:
                {
                    ProtoParametersSerialization parametersSerialization = (ProtoParametersSerialization) serialization;
                    ParametersSerializer<XChaCha20Poly1305Parameters, ProtoParametersSerialization> serializer = XChaCha20Poly1305ProtoSerialization.a;
                    if (parametersSerialization.b.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                        try {
                            // The XChaCha20-Poly1305 format is only version-checked; the
                            // parameters carry nothing but the variant.
                            if (XChaCha20Poly1305KeyFormat.f(parametersSerialization.b.k(), ExtensionRegistryLite.b()).e() != 0) {
                                SecurityErrors.throwSecurity("Only version 0 parameters are accepted");
                                return null;
                            }
                            return new XChaCha20Poly1305Parameters(XChaCha20Poly1305ProtoSerialization.b(parametersSerialization.b.getOutputPrefixType()));
                        } catch (InvalidProtocolBufferException e) {
                            SecurityErrors.throwSecurityCause("Parsing XChaCha20Poly1305Parameters failed: ", e);
                            return null;
                        }
                    } else {
                        AccountDownloader.throwIllegalArgument(TypeUrlMessages.appendTypeUrl(parametersSerialization.b, new StringBuilder("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseParameters: ")));
                        return null;
                    }
                }
        }
    }

    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        switch (kind) {
            case 20:
                {
                    com.google.crypto.tink.aead.XAesGcmKey xAesGcmKey = (com.google.crypto.tink.aead.XAesGcmKey) key;
                    ParametersSerializer<XAesGcmParameters, ProtoParametersSerialization> serializer = XAesGcmProtoSerialization.a;
                    XAesGcmKey.Builder builder = XAesGcmKey.m();
                    SecretKeyAccess.a(secretKeyAccess);
                    // The salt size is written into params as well, so parseKey (kind 21) can
                    // rebuild the same parameters from these bytes.
                    return ProtoKeySerialization.a("type.googleapis.com/google.crypto.tink.XAesGcmKey", builder.setKeyValue(ByteString.copyFrom(xAesGcmKey.b.d(secretKeyAccess))).setParams(XAesGcmParams.f().setSaltSize(xAesGcmKey.a.b).build()).build().toByteString(), KeyData.KeyMaterialType.SYMMETRIC, XAesGcmProtoSerialization.a(xAesGcmKey.a.a), xAesGcmKey.d);
                }
            default:
                {
                    XChaCha20Poly1305Key xChaCha20Poly1305Key = (XChaCha20Poly1305Key) key;
                    ParametersSerializer<XChaCha20Poly1305Parameters, ProtoParametersSerialization> serializer = XChaCha20Poly1305ProtoSerialization.a;
                    com.google.crypto.tink.proto.XChaCha20Poly1305Key.Builder builder = com.google.crypto.tink.proto.XChaCha20Poly1305Key.h();
                    SecretKeyAccess.a(secretKeyAccess);
                    return ProtoKeySerialization.a("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", builder.setKeyValue(ByteString.copyFrom(xChaCha20Poly1305Key.b.d(secretKeyAccess))).build().toByteString(), KeyData.KeyMaterialType.SYMMETRIC, XChaCha20Poly1305ProtoSerialization.a(xChaCha20Poly1305Key.a.a), xChaCha20Poly1305Key.d);
                }
        }
    }

    @Override
    public Serialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        switch (kind) {
            case 18:
                {
                    XAesGcmParameters xAesGcmParameters = (XAesGcmParameters) parameters;
                    ParametersSerializer<XAesGcmParameters, ProtoParametersSerialization> serializer = XAesGcmProtoSerialization.a;
                    KeyTemplate.Builder templateBuilder = KeyTemplate.l();
                    templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.XAesGcmKey");
                    // The salt size is the only parameter value stored in the format bytes.
                    templateBuilder.setValue(XAesGcmKeyFormat.j().setParams(XAesGcmParams.f().setSaltSize(xAesGcmParameters.b).build()).build().toByteString());
                    templateBuilder.setOutputPrefixType(XAesGcmProtoSerialization.a(xAesGcmParameters.a));
                    return ProtoParametersSerialization.a(templateBuilder.build());
                }
            default:
                {
                    XChaCha20Poly1305Parameters chaChaParameters = (XChaCha20Poly1305Parameters) parameters;
                    ParametersSerializer<XChaCha20Poly1305Parameters, ProtoParametersSerialization> serializer = XChaCha20Poly1305ProtoSerialization.a;
                    KeyTemplate.Builder templateBuilder = KeyTemplate.l();
                    templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
                    // The format bytes carry nothing from the parameters; only the output prefix
                    // type reflects them.
                    templateBuilder.setValue(XChaCha20Poly1305KeyFormat.d().toByteString());
                    templateBuilder.setOutputPrefixType(XChaCha20Poly1305ProtoSerialization.a(chaChaParameters.a));
                    return ProtoParametersSerialization.a(templateBuilder.build());
                }
        }
    }
}
