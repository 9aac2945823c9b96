/*
 * Renders the product detail body: a centered spinner while product is null, otherwise a
 * scrollable column with ProductActions stacked over it. The header and the info section are shown
 * only while contentVisible is true, and they animate in when it turns true. Most state holders
 * are just forwarded to ProductInfoSection. This function reads contentVisible and showOptions,
 * and its lambdas write showOptions, showEditDialog and showDeleteDialog. A chosen action goes to
 * repository.onProductAction together with the current product and context.
 */
package app.inventory

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.product.ProductActions
import app.viewmodel.CustomerViewModel2
import com.welrotro.streamhub.domain.models.Product

/** Scaffold content of the product detail screen; shows a progress indicator until [product] is loaded. */
@Composable
public fun ProductDetailContent(
    innerPadding: PaddingValues,
    product: Product?,
    navigator: NavHostController,
    repository: CustomerViewModel2,
    context: Context,
    contentVisible: MutableState<Boolean>,
    salesState: State<*>,
    customersState: State<*>,
    supplierState: State<*>,
    passwordVisible: MutableState<*>,
    folderState: State<*>,
    showOptions: MutableState<Boolean>,
    showEditDialog: MutableState<Boolean>,
    showDeleteDialog: MutableState<Boolean>,
) {
    // The Box lets ProductActions, drawn after the Column, sit on top of the scrolling content
    // instead of below it.
    Box(modifier = Modifier.fillMaxSize()) {
        if (product == null) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        } else {
            // Padding is applied before verticalScroll, so the scroll viewport is inset by the
            // scaffold padding and the content scrolls inside it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState()),
            ) {
                // An AnimatedVisibility that is visible on its first composition shows at once, so
                // the fade plays only when contentVisible changes from false to true.
                AnimatedVisibility(
                    visible = contentVisible.value,
                    enter = fadeIn(animationSpec = tween(400)),
                ) {
                    // Inside the else branch, product is smart-cast to non-null.
                    ProductHeader(product)
                }
                // Slides in after the header, delayed by 100 ms
                AnimatedVisibility(
                    visible = contentVisible.value,
                    enter = slideInVertically(
                        animationSpec = tween(400, 100),
                        initialOffsetY = { it / 2 },
                    ) + fadeIn(animationSpec = tween(400, 100)),
                ) {
                    // The section starts half its own height lower, for example 300 px for a 600
                    // px section, and slides up while it fades in over 400 ms.
                    ProductInfoSection(
                        product,
                        navigator,
                        salesState,
                        customersState,
                        supplierState,
                        passwordVisible,
                        folderState,
                    )
                }
            }
            // showOptions is passed as a plain value plus a setter, so ProductActions changes its
            // menu visibility only through that lambda; the edit and delete lambdas only set their
            // flags to true.
            ProductActions(
                navigator,
                product,
                showOptions.value,
                { showOptions.value = it },
                { showEditDialog.value = true },
                { showDeleteDialog.value = true },
                { action -> repository.onProductAction(action, product, context) },
            )
        }
    }
}
