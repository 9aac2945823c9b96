package app.product.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import headers.SectionHeader

// Lazy-list header items, each showing one string resource.
val sectionHeaderItems: List<@Composable LazyItemScope.() -> Unit> = listOf(
    { SectionHeader(stringResource(2131886612)) },
    { SectionHeader(stringResource(2131886613)) },
    { SectionHeader(stringResource(2131886610)) },
    { SectionHeader(stringResource(2131886611)) },
)
