package com.welbezo.shared.fancashemailverification.domain.usecase

import kotlinx.coroutines.flow.Flow

/**
 * Both flows emit the account's last known email link state.
 */
interface FanCashEmailVerificationPollingUseCase {

    /**
     * Flow that emits at the slow polling rate.
     */
    val slowFlow: Flow<Boolean>

    /**
     * Flow that emits at the fast polling rate.
     */
    val fastFlow: Flow<Boolean>
}
