/*
 * Shows the timeout screen's error, if there is one, as a notification box followed by 16.dp of
 * space. When error is null nothing is emitted at all, so no empty gap is left before any
 * following content.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.timeout.model.TimeoutScreenViewData
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent

class TimeoutScreenErrorContent(private val timeoutScreen: TimeoutScreenViewData.TimeoutScreen) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        timeoutScreen.error?.let {
            CommonNotificationBoxComponent(it)
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
