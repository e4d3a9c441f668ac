// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): stored event payloads.
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType

data class DatabaseEntries(
    val entryId: String,
    val operation: ParticipantChangedOperation,
    val displayName: String,
    val unitId: Long
)

data class DatabaseParticipantMenu(val entryId: String)

data class DatabaseParticipantMenuWithRelated(
    val clientMenu: DatabaseParticipantMenu,
    val options: List<DatabaseOptionItem>
)

data class DatabaseRoutingResult(
    val id: String,
    val recordId: String,
    val failureType: RoutingFailureType,
    val routingType: RoutingType,
    val failureReason: String,
    val estimatedWaitTime: EstimatedWaitTime?,
    val parentEntryId: String
)

data class DatabaseRoutingWorkResult(val id: String, val workType: RoutingWorkType, val parentEntryId: String)

data class DatabaseUnknownEntry(val id: String, val parentEntryId: String)
