package com.welbezo.shared.commonui.components.notification

import com.welbezo.shared.commonui.components.TextItemViewData
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from serialized input; icon has none, so decoding normally
 * requires it.
 */
@Serializable
data class NotificationBoxViewData(
    val id: String = "",
    val title: String? = null,
    val htmlDescription: String? = "",
    val backgroundColor: String = "#000000",
    val isDismissible: Boolean = false,
    val action: NotificationBoxAction = NotificationBoxAction.None,
    val text: TextItemViewData? = null,
    val icon: NotificationIconViewData,
    val markdownDescription: String? = "",
    val borderRadius: Double = 6.0,
)
