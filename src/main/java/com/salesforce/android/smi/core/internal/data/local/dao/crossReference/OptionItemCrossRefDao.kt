/*
 * Room DAO that reads the option item cross-reference table, either by entryId or in full.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef

@Dao
internal abstract class OptionItemCrossRefDao : UpsertBaseDao<DatabaseOptionItemCrossRef>() {

    /**
     * Matches on entryId with a non-null return; if several rows match, only the first is mapped.
     */
    @Query("SELECT * FROM DatabaseOptionItemCrossRef WHERE entryId = :entryId")
    abstract suspend fun read(entryId: String): DatabaseOptionItemCrossRef

    @Query("SELECT * FROM DatabaseOptionItemCrossRef")
    abstract suspend fun read(): List<DatabaseOptionItemCrossRef>
}
