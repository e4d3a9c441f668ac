/*
 * Callback for each mapped bridge event; the implementations shown here filter by type themselves.
 */
package com.welbezo.shared.blitz.jsbridge

interface GeniusBridgeEventConsumer {
    fun consume(event: GeniusBridgeEvent)
}
