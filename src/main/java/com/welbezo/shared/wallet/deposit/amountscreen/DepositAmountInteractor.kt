/*
 * Runs the deposit amount screen from a local state flow that starts as Loading. When the
 * published screen data starts being collected, it clears repository state for the deposit method,
 * loads screen data from the provider, and, if that data shows Trustly still loading, starts a
 * Trustly bank payment and loads the data again. The action handler is given the same flow, so its
 * work and these loads share one state.
 */
package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.wallet.deposit.provider.DepositAmountViewDataProvider
import com.welbezo.shared.wallet.deposit.repository.DepositAmountViewDataRepository
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class DepositAmountInteractor(
    private val handlerFactory: DepositAmountActionHandlerFactory,
    private val provider: DepositAmountViewDataProvider,
    private val walletActions: WalletDomainActions,
    private val logbook: Logbook,
    private val dataRepository: DepositAmountViewDataRepository,
    private val depositMethodId: String,
)
    : ActionsScreenDataCoreInteractor<DepositAmountScreenData, DepositAmountScreenActions, DepositAmountScreenInputActions>(DepositAmountScreenActions.None) {

    /**
     * Passed to the handler below and written by the load steps, so both act on one state value.
     */
    private val _localViewStateFlow: MutableStateFlow<ViewState<DepositAmountScreenData, Unit>> = MutableStateFlow(
        ViewState.Loading())

    override val handler: DepositAmountActionHandler = handlerFactory(
        consumerDelegate,
        _localViewStateFlow,
        depositMethodId,
        backgroundScope,
    )

    override val screenViewData: CorePublisher<ViewState<DepositAmountScreenData, Unit>> =
        _localViewStateFlow.onStart {
            // Runs before the provider call, so the first screen data is built after this method's
            // repository state is cleared.
            dataRepository.resetState(depositMethodId)
            val screenData = provider(depositMethodId)
            _localViewStateFlow.value = screenData.toLoadedViewState()
            initializeTrustlyData(screenData)
        }.toCorePublisher(
            backgroundScope,
            ViewState.Loading(),
        )

    private suspend fun initializeTrustlyData(screenData: DepositAmountScreenData) {
        // Only Trustly data that is still loading goes on to start a payment; any other data
        // returns after the first load.
        if (screenData.depositWebViewData != DepositWebViewData.TrustlyBankViewData.Loading) return
        // With no TRUSTLY method, the gateway is null and orEmpty turns it into an empty string,
        // which is still passed on.
        val gateway = walletActions.getAvailableDepositMethods().firstOrNull {
            it.type == PaymentMethodType.TRUSTLY
        }?.gateway.orEmpty()
        walletActions.initNewTrustlyBankPayment(gateway).onSuccess {
            // On success the provider builds the screen data again in place of the loading state.
            _localViewStateFlow.value = provider(depositMethodId).toLoadedViewState()
        }.onFailure {
            logbook.d {
                "DepositAmountInteractor :: failed to init Trustly"
            }
            // On failure the provider gets an error message to build into the screen data.
            _localViewStateFlow.value = provider(
                depositMethodId,
                "This transaction couldn't be completed. Please check the information you entered or try another method."
            ).toLoadedViewState()
        }
    }

    companion object {
        /**
         * Resolves the interactor from Koin's global container and passes depositMethodId as its
         * injected parameter.
         */
        fun get(depositMethodId: String): DepositAmountInteractor =
            GlobalContext.get().get<DepositAmountInteractor> { parametersOf(depositMethodId) }
    }
}
