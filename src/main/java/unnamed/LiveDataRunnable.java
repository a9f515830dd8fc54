/*
 * Runnable that calls one of two static ComputableLiveData routines on the held instance: a for
 * mode 0, and b for any other mode value.
 */
package unnamed;

import androidx.lifecycle.ComputableLiveData;

public final class LiveDataRunnable implements Runnable {

    public final int mode;
    public final ComputableLiveData target;

    public LiveDataRunnable(ComputableLiveData computableLiveData, int i) {
        this.mode = i;
        this.target = computableLiveData;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ComputableLiveData computableLiveData = this.target;
        switch (i) {
            case 0:
                ComputableLiveData.a(computableLiveData);
                return;
            default:
                ComputableLiveData.b(computableLiveData);
                return;
        }
    }
}
