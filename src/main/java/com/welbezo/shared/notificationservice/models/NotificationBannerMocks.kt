package com.welbezo.shared.notificationservice.models

object NotificationBannerMocks {
    object NotificationMock {
        /**
         * Sample banner: actionable, geo-error action, white icon and action colours, empty
         * actions list.
         */
        val notification =
            Notification(
                message = "This is a test",
                icon = NotificationIcon.EXCLAMATION,
                action = NotificationAction.ShowGeoError,
                isActionable = true,
                actionColor = "#FFFFFF",
                iconColor = "#FFFFFF",
                backgroundColor = "#EC6257",
                actions = emptyList(),
            )
    }
}
