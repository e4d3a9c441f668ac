/*
 * Adds paging by nextLink and a flow of an optional Int to the shared settled-bets repository
 * contract.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.mybets.domain.MyBetsResult
import kotlinx.coroutines.flow.Flow

interface SettledBetsRepository : BaseBetsRepository<MyBetsResult> {
    fun settledNextPage(nextLink: String?)
    val latestSettledBetAmount: Flow<Int?>
}
