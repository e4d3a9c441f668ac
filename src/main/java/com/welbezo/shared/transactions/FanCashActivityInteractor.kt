/*
 * Drives the fan cash activity screen. start launches the provider's full reload and pipes every
 * state it emits into a local state flow. The action handler from the factory receives that same
 * flow and the view-model scope. screenViewData republishes the flow and, as states pass, records
 * the loaded transaction items into fanCashTransactionState.
 */
package com.welbezo.shared.transactions

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.transactions.model.fancash.FanCashActivityTransactionsViewData
import com.welbezo.shared.transactions.model.fancash.FanCashActivityViewData
import com.welbezo.shared.transactions.providers.FanCashActivityProviderRepository
import com.welbezo.shared.transactions.providers.FanCashActivityViewDataProvider
import com.welbezo.shared.transactions.repository.FancashTransactionState
import com.welbezo.shared.transactions.repository.TransactionState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch

class FanCashActivityInteractor(
    handlerFactory: FanCashActivityActionHandlerFactory,
    private val transactionState: TransactionState,
    private val provider: FanCashActivityViewDataProvider,
    private val fanCashTransactionState: FancashTransactionState,
    private val repository: FanCashActivityProviderRepository
) : ActionsScreenDataCoreInteractor<FanCashActivityViewData, FanCashActivityClientAction, FanCashActivityClientInput>(
    FanCashActivityClientAction.NoAction
    ), FanCashActivityInteractorContract {
    companion object : CoreInteractorProvider<FanCashActivityInteractor>(clazz = FanCashActivityInteractor::class)

    /**
     * This is the single state source. Both the provider stream launched in start and the handler
     * built below are given this flow.
     */
    private val _localViewStateFlow: MutableStateFlow<ViewState<FanCashActivityViewData, Unit>> =
        BetslipStringHelpers.createLoadingFlow()

    /**
     * For each Loaded state, the stored items become the loaded list, or an empty list when
     * transactionsViewData is not Loaded. Non-loaded states leave the stored items unchanged. The
     * publisher is given Loading as its initial value and a lazy sharing start.
     */
    override val screenViewData: CorePublisher<ViewState<FanCashActivityViewData, Unit>> =
        _localViewStateFlow
            .onEach {
                (it as? ViewState.Loaded)
                    ?.viewData
                    ?.let { vd ->
                        fanCashTransactionState.lastEmittedSimpleTransactionItems =
                            (vd.transactionsViewData as? FanCashActivityTransactionsViewData.Loaded)?.items.orEmpty()
                    }
            }
            .toCorePublisher(coreViewModelScope, ViewState.Loading(), SharingStarted.Lazily)

    /**
     * consumerDelegate comes from the base class. The handler is given the same flow and scope the
     * interactor uses.
     */
    override val handler: FanCashActivityActionHandler = handlerFactory(
        consumerDelegate,
        _localViewStateFlow,
        coreViewModelScope
    )

    /**
     * Holds the running provider collection so a later start can cancel it.
     */
    private var providerJob: Job? = null

    override fun start() {
        super.start()
        // Both resets happen before the new provider collection is launched.
        repository.resetState()
        transactionState.clearLastEmittedSimpleTransactionItems()
        // Cancelling the earlier job means repeated start calls leave only one provider stream
        // emitting into the flow.
        providerJob?.cancel()
        providerJob = coreViewModelScope.launch {
            _localViewStateFlow.emitAll(provider(FanCashActivityViewDataProvider.LoadingAction.ReloadAllData))
        }
    }
}
