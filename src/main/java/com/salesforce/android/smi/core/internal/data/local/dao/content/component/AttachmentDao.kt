/*
 * Room access to stored attachments, found one at a time by file id or as all attachments of one
 * entry. Saving uses the inherited path, which updates a row when its insert returns -1.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment

@Dao
internal abstract class AttachmentDao : UpsertBaseDao<DatabaseAttachment>() {

    /**
     * Returns null when no attachment has this file id.
     */
    @Query("SELECT * FROM attachment WHERE file_id = :fileId")
    abstract suspend fun read(fileId: String): DatabaseAttachment?

    @Query("SELECT * FROM attachment WHERE entry_id = :parentEntryId")
    abstract suspend fun readAll(parentEntryId: String): List<DatabaseAttachment>
}
