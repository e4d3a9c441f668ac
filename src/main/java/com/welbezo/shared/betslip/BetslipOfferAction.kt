/*
 * Defines the closed, serializable set of betslip offer actions, so a `when` over them can cover
 * all four cases, each carrying only the ids its case needs.
 */
package com.welbezo.shared.betslip

import com.welbezo.shared.commonui.model.AccountOfferType
import kotlinx.serialization.Serializable

/**
 * Betslip-surface offer action contracts.
 */
@Serializable
public sealed class BetslipOfferAction {
    /**
     * The promotion fields default to null, so callers may leave them out.
     */
    @Serializable
    public data class ToggleOffer(
        val betslipId: String,
        val offerId: String,
        val offerType: AccountOfferType,
        val promotionId: String? = null,
        val promotionName: String? = null
    ) : BetslipOfferAction()

    /**
     * Carries only the two ids, with no offer type or promotion data.
     */
    @Serializable
    public data class ToggleOfferMetadata(
        val betslipId: String,
        val offerId: String
    ) : BetslipOfferAction()

    /**
     * Keyed by the promotion alone, with no betslip id.
     */
    @Serializable
    public data class ViewDetails(
        val promotionId: String
    ) : BetslipOfferAction()

    /**
     * Every field is required here, including the bonus code.
     */
    @Serializable
    public data class OptInAndApply(
        val promotionId: String,
        val promotionName: String,
        val bonusCode: String,
        val betslipId: String,
        val offerId: String
    ) : BetslipOfferAction()
}
