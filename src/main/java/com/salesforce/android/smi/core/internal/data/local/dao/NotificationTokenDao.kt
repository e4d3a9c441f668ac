/*
 * Room access to the stored notification token and its registration status and capabilities
 * version. Rows are saved through the inherited insert-then-update path, and the other calls act
 * on the whole table rather than on one keyed row.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken

@Dao
internal abstract class NotificationTokenDao : UpsertBaseDao<DatabaseNotificationToken>() {

    /**
     * There is no WHERE clause, so every row is changed. The returned count is 0 when no token is
     * stored.
     */
    @Query("UPDATE notification_token SET status = :status")
    abstract suspend fun updateStatus(status: DeviceRegistrationStatus): Int

    @Query("UPDATE notification_token SET capabilities_version = :capabilitiesVersion")
    abstract suspend fun updateCapabilityVersion(capabilitiesVersion: String): Int

    /**
     * Clears the table and returns how many rows were removed, or 0 if it was already empty.
     */
    @Query("DELETE FROM notification_token")
    abstract suspend fun delete(): Int

    /**
     * Returns null when no token has been stored.
     */
    @Query("SELECT * FROM notification_token")
    abstract suspend fun read(): DatabaseNotificationToken?
}
