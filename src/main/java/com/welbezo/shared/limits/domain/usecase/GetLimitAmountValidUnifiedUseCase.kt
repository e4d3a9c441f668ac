package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.limits.domain.data.model.LimitAmountValidData

/**
 * Returns whether the given amount is valid for the limit type being worked on
 *
 */
interface GetLimitAmountValidUnifiedUseCase {
    operator fun invoke(amount: String, allowZero: Boolean): LimitAmountValidData
}
