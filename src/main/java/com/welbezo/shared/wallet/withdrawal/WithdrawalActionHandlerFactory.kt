/*
 * Builds withdrawal action handlers by joining long-lived wallet dependencies with values tied to
 * one screen. The factory keeps the domain actions, the three view data providers, the analytics
 * actions, the MFA domain actions, the refunds repository, the entry provider and the wallet
 * config access as fields. Each invoke call passes all of them, along with the caller's consumer,
 * state flow and coroutine scope, into a new DefaultWithdrawalActionHandler and returns it as the
 * WithdrawalActionHandler interface.
 */
package com.welbezo.shared.wallet.withdrawal

import com.welbezo.shared.mfaenrollment.domain.actions.MfaEnrollmentDomainActions
import com.welbezo.shared.wallet.domain.actions.WalletAnalyticDomainActions
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.ldConfig.DomainWalletConfigAccess
import com.welbezo.shared.wallet.provider.PaperCheckReviewViewDataProvider
import com.welbezo.shared.wallet.provider.WithdrawalAmountViewDataProvider
import com.welbezo.shared.wallet.provider.WithdrawalEntryProvider
import com.welbezo.shared.wallet.provider.WithdrawalSelectionViewDataProvider
import com.welbezo.shared.wallet.refunds.repository.RefundsRepository

import kotlinx.coroutines.CoroutineScope
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.wallet.model.WalletError
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Only the shared dependencies are stored here; the consumer, flow and scope come in per call, so
 * one factory can build handlers for separate screens.
 */
class WithdrawalActionHandlerFactory(
    private val actions: WalletDomainActions,
    private val selectionProvider: WithdrawalSelectionViewDataProvider,
    private val amountProvider: WithdrawalAmountViewDataProvider,
    private val paperCheckProvider: PaperCheckReviewViewDataProvider,
    private val walletAnalyticDomainActions: WalletAnalyticDomainActions,
    private val mfaDomainActions: MfaEnrollmentDomainActions,
    private val refundsRepository: RefundsRepository,
    private val entryProvider: WithdrawalEntryProvider,
    private val domainWalletConfigAccess: DomainWalletConfigAccess,
) {

    /**
     * Creates a fresh handler on every call. The MutableStateFlow is handed over as the same
     * instance, so view states written to it are seen by anyone collecting that flow, and the
     * scope is passed through unchanged.
     */
    operator fun invoke(
        consumer: (WithdrawalScreenActions) -> Unit,
        viewStateFlow: MutableStateFlow<ViewState<WithdrawalScreenData, WalletError>>,
        scope: CoroutineScope
    ): WithdrawalActionHandler {
        // Named arguments keep each dependency matched when constructor parameters are reordered;
        // the refunds repository is passed in as refundsRepository.
        return DefaultWithdrawalActionHandler(
            consumer = consumer,
            viewStateFlow = viewStateFlow,
            scope = scope,
            actions = actions,
            selectionProvider = selectionProvider,
            amountProvider = amountProvider,
            paperCheckProvider = paperCheckProvider,
            walletAnalyticDomainActions = walletAnalyticDomainActions,
            domainWalletConfigAccess = domainWalletConfigAccess,
            mfaDomainActions = mfaDomainActions,
            refundsRepository = refundsRepository,
            entryProvider = entryProvider
        )
    }
}
