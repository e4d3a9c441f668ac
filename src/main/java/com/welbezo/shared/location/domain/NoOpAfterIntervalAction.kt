/*
 * Takes a collector and returns at once, emitting nothing.
 */
package com.welbezo.shared.location.domain

import kotlinx.coroutines.flow.FlowCollector

class NoOpAfterIntervalAction {
    suspend fun invoke(collector: FlowCollector<Any?>) { }
}
