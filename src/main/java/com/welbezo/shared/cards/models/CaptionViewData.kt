/*
 * Serializable caption with a required id and action, where leading and trailing text default to
 * null, so either may be absent.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import kotlinx.serialization.Serializable

@Serializable
data class CaptionViewData(
    val id: String,
    val leadingText: TextGroupViewData? = null,
    val trailingText: TextGroupViewData? = null,
    val action: ScreenInputAction,
)
