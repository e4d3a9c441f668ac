package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Dao
import com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant

/**
 * Reads the active-participant view: the participants last added to each conversation.
 */
@Dao
internal abstract class ActiveParticipantDao {

    abstract fun read(): List<DatabaseActiveParticipant>
}
