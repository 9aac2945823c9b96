/*
 * Implements the message template screens on one MessagesViewModel type: a searchable list with
 * long-press selection, a details page, and a shared create and update form. Routes carry a
 * Message as JSON through navigateWith and itemArgument. The form depends on order: its first
 * effect resets the ui state and, when editing, toggles the edited message into the selection;
 * Guardar later reads that selection to choose between queryStateCoroutine and
 * sendMessageWithIdCoroutine. Work runs in viewModelScope on Dispatchers.IO, and navigation after
 * it switches back to Main.
 */
package app.navigation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.state.MessagesState
import app.ui.draft.DraftField
import app.ui.preview.FlushAction
import app.viewmodel.MessagesViewModel
import app.viewmodel.queryStateCoroutine
import app.viewmodel.refreshCoroutine
import app.viewmodel.sendMessageCoroutine
import app.viewmodel.sendMessageWithIdCoroutine
import com.welrotro.streamhub.domain.models.Message
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The message templates ("messages"): search, selection and deleting the selection. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GlobalMessagesScreen(navController: NavController, viewModel: MessagesViewModel = hiltViewModel()) {
    // The listed messages come from selectedState, while the selection itself is
    // uiState.selectedMessages.
    val messages by viewModel.selectedState.collectAsState()
    val state by viewModel.uiState.collectAsState()
    // rememberSaveable keeps the search text across activity recreation.
    val query = rememberSaveable { mutableStateOf("") }
    ErrorAlert(state.error) { FlushAction(viewModel, 0)() }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        Row {
            Text("Mensajes")
            TextButton(onClick = { navController.navigate("create_message") }) { Text("Agregar") }
            // The Eliminar button appears only while some message is selected, and it runs
            // refreshCoroutine on IO.
            if (state.selectedMessages.isNotEmpty()) TextButton(onClick = {
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.refreshCoroutine() }
            }) { Text("Eliminar") }
        }
        LabeledInput("Buscar", query.value) { query.value = it }
        messages.filter { it.title.contains(query.value, true) || it.description.contains(query.value, true) }.forEach { message ->
            Row(Modifier.fillMaxWidth().combinedClickable(onLongClick = { viewModel.toggleSelection(message) }) {
                navController.navigateWith("message_details/", message)
            }.padding(8.dp)) {
                // Selection is matched by id, so a copy of the message with the same id counts as
                // selected; only selected rows show the checkbox, and unchecking toggles the
                // message off.
                if (state.selectedMessages.any { it.id == message.id }) Checkbox(checked = true, onCheckedChange = { viewModel.toggleSelection(message) })
                Column {
                    Text(message.title)
                    // createdAt is taken as epoch milliseconds, and the pattern spells out the
                    // weekday and month in the device locale.
                    Text(SimpleDateFormat("EEEE, d MMMM yyyy", Locale.getDefault()).format(Date(message.createdAt)))
                }
            }
        }
    }
}

/** One template ("message_details/{item}"): its text, edit and delete. */
@Composable
fun MessageDetailsScreen(navController: NavController, viewModel: MessagesViewModel = hiltViewModel()) {
    // With no item argument, an empty Message() is shown.
    val message = itemArgument(navController, Message::class.java) ?: Message()
    val confirm = remember { mutableStateOf(false) }
    ConfirmAlert(confirm.value, "Eliminar mensaje", {
        // The delete runs in the background and the screen pops at once, without waiting for its
        // result.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.sendMessageCoroutine(message) }
        navController.popBackStack()
    }) { confirm.value = false }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        Text(message.title)
        Text(message.description)
        Row {
            // Popping first replaces the details page with the update form, so back from the form
            // returns to whatever was below the details page.
            TextButton(onClick = { navController.popBackStack(); navController.navigateWith("update_message/", message) }) { Text("Editar") }
            TextButton(onClick = { confirm.value = true }) { Text("Eliminar") }
        }
    }
}

/** The create and update form: with no selected message it creates one, otherwise it updates it. */
@Composable
private fun MessageForm(navController: NavController, viewModel: MessagesViewModel, message: Message?) {
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(Unit) {
        // Replaces the whole ui state, so a previous draft or error does not carry into this form;
        // the toggle then marks the message being edited.
        viewModel._uiState.update { MessagesState(emptyList(), message?.title ?: "", message?.description ?: "", "", false) }
        if (message != null) viewModel.toggleSelection(message)
    }
    ErrorAlert(state.error) { FlushAction(viewModel, 0)() }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        LabeledInput("Título", state.title) { viewModel.updateDraft(DraftField.TITLE, it) }
        LabeledInput("Mensaje", state.description) { viewModel.updateDraft(DraftField.DESCRIPTION, it) }
        Button(onClick = {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // The selection is read when Guardar is pressed: empty means create, otherwise its
                // first message is updated.
                val editing = viewModel.uiState.value.selectedMessages.firstOrNull()
                if (editing == null) viewModel.queryStateCoroutine() else viewModel.sendMessageWithIdCoroutine(editing)
                withContext(Dispatchers.Main) {
                    // Only a save without error clears the selection and closes the form; on error
                    // the form stays and ErrorAlert shows the error.
                    if (viewModel.uiState.value.error.isNullOrEmpty()) {
                        viewModel._uiState.update { it.copy(selectedMessages = emptyList()) }
                        navController.popBackStack()
                    }
                }
            }
        }) { Text("Guardar") }
    }
}

@Composable
fun CreateMultipleMessageScreen(navController: NavController, viewModel: MessagesViewModel = hiltViewModel()) =
    MessageForm(navController, viewModel, null)

/**
 * Without an item argument, this behaves like the create screen.
 */
@Composable
fun UpdateMessageScreen(navController: NavController, viewModel: MessagesViewModel = hiltViewModel()) =
    MessageForm(navController, viewModel, itemArgument(navController, Message::class.java))
