package com.welbezo.shared.accountdetails.domain.data.source

import com.welbezo.shared.accountdetails.domain.data.model.AccountDetailsWagerStats
import com.welbezo.shared.accountdetails.domain.data.model.ContactSourceData
import com.welbezo.shared.core.DataResult

/**
 * Source interface for [AccountDetailsWagerStats] and [ContactSourceData] to implement
 */
interface AccountDetailsDataSource {
    /**
     * Gets the contact details data and returns a communication result.
     */
    suspend fun getContactDetails(): DataResult<ContactSourceData, Unit>

    /**
     * Gets the sports book and casino wager stats and returns a communication result with a shared
     * [AccountDetailsWagerStats] model.
     */
    suspend fun getPlayerStats(
        startDate: String? = null,
        endDate: String? = null
    ): DataResult<AccountDetailsWagerStats, Unit>
}
