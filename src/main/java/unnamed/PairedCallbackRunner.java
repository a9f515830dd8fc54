/*
 * Implements c23's no-argument a() by calling one of six static two-argument methods, chosen by
 * kind, with a captured target and argument. Kinds 0, 3 and 4 cast the target to dh1, while kinds
 * 1, 2 and all other values cast it to sm2. The argument is always cast to the class whose static
 * method is called.
 */
package unnamed;

import ads_mobile_sdk.c23;
import ads_mobile_sdk.dh1;
import ads_mobile_sdk.r01;
import ads_mobile_sdk.rb1;
import ads_mobile_sdk.sm2;
import ads_mobile_sdk.vk2;
import ads_mobile_sdk.xa1;
import ads_mobile_sdk.zl2;

public final class PairedCallbackRunner implements c23 {
    public final int kind;
    public final ads_mobile_sdk.fa argument;
    public final r01 target;

    public PairedCallbackRunner(r01 target, ads_mobile_sdk.fa argument, int i) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void a() {
        // Only the constructor's caller ties kind to the field types, so a kind paired with the
        // wrong target or argument throws ClassCastException here.
        switch (this.kind) {
            case 0:
                ads_mobile_sdk.ef.a((dh1) this.target, (ads_mobile_sdk.ef) this.argument);
                return;
            case 1:
                rb1.a((sm2) this.target, (rb1) this.argument);
                return;
            case 2:
                ads_mobile_sdk.uf.a((sm2) this.target, (ads_mobile_sdk.uf) this.argument);
                return;
            case 3:
                vk2.a((dh1) this.target, (vk2) this.argument);
                return;
            case 4:
                xa1.a((dh1) this.target, (xa1) this.argument);
                return;
            default:
                zl2.a((sm2) this.target, (zl2) this.argument);
                return;
        }
    }
}
