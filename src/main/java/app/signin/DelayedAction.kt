/*
 * Animates the pager to page index 3; the scope passed to run is not used.
 */
package app.signin

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState

class DelayedAction(private val flow: PagerState) {

    suspend fun run(viewModelScope: CoroutineScope) {
        flow.animateScrollToPage(3)
    }
}
