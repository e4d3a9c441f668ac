package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.domain.data.source.LimitsDataSource

internal class DefaultDeclineLimitsUseCase(
    private val dataSource: LimitsDataSource,
    private val geoHandler: IGeoStateUpdateHandler
) : DeclineLimitsUseCase {

    companion object {
        const val DECLINE_LIMITS_VALUE = "1"
    }

    override suspend operator fun invoke(): DataResult<List<Limit>, Unit> {
        val operatingCode = geoHandler.latestState()?.operatingCode ?: return DataResult.Error(Unit)

        val declineLimit = Limit(LimitType.DECLINE_TO_SET_LIMITS, DECLINE_LIMITS_VALUE)
        return when (val result = dataSource.declineLimits(declineLimit, operatingCode)) {
            is DataResult.Success -> {
                if (result.data.type != LimitType.DECLINE_TO_SET_LIMITS) {
                    DataResult.Error(Unit)
                } else {
                    DataResult.Success(emptyList())
                }
            }

            is DataResult.Error -> DataResult.Error(Unit)
        }
    }
}
