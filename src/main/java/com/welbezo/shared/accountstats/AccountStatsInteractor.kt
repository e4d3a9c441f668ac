/*
 * Holds the account stats screen state in a flow that starts as Loading and is handed to callers
 * as a CorePublisher. Call config before initialize, because initialize reads both flags inside a
 * background job tied to viewModelJob. If neither flag is set, the state stays Loading.
 */
package com.welbezo.shared.accountstats

import com.welbezo.shared.accountstats.model.StatsScreenViewData
import com.welbezo.shared.accountstats.model.mock.statsScreenData
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.backgroundWithJob
import com.welbezo.shared.core.toCorePublisherWithState
import com.welbezo.shared.core.toLoadedViewState
import kotlinx.coroutines.flow.MutableStateFlow

class AccountStatsInteractor : CoreInteractor() {

    private var forceError: Boolean = false
    private var useMocks: Boolean = false

    /**
     * Each read builds a new publisher over the same state flow, scoped to coreViewModelScope.
     */
    val accountStats: CorePublisher<ViewState<StatsScreenViewData, Unit>>
        get() = stateFlow.toCorePublisherWithState(coreViewModelScope)

    private val stateFlow: MutableStateFlow<ViewState<StatsScreenViewData, Unit>> =
        MutableStateFlow(ViewState.Loading())

    fun config(forceError: Boolean, useMocks: Boolean) {
        this.forceError = forceError
        this.useMocks = useMocks
    }

    fun initialize() {
        backgroundWithJob(viewModelJob) {
            // forceError is checked first, so when both flags are true the state becomes Error and
            // the mock data is not used.
            when {
                forceError -> stateFlow.value = ViewState.Error(Unit)
                useMocks -> stateFlow.value = statsScreenData.toLoadedViewState()
            }
        }
    }

    companion object : CoreInteractorProvider<AccountStatsInteractor>(AccountStatsInteractor::class)
}
