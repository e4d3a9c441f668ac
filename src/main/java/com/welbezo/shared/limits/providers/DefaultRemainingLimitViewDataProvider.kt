/*
 * Turns a lookup of a remaining limit into RemainingLimitViewData. The suspending entry point, the
 * non-suspending one and the operator-limit entry point all pass a DataResult to getViewData. A
 * success carrying a limit becomes an amount tagged with its time period. A success carrying null
 * becomes NoLimits, and an error becomes Error.
 */
package com.welbezo.shared.limits.providers

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitSubType
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.model.LimitTimeType
import com.welbezo.shared.limits.model.RemainingLimitViewData

class DefaultRemainingLimitViewDataProvider(
    private val actions: LimitsDomainActions): RemainingLimitViewDataProvider {

    private fun getViewData(result: DataResult<Limit?, Unit>) = when (result) {
        is DataResult.Success -> {
            if (result.data != null) {
                // remaining is stored as text. "12.50" becomes an amount of 12.5, while text that
                // does not parse as a number produces Error rather than an amount.
                result.data.remaining.toDoubleOrNull()?.run {
                    val type = when (result.data.type.subType) {
                        LimitSubType.DAILY -> LimitTimeType.DAILY
                        LimitSubType.WEEKLY -> LimitTimeType.WEEKLY
                        LimitSubType.MONTHLY -> LimitTimeType.MONTHLY
                        // Limits with no period subtype are told apart by their exact type. Any
                        // other type falls back to UNKNOWN.
                        LimitSubType.NONE -> when (result.data.type) {
                            LimitType.SINGLE_WAGER -> LimitTimeType.SINGLE_WAGER
                            LimitType.OPERATOR_MONTHLY_DEPOSIT_LIMIT -> LimitTimeType.MONTHLY_OPERATOR
                            else -> LimitTimeType.UNKNOWN
                        }
                        else -> LimitTimeType.UNKNOWN
                    }

                    RemainingLimitViewData.RemainingLimitAmount(type = type, amount = this)

                } ?: RemainingLimitViewData.Error
            } else {
                RemainingLimitViewData.NoLimits
            }
        }
        is DataResult.Error -> RemainingLimitViewData.Error
    }

    /**
     * The result is always wrapped in Success, so a missing operator limit yields NoLimits and
     * never Error. Only the first matching limit in currentLimits is used.
     */
    override fun getRemainingOperatorLimit() =
        getViewData(DataResult.Success(actions.currentLimits.firstOrNull { it.type == LimitType.OPERATOR_MONTHLY_DEPOSIT_LIMIT }))

    override suspend fun invoke(types: List<LimitSuperType>) =
        getViewData(actions.getLowestRemainingLimit(types))

    /**
     * This uses the same mapping as invoke, but obtains the lowest limit without suspending.
     */
    override fun invokeNoSuspend(types: List<LimitSuperType>) =
        getViewData(actions.getLowestRemainingLimitNoSuspend(types))
}
