package com.welbezo.shared.blitz.jsbridge

import kotlinx.coroutines.flow.Flow

/**
 * Adds a collectable stream of LightningBetsExternalEvent on top of the GeniusBridgeEventConsumer contract.
 */
internal interface LightningInteractorGeniusBridgeConsumer: GeniusBridgeEventConsumer {
    val events: Flow<LightningBetsExternalEvent>
}
