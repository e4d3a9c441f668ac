/*
 * Bundles an interactor, a bridge event processor and layout access; only layout is mutable, and
 * changing it changes equality and hash code.
 */
package com.welbezo.shared.blitz

import com.welbezo.shared.blitz.jsbridge.GeniusBridgeEventsProcessor

data class LightningBetslipInteractorAndBridge(
    val interactor: LightningBetsInteractor,
    val bridgeEventProcessor: GeniusBridgeEventsProcessor,
    val lightningBetsLayoutAccess: LightningBetsLayoutAccess,
    var layout: SpsLayout = SpsLayout(0, 0, 0, 0) // zero layout until one is set
)
