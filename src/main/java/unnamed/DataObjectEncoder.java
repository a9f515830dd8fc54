/*
 * Object encoder that forwards to a static helper of one of two encoder builders: caseId 0 goes to
 * the JSON builder and any other value to the protobuf builder.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class DataObjectEncoder implements ObjectEncoder {
    public final int caseId;

    public DataObjectEncoder(int i) {
        this.caseId = i;
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                JsonDataEncoderBuilder.b(obj, (ObjectEncoderContext) obj2);
                return;
            default:
                ProtobufEncoder.Builder.a(obj, (ObjectEncoderContext) obj2);
                return;
        }
    }
}
