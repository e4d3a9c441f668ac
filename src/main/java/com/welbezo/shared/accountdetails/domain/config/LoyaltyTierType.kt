/*
 * Lists the loyalty tiers; kotlinx.serialization encodes and decodes them through
 * LoyaltyTierTypeSerializer rather than its default enum handling.
 */
package com.welbezo.shared.accountdetails.domain.config

import com.welbezo.shared.accountdetails.domain.serializer.LoyaltyTierTypeSerializer
import kotlinx.serialization.Serializable

@Serializable(with = LoyaltyTierTypeSerializer::class)
enum class LoyaltyTierType {
    MEMBER, SILVER, GOLD, PLATINUM, BLACK, UNKNOWN
}
