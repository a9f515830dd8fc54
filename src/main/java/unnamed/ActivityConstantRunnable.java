/*
 * A Runnable whose selector, fixed at construction, picks one of three branches in run. Each
 * branch reads a static flag from a different activity class into a local and then returns.
 */
package unnamed;

import com.prirovio.alquran.ActivityHome;
import com.prirovio.alquran.ActivityList;
import com.prirovio.alquran.ActivityQuran;

public final class ActivityConstantRunnable implements Runnable {
    public final int selector;

    public ActivityConstantRunnable(int selector) {
        this.selector = selector;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selectors other than 0, 1 and 2 match no case, so run returns without reading any flag.
        switch (selector) {
            case 0: {
                int flag = ActivityHome.DEFAULT_FLAG;
                return;
            }
            case 1: {
                int flag = ActivityList.DEFAULT_FLAG;
                return;
            }
            case 2: {
                int flag = ActivityQuran.QURAN_FLAG;
                return;
            }
        }
    }
}
