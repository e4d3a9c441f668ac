package com.welbezo.shared.authentication.domain.usecase

import com.welbezo.shared.core.DataResult

/**
 * Declares a suspending call yielding a RehydrateSessionResult, with Unit as the error type.
 */
interface RehydrateSessionUseCase {
    suspend operator fun invoke(): DataResult<RehydrateSessionResult, Unit>
}
