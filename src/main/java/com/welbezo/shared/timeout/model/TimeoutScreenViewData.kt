/*
 * Models the timeout screen as one of two states: an input form whose navigation and buttons carry
 * TimeoutInputActions, or a logging-out message.
 */
package com.welbezo.shared.timeout.model

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.core.commonui.CheckboxViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.timeout.TimeoutInputActions

/**
 * Sealed, so a `when` over these cases needs no else branch and must be revisited when a case is
 * added.
 */
sealed class TimeoutScreenViewData {
    /**
     * error defaults to null (no notification box), and a null limitsHistoryTextButton omits that
     * button.
     */
    data class TimeoutScreen(
        val navigationButtonViewData: NavigationButtonViewData<TimeoutInputActions>,
        val title: TextItemViewData,
        val subtitle: TextItemViewData,
        val input: InputFieldViewData,
        val checkbox: CheckboxViewData,
        val buttonViewData: ButtonWithAction<TimeoutInputActions>,
        val limitsHistoryTextButton: ButtonWithAction<TimeoutInputActions>?,
        val error: NotificationBoxViewData? = null
    ) : TimeoutScreenViewData()

    /**
     * subtitleHtml is a raw markup String, not TextItemViewData.
     */
    data class TimeoutLoggingOut(
        val title: TextItemViewData,
        val subtitleHtml: String,
        val footer: TextItemViewData
    ) : TimeoutScreenViewData()
}
