/*
 * A heading text paired with the interval rows it introduces.
 */
package com.welbezo.shared.realitycheck

import com.welbezo.shared.commonui.components.TextItemViewData

data class NotificationTimeOptions(
    val title: TextItemViewData,
    val options: List<NotificationTimeOption>,
)
