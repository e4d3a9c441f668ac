/*
 * Gives remaining-limit view data for the given families in both suspending and non-suspending
 * forms. It also exposes getRemainingOperatorLimit, which takes no types.
 */
package com.welbezo.shared.limits.providers

import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.model.RemainingLimitViewData

internal interface RemainingLimitViewDataProvider {
    fun getRemainingOperatorLimit(): RemainingLimitViewData
    suspend operator fun invoke(types: List<LimitSuperType>): RemainingLimitViewData
    fun invokeNoSuspend(types: List<LimitSuperType>): RemainingLimitViewData
}
