/*
 * Turns a withdrawal result payload into the content of the status screen. The step timeline is
 * fetched only for pending withdrawals when steps are enabled. The icon, title and subtitle are
 * each picked by the completion status, and the steps flag picks between two wordings. Every
 * status gets the same single "Done" button, which sends the dismiss action.
 */
package com.welbezo.shared.wallet.provider

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.model.toTransactionStepViewData
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.transactions.domain.data.source.model.DecodedDetailedTransactionDomainData
import com.welbezo.shared.wallet.domain.ldConfig.DomainWalletConfigAccess
import com.welbezo.shared.wallet.domain.usecase.GetWithdrawalStepsUseCase
import com.welbezo.shared.wallet.model.WithdrawalCompletionDomainStatus
import com.welbezo.shared.wallet.model.WithdrawalStatusScreenPayloadData
import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusActionInput
import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusIcon
import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusScreenData

class DefaultWithdrawalStatusScreenViewDataProvider(
    private val getWithdrawalStepsUseCase: GetWithdrawalStepsUseCase,
    private val domainWalletConfigAccess: DomainWalletConfigAccess,
): WithdrawalStatusScreenViewDataProvider {
    /**
     * The steps flag acts as two switches: it gates fetching the timeline, and it chooses between
     * the fuller amount-bearing texts and the shorter generic ones.
     */
    override suspend fun invoke(data: WithdrawalStatusScreenPayloadData): WithdrawalStatusScreenData {
        val showSteps = data.displayStepsEnabled
        // Steps are fetched only when pending, so success and failure screens always get an empty
        // list even when steps are enabled.
        val steps = if (showSteps && data.withdrawalStatus == WithdrawalCompletionDomainStatus.PENDING) {
            // A missing transaction id is still passed on as an empty string rather than skipping
            // the lookup.
            val transactionId = data.transactionId ?: ""
            val decoded = getWithdrawalStepsUseCase(transactionId)
            when (decoded) {
                is DecodedDetailedTransactionDomainData.Successful -> {
                    // Each domain step is mapped to view data, and the list is then unwrapped
                    // again through the loaded state's view data.
                    decoded.data.map {
                        it.toTransactionStepViewData()
                    }.toLoadedViewState().viewData
                }
                is DecodedDetailedTransactionDomainData.Error, null -> {
                    // A failed or missing step lookup shows no steps rather than failing the whole screen.
                    emptyList()
                }
            }
        } else emptyList()

        val statusIcon =
            when (data.withdrawalStatus) {
                WithdrawalCompletionDomainStatus.SUCCESS -> WithdrawalStatusIcon.CHECKMARK
                WithdrawalCompletionDomainStatus.PENDING -> WithdrawalStatusIcon.PROCESSING
                WithdrawalCompletionDomainStatus.FAILURE -> {
                    // A failure shows the failed icon only in the steps variant, and has no icon
                    // otherwise.
                    if (showSteps) {
                        WithdrawalStatusIcon.FAILED
                    } else {
                        WithdrawalStatusIcon.NONE
                    }
                }
            }
        // Every "%s" is replaced with the amount string, so amount "$50" on a successful steps
        // screen gives "Your $50 is ready for pickup".
        val title =
            when (data.withdrawalStatus) {
                WithdrawalCompletionDomainStatus.SUCCESS ->
                    if (showSteps) {
                        "Your %s is ready for pickup"
                            .replace("%s", data.amount)
                    } else {
                        "%s is on the way"
                            .replace("%s", data.amount)
                    }
                WithdrawalCompletionDomainStatus.PENDING -> {
                    if (showSteps) {
                        "Your %s withdrawal request is being processed"
                            .replace("%s", data.amount)
                    } else {
                        "Your withdrawal is processing"
                    }
                }
                // Without steps, a failure uses the same title text as a pending withdrawal.
                WithdrawalCompletionDomainStatus.FAILURE -> {
                    if (showSteps) {
                        "Your %s withdrawal request wasn’t successful"
                            .replace("%s", data.amount)
                    } else {
                        "Your withdrawal is processing"
                    }
                }
            }

        val subTitle =
            when (data.withdrawalStatus) {
                // The pickup expiration text comes from the retail cash config at call time and is
                // inserted as given, so it must already read naturally after "the next".
                WithdrawalCompletionDomainStatus.SUCCESS ->
                    if (showSteps) {
                        "Your cash can be picked up from the venue you chose for the next %s. Otherwise, it will be returned to your withdrawable balance."
                            .replace("%s", domainWalletConfigAccess.cashAtRetailConfig.expirationTime)
                    } else {
                        "Track withdrawal progress in account transactions"
                    }
                WithdrawalCompletionDomainStatus.PENDING ->
                    if (showSteps) {
                        "We’ll keep you updated by email."
                    } else {
                        "Track withdrawal progress in account transactions"
                    }
                WithdrawalCompletionDomainStatus.FAILURE ->
                    if (showSteps) {
                        "The funds have been returned to your withdrawable balance. Check your email for more details."
                    } else {
                        "Track withdrawal progress in account transactions"
                    }
            }
        // The button does not depend on status, and it always carries the dismiss action.
        val primaryButton =
            ButtonTemplates().active("Done").withAction<WithdrawalStatusActionInput>(WithdrawalStatusActionInput.Dismiss)

        return WithdrawalStatusScreenData(
            icon = statusIcon,
            title = title,
            subtitle = subTitle,
            button = primaryButton,
            withdrawalSteps = steps,
        )
    }
}
