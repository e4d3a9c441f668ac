package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Dao
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenu
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenuWithRelated

/**
 * Participant client menus; save replaces an existing menu with the same entry id.
 */
@Dao
internal abstract class ClientMenuDao : BaseDao<DatabaseParticipantMenu> {

    abstract suspend fun save(clientMenu: DatabaseParticipantMenu): Long

    abstract suspend fun save(clientMenu: List<DatabaseParticipantMenu>): List<Long>

    /**
     * Returns null when no menu has this entry id.
     */
    abstract fun read(entryId: String): DatabaseParticipantMenuWithRelated?
}
