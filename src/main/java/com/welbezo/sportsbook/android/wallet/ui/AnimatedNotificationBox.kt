package com.welbezo.sportsbook.android.wallet.ui

import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponentKt
import com.welbezo.sportsbook.android.betslip.ui.CallbackLambda

/**
 * Notification box shown inside an animated-visibility scope. The scope is not used here.
 */
class AnimatedNotificationBox(
    val notification: NotificationBoxViewData,
    val onDismiss: Function1<*, *>,
) : Function3<androidx.compose.animation.U, androidx.compose.runtime.o, Int, Unit> {
    override fun invoke(animatedVisibilityScope: androidx.compose.animation.U, composer: androidx.compose.runtime.o, changed: Int) {
        // Bottom padding only; the other sides keep their defaults
        val modifier = androidx.compose.foundation.layout.b.z(androidx.compose.ui.p.a, 0.0f, 0.0f, 0.0f, 8.0f, 7)
        val composerImpl = composer as androidx.compose.runtime.s
        composerImpl.W(1950154987)
        val onDismiss = this.onDismiss
        val dismissChanged = composerImpl.h(onDismiss)
        val notification = this.notification
        // Rebuilt when either onDismiss or notification changes, so the tap always pairs the
        // current callback with the current notification.
        val invalid = dismissChanged or composerImpl.j(notification)
        var action = composerImpl.M()
        if (invalid || action === androidx.compose.runtime.n.a) {
            action = CallbackLambda(onDismiss, notification, 10)
            composerImpl.g0(action)
        }
        val onAction = action as Function1<*, *>
        composerImpl.r(false)
        // Reads this.notification again, which is the same value captured by onAction above.
        CommonNotificationBoxComponentKt.CommonNotificationBoxComponent_3f6hBDE(
            this.notification,
            modifier,
            null,
            null,
            0L,
            onAction,
            null,
            composerImpl,
            48,
            92,
        )
    }
}
