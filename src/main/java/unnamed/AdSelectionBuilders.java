/*
 * Static factories that each return a new builder for the platform ad-selection request types or
 * the frequency-cap filter types, so no two callers share builder state; the last method does
 * nothing.
 */
package unnamed;

import android.adservices.adselection.GetAdSelectionDataRequest;
import android.adservices.adselection.PersistAdSelectionResultRequest;
import android.adservices.common.FrequencyCapFilters;
import android.adservices.common.KeyedFrequencyCap;

import java.time.Duration;

public final class AdSelectionBuilders
{

    public static GetAdSelectionDataRequest.Builder getAdSelectionDataRequestBuilder() {
        return new GetAdSelectionDataRequest.Builder();
    }

    public static PersistAdSelectionResultRequest.Builder getPersistAdSelectionResultRequestBuilder() {
        return new PersistAdSelectionResultRequest.Builder();
    }

    public static FrequencyCapFilters.Builder getFrequencyCapFiltersBuilder() {
        return new FrequencyCapFilters.Builder();
    }

    /**
     * Passes its three arguments straight to the keyed-cap builder constructor; this method checks
     * none of them itself.
     */
    public static KeyedFrequencyCap.Builder getKeyedFrequencyCapBuilder(int adCounterKey, int maxCount, Duration interval) {
        return new KeyedFrequencyCap.Builder(adCounterKey, maxCount, interval);
    }

    public static void noop()
    {
    }
}
