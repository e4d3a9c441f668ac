package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitProgressData

/**
 * Returns the progress data of a limit
 *
 */
interface GetLimitProgressUseCase {
    /**
     * Synchronous and non-nullable, so every limit yields progress data and no error.
     */
    operator fun invoke(limit: Limit): LimitProgressData
}
