/*
 * Builds promo container view data from deposit promos, optionally adding acquisition promos, in a
 * full, carousel or slim card layout. actionWrapper turns each acquisition promo input into a
 * caller-typed click action, and the result may be null.
 */
package com.welbezo.shared.commonpromotionui.providers

import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoClientInput
import com.welbezo.shared.commonui.components.promos.CommonOfferContainerViewData
import com.welbezo.shared.offers.domain.data.OfferDomainData

interface PromoCardViewDataProvider {
    operator fun <CLICK_ACTION, CHECK_CHANGE_ACTION> invoke(
        cardType: CardType = CardType.Full,
        depositPromos: List<OfferDomainData.Promotion> = emptyList(),
        showAcquisitionPromos: Boolean = true,
        actionWrapper: (client: AcquisitionPromoClientInput) -> CLICK_ACTION,
    ): CommonOfferContainerViewData<CLICK_ACTION, CHECK_CHANGE_ACTION>?

    enum class CardType {
        Full,
        Carousel,
        Slim,
    }
}
