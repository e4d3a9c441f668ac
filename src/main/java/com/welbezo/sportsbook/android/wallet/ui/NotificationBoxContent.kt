/*
 * Shows a notification box with bottom padding inside an animated visibility scope. A tap reports
 * its element, and only the close icon passes the box's view data to onDismiss, so the caller
 * decides how to hide it.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.ui.components.notifications.NotificationElements

@Composable
fun AnimatedVisibilityScope.NotificationBoxContent(
    viewData: NotificationBoxViewData,
    onDismiss: (NotificationBoxViewData) -> Unit
) {
    CommonNotificationBoxComponent(
        viewData = viewData,
        modifier = Modifier.padding(bottom = 8.dp),
        // Only the close icon dismisses; a tap on the content does nothing here.
        onClick = { element -> if (element == NotificationElements.CLOSE_ICON) onDismiss(viewData) }
    )
}
