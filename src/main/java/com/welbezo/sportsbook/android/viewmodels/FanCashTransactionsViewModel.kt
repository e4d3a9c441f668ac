package com.welbezo.sportsbook.android.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.fancash.FanCashInteractor
import com.welbezo.shared.transactions.FanCashTransactionsViewInteractor
import com.welbezo.sportsbook.shared.models.DataState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class FanCashTransactionsViewModel : ViewModel(), KoinComponent {
    /**
     * These hold lazy wrappers, not the services. Each initialiser runs at most once under
     * concurrent first reads.
     */
    val fanCashInteractor: Lazy<FanCashInteractor> = injectFanCashInteractor()
    private val transactionsViewInteractorLazy: Lazy<FanCashTransactionsViewInteractor> =
        injectFanCashTransactionsInteractor()

    /** The running pull-to-refresh, cancelled when the next one starts. */
    var refreshJob: Job? = null

    val loadingState = MutableStateFlow(false)
    val readOnlyLoading: StateFlow<Boolean> = loadingState.asStateFlow()

    /** The "what is FanCash" content, fetched once and held while this view model lives. */
    val transactions: StateFlow<DataState> = flow {
        val result = fanCashInteractor.value.getWhatIsFanCash()
        emit(
            when (result) {
                is DataResult.Success -> DataState.success(result.data)
                is DataResult.Error -> DataState.error(result.exception?.message ?: "Unable to get what is FanCash")
            }
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, DataState(loading = true))

    val transactionsViewInteractor: FanCashTransactionsViewInteractor
        get() = transactionsViewInteractorLazy.value

    /** The FanCash transactions feed the details screen starts, pages and refreshes. */
    val transactionsProvider: FanCashTransactionsViewInteractor
        get() = transactionsViewInteractor

    /** True while a pull-to-refresh of the FanCash screen runs. */
    val isRefreshing: StateFlow<Boolean> = readOnlyLoading

    /** Pull-to-refresh: reloads the FanCash balance and the transactions, then clears the flag. */
    fun refreshFanCash() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(block = FanCashRefresher(this, null))
    }

    /** Asks the transactions feed for the page after [page] rows. */
    @Suppress("DEPRECATION")
    fun getNextPage(page: Int) {
        transactionsViewInteractor.nextPage(page)
    }

    /** The convert ("redeem") button of the FanCash screen was tapped with [balance] shown. */
    fun onRedeemFanCashClick(balance: String) {
        getKoin().get<AnalyticsActions>().track(AnalyticEvents.FanCash.ConvertFanCashTapped.create())
    }

    override fun onCleared() {
        super.onCleared()
        // Going through the getter creates the interactor if it was never used, only to stop it.
        transactionsViewInteractor.stop()
    }
}

/** The pull-to-refresh block: flags loading, reloads the FanCash balance and the transactions, then clears the flag. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun FanCashRefresher(viewModel: FanCashTransactionsViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.loadingState.value = true
    viewModel.fanCashInteractor.value.refresh()
    viewModel.transactionsViewInteractor.refresh()
    viewModel.loadingState.value = false
}
