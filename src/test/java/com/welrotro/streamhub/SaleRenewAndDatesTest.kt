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
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// From MainActivity: a sale's details renew it by the months picked; its form's date pickers save dates the details show.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h2000dp") // the date picker dialog holds a text field
class SaleRenewAndDatesTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val run = AppRun(compose)
    private val end = Calendar.getInstance().apply { set(2026, Calendar.JANUARY, 31, 10, 0, 0) }.timeInMillis
    private val sale = Sale(id = "s1", productId = "p1", customerId = "c1", profile = "1", pin = "4321", salePrice = 5.5, startAt = end, endAt = end)
    @After fun close() = run.close()

    private fun stored() = runBlocking { run.component.salesRepositoryImpl().findSale("s1")!! }
    private fun openDetails() {
        run.startAtHome()
        runBlocking {
            run.component.productsRepositoryImpl().addProduct(Product(id = "p1", name = "Flix", type = 1,
                accounts = listOf(Credential(email = "a@b.c", profiles = listOf(AccountProfile(1, 1))))))
            run.component.customersRepositoryImpl().addCustomer(Customer(id = "c1", name = "Ana"))
            run.component.salesRepositoryImpl().upsertSale(sale)
        }
        compose.runOnIdle { run.nav.navigate("sale_details/" + Uri.encode(Gson().toJson(sale))) }
        run.shown("Fecha de fin: Saturday, 31 January 2026")
    }

    @Test
    fun renewingByOneMonthMovesTheEndDateOneCalendarMonth() {
        openDetails()
        compose.onNodeWithText("Renovar").performClick()
        compose.onNodeWithText("1 mes").performClick()
        run.shown("Fecha de fin: Saturday, 28 February 2026")
        assertEquals(Calendar.getInstance().apply { timeInMillis = end; add(Calendar.MONTH, 1) }.timeInMillis, stored().endAt)
    }

    @Test
    fun datesPickedInTheFormAreSavedAndShownAsDates() {
        openDetails()
        compose.onNodeWithText("Editar venta").performClick()
        run.shown("Guardar venta")
        for ((field, date) in listOf("Fecha de inicio" to "12012026", "Fecha de fin" to "12312026")) {
            compose.onNodeWithText(field, substring = true).performClick()
            compose.onNode(hasSetTextAction() and hasText("Date", substring = true)).performTextInput(date)
            compose.onNodeWithText("OK").performClick()
        }
        compose.onNodeWithText("Guardar venta").performClick()
        run.until { run.nav.currentDestination?.route == "sale_details/{item}" } // back on the details, which read Room
        run.shown("Fecha de inicio: Tuesday, 1 December 2026"); run.shown("Fecha de fin: Thursday, 31 December 2026")
        assertEquals(listOf(1796083200000L, 1798675200000L), stored().let { listOf(it.startAt, it.endAt) }) // UTC midnights the picker gives
    }
}
