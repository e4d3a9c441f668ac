package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.limits.domain.data.model.Limit

/**
 * The limit to edit is not a parameter; callers pass only the new amount.
 */
interface EditLimitUseCase {
    /**
     * Edits a [Limit] with the passed amount
     *
     * @param amount
     *        Limit amount
     *
     * @return [DataResult]
     */
    suspend operator fun invoke(amount: String): DataResult<Limit, Unit>
}
