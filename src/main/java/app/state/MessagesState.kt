/*
 * Holds message screen state: selected messages, title and description inputs, and an error that
 * stays null until set.
 */
package app.state

import com.welrotro.streamhub.domain.models.Message

data class MessagesState(
    val selectedMessages: List<Message> = emptyList(),
    val title: String = "",
    val description: String = "",
    val error: String? = null,
    val loading: Boolean = false
)
