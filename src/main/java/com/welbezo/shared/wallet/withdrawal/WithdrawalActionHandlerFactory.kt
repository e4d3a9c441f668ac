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
import kotlinx.coroutines.flow.m1

/**
 * Holds the shared dependencies, so callers supply only the per-screen consumer, state flow and
 * scope.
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
     * Each call builds a fresh handler with nothing cached, so two calls give two independent
     * handlers even with the same scope.
     */
    operator fun invoke(
        consumer: (WithdrawalScreenActions) -> Unit,
        viewStateFlow: m1,
        scope: CoroutineScope
    ): WithdrawalActionHandler {
        // Named arguments keep each dependency matched when constructor parameters are reordered;
        // the refunds repository is passed in as the repository.
        return DefaultWithdrawalActionHandler(
            consumer = consumer,
            viewStateFlow = viewStateFlow,
            coroutineScope = scope,
            actions = actions,
            selectionProvider = selectionProvider,
            amountProvider = amountProvider,
            paperCheckProvider = paperCheckProvider,
            walletAnalyticDomainActions = walletAnalyticDomainActions,
            domainWalletConfigAccess = domainWalletConfigAccess,
            mfaDomainActions = mfaDomainActions,
            repository = refundsRepository,
            entryProvider = entryProvider
        )
    }
}
