/*
 * Plays a long-press haptic and then sets the caller-owned flag that the screen content reads to
 * show the quick game preference dialog.
 */
package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.CoroutineScope

internal class QuickGamePreferenceTrigger(
    private val haptics: HapticFeedback,
    private val showQuickGamePreferenceDialog: MutableState<Boolean>,
) {

    suspend operator fun invoke(context: CoroutineScope) {
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        showQuickGamePreferenceDialog.value = true
    }
}
