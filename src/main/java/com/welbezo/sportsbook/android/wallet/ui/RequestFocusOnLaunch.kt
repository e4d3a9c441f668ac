/*
 * Requests focus at most once per true value of the shared focusOnLaunch flag. It clears the flag
 * before calling requestFocus, so later invocations do nothing until the flag is set to true
 * again.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

class RequestFocusOnLaunch(
    private val focusRequester: FocusRequester,
    private val focusOnLaunch: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (focusOnLaunch.value) {
            focusOnLaunch.value = false
            focusRequester.requestFocus()
        }
    }
}
