/*
 * Forwards each zzb callback, with its status and pending intent, to ScreenHelpersKt.completeTask
 * together with the TaskCompletionSource fixed at construction, so whoever holds that source's
 * task gets the outcome.
 */
package app.auth;

import android.app.PendingIntent;

import app.ui.ScreenHelpersKt;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentCallback extends zzq {
    public final TaskCompletionSource completionSource;

    public IntentCallback(TaskCompletionSource completionSource) {
        super();
        this.completionSource = completionSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) {
        ScreenHelpersKt.completeTask(status, pendingIntent, this.completionSource);
    }
}
