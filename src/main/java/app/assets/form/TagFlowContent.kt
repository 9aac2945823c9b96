/*
 * Holds a list of tags and renders them as chips in one of two layouts. One layout puts the chips
 * straight into a flow row. The other puts them under a titled header in a horizontally scrolling
 * row, for use inside animated-visibility content.
 */
package app.assets.form

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.TagChip
import com.welrotro.streamhub.R
import com.welrotro.streamhub.domain.models.Tag

class TagFlowContent(
    private val tags: List<Tag>
) {
    @Composable
    fun FlowRowScope.InFlowRowScope() {
        // Emits one chip per tag in list order, and the enclosing flow row wraps them; an empty
        // list draws nothing.
        tags.forEach { tag ->
            TagChip(tag = tag)
        }
    }

    @Composable
    fun AnimatedVisibilityScope.InAnimatedVisibility() {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            Text(
                text = stringResource(R.string.tags),
                fontWeight = T0.w_2.q,
                style = MaterialTheme.typography.g
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The lazy row composes only the chips on screen and scrolls sideways, with a fixed 12
            // dp gap between chips.
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                items(tags) { tag ->
                    TagChip(tag = tag)
                }
            }
        }
    }
}
