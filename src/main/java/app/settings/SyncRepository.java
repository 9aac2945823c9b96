/*
 * Reads and writes Long values in the sync DataStore obtained from the stored context, with each
 * method fetching that store again on every call. Both methods are suspending and follow Kotlin's
 * convention of returning either a result or COROUTINE_SUSPENDED.
 */
package app.settings;

import android.content.Context;

import app.flow.KeyedFlow;

import androidx.datastore.preferences.core.PreferencesKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class SyncRepository {
    public final Context context;

    public SyncRepository(Context context) {
        this.context = context;
    }

    /**
     * Wraps the sync store's data flow in a KeyedFlow for the given key and hands it to first with
     * the caller's continuation.
     */
    public final Object observeSubscription(Preferences.Key<Long> key, Continuation<? super Long> continuation) {
        // FlowKt.first suspends until the wrapped flow emits once, then returns that value, or
        // COROUTINE_SUSPENDED while it waits.
        Flow data = SyncSettingsKt.getSyncDataStore(context).getData();
        return FlowKt.first(new KeyedFlow(data, key, 1), continuation);
    }

    public final Object updateLastSync(Preferences.Key<Long> key, long now, Continuation<? super Unit> continuation) {
        // Builds the edit action that stores now under key, and PreferencesKt.edit then applies it
        // to the sync store.
        Function2 update = SetLongPreferenceActionKt.setLongPreference(key, now);
        Object result = PreferencesKt.edit(SyncSettingsKt.getSyncDataStore(context), update, (Continuation) continuation);
        // The suspension marker must be passed back unchanged so the caller's state machine stops
        // and is resumed later; any other result means the edit finished and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
