package com.welbezo.shared.accountdetails.domain.usecase

import com.welbezo.shared.accountdetails.domain.data.model.AccountDetailsWagerStats
import com.welbezo.shared.core.DataResult
import kotlinx.datetime.LocalDateTime

/**
 * One-shot fetch for all wager stats based on [startDate] and [endDate].
 */
interface GetAvailableWagerStatsUseCase {
    /**
     * Either bound may be null, which is also the default when omitted.
     */
    suspend operator fun invoke(
        startDate: LocalDateTime? = null,
        endDate: LocalDateTime? = null,
    ): DataResult<AccountDetailsWagerStats, Unit>
}
