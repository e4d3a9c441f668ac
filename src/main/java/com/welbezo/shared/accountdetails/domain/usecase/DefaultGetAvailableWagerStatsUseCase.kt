/*
 * Fetches the player's wager totals for an optional date range and turns the data source's record
 * into AccountDetailsWagerStats. The dates become API-format strings before the call, and only a
 * successful result is converted.
 */
package com.welbezo.shared.accountdetails.domain.usecase

import com.welbezo.shared.accountdetails.domain.data.model.AccountDetailsWagerStats
import com.welbezo.shared.accountdetails.domain.data.source.AccountDetailsDataSource
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.core.extensions.format
import com.welbezo.shared.core.mapSuccess
import kotlinx.datetime.LocalDateTime

class DefaultGetAvailableWagerStatsUseCase(private val dataSource: AccountDetailsDataSource) :
    GetAvailableWagerStatsUseCase {

    override suspend fun invoke(
        startDate: LocalDateTime?,
        endDate: LocalDateTime?
    ): DataResult<AccountDetailsWagerStats, Unit> {
        // A null date stays null, so the data source gets no bound on that side of the range.
        val start = startDate?.format(DateTimePatternFormat.DATE_TIME_DASHES_24HRS_MINUTES_API)
        val end = endDate?.format(DateTimePatternFormat.DATE_TIME_DASHES_24HRS_MINUTES_API)

        // The four totals are copied field by field from the success value into the domain model.
        return dataSource.getPlayerStats(startDate = start, endDate = end).mapSuccess {
            AccountDetailsWagerStats(
                totalWagers = it.totalWagers,
                totalWins = it.totalWins,
                totalAmountWagered = it.totalAmountWagered,
                totalAmountWon = it.totalAmountWon,
            )
        }
    }
}
