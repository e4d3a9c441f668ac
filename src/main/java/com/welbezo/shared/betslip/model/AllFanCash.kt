/*
 * Groups fan cash earning items for placed bets and for settled bets; both lists default to empty.
 */
package com.welbezo.shared.betslip.model

import com.welbezo.shared.fancash.domain.data.source.FanCashEarningItem

data class AllFanCash(
    val placeBetFanCashEarnings: List<FanCashEarningItem> = emptyList(),
    val settledFanCashEarnings: List<FanCashEarningItem> = emptyList()
)
