/*
 * Wraps the list of earn rates, which is empty when none are supplied.
 */
package com.welbezo.shared.fancash.domain.data.source

data class FanCashEarnRateSourceData(
    val rates: List<Rate> = emptyList(),
)
