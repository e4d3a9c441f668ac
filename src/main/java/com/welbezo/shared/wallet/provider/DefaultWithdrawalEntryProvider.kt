/*
 * Builds the first view state of the withdrawal flow for the screen type in the arguments, and
 * writes it into the shared state flow. Only the payment method selection branch does extra work.
 * It checks KYC status, loads the available and saved methods, and loads refund data when refunds
 * are enabled. The retail cash branch hands control back through the action callback and leaves
 * the flow untouched.
 */
package com.welbezo.shared.wallet.provider

import com.welbezo.shared.wallet.model.WalletError
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.ldConfig.DomainWalletConfigAccess
import com.welbezo.shared.wallet.domain.model.WalletMethodType
import com.welbezo.shared.wallet.withdrawal.WithdrawalArgs
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenInputActions
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenType
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultWithdrawalEntryProvider(
    private val walletDomainActions: WalletDomainActions,
    private val authActions: AuthenticationDomainActions,
    private val withdrawalSelectionProvider: WithdrawalSelectionViewDataProvider,
    private val withdrawalAmountProvider: WithdrawalAmountViewDataProvider,
    private val paperCheckReviewProvider: PaperCheckReviewViewDataProvider,
    private val kycErrorViewDataProvider: KYCErrorViewDataProvider,
    private val domainWalletConfigAccess: DomainWalletConfigAccess,
) : WithdrawalEntryProvider {

    /**
     * Returns through the flow and the callback rather than a value, and a branch that yields null
     * leaves the flow's current value as it was.
     */
    override suspend fun invoke(
        args: WithdrawalArgs,
        flow: MutableStateFlow<ViewState<WithdrawalScreenData, WalletError>>,
        onAction: (WithdrawalScreenInputActions) -> Unit,
    ) {
        val viewState = when (args.type) {
            WithdrawalScreenType.PAYMENT_METHOD_SELECTION -> {
                // A missing user or a null registration status skips this check, so the method
                // loading below still runs.
                authActions.authenticatedUser?.kycRegStatus?.let { regStatus ->
                    if (!regStatus.isVerified) {
                        flow.value =
                            ViewState.Error(
                                kycErrorViewDataProvider(
                                    regStatus = regStatus,
                                    primaryAction = WithdrawalScreenInputActions.FinishKYCClicked(regStatus),
                                    secondaryAction = WithdrawalScreenInputActions.ClosePressed,
                                )
                            )
                        // Returns early so the KYC error state is not overwritten by a loaded
                        // state at the end.
                        return
                    }
                }
                // Both loads run in sequence, and both finish before the success check below.
                val methodsResult = walletDomainActions.loadAvailableMethods()
                val savedMethodsResult =
                    walletDomainActions.loadSavedWithdrawalMethods(method = WalletMethodType.WITHDRAWAL)
                // Refund data is loaded only for its side effect, and its result does not affect
                // which screen state is chosen.
                if (domainWalletConfigAccess.refundsConfig.enabled) {
                    walletDomainActions.loadRefundData()
                }
                // The selection screen is shown in its error state unless both loads succeeded
                if (methodsResult is DataResult.Success && savedMethodsResult is DataResult.Success) {
                    withdrawalSelectionProvider.invoke()
                } else {
                    withdrawalSelectionProvider.invoke(true)
                }
            }
            WithdrawalScreenType.AMOUNT_ENTRY -> {
                withdrawalAmountProvider.invoke(args.amount, args.error)
            }
            WithdrawalScreenType.CASH_AT_RETAIL_SPORTSBOOK -> {
                // No screen data is built here, so the caller reacts to the action instead of a
                // new view state.
                onAction(WithdrawalScreenInputActions.CashAtRetailSportsbookSelected)
                null
            }
            WithdrawalScreenType.PAPER_CHECK_REVIEW -> {
                paperCheckReviewProvider.invoke(args.amount, args.error)
            }
        }
        // Only a non-null result is wrapped as a loaded state, so the retail cash branch never
        // replaces the flow value.
        viewState?.let {
            flow.value = it.toLoadedViewState()
        }
    }
}
