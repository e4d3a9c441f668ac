/*
 * Serializable casino credit record; every field defaults to null, so absent keys still decode.
 */
package com.welbezo.shared.api.ats.model.transactions

import kotlinx.serialization.Serializable

@Serializable
data class CasinoCreditDetails(
    val accountBonusId: Long? = null,
    val casinoCreditAwardDate: Long? = null,
    val casinoCreditExpiryDate: Long? = null,
    val casinoCreditAmountRedeemed: Double? = null
)
