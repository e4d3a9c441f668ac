package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

/** Watches pointer gestures on this scope and hands them to a focus action bound to [focusManager]. */
internal suspend fun PointerInputScope.ClearFocusOnPointer(focusManager: FocusManager) {
    // Every tap clears focus (the focus action's tap mode, 5).
    detectTapGestures(onTap = { focusManager.clearFocus() })
}
