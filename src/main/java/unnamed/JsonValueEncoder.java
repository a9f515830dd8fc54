package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

/**
 * caseId 0 encodes a String, any other value a Boolean, each through the JSON builder.
 */
public final class JsonValueEncoder implements ValueEncoder {
    public final int caseId;

    public JsonValueEncoder(int i) {
        this.caseId = i;
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                // A value of the other type throws ClassCastException.
                JsonDataEncoderBuilder.c((String) obj, (ValueEncoderContext) obj2);
                return;
            default:
                JsonDataEncoderBuilder.a((Boolean) obj, (ValueEncoderContext) obj2);
                return;
        }
    }
}
