/*
 * Drives the cancel transaction status screen by turning its payload into view data once and
 * routing user inputs to actions. screenViewData calls the provider with the payload, wraps the
 * result as a loaded state and shares it in the core view model scope, with Loading as the initial
 * value. Inputs go to a handler that the factory builds around consumerDelegate, so emitted
 * actions reach the base class. Instances are resolved from Koin's global container with the
 * payload as a parameter.
 */
package com.welbezo.shared.transactions

import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.transactions.model.CancelTransactionStatusAction
import com.welbezo.shared.transactions.model.CancelTransactionStatusActionInput
import com.welbezo.shared.transactions.model.CancelTransactionStatusScreenPayloadData
import com.welbezo.shared.transactions.model.CancelTransactionStatusViewData
import com.welbezo.shared.transactions.providers.CancelTransactionStatusScreenViewDataProvider
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.SharingStarted
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class CancelTransactionStatusInteractor(
    private val data: CancelTransactionStatusScreenPayloadData,
    private val provider: CancelTransactionStatusScreenViewDataProvider,
    handlerFactory: CancelTransactionStatusActionFactory,
) : ActionsScreenDataCoreInteractor<
    CancelTransactionStatusViewData,
    CancelTransactionStatusAction,
    CancelTransactionStatusActionInput
    >(
    CancelTransactionStatusAction.None
) {

    // Built during construction from consumerDelegate, which the base class initialises first, so
    // the handler's consumer is always the interactor's own delegate.
    override val handler: CancelTransactionStatusActionHandler = handlerFactory(consumerDelegate)

    // With SharingStarted.Lazily the provider runs only when the first subscriber arrives and the
    // shared value stays afterwards; subscribers before that see Loading.
    override val screenViewData: CorePublisher<ViewState<CancelTransactionStatusViewData, Unit>> =
        flow {
            emit(
                provider.invoke(data).toLoadedViewState()
            )
        }.toCorePublisher(
            coreViewModelScope,
            ViewState.Loading(),
            SharingStarted.Lazily
        )

    companion object {

        // Needs Koin to be started with a definition for this interactor that accepts the payload
        // as an injection parameter, or resolution fails.
        fun get(data: CancelTransactionStatusScreenPayloadData): CancelTransactionStatusInteractor =
            GlobalContext.get().get { parametersOf(data) }
    }
}
