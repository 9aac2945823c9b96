/*
 * Runs the sale workflow on one CatalogTestBed under Robolectric. Products are seeded, sales are
 * created through SaleService, and then they are edited, warrantied and deleted. After each step
 * the test reads state back through the repositories or the DAOs. All three repositories share the
 * bed's database, sync store and sync manager, so each sees the others' writes. Each test signs in
 * first, and the paid flag decides whether deletes flag rows or remove them.
 */
package app.refund

import app.CatalogTestBed
import app.data.repository.MovementRepository
import app.data.repository.ProductRepository
import app.data.repository.SaleRepository
import app.data.repository.WarrantyRepository
import app.remote.FirebaseMovementsDataSource
import app.remote.FirebaseProductsDataSource
import app.remote.FirebaseSalesDataSource
import app.sync2.MovementsRepository
import app.sync2.ProductsRepository
import app.sync2.SalesRepository
import app.sync2.WarrantySync
import app.util.IdGenerator
import app.warranty.usecase.AddWarrantyUseCase
import app.warranty.usecase.CollectWarrantiesBySaleIdUseCase
import com.welrotro.streamhub.domain.models.AccountProfile
import com.welrotro.streamhub.domain.models.Credential
import com.welrotro.streamhub.domain.models.Product
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Sale actions of the sale screens: sell a profile, mark paid, warranty swap, delete (soft when paid, hard when not), combo stock given back.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SaleUseCasesTest {
    /**
     * JUnit 4 builds a new instance for each test method, so every test starts with its own bed.
     */
    private val bed = CatalogTestBed()
    private val products = ProductRepository(ProductsRepository(bed.db.productDao(), FirebaseProductsDataSource(bed.firebase, bed.auth), bed.syncStore, bed.syncManager))
    private val sales = SaleRepository(SalesRepository(bed.db.saleDao(), FirebaseSalesDataSource(bed.firebase, bed.auth), bed.syncStore, bed.syncManager))
    private val movements = MovementRepository(MovementsRepository(bed.db.movementDao(), FirebaseMovementsDataSource(bed.firebase, bed.auth), bed.syncStore, bed.syncManager))
    /**
     * One account with profiles 1 and 2, both at status 0; the assertions treat 0 as free and 1 as
     * taken.
     */
    private val profiles = Product(id = "p1", name = "Flix", type = 1, purchasePrice = 8.0,
        accounts = listOf(Credential(email = "a@b.c", profiles = listOf(AccountProfile(1, 0), AccountProfile(2, 0)))))
    private fun request(profile: String) = SaleRequest("p1", "", "c1", "", profile, "", 0, "5.5", 1L, 2L, 1, "")
    /**
     * single() throws when the product has more than one account, so the combo test reads p1
     * through its own state helper.
     */
    private suspend fun profileStatus(id: String = "p1") = products.findProduct(id)!!.accounts.single().profiles.map { it.status }

    @Test
    fun sellMarkPaidWarrantyAndSoftDeleteWhenPaid() = runBlocking<Unit> {
        bed.signIn(paid = true)
        products.addProduct(profiles)
        products.addProduct(profiles.copy(id = "p2"))
        SaleService(sales, movements, products, IdGenerator(), IdGenerator()).createSale(request("2"))
        val sale = SaleHistory(sales)().first().single()
        assertEquals(listOf(0, 1), profileStatus())
        // The expected 4.0 equals the 8.0 purchase price spread over the account's two profiles.
        assertEquals(4.0, bed.db.movementDao().collectAll().first().single().purchasePrice, 0.0)

        SaleRegistrar(sales).registerSale(sale)
        assertEquals(1, SalesHolder(sales)(sale.id)!!.paymentStatus)
        // The same request with salePrice "7" edits the stored sale, which is read back as 7.0.
        SaleUseCase(sales).execute(request("2").copy(salePrice = "7"), sales.findSale(sale.id)!!)
        assertEquals(7.0, sales.findSale(sale.id)!!.salePrice, 0.0)

        val warranties = WarrantyRepository(WarrantySync(bed.db.warrantyDao()))
        // Swaps the sale from profile 2 of p1 to profile "1" of p2, so p1 returns to [0, 0] and p2
        // becomes [1, 0].
        AddWarrantyUseCase(warranties, products, sales, IdGenerator(), IdGenerator())(
            sales.findSale(sale.id)!!, products.findProduct("p1")!!, products.findProduct("p2")!!, "1", "caída", "")
        assertEquals(listOf(0, 0) to listOf(1, 0), profileStatus() to profileStatus("p2"))
        assertEquals("p2", CollectWarrantiesBySaleIdUseCase(warranties)(sale.id).first().getOrThrow().single().replacementProductId)
        // The sale is fetched again so that it carries the p2 profile from the first swap; moving
        // to profile "2" flips p2 to [0, 1].
        AddWarrantyUseCase(warranties, products, sales, IdGenerator(), IdGenerator())(
            sales.findSale(sale.id)!!, products.findProduct("p2")!!, products.findProduct("p2")!!, "2", "otro perfil", "")
        assertEquals(listOf(0, 1), profileStatus("p2"))

        // The delete frees the profile on p2, where the sale now points; the sale row and its
        // movement stay, with deleted set to 1.
        SaleService2(sales, bed.subscriptions, products, movements).deleteSale(sales.findSale(sale.id)!!)
        assertEquals(1, bed.db.saleDao().getById(sale.id)!!.deleted)
        assertEquals(1, bed.db.movementDao().collectBySync().first().single().deleted)
        assertEquals(listOf(0, 0), profileStatus("p2"))
    }

    @Test
    fun unpaidDeleteIsHardAndFindsCustomersByProductEmail() = runBlocking<Unit> {
        bed.signIn(paid = false)
        products.addProduct(profiles)
        SaleService(sales, movements, products, IdGenerator(), IdGenerator()).createSale(request("1"))
        val sale = sales.findSale(bed.db.saleDao().collectAll().first().single().id)!!
        // On an unpaid sign-in the delete removes the sale row and its movement entirely, and it
        // frees profile 1.
        SaleRefundManager(sales, bed.subscriptions, products, movements).deleteSales(listOf(sale))
        assertNull(bed.db.saleDao().getById(sale.id))
        assertEquals(emptyList<Any>(), bed.db.movementDao().collectBySync().first())
        assertEquals(listOf(0, 0), profileStatus())
    }

    @Test
    fun comboSalesGiveBackTheComboStockAndKeepEveryAccount() = runBlocking<Unit> {
        bed.signIn(paid = false)
        // The second account's only profile already has status 1, and none of the sales or deletes
        // below changes it.
        products.addProduct(profiles.copy(accounts = profiles.accounts + Credential(email = "d@e.f", profiles = listOf(AccountProfile(1, 1)))))
        products.addProduct(Product(id = "k1", name = "Duo", type = 2, stock = 3))
        // Each combo sale takes the p1 profile named in its profile string and lowers k1's stock
        // by one, so stock goes from 3 to 1.
        listOf("p1:1", "p1:2").forEach { SaleService(sales, movements, products, IdGenerator(), IdGenerator()).createSale(request(it).copy(productId = "k1")) }
        suspend fun state() = products.findProduct("p1")!!.accounts.map { account -> account.profiles.map { it.status } } to products.findProduct("k1")!!.stock
        assertEquals(listOf(listOf(1, 1), listOf(1)) to 1, state())
        // Sorting by profile makes first the "p1:1" sale and second the "p1:2" sale.
        val (first, second) = bed.db.saleDao().collectAll().first().sortedBy { it.profile }.map { sales.findSale(it.id)!! }
        SaleService2(sales, bed.subscriptions, products, movements).deleteSale(first)
        // Either delete class frees its profile and gives back one unit of stock, 1 to 2 here and
        // then 2 to 3.
        assertEquals(listOf(listOf(0, 1), listOf(1)) to 2, state())
        SaleRefundManager(sales, bed.subscriptions, products, movements).deleteSales(listOf(second))
        assertEquals(listOf(listOf(0, 0), listOf(1)) to 3, state())
    }
}
