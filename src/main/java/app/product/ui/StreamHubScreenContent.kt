/*
 * Private Compose building blocks that turn domain models (customer, insight, message, folder,
 * warranty, subscription, account profile) into cards, tabs and buttons, along with a few shared
 * pieces of screen chrome. The chrome is a sync-status icon that crossfades between three states,
 * a tab indicator modifier that animates its width and offset, a date picker dialog, and top bars
 * whose back action is forwarded to a view model. Each function takes all of its data as
 * parameters and keeps no state of its own. The only runtime inputs from outside are MaterialTheme
 * and the rotation State that the caller passes in.
 */
package app.product.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CloudDone
import androidx.compose.material.icons.rounded.CloudOff
import androidx.compose.material.icons.rounded.Sync
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.welrotro.streamhub.domain.models.AccountProfile
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.Insight
import com.welrotro.streamhub.domain.models.Message
import com.welrotro.streamhub.domain.models.Subscription
import com.welrotro.streamhub.domain.models.Warranty

/**
 * Returns a lambda instead of drawing anything, so a caller can pass it as a slot that receives a
 * customer. Every card it produces is drawn with true as the second argument and an empty lambda
 * as the fourth.
 */
private fun selectedCustomerContent(onClick: () -> Unit): @Composable (Customer) -> Unit =
    { selectedCustomer ->
        CustomerCard(selectedCustomer, true, onClick, {})
    }

@Composable
private fun InsightCard(insight: Insight) {
    // Only the insight's actionText is shown, as the label of a text button.
    TextButton(onClick = {}) {
        Text(insight.actionText)
    }
}

@Composable
private fun MessageCard(message: Message) {
    // Shows the message description inside a card with 10dp of padding on every side.
    Card {
        Text(text = message.description, modifier = Modifier.padding(10.dp))
    }
}

@Composable
private fun ExpandableFabText(visible: Boolean, endIconPadding: Dp, text: @Composable () -> Unit) {
    // When visible changes, AnimatedVisibility animates the row in or out instead of switching it
    // instantly. The spacer of endIconPadding width comes before the text, so the text always
    // starts that far from whatever sits to its left.
    AnimatedVisibility(visible = visible) {
        // The text is hidden from accessibility; only the spacing and the slot are laid out.
        Row(Modifier.clearAndSetSemantics {}) {
            Spacer(Modifier.width(endIconPadding))
            text()
        }
    }
}

// Slides and resizes the indicator to follow the selected tab.
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
private fun Modifier.tabIndicatorOffset(currentTabPosition: TabPosition): Modifier = composed {
    // Each time the selected tab changes, the width animates from the old tab's value to the new
    // one using the theme's spatial motion spec. For example, moving from a tab 80dp wide to one
    // 100dp wide grows the indicator through the values in between.
    val currentTabWidth by animateDpAsState(
        targetValue = currentTabPosition.width,
        animationSpec = MaterialTheme.motionScheme.defaultSpatialSpec(),
    )
    // Animates together with the width, so going from a tab whose left edge is 0dp to one at 120dp
    // slides the indicator across while it resizes.
    val indicatorOffset by animateDpAsState(
        targetValue = currentTabPosition.left,
        animationSpec = MaterialTheme.motionScheme.defaultSpatialSpec(),
    )
    // Filling the width and then wrapping to BottomStart pins the indicator to the bottom-left
    // corner, so the offset is measured from the row's left edge. The lambda form of offset reads
    // the animated value during placement, with y always 0.
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset { IntOffset(indicatorOffset.roundToPx(), 0) }
        .width(currentTabWidth)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FolderTab(folder: Folder) {
    androidx.compose.material3.Scaffold { innerPadding ->
        Box(Modifier.fillMaxSize().padding(innerPadding)) {
            // The overlay is shown only when both name and type are blank, so a folder with an
            // empty name but type "video" gets no overlay. Because Box draws its children in
            // order, the Column below is painted over the overlay.
            LoadingOverlay(folder.name.isBlank() && folder.type.isBlank())
            Column(
                modifier = Modifier.fillMaxSize().padding(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    imageVector = folderIcon,
                    contentDescription = null,
                    modifier = Modifier.size(100.dp).fillMaxWidth(),
                    tint = MaterialTheme.colorScheme.primary,
                )
                // The three items are passed as composable lambdas and keep this order: name,
                // type, details.
                InfoSection(
                    items = listOf<@Composable () -> Unit>(
                        { FolderNameItem(folder) },
                        { FolderTypeItem(folder) },
                        { FolderDetailsItem(folder) },
                    ),
                )
            }
        }
    }
}

@Composable
private fun IconsOffline(status: SyncStatus, rotation: State<Float>) {
    // Crossfade fades between icons whenever status changes. Each enum value maps to its own icon,
    // tint and content description.
    Crossfade(targetState = status) { targetStatus ->
        when (targetStatus) {
            SyncStatus.OFFLINE -> Icon(
                imageVector = Icons.Rounded.CloudOff,
                contentDescription = "Offline",
                tint = MaterialTheme.colorScheme.error,
            )
            SyncStatus.SYNCING -> Icon(
                imageVector = Icons.Rounded.Sync,
                contentDescription = "Syncing",
                tint = MaterialTheme.colorScheme.primary,
                modifier = Modifier.graphicsLayer { rotationZ = rotation.value },
            )
            SyncStatus.SYNCED -> Icon(
                imageVector = Icons.Rounded.CloudDone,
                contentDescription = "Synced",
                tint = MaterialTheme.colorScheme.secondary,
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BackButton(viewModel: ProductsViewModel) {
    // The title is empty and the back icon sits in the actions slot. Tapping it calls onBack on
    // the products view model.
    TopAppBar(
        title = { },
        actions = {
            BackIconButton(onClick = { viewModel.onBack() })
        },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DetailBackButton(viewModel: DetailViewModel) {
    // Same layout as BackButton, but tapping the icon calls onBack on the detail view model
    // instead.
    TopAppBar(
        title = { },
        actions = {
            BackIconButton(onClick = { viewModel.onBack() })
        },
    )
}

@Composable
private fun WarrantyTab(warranty: Warranty) {
    Card {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = stringResource(2131886669),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
            // The creation date is formatted with a pattern that spells out the weekday and month
            // name, followed by the day and the year.
            InfoRow(stringResource(2131886640), formatDate(warranty.createdAt, "EEEE, d MMMM yyyy"))
            InfoRow(stringResource(2131886656), warranty.reason)
            // Notes that are empty or contain only whitespace count as blank, so no row is added
            // for them.
            if (warranty.notes.isNotBlank()) {
                InfoRow(stringResource(2131886652), warranty.notes)
            }
        }
    }
}

@Composable
private fun SubscriptionTab(subscription: Subscription?) {
    Card {
        Column(modifier = Modifier.padding(16.dp)) {
            // The active branch runs only for a non-null subscription whose isActive equals
            // exactly 1. A null subscription, or any other value such as 0 or 2, falls through to
            // the inactive branch.
            if (subscription != null && subscription.isActive == 1) {
                // An expiry of 0 or a negative number is not formatted as a date; a fixed string
                // resource is shown in its place.
                val expiryDate = if (subscription.expiryTimeMillis > 0L) {
                    formatDate(subscription.expiryTimeMillis, "EEEE, d MMMM yyyy")
                } else {
                    stringResource(2131886696)
                }
                Text(
                    text = stringResource(2131886700),
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )
                // expiryDate is passed as a format argument to the string resource, so it is
                // inserted into that text rather than shown on its own line.
                Text(text = stringResource(2131886699, expiryDate), style = MaterialTheme.typography.bodyMedium)
                Spacer(modifier = Modifier.height(8.dp))
                Button(onClick = {}) {
                    ActiveSubscriptionAction()
                }
            } else {
                Text(
                    text = stringResource(2131886697),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(text = stringResource(2131886702), style = MaterialTheme.typography.bodyMedium)
                Spacer(modifier = Modifier.height(8.dp))
                Button(onClick = {}) {
                    InactiveSubscriptionAction()
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DateSelectionDialog(
    state: DatePickerState,
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
) {
    DatePickerDialog(onDismissRequest = onDismissRequest, confirmButton = confirmButton) {
        // The picker is given a fixed height of 550dp inside the dialog's content slot. Dismissal
        // and confirmation are left to the caller's callbacks.
        DatePicker(state = state, modifier = Modifier.height(550.dp))
    }
}

@Composable
private fun AccountProfileTab(accountProfile: AccountProfile, onClick: () -> Unit) {
    Button(onClick = onClick) {
        // The label is the literal "Perfil " followed by the profile value, built with a string
        // template rather than a string resource.
        Text(text = "Perfil ${accountProfile.profile}")
    }
}
