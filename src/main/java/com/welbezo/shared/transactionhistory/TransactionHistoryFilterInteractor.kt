/*
 * Drives the transaction history filter screen: start() launches a coroutine that collects the
 * provider's flow of filter view data into a local loading flow, and screenViewData republishes
 * that flow in the core scope, beginning with ViewState.Loading and sharing only while subscribed.
 * Client actions go to a handler built from consumerDelegate and the core scope, with None as the
 * initial action.
 */
package com.welbezo.shared.transactionhistory

import com.welbezo.android.betslip.components.BetslipStringHelpers.createLoadingFlow
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.transactionhistory.model.TransactionHistoryFilterViewData
import com.welbezo.shared.transactionhistory.provider.TransactionHistoryFilterProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class TransactionHistoryFilterInteractor(
    private val provider: TransactionHistoryFilterProvider,
    handlerFactory: TransactionHistoryFilterActionHandlerFactory,
) : ActionsScreenDataCoreInteractor<
    TransactionHistoryFilterViewData, TransactionHistoryFilterClientAction, TransactionHistoryFilterClientInput
    >(TransactionHistoryFilterClientAction.None),
    TransactionHistoryFilterInteractorContract {

    // Built during construction from the inherited consumerDelegate and coreViewModelScope, which
    // the superclass has already set up because its initializers run before this class's property
    // initializers.
    override val handler: TransactionHistoryFilterActionHandler = handlerFactory(consumerDelegate, coreViewModelScope)

    // Must stay declared before screenViewData, whose initializer reads it, because property
    // initializers run top to bottom.
    private val localViewStateFlow = createLoadingFlow<TransactionHistoryFilterViewData>()

    override val screenViewData =
        localViewStateFlow.toCorePublisher(coreViewModelScope, ViewState.Loading(), SharingStarted.WhileSubscribed())

    private var providerJob: Job? = null

    override fun start() {
        super.start()

        // Cancelling the previous collection first keeps a repeated start() from leaving two
        // coroutines emitting into the same local flow.
        providerJob?.cancel()
        providerJob = coreViewModelScope.launch {
            localViewStateFlow.emitAll(provider())
        }
    }

    companion object : CoreInteractorProvider<TransactionHistoryFilterInteractor>(TransactionHistoryFilterInteractor::class)
}
