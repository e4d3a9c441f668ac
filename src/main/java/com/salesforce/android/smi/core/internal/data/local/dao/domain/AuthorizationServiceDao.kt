package com.salesforce.android.smi.core.internal.data.local.dao.domain

import com.salesforce.android.smi.core.internal.data.local.AuthorizationDatabase
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.AuthorizationLastEventIdUpdate
import com.salesforce.android.smi.core.internal.data.mapper.mapToAuth
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseAuth
import com.salesforce.android.smi.network.data.domain.auth.Auth
import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationDomainDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Bridges the network layer's auth storage to the local auth database.
 */
internal class AuthorizationServiceDao private constructor(
    private val coreDbInstance: CoreDatabase,
    private val authDbInstance: AuthorizationDatabase,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AuthorizationDomainDao {

    companion object {
        /**
         * Always uses the default IO dispatcher, because the constructor is private.
         */
        fun create(coreDbInstance: CoreDatabase, authDbInstance: AuthorizationDatabase) = AuthorizationServiceDao(
            coreDbInstance,
            authDbInstance
        )
    }

    /**
     * Serializes only the acquisition of the auth DAO, not the reads and writes made on it
     * afterwards.
     */
    private val mutex = Mutex()

    /**
     * Retrieves the authorization token.
     * @param id - The id of the stored token.
     */
    override suspend fun read(id: Boolean): Auth? =
        authDao().read(id)?.let {
            // Mapping runs only when a token is stored; otherwise the caller gets null.
            mapToAuth(it)
        }

    /**
     * Saves the authorization token.
     * @param auth - The authorization data or any changes.
     * @return True if the saved auth is authenticated.
     */
    override suspend fun save(auth: Auth): Boolean = authDao()
        .save(auth.mapToDatabaseAuth())
        .let { auth.isAuthenticated }

    /**
     * Returns the authorization token DAO, reading the core database's deployments first.
     */
    private suspend fun authDao(): AuthorizationTokenDao = mutex.withLock {
        // The deployment read and the DAO lookup both run on the IO dispatcher while the lock is
        // held.
        withContext(ioDispatcher) {
            // The result is discarded; only completion of this read is required before the auth
            // DAO is returned.
            coreDbInstance.deploymentDao().readAll()
            authDbInstance.authDao()
        }
    }

    /**
     * Delete the user verification token.
     */
    override suspend fun deleteUserVerificationToken() = authDao()
        .deleteUserVerificationToken()

    /**
     * Update the last event id.
     * @param id - The id of the stored token.
     * @param lastEventId - The last event id.
     */
    override suspend fun updateLastEventId(id: Boolean, lastEventId: String) = AuthorizationLastEventIdUpdate(id, lastEventId).let {
        // Writes only the last event id, through a partial-entity update keyed by the given id.
        authDao().updateLastEventId(it)
    }
}
