/*
 * Declares a Room DAO for DatabaseUnknownEntry that adds nothing to what UpsertBaseDao declares.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Dao
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry

@Dao
internal abstract class UnknownEntryDao : UpsertBaseDao<DatabaseUnknownEntry>()
