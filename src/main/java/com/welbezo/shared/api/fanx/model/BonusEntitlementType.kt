/*
 * Lists the bonus entitlement kinds that API responses can carry.
 */
package com.welbezo.shared.api.fanx.model

import com.welbezo.shared.api.fanx.serializer.BonusEntitlementTypeSerializer
import kotlinx.serialization.Serializable

/**
 * BonusEntitlementTypeSerializer, not default enum-name matching, maps JSON to these constants.
 */
@Serializable(with = BonusEntitlementTypeSerializer::class)
enum class BonusEntitlementType {
    SPORTS_WAGERING,
    NO_ENTITLEMENT,
    DEPOSIT_AND_WAGERING,
    DEPOSIT,
    UNKNOWN
}
