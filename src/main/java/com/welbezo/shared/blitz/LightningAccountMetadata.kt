/*
 * Overlay account data: either unavailable, or balances loaded as strings together with an input
 * action.
 */
package com.welbezo.shared.blitz

sealed class LightningAccountMetadata {
    data object Unavailable : LightningAccountMetadata()
    data class Loaded(
        val cashBalance: String,
        val fancashBalance: String,
        val action: LightningBetsInputAction,
    ) : LightningAccountMetadata()
}
