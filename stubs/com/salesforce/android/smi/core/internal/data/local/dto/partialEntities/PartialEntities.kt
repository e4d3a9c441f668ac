// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): partial rows its DAOs update.
package com.salesforce.android.smi.core.internal.data.local.dto.partialEntities

import java.util.UUID

data class AuthorizationLastEventIdUpdate(val isAuthenticated: Boolean, val lastEventId: String)

/** Moves a conversation's inbound high watermark to the entry the agent side last acknowledged. */
data class ConversationInboundHighWatermarkUpdate(val identifier: UUID, val inboundHighWatermarkEntryId: String)

/** Moves a conversation's outbound high watermark to the entry this side last acknowledged. */
data class ConversationOutboundHighWatermarkUpdate(val identifier: UUID, val outboundHighWatermarkEntryId: String)
