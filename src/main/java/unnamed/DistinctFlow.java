/*
 * Wraps a source flow and, on each collect, routes its emissions through a DistinctCollector that
 * receives this flow, a fresh MutableRef and the downstream collector. The wrapper is built with
 * an identity key selector and an equality check.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DistinctFlow implements Flow {
    public final Function1 keySelector;
    public final Function2 areEquivalent;
    public final Flow source;

    public DistinctFlow(SourceFlow sourceFlow) {
        this.source = sourceFlow;
        this.keySelector = IdentityKeySelector.INSTANCE;
        this.areEquivalent = EqualityCheck.INSTANCE;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A new ref per collect call, starting at CollectorSentinel.UNSET, so separate collections
        // never share state.
        MutableRef ref = new MutableRef();
        ref.value = CollectorSentinel.UNSET;
        Object collect = this.source.collect(new DistinctCollector(this, ref, flowCollector), continuation);
        // The suspension marker is passed back unchanged so the caller can resume later; any other
        // result becomes Unit.
        return collect == CoroutineIntrinsics.COROUTINE_SUSPENDED ? collect : UnitResult.INSTANCE;
    }
}
