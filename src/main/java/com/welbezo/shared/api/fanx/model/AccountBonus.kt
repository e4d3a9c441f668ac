/*
 * Holds one account bonus as a kotlinx.serialization class; the entitlement type goes through its
 * own serializer, and all other fields use their default serializers.
 */
package com.welbezo.shared.api.fanx.model

import com.welbezo.shared.api.fanx.serializer.BonusEntitlementTypeSerializer
import com.welbezo.shared.models.domain.offers.AccumulatedStake
import com.welbezo.shared.models.domain.offers.OfferEntitlement
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Only name, accountBonusId and betBonusType have no default, so decoding fails if any is missing;
 * every other field is null when its key is absent.
 */
@Serializable
data class AccountBonus(
    val name: String,
    val description: String? = null,
    val accountBonusId: Long,
    val promotionId: String? = null,
    val expires: Instant? = null,
    val amount: Double? = null,
    val boostPercentage: Double? = null,
    val betBonusType: String,
    val rules: OfferEntitlement? = null,
    val offerCTA: String? = null,
    val offerDeeplink: String? = null,
    val numSpins: Int? = null,
    val casinoGame: CasinoGame? = null,
    val accumulatedStake: AccumulatedStake? = null,
    val optedIn: Boolean? = null,
    val bonusCode: String? = null,
    @Serializable(with = BonusEntitlementTypeSerializer::class)
    val promotionalBonusEntitlementType: BonusEntitlementType? = null,
    val promoDetailImageUrl: String? = null,
    val discoverImageUrl: String? = null,
)
