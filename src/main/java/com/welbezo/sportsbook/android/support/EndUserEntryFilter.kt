package com.welbezo.sportsbook.android.support

import com.salesforce.android.smi.core.events.CoreEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters for entries with sender role EndUser or sender display name Guest only.
 */
internal class EndUserEntryFilter(private val downstream: FlowCollector<CoreEvent.ConversationEvent.Entry>): FlowCollector<CoreEvent.ConversationEvent.Entry> {
    override suspend fun emit(value: CoreEvent.ConversationEvent.Entry) {
        // Either match passes. Both comparisons are exact and case-sensitive, so "enduser" or
        // "guest" would be dropped.
        if (value.conversationEntry.sender.role == "EndUser"
            || value.conversationEntry.senderDisplayName == "Guest") {
            downstream.emit(value)
        }
    }
}
