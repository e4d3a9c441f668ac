/*
 * Models each kind of offer a user can hold as one sealed hierarchy. Every subclass takes the
 * shared offer fields plus its own value fields in its constructor. It then fixes its OfferType
 * and builds nameWithValue and title from those values in property initializers. The text is
 * therefore computed once per instance, and copy() rebuilds it because copy calls the primary
 * constructor. Consumers can branch on the subclass, or read type, which each subclass sets to a
 * different constant.
 */
package com.welbezo.shared.offers.domain.data

import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.removeDecimalValuesIfZero
import com.welbezo.shared.models.domain.offers.AccumulatedStake
import com.welbezo.shared.models.domain.offers.OfferEntitlement
import com.welbezo.shared.models.domain.offers.OfferType
import kotlinx.datetime.Instant

/**
 * Being sealed, a when over these subclasses needs no else branch once all five are covered.
 */
sealed class OfferDomainData {
    abstract val name: String
    abstract val title: String
    abstract val nameWithValue: String // e.g. '$10 Bonus Bet', or '25% Profit Boost'
    abstract val description: String?
    abstract val promotionId: String?
    abstract val expires: Instant?
    abstract val rules: OfferEntitlement?
    abstract val offerCTA: String?
    abstract val offerDeeplink: String?
    abstract val bonusCode: String?
    abstract val isOptedIn: Boolean?
    abstract val type: OfferType
    /**
     * Unlike promotionId, offerId is non-null in every subclass.
     */
    abstract val offerId: String

    data class Promotion(
        override val name: String,
        override val description: String?,
        override val promotionId: String?,
        override val expires: Instant?,
        override val rules: OfferEntitlement?,
        override val offerCTA: String?,
        override val offerDeeplink: String?,
        override val bonusCode: String?,
        override val isOptedIn: Boolean?,
        override val offerId: String,
        val accumulatedStake: AccumulatedStake?,
        val forDeposits: Boolean,
        val amount: Double?,
        val boostPercentage: Double?,
        val promoDetailImageUrl: String?,
        val discoverImageUrl: String?,
    ) : OfferDomainData() {
        /**
         * For a promotion, nameWithValue stays the bare name, and only title shows a boost.
         */
        override val nameWithValue: String = name
        override val type: OfferType = OfferType.PROMOTIONAL_OFFER
        /**
         * A boostPercentage of 25.0 is first stringified as "25.0", then passed through
         * removeDecimalValuesIfZero, and then followed by "% " and the name. When boostPercentage
         * is null, title is just the name.
         */
        override val title: String = if (boostPercentage != null) { "${"$boostPercentage".removeDecimalValuesIfZero()}% $name" } else { name }
    }
    data class ProfitBoostDomainData(
        override val name: String,
        override val description: String?,
        override val promotionId: String?,
        override val expires: Instant?,
        override val rules: OfferEntitlement?,
        override val offerCTA: String?,
        override val offerDeeplink: String?,
        override val bonusCode: String?,
        override val isOptedIn: Boolean?,
        override val offerId: String,
        val boostPercentage: Double,
    ): OfferDomainData() {
        /**
         * Here boostPercentage is non-null, so the percentage prefix is always present and title
         * reuses the same string.
         */
        override val nameWithValue: String = "${"$boostPercentage".removeDecimalValuesIfZero()}% $name"
        override val type: OfferType = OfferType.PROFIT_BOOST
        override val title: String = nameWithValue
    }
    data class BonusBetDomainData(
        override val name: String,
        override val description: String?,
        override val promotionId: String?,
        override val expires: Instant?,
        override val rules: OfferEntitlement?,
        override val offerCTA: String?,
        override val offerDeeplink: String?,
        override val bonusCode: String?,
        override val isOptedIn: Boolean?,
        override val offerId: String,
        val wagerAmount: Double,
    ): OfferDomainData() {
        /**
         * The amount is formatted with formatToCurrency and zero truncation requested, then placed
         * before the name.
         */
        override val nameWithValue: String =
            "${wagerAmount.formatToCurrency(truncateZeros = true)} $name"
        override val type: OfferType = OfferType.BONUS_BET
        /**
         * The title deliberately omits the wager amount that nameWithValue shows.
         */
        override val title: String = name
    }

    /**
     * Offer CTA and deeplink are not constructor parameters here, so callers cannot supply them.
     */
    data class CasinoCreditDomainData(
        override val name: String,
        override val description: String?,
        override val promotionId: String?,
        override val expires: Instant?,
        override val rules: OfferEntitlement?,
        override val bonusCode: String?,
        override val isOptedIn: Boolean?,
        override val offerId: String,
        val amount: Double,
    ): OfferDomainData() {
        // casino credits carry no call to action or deeplink
        override var offerCTA: String? = null
            /**
             * The private setter keeps outside code from assigning these. As body properties
             * rather than constructor parameters, they and the derived fields are left out of
             * equals, hashCode, copy and toString.
             */
            private set
        override var offerDeeplink: String? = null
            private set
        override val nameWithValue: String =
            "${amount.formatToCurrency(truncateZeros = true)} $name"
        override val type: OfferType = OfferType.CASINO_CREDIT
        override val title: String = nameWithValue
    }

    data class FreeSpinsDomainData(
        override val name: String,
        override val description: String?,
        override val promotionId: String?,
        override val expires: Instant?,
        override val rules: OfferEntitlement?,
        override val offerCTA: String?,
        override val offerDeeplink: String?,
        override val bonusCode: String?,
        override val isOptedIn: Boolean?,
        override val offerId: String,
        val amount: Double,
        val numSpins: Int,
        val casinoGameId: Long,
        val casinoGameName: String,
    ): OfferDomainData() {
        /**
         * The plural follows numSpins: 1 gives "1 spin for X", while 0 or 10 give "0 spins" or "10
         * spins". Neither the amount nor the name appears in this text.
         */
        override val nameWithValue: String =
            "$numSpins spin${if (numSpins != 1) "s" else ""} for $casinoGameName"
        override val type: OfferType = OfferType.FREE_SPINS
        override val title: String = nameWithValue
    }
}
