/*
 * Holds one feature-promotion card decoded by kotlinx.serialization, a CardItemResponse subtype
 * that overrides its renderId, chapterId and source values.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "promotionID" fills promoId, the one property without a default, so a payload
 * lacking it fails to decode, while any other missing key falls back to null, false or an empty
 * renderId.
 */
@Serializable
data class FeaturePromotionCardResponse(
    @SerialName("promotionID") val promoId: String,
    val bonusCode: String? = null,
    val bonusId: String? = null,
    val title: String? = null,
    val promoHeader: String? = null,
    val backgroundColor: String? = null,
    val textColor: String? = null,
    val buttonOneLabel: String? = null,
    val buttonOneLink: String? = null,
    val buttonColor: String? = null,
    val foregroundColor: String? = null,
    val metadata: String? = null,
    val backgroundImageUrl: String? = null,
    val isReferAFriend: Boolean = false,
    val isNoBonusNeeded: Boolean = false,
    val promoStatus: String? = null,
    val cardType: String? = null,
    override val renderId: String = "",
    override val chapterId: String? = null,
    override val source: String? = null,
) : CardItemResponse()
