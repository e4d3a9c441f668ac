package com.welbezo.shared.commonui.components.notification

import com.welbezo.shared.commonui.components.TextItemViewData
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from serialized input; title and iconData have none, so
 * decoding normally requires them.
 */
@Serializable
data class NotificationBoxViewData(
    val id: String = "",
    val title: String?,
    val htmlDescription: String? = "",
    val background: String = "#000000",
    val isDismissable: Boolean = false,
    val action: NotificationBoxAction = NotificationBoxAction.None,
    val descriptionText: TextItemViewData? = null,
    val iconData: NotificationIconViewData,
    val markdownDescription: String? = "",
    val borderRadius: Double = 6.0,
)
