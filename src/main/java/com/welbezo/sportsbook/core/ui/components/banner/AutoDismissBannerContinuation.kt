/*
 * Dismisses the host's banner after duration milliseconds; if the coroutine is cancelled during
 * the delay, delay throws and the banner is never dismissed.
 */
package com.welbezo.sportsbook.core.ui.components.banner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.autoDismissBanner(
    duration: Long,
    hostState: BannerHostState
) {
    delay(duration)
    hostState.dismissBanner()
}
