/*
 * Turns FanCash activity screen inputs into either outgoing client actions or data reloads that
 * stream provider states into the shared view state flow. Close and item clicks go straight to the
 * consumer through emitAction. Paging, refresh, expiration card and tab inputs launch coroutines
 * in the given scope, and each one emitAll's the flow returned by the provider. Paging first marks
 * the loaded list's next page as loading, so isLoading drops repeated NextPage inputs until the
 * provider flow replaces that state.
 */
package com.welbezo.shared.transactions

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.transactions.model.fancash.FanCashActivityPageState
import com.welbezo.shared.transactions.model.fancash.FanCashActivityTransactionsViewData
import com.welbezo.shared.transactions.model.fancash.FanCashActivityViewData
import com.welbezo.shared.transactions.providers.FanCashActivityProviderRepository
import com.welbezo.shared.transactions.providers.FanCashActivityViewDataProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class DefaultFanCashActivityActionHandler(
    override val consumer: (FanCashActivityClientAction) -> Unit,
    private val localViewStateFlow: MutableStateFlow<ViewState<FanCashActivityViewData, Unit>>,
    private val scope: CoroutineScope,
    private val provider: FanCashActivityViewDataProvider,
    private val repository: FanCashActivityProviderRepository
) : FanCashActivityActionHandler {

    // Reload started by the most recent tab selection
    private var tabLoadJob: Job? = null

    // Current loaded state with the next page marked as loading, or null if nothing is loaded yet
    private fun getLoading(): ViewState<FanCashActivityViewData, Unit>? {
        val state = localViewStateFlow.value as? ViewState.Loaded ?: return null
        val viewData = (state.viewData.transactionsViewData as? FanCashActivityTransactionsViewData.Loaded) ?: return null
        return state.viewData
            .copy(transactionsViewData = viewData.copy(nextPageState = FanCashActivityPageState.LOADING))
            .toLoadedViewState()
    }

    /**
     * True while the whole screen is Loading or while a loaded list's next page is LOADING. A
     * Loaded state whose transactions are not Loaded compares null to LOADING and so gives false.
     */
    private fun isLoading(): Boolean =
        when (val state = localViewStateFlow.value) {
            is ViewState.Error,
            ViewState.Empty -> false
            is ViewState.Loaded -> {
                (state.viewData.transactionsViewData as? FanCashActivityTransactionsViewData.Loaded)?.nextPageState == FanCashActivityPageState.LOADING
            }
            is ViewState.Loading -> true
        }

    override fun handleAction(input: FanCashActivityClientInput) {
        when (input) {
            FanCashActivityClientInput.CloseClicked -> {
                emitAction(FanCashActivityClientAction.Close)
            }
            is FanCashActivityClientInput.NextPage -> {
                // Only one page load runs at a time. A page request also waits while the full
                // screen is still in its initial Loading state.
                if (!isLoading()) {
                    scope.launch {
                        // When nothing is loaded yet, getLoading returns null and no marker is
                        // emitted, but the provider still runs for the cursor.
                        getLoading()?.let { localViewStateFlow.emit(it) }
                        provider(FanCashActivityViewDataProvider.LoadingAction.LoadNextPage(input.cursor)).let { localViewStateFlow.emitAll(it) }
                    }
                }
            }
            FanCashActivityClientInput.Refresh -> {
                // Refresh is skipped only while the entire screen is Loading. A next page that is
                // still loading does not block it.
                if (localViewStateFlow.value !is ViewState.Loading) {
                    scope.launch {
                        provider(FanCashActivityViewDataProvider.LoadingAction.ReloadAllData).let { localViewStateFlow.emitAll(it) }
                    }
                }
            }
            is FanCashActivityClientInput.ItemClicked -> {
                // A missing parentId is passed on as an empty string rather than skipping
                // navigation.
                emitAction(FanCashActivityClientAction.GoToDetails(input.parentId.orEmpty()))
            }
            FanCashActivityClientInput.None -> {}
            FanCashActivityClientInput.FanCashExpirationCardClicked -> {
                // The repository is told about the tap even when the reload below is skipped
                // because the screen is still loading.
                repository.fanCashExpirationCardTapped()
                if (localViewStateFlow.value !is ViewState.Loading) {
                    scope.launch {
                        provider(FanCashActivityViewDataProvider.LoadingAction.ReloadAllData).let { localViewStateFlow.emitAll(it) }
                    }
                }
            }

            is FanCashActivityClientInput.FilterTabSelected -> {
                repository.selectTab(input.index)
                // Unlike Refresh, a tab switch is not blocked by the Loading state. The previous
                // tab's reload is cancelled so its late emissions cannot overwrite the newly
                // selected tab's data.
                tabLoadJob?.cancel()
                tabLoadJob = scope.launch {
                    provider(FanCashActivityViewDataProvider.LoadingAction.ReloadAllData).let { localViewStateFlow.emitAll(it) }
                }
            }

        }
    }
}
