/*
 * Starts the app at home and, for each pair of route and expected text, reaches the route by
 * tapping home's controls or by navigating with the built route string. It then waits for home's
 * text to go, checks the screen's text, presses back and waits for home again. seed() stores one
 * product, customer, sale and asset so that list and detail screens have rows to show. The other
 * tests reach screens through taps and search, a deep-link intent, and SaleDetailsActivity
 * launched with a sale id.
 */
package com.welrotro.streamhub

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.gson.Gson
import com.welrotro.streamhub.domain.models.*
import com.welrotro.streamhub.presentation.screens.sales.SaleDetailsActivity
import com.welrotro.streamhub.core.local.entities.AssetEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The real app from MainActivity: login, every route of AppNavGraph and back, the taps to pending sales,
// sale search and supplier tags, the notifications deep link, and SaleDetailsActivity on a sale of the database.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2000dp")
class RoutesTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val run = AppRun(compose)
    private val app get() = run.app
    private val component get() = run.component
    /**
     * The same sale is stored by seed() and also passed as JSON to sale_details and update_sale,
     * so those screens match the database.
     */
    private val sale = Sale(id = "s1", productId = "p1", customerId = "c1", profile = "1", pin = "4321", salePrice = 5.5)

    /**
     * Writes through the repositories, except the asset, which goes straight into the DAO held by
     * the getAssetsSync() result.
     */
    private fun seed() = runBlocking {
        component.productsRepositoryImpl().addProduct(Product(id = "p1", name = "Flix", type = 1,
            accounts = listOf(Credential(email = "a@b.c", profiles = listOf(AccountProfile(1, 0))))))
        component.customersRepositoryImpl().addCustomer(Customer(id = "c1", name = "Ana"))
        component.salesRepositoryImpl().upsertSale(sale)
        component.assetsRepositoryImpl().getAssetsSync().dao.add(AssetEntity("a1", "/none.png"))
    }
    private fun texts() = run.texts()
    private fun until(check: () -> Boolean) = run.until(check)
    private fun shown(text: String) = run.shown(text)
    /**
     * Object arguments go into routes as Gson JSON, URI-encoded so quotes, braces and slashes stay
     * in one segment.
     */
    private fun json(item: Any) = Uri.encode(Gson().toJson(item))
    @After fun close() = run.close()

    @Test
    fun signsInAndOpensEveryRouteAndBack() {
        run.startAtHome()
        val activity = run.activity
        val nav = run.nav
        shown("Productos vencidos")
        seed()
        // copy changes only the type, so the customer and supplier folder routes get the same id
        // and name.
        val folder = Folder(id = "f1", name = "Carpeta1", type = "product")
        val message = json(Message(id = "m1", title = "Hola", description = "Buen día"))
        val supplier = json(Supplier(id = "v1", name = "Prov1"))
        // Routes home leads to are tapped ("+" = from the add menu); the others are navigated as the screens build them.
        val taps = mapOf("dashboard" to "Dashboard", "products" to "Productos", "customers" to "Clientes", "create_sale" to "+Venta",
            "create_customer" to "+Cliente", "create_account_by_profile" to "+Cuenta por perfiles", "create_account_complete" to "+Cuenta completa")
        // Routes with arguments are built from the seeded ids and objects, so screens that look
        // rows up find them.
        listOf(
            "/" to "Iniciar sesión con Google", "welcome" to "Bienvenido", "dashboard" to "Semana", "movements" to "Movimientos",
            "notifications" to "Notificaciones", "gallery" to "Galería", "gallery_details" to "Descargar",
            "folder_details/" + json(folder) to "Tipo: productos", "tags/product" to "Etiquetas de productos", "profile" to "u1@example.com",
            "achievements" to "Logros", "messages" to "Mensajes", "message_details/$message" to "Buen día", "create_message" to "Título",
            "update_message/$message" to "Hola", "limit_exceeded" to "Límite alcanzado", "new_version_available" to "Nueva versión disponible",
            "create_shop" to "Instagram", "products" to "Flix", "product_details/p1" to "a@b.c", "folder_products/" + json(folder) to "Mover a carpeta",
            "create_account_by_profile" to "Perfiles", "create_account_complete" to "Existencias", "create_package_product?type=2" to "Vinculado",
            "update_product/" + json(runBlocking { component.productsRepositoryImpl().findProduct("p1")!! }) to "Renovar",
            "customers" to "Ana", "customer_details/c1" to "Ana", "customer_sales/" + json(Customer(id = "c1", name = "Ana")) to "Flix 5.5",
            "folder_customers/" + json(folder.copy(type = "customer")) to "Carpeta1", "create_customer" to "WhatsApp",
            "update_customer?customerId=c1" to "Ana", "search_sales" to "Buscar ventas", "pending_sales" to "Flix - Ana",
            "sale_details/" + json(sale) to "1 4321 5.5", "create_sale" to "Guardar venta", "update_sale/" + json(sale) to "Eliminar venta",
            "register_warranty/s1/p1" to "Motivo", "suppliers" to "Proveedores", "supplier_details/$supplier" to "Prov1",
            "folder_suppliers/" + json(folder.copy(type = "supplier")) to "Carpeta1", "create_supplier" to "Etiquetas", "update_supplier/$supplier" to "Prov1",
        ).forEach { (route, text) ->
            val tap = taps[route]
            // navigate is called inside runOnIdle so it runs on the main thread once Compose has
            // settled.
            if (tap == null) compose.runOnIdle { nav.navigate(route) } else {
                // A "+" entry first opens the add menu through its Agregar content description,
                // and then the item is tapped without the plus.
                if (tap.startsWith("+")) compose.onNodeWithContentDescription("Agregar").performClick()
                // The unmerged tree also finds text nested inside a clickable node, which the
                // merged tree folds into its parent.
                compose.onNodeWithText(tap.removePrefix("+"), useUnmergedTree = true).performClick()
            }
            // Waiting for home's text to vanish makes sure the new screen has replaced home before
            // its own text is checked.
            until { "Productos vencidos" !in texts() }
            shown(text)
            // Back goes through the activity's dispatcher, like a system back, so each screen's
            // own back handling runs.
            compose.runOnIdle { activity.onBackPressedDispatcher.onBackPressed() }
            // Every route must return straight to home, so each pass of the loop starts from the
            // same screen.
            until { nav.currentDestination?.route == "home" }
            shown("Productos vencidos")
        }
    }

    @Test
    @Config(qualifiers = "w320dp-h2000dp") // the new-tag dialog holds a text field
    fun pendingSalesSaleSearchAndSupplierTagsOpenByTaps() {
        run.startAtHome()
        seed()
        // substring matches because the node's text holds more than these words.
        compose.onNodeWithText("Ventas pendientes", substring = true).performClick()
        shown("Flix - Ana")
        run.tap("Buscar")
        // The new route without the result line shows that search starts empty; typing "an" must
        // bring the sale back.
        until { run.nav.currentDestination?.route == "search_sales" && "Flix - Ana" !in texts() }
        run.type("Buscar ventas", "an")
        shown("Flix - Ana")
        run.open("suppliers", "Etiquetas"); run.tap("Etiquetas")
        shown("Etiquetas de proveedores"); run.tap("Agregar")
        run.type("Nombre", "Mayorista"); run.tap("Guardar")
        // The new tag must then also show on create_supplier, reached from the suppliers list.
        shown("Mayorista")
        compose.runOnIdle { run.activity.onBackPressedDispatcher.onBackPressed() }
        run.at("suppliers"); run.tap("Agregar")
        run.at("create_supplier"); shown("Mayorista")
    }

    @Test
    fun notificationsDeepLinkOpensItsScreen() {
        // setPackage limits the VIEW intent to this app, so the app's own deep-link handling opens
        // the screen.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("app://streamhub/notifications")).setPackage(app.packageName)
        run.launch(intent)
        shown("No tienes notificaciones")
    }

    @Test
    fun saleDetailsActivityShowsTheSaleOfTheDatabase() {
        // seed() runs before the launch, so the activity finds s1 by the id extra; "1 4321 5.5" is
        // the sale's profile, pin and price.
        seed()
        run.launch(Intent(app, SaleDetailsActivity::class.java).putExtra("sale_id", "s1"))
        shown("1 4321 5.5"); shown("Flix"); shown("Ana")
    }
}
