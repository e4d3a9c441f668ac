package com.welbezo.shared.limits.domain.usecase

import kotlinx.coroutines.flow.Flow

/**
 * Returns a flow of the polled limits
 *
 */
interface GetPollingLimitsUseCase {
    /**
     * Flow<*> leaves the emitted type open, so collectors must cast items themselves.
     */
    val pollingLimits: Flow<*>
}
