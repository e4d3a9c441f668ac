/*
 * Shows a notification as a common notification box with 8 dp of bottom padding, and sends its
 * clicks to a NotificationBoxClickHandler built from the dismiss callback and the notification.
 * That handler is remembered across recompositions.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.sportsbook.android.betslip.ui.NotificationBoxClickHandler

class AnimatedNotificationBox(
    val notification: NotificationBoxViewData,
    val onDismiss: Function1<*, *>,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Bottom padding only; the other sides keep their defaults
        val modifier = Modifier.padding(bottom = 8.0f.dp)
        val onDismiss = this.onDismiss
        val notification = this.notification
        // onDismiss is typed Function1<*, *>, so it is cast to take Any? and return Unit. Because
        // generic types are erased, a mismatch would only show when the handler calls it.
        @Suppress("UNCHECKED_CAST")
        val onAction = remember(onDismiss, notification) {
            NotificationBoxClickHandler(onDismiss as Function1<Any?, Unit>, notification, 10)
        }
        CommonNotificationBoxComponent(
            this.notification,
            modifier,
            onClick = onAction,
        )
    }
}
