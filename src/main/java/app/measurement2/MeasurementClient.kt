/*
 * Lets callers use the suspend MeasurementApi without suspending. getApiStatus, registerSource and
 * registerTrigger each start the matching API call with async on Dispatchers.Default and pass the
 * Deferred to e_2.C, which gives the b_2 result.
 */
package app.measurement2

import C4.b_2
import T1.e_2
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import app.measurement.DeletionRequest
import app.measurement.MeasurementApi
import app.measurement.SourceRequest
import measurement.WebSourceRegistrationRequest
import measurement.WebTriggerRegistrationRequest

class MeasurementClient(val measurementManager: MeasurementApi) {

    /**
     * A new CoroutineScope is built on every call and not kept, so no caller can cancel the work.
     * Any exception from the API call stays inside the Deferred rather than being thrown here.
     */
    fun getApiStatus(): b_2 = e_2.C(CoroutineScope(Dispatchers.Default).async {
        measurementManager.getApiStatus()
    })

    fun registerSource(
        attributionSource: Uri,
        inputEvent: InputEvent?,
    ): b_2 = e_2.C(CoroutineScope(Dispatchers.Default).async {
        // A null inputEvent is passed through to the API unchanged.
        measurementManager.registerSource(attributionSource, inputEvent)
    })

    fun registerSourceRequest(
        request: SourceRequest,
    ): b_2 = throw NullPointerException()

    fun registerWebSource(
        request: WebSourceRegistrationRequest,
    ): b_2 = throw NullPointerException()

    fun registerTrigger(trigger: Uri): b_2 = e_2.C(CoroutineScope(Dispatchers.Default).async {
        measurementManager.registerTrigger(trigger)
    })

    fun registerWebTrigger(
        request: WebTriggerRegistrationRequest,
    ): b_2 = throw NullPointerException()

    fun deleteRegistrations(
        deletionRequest: DeletionRequest,
    ): b_2 = throw NullPointerException()
}
