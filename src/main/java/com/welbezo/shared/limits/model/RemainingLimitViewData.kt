/*
 * Models three remaining-limit states for display: an amount tied to a limit time type, an error,
 * or no limits.
 */
package com.welbezo.shared.limits.model

sealed class RemainingLimitViewData {
    data class RemainingLimitAmount(
        val type: LimitTimeType,
        val amount: Double
    ) : RemainingLimitViewData()
    object Error : RemainingLimitViewData()
    object NoLimits: RemainingLimitViewData()
}
