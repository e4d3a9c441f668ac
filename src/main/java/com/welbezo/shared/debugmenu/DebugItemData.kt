/*
 * Models debug menu rows, each with a title and description; the only kind is a boolean toggle.
 */
package com.welbezo.shared.debugmenu

sealed class DebugItemData {
    abstract val title: String
    abstract val description: String

    data class BooleanDebugItemData(
        override val title: String,
        override val description: String,
        val value: Boolean,
        val onValueChanged: (Boolean) -> Unit
    ) : DebugItemData()

}
