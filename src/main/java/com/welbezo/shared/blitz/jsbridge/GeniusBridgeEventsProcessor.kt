package com.welbezo.shared.blitz.jsbridge

interface GeniusBridgeEventsProcessor {
    /**
     * Called once per raw JSON message string received from the bridge.
     */
    operator fun invoke(payload: String)
}
