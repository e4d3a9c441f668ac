package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitSuperType

/**
 * Returns whether a new limit of a given type can be added
 *
 */
interface GetLimitAddableUseCase {
    /**
     * Limits are passed in rather than read from state, so the caller chooses the list.
     */
    operator fun invoke(limits: List<Limit>, type: LimitSuperType): Boolean
}
