/*
 * Collects the notification service's item stream and passes every item to a
 * NotificationBannerCollector, which turns box items into banners on the shared host state.
 */
package com.welbezo.sportsbook.android.composeable.banner

import com.welbezo.shared.commonui.components.notification.NotificationBoxAction
import com.welbezo.shared.notificationservice.NotificationBannerService
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import kotlinx.coroutines.CoroutineScope

class CollectNotificationItems(
    private val service: NotificationBannerService,
    private val bannerHostState: BannerHostState,
    private val isBannerAllowed: Boolean,
    private val notificationClicked: (NotificationBoxAction) -> Unit
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // This suspends for as long as the stream runs, and cancelling the calling coroutine stops
        // collection.
        service.notificationItems.collect(NotificationBannerCollector(bannerHostState, isBannerAllowed, notificationClicked))
    }
}
