/*
 * Returns a coroutine block, fit for a launched effect, that requests focus on the given requester
 * only when autoFocus is true.
 */
package com.welbezo.sportsbook.android.kyc.ui.components

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal fun AutoFocusEffect(autoFocus: Boolean, focusRequester: FocusRequester): suspend CoroutineScope.() -> Unit = {
  if (autoFocus) {
    focusRequester.requestFocus()
  }
}
