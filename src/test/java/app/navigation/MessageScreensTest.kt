/*
 * Drives the message template screens end to end under Robolectric. host builds one navigation
 * graph whose four routes share a single messages view model from the ScreenBed. create fills and
 * submits the add form, and the tests check both the rendered text and the rows read straight from
 * the message DAO. Screen changes are awaited with see and gone, which poll the semantics tree for
 * up to five seconds because saves and list updates land asynchronously. The paid test runs
 * create, search, failed validation, edit and delete in that order on the same data, while the
 * unpaid test checks that the subscription gate stops a save.
 */
package app.navigation

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.composable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageScreensTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val s = ScreenBed()
    /**
     * Takes the first emission of the DAO's flow, so it returns the table as it is at the moment
     * of the call instead of waiting for a change.
     */
    private fun rows() = runBlocking { s.bed.db.messageDao().collectAll().first() }
    private fun see(text: String) = rule.waitUntil(5000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    private fun gone(text: String) = rule.waitUntil(5000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    /**
     * Sign-in runs before the view model is built and before setContent, so the screens start
     * under the requested paid or unpaid user.
     */
    private fun host(paid: Boolean) {
        s.bed.signIn(paid)
        val vm = s.messages()
        rule.setContent {
            TestHost("messages", {}) { nav ->
                composable("messages") { GlobalMessagesScreen(nav, vm) }
                composable("message_details/{item}") { MessageDetailsScreen(nav, vm) }
                composable("create_message") { CreateMultipleMessageScreen(nav, vm) }
                composable("update_message/{item}") { UpdateMessageScreen(nav, vm) }
            }
        }
    }

    private fun create(title: String, text: String) {
        rule.onNodeWithText("Agregar").performClick()
        rule.onNodeWithText("Título").performTextInput(title)
        // An empty text leaves the message field untouched, which is how the paid test reaches the
        // required-fields validation.
        if (text.isNotEmpty()) rule.onNodeWithText("Mensaje").performTextInput(text)
        rule.onNodeWithText("Guardar").performClick()
    }

    @Test
    fun paidUserCreatesSearchesUpdatesAndDeletesTemplates() {
        host(paid = true)
        create("Hola", "Buen día"); see("Buscar")
        create("Promo", "Dos por uno"); see("Buscar")
        rule.waitUntil(5000) { rows().map { it.title }.toSet() == setOf("Hola", "Promo") }
        rule.onNodeWithText("Buscar").performTextInput("Dos")
        gone("Hola"); see("Promo")
        rule.onNodeWithText("Buscar").performTextClearance(); see("Hola")

        // A title with no message trips the required-fields dialog; after Aceptar dismisses it,
        // the system back press leaves the form so the list shows again.
        create("Vacío", ""); see("Título y descripción son obligatorios")
        rule.onNodeWithText("Aceptar").performClick()
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }

        see("Hola"); rule.onNodeWithText("Hola").performClick(); see("Buen día")
        rule.onNodeWithText("Editar").performClick(); see("Guardar")
        rule.onNodeWithText("Mensaje").performTextInput("Hola! ")
        rule.onNodeWithText("Guardar").performClick()
        // The typed text lands before the existing description, so "Hola! " plus "Buen día" is
        // saved as "Hola! Buen día".
        rule.waitUntil(5000) { rows().single { it.title == "Hola" }.description == "Hola! Buen día" }
        see("Buscar"); rule.onNodeWithText("Hola").performClick()
        rule.onNodeWithText("Eliminar").performClick(); rule.onNodeWithText("Confirmar").performClick()
        rule.waitUntil(5000) { rows().map { it.title } == listOf("Promo") }
        gone("Hola")
    }

    @Test
    fun unpaidUserCannotCreateATemplate() {
        host(paid = false)
        create("Hola", "Buen día"); see("Función disponible solo para suscriptores activos")
        // The table stays empty because the gate stops the save before any row is written.
        assertEquals(emptyList<Any>(), rows())
    }
}
