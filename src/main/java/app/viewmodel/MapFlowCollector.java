/*
 * A Flow that wraps an upstream flow. collect builds an EntityListFlowMapper around the downstream
 * collector and collects upstream into it, so every upstream value reaches the collector through
 * the mapper. mode picks the int handed to the mapper: modes 0 to 3 give 1 to 4, modes 4 to 8 give
 * 7 to 11, and any other mode gives 12. Collection returns the suspension marker while upstream is
 * suspended and Unit once it completes.
 */
package app.viewmodel;

import app.mapping.EntityListFlowMapper;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class MapFlowCollector implements Flow {
    public final int mode;
    public final Flow upstream;

    /**
     * mode is final, so one instance always builds the same kind of mapper on every collect.
     */
    public MapFlowCollector(Flow flow, int i) {
        this.mode = i;
        this.upstream = flow;
    }

    @Override // flow.Flow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int mode = this.mode;

        // each mode wraps the collector in a different mapper kind
        switch(mode) {
            case 0:
            {
                // A new mapper is built on every collect call, so two concurrent collections never
                // share one.
                EntityListFlowMapper flowMapper0 = new EntityListFlowMapper(collector, 1);
                Object objCollect = this.upstream.collect(flowMapper0, continuation);
                // Any value other than the marker means upstream finished and is replaced by Unit,
                // so callers see only COROUTINE_SUSPENDED or Unit.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            }
            case 1:
            {
                EntityListFlowMapper flowMapper1 = new EntityListFlowMapper(collector, 2);
                Object objCollect1 = this.upstream.collect(flowMapper1, continuation);
                return objCollect1 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect1 : Unit.INSTANCE;
            }
            case 2:
            {
                EntityListFlowMapper flowMapper2 = new EntityListFlowMapper(collector, 3);
                Object objCollect2 = this.upstream.collect(flowMapper2, continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
            }
            case 3:
            {
                EntityListFlowMapper flowMapper3 = new EntityListFlowMapper(collector, 4);
                Object objCollect3 = this.upstream.collect(flowMapper3, continuation);
                return objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : Unit.INSTANCE;
            }
            // Example: new MapFlowCollector(flow, 4) collects through a mapper built with 7.
            case 4:
            {
                EntityListFlowMapper flowMapper4 = new EntityListFlowMapper(collector, 7);
                Object objCollect4 = this.upstream.collect(flowMapper4, continuation);
                return objCollect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect4 : Unit.INSTANCE;
            }
            case 5:
            {
                EntityListFlowMapper flowMapper5 = new EntityListFlowMapper(collector, 8);
                Object objCollect5 = this.upstream.collect(flowMapper5, continuation);
                return objCollect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect5 : Unit.INSTANCE;
            }
            case 6:
            {
                EntityListFlowMapper flowMapper6 = new EntityListFlowMapper(collector, 9);
                Object objCollect6 = this.upstream.collect(flowMapper6, continuation);
                return objCollect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect6 : Unit.INSTANCE;
            }
            case 7:
            {
                EntityListFlowMapper flowMapper7 = new EntityListFlowMapper(collector, 10);
                Object objCollect7 = this.upstream.collect(flowMapper7, continuation);
                return objCollect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect7 : Unit.INSTANCE;
            }
            case 8:
            {
                EntityListFlowMapper flowMapper8 = new EntityListFlowMapper(collector, 11);
                Object objCollect8 = this.upstream.collect(flowMapper8, continuation);
                return objCollect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect8 : Unit.INSTANCE;
            }
            // Any mode outside 0 to 8 falls here, so mode 9 and mode -1 both use 12.
            default:
            {
                EntityListFlowMapper flowMapper9 = new EntityListFlowMapper(collector, 12);
                Object objCollect9 = this.upstream.collect(flowMapper9, continuation);
                return objCollect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect9 : Unit.INSTANCE;
            }
        }
    }
}
