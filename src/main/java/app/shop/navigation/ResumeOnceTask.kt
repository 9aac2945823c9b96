package app.shop.navigation

import app.ui.compose.ListState

/**
 * Wraps a single call to resume on the given list state.
 */
class ResumeOnceTask(private val session: ListState) {
    suspend operator fun invoke() {
        session.resume()
    }
}
