/*
 * Declares a Room DAO over DatabaseRoutingResult on UpsertBaseDao, with a read by id returning one
 * row or null.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Dao
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult

@Dao
internal abstract class RoutingResultDao : UpsertBaseDao<DatabaseRoutingResult>() {

    abstract fun read(id: String): DatabaseRoutingResult?
}
