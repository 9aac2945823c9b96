/*
 * Shows one supplier's detail page: header, stats, assigned tags, contact info, a
 * subscription-days card and the supplier's subscriptions, all in one scrolling column. Values
 * come in as State objects from the caller. Only the days value and the dialog flags are written
 * back here, and changing the days also passes the change to DashboardActions. A confirmation
 * dialog and a navigation dialog sit outside the column, and each is controlled by its own flag.
 */
package app.ui.supplier

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.common.SectionTitle
import app.components.HeroSection
import app.components.SubscriptionCard
import app.components.SubscriptionItem
import app.components.SupplierContactInfo
import app.components.SupplierStats
import app.components.TagChip
import app.dialogs.ConfirmDialog
import app.dialogs.EmptyState
import app.viewmodel.DashboardActions
import app.viewmodel.TagsState
import app.widgets.NavigationDialog
import com.welrotro.streamhub.domain.models.Subscription
import com.welrotro.streamhub.domain.models.Supplier

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SupplierScreenContent(
    innerPadding: PaddingValues,
    navigator: NavController,
    subscriptionDays: MutableIntState,
    actions: DashboardActions,
    supplier: State<Supplier>,
    subscriptions: State<List<Subscription>>,
    tags: MutableState<TagsState>,
    count: State<Int>,
    total: State<Double>,
    subscription: MutableState<Subscription?>,
    showConfirmDialog: MutableState<Boolean>,
    showNavigationDialog: MutableState<Boolean>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(innerPadding)
            .verticalScroll(rememberScrollState())
    ) {
        HeroSection(supplier.value)

        // The first stat is the size of the subscription list; count and total come from the
        // caller as they are.
        SupplierStats(subscriptions.value.size, count.value, total.value)

        // Tags of all known tags that are assigned to this supplier
        val supplierTags = supplier.value.tags
        // The filter runs again only when the supplier's tag ids or the list of known tags change.
        // It keeps the order of the known tags: with known tags A(1), B(2), C(3) and supplier ids
        // [3, 1], the result is [A, C]. Ids that match no known tag are left out.
        val assignedTags = remember(supplierTags, tags.value.tags) {
            tags.value.tags.filter { tag -> supplier.value.tags.contains(tag.id) }
        }
        // With no matching tags, the title and chip row are skipped entirely.
        if (assignedTags.isNotEmpty()) {
            SectionTitle("Etiquetas")
            FlowRow(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                assignedTags.forEach { tag -> TagChip(tag) }
            }
        }

        SupplierContactInfo(supplier.value)

        SectionTitle(stringResource(2131886785))
        // The card shows as active only when a subscription exists and its isActive equals 1; a
        // null subscription gives false.
        SubscriptionCard(
            subscriptionDays.intValue,
            subscription.value?.isActive == 1,
            { days ->
                subscriptionDays.intValue = days
                actions.updateSubscription(supplier.value, days)
            },
            { showConfirmDialog.value = true }
        )

        SectionTitle(stringResource(2131886783))
        // An empty list shows the empty-state message in place of the items.
        if (subscriptions.value.isEmpty()) {
            EmptyState(
                visible = true,
                title = stringResource(2131886781),
                description = stringResource(2131886780)
            )
        } else {
            // This list sits inside a vertically scrolling Column, so it gets no bounded
            // height from its parent and lays out all of its items.
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                subscriptions.value.forEach { item ->
                    SubscriptionItem(item, tags.value.tags, navigator)
                }
            }
        }

        // Adds 100dp of blank space after the last item at the bottom of the scrolling column.
        Spacer(Modifier.height(100.dp))
    }

    // The dialog is only composed while the flag is set; confirming and dismissing both just clear
    // it.
    if (showConfirmDialog.value) {
        ConfirmDialog(
            true,
            { showConfirmDialog.value = false },
            { showConfirmDialog.value = false }
        )
    }

    // Visibility follows its flag; dismissing clears the flag, and the dialog also gets the
    // navigator.
    NavigationDialog(
        showNavigationDialog.value,
        { showNavigationDialog.value = false },
        navigator
    )
}
