/*
 * Renders one feed row by index. Promotion items become a promotion card wired to the given
 * selection callback, and any other item type renders nothing.
 */
package com.welbezo.sportsbook.android.promotions.ui.feed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welbezo.shared.commonpromotionui.PromosClientInput
import com.welbezo.shared.components.cards.PromotionCardComponent
import com.welbezo.shared.promofeed.PromoFeedScreenItem

internal class PromoFeedItemContent(
    private val items: List<PromoFeedScreenItem>,
    private val itemSelected: (PromosClientInput) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items, or the lookup throws. Items that are not promotions
        // leave the row empty.
        when (val item = items[index]) {
            is PromoFeedScreenItem.PromotionItem -> PromotionCardComponent(
                viewData = item.cardViewData,
                itemSelected = itemSelected,
            )
            else -> Unit
        }
    }
}
