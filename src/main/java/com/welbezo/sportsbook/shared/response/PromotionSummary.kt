/*
 * Summary that keeps a promotion's entitlements but not its account id.
 */
package com.welbezo.sportsbook.shared.response

data class PromotionSummary(
    val entitlements: List<PromotionResponse.Entitlement>
) {
    data class Bonus(
        val promoId: String?,
        val bonusCode: String?
    )
}
