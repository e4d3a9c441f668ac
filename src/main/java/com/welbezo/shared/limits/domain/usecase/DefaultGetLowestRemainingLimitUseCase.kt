/*
 * Finds the limit with the least remaining amount among those whose super type is in the requested
 * list. The suspending entry point fetches fresh limits from the data source. The non-suspending
 * one reads whatever list LimitsState last held, without fetching. Both share the same selection.
 */
package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.domain.data.source.LimitsDataSource
import com.welbezo.shared.limits.domain.repository.LimitsState

public class DefaultGetLowestRemainingLimitUseCase(
    private val dataSource: LimitsDataSource,
    private val state: LimitsState,
) : GetLowestRemainingLimitUseCase {

    override suspend operator fun invoke(
        types: List<LimitSuperType>,
    ): DataResult<Limit?, Unit> {
        return dataSource.getLimits().mapSuccess { result ->
            getLowestRemainingLimit(
                types = types,
                limits = result,
            )
        }
    }

    /**
     * A null state counts as an empty list, so this returns Success holding null until some caller
     * has stored limits.
     */
    override fun invokeNoSuspend(
        types: List<LimitSuperType>,
    ): DataResult<Limit?, Unit> {
        return DataResult.Success(
            getLowestRemainingLimit(
                types = types,
                limits = state.limits?: emptyList(),
            )
        )
    }

    private fun getLowestRemainingLimit(
        types: List<LimitSuperType>,
        limits: List<Limit>,
    ): Limit? {
        // An empty types list filters out everything, so the result is null.
        return limits
            .filter { limit -> types.any { type -> type == limit.type.superType } }
            .map { resultLimit ->
                // A single-wager limit counts with its full value as remaining
                if (resultLimit.type == LimitType.SINGLE_WAGER) {
                    resultLimit.copy(remaining = resultLimit.value)
                } else {
                    resultLimit
                }
            }
            .minByOrNull { it.remaining.toFloatOrNull() ?: Float.MAX_VALUE }
    }
}
