/*
 * Builds the sportsbook W-9 reminder banner and records taps on it, reading the current W-9 event
 * from the repository on every call. The notification method returns banner view data only when
 * the stored event needs a W-9, is for sportsbook and has a non-blank transaction id. Tapping that
 * banner navigates to the big win screen for the same transaction. The two tracking methods
 * forward to analytics: one checks the event first, the other sends fixed labels.
 */
package com.welbezo.shared.w9collection

import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxAction
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.w9collection.domain.analytics.W9Analytics
import com.welbezo.shared.w9collection.domain.repository.W9Repository
import org.koin.core.context.GlobalContext

public class BigWinService internal constructor(
    private val w9Repository: W9Repository,
    private val w9Analytics: W9Analytics,
) {

    internal companion object {

        // Resolves the service from the global Koin container
        fun get(): BigWinService = GlobalContext.get().get()
    }

    public fun getW9NotificationForSportsbook(): ColoredNotificationBoxViewData? {
        val event = w9Repository.getW9RequiredEvent()
        // All three checks must pass. A required sportsbook event whose id is null or blank gives
        // no banner, because the navigation path needs a real id.
        if (event.w9Required && event.isSportsbook && event.transactionId.isNotNullOrBlank()) {
            // The view data is built fresh on each call, with fixed colours and copy. It is not
            // dismissible and carries the transaction id into the navigation path, where orEmpty
            // only satisfies the type because the check above already excludes null.
            return ColoredNotificationBoxViewData(
                startColor = "#FFAB48",
                title = TextGroupViewData(
                    text =
                    TextItemViewData(
                        text = "Fill out a W-9 to get your pending payouts",
                        typography = Typography.P3,
                    ),
                    startIcon =
                    IconViewData.Local(
                        icon = CommonIcon.ORANGE_ALERT,
                        dimensions = IconDimensions(16.0),
                    ),
                    iconTextPadding = 8.0,
                ),
                backgroundColor = "#313131",
                isDismissible = false,
                action =
                ColoredNotificationBoxAction.Navigate(
                    path =
                    NavigationPath.BigWinScreen(
                        transactionId = event.transactionId.orEmpty(),
                    ),
                ),
            )
        } else {
            // Null means no banner whenever any of the three conditions fails.
            return null
        }
    }

    public fun trackW9NotificationTapped() {
        // Nothing is tracked unless the current event requires a W-9. The sportsbook flag comes
        // from a second repository read.
        if (w9Repository.getW9RequiredEvent().w9Required) {
            w9Analytics.trackW9NotificationTapped(
                isSportsbook = w9Repository.getW9RequiredEvent().isSportsbook,
            )
        }
    }

    /**
     * Unlike the notification tap, this logs every time. The error label repeats the banner title,
     * with fixed origin and destination screens.
     */
    public fun trackW9RequiredBannerTapped() {
        w9Analytics.trackW9RequiredLinkTapped(
            error = "Fill out a W-9 to get your pending payouts",
            from = "big_win_details",
            to = "my_bets",
        )
    }
}
