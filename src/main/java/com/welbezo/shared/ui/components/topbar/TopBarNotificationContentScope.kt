/*
 * Shows a persistent notification banner at the top of a screen, plus a modal dialog when a tapped
 * banner asks for one. The scope holds a supplier of a StateFlow of banner state, and its
 * composable collects that flow to decide what to draw. Taps are first tracked through
 * NotificationBannerService. A dialog action is then kept in local state that drives
 * CommonModalComponent, and any other action goes to the caller's handler.
 */
package com.welbezo.shared.ui.components.topbar

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.notificationservice.NotificationBannerService
import com.welbezo.shared.notificationservice.models.Notification
import com.welbezo.shared.notificationservice.models.NotificationAction
import com.welbezo.shared.notificationservice.models.NotificationBanner
import com.welbezo.shared.ui.components.modal.CommonModalComponent
import com.welbezo.shared.ui.components.notifications.PersistentBannerCompactComponent
import kotlinx.coroutines.flow.StateFlow

/** Receiver scope exposing the [PersistentBannerNotifications] composable. */
class TopBarNotificationContentScope internal constructor(
    private val notifications: () -> StateFlow<NotificationBanner>,
) {

    /**
     * Renders the persistent banner notification when one targets [path]; with no banner only
     * the hidden-state layout is emitted.
     *
     * @param isVisible Whether the content is currently displayed.
     * @param bannerActions Handler for banner actions that do not open a dialog.
     * @param path The current navigation path, matched against the notification's target screens.
     */
    @Composable
    fun PersistentBannerNotifications(
        isVisible: Boolean,
        bannerActions: (NotificationAction) -> Unit,
        path: NavigationPath?,
    ) {
        // remember has no keys, so the supplier runs once when this composable enters composition,
        // and later recompositions keep collecting that same flow.
        val notificationFlow = remember { notifications() }
        val notificationBanner = notificationFlow.collectAsState()
        // Null means no dialog; both the click and the dismiss callbacks reset it to null, which
        // removes the modal on the next recomposition.
        var modalData by remember { mutableStateOf<ModalViewData?>(null) }

        modalData?.let {
            CommonModalComponent(
                modalViewData = it,
                onClick = { modalData = null },
                onDismissed = { modalData = null },
            )
        }

        // Keyed on bannerActions so a new caller handler yields a fresh lambda, while modalData
        // writes still go through the remembered state.
        val onNotificationTapped: (Notification) -> Unit = remember(bannerActions) {
            { notification: Notification ->
                NotificationBannerService.get().trackNotificationBannerTapped(notification)
                // Every tap is tracked before dispatch, whatever the action.
                when (val action = notification.action) {
                    is NotificationAction.ShowDialogMessage -> modalData = action.modalViewData
                    else -> bannerActions(action)
                }
            }
        }

        when (val bannerState = notificationBanner.value) {
            NotificationBanner.NoNotification ->
                if (!isVisible) {
                    // With no banner and hidden content, only the status-bar height is reserved.
                    Spacer(Modifier.statusBarsPadding())
                }

            is NotificationBanner.NotificationAvailable -> {
                val notification = bannerState.notification

                // Example: targets [A, B] with path A shows the banner; with path C, or with path
                // null when the list lacks null, it is hidden; a null list always shows it.
                val targetScreens = notification.targetScreens

                // A notification without target screens is shown everywhere.
                val shouldAddToLayout = (targetScreens?.contains(path) ?: false) || targetScreens == null

                // An untargeted banner emits nothing, not even the status-bar spacer.
                if (shouldAddToLayout) {
                    PersistentBannerCompactComponent(
                        modifier = Modifier,
                        notification = notification,
                        bannerActions = onNotificationTapped,
                    )
                }
            }
        }
    }
}
