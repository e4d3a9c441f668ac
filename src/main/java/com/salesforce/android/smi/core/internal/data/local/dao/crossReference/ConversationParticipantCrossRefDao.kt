/*
 * Room DAO that reads the conversation to participant cross-reference table, either one row per
 * conversation or the whole table.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationParticipantCrossRef
import java.util.UUID

@Dao
internal abstract class ConversationParticipantCrossRefDao : UpsertBaseDao<DatabaseConversationParticipantCrossRef>() {
    /**
     * Binds conversationId to the identifier column; yields null when no row matches, else the
     * first matching row.
     */
    @Query("SELECT * FROM DatabaseConversationParticipantCrossRef WHERE identifier = :conversationId")
    abstract suspend fun read(conversationId: UUID): DatabaseConversationParticipantCrossRef?

    @Query("SELECT * FROM DatabaseConversationParticipantCrossRef")
    abstract suspend fun read(): List<DatabaseConversationParticipantCrossRef>
}
