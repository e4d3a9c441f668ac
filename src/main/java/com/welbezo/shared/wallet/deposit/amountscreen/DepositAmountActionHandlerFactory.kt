/*
 * Builds DefaultDepositAmountActionHandler instances for the deposit amount screen. The factory
 * holds the shared domain actions, repositories, use cases and config access. Each invoke call
 * supplies the per-screen pieces: the consumer callback, the view state flow, the deposit method
 * id and the coroutine scope. It also creates an acquisition promo action handler tagged
 * FTD_AMOUNT. That handler's navigation requests become screen Navigate actions and go to the same
 * consumer.
 */
package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.cashier.domain.actions.CashierDomainActions
import com.welbezo.shared.commonflags.domain.config.ldConfig.DomainCommonFlagsConfigAccess
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoActionHandlerFactory
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoClientAction
import com.welbezo.shared.commonpromotionui.actionhandler.EarlyLifePromoInitiatedFrom
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions
import com.welbezo.shared.postregistrationprompts.domain.actions.PostRegistrationPromptsDomainActions
import com.welbezo.shared.wallet.deposit.provider.DepositAmountViewDataProvider
import com.welbezo.shared.wallet.deposit.repository.DepositAmountViewDataRepository
import com.welbezo.shared.wallet.domain.actions.WalletAnalyticDomainActions
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.usecase.FinishDepositUseCase
import com.welbezo.shared.wallet.usecase.HandleWebViewEventUsecase
import com.welbezo.shared.wallet.usecase.InitiateBraintreeDepositUseCase
import com.welbezo.shared.wallet.usecase.StartInternalWebViewDepositUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Every handler this factory creates shares these dependencies. Only the invoke arguments differ
 * from one call to the next.
 */
class DepositAmountActionHandlerFactory(
    private val actions: WalletDomainActions,
    private val walletAnalyticDomainActions: WalletAnalyticDomainActions,
    private val provider: DepositAmountViewDataProvider,
    private val dataRepository: DepositAmountViewDataRepository,
    private val logbook: Logbook,
    private val cashierDomainActions: CashierDomainActions,
    private val postRegistrationDomainActions: PostRegistrationPromptsDomainActions,
    private val handleWebViewEventUsecase: HandleWebViewEventUsecase,
    private val initiateBraintreeDepositUseCase: InitiateBraintreeDepositUseCase,
    private val startInternalWebViewDepositUseCase: StartInternalWebViewDepositUseCase,
    private val finishDepositUseCase: FinishDepositUseCase,
    private val acquisitionPromoActionHandlerFactory: AcquisitionPromoActionHandlerFactory,
    private val notificationDomainActions: NotificationServiceDomainActions,
    private val configAccess: DomainCommonFlagsConfigAccess,

    ) {
    /**
     * Each call builds a new handler bound to the given scope, view state flow and deposit method
     * id.
     */
    operator fun invoke(
        consumer: (DepositAmountScreenActions) -> Unit,
        viewStateFlow: MutableStateFlow<ViewState<DepositAmountScreenData, Unit>>,
        depositMethodId: String,
        scope: CoroutineScope
    ): DepositAmountActionHandler {

        // The arguments are positional, so their order must match the
        // DefaultDepositAmountActionHandler constructor exactly. Swapping two parameters of the
        // same type would still compile.
        return DefaultDepositAmountActionHandler(
            consumer,
            viewStateFlow,
            scope,
            actions,
            walletAnalyticDomainActions,
            configAccess,
            provider,
            depositMethodId,
            dataRepository,
            logbook,
            cashierDomainActions,
            postRegistrationDomainActions,
            handleWebViewEventUsecase,
            initiateBraintreeDepositUseCase,
            startInternalWebViewDepositUseCase,
            finishDepositUseCase,
            acquisitionPromoActionHandlerFactory(EarlyLifePromoInitiatedFrom.FTD_AMOUNT) {
                // Promo client actions reach the screen through the same consumer that is passed
                // to the handler. Promo navigation and screen actions therefore share one output
                // path.
                handlePromoAction(consumer, it)
            },
            notificationDomainActions
        )
    }

    companion object {
        /**
         * Because the when is used as an expression, it must be exhaustive, so Navigate covers
         * every AcquisitionPromoClientAction. Its path is passed on unchanged as
         * DepositAmountScreenActions.Navigate.
         */
        private fun handlePromoAction(consumer: (DepositAmountScreenActions) -> Unit, action: AcquisitionPromoClientAction): Unit =
            when (action) {
                is AcquisitionPromoClientAction.Navigate -> consumer(DepositAmountScreenActions.Navigate(action.path))
            }
    }
}
