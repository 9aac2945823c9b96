/*
 * Closes the given drawer, suspending until its close animation finishes.
 */
package app.shop.navigation

import androidx.compose.material3.DrawerState

class ResumeOnceTask(private val session: DrawerState) {
    suspend operator fun invoke() {
        session.close()
    }
}
