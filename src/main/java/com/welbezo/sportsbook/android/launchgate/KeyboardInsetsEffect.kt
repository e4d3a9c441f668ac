package com.welbezo.sportsbook.android.launchgate

import android.view.View

import androidx.compose.runtime.q0
import androidx.core.view.L
import androidx.core.view.V

import kotlinx.coroutines.C

/**
 * Installs the window insets listener on [view] that updates [keyboardState].
 */
class KeyboardInsetsEffect(
    private val view: View,
    private val keyboardState: q0<Boolean>,
) : suspend (C) -> Unit {

    /**
     * Returns right after attaching the listener built around keyboardState. This call does not
     * wait or remove it.
     */
    override suspend fun invoke(scope: C) {
        val listener = androidx.media3.exoplayer.analytics.f(keyboardState, 17)
        V.a
        L.l(view, listener)
    }
}
