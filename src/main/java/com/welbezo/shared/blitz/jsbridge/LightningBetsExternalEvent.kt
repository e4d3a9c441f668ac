/*
 * Two external commands: toggle visibility on or off, or set a new top, left, width and height.
 */
package com.welbezo.shared.blitz.jsbridge

sealed class LightningBetsExternalEvent {
    data class ToggleVisibility(val visible: Boolean) : LightningBetsExternalEvent()
    data class UpdateLayout(val top: Int, val left: Int, val width: Int, val height: Int) : LightningBetsExternalEvent()
}
