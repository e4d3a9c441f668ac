/*
 * Passes each promo detail PromosClientInput straight to the shared PromotionsActionHandler;
 * screen actions reach consumer through the callback that PromoDetailActionHandlerFactory wires
 * into that handler.
 */
package com.welbezo.shared.promodetail

import com.welbezo.shared.commonpromotionui.PromosClientInput
import com.welbezo.shared.commonpromotionui.actionhandler.PromotionsActionHandler

class DefaultPromoDetailActionHandler(
    override val consumer: (PromoDetailActions) -> Unit,
    private val promotionsActionHandler: PromotionsActionHandler,
) : PromoDetailActionHandler {

    override fun handleAction(input: PromosClientInput) {
        promotionsActionHandler.handleAction(input)
    }
}
