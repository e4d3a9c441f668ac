/*
 * Describes the content of a casino credit modal: header, title, description and play button.
 */
package com.welbezo.shared.casino.model

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import kotlinx.serialization.Serializable

/**
 * Only backgroundImage may be left out; it then defaults to null.
 */
@Serializable
data class CasinoCreditModalViewData(
    val backgroundImage: String? = null,
    val header: TextGroupViewData,
    val title: TextItemViewData,
    val description: TextItemViewData,
    val playButton: ButtonViewData,
)
