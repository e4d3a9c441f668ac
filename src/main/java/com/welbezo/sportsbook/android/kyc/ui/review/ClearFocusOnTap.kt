/*
 * Suspends while listening for taps in this pointer input scope, and passes each tap to a
 * FocusKeyboardAction built from the given focus manager.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope
import com.welbezo.sportsbook.android.auth.screens.FocusKeyboardAction

suspend fun PointerInputScope.ClearFocusOnTap(focusManager: FocusManager) = detectTapGestures(
    onTap = FocusKeyboardAction(focusManager, 4)
)
