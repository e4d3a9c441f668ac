/*
 * Serializable view data for a bottom drawer: a title, a description and exactly one button.
 */
package com.welbezo.shared.bottomdrawer

import com.welbezo.shared.commonui.components.ButtonViewData
import kotlinx.serialization.Serializable

@Serializable
data class BottomDrawerViewData(
    val title: String,
    val description: String,
    val button: ButtonViewData,
)
