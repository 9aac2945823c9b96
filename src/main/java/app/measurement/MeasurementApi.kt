/*
 * Wraps MeasurementManager's callback-style calls as suspend functions. Each public open method
 * forwards to a private helper. The working helpers suspend in suspendCancellableCoroutine and
 * pass the manager an ExecutorAdapter(1) and a ResultReceiver built around the continuation, so
 * the caller stays suspended until that receiver resumes it. Every public method is annotated
 * RequiresExtension for the S extension at version 14, so callers need that extension level before
 * calling them. The class is abstract and its methods open, so subclasses can override any entry
 * point.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.os.Build
import android.view.InputEvent
import androidx.annotation.RequiresExtension
import app.concurrent.ExecutorAdapter
import app.coroutines.ResultReceiver
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Wrapper around [android.adservices.measurement.MeasurementManager] with suspend-friendly APIs.
 */
abstract class MeasurementApi(private val mMeasurementManager: MeasurementManager) {

    /**
     * Returns the API status.
     */
    @RequiresExtension(extension = Build.VERSION_CODES.S, version = 14)
    open suspend fun getApiStatus(): Int = doGetApiStatus()

    @RequiresExtension(extension = Build.VERSION_CODES.S, version = 14)
    open suspend fun deleteRecords(req: DeletionRequest) = doDeleteRecords(req)

    @RequiresExtension(extension = Build.VERSION_CODES.S, version = 14)
    private suspend fun doRegisterTrigger(triggerUri: Uri) {
        // The continuation is typed Any and its value is dropped, so registerTrigger returns Unit
        // whatever the callback delivers.
        suspendCancellableCoroutine<Any> { cont ->
            mMeasurementManager.registerTrigger(triggerUri, ExecutorAdapter(1), ResultReceiver(cont))
        }
    }

    @RequiresExtension(extension = Build.VERSION_CODES.S, version = 14)
    private suspend fun doGetApiStatus(): Int = suspendCancellableCoroutine { cont ->
        mMeasurementManager.getMeasurementApiStatus(ExecutorAdapter(1), ResultReceiver(cont))
    }

    @RequiresExtension(extension = Build.VERSION_CODES.S, version = 14)
    private suspend fun doDeleteRecords(req: DeletionRequest) {
        suspendCancellableCoroutine<Any> {
            mMeasurementManager
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }
    }

    @RequiresExtension(extension = Build.VERSION_CODES.S, version = 14)
    private suspend fun doRegisterSource(originUri: Uri, inputEvent: InputEvent?) {
        // inputEvent is nullable and goes to registerSource unchanged, so a registration may carry
        // no input event.
        suspendCancellableCoroutine<Any> { cont ->
            mMeasurementManager.registerSource(originUri, inputEvent, ExecutorAdapter(1), ResultReceiver(cont))
        }
    }

    @RequiresExtension(extension = Build.VERSION_CODES.S, version = 14)
    open suspend fun registerWebSource(req: SourceRequest) = doRegisterWebSource(req)

    /**
     * Callers pass the origin Uri and, if they have one, the InputEvent that triggered the
     * registration.
     */
    @RequiresExtension(extension = Build.VERSION_CODES.S, version = 14)
    open suspend fun registerSource(originUri: Uri, inputEvent: InputEvent?) = doRegisterSource(originUri, inputEvent)

    @RequiresExtension(extension = Build.VERSION_CODES.S, version = 14)
    open suspend fun registerTrigger(triggerUri: Uri) = doRegisterTrigger(triggerUri)

    @RequiresExtension(extension = Build.VERSION_CODES.S, version = 14)
    open suspend fun registerAppSource(req: TriggerRequest) = doRegisterAppSource(req)

    @RequiresExtension(extension = Build.VERSION_CODES.S, version = 14)
    private suspend fun doRegisterAppSource(req: TriggerRequest) {
        suspendCancellableCoroutine<Any> {
            mMeasurementManager
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }
    }

    @RequiresExtension(extension = Build.VERSION_CODES.S, version = 14)
    open suspend fun registerWebTrigger(req: WebTriggerRequest) = doRegisterWebTrigger(req)

    @RequiresExtension(extension = Build.VERSION_CODES.S, version = 14)
    private suspend fun doRegisterWebTrigger(req: WebTriggerRequest) {
        suspendCancellableCoroutine<Any> {
            mMeasurementManager
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }
    }
    
    private suspend fun doRegisterWebSource(req: SourceRequest) {
        coroutineScope {
            mMeasurementManager
        }
    }

}
