/*
 * A single-method functional interface, so a lambda can supply the notification-sending action.
 */
package com.welbezo.shared.withdrawalCancellationLimits

fun interface SendWithdrawalCancellationLimitsNotificationProvider {
    operator fun invoke()
}
