/*
 * A flow collector that shows each notification box item as a banner after giving it a fresh id.
 */
package com.welbezo.sportsbook.android.composeable.banner

import com.welbezo.shared.commonui.components.notification.NotificationBoxAction
import com.welbezo.shared.notificationservice.NotificationItem
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import kotlinx.coroutines.flow.FlowCollector

class NotificationBannerCollector(
    val bannerHostState: BannerHostState,
    val isBannerAllowed: Boolean,
    val notificationClicked: (NotificationBoxAction) -> Unit
) : FlowCollector<NotificationItem> {

    override suspend fun emit(value: NotificationItem) {
        // Only box items are handled, and any other item subtype has no effect.
        when (value) {
            is NotificationItem.NotificationBox -> {
                // Ids come from the clock, so items emitted within the same millisecond share an
                // id.
                val data = value.viewData.copy(id = System.currentTimeMillis().toString())
                showBanner(bannerHostState, data, value.duration, isBannerAllowed, notificationClicked)
            }
        }
    }
}
