package com.welbezo.shared.core

import kotlinx.datetime.Clock

/**
 * Handles quick UI initiated events; an event within 600 ms of the previous one is dropped.
 */
internal object SingleEventHandler {

    public var now: Long = Clock.System.now().toEpochMilliseconds()

    private var lastEventMs: Long = 0L

    public fun processEvent(event: () -> Unit) {
        now = Clock.System.now().toEpochMilliseconds()
        if (now - lastEventMs >= 600L) {
            event.invoke()
        }
        // Updated even when an event is dropped: taps at 0, 500 and 1000 ms run only the first.
        lastEventMs = now
    }
}
