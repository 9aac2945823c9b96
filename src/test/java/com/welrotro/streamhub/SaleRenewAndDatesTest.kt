/*
 * Seeds a product, a customer and a sale that starts and ends on one fixed day, then opens that
 * sale's details route. One test renews the sale by one month and compares the stored endAt with
 * Calendar's own month addition. The other sets the default zone to Lima and types dates into the
 * date picker's text field. It then checks both the day shown and the midnights stored, for the
 * sale form and for the product's expiration date.
 */
package com.welrotro.streamhub

import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.google.gson.Gson
import com.welrotro.streamhub.domain.models.*
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// From MainActivity: a sale's details renew it by the months picked; the sale and product forms' date pickers save,
// west of UTC too, the day picked, which the forms and details show.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h2000dp") // the date picker dialog holds a text field
class SaleRenewAndDatesTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val run = AppRun(compose)
    /**
     * Local 10:00 in the default zone at the moment the test object is built, which is before the
     * Lima test changes that zone.
     */
    private val end = Calendar.getInstance().apply { set(2026, Calendar.JANUARY, 31, 10, 0, 0) }.timeInMillis
    private val sale = Sale(id = "s1", productId = "p1", customerId = "c1", profile = "1", pin = "4321", salePrice = 5.5, startAt = end, endAt = end)
    @After fun close() = run.close()

    /**
     * The !! fails the test if s1 is no longer stored.
     */
    private fun stored() = runBlocking { run.component.salesRepositoryImpl().findSale("s1")!! }
    private fun openDetails() {
        run.startAtHome()
        runBlocking {
            run.component.productsRepositoryImpl().addProduct(Product(id = "p1", name = "Flix", image = "i.png", type = 1,
                accounts = listOf(Credential(email = "a@b.c", profiles = listOf(AccountProfile(1, 1))))))
            run.component.customersRepositoryImpl().addCustomer(Customer(id = "c1", name = "Ana"))
            run.component.salesRepositoryImpl().upsertSale(sale)
        }
        // The wait on the end-date text makes both tests start from details that have already
        // rendered the sale.
        run.open("sale_details/" + Uri.encode(Gson().toJson(sale)), "Fecha de fin: Saturday, 31 January 2026")
    }

    @Test
    fun renewingByOneMonthMovesTheEndDateOneCalendarMonth() {
        openDetails()
        compose.onNodeWithText("Renovar").performClick()
        compose.onNodeWithText("1 mes").performClick()
        // 31 January plus one month becomes 28 February, since 2026 is not a leap year and the day
        // is clamped to the month's end.
        run.shown("Fecha de fin: Saturday, 28 February 2026")
        // The stored value is compared with Calendar.add on the same instant, so it must keep the
        // time of day and follow the same clamping.
        assertEquals(Calendar.getInstance().apply { timeInMillis = end; add(Calendar.MONTH, 1) }.timeInMillis, stored().endAt)
    }

    @Test
    fun datesPickedWestOfUtcAreSavedAndShownAsThatDay() {
        val zone = TimeZone.getDefault()
        // The zone changes before anything is formatted or stored, and finally restores it for
        // later tests in the same JVM.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Lima"))
        try {
            openDetails()
            compose.onNodeWithText("Editar venta").performClick()
            run.shown("Guardar venta")
            // The form's lists above the dates load first: the dates' item moves, and a picker opened before would close.
            run.shown("* Flix"); run.shown("* Ana")
            // Digits are month, day, year, as the shown dates confirm: 12012026 gives 1 December
            // 2026.
            pick("Fecha de inicio", "12012026"); pick("Fecha de fin", "12312026")
            run.shown("Fecha de inicio: Tuesday, 1 December 2026"); run.shown("Fecha de fin: Thursday, 31 December 2026")
            compose.onNodeWithText("Guardar venta").performClick()
            run.at("sale_details/{item}") // back on the details, which read Room
            run.shown("Fecha de inicio: Tuesday, 1 December 2026"); run.shown("Fecha de fin: Thursday, 31 December 2026")
            val limaMidnights = listOf(1796101200000L, 1798693200000L) // 1 and 31 December 2026, 00:00 at UTC-5
            assertEquals(limaMidnights, stored().let { listOf(it.startAt, it.endAt) })

            // These are lambdas so each call rereads the product; the form route is built after
            // the last save, and the until check polls fresh data.
            val product = { runBlocking { run.component.productsRepositoryImpl().findProduct("p1")!! } }
            val productForm = { "update_product/" + Uri.encode(Gson().toJson(product())) }
            run.open(productForm(), "Fecha de vencimiento")
            pick("Fecha de vencimiento", "12312026"); run.shown("Fecha de vencimiento: Thursday, 31 December 2026")
            compose.onNodeWithText("Guardar").performClick()
            // The expiration date must be stored as the same Lima midnight that the sale's end
            // date got.
            run.until { product().expirationDate == limaMidnights[1] }
            run.at("sale_details/{item}")
            // Opening the form again from the stored product shows that the saved instant reads
            // back as the picked day.
            run.open(productForm(), "Fecha de vencimiento: Thursday, 31 December 2026")
        } finally { TimeZone.setDefault(zone) }
    }

    /**
     * The field must already be shown before its label is tapped. The editable node whose text
     * holds "Date" is the picker's input and not one of the form's fields, and OK commits the
     * typed date.
     */
    private fun pick(field: String, date: String) {
        run.shown(field)
        compose.onNodeWithText(field, substring = true).performClick()
        compose.onNode(hasSetTextAction() and hasText("Date", substring = true)).performTextInput(date)
        compose.onNodeWithText("OK").performClick()
    }
}
