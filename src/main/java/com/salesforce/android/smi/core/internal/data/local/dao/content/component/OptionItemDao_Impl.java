/*
 * Stores and loads DatabaseOptionItem rows in one SQLite table through Room, with each operation
 * exposed as a suspending call. Update and delete identify a row by the pair optionId and
 * parentId, while the single-row read filters by optionId alone. The constructor builds three
 * adapters over the shared RoomDatabase. Writes pass an entity to one of these adapters inside a
 * transaction, and reads map cursor rows back to entities. The format type is kept as text,
 * written with FormatTypeConverter.typeToString and read back with stringToType, so the two
 * directions must stay in step.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component;

import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;


/**
 * Implements the abstract DAO with a fixed SQL statement for each operation; only the adapters are
 * kept between calls.
 */
public final class OptionItemDao_Impl extends OptionItemDao {
    /**
     * Shared database for every adapter, query and write transaction.
     */
    private final RoomDatabase __db;
    /**
     * Reused INSERT OR IGNORE statement; all six columns come from the entity, including both
     * parts of the key.
     */
    private final EntityInsertionAdapter<DatabaseOptionItem> __insertionAdapterOfDatabaseOptionItem;
    /**
     * Deletes by the optionId and parentId pair, so an option with the same optionId under another
     * parent is left alone.
     */
    private final EntityDeletionOrUpdateAdapter<DatabaseOptionItem> __deletionAdapterOfDatabaseOptionItem;
    /**
     * Rewrites every column of the row that matches the entity's optionId and parentId.
     */
    private final EntityDeletionOrUpdateAdapter<DatabaseOptionItem> __updateAdapterOfDatabaseOptionItem;

    /**
     * Builds the three adapters once so their statements can be reused across calls.
     */
    public OptionItemDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDatabaseOptionItem = new EntityInsertionAdapter<DatabaseOptionItem>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR IGNORE INTO `DatabaseOptionItem` (`optionId`,`title`,`type`,`sortId`,`optionValue`,`parentId`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final DatabaseOptionItem item) {
                statement.bindString(1, item.getOptionId());
                // title and optionValue are the nullable columns, so each gets an explicit NULL
                // binding when absent.
                if (item.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, item.getTitle());
                }
                // Stores the enum as text through the converter; the read side must apply
                // stringToType to the same column for the value to round-trip.
                statement.bindString(3, FormatTypeConverter.INSTANCE.typeToString(item.getType()));
                // sortId is bound as a long but read back with getInt, so it round-trips while it
                // fits in an int.
                statement.bindLong(4, item.getSortId());
                if (item.getOptionValue() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, item.getOptionValue());
                }
                statement.bindString(6, item.getParentId());
            }
        };
        this.__deletionAdapterOfDatabaseOptionItem = new EntityDeletionOrUpdateAdapter<DatabaseOptionItem>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `DatabaseOptionItem` WHERE `optionId` = ? AND `parentId` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final DatabaseOptionItem item) {
                statement.bindString(1, item.getOptionId());
                statement.bindString(2, item.getParentId());
            }
        };
        this.__updateAdapterOfDatabaseOptionItem = new EntityDeletionOrUpdateAdapter<DatabaseOptionItem>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR ABORT makes a constraint violation throw, which rolls back the enclosing
                // transaction in update.
                return "UPDATE OR ABORT `DatabaseOptionItem` SET `optionId` = ?,`title` = ?,`type` = ?,`sortId` = ?,`optionValue` = ?,`parentId` = ? WHERE `optionId` = ? AND `parentId` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final DatabaseOptionItem item) {
                statement.bindString(1, item.getOptionId());
                if (item.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, item.getTitle());
                }
                statement.bindString(3, FormatTypeConverter.INSTANCE.typeToString(item.getType()));
                statement.bindLong(4, item.getSortId());
                if (item.getOptionValue() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, item.getOptionValue());
                }
                statement.bindString(6, item.getParentId());
                // Slots 7 and 8 repeat optionId and parentId for the WHERE clause, so the row is
                // found by the entity's own key values and the key itself is left unchanged.
                statement.bindString(7, item.getOptionId());
                statement.bindString(8, item.getParentId());
            }
        };
    }

    /**
     * Resolves to the number of rows removed, or 0 when no row has this optionId and parentId.
     */
    @Override
    public Object delete(final DatabaseOptionItem item, final Continuation<? super Integer> p1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                // The change commits only if setTransactionSuccessful is reached; an exception
                // from the adapter skips it, and endTransaction then rolls back.
                __db.beginTransaction();
                try {
                    final int _result = __deletionAdapterOfDatabaseOptionItem.handle(item);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    /**
     * Resolves to the new row id, or to -1 if the row was ignored because of a conflict.
     */
    @Override
    public Object insert(final DatabaseOptionItem item, final Continuation<? super Long> p1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            @NonNull
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    final long _result = __insertionAdapterOfDatabaseOptionItem.insertAndReturnId(item);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    /**
     * Resolves to the count of changed rows; 0 means no row matched the key pair.
     */
    @Override
    public Object update(final DatabaseOptionItem item, final Continuation<? super Integer> p1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    final int _result = __updateAdapterOfDatabaseOptionItem.handle(item);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    /**
     * All items are inserted in one transaction, so an exception stores none of them; the ids come
     * back in the order of items, with -1 for each ignored row.
     */
    @Override
    public Object insert(final List<? extends DatabaseOptionItem> items,
            final Continuation<? super List<Long>> p1) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            @NonNull
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    final List<Long> _result = __insertionAdapterOfDatabaseOptionItem.insertAndReturnIdsList(items);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    /**
     * Filters on optionId alone, so if several parents hold the same optionId only the first row
     * the cursor returns is used, and no ORDER BY fixes which row that is. Resolves to null when
     * no row matches.
     */
    @Override
    public Object read(final String optionId, final Continuation<? super DatabaseOptionItem> p1) {
        final String _sql = "SELECT * FROM DatabaseOptionItem WHERE optionId = ?";
        // The statement is taken from Room's pool and bound before the query runs; it goes back to
        // the pool in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, optionId);
        // Allows the running query to be stopped when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseOptionItem>() {
            @Override
            @NonNull
            public DatabaseOptionItem call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Columns are found by name, and a missing column throws, so the mapping does
                    // not rely on the column order of SELECT *.
                    final int _cursorIndexOfOptionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSortId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
                    final int _cursorIndexOfOptionValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "optionValue");
                    final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final DatabaseOptionItem _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpOptionId;
                        _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final MessageFormat.FormatType _tmpType;
                        // Converts the stored text back into a FormatType; the result depends
                        // entirely on what typeToString wrote.
                        _tmpType = FormatTypeConverter.INSTANCE.stringToType(_cursor.getString(_cursorIndexOfType));
                        final int _tmpSortId;
                        _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
                        final String _tmpOptionValue;
                        if (_cursor.isNull(_cursorIndexOfOptionValue)) {
                            _tmpOptionValue = null;
                        } else {
                            _tmpOptionValue = _cursor.getString(_cursorIndexOfOptionValue);
                        }
                        final String _tmpParentId;
                        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        _result = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the statement released even if mapping throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, p1);
    }

    /**
     * Resolves to every option row across all parents, in cursor order; an empty table yields an
     * empty list.
     */
    @Override
    public Object readAll(final Continuation<? super List<DatabaseOptionItem>> p1) {
        final String _sql = "SELECT * FROM DatabaseOptionItem";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseOptionItem>>() {
            @Override
            @NonNull
            public List<DatabaseOptionItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfOptionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSortId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
                    final int _cursorIndexOfOptionValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "optionValue");
                    final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    // Sized to the row count up front, so adding the rows does not make the list
                    // grow.
                    final List<DatabaseOptionItem> _result = new ArrayList<DatabaseOptionItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DatabaseOptionItem _item;
                        final String _tmpOptionId;
                        _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final MessageFormat.FormatType _tmpType;
                        _tmpType = FormatTypeConverter.INSTANCE.stringToType(_cursor.getString(_cursorIndexOfType));
                        final int _tmpSortId;
                        _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
                        final String _tmpOptionValue;
                        if (_cursor.isNull(_cursorIndexOfOptionValue)) {
                            _tmpOptionValue = null;
                        } else {
                            _tmpOptionValue = _cursor.getString(_cursorIndexOfOptionValue);
                        }
                        final String _tmpParentId;
                        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        _item = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId);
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
     * Returns an empty list of converter classes; FormatTypeConverter is called directly through
     * its INSTANCE instead of being listed here.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
