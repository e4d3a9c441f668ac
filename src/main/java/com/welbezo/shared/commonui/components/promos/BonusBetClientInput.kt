/*
 * ApplyBonusBet pairs a bonus id with a bet id plus analytics data; Browse and None are singletons
 * with no data.
 */
package com.welbezo.shared.commonui.components.promos

sealed class BonusBetClientInput
{
    data class ApplyBonusBet(
        val bonusId: String,
        val betId: String,
        val analyticsData: ApplyBonusBetAnalyticsData
    ) : BonusBetClientInput()

    object Browse : BonusBetClientInput()

    object None : BonusBetClientInput()
}
