package com.welbezo.sportsbook.android.bottomnav

import kotlinx.coroutines.delay

/**
 * Clears the screen list after the given delay.
 */
private class DelayedCacheClear(
    private val delayMillis: Long,
    private val screenList: MutableCollection<*>,
) {
    suspend operator fun invoke() {
        // The clear happens only after the full delay; cancelling during the wait skips it.
        delay(delayMillis)
        screenList.clear()
    }
}
