package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.domain.data.source.LimitsDataSource
import com.welbezo.shared.limits.domain.repository.LimitsState

internal class DefaultEditLimitUseCase(
    private val dataSource: LimitsDataSource,
    private val state: LimitsState,
    private val getLimitsUseCase: GetLimitsUseCase
) : EditLimitUseCase {

    override suspend operator fun invoke(amount: String): DataResult<Limit, Unit> {
        val limitType = state.limitType
        if (limitType == LimitType.UNKNOWN) return DataResult.Error(Unit)
        val updateLimitsResult = dataSource.editLimit(Limit(limitType, amount))

        // Refresh the stored limits once the edit went through
        return updateLimitsResult.onSuccess {
            getLimitsUseCase.invoke()
        }
    }
}
