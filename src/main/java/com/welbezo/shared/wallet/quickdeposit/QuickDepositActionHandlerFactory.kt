/*
 * Assembles a quick deposit action handler from wallet, analytics, logging, post-registration,
 * config and deposit use-case dependencies held by the factory, combined with per-screen values
 * given on each call. The caller's consumer, update flow and coroutine scope go straight into
 * DefaultQuickDepositActionHandler. A promotion handler is built alongside it, and its navigation
 * requests are redirected into that same consumer, so the screen receives them as its own actions.
 */
package com.welbezo.shared.wallet.quickdeposit

import com.welbezo.shared.commonflags.domain.config.ldConfig.DomainCommonFlagsConfigAccess
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoActionHandlerFactory
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoClientAction
import com.welbezo.shared.commonpromotionui.actionhandler.EarlyLifePromoInitiatedFrom
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.postregistrationprompts.domain.actions.PostRegistrationPromptsDomainActions
import com.welbezo.shared.wallet.deposit.repository.DepositAmountViewDataRepository
import com.welbezo.shared.wallet.domain.actions.WalletAnalyticDomainActions
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.quickdeposit.provider.QuickDepositSelectorViewDataProvider
import com.welbezo.shared.wallet.quickdeposit.provider.QuickDepositViewDataProvider
import com.welbezo.shared.wallet.usecase.FinishDepositUseCase
import com.welbezo.shared.wallet.usecase.HandleWebViewEventUsecase
import com.welbezo.shared.wallet.usecase.InitiateBraintreeDepositUseCase
import com.welbezo.shared.wallet.usecase.StartInternalWebViewDepositUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The same dependency instances are passed to every handler this factory creates; only the
 * arguments of invoke differ between handlers.
 */
class QuickDepositActionHandlerFactory(
    private val actions: WalletDomainActions,
    private val walletAnalyticDomainActions: WalletAnalyticDomainActions,
    private val provider: QuickDepositViewDataProvider,
    private val selectorViewDataProvider: QuickDepositSelectorViewDataProvider,
    private val dataRepository: DepositAmountViewDataRepository,
    private val logbook: Logbook,
    private val postRegistrationDomainActions: PostRegistrationPromptsDomainActions,
    private val handleWebViewEventUsecase: HandleWebViewEventUsecase,
    private val initiateBraintreeDepositUseCase: InitiateBraintreeDepositUseCase,
    private val startInternalWebViewDepositUseCase: StartInternalWebViewDepositUseCase,
    private val finishDepositUseCase: FinishDepositUseCase,
    private val acquisitionPromoActionHandlerFactory: AcquisitionPromoActionHandlerFactory,
    private val configAccess: DomainCommonFlagsConfigAccess,
) {
    /**
     * Each call builds a new handler. The retryFlow argument is handed over under the name
     * updateFlow, and the scope comes from the caller, so the factory creates no coroutine scope
     * of its own.
     */
    operator fun invoke(
        consumer: (QuickDepositScreenActions) -> Unit,
        retryFlow: MutableSharedFlow<QuickDepositUpdateFlow>,
        scope: CoroutineScope,
    ): QuickDepositActionHandler {
        // Adapts promotion client actions into screen actions. Navigate is the only case handled,
        // and its path is passed on unchanged as QuickDepositScreenActions.Navigate.
        val promoConsumer: (AcquisitionPromoClientAction) -> Unit = { action ->
            when (action) {
                is AcquisitionPromoClientAction.Navigate -> consumer(QuickDepositScreenActions.Navigate(action.path))
            }
        }
        // The promotion handler is created anew on each call, marked with QUICK_DEPOSIT as where
        // it was initiated from, and its output goes through promoConsumer above.
        return DefaultQuickDepositActionHandler(
            consumer = consumer,
            updateFlow = retryFlow,
            scope = scope,
            actions = actions,
            walletAnalyticDomainActions = walletAnalyticDomainActions,
            configAccess = configAccess,
            provider = provider,
            selectorViewDataProvider = selectorViewDataProvider,
            logbook = logbook,
            postRegistrationDomainActions = postRegistrationDomainActions,
            dataRepository = dataRepository,
            handleWebViewEventUsecase = handleWebViewEventUsecase,
            initiateBraintreeDepositUseCase = initiateBraintreeDepositUseCase,
            startInternalWebViewDepositUseCase = startInternalWebViewDepositUseCase,
            finishDepositUseCase = finishDepositUseCase,
            acquisitionPromoActionHandler = acquisitionPromoActionHandlerFactory(
                initiatedFrom = EarlyLifePromoInitiatedFrom.QUICK_DEPOSIT,
                consumer = promoConsumer,
            ),
        )
    }
}
