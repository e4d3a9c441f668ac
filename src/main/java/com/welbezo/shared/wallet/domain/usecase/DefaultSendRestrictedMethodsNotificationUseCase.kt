/*
 * Posts a short warning notification when the signed-in, verified user has deposit methods in the
 * AWAITING_ACTION state, and only while the deposit-method-limits flag is on. invoke checks the
 * flag, then the authenticated user, then the verification status, and returns silently at the
 * first check that fails. Only after all three pass does it fetch payment methods from the wallet
 * data source. A failed fetch produces nothing, because only the success branch is handled. Every
 * notification sent here uses the same fixed id.
 */
package com.welbezo.shared.wallet.domain.usecase

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.commonflags.domain.config.ldConfig.DomainCommonFlagsConfigAccess
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.notificationservice.domain.actions.NotificationData
import com.welbezo.shared.notificationservice.domain.actions.NotificationDataAction
import com.welbezo.shared.notificationservice.domain.actions.NotificationDuration
import com.welbezo.shared.notificationservice.domain.actions.NotificationLevel
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions
import com.welbezo.shared.wallet.domain.data.source.WalletDataSource
import com.welbezo.shared.wallet.domain.model.DepositRestrictionState

public class DefaultSendRestrictedMethodsNotificationUseCase(
    private val walletDataSource: WalletDataSource,
    private val notificationServiceDomainActions: NotificationServiceDomainActions,
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val commonFlagsConfigAccess: DomainCommonFlagsConfigAccess,
) : SendRestrictedMethodsNotificationUseCase {

    override suspend fun invoke() {
        // feature flag check
        if (!commonFlagsConfigAccess.depositMethodLimits) return
        val userData = authenticationDomainActions.authenticatedUser ?: return
        // A null registration status counts as unverified, and so does a null verification,
        // because the check compares against true.
        if (userData.kycRegStatus?.isVerified != true) return // user must be verified

        walletDataSource.getPaymentMethods().onSuccess {
            if (it.depositMethods.any { method -> method.state == DepositRestrictionState.AWAITING_ACTION }) {
                // The count only picks the title form: with 1 awaiting method TITLE is used as is,
                // and with 3 an "s" is appended to its last word.
                val numberOfRestrictedMethods = it.depositMethods.count { method -> method.state == DepositRestrictionState.AWAITING_ACTION }
                notificationServiceDomainActions.sendNotification(
                    item = NotificationData(
                        id = ID,
                        title = TITLE.plus(if (numberOfRestrictedMethods > 1) "s" else ""),
                        description = SUBTITLE,
                        level = NotificationLevel.WARNING,
                        action = NotificationDataAction.DepositLimitsNavigate,
                        duration = NotificationDuration.SHORT,
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Fixed id shared by every notification this use case sends.
         */
        private const val ID = "deposit_restriction"
        private const val TITLE = "You may now reinstate your previously restricted deposit method"
        private const val SUBTITLE = "Tap to review"
    }

}
