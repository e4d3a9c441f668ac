package com.welbezo.shared.blitz.jsbridge

import kotlinx.coroutines.flow.Flow

/**
 * Adds a collectable stream of EventData on top of the GeniusBridgeEventConsumer contract.
 */
internal interface LightningInteractorGeniusBridgeConsumer: GeniusBridgeEventConsumer {
    val events: Flow<EventData>
}
