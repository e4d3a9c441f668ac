/*
 * Shows one transaction's details and keeps them current by streaming the provider's data for sid
 * into a local view-state flow. The same flow goes to the handler built by the factory, along with
 * the consumer delegate and the view-model scope. screenViewData republishes that flow to clients,
 * starting from Loading. start() must run before data arrives, because only start() begins the
 * load. onDismissIOS() stops the stream.
 */
package com.welbezo.shared.transactionhistory

import com.welbezo.android.betslip.components.BetslipStringHelpers.createLoadingFlow
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.transactionhistory.model.DetailedTransactionViewDataV2
import com.welbezo.shared.transactionhistory.provider.TransactionDetailsProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import org.koin.mp.KoinPlatformTools

class TransactionDetailsInteractor(
    val sid: String,
    handlerFactory: TransactionDetailsActionHandlerFactory,
    private val provider: TransactionDetailsProvider,
) : ActionsScreenDataCoreInteractor<DetailedTransactionViewDataV2, TransactionDetailsClientAction, TransactionDetailsClientInput>(TransactionDetailsClientAction.NoAction), TransactionDetailsInteractorContract {

    /**
     * The single view state that both the handler and the provider load are connected to.
     */
    private val localViewStateFlow = createLoadingFlow<DetailedTransactionViewDataV2>()

    override val handler: InteractorActionHandler<TransactionDetailsClientAction, TransactionDetailsClientInput> =
        handlerFactory.invoke(consumerDelegate, coreViewModelScope, localViewStateFlow)

    override val screenViewData: CorePublisher<ViewState<DetailedTransactionViewDataV2, Unit>> =
        localViewStateFlow.toCorePublisher(coreViewModelScope, ViewState.Loading(), SharingStarted.Lazily)

    /**
     * Holds the current provider collection so that a restart or a dismissal can cancel it.
     */
    private var job: Job? = null

    // Cancels any running load and streams the provider's data into the view state.
    private fun initialize() {
        job?.cancel(null)
        job = coreViewModelScope.launch { localViewStateFlow.emitAll(provider.invoke(sid)) }
    }

    fun onDismissIOS() {
        // Once cancelled, the view state stops updating until start() launches the load again.
        job?.cancel(null)
        job = null
    }

    override fun start() {
        super.start()
        initialize()
    }

    companion object {
        /**
         * Resolved through Koin with sid as the constructor parameter.
         */
        fun get(sid: String): TransactionDetailsInteractor =
            KoinPlatformTools.defaultContext().get().get<TransactionDetailsInteractor> { parametersOf(sid) }
    }
}
