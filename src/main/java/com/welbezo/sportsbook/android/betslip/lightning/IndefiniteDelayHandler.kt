package com.welbezo.sportsbook.android.betslip.lightning

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.PlatformTextInputInterceptor
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession
import kotlinx.coroutines.awaitCancellation

/**
 * interceptStartInputMethod never returns normally and ends only when the caller is cancelled.
 */
@OptIn(ExperimentalComposeUiApi::class)
object IndefiniteDelayHandler : PlatformTextInputInterceptor {

    // Suspends until the calling coroutine is cancelled.
    override suspend fun interceptStartInputMethod(
        request: PlatformTextInputMethodRequest,
        nextHandler: PlatformTextInputSession
    ): Nothing = awaitCancellation()
}
