/*
 * Defines the two kinds of row a promo feed can show: a text placeholder, or a promotion card
 * keyed by its numeric id.
 */
package com.welbezo.shared.promofeed

import com.welbezo.shared.commonpromotionui.PromosClientInput
import com.welbezo.shared.commonpromotionui.cards.PromoCardItemViewData

sealed class PromoFeedScreenItem {
  data class EmptyItem(val text: String) : PromoFeedScreenItem()
  data class PromotionItem(
    val promoId: Int,
    val cardViewData: PromoCardItemViewData<PromosClientInput>,
  ) : PromoFeedScreenItem()
}
