/*
 * Room access to stored deployment rows, looked up one at a time by developer name or read in
 * full. Saving is inherited: each row is inserted, and is updated instead when the insert returns
 * -1.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment

@Dao
internal abstract class DeploymentDao : UpsertBaseDao<DatabaseDeployment>() {

    /**
     * Returns null when no row has the given developer name.
     */
    @Query("SELECT * FROM deployment WHERE developer_name = :developerName")
    abstract suspend fun read(developerName: String): DatabaseDeployment?

    @Query("SELECT * FROM deployment")
    abstract suspend fun readAll(): List<DatabaseDeployment>
}
