/*
 * Describes a blocking sheet with a title, a subtitle, optional support text, two buttons and a
 * support action, all typed by T.
 */
package com.welbezo.shared.commonui.components

import kotlinx.serialization.Serializable

/**
 * Serializing this generic class needs a serializer for T.
 */
@Serializable
data class W2GBlockingSheetViewData<T>(
    val title: TextItemViewData,
    val subtitle: TextItemViewData,
    val customerSupport: TextGroupViewData?,
    val primaryButton: ButtonWithAction<T>,
    val secondaryButton: ButtonWithAction<T>,
    val customerSupportAction: T,
    val isDismissible: Boolean = false,
)
