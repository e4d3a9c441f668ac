/*
 * Backs the wager statistics with a single MutableStateFlow, so the property and the flow always
 * show the same value.
 */
package com.welbezo.shared.accountdetails.domain.states

import com.welbezo.shared.accountdetails.domain.data.model.AccountDetailsWagerStats
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultAccountWagerStatsStateV2 : AccountWagerStatsStateV2 {
    /**
     * Starts as Unavailable until a first value is set.
     */
    private val _flow = MutableStateFlow<LoadedResult<AccountDetailsWagerStats>>(LoadedResult.Unavailable())

    override var wagerStats: LoadedResult<AccountDetailsWagerStats>
        get() = _flow.value
        set(stats) {
            // Setting this emits to collectors of flow, but StateFlow skips a value equal to the
            // current one.
            _flow.value = stats
        }

    override val flow: Flow<LoadedResult<AccountDetailsWagerStats>> = _flow
}
