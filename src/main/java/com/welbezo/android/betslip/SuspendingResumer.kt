package com.welbezo.android.betslip

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.PlatformTextInputInterceptor
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession
import kotlinx.coroutines.awaitCancellation

/**
 * One stateless instance serves all callers; interceptStartInputMethod never returns normally and ends only through
 * cancellation.
 */
@OptIn(ExperimentalComposeUiApi::class)
object SuspendingResumer : PlatformTextInputInterceptor {
    // Suspends until the calling coroutine is cancelled.
    override suspend fun interceptStartInputMethod(
        request: PlatformTextInputMethodRequest,
        nextHandler: PlatformTextInputSession
    ): Nothing {
        awaitCancellation()
    }
}
