/*
 * Models an offer applied to a bet as a closed set of three variants that share the fields
 * declared here. Because the class is sealed, a `when` over it can cover every variant without an
 * else branch. Each variant builds the display text in `titleWithValue` in its own way.
 */
package com.welbezo.shared.models.domain.offers

import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.removeDecimalValuesIfZero

/**
 * Subclasses can only be declared in this file, so adding a variant breaks any exhaustive `when`
 * over this type.
 */
sealed class AppliedBetOffer {
    abstract val offerId: String
    abstract val amount: Double
    abstract val toWin: Double

    abstract val title: String
    abstract val description: String?

    abstract val ineligibilityReason: OfferIneligibilityReason?
    abstract val eligible: Boolean

    abstract val rules: OfferEntitlement?
    abstract val promotionId: String?
    abstract val bonusCode: String?

    abstract val isOptedIn: Boolean?

    abstract val titleWithValue: String

    /**
     * Only the constructor properties take part in the generated equals, hashCode and copy, so the
     * computed titleWithValue does not.
     */
    data class BonusBet(
        override val offerId: String,
        override val amount: Double,
        override val toWin: Double,

        override val title: String,
        override val description: String? = null,
        override val eligible: Boolean,
        override val ineligibilityReason: OfferIneligibilityReason? = null,

        override val rules: OfferEntitlement?,
        override val promotionId: String?,
        override val bonusCode: String?,
        override val isOptedIn: Boolean?
    ) : AppliedBetOffer() {
        /**
         * Puts the amount, formatted by formatToCurrency, in front of the title.
         */
        override val titleWithValue: String
            get() = "${amount.formatToCurrency(true)} $title"
    }

    data class OddsBoost(
        override val offerId: String,
        override val amount: Double,
        override val toWin: Double,

        override val title: String,
        override val description: String? = null,
        override val eligible: Boolean,
        override val ineligibilityReason: OfferIneligibilityReason? = null,

        override val rules: OfferEntitlement?,
        override val promotionId: String?,
        override val bonusCode: String?,
        override val isOptedIn: Boolean?,

        val boostPercentage: Double
    ) : AppliedBetOffer() {
        /**
         * Double.toString turns 25.0 into "25.0". That string goes through
         * removeDecimalValuesIfZero before "%" and the title are added.
         */
        override val titleWithValue: String
            get() = "${boostPercentage.toString().removeDecimalValuesIfZero()}% $title"
    }

    /**
     * Unlike the other variants, description and ineligibilityReason have no default here, so
     * every caller must pass them.
     */
    data class Promotion(
        override val offerId: String,
        override val amount: Double,
        override val toWin: Double,

        override val title: String,
        override val description: String?,
        override val eligible: Boolean,
        override val ineligibilityReason: OfferIneligibilityReason?,

        override val rules: OfferEntitlement?,
        override val promotionId: String?,
        override val bonusCode: String?,
        override val isOptedIn: Boolean?,
        val accumulatedStake: AccumulatedStake?,
    ) : AppliedBetOffer() {
        /**
         * Shows the title alone, with no amount or percentage in front.
         */
        override val titleWithValue: String
            get() = title
    }
}
