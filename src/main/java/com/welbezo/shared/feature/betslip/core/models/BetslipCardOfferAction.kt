/*
 * Defines the closed set of offer actions a betslip card can raise, serializable with
 * kotlinx.serialization; being sealed, a `when` over it can be exhaustive.
 */
package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.model.AccountOfferType
import kotlinx.serialization.Serializable

@Serializable
sealed class BetslipCardOfferAction {
    @Serializable
    data class ToggleOfferMetadata(
        val betslipId: String,
        val offerId: String,
    ) : BetslipCardOfferAction()

    @Serializable
    data class ToggleOffer(
        val betslipId: String,
        val offerId: String,
        val offerType: AccountOfferType,
    ) : BetslipCardOfferAction()

    /**
     * Only variant carrying a bonus code and promotion name together with betslip and offer ids.
     */
    @Serializable
    data class OptInAndApply(
        val promotionId: String,
        val promotionName: String,
        val bonusCode: String,
        val betslipId: String,
        val offerId: String,
    ) : BetslipCardOfferAction()

    /**
     * Unlike the other variants, it carries no betslip id.
     */
    @Serializable
    data class ViewDetails(
        val promotionId: String,
    ) : BetslipCardOfferAction()
}
