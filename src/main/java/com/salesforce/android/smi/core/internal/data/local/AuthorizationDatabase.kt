/*
 * Declares the Room database for authorization tokens, plus a companion that gives
 * DatabaseSingleton a builder lambda. The lambda uses the application context and the caller's
 * name and open-helper factory, and it drops data on a version downgrade.
 */
package com.salesforce.android.smi.core.internal.data.local

import androidx.room.Room
import androidx.room.RoomDatabase
import com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal abstract class AuthorizationDatabase : RoomDatabase() {
    abstract fun authDao(): AuthorizationTokenDao

    /**
     * Runs clearAllTables on the IO dispatcher, since Room rejects that call on the main thread,
     * and returns this database so callers can keep using the emptied instance.
     */
    suspend fun clear() = withContext(Dispatchers.IO) {
        clearAllTables()
        this@AuthorizationDatabase
    }

    companion object : DatabaseSingleton<AuthorizationDatabase>(
        databasePrefix = "auth",
        supplyDatabaseBuilder = { context, databaseName, factory ->
            val applicationContext = context.applicationContext
            val builder = Room.databaseBuilder(applicationContext, AuthorizationDatabase::class.java, databaseName)
            builder.openHelperFactory(factory)
            builder.fallbackToDestructiveMigrationOnDowngrade()
            builder.build()
        }
    ) {
        const val DATABASE_VERSION = 1
    }
}
