/*
 * Combines five inputs into one value. invoke casts the folders, tags, products and customers
 * lists and the Subscription, stores them on a fresh instance and runs invokeSuspend. That call
 * packs them as Pair(Triple(folders, tags, products), Pair(customers, subscription)). No step
 * suspends, so the nested pair comes back directly.
 */
package app.viewmodel;

import com.welrotro.streamhub.domain.models.Subscription;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function6;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.ResultKt;

import java.util.List;

public final class CombineStatesFunction extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public List folders;
    public List tags;
    public List products;
    public List customers;
    public Subscription subscription;

    public CombineStatesFunction(Continuation continuation) {
        super(6, continuation);
    }

    @Override // functions.Function6
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
        List list = (List) o;
        List list2 = (List) o1;
        List list3 = (List) o2;
        List list4 = (List) o3;
        Subscription subscription = (Subscription) o4;
        Continuation continuation = (Continuation) o5;
        // A new instance per call keeps the inputs of each combination separate, so overlapping
        // calls on one function object do not share fields.
        CombineStatesFunction combined = new CombineStatesFunction(continuation);
        combined.folders = list;
        combined.tags = list2;
        combined.products = list3;
        combined.customers = list4;
        combined.subscription = subscription;
        return combined.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Nesting is needed because a Kotlin Pair or Triple holds at most three values; a reader
        // finds products at first.third and the subscription at second.second.
        return new Pair(new Triple(this.folders, this.tags, this.products), new Pair(this.customers, this.subscription));
    }
}
