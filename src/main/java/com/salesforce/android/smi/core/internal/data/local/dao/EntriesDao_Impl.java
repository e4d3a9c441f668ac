/*
 * Persists participant-change rows in the DatabaseEntries table through Room. The constructor
 * builds an insert, a delete and an update statement adapter, all over one shared RoomDatabase.
 * The insert, update and delete methods run those adapters as suspending calls, each inside its
 * own write transaction, so a failure leaves nothing half written. read is a blocking query that
 * maps every row with a matching entryId back into a DatabaseEntries object. The operation enum is
 * stored as its name text, and the two private converters must stay in step so that every value
 * written can be read back.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;


@SuppressWarnings({"unchecked", "deprecation"})
public final class EntriesDao_Impl extends EntriesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDatabaseEntries;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDatabaseEntries;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDatabaseEntries;

  public EntriesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseEntries = new EntityInsertionAdapter<DatabaseEntries>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE skips a row that breaks a constraint instead of failing, and the insert
        // methods then get -1 for it instead of a row id. nullif turns a unitId of 0 into NULL, so
        // unitId 0 stores NULL while unitId 7 stores 7.
        return "INSERT OR IGNORE INTO `DatabaseEntries` (`entryId`,`operation`,`displayName`,`unitId`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseEntries value) {
        // Bind positions must follow the column order above: entryId, operation, displayName,
        // unitId.
        statement.bindString(1, value.getEntryId());
        final String _tmp = __ParticipantChangedOperation_enumToString(value.getOperation());
        statement.bindString(2, _tmp);
        statement.bindString(3, value.getDisplayName());
        statement.bindLong(4, value.getUnitId());
      }
    };
    this.__deletionAdapterOfDatabaseEntries = new EntityDeletionOrUpdateAdapter<DatabaseEntries>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched only on unitId, so this removes whichever row holds the given object's
        // unitId, whatever its other fields say.
        return "DELETE FROM `DatabaseEntries` WHERE `unitId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseEntries value) {
        statement.bindLong(1, value.getUnitId());
      }
    };
    this.__updateAdapterOfDatabaseEntries = new EntityDeletionOrUpdateAdapter<DatabaseEntries>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in
        // update so the transaction rolls back.
        return "UPDATE OR ABORT `DatabaseEntries` SET `entryId` = ?,`operation` = ?,`displayName` = ?,`unitId` = ? WHERE `unitId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseEntries value) {
        statement.bindString(1, value.getEntryId());
        final String _tmp = __ParticipantChangedOperation_enumToString(value.getOperation());
        statement.bindString(2, _tmp);
        statement.bindString(3, value.getDisplayName());
        statement.bindLong(4, value.getUnitId());
        // The fifth placeholder is the WHERE key; binding the same unitId as the SET value lets an
        // update change every other column but never move the row to a new unitId.
        statement.bindLong(5, value.getUnitId());
      }
    };
  }

  @Override
  public Object delete(final DatabaseEntries obj, Continuation<? super Integer> $completion) {
    // The Object return and Continuation parameter are the suspend calling form, and true asks
    // Room to run the callable as a transaction; the Integer delivered is the number of rows
    // deleted, 0 if no row had that unitId.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _result = __deletionAdapterOfDatabaseEntries.handle(obj);
          // Success must be marked before endTransaction to commit; if handle throws, this line is
          // skipped and endTransaction rolls the work back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DatabaseEntries obj, Continuation<? super Long> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Gives the new row id, or -1 when OR IGNORE skipped the row.
          final Long _result = __insertionAdapterOfDatabaseEntries.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseEntries obj, Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of updated rows; 0 means no row had this unitId.
          final int _result = __updateAdapterOfDatabaseEntries.handle(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseEntries> obj,
      Continuation<? super List<Long>> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All elements go in, in order, within one transaction; the returned list has one id per
          // element in the same order, with -1 for each ignored one, and an empty input gives an
          // empty list.
          final List<Long> _result = __insertionAdapterOfDatabaseEntries.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<DatabaseEntries> read(final String entryId) {
    final String _sql = "SELECT * FROM DatabaseEntries WHERE entryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, entryId);
    // Throws if this thread is inside a suspending transaction, where this blocking query must not
    // run.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name, so SELECT * column order does not matter; a missing column
      // throws.
      final int _cursorIndexOfEntryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
      final int _cursorIndexOfOperation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfUnitId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final List<DatabaseEntries> _result = new ArrayList<DatabaseEntries>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DatabaseEntries _item;
        final String _tmpEntryId;
        _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
        final ParticipantChangedOperation _tmpOperation;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfOperation);
        // Stored operation text other than Add, Remove or Unknown throws here and fails the whole
        // read.
        _tmpOperation = __ParticipantChangedOperation_stringToEnum(_tmp);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final long _tmpUnitId;
        _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
        _item = new DatabaseEntries(_tmpEntryId,_tmpOperation,_tmpDisplayName,_tmpUnitId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query object released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  private String __ParticipantChangedOperation_enumToString(
      @NonNull final ParticipantChangedOperation _value) {
    // Stores the constant's own name, so Remove is written as "Remove"; stringToEnum below is the
    // exact inverse, and both must change together if the enum gains a value.
    switch (_value) {
      case Add: return "Add";
      case Remove: return "Remove";
      case Unknown: return "Unknown";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private ParticipantChangedOperation __ParticipantChangedOperation_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "Add": return ParticipantChangedOperation.Add;
      case "Remove": return ParticipantChangedOperation.Remove;
      case "Unknown": return ParticipantChangedOperation.Unknown;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Reports that no type converter classes are required.
    return Collections.emptyList();
  }
}
