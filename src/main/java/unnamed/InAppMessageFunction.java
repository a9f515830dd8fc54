/*
 * Binds one campaign's ThickContent to RxJava callbacks that take a Boolean and pass it, with the
 * content, to a static InAppMessageStreamManager method. Used as a Consumer, it calls G whatever
 * the opcode. Used as a Function, opcode 1 calls o and any other value calls C, and that result is
 * returned.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class InAppMessageFunction implements Consumer, Function {
    public final int opcode;
    /**
     * The same content object goes into every call this instance makes, through both accept and
     * apply.
     */
    public final CampaignProto.ThickContent content;

    public InAppMessageFunction(CampaignProto.ThickContent thickContent, int opcode) {
        this.opcode = opcode;
        this.content = thickContent;
    }


    @Override
    public void accept(Object obj) {
        InAppMessageStreamManager.G(this.content, (Boolean) obj);
    }


    @Override
    public Object apply(Object obj) {
        switch (this.opcode) {
            case 1:
                return InAppMessageStreamManager.o(this.content, (Boolean) obj);
            default:
                return InAppMessageStreamManager.C(this.content, (Boolean) obj);
        }
    }
}
