/*
 * Posts a short warning notification asking the user to confirm removal of a withdrawal
 * restriction, but only when the limits use case says one should be shown. The use case is asked
 * again on every invoke. The notification carries the WithdrawalCancellationLimitsNavigate action,
 * so what happens on tap is decided wherever that action is handled.
 */
package com.welbezo.shared.withdrawalCancellationLimits

import com.welbezo.shared.limits.domain.usecase.WithdrawalCancellationLimitsNotificationUseCase
import com.welbezo.shared.notificationservice.domain.actions.NotificationData
import com.welbezo.shared.notificationservice.domain.actions.NotificationDataAction
import com.welbezo.shared.notificationservice.domain.actions.NotificationDuration
import com.welbezo.shared.notificationservice.domain.actions.NotificationLevel
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions

class DefaultSendWithdrawalCancellationLimitsNotificationProvider(
    private val sendWithdrawalCancellationLimitsNotificationUseCase: WithdrawalCancellationLimitsNotificationUseCase,
    private val notificationServiceDomainActions: NotificationServiceDomainActions,
) : SendWithdrawalCancellationLimitsNotificationProvider {
    override fun invoke() {
        // The use case's Boolean result is the only gate: when it returns false, nothing is sent
        // and invoke does nothing else.
        if (sendWithdrawalCancellationLimitsNotificationUseCase.invoke()) {
            notificationServiceDomainActions.sendNotification(
                NotificationData(
                    id = ID,
                    title = TITLE,
                    description = SUBTITLE,
                    level = NotificationLevel.WARNING,
                    action = NotificationDataAction.WithdrawalCancellationLimitsNavigate,
                    duration = NotificationDuration.SHORT,
                )
            )
        }
    }

    companion object {
        /**
         * Every notification this provider sends uses this same fixed id.
         */
        private const val ID = "cancel_withdrawal_notification"
        private const val TITLE = "Confirm withdrawal restriction removal"
        private const val SUBTITLE = "Tap to confirm the changes to your account"
    }
}
