/*
 * Serializable promotion payload: a nullable account id plus entitlements, each holding one bonus
 * whose code and promotion id may be absent.
 */
package com.welbezo.sportsbook.shared.response

import kotlinx.serialization.Serializable

@Serializable
data class PromotionResponse(
    val accountId: Int?,
    val entitlements : List<Entitlement>,
){

    @Serializable
    data class Entitlement(
        val bonus: Bonus,
        val entitlementType: String,
    )

    @Serializable
    data class Bonus(
        val bonusCode: String?,
        val expires: Long,
        val promotionId: String?
    )
}
