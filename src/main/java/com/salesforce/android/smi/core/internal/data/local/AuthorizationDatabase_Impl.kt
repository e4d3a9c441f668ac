/*
 * Implements AuthorizationDatabase for Room: it builds the SQLite open helper, creates and
 * validates the single DatabaseAuthorizationToken table, sets up the invalidation tracker and
 * hands out one lazily built token DAO. When the file opens, RoomOpenHelper calls the delegate to
 * create tables on first run, run the migration hooks and check the found schema against the
 * expected columns, then calls onOpen. clearAllTables deletes every token row in a transaction,
 * then checkpoints and vacuums the file.
 */
package com.salesforce.android.smi.core.internal.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.RoomDatabase

import com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao
import com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao_Impl

@Suppress("DEPRECATION", "REMOVAL")
internal class AuthorizationDatabase_Impl : AuthorizationDatabase() {
    /**
     * Kotlin's lazy builds the DAO on the first authDao call and returns that same instance
     * afterwards, and it is synchronized by default.
     */
    private val _authorizationTokenDao: Lazy<AuthorizationTokenDao> = lazy {
        AuthorizationTokenDao_Impl(this)
    }

    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Delegate(1) sets schema version 1, matching DATABASE_VERSION, and the two strings after
        // the delegate are the identity hash and the legacy hash that Room compares with the
        // stored value on open.
        val _openCallback: SupportSQLiteOpenHelper.Callback =
            RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
                public override fun createAllTables(connection: SupportSQLiteDatabase) {
                    // The primary key is the boolean isAuthenticated column, so the table holds at
                    // most two rows, one with isAuthenticated 0 and one with 1, and a second row
                    // with the same flag conflicts with the first.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseAuthorizationToken` (`jwt` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `lastEventId` TEXT NOT NULL DEFAULT '0', `isAuthenticated` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`isAuthenticated`))")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // Writes the same identity hash given to RoomOpenHelper, so later opens find a
                    // matching schema identity.
                    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '011ff6707b1816ff75f2855ad308d145')")
                }

                public override fun dropAllTables(connection: SupportSQLiteDatabase) {
                    connection.execSQL("DROP TABLE IF EXISTS `DatabaseAuthorizationToken`")
                    val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                    if (_callbacks != null) {
                        for (_callback: RoomDatabase.Callback in _callbacks) {
                            // The callbacks take no action when tables are dropped.
                        }
                    }
                }

                public override fun onCreate(connection: SupportSQLiteDatabase) {
                    val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                    if (_callbacks != null) {
                        for (_callback: RoomDatabase.Callback in _callbacks) {
                            // The callbacks take no action on creation.
                        }
                    }
                }

                public override fun onOpen(connection: SupportSQLiteDatabase) {
                    mDatabase = connection
                    // Records the connection and starts the invalidation tracker before the
                    // registered callbacks run, so a callback that queries or observes finds
                    // tracking ready.
                    internalInitInvalidationTracker(connection)
                    val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                    if (_callbacks != null) {
                        for (_callback: RoomDatabase.Callback in _callbacks) {
                            _callback.onOpen(connection)
                        }
                    }
                }

                public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                    // Removes any FTS content-sync triggers before a migration runs; this schema
                    // declares no FTS tables, as the empty shadow-table map in
                    // createInvalidationTracker also shows.
                    androidx.room.util.dropFtsSyncTriggers(db)
                }

                public override fun onPostMigrate(db: SupportSQLiteDatabase) {
                }

                public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    // Builds the expected table shape, where each Column takes a name, type,
                    // not-null flag, primary-key position (0 meaning not in the key) and default;
                    // only isAuthenticated has position 1.
                    val _columnsDatabaseAuthorizationToken: HashMap<String, TableInfo.Column> = HashMap(4)
                    _columnsDatabaseAuthorizationToken.put("jwt", TableInfo.Column("jwt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDatabaseAuthorizationToken.put("refreshToken", TableInfo.Column("refreshToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDatabaseAuthorizationToken.put("lastEventId", TableInfo.Column("lastEventId", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY))
                    _columnsDatabaseAuthorizationToken.put("isAuthenticated", TableInfo.Column("isAuthenticated", "INTEGER", true, 1, "false", TableInfo.CREATED_FROM_ENTITY))
                    // No foreign keys and no indices.
                    val _infoDatabaseAuthorizationToken: TableInfo =
                        TableInfo("DatabaseAuthorizationToken", _columnsDatabaseAuthorizationToken,
                            HashSet(0), HashSet(0))
                    val _existingDatabaseAuthorizationToken: TableInfo =
                        TableInfo.read(db, "DatabaseAuthorizationToken")
                    // Any difference in columns, types, nullability or key positions between the
                    // expected and the on-disk table gives a failed result carrying both
                    // descriptions, which Room raises as an error during open.
                    if (!_infoDatabaseAuthorizationToken.equals(_existingDatabaseAuthorizationToken)) {
                        return RoomOpenHelper.ValidationResult(false, ("DatabaseAuthorizationToken(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken).\n"
                                + " Expected:\n" + _infoDatabaseAuthorizationToken + "\n" + " Found:\n"
                                + _existingDatabaseAuthorizationToken))
                    }
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            }, "011ff6707b1816ff75f2855ad308d145", "ebf4a29c7fa16934910b96b8c4b27ad2")
        // The two false arguments are useNoBackupDirectory and allowDataLossOnRecovery, and the
        // factory used next is the one set through openHelperFactory in AuthorizationDatabase.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
            SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        // Observers are told about changes to the one table, and both maps stay empty because
        // there are no FTS shadow tables or views.
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        val _viewTables: HashMap<String, MutableSet<String>> = HashMap(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables,
            "DatabaseAuthorizationToken")
    }

    public override fun clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed;
        // AuthorizationDatabase.clear moves the call to the IO dispatcher.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `DatabaseAuthorizationToken`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // These steps sit in finally, so they run even after a failed DELETE, and the
            // checkpoint copies the write-ahead log into the main file so VACUUM can shrink it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller still
            // holds an outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        // Maps the DAO to the converter classes its implementation reports, for Room to check
        // against the converters registered with the builder.
        _typeConvertersMap.put(AuthorizationTokenDao::class.java, AuthorizationTokenDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs or auto-migrations are declared, so both collections are empty.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList()
        return _autoMigrations
    }

    public override fun authDao(): AuthorizationTokenDao = _authorizationTokenDao.value
}
