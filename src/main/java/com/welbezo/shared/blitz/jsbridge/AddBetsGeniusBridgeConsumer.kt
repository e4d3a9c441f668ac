/*
 * Subtype of the consumer interface for add-bet handling; it declares no new members.
 */
package com.welbezo.shared.blitz.jsbridge

interface AddBetsGeniusBridgeConsumer : GeniusBridgeEventConsumer {
    override fun consume(event: GeniusBridgeEvent)
}
