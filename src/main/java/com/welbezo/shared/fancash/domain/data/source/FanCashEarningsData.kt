/*
 * Returned by both the earned and potential lookups; it defaults to an empty list.
 */
package com.welbezo.shared.fancash.domain.data.source

data class FanCashEarningsData(
    val earnings: List<FanCashEarningItem> = emptyList(),
)
