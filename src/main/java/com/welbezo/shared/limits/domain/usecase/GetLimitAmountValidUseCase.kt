package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitType

/**
 * Returns whether the given user's amount for a limit is valid
 *
 */
interface GetLimitAmountValidUseCase {
    /**
     * The amount is a Float here, while creating a limit takes it as a String.
     */
    operator fun invoke(amount: Float, limitType: LimitType, limits: List<Limit>): Boolean
}
