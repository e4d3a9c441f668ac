package com.welbezo.sportsbook.android.launchgate

import android.view.View

import androidx.compose.runtime.MutableState
import androidx.core.view.ViewCompat

import kotlinx.coroutines.CoroutineScope

/**
 * Installs the window insets listener on [view] that updates [keyboardState].
 */
class KeyboardInsetsEffect(
    private val view: View,
    private val keyboardState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Returns right after attaching the listener built around keyboardState. This call does not
     * wait or remove it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The app's merged listener (branch 17) stores whether the IME is visible in keyboardState.
        val listener = androidx.media3.exoplayer.analytics.f(keyboardState, 17)
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    }
}
