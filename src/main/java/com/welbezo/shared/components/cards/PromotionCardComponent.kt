/*
 * Picks the composable that draws a promotion card from the concrete subtype of its view data. The
 * caller's modifier and selection callback are passed unchanged to whichever card layout is
 * chosen.
 */
package com.welbezo.shared.components.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbezo.shared.commonpromotionui.cards.PromoCardItemViewData
import com.welbezo.shared.components.promotions.CondensedImageOnlyPromoCardComponent
import com.welbezo.shared.components.promotions.DefaultPromoCardComponent
import com.welbezo.shared.components.promotions.ReferAFriendPromoCardComponent
import com.welbezo.shared.components.promotions.TextOnlyPromoCardComponent

/**
 * T is the value type carried by the view data. The caller's itemSelected receives it, so click
 * handling stays with the caller rather than in the card components.
 */
@Composable
fun <T> PromotionCardComponent(
    viewData: PromoCardItemViewData<T>,
    modifier: Modifier = Modifier,
    itemSelected: (T) -> Unit
) {
    // A view data that matches none of the four branches draws nothing.
    when (viewData) {
        is PromoCardItemViewData.DefaultPromoItem -> {
            // Only this layout is passed a selected flag, and it is always true here.
            DefaultPromoCardComponent(
                item = viewData,
                selected = true,
                modifier = modifier,
                itemSelected = itemSelected
            )
        }
        is PromoCardItemViewData.ReferAFriendPromoCardViewData -> {
            ReferAFriendPromoCardComponent(
                item = viewData,
                modifier = modifier,
                itemSelected = itemSelected
            )
        }
        is PromoCardItemViewData.TextOnlyPromoCardViewData -> {
            TextOnlyPromoCardComponent(
                item = viewData,
                modifier = modifier,
                itemSelected = itemSelected
            )
        }
        is PromoCardItemViewData.CondensedImageOnlyPromoCardViewData -> {
            // The condensed image-only card takes the same three arguments as the referral and
            // text-only branches.
            CondensedImageOnlyPromoCardComponent(
                item = viewData,
                modifier = modifier,
                itemSelected = itemSelected
            )
        }
    }
}
