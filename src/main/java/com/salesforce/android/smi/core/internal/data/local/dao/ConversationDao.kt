package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Dao
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationInboundHighWatermarkUpdate
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationOutboundHighWatermarkUpdate
import java.util.UUID

/**
 * The conversations of the core database, read with their participants, pre-chat fields, watermark entries and
 * active participants.
 */
@Dao
internal abstract class ConversationDao : UpsertBaseDao<DatabaseConversation>() {

    abstract suspend fun updatePartial(update: ConversationInboundHighWatermarkUpdate): Int

    abstract suspend fun updatePartial(update: ConversationOutboundHighWatermarkUpdate): Int

    abstract suspend fun delete(conversationId: UUID): Int

    abstract suspend fun delete(developerName: String): Int

    abstract suspend fun read(conversationId: UUID): DatabaseConversationWithRelated?

    /**
     * Up to [numConversations] conversations on one side of the cursor (the conversation and its timestamp),
     * ordered by last activity or by creation.
     */
    abstract suspend fun readList(
        numConversations: Int,
        cursorConversationId: UUID,
        cursorTimestamp: Long,
        mostRecentActivity: Boolean,
        pollForward: Boolean,
    ): List<DatabaseConversationWithRelated>
}
