/*
 * Clears keyboard focus whenever a tap is detected anywhere in the pointer input area that owns
 * this scope.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.ClearFocusOnTap(focusManager: FocusManager) {
    detectTapGestures(onTap = { focusManager.clearFocus() })
}
