package com.welbezo.shared.fancashemailverification.domain.usecase

import com.welbezo.shared.fancashemailverification.domain.models.StatePollingRate
import kotlinx.coroutines.flow.Flow

/**
 * Each call takes a polling rate and returns a stream of resend states rather than one result.
 */
interface FanCashEmailResendUseCase {

    /**
     * Invokes the use case to trigger email resend
     */
    operator fun invoke(statePollingRate: StatePollingRate): Flow<Boolean>
}
