/*
 * Defines the closed set of actions a notification can trigger, so a when over
 * NotificationDataAction can cover every case with no else branch.
 */
package com.welbezo.shared.notificationservice.domain.actions

sealed class NotificationDataAction {
    /**
     * This is the only case that carries data, and as a data class its equality compares the
     * transaction id.
     */
    data class BigWinSportsbookNavigate(val transactionId: String) : NotificationDataAction()
    data object WithdrawalCancellationLimitsNavigate : NotificationDataAction()
    data object DepositLimitsNavigate : NotificationDataAction()
    data object BigWinCasinoNavigate : NotificationDataAction()
    data object LimitsNavigate : NotificationDataAction()
    data object Dismiss : NotificationDataAction()
    data object MyBetsNavigate : NotificationDataAction()
    data object None : NotificationDataAction()
}
