/*
 * Runs the product form's use cases against a ProductRepository and a MovementRepository wired as
 * the app wires them, and checks each step's effect on Room. A single test creates, rejects,
 * updates, renews, moves and folder-deletes products in order, each step reading back what the
 * previous one wrote.
 */
package app.product.usecase

import app.CatalogTestBed
import app.data.repository.MovementRepository
import app.data.repository.ProductRepository
import app.remote.FirebaseMovementsDataSource
import app.remote.FirebaseProductsDataSource
import app.sync2.MovementsRepository
import app.sync2.ProductsRepository
import com.welrotro.streamhub.domain.models.AccountProfile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The product form actions, through ProductRepository as the component builds it.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductUseCasesTest {
    private val bed = CatalogTestBed()
    private val products = ProductRepository(ProductsRepository(bed.db.productDao(), FirebaseProductsDataSource(bed.firebase, bed.auth), bed.syncStore, bed.syncManager))
    private val movements = MovementRepository(MovementsRepository(bed.db.movementDao(), FirebaseMovementsDataSource(bed.firebase, bed.auth), bed.syncStore, bed.syncManager))

    @Test
    fun createUpdateRenewAndFolderActionsChangeRoom() = runBlocking<Unit> {
        ProductWithProfilesCreator(products).create("Flix", "img", "s1", "a@b.c", "pw", 5.0, 12.0, 2, "", 99L, listOf("t"))
        // A second "Flix" and a blank name must both come back as a failed Result rather than
        // throw.
        assertTrue(ProductCreator(products).create("Flix", "img", "", "", "", 1.0, 1.0, 1, "", 0L, emptyList()).isFailure)
        assertTrue(ProductCreator(products).create("", "img", "", "", "", 1.0, 1.0, 1, "", 0L, emptyList()).isFailure)
        ProductCreator(products).create("Full", "img", "", "x@y.z", "pw", 9.0, 4.0, 3, "", 0L, emptyList())
        val byName = ProductAccessor(products)().first().associateBy { it.name }
        val flix = byName.getValue("Flix")
        // ProductWithProfilesCreator gives Flix type 1 and one account holding two profiles.
        // ProductCreator gives Full type 3, and the 3 it was passed becomes its stock.
        assertEquals(listOf(AccountProfile(1, 0), AccountProfile(2, 0)), flix.accounts.single().profiles)
        assertEquals(1 to 3, flix.type to byName.getValue("Full").type)
        assertEquals(3, byName.getValue("Full").stock)

        // Marking Flix synchronized first lets the later synced value of 0 show that update and
        // renew flag the row for upload again.
        bed.db.productDao().updateAllAsSynchronized(listOf(flix.id))
        UpdateProduct(products)("Flix 2", "img", "s1", "a@b.c", "pw", 0, "n", 6.0, 12.0, 99L, flix.accounts, emptyList(), flix)
        RenewProduct(products, movements)(products.findProduct(flix.id)!!, 500L)
        val renewed = GetProductById(products)(flix.id)!!
        // Renew sets expirationDate to 500 and keeps the updated name; the update passed an empty
        // tag list, so tags end up empty.
        assertEquals(listOf("Flix 2", "500", "0"), listOf(renewed.name, renewed.expirationDate.toString(), renewed.synced.toString()))
        assertEquals(emptyList<String>(), renewed.tags)
        val movement = app.movement.CollectAllMovementsUseCase(movements)().first().single()
        // Renewing records exactly one movement, of type purchase, priced at the 12.0 passed as
        // the second price.
        assertEquals("purchase" to 12.0, movement.type to movement.purchasePrice)

        ProductFolderUpdater(products).updateFolder("f1", listOf(renewed))
        assertEquals(listOf(flix.id), ProductQueryHolder(products)("f1").first().map { it.id })
        DeleteProductsOfFolder(products)("f1")
        // Deleting by folder keeps the row in Room and sets its deleted flag to 1 instead of
        // removing it.
        assertEquals(1, bed.db.productDao().getById(flix.id)!!.deleted)
    }
}
