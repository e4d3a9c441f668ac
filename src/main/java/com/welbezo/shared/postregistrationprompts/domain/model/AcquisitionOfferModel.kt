package com.welbezo.shared.postregistrationprompts.domain.model

import com.welbezo.shared.xsellpromotion.domain.data.source.XSellOffer

/**
 * Model representing a prompt for acquisition offer that can be added to the post-registration flow.
 */
sealed class AcquisitionOfferModel {
    data class PurchaseMatchOffer(
        val regCode: String,
        val xSellOffer: XSellOffer
    ): AcquisitionOfferModel()

    data class SignUpBonus(
        val regCode: String
    ): AcquisitionOfferModel()

    /**
     * The default offer and the no-offer case are separate objects, so an exhaustive when must
     * handle both.
     */
    data object DefaultAcquisitionOffer: AcquisitionOfferModel()

    data object NoOfferAvailable: AcquisitionOfferModel()
}
