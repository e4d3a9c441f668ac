/*
 * Room access to stored items with their interactions, read by item id, by parent entry, or all at
 * once. Saving uses the inherited path, which updates a row when its insert returns -1.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractions

@Dao
internal abstract class DatabaseItemWithInteractionsDao : UpsertBaseDao<DatabaseItemWithInteractions>() {

    /**
     * The overloads differ by parameter type: a Long item id gives at most one row, and a String
     * entry id gives a list.
     */
    @Query("SELECT * FROM dto_item WHERE item_id = :itemId")
    abstract suspend fun read(itemId: Long): DatabaseItemWithInteractions?

    @Query("SELECT * FROM dto_item WHERE entry_id = :parentEntryId")
    abstract suspend fun read(parentEntryId: String): List<DatabaseItemWithInteractions>

    /**
     * Ignores the entry and returns items of every entry.
     */
    @Query("SELECT * FROM dto_item")
    abstract suspend fun readAll(): List<DatabaseItemWithInteractions>
}
