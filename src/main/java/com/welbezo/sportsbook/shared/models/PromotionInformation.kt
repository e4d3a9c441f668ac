/*
 * Promotion details where every field has a default, so decoding accepts a payload missing any
 * key. Missing strings become empty, expirationDate becomes 0, and howTos and termsAndConditions
 * become empty lists, though they remain nullable and decode an explicit null as null.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

@Serializable
data class PromotionInformation(
    val entitlementType: String = "",
    val promotionID: String? = null,
    val bonusCode: String = "",
    val expirationDate: Long = 0,
    val promotionType: String = "",
    val headline: String = "",
    val imageUrl: String = "",
    val backgroundColor: String? = null,
    val foregroundColor: String? = null,
    val howTos: List<String>? = listOf(),
    val termsAndConditions: List<String>? = listOf(),
    val description: String = ""
)
