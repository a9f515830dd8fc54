package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.PublicKeySign;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.StreamingAead;
import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesCtrHmacAeadKeyManager;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivKeyManager;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.daead.AesSivKey;
import com.google.crypto.tink.daead.AesSivKeyManager;
import com.google.crypto.tink.daead.AesSivParameters;
import com.google.crypto.tink.internal.MutableKeyDerivationRegistry;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.mac.ChunkedMac;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.HmacKeyManager;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.prf.HmacPrfKey;
import com.google.crypto.tink.prf.HmacPrfKeyManager;
import com.google.crypto.tink.prf.HmacPrfParameters;
import com.google.crypto.tink.prf.Prf;
import com.google.crypto.tink.signature.Ed25519Parameters;
import com.google.crypto.tink.signature.Ed25519PrivateKey;
import com.google.crypto.tink.signature.Ed25519PrivateKeyManager;
import com.google.crypto.tink.signature.Ed25519PublicKey;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKey;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKeyManager;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingParameters;
import com.google.crypto.tink.subtle.Ed25519Sign;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;

import java.io.InputStream;
import java.security.GeneralSecurityException;

/**
 * One creator per key type, picked by kind; each case casts parameters to its own type, so a
 * mismatched pair throws ClassCastException.
 */
public final class KeyFromRandomnessCreator implements MutableKeyDerivationRegistry.InsecureKeyCreator {
    public final int kind;

    public KeyFromRandomnessCreator(int i) {
        this.kind = i;
    }

    @Override // com.google.crypto.tink.internal.MutableKeyDerivationRegistry.InsecureKeyCreator
    public final Key createKeyFromRandomness(Parameters parameters, InputStream inputStream, Integer num, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        Key aesSivKey;
        Key aesGcmSivKey;
        Key aesGcmKey;
        Key derivedKey;
        Key aesCtrHmacAeadKey;
        Key key;
        switch (this.kind) {
            case 0:
                AesCtrHmacAeadParameters aesCtrHmacAeadParameters = (AesCtrHmacAeadParameters) parameters;
                PrimitiveConstructor<AesCtrHmacAeadKey, Aead> primitiveConstructor = AesCtrHmacAeadKeyManager.a;
                // The AES bytes are read before the HMAC bytes, so the same stream always splits
                // into the same pair.
                aesCtrHmacAeadKey = new AesCtrHmacAeadKey.Builder(null).setParameters(aesCtrHmacAeadParameters).setIdRequirement(num).setAesKeyBytes(Util.c(inputStream, aesCtrHmacAeadParameters.a, secretKeyAccess)).setHmacKeyBytes(Util.c(inputStream, aesCtrHmacAeadParameters.b, secretKeyAccess)).build();
                key = aesCtrHmacAeadKey;
                break;
            case 1:
                AesGcmHkdfStreamingParameters aesGcmHkdfStreamingParameters = (AesGcmHkdfStreamingParameters) parameters;
                PrimitiveConstructor<AesGcmHkdfStreamingKey, StreamingAead> primitiveConstructor2 = AesGcmHkdfStreamingKeyManager.a;
                derivedKey = AesGcmHkdfStreamingKey.f(aesGcmHkdfStreamingParameters, Util.c(inputStream, aesGcmHkdfStreamingParameters.a, secretKeyAccess));
                key = derivedKey;
                break;
            case 2:
                AesGcmParameters aesGcmParameters = (AesGcmParameters) parameters;
                PrimitiveConstructor<AesGcmKey, Aead> primitiveConstructor3 = AesGcmKeyManager.a;
                // A 24 byte key is refused here before any bytes are read from the stream.
                if (aesGcmParameters.a != 24) {
                    aesGcmKey = new AesGcmKey.Builder(null).setParameters(aesGcmParameters).setIdRequirement(num).setKeyBytes(Util.c(inputStream, aesGcmParameters.a, secretKeyAccess)).build();
                } else {
                    // The throw helper is expected not to return; the null assignment only
                    // satisfies definite assignment.
                    ThrowHelper.throwSecurity("192 bit AES GCM Parameters are not valid");
                    aesGcmKey = null;
                }
                key = aesGcmKey;
                break;
            case 3:
                AesGcmSivParameters aesGcmSivParameters = (AesGcmSivParameters) parameters;
                PrimitiveConstructor<AesGcmSivKey, Aead> primitiveConstructor4 = AesGcmSivKeyManager.a;
                aesGcmSivKey = new AesGcmSivKey.Builder(null).setParameters(aesGcmSivParameters).setIdRequirement(num).setKeyBytes(Util.c(inputStream, aesGcmSivParameters.a, secretKeyAccess)).build();
                key = aesGcmSivKey;
                break;
            case 4:
                AesSivParameters aesSivParameters = (AesSivParameters) parameters;
                // Called before any bytes are read, so a parameter check that throws consumes
                // nothing from the stream.
                AesSivKeyManager.a(aesSivParameters);
                aesSivKey = new AesSivKey.Builder(null).setParameters(aesSivParameters).setIdRequirement(num).setKeyBytes(Util.c(inputStream, aesSivParameters.a, secretKeyAccess)).build();
                key = aesSivKey;
                break;
            case 5:
                Ed25519Parameters ed25519Parameters = (Ed25519Parameters) parameters;
                PrimitiveConstructor<Ed25519PrivateKey, PublicKeySign> primitiveConstructor5 = Ed25519PrivateKeyManager.a;
                // Always takes a 32 byte seed whatever the parameters say; the key pair is
                // computed from that seed.
                Ed25519Sign.KeyPair newKeyPairFromSeed = Ed25519Sign.KeyPair.newKeyPairFromSeed(Util.c(inputStream, 32, secretKeyAccess).d(secretKeyAccess));
                // The public key carries the variant and id requirement, and the private key wraps
                // it with the raw private bytes.
                key = Ed25519PrivateKey.h(Ed25519PublicKey.g(ed25519Parameters.a, Bytes.b(newKeyPairFromSeed.getPublicKey()), num), SecretBytes.a(newKeyPairFromSeed.getPrivateKey(), secretKeyAccess));
                break;
            case 6:
                HmacParameters hmacParameters = (HmacParameters) parameters;
                PrimitiveConstructor<HmacKey, ChunkedMac> primitiveConstructor6 = HmacKeyManager.a;
                aesCtrHmacAeadKey = new HmacKey.Builder(null).setParameters(hmacParameters).setKeyBytes(Util.c(inputStream, hmacParameters.a, secretKeyAccess)).setIdRequirement(num).build();
                key = aesCtrHmacAeadKey;
                break;
            case 7:
                HmacPrfParameters hmacPrfParameters = (HmacPrfParameters) parameters;
                PrimitiveConstructor<HmacPrfKey, Prf> primitiveConstructor7 = HmacPrfKeyManager.a;
                // No id requirement is set here, so num is never used for this key type.
                aesGcmSivKey = new HmacPrfKey.Builder(null).setParameters(hmacPrfParameters).setKeyBytes(Util.c(inputStream, hmacPrfParameters.a, secretKeyAccess)).build();
                key = aesGcmSivKey;
                break;
            default:
                XChaCha20Poly1305Parameters xChaCha20Poly1305Parameters = (XChaCha20Poly1305Parameters) parameters;
                PrimitiveConstructor<XChaCha20Poly1305Key, Aead> primitiveConstructor8 = XChaCha20Poly1305KeyManager.a;
                // Like Ed25519, the key length is fixed at 32 bytes rather than read from the
                // parameters.
                derivedKey = XChaCha20Poly1305Key.g(xChaCha20Poly1305Parameters.a, Util.c(inputStream, 32, secretKeyAccess), num);
                key = derivedKey;
                break;
        }
        return key;
    }
}
