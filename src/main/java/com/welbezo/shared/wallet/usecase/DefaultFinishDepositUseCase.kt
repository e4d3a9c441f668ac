/*
 * Wraps up a deposit flow once the cashier reports its completion status. For a successful or
 * pending deposit it records the deposit, shows a status notification, reloads saved methods when
 * needed and refreshes promo eligibility. The class keeps no state of its own: it reads the amount
 * and promos from the repository and hands every effect to the injected domain actions. One
 * platform-specific finish callback runs whatever the status.
 */
package com.welbezo.shared.wallet.usecase

import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus
import com.welbezo.shared.commonflags.domain.config.ldConfig.DomainCommonFlagsConfigAccess
import com.welbezo.shared.core.background
import com.welbezo.shared.core.isIos
import com.welbezo.shared.core.extensions.sanitizedAmount
import com.welbezo.shared.notificationservice.domain.actions.NotificationData
import com.welbezo.shared.notificationservice.domain.actions.NotificationDataAction
import com.welbezo.shared.notificationservice.domain.actions.NotificationDuration
import com.welbezo.shared.notificationservice.domain.actions.NotificationLevel
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.wallet.deposit.repository.DepositAmountViewDataRepository
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.model.WalletMethodType
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions

class DefaultFinishDepositUseCase(
    private val actions: WalletDomainActions,
    private val dataRepository: DepositAmountViewDataRepository,
    private val notificationDomainActions: NotificationServiceDomainActions,
    private val walletBalanceDomainActions: WalletBalanceDomainActions,
    private val configAccess: DomainCommonFlagsConfigAccess,
    private val offersDomainActions: OffersDomainActions
): FinishDepositUseCase {

    override fun invoke(
        status: DepositCompletionDomainStatus,
        finishDepositAction: () -> Unit,
        finishDepositActionIos: () -> Unit,
        isQuickDeposits: Boolean,
        paymentMethodId: String
    ) {
        // Only SUCCESS and PENDING lead to tracking, the notification, the method reload and the
        // promo refresh; any other status skips them all.
        val isCompletedOrPending = status == DepositCompletionDomainStatus.SUCCESS || status == DepositCompletionDomainStatus.PENDING
        if (isCompletedOrPending)
            // The sanitized amount is tracked, and the flag is true only for SUCCESS, so a pending
            // deposit is tracked with false.
            actions.trackDepositCompleted(dataRepository.depositAmount.sanitizedAmount, status == DepositCompletionDomainStatus.SUCCESS)
        
        when (isIos()) {
           // Exactly one callback runs: the iOS one on iOS, the other elsewhere. It runs after
           // tracking and before the notification is sent.
           true -> finishDepositActionIos()
           else -> finishDepositAction()
        }
        if (isCompletedOrPending) {
            notificationDomainActions.sendNotification(
                item = NotificationData(
                    id = "deposit_status",
                    title = when (status) {
                        // The else branches below cannot be reached, because this block runs only
                        // for SUCCESS or PENDING.
                        DepositCompletionDomainStatus.SUCCESS -> "Deposit Successful"
                        DepositCompletionDomainStatus.PENDING -> "Your payment is processing"
                        else -> ""
                    },
                    description = when (status) {
                        // The raw, unsanitized amount fills the placeholder, so an amount of
                        // "25.00" gives "25.00 has been deposited to your account".
                        DepositCompletionDomainStatus.SUCCESS -> "%s has been deposited to your account".replace("%s", dataRepository.depositAmount)
                        DepositCompletionDomainStatus.PENDING -> "Please check back in 12-24 hours."
                        else -> ""
                    },
                    level = when (status) {
                        DepositCompletionDomainStatus.SUCCESS -> NotificationLevel.DEFAULT
                        DepositCompletionDomainStatus.PENDING -> NotificationLevel.WARNING
                        else -> NotificationLevel.DEFAULT
                    },
                    action = NotificationDataAction.None,
                    duration = NotificationDuration.SHORT
                )
            )

            // The threshold retry happens only on non-iOS platforms.
            if (!isIos())
                actions.depositThresholdRetry()

            val savedDepositMethodIds = actions.getSavedDepositMethods().map { it.id }
            // An empty saved list always counts as not saved, so the reload below can run.
            val depositMethodAlreadySaved = savedDepositMethodIds.isNotEmpty() && savedDepositMethodIds.contains(paymentMethodId)

            // The reload runs only for a method that is not already saved and only when the quick
            // deposits flag is enabled.
            if (!depositMethodAlreadySaved && configAccess.quickDepositsConfig.enabled) {
                // Reload saved methods in the background so the new payment method shows up for quick deposits
                background {
                    actions.loadSavedDepositMethods(method = WalletMethodType.DEPOSIT)
                }
            }
        }
        if (isCompletedOrPending) {
            // Eligibility is refreshed only when the repository holds at least one deposit promo.
            if (dataRepository.allDepositPromos.isNotEmpty()) {
                offersDomainActions.refreshMetadataAndEligibility()
            }
        }

        // This runs for any status, so a failed quick deposit still retries the balance.
        if (isQuickDeposits) walletBalanceDomainActions.retry()
    }

}
