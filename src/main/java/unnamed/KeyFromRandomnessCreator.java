/*
 * Builds Tink keys of several types from a stream of random bytes, with kind choosing the key
 * type. Each branch casts the parameters to the class it expects, reads the needed count of secret
 * bytes from the stream with the given access token, and assembles the key, passing num as the id
 * requirement where the key type takes one. Bytes are consumed from the stream, so the order of
 * reads decides which bytes become which key part.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.daead.AesSivKey;
import com.google.crypto.tink.daead.AesSivParameters;
import com.google.crypto.tink.internal.MutableKeyDerivationRegistry;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.prf.HmacPrfKey;
import com.google.crypto.tink.prf.HmacPrfParameters;
import com.google.crypto.tink.signature.Ed25519Parameters;
import com.google.crypto.tink.signature.Ed25519PrivateKey;
import com.google.crypto.tink.signature.Ed25519PublicKey;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKey;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingParameters;
import com.google.crypto.tink.subtle.Ed25519Sign;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class KeyFromRandomnessCreator implements MutableKeyDerivationRegistry.InsecureKeyCreator {
    /**
     * Values 0 to 7 each pick a specific key type; any other value means XChaCha20-Poly1305.
     */
    public final int kind;

    public KeyFromRandomnessCreator(int i) {
        this.kind = i;
    }

    @Override // com.google.crypto.tink.internal.MutableKeyDerivationRegistry.InsecureKeyCreator
    public final Key createKeyFromRandomness(Parameters parameters, InputStream inputStream, Integer num, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        Key key;
        switch (this.kind) {
            case 0:
                // A parameters object of a different class than the branch expects throws
                // ClassCastException; the same holds in every branch.
                AesCtrHmacAeadParameters aesCtrHmacAeadParameters = (AesCtrHmacAeadParameters) parameters;
                // The AES key bytes are read first and the HMAC key bytes next from the same
                // stream, so with a 16-byte AES size and a 32-byte HMAC size, stream bytes 0 to 15
                // become the AES key and 16 to 47 the HMAC key.
                key = AesCtrHmacAeadKey.builder().setParameters(aesCtrHmacAeadParameters).setIdRequirement(num).setAesKeyBytes(Util.readIntoSecretBytes(inputStream, aesCtrHmacAeadParameters.getAesKeySizeBytes(), secretKeyAccess)).setHmacKeyBytes(Util.readIntoSecretBytes(inputStream, aesCtrHmacAeadParameters.getHmacKeySizeBytes(), secretKeyAccess)).build();
                break;
            case 1:
                AesGcmHkdfStreamingParameters aesGcmHkdfStreamingParameters = (AesGcmHkdfStreamingParameters) parameters;
                key = AesGcmHkdfStreamingKey.create(aesGcmHkdfStreamingParameters, Util.readIntoSecretBytes(inputStream, aesGcmHkdfStreamingParameters.getKeySizeBytes(), secretKeyAccess));
                break;
            case 2:
                AesGcmParameters aesGcmParameters = (AesGcmParameters) parameters;
                // A 24-byte key size goes to ThrowHelper.throwSecurity before anything is read
                // from the stream; every other size goes to the builder.
                if (aesGcmParameters.getKeySizeBytes() != 24) {
                    key = AesGcmKey.builder().setParameters(aesGcmParameters).setIdRequirement(num).setKeyBytes(Util.readIntoSecretBytes(inputStream, aesGcmParameters.getKeySizeBytes(), secretKeyAccess)).build();
                } else {
                    ThrowHelper.throwSecurity("192 bit AES GCM Parameters are not valid");
                    key = null;
                }
                break;
            case 3:
                AesGcmSivParameters aesGcmSivParameters = (AesGcmSivParameters) parameters;
                key = AesGcmSivKey.builder().setParameters(aesGcmSivParameters).setIdRequirement(num).setKeyBytes(Util.readIntoSecretBytes(inputStream, aesGcmSivParameters.getKeySizeBytes(), secretKeyAccess)).build();
                break;
            case 4:
                AesSivParameters aesSivParameters = (AesSivParameters) parameters;
                // Only 64-byte AES-SIV keys pass; any other size throws
                // InvalidAlgorithmParameterException naming the size, before the stream is
                // touched.
                if (aesSivParameters.getKeySizeBytes() != 64) throw new InvalidAlgorithmParameterException("invalid key size: " + aesSivParameters.getKeySizeBytes() + ". Valid keys must have 64 bytes.");
                key = AesSivKey.builder().setParameters(aesSivParameters).setIdRequirement(num).setKeyBytes(Util.readIntoSecretBytes(inputStream, aesSivParameters.getKeySizeBytes(), secretKeyAccess)).build();
                break;
            case 5:
                Ed25519Parameters ed25519Parameters = (Ed25519Parameters) parameters;
                // Reads a fixed 32-byte seed whatever the parameters say and derives the key pair
                // from it, so the same seed gives the same pair.
                Ed25519Sign.KeyPair newKeyPairFromSeed = Ed25519Sign.KeyPair.newKeyPairFromSeed(Util.readIntoSecretBytes(inputStream, 32, secretKeyAccess).toByteArray(secretKeyAccess));
                // The public key carries the parameters' variant and the id requirement, and the
                // private key wraps it together with the private bytes under the same access
                // token.
                key = Ed25519PrivateKey.create(Ed25519PublicKey.create(ed25519Parameters.getVariant(), Bytes.copyFrom(newKeyPairFromSeed.getPublicKey()), num), SecretBytes.copyFrom(newKeyPairFromSeed.getPrivateKey(), secretKeyAccess));
                break;
            case 6:
                HmacParameters hmacParameters = (HmacParameters) parameters;
                key = HmacKey.builder().setParameters(hmacParameters).setKeyBytes(Util.readIntoSecretBytes(inputStream, hmacParameters.getKeySizeBytes(), secretKeyAccess)).setIdRequirement(num).build();
                break;
            case 7:
                HmacPrfParameters hmacPrfParameters = (HmacPrfParameters) parameters;
                // Unlike the other branches, the PRF key gets no id requirement, so num is not
                // used here.
                key = HmacPrfKey.builder().setParameters(hmacPrfParameters).setKeyBytes(Util.readIntoSecretBytes(inputStream, hmacPrfParameters.getKeySizeBytes(), secretKeyAccess)).build();
                break;
            default:
                XChaCha20Poly1305Parameters xChaCha20Poly1305Parameters = (XChaCha20Poly1305Parameters) parameters;
                // Also reads a fixed 32 bytes; the variant and num go to the factory method.
                key = XChaCha20Poly1305Key.create(xChaCha20Poly1305Parameters.getVariant(), Util.readIntoSecretBytes(inputStream, 32, secretKeyAccess), num);
                break;
        }
        return key;
    }
}
