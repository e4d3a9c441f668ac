/*
 * Lists the overlay keyboard rows in order, each holding its own buttons.
 */
package com.welbezo.shared.blitz

data class OverlayKeyboardViewData(
    val rows: List<OverlayKeyboardRow>
)
