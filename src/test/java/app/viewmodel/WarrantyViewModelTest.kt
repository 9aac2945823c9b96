/*
 * Builds WarrantyViewModel from real warranty use cases over bed's product, sale and warranty
 * repositories. SubmitSaleCoroutine submits whatever the state holds. With nothing selected it
 * sets an error text. With a sale, a product and a replacement it records the warranty, moves the
 * sale to the replacement and adjusts both stocks. collectSale runs on the IO scope, so the sale's
 * warranty list fills in while the test polls.
 */
package app.viewmodel

import android.app.Application
import app.CatalogTestBed
import app.data.repository.ProductRepository
import app.data.repository.SaleRepository
import app.data.repository.WarrantyRepository
import app.remote.FirebaseProductsDataSource
import app.remote.FirebaseSalesDataSource
import app.sync2.ProductsRepository
import app.sync2.SalesRepository
import app.sync2.WarrantySync
import app.util.IdGenerator
import app.warranty.usecase.AddWarrantyUseCase
import app.warranty.usecase.CollectWarrantiesBySaleIdUseCase
import app.warranty.usecase.WarrantyUseCases
import com.welrotro.streamhub.R
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.update
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WarrantyViewModelTest {
    private val bed = CatalogTestBed()
    private val products = ProductRepository(ProductsRepository(bed.db.productDao(), FirebaseProductsDataSource(bed.firebase, bed.auth), bed.syncStore, bed.syncManager))
    private val sales = SaleRepository(SalesRepository(bed.db.saleDao(), FirebaseSalesDataSource(bed.firebase, bed.auth), bed.syncStore, bed.syncManager))
    private val warranties = WarrantyRepository(WarrantySync(bed.db.warrantyDao()))
    private val vm = WarrantyViewModel(WarrantyUseCases(AddWarrantyUseCase(warranties, products, sales, IdGenerator(), IdGenerator()),
        CollectWarrantiesBySaleIdUseCase(warranties)), bed.context)
    private val scope = CoroutineScope(Dispatchers.IO)

    @After fun close() { scope.cancel(); bed.db.close() }

    @Test
    fun submittingWithoutSaleOrProductShowsTheMessage() = runBlocking {
        // The state holds no sale or product, so submit stops with the message from the string
        // resource.
        SubmitSaleCoroutine(vm)()
        assertEquals(bed.context.getString(R.string.msg_select_sale_and_product), vm.state.value.error)
    }

    @Test
    fun registeredWarrantySwapsTheProductAndShowsForTheSale() = runBlocking {
        // The swap is expected to return one unit to p1 (2 to 3) and take one from p2 (5 to 4).
        val old = Product(id = "p1", name = "Old", type = 3, stock = 2)
        val new = Product(id = "p2", name = "New", type = 3, stock = 5)
        val sale = Sale(id = "s1", productId = "p1", customerId = "c1")
        products.addProduct(old); products.addProduct(new); sales.upsertSale(sale)
        // Started before submitting, so the warranty list for s1 updates once the new row is
        // stored; close cancels it.
        scope.launch { collectSale(vm, "s1") }
        // The state is set directly through _state. The text in the phone field is what comes back
        // as the warranty's reason.
        vm._state.update { it.copy(sale = sale, product = old, replacement = new, phone = "broken") }
        SubmitSaleCoroutine(vm)()
        assertEquals(true, vm.state.value.isSuccess)
        assertEquals("p2", sales.findSale("s1")!!.productId)
        assertEquals(listOf(3, 4), listOf(products.findProduct("p1")!!.stock, products.findProduct("p2")!!.stock))
        // Polled, because the collector on the IO scope fills the list after submit returns.
        bed.until { vm.state.value.saleWarranties.map { it.reason } == listOf("broken") }
    }
}
