/*
 * Wraps one FocusManager in focus-changing callbacks for keyboard IME actions and tap gestures.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

// Keyboard and tap handlers that move or clear the current focus.
private class FocusKeyboardAction(private val focusManager: FocusManager) {
    val moveFocusDown: KeyboardActionScope.() -> Unit = {
        focusManager.moveFocus(FocusDirection.Down)
    }
    /**
     * force = true clears focus even when a focused component has captured it, unlike clearFocus
     * below.
     */
    val forceClearFocus: KeyboardActionScope.() -> Unit = {
        focusManager.clearFocus(force = true)
    }
    val clearFocus: KeyboardActionScope.() -> Unit = {
        focusManager.clearFocus()
    }
    /**
     * Takes an Offset so it matches tap-gesture callbacks. The tap position is ignored.
     */
    val clearFocusOnTap: (Offset) -> Unit = {
        focusManager.clearFocus()
    }
}
