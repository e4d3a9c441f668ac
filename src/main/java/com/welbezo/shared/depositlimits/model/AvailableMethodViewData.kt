/*
 * Describes one selectable deposit method: its id, icon, label and whether it is checked.
 */
package com.welbezo.shared.depositlimits.model

import com.welbezo.shared.commonui.components.TextItemViewData

data class AvailableMethodViewData(
    val id: String,
    val icon: DepositMethodIcon,
    val text: TextItemViewData,
    val checked: Boolean
)
