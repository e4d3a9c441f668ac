package com.welbezo.shared.fancashemailverification.domain.usecase

import kotlinx.coroutines.flow.Flow

/**
 * Both flows emit Unit purely as ticks and carry no data.
 */
interface FanCashEmailVerificationPollingUseCase {

    /**
     * Flow that emits at the slow polling rate.
     */
    val slowFlow: Flow<Unit>

    /**
     * Flow that emits at the fast polling rate.
     */
    val fastFlow: Flow<Unit>
}
