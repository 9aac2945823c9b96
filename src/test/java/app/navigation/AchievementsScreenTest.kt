/*
 * Compose test that unlocks two achievements in an in-memory database, shows the achievements
 * screen, and checks by on-screen position that the titles appear in the expected order with
 * exactly two unlock labels.
 */
package app.navigation

import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.viewmodel.AchievementViewModel
import com.welrotro.streamhub.core.local.database.AppDatabase
import com.welrotro.streamhub.core.local.entities.UnlockedAchievementEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AchievementsScreenTest {
    @get:Rule val rule = createComposeRule()

    @Test
    fun unlockedAchievementsComeFirstInCatalogOrder() {
        // Room refuses queries on the main thread by default; this turns that check off for the
        // test.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        // runBlocking completes both unlocks before the view model is built, so its first load
        // already sees them.
        runBlocking {
            db.achievementDao().unlock(UnlockedAchievementEntity("first_customer", 1_700_000_000_000))
            db.achievementDao().unlock(UnlockedAchievementEntity("sales_10", 1_700_000_000_000))
        }
        // The view model reads the same dao the unlocks were written to.
        val vm = AchievementViewModel(db.achievementDao())
        rule.setContent { AchievementsScreen(rememberNavController(), vm) }
        // Waits up to five seconds until the screen has loaded the list.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Vendedor Activo").fetchSemanticsNodes().isNotEmpty() }
        // Reads the top edge of a title's bounds; a smaller value means the title sits higher on
        // screen.
        val top = { t: String -> rule.onNodeWithText(t).getBoundsInRoot().top }
        // The three titles must appear in this vertical order.
        assertTrue(top("Vendedor Activo") < top("Nuevo Amigo"))
        assertTrue(top("Nuevo Amigo") < top("Primeros Pasos"))
        // Exactly two items carry the unlock label, one per unlocked id; substring matching allows
        // text after the label.
        assertEquals(2, rule.onAllNodesWithText("Desbloqueado:", substring = true).fetchSemanticsNodes().size)
    }
}
