/*
 * Sends limit changes to the data source. The batch call creates, edits and deletes limits, in
 * that order, and returns Error as soon as a step has a failed result. On success it returns the
 * data from every call, in the same bundle shape. The single call builds one limit from the shared
 * state's type and the given amount, then appends it to the state's list.
 */
package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.domain.data.source.LimitsDataSource
import com.welbezo.shared.limits.domain.repository.LimitsState

class DefaultSetLimitUseCase(
    private val dataSource: LimitsDataSource,
    private val state: LimitsState,
) : SetLimitUseCase {
    override suspend operator fun invoke(bundle: SetLimitsUseCaseBundle): DataResult<SetLimitsUseCaseBundle, Unit> {
        // All creates are sent before any result is checked. One failed create still lets the
        // other creates run, then returns Error before any edit or delete is sent.
        val newLimits = bundle.newLimits.map { dataSource.createLimit(it) }
            .map { (it as? DataResult.Success)?.data ?: return DataResult.Error(Unit) } // All or nothing approach
        val editLimits =
            bundle.editLimits.map { dataSource.editLimit(it) }
                .map { (it as? DataResult.Success)?.data ?: return DataResult.Error(Unit) }
        val deleteLimits =
            bundle.deleteLimitTypes.map { dataSource.deleteLimit(it) }
                .map { (it as? DataResult.Success)?.data ?: return DataResult.Error(Unit) }
        return DataResult.Success(
            SetLimitsUseCaseBundle(
                newLimits,
                editLimits,
                deleteLimits
            )
        )
    }

    /**
     * Creates a [Limit] of the current limit type with the passed amount
     * and adds it to [LimitsState.limits] on success
     *
     * @param amount
     *        Limit amount
     *
     * @return [DataResult]
     */
    override suspend operator fun invoke(amount: String): DataResult<Limit, Unit> {
        val type = state.limitType
        if (type == LimitType.UNKNOWN) {
            return DataResult.Error(errorData = Unit)
        }
        val limit = Limit(type, amount)
        val result = dataSource.createLimit(limit)
        // orEmpty turns a null list into an empty one, so the first created limit gives a
        // one-element list.
        return result.onSuccess { state.limits = state.limits.orEmpty() + it }
    }
}
