package app.ui.messages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.welrotro.streamhub.domain.models.Message
import kotlinx.coroutines.CoroutineScope

@Composable
fun MessageCardContent(message: Message, selectedMessage: State<Message?>, navController: NavHostController, scope: CoroutineScope) =
    Column(Modifier.padding(12.dp)) {
        Text(message.title)
        Text(message.description)
    }
