/*
 * Groups the limits to create, edit and delete into one request for SetLimitUseCase.
 */
package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitType

data class SetLimitsUseCaseBundle(
    val newLimits: List<Limit>,
    val editLimits: List<Limit>,
    val deleteLimitTypes: List<LimitType>
) {
    /**
     * Computed once at construction from the three lists.
     */
    val isEmpty = newLimits.isEmpty() && editLimits.isEmpty() && deleteLimitTypes.isEmpty()
}
