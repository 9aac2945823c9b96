package app.settings;

import android.content.Context;

import app.flow.KeyedFlow;

import c7.Q_2;

import F6.i_2;

import L1.c_2;

import M1.g_2;
import M1.k_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.reflect.KProperty;

public final class SyncRepository {
    public final Context context;

    public SyncRepository(Context context) {
        this.context = context;
    }

    /**
     * Wraps the sync store's data flow in a KeyedFlow for the given key and hands it to Q_2.l with
     * the caller's continuation.
     */
    public final Object observeSubscription(g_2 key, i_2 continuation) {
        c_2 delegate = SyncDataStore.dataStoreDelegate;
        KProperty property = SyncDataStore.delegatedProperties[0];
        c7.h data = ((J1.i_2) delegate.getValue(context, property)).b();
        return Q_2.l(new KeyedFlow(data, key, 1), continuation);
    }

    /**
     * Writes now under key; returns the suspension marker when the store write suspends, otherwise
     * Unit once it has finished.
     */
    public final Object updateLastSync(g_2 key, long now, ContinuationImpl continuation) {
        c_2 delegate = SyncDataStore.dataStoreDelegate;
        KProperty property = SyncDataStore.delegatedProperties[0];
        J1.i_2 dataStore = (J1.i_2) delegate.getValue(context, property);
        UpdateLastSyncLambda update = new UpdateLastSyncLambda(key, now, null);
        Object result = dataStore.a(new k_2(update, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
