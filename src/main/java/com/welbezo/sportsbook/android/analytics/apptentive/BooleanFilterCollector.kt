package com.welbezo.sportsbook.android.analytics.apptentive

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only Boolean values (PublisherFlow kind 1); every other value is dropped.
 */
class BooleanFilterCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Boolean) {
            downstream.emit(value)
        }
    }
}
