/*
 * Turns the domain notification stream into UI notification boxes. Null emissions are dropped, and
 * each remaining notification is mapped field by field: its action becomes dismiss, no-op or
 * navigation behaviour, its level becomes an icon, and its duration becomes a display duration.
 * Background colour, text typography and icon size are fixed for every box. Because mapLatest is
 * used, a new emission cancels any mapping still running for the previous one, so collectors see
 * boxes only for the latest notifications.
 */
package com.welbezo.shared.notificationservice

import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.notification.NotificationBoxAction
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.notificationservice.domain.actions.NotificationDataAction
import com.welbezo.shared.notificationservice.domain.actions.NotificationDuration
import com.welbezo.shared.notificationservice.domain.actions.NotificationLevel
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest

class DefaultNotificationItemProvider(
    private val notificationServiceDomainActions: NotificationServiceDomainActions
) : NotificationItemProvider {

    override operator fun invoke(): Flow<NotificationItem.NotificationBox> {
        // Null emissions are filtered out first, so the mapping lambda always receives a non-null
        // notification.
        return notificationServiceDomainActions.listenForNotifications().filterNotNull().mapLatest { notificationItem ->
            NotificationItem.NotificationBox(
                viewData = NotificationBoxViewData(
                    id = notificationItem.id,
                    title = notificationItem.title,
                    backgroundColor = "#262626",
                    action = when (notificationItem.action) {
                        // None produces a box with no tap behaviour, while Dismiss lets the user
                        // close it.
                        NotificationDataAction.None -> NotificationBoxAction.None
                        NotificationDataAction.Dismiss -> NotificationBoxAction.Dismissable
                        // The bets screen opens on its settled tab, which is the only tab any of
                        // these actions selects.
                        NotificationDataAction.MyBetsNavigate -> NotificationBoxAction.Navigate(
                            NavigationPath.MyBets(
                                tab = "settled"
                            )
                        )
                        NotificationDataAction.LimitsNavigate -> NotificationBoxAction.Navigate(
                            NavigationPath.RGLimits
                        )
                        NotificationDataAction.DepositLimitsNavigate -> NotificationBoxAction.Navigate(
                            NavigationPath.RestrictDepositMethodsScreen
                        )
                        NotificationDataAction.WithdrawalCancellationLimitsNavigate -> NotificationBoxAction.Navigate(
                            NavigationPath.RestrictWithdrawalCancellationsScreen
                        )
                        is NotificationDataAction.BigWinSportsbookNavigate -> NotificationBoxAction.Navigate(
                            NavigationPath.BigWinScreen(
                                (notificationItem.action as NotificationDataAction.BigWinSportsbookNavigate).transactionId,
                                true
                            )
                        )
                        // The sportsbook variant just above is matched by type so it can read its
                        // transactionId. This casino variant is matched by equality and passes no
                        // transaction id, only the same true flag.
                        NotificationDataAction.BigWinCasinoNavigate -> NotificationBoxAction.Navigate(
                            NavigationPath.W9CollectionScreen(
                                true
                            )
                        )
                    },
                    text = TextItemViewData(
                        text = notificationItem.description,
                        typography = Typography.P3
                    ),
                    icon = NotificationIconViewData(
                        icon = when (notificationItem.level) {
                            // This is a when expression with no else branch, so adding a
                            // NotificationLevel value stops compilation until it is given an icon
                            // here. The action and duration mappings work the same way.
                            NotificationLevel.DANGER_WARNING -> CommonIcon.RED_WARNING
                            NotificationLevel.WARNING -> CommonIcon.ORANGE
                            NotificationLevel.ERROR -> CommonIcon.RED_ERROR
                            NotificationLevel.SUCCESS -> CommonIcon.GREEN
                            NotificationLevel.DEFAULT -> CommonIcon.BLUE
                            NotificationLevel.REFUND -> CommonIcon.REFUND
                            NotificationLevel.NONE -> CommonIcon.NONE
                        },
                        dimensions = IconDimensions(size = 16.0),
                    ),
                ),
                duration = when (notificationItem.duration) {
                    // Maps one to one by name, so an INDEFINITE domain notification stays on
                    // screen under the UI's indefinite rule.
                    NotificationDuration.SHORT -> NotificationItemDuration.SHORT
                    NotificationDuration.LONG -> NotificationItemDuration.LONG
                    NotificationDuration.INDEFINITE -> NotificationItemDuration.INDEFINITE
                }
            )
        }
    }
}
