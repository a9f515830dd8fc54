/*
 * Guava Function that applies one of two overloads of a shared ms2 filter to its input. With id 0
 * the input is cast to sa2; with any other id it is cast to ga2.
 */
package unnamed;

import ads_mobile_sdk.ga2;
import ads_mobile_sdk.ms2;
import ads_mobile_sdk.sa2;

import com.google.common.base.Function;

public final class FilterFunction implements Function {
    // Selects which overload of the filter is applied.
    public final int id;
    public final ms2 filter;

    public FilterFunction(ms2 filter, int i) {
        this.id = i;
        this.filter = filter;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object input) {
        if (this.id != 0) {
            return this.filter.a((ga2) input);
        }
        return this.filter.a((sa2) input);
    }
}
