/*
 * Holds the display state for a limit-editing screen: title texts, limit details, an initial
 * amount, two buttons that carry EditLimitsInputActions, and an optional alert and error.
 */
package com.welbezo.shared.limitsV2.model

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.model.CommonLimitDetailsItemViewData
import com.welbezo.shared.limits.model.InitialLimitAmountViewData
import com.welbezo.shared.limitsV2.EditLimitsInputActions

/**
 * Callers must pass alert even when it is null, while error defaults to null and can be left out;
 * being a data class, a new state can be derived with copy, such as copy(error = ...).
 */
data class EditLimitScreenViewDataV2(
    val title: TextItemViewData,
    val subTitle: TextItemViewData,
    val alert: TextItemViewData?,
    val limitsData: CommonLimitDetailsItemViewData,
    val initialLimit: InitialLimitAmountViewData,
    val actionButton: ButtonWithAction<EditLimitsInputActions>,
    val buttonWithAction: ButtonWithAction<EditLimitsInputActions>,
    val error: NotificationBoxViewData? = null
)
