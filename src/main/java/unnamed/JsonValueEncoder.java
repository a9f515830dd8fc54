package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * caseId 0 encodes a String, any other value a Boolean, each as a JSON value.
 */
public final class JsonValueEncoder implements ValueEncoder {
    public final int caseId;

    public JsonValueEncoder(int i) {
        this.caseId = i;
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.caseId) {
            case 0:
                // A value of the other type throws ClassCastException.
                ((ValueEncoderContext) obj2).add((String) obj);
                return;
            default:
                ((ValueEncoderContext) obj2).add(((Boolean) obj).booleanValue());
                return;
        }
    }
}
