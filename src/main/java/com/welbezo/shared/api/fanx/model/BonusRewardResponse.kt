/*
 * Models one bonus reward offer with display text and settlement details.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

/**
 * Property names match the JSON keys; subtitle, promoId, settlementAmount and offerId accept null.
 */
@Serializable
data class BonusRewardResponse (
    val offerType: String,
    val banner: String,
    val title: String,
    val subtitle: String?,
    val bonusExpiration: Double,
    val promoId: String?,
    val settlementAmount: String?,
    val settlementType: String,
    val selected: Boolean,
    val offerId: String?
)
