/*
 * Runnable that defers one credential-manager callback step to a helper chosen by the selector, so
 * a single runnable type can be posted for any of thirteen targets. The selector is fixed at
 * construction, and the callback is passed unchanged to the chosen helper. Selectors 0 and 1 go to
 * the public-key creation controller, 2 through 9 to the Play Services provider implementation, 10
 * to the get-credential controller and 11 to the response utilities. Any other value goes to the
 * signal-state controller.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController;

public final class CredentialCallbackTask implements Runnable {
    /**
     * Values outside 0 to 11 do not fail; they fall into the default branch and run the
     * signal-state helper.
     */
    public final int selector;
    public final CredentialManagerCallback callback;

    public CredentialCallbackTask(CredentialManagerCallback callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Each case returns straight after its call, so exactly one helper runs per call to run(),
        // and running the same instance again repeats that same helper.
        switch (selector) {
            case 0:
                CreatePublicKeyCredentialController.$r8$lambda$H8m58jFF48xOVIW7wbb_qAohYTk(callback);
                return;
            case 1:
                CreatePublicKeyCredentialController.$r8$lambda$EktFgG8fKJBAiksRwFhMIhMprWQ(callback);
                return;
            case 2:
                CredentialProviderPlayServicesImpl.$r8$lambda$e26_TJ45BetGQtJZIcAQ5s9rm3c(callback);
                return;
            case 3:
                CredentialProviderPlayServicesImpl.$r8$lambda$v2_cK85gsZZQw32xnN1qU13GbKQ(callback);
                return;
            case 4:
                CredentialProviderPlayServicesImpl.$r8$lambda$eKxW_gs1lUPICybr1syVFaQsVp0(callback);
                return;
            case 5:
                CredentialProviderPlayServicesImpl.$r8$lambda$Qhj5bSmYMsKY2IK3G30xvMhtcXQ(callback);
                return;
            case 6:
                CredentialProviderPlayServicesImpl.$r8$lambda$hCjUIdJpkFZZ_R4jPEVDfW9xTXk(callback);
                return;
            case 7:
                CredentialProviderPlayServicesImpl.$r8$lambda$v5kLi_w59Ybz8Cu6DmJc3hm3YW4(callback);
                return;
            case 8:
                CredentialProviderPlayServicesImpl.$r8$lambda$ZmeORH0b9a1FJ17DY04w0WU6DDE(callback);
                return;
            case 9:
                CredentialProviderPlayServicesImpl.$r8$lambda$27hAKj8hhFiHQnNA1lTKsiG_Oxw(callback);
                return;
            case 10:
                GetCredentialController.$r8$lambda$Pk2aOlFyA3EIck7KXp7BpFKY4Os(callback);
                return;
            case 11:
                ((ResponseUtils.Companion) null).$r8$lambda$A06gwChzcFuhXsKmyMy0CkBHQxI(callback);
                return;
            default:
                SignalCredentialStateController.$r8$lambda$b3puoOwGj3hPeeVU7q4sQGzSAjA(callback);
                return;
        }
    }
}
