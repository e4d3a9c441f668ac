/*
 * A toggle's title, description and on/off state; all three are required.
 */
package com.welbezo.shared.commonui.components.settings

data class SwitchViewData(
    val title: String,
    val description: String,
    val switchStatus: Boolean,
)
