/*
 * Declares a Room DAO over DatabaseEntries on UpsertBaseDao, with a read by entry id that returns
 * a list.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Dao
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries

@Dao
internal abstract class EntriesDao : UpsertBaseDao<DatabaseEntries>() {

    abstract fun read(entryId: String): List<DatabaseEntries>
}
