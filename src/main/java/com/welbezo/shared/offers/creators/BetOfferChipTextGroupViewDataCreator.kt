package com.welbezo.shared.offers.creators

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.models.domain.offers.OfferStatus
import com.welbezo.shared.offers.domain.data.OfferDomainData

/**
 * An interface for creating [TextGroupViewData] that represents the chip of an offer.
 */
interface BetOfferChipTextGroupViewDataCreator {

    /**
     * Creates the data for the chip display.
     *
     * @param offerDomainData The data for the offer which determines the chip configuration.
     * @param offerStatus The current status for the offer which determines some configuration details.
     *
     * @return The created data.
     */
    operator fun invoke(
        offerDomainData: OfferDomainData,
        offerStatus: OfferStatus
    ): TextGroupViewData?
}
