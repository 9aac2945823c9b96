/*
 * Exposes unlocked achievements from the DAO as a StateFlow that starts as an empty list and keeps
 * collecting upstream for five seconds after the last subscriber leaves.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrotro.streamhub.core.local.daos.AchievementDao
import com.welrotro.streamhub.domain.models.Achievement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

// UI ViewModel
class AchievementViewModel(achievementDao: AchievementDao) : ViewModel() {
    /**
     * Only the Flow part of this cast is checked at runtime; the List<Achievement> type argument
     * is erased, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    val unlockedAchievements = (MapFlowCollector(achievementDao.getAllUnlocked(), 0) as Flow<List<Achievement>>)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
}
