/*
 * Suspends for five seconds, then hides an icon and resets the odds text color by writing to two
 * Compose states held by reference. If the coroutine is cancelled during the delay, neither state
 * changes.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits five seconds, then hides the icon and sets the odds color to [onBackgroundColor].
 */
class HideIconAfterDelay(
    private val onBackgroundColor: Long,
    private val showIconDelegate: MutableState<Boolean>,
    private val oddsColorDelegate: MutableState<Color>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The delay is in milliseconds and can be cancelled, so cancelling the surrounding scope
        // skips both writes below.
        delay(5000L)
        val colorBits = onBackgroundColor
        val showIcon = showIconDelegate
        val oddsColor = oddsColorDelegate
        showIcon.value = false
        // toULong keeps the bit pattern of the Long, which Color takes as its packed value. A
        // negative Long therefore still yields the same bits.
        oddsColor.value = Color(colorBits.toULong())
    }
}
