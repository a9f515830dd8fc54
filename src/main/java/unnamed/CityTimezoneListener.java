/*
 * Callback for the city and timezone lookup that ignores the loaded string and runs the stored
 * RunnableSwitch, so the same follow-up work happens whatever the lookup returned.
 */
package unnamed;

import com.prirovio.alquran.interfaces.GetCityAndTimezoneViaHttpIPV6Interface;

public final class CityTimezoneListener implements GetCityAndTimezoneViaHttpIPV6Interface {
    public final int caseId;
    public final RunnableSwitch runnable;

    public CityTimezoneListener(RunnableSwitch runnableSwitch, int i) {
        this.caseId = i;
        this.runnable = runnableSwitch;
    }

    @Override // com.prirovio.alquran.interfaces.GetCityAndTimezoneViaHttpIPV6Interface
    public final void onCityAndTimezoneViaHttpIPV6Loaded(String str) {
        // Both branches do the same thing, so caseId has no effect on the outcome.
        switch (this.caseId) {
            case 0:
                this.runnable.run();
                return;
            default:
                this.runnable.run();
                return;
        }
    }
}
