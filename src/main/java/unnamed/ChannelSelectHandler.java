/*
 * Binds a BufferedChannel, a SelectInstance and an element so that a three-argument callback can
 * forward to the static BufferedChannel.a helper.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

public final class ChannelSelectHandler implements Function3 {
    public final BufferedChannel channel;
    public final SelectInstance select;
    public final Object element;

    public ChannelSelectHandler(BufferedChannel bufferedChannel, SelectInstance selectInstance, Object obj) {
        this.element = obj;
        this.channel = bufferedChannel;
        this.select = selectInstance;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BufferedChannel bufferedChannel = this.channel;
        // The callback's first and third arguments are cast to Throwable and CoroutineContext, and
        // the second passes through untyped. All three follow the three captured values in the
        // call.
        return BufferedChannel.a(this.element, bufferedChannel, this.select, (Throwable) obj, obj2, (CoroutineContext) obj3);
    }
}
