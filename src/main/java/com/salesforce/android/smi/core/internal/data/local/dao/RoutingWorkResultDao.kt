/*
 * Declares a Room DAO over DatabaseRoutingWorkResult on UpsertBaseDao, with a read by id returning
 * one row or null.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Dao
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult

@Dao
internal abstract class RoutingWorkResultDao : UpsertBaseDao<DatabaseRoutingWorkResult>() {

    abstract fun read(id: String): DatabaseRoutingWorkResult?
}
