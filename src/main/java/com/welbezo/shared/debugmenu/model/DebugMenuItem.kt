/*
 * Rows a debug menu can show: toggles with override and read-only flags, buttons, and text rows
 * whose contents may be null.
 */
package com.welbezo.shared.debugmenu.model

sealed class DebugMenuItem {
    /**
     * By default onToggle is None, so no action is attached.
     */
    data class DebugToggleItem(
        val id: String,
        val title: String,
        val subtitle: String?,
        val enabled: Boolean,
        val isOverridden: Boolean,
        val readOnly: Boolean,
        val onToggle: DebugActionType = DebugActionType.None,
    ) : DebugMenuItem()

    data class DebugButtonItem(
        val id: String,
        val title: String,
    ) : DebugMenuItem()

    data class DebugTextItem(
        val id: String,
        val title: String,
        val contents: String?,
    ) : DebugMenuItem()
}
