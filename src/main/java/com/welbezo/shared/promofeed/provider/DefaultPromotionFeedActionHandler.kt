/*
 * Forwards promo client inputs to a PromotionsActionHandler and exposes the injected consumer
 * through the PromotionFeedActionHandler interface.
 */
package com.welbezo.shared.promofeed.provider

import com.welbezo.shared.commonpromotionui.actionhandler.PromotionsActionHandler
import com.welbezo.shared.commonpromotionui.PromosClientInput

class DefaultPromotionFeedActionHandler(
    override val consumer: (PromoFeedActions) -> Unit,
    private val promotionsActionHandler: PromotionsActionHandler,
) : PromotionFeedActionHandler {

    /**
     * Passes the input through unchanged; all handling happens in promotionsActionHandler.
     */
    override fun handleAction(input: PromosClientInput) {
        promotionsActionHandler.handleAction(input)
    }
}
