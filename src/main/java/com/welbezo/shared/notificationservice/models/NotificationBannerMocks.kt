/*
 * Holds one fixed sample Notification so callers can build a banner without live data.
 */
package com.welbezo.shared.notificationservice.models

object NotificationBannerMocks {
    /**
     * Reference the sample as NotificationBannerMocks.NotificationMock.notification.
     */
    object NotificationMock {
        /**
         * Sample banner: with chevron, geo-error action, white icon and text colours.
         */
        val notification =
            Notification(
                message = "This is a test",
                icon = NotificationIcon.EXCLAMATION,
                action = NotificationAction.ShowGeoError,
                showChevron = true,
                textColor = "#FFFFFF",
                iconColor = "#FFFFFF",
                backgroundColor = "#EC6257",
            )
    }
}
