/*
 * Starts the app at home and inserts a customer directly through the customers repository of the
 * Hilt component. It then opens the edit route with that customer's id as the query argument,
 * clears the name and saves. The unknown-error string must appear on screen, and the DAO row read
 * after the save must equal the one read before.
 */
package com.welrotro.streamhub

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.welrotro.streamhub.domain.models.Customer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The real app from MainActivity: saving a customer's edit with the name erased shows the error and changes nothing.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2000dp")
class CustomerEditErrorTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val run = AppRun(compose)
    @After fun close() = run.close()

    @Test
    fun editWithEmptyNameShowsTheErrorAndChangesNothing() {
        run.startAtHome()
        val dao = run.component.customersRepositoryImpl().dataSource.customersDao
        // Inserted through the repository rather than the screens, so the edit screen is the only
        // part driven by the UI.
        runBlocking { run.component.customersRepositoryImpl().addCustomer(Customer(id = "c1", name = "Luz")) }
        // A snapshot of the stored row, compared with the row after the failed save.
        val before = runBlocking { dao.getById("c1") }
        run.open("update_customer?customerId=c1", "Luz")
        // Clearing the field leaves the name empty, which is the case that must be rejected.
        compose.onNodeWithText("Nombre").performTextReplacement("")
        compose.onNodeWithText("Guardar").performClick()
        run.shown(run.app.getString(R.string.unknown_error))
        assertEquals(before, runBlocking { dao.getById("c1") })
    }
}
