package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.limits.domain.data.model.LimitType
import kotlinx.datetime.Instant

/**
 * The end date has type p. The result is a plain Boolean with no failure detail.
 */
interface SetExclusionLimitUseCase {

    /**
     * Sets an exclusion limit of the given type
     *
     * @param type The LimitType for the to-be-placed exclusion.
     * @param date The date of the exclusion end.
     *
     * @return true if the exclusion was successfully placed, false otherwise
     */
    suspend operator fun invoke(
        type: LimitType,
        date: Instant
    ): Boolean
}
