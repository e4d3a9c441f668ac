/*
 * Holds one offer's display texts, settlement amount as text, offer type and a promoId that may be
 * null.
 */
package com.welbezo.shared.bonusrewards.domain.data.source

import kotlinx.serialization.Serializable

@Serializable
data class BonusRewardsDomainData(
    val title: String,
    val subTitle: String,
    val settlementAmount: String,
    val offerType: BonusOfferType,
    val promoId: String?
)
