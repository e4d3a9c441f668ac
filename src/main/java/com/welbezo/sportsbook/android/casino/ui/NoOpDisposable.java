/*
 * Disposal result whose dispose() does nothing, so ending the effect changes no state.
 */
package com.welbezo.sportsbook.android.casino.ui;

public final class NoOpDisposable implements androidx.compose.runtime.DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}
