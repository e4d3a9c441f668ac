/*
 * One selectable interval row, holding its label, highlight state and the action it sends.
 */
package com.welbezo.shared.realitycheck

import com.welbezo.shared.commonui.components.TextItemViewData

data class NotificationTimeOption(
    val title: TextItemViewData,
    val selected: Boolean,
    val action: EditRealityCheckInputAction,
)
