/*
 * Wires the notification service to a banner host inside a composable, and shows single banners.
 * Two effects keyed on the allowed flag run side by side: one collects service items into banners,
 * and the other dismisses the banner when the flag is false. Each change of the flag cancels and
 * restarts both effects. showBanner maps the item's action, icon and duration onto banner types,
 * waits for the banner's result, and forwards the action on a click.
 */
package com.welbezo.sportsbook.android.composeable.banner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.welbezo.shared.commonui.components.notification.NotificationBoxAction
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.notificationservice.NotificationBannerService
import com.welbezo.shared.notificationservice.NotificationItemDuration
import com.welbezo.shared.ui.components.banners.BannerActionStyle
import com.welbezo.shared.ui.components.banners.BannerDuration
import com.welbezo.shared.ui.components.banners.BannerIcon
import com.welbezo.shared.ui.components.banners.BannerResult
import com.welbezo.sportsbook.android.viewmodels.Use
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState

@Composable
internal fun NotificationBanner(
    bannerHostState: BannerHostState,
    isBannerAllowed: Boolean,
    notificationClicked: (NotificationBoxAction) -> Unit
) {
    // The service is resolved through its Koin SingleViewModel and handed in as receiver
    Use<NotificationBannerService> {
        // Restarting on a flag change cancels the old collection, so the collector is rebuilt with
        // the new flag.
        LaunchedEffect(isBannerAllowed) {
            CollectNotificationItems(this@Use, bannerHostState, isBannerAllowed, notificationClicked)(this)
        }
        LaunchedEffect(isBannerAllowed) {
            DismissBannerWhenDisallowed(isBannerAllowed, bannerHostState)(this)
        }
    }
}

internal suspend fun showBanner(
    bannerHostState: BannerHostState,
    data: NotificationBoxViewData,
    duration: NotificationItemDuration,
    isBannerAllowed: Boolean,
    notificationClicked: (NotificationBoxAction) -> Unit
) {
    // This runs before the allowed check, so it happens even when no banner is shown afterwards.
    bannerHostState.onResult(BannerResult.Dismissed("NotificationBannerService")) // consider as dismissed
    if (isBannerAllowed.not()) {
        return
    }
    val title = data.title.orEmpty()
    val subtitle = data.text?.text
    // Only Navigate gets the Open style, and every other action gets Close.
    val actionStyle = when (data.action) {
        NotificationBoxAction.Dismissable,
        NotificationBoxAction.None,
        is NotificationBoxAction.MaxWagerUpdateAction -> BannerActionStyle.Close
        is NotificationBoxAction.Navigate -> BannerActionStyle.Open
    }
    // Any icon not listed here falls back to Neutral, the same as NONE.
    val icon = when (data.icon.icon) {
        CommonIcon.GREEN -> BannerIcon.Success
        CommonIcon.ORANGE -> BannerIcon.Caution
        CommonIcon.RED, CommonIcon.RED_WARNING, CommonIcon.RED_ERROR -> BannerIcon.Error
        CommonIcon.BLUE -> BannerIcon.Positive
        CommonIcon.NONE -> BannerIcon.Neutral
        CommonIcon.REFUND -> BannerIcon.Refund
        else -> BannerIcon.Neutral
    }
    // There is no else branch, so a new duration value fails to compile until it is mapped here.
    val bannerDuration = when (duration) {
        NotificationItemDuration.SHORT -> BannerDuration.Short
        NotificationItemDuration.LONG -> BannerDuration.Long
        NotificationItemDuration.INDEFINITE -> BannerDuration.Indefinite
    }
    val result = bannerHostState.showBanner(
        title,
        subtitle,
        icon = icon,
        actionStyle = actionStyle,
        duration = bannerDuration,
        id = data.id
    )
    // Only a click passes the action on. For example, a clicked Navigate item forwards that
    // Navigate action, while any other result forwards nothing.
    if (result == BannerResult.Clicked) {
        notificationClicked(data.action)
    }
}
