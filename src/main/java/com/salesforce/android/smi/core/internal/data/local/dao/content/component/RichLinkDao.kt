/*
 * Room access to stored rich links, found by image id or as all links of one entry. Saving uses
 * the inherited path, which updates a row when its insert returns -1.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink

@Dao
internal abstract class RichLinkDao : UpsertBaseDao<DatabaseRichLink>() {

    /**
     * Returns null when no link has this image id.
     */
    @Query("SELECT * FROM rich_link WHERE image_id = :imageId")
    abstract suspend fun read(imageId: String): DatabaseRichLink?

    @Query("SELECT * FROM rich_link WHERE entry_id = :parentEntryId")
    abstract suspend fun readAll(parentEntryId: String): List<DatabaseRichLink>
}
