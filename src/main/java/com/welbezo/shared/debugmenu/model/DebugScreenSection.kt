/*
 * A titled, ordered group of debug menu items within one debug screen.
 */
package com.welbezo.shared.debugmenu.model

data class DebugScreenSection(
    val title: String,
    val items: List<DebugMenuItem>
)
