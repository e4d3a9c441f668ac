/*
 * Lets callers subscribe to lightning bets layout changes through a callback.
 */
package com.welbezo.shared.blitz

interface LightningBetsLayoutAccess {
    fun listenForLayoutChanges(update: (LightningBetsLayout) -> Unit)
}
