/*
 * Room DAO for stored authorization tokens: saving comes from UpsertBaseDao, and this class adds a
 * read that picks either the verification token or the other kind, an update of a token's last
 * event id, and a delete.
 */
package com.salesforce.android.smi.core.internal.data.local.dao

import androidx.room.Dao
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.AuthorizationLastEventIdUpdate

@Dao
internal abstract class AuthorizationTokenDao : UpsertBaseDao<DatabaseAuthorizationToken>() {

    abstract suspend fun updateLastEventId(authorizationToken: AuthorizationLastEventIdUpdate): Int

    abstract suspend fun deleteUserVerificationToken()

    /**
     * Returns null when no token of this kind is stored.
     */
    abstract suspend fun read(isVerificationToken: Boolean): DatabaseAuthorizationToken?
}
