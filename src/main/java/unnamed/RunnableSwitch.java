/*
 * Runnable that carries out one of several tasks, chosen by id, on a target and argument fixed at
 * construction. Ids 3 and 4 deliver a Location to a Consumer or a Typeface to a font callback. Id
 * 11 sends a network-only GET request to a URL, ignoring any failure. Id 13 reloads alarms and
 * then releases a latch.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.location.Location;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Consumer;

import com.prirovio.alquran.helpers.HttpClientSingleton;
import com.prirovio.alquran.helpers.WarmUpApi;
import com.prirovio.alquran.worker.WorkerReloadAlarm_Backup;

import java.util.concurrent.CountDownLatch;

import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.Response;

public final class RunnableSwitch implements Runnable {
    // Selects which wrapped task this instance runs.
    public final int id;
    public final Object target;
    public final Object argument;

    public RunnableSwitch(int i, Object obj, Object obj2) {
        this.id = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Fixes the id at 13, so the context and latch reach the alarm-reload branch.
     */
    public RunnableSwitch(WorkerReloadAlarm_Backup backup, Context context, CountDownLatch latch) {
        this.id = 13;
        this.target = context;
        this.argument = latch;
    }

    @Override
    public final void run() {
        // Ids without a case fall through the switch and do nothing.
        switch (id) {
            case 3:
                ((Consumer) target).accept((Location) argument);
                return;
            case 4:
                ((ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) argument);
                return;
            case 11: {
                WarmUpApi api = (WarmUpApi) target;
                String url = (String) argument;
                // Try-with-resources closes the response even though its body is never read.
                // FORCE_NETWORK makes the request skip the HTTP cache.
                try (Response response = HttpClientSingleton.getInstance(api.home)
                        .newCall(new Request.Builder().url(url).get().cacheControl(CacheControl.FORCE_NETWORK).build())
                        .execute()) {
                    response.isSuccessful();
                } catch (Exception e) {
                    // Warm-up request failures are ignored.
                }
                return;
            }
            case 13: {
                Context context = (Context) target;
                CountDownLatch latch = (CountDownLatch) argument;
                WorkerReloadAlarm_Backup.reloadAlarms(context);
                // The latch is counted down only after reloadAlarms returns normally. If that call
                // throws, the latch is never released and a thread waiting on it blocks until its
                // own timeout, if it set one.
                latch.countDown();
                return;
            }
        }
    }
}
