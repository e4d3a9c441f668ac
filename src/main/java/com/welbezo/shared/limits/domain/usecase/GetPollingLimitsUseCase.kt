package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.limits.domain.data.model.Limit
import kotlinx.coroutines.flow.Flow

/**
 * Returns a flow of the polled limits
 *
 */
interface GetPollingLimitsUseCase {
    val pollingLimits: Flow<List<Limit>?>
}
