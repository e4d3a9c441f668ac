package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.limits.domain.data.model.Limit

interface DeclineLimitsUseCase {

    suspend operator fun invoke(): DataResult<List<Limit>, Unit>
}
