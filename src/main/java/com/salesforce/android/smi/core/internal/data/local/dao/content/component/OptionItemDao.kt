/*
 * Room access to stored option items, read by option id or all at once, and saved through the
 * inherited insert-then-update path.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem

@Dao
internal abstract class OptionItemDao : UpsertBaseDao<DatabaseOptionItem>() {

    /**
     * In SQLite "==" means the same as "=". Returns null when there is no match.
     */
    @Query("SELECT * FROM option_item WHERE option_id == :optionId")
    abstract suspend fun read(optionId: String): DatabaseOptionItem?

    @Query("SELECT * FROM option_item")
    abstract suspend fun readAll(): List<DatabaseOptionItem>
}
