/*
 * Carries the bet ids that getFanCashEarned looks up.
 */
package com.welbezo.shared.fancash.domain.data.source

data class FanCashEarnedData(
    val betIds: List<String>
)
