/*
 * Lays out the promotions feed as a full-size lazy column with 16 dp padding on every side and 16
 * dp gaps between items. Scrolling is shared with the collapsable top bar through a nested scroll
 * connection built from the remembered list state. The same column also takes pull-to-refresh
 * gestures from the given refresh state. Each row is drawn by PromoFeedItemContent, which picks
 * the item by its index.
 */
package com.welbezo.sportsbook.android.promotions.ui.feed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonpromotionui.PromosClientInput
import com.welbezo.shared.promofeed.PromoFeedScreenItem
import com.welbezo.shared.promofeed.PromoFeedScreenViewData
import com.welbezo.shared.ui.components.topbar.CollapsableState

/**
 * Promotion items are keyed by their promoId, so each promotion keeps its own item state when the list
 * changes order.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class PromoFeedScreenContent(
    private val collapsableState: CollapsableState,
    private val pullRefreshState: PullRefreshState,
    private val onItemSelected: (PromosClientInput) -> Unit,
) {
    @Composable
    operator fun invoke(data: PromoFeedScreenViewData) {
        // Remembered so the scroll position survives recomposition and the collapsable state keeps
        // seeing the same list state.
        val listState = rememberLazyListState()
        LazyColumn(
            Modifier.fillMaxSize().nestedScroll(collapsableState.nestedScrollConnection(listState))
                .pullRefresh(pullRefreshState),
            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
                // Items that are not promotions fall back to their index as key. For example, a
                // non-promotion item at index 3 gets key 3.
                itemsIndexed(
                    items = data.items,
                    itemContent = { index, _ ->
                        PromoFeedItemContent(data.items, onItemSelected)(this, index)
                    },
                    key = { index, item -> (item as? PromoFeedScreenItem.PromotionItem)?.promoId ?: index },
                )
        }
    }
}
