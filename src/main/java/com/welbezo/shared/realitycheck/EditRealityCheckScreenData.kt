/*
 * Carries the content of the reality-check interval edit screen, with its primary button bound to
 * an input action.
 */
package com.welbezo.shared.realitycheck

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData

/**
 * Both nullable fields default to null, and the Standard template fills only
 * limitsHistoryTextButton.
 */
data class EditRealityCheckScreenData(
    val title: String,
    val subtitle: String,
    val timeOptions: NotificationTimeOptions,
    val buttonWithAction: ButtonWithAction<EditRealityCheckInputAction>,
    val limitsHistoryTextButton: ButtonViewData? = null,
    val notificationBox: NotificationBoxViewData? = null,
)
