/*
 * Holds serializable display state for a colored notification box: optional title, description and
 * start color, plus background color, dismissibility and action.
 */
package com.welbezo.shared.commonui.components.notification

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input missing any key; a missing action
 * becomes ColoredNotificationBoxAction.None.
 */
@Serializable
data class ColoredNotificationBoxViewData(
    val id: String = "",
    val startColor: String? = null,
    val title: TextGroupViewData? = null,
    val description: TextItemViewData? = null,
    val backgroundColor: String = "#262626",
    val isDismissible: Boolean = false,
    val action: ColoredNotificationBoxAction = ColoredNotificationBoxAction.None
)
