package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitSuperType

/**
 * Returns the user's [Limit] that has the lowest remaining amount that can be wagered
 *
 */
interface GetLowestRemainingLimitUseCase {
    /**
     * Same contract as invoke, but without suspending, for callers outside a coroutine.
     */
    fun invokeNoSuspend(types: List<LimitSuperType>): DataResult<Limit?, Unit>

    suspend operator fun invoke(types: List<LimitSuperType>): DataResult<Limit?, Unit>
}
