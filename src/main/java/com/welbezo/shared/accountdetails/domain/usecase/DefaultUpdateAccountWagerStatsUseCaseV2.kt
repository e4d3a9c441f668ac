/*
 * Reloads player stats from the account data source into the shared wager stats state, wrapping
 * them as a loaded result.
 */
package com.welbezo.shared.accountdetails.domain.usecase

import com.welbezo.shared.accountdetails.domain.data.source.AccountDetailsDataSource
import com.welbezo.shared.accountdetails.domain.states.AccountWagerStatsStateV2
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.core.onSuccess

class DefaultUpdateAccountWagerStatsUseCaseV2(
    private val dataSource: AccountDetailsDataSource,
    private val state: AccountWagerStatsStateV2,
) : UpdateAccountWagerStatsUseCaseV2 {

    override suspend fun invoke() {
        // The state is assigned only inside this success callback; nothing else in this method
        // writes it.
        dataSource.getPlayerStats().onSuccess { accountStats ->
            state.wagerStats = accountStats.asLoadedResult()
        }
    }
}
