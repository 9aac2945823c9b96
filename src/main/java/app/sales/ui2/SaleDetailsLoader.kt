/*
 * Coroutine body that reads the sale_id extra from the activity's intent and finishes the activity
 * when it is missing. Otherwise it loads that sale through the DAO reached from saleHolder and
 * stores it in saleState, using a new Sale() when the lookup yields null. i records the resume
 * point, and holder carries saleState across the one suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sales.ui2

import com.welrotro.streamhub.domain.models.Sale
import com.welrotro.streamhub.presentation.screens.sales.SaleDetailsActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import repository.SaleRepositoryImpl
import app.viewmodel.SaleFormViewModel

class SaleDetailsLoader(
    val activity: SaleDetailsActivity,
    val saleHolder: SaleFormViewModel,
    val saleState: U.d0_2,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var i: Int = 0
    var holder: Any? = null

    /**
     * holder first receives the value passed here, but step 0 overwrites it with saleState before
     * suspending.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val composable = SaleDetailsLoader(activity, saleHolder, saleState, completion as Continuation<Any?>)
        composable.holder = value
        return composable
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SaleDetailsLoader).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val section: U.d0_2
        val loaded: Any?
        when (i) {
            0 -> {
                result.getOrThrow()
                val saleId = activity.intent.getStringExtra("sale_id")
                // Without an id nothing is loaded, and saleState.value is left unchanged.
                if (saleId == null) {
                    activity.finish()
                    return Unit
                }
                section = saleState
                holder = section
                i = 1
                loaded = (saleHolder.dependencies.sales.repository as SaleRepositoryImpl).dao.findById(saleId, this)
                if (loaded === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                section = holder as U.d0_2
                loaded = result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached both directly and after resuming, so a sale that is not found still leaves a
        // non-null Sale in the state.
        section.value = loaded as Sale? ?: Sale()
        return Unit
    }
}
