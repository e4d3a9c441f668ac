/*
 * Bonus amount, id and expiry as plain strings, carried by BonusBetClientInput.ApplyBonusBet.
 */
package com.welbezo.shared.commonui.components.promos

data class ApplyBonusBetAnalyticsData(
    val bonusAmount: String,
    val bonusId: String,
    val expirationDate: String
)
