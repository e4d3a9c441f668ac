/*
 * Bundles what one limits screen shows: a title, group entries, limit rows with an optional
 * section title above them, and an optional history text button.
 */
package com.welbezo.shared.limitsV2.model

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.limitsV2.LimitsV2InputActions

/**
 * The error notification is null unless a caller passes one in.
 */
data class LimitScreenViewData(
    val title: TextItemViewData,
    val groups: List<LimitGroupViewDataV2>,
    val limitsSectionTitle: TextItemViewData?,
    val limits: List<LimitItemViewDataV2>,
    val limitsHistoryTextButton: ButtonWithAction<LimitsV2InputActions>?,
    val error: NotificationBoxViewData? = null
)
