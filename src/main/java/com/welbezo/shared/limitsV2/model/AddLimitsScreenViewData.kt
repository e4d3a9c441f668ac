/*
 * Gathers everything one add-limits screen shows: navigation, titles, the switching body content,
 * optional bottom text, the button and an error box.
 */
package com.welbezo.shared.limitsV2.model

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.limitsV2.AddLimitsInputActions

data class AddLimitsScreenViewData(
    val navigationButtonViewData: NavigationButtonViewData<AddLimitsInputActions>,
    val title: TextItemViewData,
    val subTitle: TextItemViewData,
    val content: AddLimitContent,
    val bottomText: TextItemViewData? = null,
    val button: ButtonWithAction<AddLimitsInputActions.AddLimit>?,
    val error: NotificationBoxViewData? = null
)
