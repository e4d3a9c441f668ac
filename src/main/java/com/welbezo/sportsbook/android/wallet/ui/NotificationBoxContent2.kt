/*
 * Draws the shared notification box inside an animated visibility scope, with bottom padding and a
 * click handler built from the dismiss callback and the view data.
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

@Composable
fun AnimatedVisibilityScope.NotificationBoxContent2(viewData: NotificationBoxViewData, onDismiss: (Any?) -> Unit) {
  // Keying remember on onDismiss and viewData keeps one handler across recompositions and builds a
  // new one only when either key changes.
  CommonNotificationBoxComponent(
        viewData = viewData,
        modifier = Modifier.padding(bottom = 8.dp),
        onClick = remember(onDismiss, viewData) { NotificationBoxClickHandler(onDismiss, viewData, 10) })
}
