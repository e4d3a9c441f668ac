package com.welbezo.sportsbook.android.promotions.ui.feed

import androidx.compose.foundation.layout.a1
import androidx.compose.foundation.layout.k1
import androidx.compose.foundation.layout.n
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.t
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import coil3.network.g
import com.welbezo.shared.commonpromotionui.PromosClientInput
import com.welbezo.shared.promofeed.PromoFeedScreenViewData
import com.welbezo.shared.ui.components.topbar.CollapsableState
import org.chromium.support_lib_boundary.util.b

/**
 * Items are keyed by data.feedItemKey(), so each promotion keeps its own item state when the list
 * changes order.
 */
internal class PromoFeedScreenContent(
    private val collapsableState: CollapsableState,
    private val pullRefreshState: t,
    private val onItemSelected: (PromosClientInput) -> Unit,
) {
    @Composable
    operator fun invoke(data: PromoFeedScreenViewData) {
        // This list state also builds collapsableState's nested scroll connection, so list
        // scrolling drives the collapsable top bar.
        val listState = rememberLazyListState()
        g.g(
            b.H(
                k1.c.nestedScroll(collapsableState.nestedScrollConnection(listState)),
                pullRefreshState,
            ),
            null,
            a1(16.dp, 16.dp, 16.dp, 16.dp),
            false,
            n.g(16.dp),
            null,
            null,
            false,
            { scope ->
                scope.itemsIndexed(
                    items = data.createItems(),
                    itemContent = { index, _ ->
                        PromoFeedItemContent(data.createItems(), onItemSelected)(this, index)
                    },
                    key = data.feedItemKey(),
                )
            },
            currentComposer,
            24960,
            234,
        )
    }
}
