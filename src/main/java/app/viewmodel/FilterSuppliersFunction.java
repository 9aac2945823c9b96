/*
 * Two suspend lambdas share this class, and mode chooses between them. Mode 0 maps a
 * NetworkAvailability and a set of pending syncs to a ScoreViewState: OFFLINE, then SYNCING while
 * the set is non-empty, otherwise SYNCED. Any other mode filters a supplier list by a text query.
 * invoke copies its two inputs into a fresh instance of the same mode and runs invokeSuspend at
 * once, and that call never suspends.
 */
package app.viewmodel;

import com.welrotro.streamhub.domain.models.Supplier;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.network.NetworkAvailability;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class FilterSuppliersFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * first and second hold the two inputs for one run: the availability and pending set in mode
     * 0, the supplier list and query otherwise.
     */
    public Object first;
    public Object second;
    public final int mode;

    /**
     * The first parameter goes to SuspendLambda as the arity; invoke always passes 3.
     */
    public FilterSuppliersFunction(int i, Continuation continuation, int mode) {
        super(i, continuation);
        this.mode = mode;
    }

    @Override // functions.Function3
    public final Object invoke(Object o, Object o1, Object o2) {
        int mode = this.mode;

        switch(mode) {
            case 0:
            {
                NetworkAvailability networkAvailability = (NetworkAvailability) o;
                Set pendingSyncs = (Set) o1;
                Continuation continuation = (Continuation) o2;
                FilterSuppliersFunction function = new FilterSuppliersFunction(3, continuation, 0);
                function.first = networkAvailability;
                function.second = pendingSyncs;
                return function.invokeSuspend(Unit.INSTANCE);
            }
            default:
            {
                List suppliers = (List) o;
                String query = (String) o1;
                Continuation continuation = (Continuation) o2;
                FilterSuppliersFunction function = new FilterSuppliersFunction(3, continuation, 1);
                function.first = suppliers;
                function.second = query;
                return function.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;

        switch(mode) {
            case 0:
            {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                NetworkAvailability networkAvailability = (NetworkAvailability) this.first;
                Set pendingSyncs = (Set) this.second;
                // Ordinals 1 and 3 give OFFLINE and are checked before the pending set, so they
                // win even with syncs pending; ordinal 2 gives SYNCED with an empty set and
                // SYNCING with one entry.
                int iOrdinal = networkAvailability.ordinal();
                return (iOrdinal == 1 || iOrdinal == 3) ? ScoreViewState.OFFLINE : !((Collection) pendingSyncs).isEmpty() ? ScoreViewState.SYNCING : ScoreViewState.SYNCED;
            }
            default:
            {
                CoroutineSingletons coroutineSingletons1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Iterable suppliers = (List) this.first;
                String query = (String) this.second;
                // a blank query keeps the whole list
                if (!StringsKt.isBlank(query)) {
                    ArrayList matches = new ArrayList<>();
                    for (Object obj2 : suppliers) {
                        Object obj3 = obj2;
                        // The match is a case-insensitive substring test, so the query "ph" keeps
                        // both "Alpha" and "PHOTO", and matches stay in list order.
                        if (StringsKt.contains(((Supplier) obj3).getName(), query, true)) {
                            matches.add(obj3);
                        }
                    }
                    suppliers = matches;
                }
                // With a blank query (empty or whitespace only), the same list object that came in
                // is returned, not a copy.
                return suppliers;
            }
        }
    }
}
