/*
 * Clears wager input focus 800 ms later, unless the coroutine is cancelled during the delay.
 */
package com.welbezo.sportsbook.android.betslip.ui

import kotlinx.coroutines.delay

suspend fun WagerInputFocusDelayEffect(wagerInputFocusChange: (Boolean) -> Unit) {
    delay(800L)
    wagerInputFocusChange(false)
}
