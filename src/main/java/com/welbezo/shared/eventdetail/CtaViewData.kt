/*
 * Serializable view data for a call-to-action: a text message plus an optional background colour
 * held as a string.
 */
package com.welbezo.shared.eventdetail

import com.welbezo.shared.commonui.components.TextGroupViewData
import kotlinx.serialization.Serializable

@Serializable
data class CtaViewData(
    val message: TextGroupViewData,
    val backgroundColor: String?,
)
