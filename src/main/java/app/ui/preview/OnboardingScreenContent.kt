/*
 * Provides composable lambdas for a message screen's slots: a query-clearing button, a row of
 * filter chips, a rotating trailing icon and the scaffold body. Each factory captures a
 * MutableState owned by the caller. The lambdas read that state to draw and write it on click.
 * Because Compose tracks those reads, the caller's state drives recomposition without any
 * callbacks.
 */
package app.ui.preview

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.MessageFilter
import app.ui.components.TrailingIconSize
import app.ui.components.screenItems
import app.ui.icons.expandIcon
import app.ui.icons.firstFilterIcon
import app.ui.icons.fourthFilterIcon
import app.ui.icons.secondFilterIcon
import app.ui.icons.thirdFilterIcon

// Button shown inside an AnimatedVisibility that clears the query.
fun clearButton(query: MutableState<String>): @Composable AnimatedVisibilityScope.() -> Unit = {
    IconButton(onClick = { query.value = "" }) {
        // contentDescription is null, so accessibility services get no label for this button.
        Icon(Icons.Filled.Close, contentDescription = null)
    }
}

// Horizontally scrollable row of filter chips; UNKNOWN is never offered.
@OptIn(ExperimentalMaterial3Api::class)
fun filterChipsRow(selectedFilter: MutableState<MessageFilter>): @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Chips follow the enum's declaration order; a chip counts as selected when it equals the
        // current state value.
        MessageFilter.entries.filter { it != MessageFilter.UNKNOWN }.forEach { filter ->
            val selected = selectedFilter.value == filter
            // Icons are picked by ordinal, not by entry name: ordinals 0 to 3 get the matching
            // icon, and any later entry gets null, so its chip shows no leading icon.
            val icon = when (filter.ordinal) {
                0 -> firstFilterIcon
                1 -> secondFilterIcon
                2 -> thirdFilterIcon
                3 -> fourthFilterIcon
                else -> null
            }
            // Labels use the same ordinal mapping, with a fallback resource for ordinal 4 and
            // above, so every chip has text.
            val label = when (filter.ordinal) {
                0 -> stringResource(2131886402)
                1 -> stringResource(2131886360)
                2 -> stringResource(2131886361)
                3 -> stringResource(2131886416)
                else -> stringResource(2131886417)
            }
            // A click writes this filter into the shared state; clicking the already selected chip
            // stores the same value again, so a chip is never deselected.
            FilterChip(
                selected = selected,
                onClick = { selectedFilter.value = filter },
                label = { Text(label) },
                leadingIcon = { icon?.let { Icon(it, contentDescription = label) } },
                shape = MaterialTheme.shapes.medium
            )
        }
    }
}

// Trailing icon that turns upside down while expanded.
fun trailingIcon(expanded: MutableState<Boolean>): @Composable RowScope.() -> Unit = {
    val rotation = animateFloatAsState(
        if (expanded.value) 180f else 0f,
        label = "Trailing Icon Rotation"
    )
    Icon(
        expandIcon,
        contentDescription = stringResource(2131886655),
        modifier = Modifier
            .size(TrailingIconSize)
            .graphicsLayer { rotationZ = rotation.value }
    )
}

// Scaffold body: the list is only shown while the flag is off.
fun screenContent(isLoading: MutableState<Boolean>): @Composable (PaddingValues) -> Unit = { innerPadding ->
    if (!isLoading.value) {
        // innerPadding from the scaffold is applied after fillMaxSize, so items stay clear of the
        // space the scaffold reserves.
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The 4 dp spacing above is placed between whatever items screenItems adds.
            screenItems()
        }
    }
}
