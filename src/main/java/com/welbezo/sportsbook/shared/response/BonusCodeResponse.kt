/*
 * Serializable bonus code details where every field, including the Long expiry and freebet, is
 * nullable.
 */
package com.welbezo.sportsbook.shared.response

import kotlinx.serialization.Serializable

@Serializable
data class BonusCodeResponse(
    val bonusCode: String?,
    val description: String?,
    val expires: Long?,
    val freebet: Freebet?,
    val genericBonusEntitlement: GenericBonusEntitlement?,
    val promotionId: String?
)
