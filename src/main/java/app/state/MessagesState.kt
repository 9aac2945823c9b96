package app.state

/**
 * Quick message screen state; title and description hold form input, error null means none.
 */
data class MessagesState(
    val selectedMessages: List<QuickMessage> = emptyList(),
    val title: String = "",
    val description: String = "",
    val error: String? = null,
    val loading: Boolean = false
)
