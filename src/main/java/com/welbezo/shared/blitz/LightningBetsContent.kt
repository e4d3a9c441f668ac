/*
 * Content is either available or unavailable bets, and each state wraps its own view data type.
 */
package com.welbezo.shared.blitz

sealed class LightningBetsContent {
    data class BetsAvailable(
        val viewData : LightningBetsAvailableViewData
    ) : LightningBetsContent()
    data class BetsUnavailable(
        val viewData : LightningBetsUnavailableViewData
    ) : LightningBetsContent()
}
