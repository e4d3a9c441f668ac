/*
 * Sits as the collector of the raw core event flow and narrows it by type, so the downstream entry
 * collector never sees other event kinds.
 */
package com.welbezo.sportsbook.android.support

import com.salesforce.android.smi.core.events.CoreEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes [CoreEvent.ConversationEvent.Entry] events downstream.
 */
internal class ConversationEntryFilter(
    private val downstream: FlowCollector<CoreEvent.ConversationEvent.Entry>
) : FlowCollector<CoreEvent> {
    override suspend fun emit(value: CoreEvent) {
        // Non-entry events are dropped without error, and the type check smart-casts the value so
        // the entry-typed downstream accepts it.
        if (value is CoreEvent.ConversationEvent.Entry) {
            downstream.emit(value)
        }
    }
}
