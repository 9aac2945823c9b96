package app.shop.navigation

import androidx.compose.material3.DrawerState as ListState

/**
 * Wraps a single call to resume on the given list state.
 */
class ResumeOnceTask(private val session: ListState) {
    suspend operator fun invoke() {
        session.close()
    }
}
