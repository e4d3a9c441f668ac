/*
 * Lists the kinds of bonus offer, and is serializable so it can appear inside
 * BonusRewardsDomainData.
 */
package com.welbezo.shared.bonusrewards.domain.data.source

import kotlinx.serialization.Serializable

@Serializable
enum class BonusOfferType {
    PURCHASE_MATCH,
    DEFAULT_REGISTRATION_BONUS,
    AFFILIATE_LINK,
    REFER_A_FRIEND,
    UNKNOWN
}
