/*
 * Implements Tink's parsing, serialization and primitive-construction callbacks for AES-GCM,
 * AES-GCM-SIV and AES-SIV keys, plus parsing of AES-GCM-HKDF streaming keys. Inside each
 * switch-based callback, the final variant field chooses the key type. Parsing checks the type URL
 * and version 0, then rebuilds Tink objects from the protobuf bytes. Serializing writes the same
 * protobuf shapes back, so the two directions round-trip. Unrelated static helpers build billing
 * results and field descriptors, release resources by runtime type, format strings, log, and throw
 * common exceptions. Instances hold no state but the variant.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.fragment.app.Fragment;
import androidx.room.support.AutoCloser;
import androidx.sqlite.SQLiteStatement;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.measurement.internal.zzic;
import com.google.common.io.BaseEncoding;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.internal.AesGcmProtoSerialization;
import com.google.crypto.tink.aead.internal.AesGcmSiv;
import com.google.crypto.tink.aead.internal.AesGcmSivProtoSerialization;
import com.google.crypto.tink.daead.AesSivKey;
import com.google.crypto.tink.daead.AesSivKeyManager;
import com.google.crypto.tink.daead.AesSivParameters;
import com.google.crypto.tink.daead.internal.AesSivProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.proto.AesGcmHkdfStreamingKey;
import com.google.crypto.tink.proto.AesGcmKey;
import com.google.crypto.tink.proto.AesGcmKeyFormat;
import com.google.crypto.tink.proto.AesGcmSivKey;
import com.google.crypto.tink.proto.AesGcmSivKeyFormat;
import com.google.crypto.tink.proto.AesSivKeyFormat;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingParameters;
import com.google.crypto.tink.streamingaead.internal.AesGcmHkdfStreamingProtoSerialization;
import com.google.crypto.tink.subtle.AesSiv;
import com.google.crypto.tink.util.SecretBytes;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.security.GeneralSecurityException;
import java.util.ConcurrentModificationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

public final class PathBuilder implements KeyParser.KeyParsingFunction, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, AesGcmSiv.ThrowingSupplier, PrimitiveConstructor.PrimitiveConstructionFunction, AutoCloser.Watch {

    // Selects which key type the callbacks of this instance handle.
    public final int variant;

    /**
     * Ignores variant and treats the key as an AesSivKey, so any other Key type fails with
     * ClassCastException. AesSivKeyManager.a runs on the key's parameters before AesSiv.a builds
     * the deterministic AEAD, so anything that call rejects stops construction first.
     */
    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        AesSivKey aesSivKey = (AesSivKey) key;
        PrimitiveConstructor<AesSivKey, DeterministicAead> constructor = AesSivKeyManager.a;
        AesSivKeyManager.a(aesSivKey.a);
        return AesSiv.a(aesSivKey);
    }

    /**
     * Serves as the cipher supplier by reading the Cipher from
     * com.google.crypto.tink.aead.subtle.AesGcmSiv.a. A null result becomes a
     * GeneralSecurityException, and an IllegalStateException from the lookup goes to
     * SecurityFailures.failWithCause with the cause attached.
     */
    @Override
    public Object get() throws GeneralSecurityException {
        try {
            Cipher cipher = com.google.crypto.tink.aead.subtle.AesGcmSiv.a.get();
            if (cipher == null) {
                throw new GeneralSecurityException("AES GCM SIV cipher is invalid.");
            }
            return cipher;
        } catch (IllegalStateException e) {
            SecurityFailures.failWithCause("AES GCM SIV cipher is not available or is invalid.", e);
            // Reached only if failWithCause returns instead of throwing, in which case the caller
            // receives a null Cipher.
            return null;
        }
    }

    /**
     * Lets AutoCloser's timing code read its clock through the Watch interface by delegating to
     * the static AutoCloser.a().
     */
    @Override
    public final long getMillis() {
        return AutoCloser.a();
    }

    /**
     * Each branch follows the same steps: match the type URL in field a exactly, parse the proto
     * key from bytes c and reject any version but 0. It then derives parameters from the key
     * length and output prefix e, gates the raw bytes through SecretKeyAccess and builds the Tink
     * key. Variant 0 is AES-GCM-HKDF streaming, 4 is AES-GCM, 9 is AES-GCM-SIV, and every other
     * value is AES-SIV.
     */
    @Override
    public final Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // Stays null on the failure paths, so if ArgumentFailures.fail or SecurityFailures.fail
        // returns rather than throws, the caller gets null.
        Key key = null;
        ProtoKeySerialization protoKeySerialization = (ProtoKeySerialization) serialization;
        switch (this.variant) {
            case 0: {
                ParametersSerializer<AesGcmHkdfStreamingParameters, ProtoParametersSerialization> serializer = AesGcmHkdfStreamingProtoSerialization.a;
                if (protoKeySerialization.a.equals("type.googleapis.com/google.crypto.tink.AesGcmHkdfStreamingKey")) {
                    try {
                        AesGcmHkdfStreamingKey protoKey = AesGcmHkdfStreamingKey.n(protoKeySerialization.c,
                                ExtensionRegistryLite.b());
                        // The InvalidProtocolBufferException handler below does not catch this
                        // GeneralSecurityException, so a nonzero version reaches the caller
                        // directly.
                        if (protoKey.k() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // The key size comes from the decoded key bytes, e.g. a 32-byte key yields
                        // size 32, combined with the proto's own streaming settings from j().
                        AesGcmHkdfStreamingParameters parameters = AesGcmHkdfStreamingProtoSerialization.a(protoKey.j(),
                                protoKey.i().size());
                        byte[] keyBytes = protoKey.i().toByteArray();
                        SecretKeyAccess.a(secretKeyAccess);
                        // Unlike the other branches, this one uses neither the output prefix e nor
                        // the id requirement f from the serialization.
                        key = com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKey.f(parameters,
                                SecretBytes.a(keyBytes, secretKeyAccess));
                    } catch (InvalidProtocolBufferException e) {
                        SecurityFailures.fail("Parsing AesGcmHkdfStreamingKey failed");
                    }
                } else {
                    ArgumentFailures.fail("Wrong type URL in call to AesGcmHkdfStreamingParameters.parseParameters");
                }
                return key;
            }
            case 4: {
                ParametersSerializer<AesGcmParameters, ProtoParametersSerialization> serializer = AesGcmProtoSerialization.a;
                if (protoKeySerialization.a.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    try {
                        AesGcmKey protoKey = AesGcmKey.i(protoKeySerialization.c, ExtensionRegistryLite.b());
                        if (protoKey.g() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // The proto key stores no IV or tag length, so they are fixed at 12 and 16
                        // bytes; only the key size is read, e.g. a 16-byte key gives key size 16.
                        // b maps the serialization's output prefix type to the parameters variant.
                        AesGcmParameters parameters = AesGcmParameters.a().setKeySizeBytes(protoKey.f().size())
                                .setIvSizeBytes(12).setTagSizeBytes(16)
                                .setVariant(AesGcmProtoSerialization.b(protoKeySerialization.e)).build();
                        com.google.crypto.tink.aead.AesGcmKey.Builder builder = new com.google.crypto.tink.aead.AesGcmKey.Builder(null)
                                .setParameters(parameters);
                        byte[] keyBytes = protoKey.f().toByteArray();
                        SecretKeyAccess.a(secretKeyAccess);
                        // The id requirement f is copied from the serialization, so the rebuilt
                        // key keeps the same id requirement as its serialized form.
                        key = builder.setKeyBytes(SecretBytes.a(keyBytes, secretKeyAccess))
                                .setIdRequirement(protoKeySerialization.f).build();
                    } catch (InvalidProtocolBufferException e) {
                        SecurityFailures.fail("Parsing AesGcmKey failed");
                    }
                } else {
                    ArgumentFailures.fail("Wrong type URL in call to AesGcmProtoSerialization.parseKey");
                }
                return key;
            }
            case 9: {
                ParametersSerializer<AesGcmSivParameters, ProtoParametersSerialization> serializer = AesGcmSivProtoSerialization.a;
                if (protoKeySerialization.a.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    try {
                        AesGcmSivKey protoKey = AesGcmSivKey.i(protoKeySerialization.c, ExtensionRegistryLite.b());
                        if (protoKey.g() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // AES-GCM-SIV parameters hold only key size and variant, both taken as in
                        // the AES-GCM branch.
                        AesGcmSivParameters parameters = AesGcmSivParameters.a().setKeySizeBytes(protoKey.f().size())
                                .setVariant(AesGcmSivProtoSerialization.b(protoKeySerialization.e)).build();
                        com.google.crypto.tink.aead.AesGcmSivKey.Builder builder = new com.google.crypto.tink.aead.AesGcmSivKey.Builder(null)
                                .setParameters(parameters);
                        byte[] keyBytes = protoKey.f().toByteArray();
                        SecretKeyAccess.a(secretKeyAccess);
                        key = builder.setKeyBytes(SecretBytes.a(keyBytes, secretKeyAccess))
                                .setIdRequirement(protoKeySerialization.f).build();
                    } catch (InvalidProtocolBufferException e) {
                        SecurityFailures.fail("Parsing AesGcmSivKey failed");
                    }
                } else {
                    ArgumentFailures.fail("Wrong type URL in call to AesGcmSivProtoSerialization.parseKey");
                }
                return key;
            }
            default: {
                ParametersSerializer<AesSivParameters, ProtoParametersSerialization> serializer = AesSivProtoSerialization.a;
                if (protoKeySerialization.a.equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
                    try {
                        com.google.crypto.tink.proto.AesSivKey protoKey = com.google.crypto.tink.proto.AesSivKey.i(protoKeySerialization.c,
                                ExtensionRegistryLite.b());
                        if (protoKey.g() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // Key size again equals the stored byte count, e.g. 64 key bytes give
                        // setKeySizeBytes(64).
                        AesSivParameters parameters = AesSivParameters.a().setKeySizeBytes(protoKey.f().size())
                                .setVariant(AesSivProtoSerialization.b(protoKeySerialization.e)).build();
                        AesSivKey.Builder builder = new AesSivKey.Builder(null).setParameters(parameters);
                        byte[] keyBytes = protoKey.f().toByteArray();
                        SecretKeyAccess.a(secretKeyAccess);
                        key = builder.setKeyBytes(SecretBytes.a(keyBytes, secretKeyAccess))
                                .setIdRequirement(protoKeySerialization.f).build();
                    } catch (InvalidProtocolBufferException e) {
                        SecurityFailures.fail("Parsing AesSivKey failed");
                    }
                } else {
                    ArgumentFailures.fail("Wrong type URL in call to AesSivParameters.parseParameters");
                }
                return key;
            }
        }
    }

    /**
     * Works on the KeyTemplate b: it checks the type URL, decodes the key format from the template
     * value k(), requires format version 0, and builds parameters from the format's key size and
     * the template's output prefix type. Variant 2 handles AES-GCM, 7 AES-GCM-SIV, and every other
     * value AES-SIV.
     */
    @Override
    public final Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        Parameters parameters = null;
        ProtoParametersSerialization protoParametersSerialization = (ProtoParametersSerialization) serialization;
        switch (this.variant) {
            case 2: {
                ParametersSerializer<AesGcmParameters, ProtoParametersSerialization> serializer = AesGcmProtoSerialization.a;
                boolean typeMatches = protoParametersSerialization.b.getTypeUrl()
                        .equals("type.googleapis.com/google.crypto.tink.AesGcmKey");
                KeyTemplate template = protoParametersSerialization.b;
                if (typeMatches) {
                    AesGcmKeyFormat format;
                    try {
                        format = AesGcmKeyFormat.i(template.k(), ExtensionRegistryLite.b());
                    } catch (InvalidProtocolBufferException e) {
                        SecurityFailures.failWithCause("Parsing AesGcmParameters failed: ", e);
                        // Returns null only if failWithCause does not throw; the version check
                        // below is skipped in that case.
                        return parameters;
                    }
                    // Here the key size is the number stored in the format (f()), not a byte
                    // count; IV 12 and tag 16 are fixed as in parseKey.
                    if (format.g() == 0) {
                        parameters = AesGcmParameters.a().setKeySizeBytes(format.f()).setIvSizeBytes(12)
                                .setTagSizeBytes(16).setVariant(AesGcmProtoSerialization.b(template.getOutputPrefixType()))
                                .build();
                    } else {
                        SecurityFailures.fail("Only version 0 parameters are accepted");
                    }
                } else {
                    // The message prefix and the template go to KeyTemplateMessages.withTypeUrl,
                    // whose result becomes the text given to ArgumentFailures.fail.
                    ArgumentFailures.fail(KeyTemplateMessages.withTypeUrl(template,
                            new StringBuilder("Wrong type URL in call to AesGcmProtoSerialization.parseParameters: ")));
                }
                return parameters;
            }
            case 7: {
                ParametersSerializer<AesGcmSivParameters, ProtoParametersSerialization> serializer = AesGcmSivProtoSerialization.a;
                boolean typeMatches = protoParametersSerialization.b.getTypeUrl()
                        .equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
                KeyTemplate template = protoParametersSerialization.b;
                if (typeMatches) {
                    AesGcmSivKeyFormat format;
                    try {
                        format = AesGcmSivKeyFormat.i(template.k(), ExtensionRegistryLite.b());
                    } catch (InvalidProtocolBufferException e) {
                        SecurityFailures.failWithCause("Parsing AesGcmSivParameters failed: ", e);
                        return parameters;
                    }
                    if (format.g() == 0) {
                        parameters = AesGcmSivParameters.a().setKeySizeBytes(format.f())
                                .setVariant(AesGcmSivProtoSerialization.b(template.getOutputPrefixType())).build();
                    } else {
                        SecurityFailures.fail("Only version 0 parameters are accepted");
                    }
                } else {
                    ArgumentFailures.fail(KeyTemplateMessages.withTypeUrl(template,
                            new StringBuilder("Wrong type URL in call to AesGcmSivProtoSerialization.parseParameters: ")));
                }
                return parameters;
            }
            default: {
                ParametersSerializer<AesSivParameters, ProtoParametersSerialization> serializer = AesSivProtoSerialization.a;
                boolean typeMatches = protoParametersSerialization.b.getTypeUrl()
                        .equals("type.googleapis.com/google.crypto.tink.AesSivKey");
                KeyTemplate template = protoParametersSerialization.b;
                if (typeMatches) {
                    AesSivKeyFormat format;
                    try {
                        format = AesSivKeyFormat.i(template.k(), ExtensionRegistryLite.b());
                        // In this branch a nonzero version throws directly with a keys message.
                        // The catch below handles only InvalidProtocolBufferException, so this
                        // exception escapes to the caller instead of going through
                        // SecurityFailures.
                        if (format.g() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                    } catch (InvalidProtocolBufferException e) {
                        SecurityFailures.failWithCause("Parsing AesSivParameters failed: ", e);
                        return parameters;
                    }
                    // Reached only after the format decoded and passed the version check.
                    parameters = AesSivParameters.a().setKeySizeBytes(format.f())
                            .setVariant(AesSivProtoSerialization.b(template.getOutputPrefixType())).build();
                } else {
                    ArgumentFailures.fail(KeyTemplateMessages.withTypeUrl(template,
                            new StringBuilder("Wrong type URL in call to AesSivParameters.parseParameters: ")));
                }
                return parameters;
            }
        }
    }

    /**
     * Reverses parseKey for the three AEAD key types: variant 3 is AES-GCM, 8 is AES-GCM-SIV, and
     * every other value is AES-SIV. The raw key bytes are copied into a protobuf ByteString and
     * wrapped with the matching type URL and the SYMMETRIC material type. They are paired with the
     * output prefix type mapped from the parameters' variant and with the key's id requirement d.
     * No version is set, so the proto keeps the protobuf default of 0 that parseKey demands.
     */
    @Override
    public final Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        switch (this.variant) {
            case 3: {
                com.google.crypto.tink.aead.AesGcmKey aesGcmKey = (com.google.crypto.tink.aead.AesGcmKey) key;
                ParametersSerializer<AesGcmParameters, ProtoParametersSerialization> serializer = AesGcmProtoSerialization.a;
                // Only the AES-GCM branches pass the parameters through AesGcmProtoSerialization.c
                // first; the proto written below carries no IV or tag size, and parsing restores
                // them as 12 and 16.
                AesGcmProtoSerialization.c(aesGcmKey.a);
                AesGcmKey.Builder builder = AesGcmKey.h();
                SecretBytes secretBytes = aesGcmKey.b;
                // SecretKeyAccess.a runs on the token before secretBytes.d releases the raw bytes
                // for copying.
                SecretKeyAccess.a(secretKeyAccess);
                return ProtoKeySerialization.a("type.googleapis.com/google.crypto.tink.AesGcmKey",
                        builder.setKeyValue(ByteString.copyFrom(secretBytes.d(secretKeyAccess))).build().toByteString(),
                        KeyData.KeyMaterialType.SYMMETRIC, AesGcmProtoSerialization.a(aesGcmKey.a.d), aesGcmKey.d);
            }
            case 8: {
                com.google.crypto.tink.aead.AesGcmSivKey aesGcmSivKey = (com.google.crypto.tink.aead.AesGcmSivKey) key;
                ParametersSerializer<AesGcmSivParameters, ProtoParametersSerialization> serializer = AesGcmSivProtoSerialization.a;
                AesGcmSivKey.Builder builder = AesGcmSivKey.h();
                SecretBytes secretBytes = aesGcmSivKey.b;
                SecretKeyAccess.a(secretKeyAccess);
                return ProtoKeySerialization.a("type.googleapis.com/google.crypto.tink.AesGcmSivKey",
                        builder.setKeyValue(ByteString.copyFrom(secretBytes.d(secretKeyAccess))).build().toByteString(),
                        KeyData.KeyMaterialType.SYMMETRIC, AesGcmSivProtoSerialization.a(aesGcmSivKey.a.b), aesGcmSivKey.d);
            }
            default: {
                AesSivKey aesSivKey = (AesSivKey) key;
                ParametersSerializer<AesSivParameters, ProtoParametersSerialization> serializer = AesSivProtoSerialization.a;
                com.google.crypto.tink.proto.AesSivKey.Builder builder = com.google.crypto.tink.proto.AesSivKey.h();
                SecretBytes secretBytes = aesSivKey.b;
                SecretKeyAccess.a(secretKeyAccess);
                return ProtoKeySerialization.a("type.googleapis.com/google.crypto.tink.AesSivKey",
                        builder.setKeyValue(ByteString.copyFrom(secretBytes.d(secretKeyAccess))).build().toByteString(),
                        KeyData.KeyMaterialType.SYMMETRIC, AesSivProtoSerialization.a(aesSivKey.a.b), aesSivKey.d);
            }
        }
    }

    /**
     * Writes a KeyTemplate holding the type URL, the output prefix type and a key format with only
     * the key size. Variant 1 is AES-GCM, 6 is AES-GCM-SIV, and every other value is AES-SIV. For
     * example, AES-GCM parameters with a 32-byte key give a format of size 32, which
     * parseParameters case 2 turns back into 32, 12 and 16.
     */
    @Override
    public final Serialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        switch (this.variant) {
            case 1: {
                AesGcmParameters aesGcmParameters = (AesGcmParameters) parameters;
                AesGcmProtoSerialization.c(aesGcmParameters);
                return ProtoParametersSerialization.a(KeyTemplate.l()
                        .setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmKey")
                        .setValue(AesGcmKeyFormat.h().setKeySize(aesGcmParameters.a).build().toByteString())
                        .setOutputPrefixType(AesGcmProtoSerialization.a(aesGcmParameters.d)).build());
            }
            case 6: {
                AesGcmSivParameters aesGcmSivParameters = (AesGcmSivParameters) parameters;
                ParametersSerializer<AesGcmSivParameters, ProtoParametersSerialization> serializer = AesGcmSivProtoSerialization.a;
                return ProtoParametersSerialization.a(KeyTemplate.l()
                        .setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmSivKey")
                        .setValue(AesGcmSivKeyFormat.h().setKeySize(aesGcmSivParameters.a).build().toByteString())
                        .setOutputPrefixType(AesGcmSivProtoSerialization.a(aesGcmSivParameters.b)).build());
            }
            default: {
                AesSivParameters aesSivParameters = (AesSivParameters) parameters;
                ParametersSerializer<AesSivParameters, ProtoParametersSerialization> serializer = AesSivProtoSerialization.a;
                return ProtoParametersSerialization.a(KeyTemplate.l()
                        .setTypeUrl("type.googleapis.com/google.crypto.tink.AesSivKey")
                        .setValue(AesSivKeyFormat.h().setKeySize(aesSivParameters.a).build().toByteString())
                        .setOutputPrefixType(AesSivProtoSerialization.a(aesSivParameters.b)).build());
            }
        }
    }

    /**
     * The same variant number feeds all four switch methods, whose case labels differ. For
     * example, 4 picks AES-GCM in parseKey but falls to the AES-SIV default in parseParameters,
     * serializeKey and serializeParameters.
     */
    public PathBuilder(int i) {
        this.variant = i;
    }

    /**
     * Builds a BillingResult carrying only the given response code and debug message.
     */
    public static BillingResult newBillingResult(int i, String str) {
        BillingResult.Builder newBuilder = BillingResult.newBuilder();
        newBuilder.setResponseCode(i);
        newBuilder.setDebugMessage(str);
        return newBuilder.build();
    }

    /**
     * Attaches an AtProtobuf property with tag i to the descriptor builder before building, e.g.
     * tag 2 gives the field protobuf tag 2 for the encoder.
     */
    public static FieldDescriptor withTag(int i, FieldDescriptor.Builder builder) {
        return builder.withProperty(AtProtobuf.builder().tag(i).build()).build();
    }

    /**
     * Releases its argument according to its runtime type rather than its declared SQLiteStatement
     * type. It tests AutoCloseable first, then ExecutorService, TypedArray, MediaMetadataRetriever
     * and MediaDrm, so an object matching an earlier test never reaches the later ones.
     */
    public static void closeStatement(SQLiteStatement sQLiteStatement) throws Exception {
        if (sQLiteStatement instanceof AutoCloseable) {
            ((AutoCloseable) sQLiteStatement).close();
            return;
        }
        if (sQLiteStatement instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) sQLiteStatement;
            // The common pool is returned from untouched, as is a service that has already
            // terminated.
            if (executorService == ForkJoinPool.commonPool()) {
                return;
            }
            if (!executorService.isTerminated()) {
                executorService.shutdown();
                boolean interrupted = false;
                boolean terminated = false;
                // Waits in one-day slices until the service terminates. The first interrupt
                // escalates to shutdownNow, later interrupts are swallowed, and the loop keeps
                // waiting either way.
                while (!terminated) {
                    try {
                        terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // awaitTermination consumed the interrupt, so the thread's interrupt flag is set
                // again for the caller to see.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                    return;
                }
                return;
            }
            return;
        }
        if (sQLiteStatement instanceof TypedArray) {
            ((TypedArray) sQLiteStatement).recycle();
            return;
        }
        if (sQLiteStatement instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) sQLiteStatement).release();
        } else if ((Object) sQLiteStatement instanceof MediaDrm) {
            ((MediaDrm) (Object) sQLiteStatement).release();
        } else {
            // Any other runtime type is passed to KeyMaterialChecker.rejectUnsupported instead of
            // being released.
            KeyMaterialChecker.rejectUnsupported();
        }
    }

    /**
     * Appends the float before the string despite the parameter order, e.g. sb "w=", str "px", f
     * 1.5 returns "w=1.5px".
     */
    public static String appendStringAndFloat(StringBuilder sb, String str, float f) {
        sb.append(f);
        sb.append(str);
        return sb.toString();
    }

    /**
     * For example, sb "a[", i 3 and c ']' return "a[3]"; the caller's builder keeps the appended
     * text.
     */
    public static String appendIntAndChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder newStringBuilder(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        return sb;
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * The number follows the message, e.g. "bad size: " and 7 give "bad size: 7".
     */
    public static void throwIllegalArgument(int i, String str) {
        throw new IllegalArgumentException(str + i);
    }

    /**
     * Mutates the caller's builder by appending the index, then throws with its full text.
     */
    public static void throwIndexOutOfBounds(int i, StringBuilder stringBuilder) {
        stringBuilder.append(i);
        throw new IndexOutOfBoundsException(stringBuilder.toString());
    }

    /**
     * The message is str, then the fragment's toString(), then the fixed attachment text.
     */
    public static void throwAlreadyAttached(Fragment fragment, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(fragment.toString());
        sb.append(" is already attached to a FragmentManager.");
        throw new IllegalStateException(sb.toString());
    }

    /**
     * logInfo and logError differ only in taking zzb() versus zze() from what zzaW() returns
     * before passing str to zza.
     */
    public static void logInfo(zzic measurement, String str) {
        measurement.zzaW().zzb().zza(str);
    }

    /**
     * Thrown without a message.
     */
    public static void throwAssertionError() {
        throw new AssertionError();
    }

    /**
     * The message is str followed by i, the same layout as throwIllegalArgument.
     */
    public static void throwDecodingError(int i, String str) throws BaseEncoding.DecodingException {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        throw new BaseEncoding.DecodingException(sb.toString());
    }

    public static void logError(zzic measurement, String str) {
        measurement.zzaW().zze().zza(str);
    }
}
