package app.ui.achievements

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.welrotro.streamhub.domain.models.Achievement
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun AchievementItem(achievement: Achievement) {
    Card(Modifier.padding(8.dp).alpha(if (achievement.isUnlocked) 1f else 0.4f)) {
        Row(Modifier.padding(16.dp)) {
            Icon(achievement.icon, null, Modifier.size(40.dp))
            Column(Modifier.padding(start = 16.dp)) {
                Text(achievement.title, style = MaterialTheme.typography.titleMedium)
                Text(achievement.description)
                achievement.unlockedAt?.takeIf { achievement.isUnlocked }?.let {
                    Text("Desbloqueado: " + SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(it)),
                        style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
