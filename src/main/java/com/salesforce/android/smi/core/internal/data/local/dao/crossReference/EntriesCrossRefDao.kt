/*
 * Room DAO that reads the entries to participant cross-reference table, keyed by integer unitId or
 * in full.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef

@Dao
internal abstract class EntriesCrossRefDao : UpsertBaseDao<DatabaseEntriesParticipantCrossRef>() {

    /**
     * Non-null return; with several rows for one unitId, Room maps only the first.
     */
    @Query("SELECT * FROM DatabaseEntriesParticipantCrossRef WHERE unitId = :unitId")
    abstract suspend fun read(unitId: Int): DatabaseEntriesParticipantCrossRef

    /**
     * Unfiltered; an empty table gives an empty list.
     */
    @Query("SELECT * FROM DatabaseEntriesParticipantCrossRef")
    abstract suspend fun read(): List<DatabaseEntriesParticipantCrossRef>
}
