/*
 * Coroutine body that loads a sale by saleId into viewState, then a product by productId into
 * productState. It then replaces the value of productRepo.stateFlow with a copy carrying both.
 * step marks the resume point (0 at start, 1 after the sale lookup, 2 after the product lookup),
 * and container holds the state that awaits the result across each suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sales.ui2

import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import repository.ProductRepositoryImpl
import repository.SaleRepositoryImpl
import state.SupplierSectionState
import app.viewmodel.CustomerViewModel2
import viewmodel.ProductViewModel
import app.viewmodel.SaleFormViewModel

class SaleLoader(
    val saleState: SaleFormViewModel,
    val saleId: String,
    val productViewModel: ProductViewModel,
    val productId: String,
    val productRepo: CustomerViewModel2,
    val viewState: U.d0_2,
    val productState: U.d0_2,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var container: U.d0_2? = null
    var step: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SaleLoader(
            saleState,
            saleId,
            productViewModel,
            productId,
            productRepo,
            viewState,
            productState,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SaleLoader).invokeSuspend(Result.success(Unit))
    }

    // Loads the sale, then the product, and publishes both once they are present.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val productTarget: U.d0_2
        val loadedProduct: Any?
        if (step == 2) {
            // Resuming after the product lookup skips all sale handling and goes straight to the
            // product write.
            productTarget = container as U.d0_2
            loadedProduct = result.getOrThrow()
        } else {
            val saleTarget: U.d0_2
            val loadedSale: Any?
            if (step == 1) {
                saleTarget = container as U.d0_2
                loadedSale = result.getOrThrow()
            } else if (step == 0) {
                result.getOrThrow()
                container = viewState
                step = 1
                loadedSale = (saleState.dependencies.sales.repository as SaleRepositoryImpl).dao.findById(saleId, this)
                if (loadedSale === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                saleTarget = viewState
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // The sale, possibly null, is written before the product lookup starts, so viewState
            // keeps it even if that lookup throws.
            saleTarget.value = loadedSale as Sale?
            container = productState
            step = 2
            loadedProduct = (productViewModel.dependencies.products.repository as ProductRepositoryImpl).findById(productId, this)
            if (loadedProduct === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            productTarget = productState
        }
        productTarget.value = loadedProduct as Product?

        val sale = viewState.value as Sale?
        val product = productState.value as Product?
        if (sale != null && product != null) {
            // Runs only when both states read back non-null; with either one null, stateFlow is
            // left untouched. The loop re-reads stateFlow.value and calls g with it and copy(sale,
            // product), repeating while g returns false. The value must be a SupplierSectionState
            // or the cast fails.
            val stateFlow = productRepo.stateFlow
            do {
                val current = stateFlow.value
            } while (!stateFlow.g(current, (current as SupplierSectionState).copy(sale, product)))
        }
        return Unit
    }
}
