package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import com.prirovio.alquran.ActivityHome;
import com.prirovio.alquran.utils.GzipBaseData;

/**
 * Runnable that runs one of several unrelated actions, chosen by opcode; the meaning and runtime
 * type of target, payload and extra depend entirely on that opcode, and a wrong pairing fails with
 * ClassCastException inside run().
 */
public final class DispatchRunnable3 implements Runnable {
    public final int opcode;
    public final Object target, payload, extra;

    /**
     * General constructor; the caller must pass objects whose types match the casts made for the
     * given opcode.
     */
    public DispatchRunnable3(Object target, int opcode, Object payload, Object extra) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }


    @Override // java.lang.Runnable
    public final void run() {

        switch (this.opcode) {

            case 4:

                Context context = (Context) target;

                ProgressDialog pDialog = (ProgressDialog) payload;

                FollowUpRunnable onSuccess = (FollowUpRunnable) extra;

                Handler handler = GzipBaseData.mainHandler;

                // Only dismiss the progress dialog while the home screen is still alive
                if (context instanceof ActivityHome && !((ActivityHome) context).isFinishing()) {
                    try {
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                    } catch (Exception e) {
                    }
                }

                // The follow-up always runs, whether or not the dialog was dismissed or the
                // context was the home screen.
                onSuccess.run();

                return;
        }
    }
}
