/*
 * Loads limits, giving the list on success or an Error carrying Unit.
 */
package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.limits.domain.data.model.Limit

interface GetLimitsUseCase {
    suspend operator fun invoke(): DataResult<List<Limit>, Unit>
}
