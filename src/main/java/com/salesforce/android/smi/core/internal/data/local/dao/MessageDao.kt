/*
 * Declares a Room DAO over DatabaseMessage on UpsertBaseDao, with a read by entry id returning one
 * row or null.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Dao
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage

@Dao
internal abstract class MessageDao : UpsertBaseDao<DatabaseMessage>() {

    abstract fun read(entryId: String): DatabaseMessage?
}
