package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.compose.foundation.gestures.G2
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope
import com.welbezo.sportsbook.android.auth.screens.FocusKeyboardAction

/** Watches pointer gestures on this scope and hands them to a focus action bound to [focusManager]. */
internal suspend fun PointerInputScope.ClearFocusOnPointer(focusManager: FocusManager) {
    // Builds a new action bound to this focusManager on every call; the 5 picks its mode, and the
    // null is passed through as is.
    G2.d(this, null, FocusKeyboardAction(focusManager, 5))
}
