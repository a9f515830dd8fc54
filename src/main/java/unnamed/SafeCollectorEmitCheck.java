/*
 * Fold step a flow SafeCollector runs over each element of an emission's coroutine context. Each
 * element is compared with the same key in the context the flow was collected in. A match returns
 * the running count plus one, and a mismatch returns Integer.MIN_VALUE. Job elements are matched
 * by walking up ScopeCoroutine parents from the emitting job. If the walk does not reach the
 * collector's job, an IllegalStateException is thrown, so emitting from another coroutine fails at
 * once.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class SafeCollectorEmitCheck implements Function2 {
    public final SafeCollector collector;

    public SafeCollectorEmitCheck(SafeCollector safeCollector) {
        this.collector = safeCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Job parentJob;
        int intValue = ((Integer) obj).intValue();
        CoroutineContext.Element element = (CoroutineContext.Element) obj2;
        CoroutineContext.Key<?> key = element.getKey();
        // The collection context's element for the same key, or null if it has none.
        CoroutineContext.Element element2 = this.collector.collectContext.get(key);
        if (key == Job.Key) {
            Job collectorJob = (Job) element2;
            Job emissionJob = (Job) element;
            while (true) {
                parentJob = null;
                if (emissionJob != null) {
                    // Scope coroutines are skipped, since they belong to the collector's own
                    // coroutine. The walk stops at the collector's job, at the first job that is
                    // not a scope coroutine, or at a null parent.
                    if (emissionJob != collectorJob && (emissionJob instanceof ScopeCoroutine)) {
                        emissionJob = ((ScopeCoroutine) emissionJob).getParent();
                    } else {
                        parentJob = emissionJob;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (parentJob != collectorJob) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + parentJob + ", expected child of " + collectorJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            } else if (collectorJob != null) {
                // The count rises only when the collector has a job; two null jobs match without
                // adding to it.
                intValue++;
            }
        } else if (element != element2) {
            // MIN_VALUE marks a mismatch, and the sum stays negative however many later elements
            // add one.
            intValue = Integer.MIN_VALUE;
        } else {
            intValue++;
        }
        return Integer.valueOf(intValue);
    }
}
