/*
 * Declares access to unlocked achievements: unlock is a suspending call given one entity, and
 * getAllUnlocked returns a Flow of entity lists.
 */
package com.welrotro.streamhub.core.local.daos;

import com.welrotro.streamhub.core.local.entities.UnlockedAchievementEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public abstract interface AchievementDao {
    Object unlock(UnlockedAchievementEntity unlockedAchievementEntity, Continuation continuation);

    Flow<List<UnlockedAchievementEntity>> getAllUnlocked();
}
