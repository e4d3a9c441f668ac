/*
 * Stores and loads DatabaseItemWithInteractions rows (parent entry id, title, optional subtitle,
 * image id, item id) in one SQLite table through Room, with each operation exposed as a suspending
 * call. The constructor builds three statement adapters over the one RoomDatabase. Insert, update
 * and delete hand an entity to the matching adapter inside a write transaction. The reads bind
 * their arguments, run a query and map each cursor row back into an entity. Update and delete find
 * rows by itemId, and rows can also be looked up by parentEntryId; each method returns either the
 * result or a coroutine suspension marker.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;


/**
 * Implements the abstract DAO by pairing each operation with a fixed SQL statement; apart from the
 * adapters nothing is kept between calls, so every read queries the database.
 */
public final class DatabaseItemWithInteractionsDao_Impl extends DatabaseItemWithInteractionsDao {
    /**
     * Database that every adapter and query runs against; it also provides the transactions that
     * wrap the writes.
     */
    private final RoomDatabase __db;
    /**
     * Reused INSERT OR IGNORE statement: a row that breaks a table constraint is skipped instead
     * of raising an error.
     */
    private final EntityInsertionAdapter<DatabaseItemWithInteractions> __insertionAdapterOfDatabaseItemWithInteractions;
    /**
     * Reused delete statement that matches rows by itemId only, so the other fields of the entity
     * passed in play no part.
     */
    private final EntityDeletionOrUpdateAdapter<DatabaseItemWithInteractions> __deletionAdapterOfDatabaseItemWithInteractions;
    /**
     * Reused update statement that rewrites every column of the row whose itemId equals the
     * entity's itemId.
     */
    private final EntityDeletionOrUpdateAdapter<DatabaseItemWithInteractions> __updateAdapterOfDatabaseItemWithInteractions;

    /**
     * Builds the three write adapters once so their statements can be reused across calls.
     */
    public DatabaseItemWithInteractionsDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDatabaseItemWithInteractions = new EntityInsertionAdapter<DatabaseItemWithInteractions>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif turns an itemId of 0 into NULL and leaves any other value as it is, e.g.
                // 0 binds NULL while 42 binds 42, so a zero id is never written as a literal key.
                return "INSERT OR IGNORE INTO `DatabaseItemWithInteractions` (`parentEntryId`,`title`,`subTitle`,`imageId`,`itemId`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final DatabaseItemWithInteractions entity) {
                statement.bindString(1, entity.getParentEntryId());
                statement.bindString(2, entity.getTitle());
                // subTitle is the only nullable column here, so it is the only field that gets an
                // explicit NULL binding; the other strings are bound directly.
                if (entity.getSubTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSubTitle());
                }
                statement.bindString(4, entity.getImageId());
                // Slot 5 is the argument of nullif in the query above, not a plain column
                // placeholder.
                statement.bindLong(5, entity.getItemId());
            }
        };
        this.__deletionAdapterOfDatabaseItemWithInteractions = new EntityDeletionOrUpdateAdapter<DatabaseItemWithInteractions>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `DatabaseItemWithInteractions` WHERE `itemId` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final DatabaseItemWithInteractions entity) {
                statement.bindLong(1, entity.getItemId());
            }
        };
        this.__updateAdapterOfDatabaseItemWithInteractions = new EntityDeletionOrUpdateAdapter<DatabaseItemWithInteractions>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR ABORT makes a constraint violation fail the statement and throw, which then
                // rolls back the surrounding transaction in update.
                return "UPDATE OR ABORT `DatabaseItemWithInteractions` SET `parentEntryId` = ?,`title` = ?,`subTitle` = ?,`imageId` = ?,`itemId` = ? WHERE `itemId` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final DatabaseItemWithInteractions entity) {
                statement.bindString(1, entity.getParentEntryId());
                statement.bindString(2, entity.getTitle());
                if (entity.getSubTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSubTitle());
                }
                statement.bindString(4, entity.getImageId());
                statement.bindLong(5, entity.getItemId());
                // The same itemId is bound twice: slot 5 sets the column and slot 6 selects the
                // row, so an update cannot move a row to a different itemId.
                statement.bindLong(6, entity.getItemId());
            }
        };
    }

    /**
     * Resolves to the number of rows removed: 1 when a row with that itemId existed, 0 otherwise.
     */
    @Override
    public Object delete(final DatabaseItemWithInteractions item,
            final Continuation<? super Integer> p1) {
        // The true flag marks the block as transactional work for Room's coroutine execution.
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                // The change is committed only if setTransactionSuccessful is reached; if the
                // adapter throws, endTransaction in the finally block rolls it back.
                __db.beginTransaction();
                try {
                    final int _result = __deletionAdapterOfDatabaseItemWithInteractions.handle(item);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    // Must run on every path, or the transaction would stay open.
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    /**
     * Resolves to the new row id, or -1 when the insert was ignored because the row conflicted.
     */
    @Override
    public Object insert(final DatabaseItemWithInteractions item,
            final Continuation<? super Long> p1) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            @NonNull
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    final long _result = __insertionAdapterOfDatabaseItemWithInteractions.insertAndReturnId(item);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    /**
     * Resolves to the count of changed rows; 0 means no row had the entity's itemId and nothing
     * was written.
     */
    @Override
    public Object update(final DatabaseItemWithInteractions item,
            final Continuation<? super Integer> p1) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    final int _result = __updateAdapterOfDatabaseItemWithInteractions.handle(item);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    /**
     * Inserts every item in one transaction, so an exception leaves none of them stored. The ids
     * come back in the order of items, with -1 for each ignored row, and an empty list yields an
     * empty result.
     */
    @Override
    public Object insert(final List<? extends DatabaseItemWithInteractions> items,
            final Continuation<? super List<Long>> p1) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            @NonNull
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    final List<Long> _result = __insertionAdapterOfDatabaseItemWithInteractions.insertAndReturnIdsList(items);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    /**
     * Looks up a row by itemId and resolves to it, or to null when no row matches.
     */
    @Override
    public Object read(final long itemId, final Continuation<? super DatabaseItemWithInteractions> p1) {
        final String _sql = "SELECT * FROM DatabaseItemWithInteractions WHERE itemId = ?";
        // The pooled statement is acquired and bound before the query runs; it is released in the
        // finally block below so it returns to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, itemId);
        // Lets the running query be interrupted when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false flag marks this as a read that runs without a transaction.
        return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseItemWithInteractions>() {
            @Override
            @NonNull
            public DatabaseItemWithInteractions call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Columns are located by name, so the mapping does not depend on the column
                    // order of SELECT *; a missing column throws instead of reading the wrong
                    // value.
                    final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
                    final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
                    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
                    final DatabaseItemWithInteractions _result;
                    // Only the first row is read; any further rows with the same itemId are
                    // ignored.
                    if (_cursor.moveToFirst()) {
                        final String _tmpParentEntryId;
                        _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpSubTitle;
                        // Keeps a NULL subTitle as null, matching how insert and update bind it.
                        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
                            _tmpSubTitle = null;
                        } else {
                            _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
                        }
                        final String _tmpImageId;
                        _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
                        final long _tmpItemId;
                        _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                        _result = new DatabaseItemWithInteractions(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the statement released even when mapping throws, so
                    // neither is left open.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, p1);
    }

    /**
     * Resolves to every row of the table in cursor order; an empty table gives an empty list, not
     * null.
     */
    @Override
    public Object readAll(final Continuation<? super List<DatabaseItemWithInteractions>> p1) {
        final String _sql = "SELECT * FROM DatabaseItemWithInteractions";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseItemWithInteractions>>() {
            @Override
            @NonNull
            public List<DatabaseItemWithInteractions> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
                    final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
                    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
                    // Pre-sizes the list to the row count, so adding the rows does not make it
                    // grow.
                    final List<DatabaseItemWithInteractions> _result = new ArrayList<DatabaseItemWithInteractions>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DatabaseItemWithInteractions _item;
                        final String _tmpParentEntryId;
                        _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpSubTitle;
                        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
                            _tmpSubTitle = null;
                        } else {
                            _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
                        }
                        final String _tmpImageId;
                        _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
                        final long _tmpItemId;
                        _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                        _item = new DatabaseItemWithInteractions(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, p1);
    }

    /**
     * Resolves to all items whose parentEntryId equals the argument, or to an empty list when none
     * match; the query has no ORDER BY, so the row order is not fixed.
     */
    @Override
    public Object read(final String parentEntryId, final Continuation<? super List<DatabaseItemWithInteractions>> p1) {
        final String _sql = "SELECT * FROM DatabaseItemWithInteractions WHERE parentEntryId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, parentEntryId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseItemWithInteractions>>() {
            @Override
            @NonNull
            public List<DatabaseItemWithInteractions> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
                    final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
                    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
                    final List<DatabaseItemWithInteractions> _result = new ArrayList<DatabaseItemWithInteractions>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DatabaseItemWithInteractions _item;
                        final String _tmpParentEntryId;
                        _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpSubTitle;
                        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
                            _tmpSubTitle = null;
                        } else {
                            _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
                        }
                        final String _tmpImageId;
                        _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
                        final long _tmpItemId;
                        _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
                        _item = new DatabaseItemWithInteractions(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, p1);
    }

    /**
     * Reports that this DAO needs no type converter classes, since its columns are bound as plain
     * strings and longs.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
