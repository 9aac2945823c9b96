/*
 * Orders achievements unlocked first, because the arguments are swapped in Boolean.compare; two
 * items with the same state compare equal.
 */
package app.viewmodel;

import com.welrotro.streamhub.domain.models.Achievement;

import java.util.Comparator;

public final class AchievementComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return Boolean.compare(((Achievement) obj2).isUnlocked(), ((Achievement) obj).isUnlocked());
    }
}
