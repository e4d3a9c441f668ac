/*
 * Holds the latest wager statistics as a value that can be read and set, plus a flow for following
 * changes.
 */
package com.welbezo.shared.accountdetails.domain.states

import com.welbezo.shared.accountdetails.domain.data.model.AccountDetailsWagerStats
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow

interface AccountWagerStatsStateV2 {
    var wagerStats: LoadedResult<AccountDetailsWagerStats>
    val flow: Flow<LoadedResult<AccountDetailsWagerStats>>
}
