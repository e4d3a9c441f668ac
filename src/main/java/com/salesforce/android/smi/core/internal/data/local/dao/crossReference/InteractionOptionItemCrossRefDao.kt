/*
 * Room DAO that reads the item to interaction cross-reference table, one row by itemId or all
 * rows.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseItemWithInteractionsCrossRef

@Dao
internal abstract class InteractionOptionItemCrossRefDao : UpsertBaseDao<DatabaseItemWithInteractionsCrossRef>() {

    /**
     * Nullable result: null when no row carries this itemId, otherwise the first matching row.
     */
    @Query("SELECT * FROM DatabaseItemWithInteractionsCrossRef WHERE itemId = :itemId")
    abstract suspend fun read(itemId: Long): DatabaseItemWithInteractionsCrossRef?
    @Query("SELECT * FROM DatabaseItemWithInteractionsCrossRef")
    abstract suspend fun read(): List<DatabaseItemWithInteractionsCrossRef>
}
