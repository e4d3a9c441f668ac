/*
 * Room DAO that reads the conversation entry to participant cross-reference table, by entry or
 * whole.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationEntryParticipantCrossRef

@Dao
internal abstract class ConversationEntryParticipantCrossRefDao : UpsertBaseDao<DatabaseConversationEntryParticipantCrossRef>() {

    /**
     * Matches on entryId; when several rows share it, Room maps only the first.
     */
    @Query("SELECT * FROM DatabaseConversationEntryParticipantCrossRef WHERE entryId = :entryId")
    abstract suspend fun read(entryId: String): DatabaseConversationEntryParticipantCrossRef

    /**
     * Returns every row unfiltered; an empty table yields an empty list.
     */
    @Query("SELECT * FROM DatabaseConversationEntryParticipantCrossRef")
    abstract suspend fun read(): List<DatabaseConversationEntryParticipantCrossRef>
}
