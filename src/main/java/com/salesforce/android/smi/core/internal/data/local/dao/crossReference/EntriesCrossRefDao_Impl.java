/*
 * Stores and loads link rows in the DatabaseEntriesParticipantCrossRef table, each pairing a
 * numeric unitId with a subject string, through the Room database given to the constructor. The
 * constructor builds three statement adapters once, for insert, delete and update. Each write
 * method runs one adapter inside its own transaction on Room's coroutine executor, so an exception
 * rolls that write back. The two read methods instead acquire a pooled query, map cursor rows into
 * DatabaseEntriesParticipantCrossRef objects and release the query in a finally block. Every data
 * method suspends through its Continuation argument, and the methods share only the database and
 * the adapters.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference;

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

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;


public final class EntriesCrossRefDao_Impl extends EntriesCrossRefDao {
  /**
   * Database that every adapter, transaction and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor so that each insert call reuses the same SQL and binding logic.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDatabaseEntriesParticipantCrossRef;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDatabaseEntriesParticipantCrossRef;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDatabaseEntriesParticipantCrossRef;

  public EntriesCrossRefDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // With OR IGNORE, a row that breaks a constraint is skipped without an exception instead of
    // failing the transaction.
    this.__insertionAdapterOfDatabaseEntriesParticipantCrossRef = new EntityInsertionAdapter<DatabaseEntriesParticipantCrossRef>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseEntriesParticipantCrossRef` (`unitId`,`subject`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseEntriesParticipantCrossRef value) {
        // Binding indexes are 1-based and follow the column order in the SQL: unitId goes to the
        // first placeholder and subject to the second.
        statement.bindLong(1, value.getUnitId());
        statement.bindString(2, value.getSubject());
      }
    };
    this.__deletionAdapterOfDatabaseEntriesParticipantCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseEntriesParticipantCrossRef>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A row is deleted only when both unitId and subject match, so the same unitId paired with
        // another subject is kept.
        return "DELETE FROM `DatabaseEntriesParticipantCrossRef` WHERE `unitId` = ? AND `subject` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseEntriesParticipantCrossRef value) {
        statement.bindLong(1, value.getUnitId());
        statement.bindString(2, value.getSubject());
      }
    };
    this.__updateAdapterOfDatabaseEntriesParticipantCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseEntriesParticipantCrossRef>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both columns appear in SET and in WHERE, so the statement finds a row by the item's own
        // values and writes those same values back. OR ABORT makes a constraint violation throw,
        // which ends the surrounding transaction without committing.
        return "UPDATE OR ABORT `DatabaseEntriesParticipantCrossRef` SET `unitId` = ?,`subject` = ? WHERE `unitId` = ? AND `subject` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseEntriesParticipantCrossRef value) {
        // Placeholders 1 and 2 fill the SET clause and 3 and 4 fill the WHERE clause, all taken
        // from the same item.
        statement.bindLong(1, value.getUnitId());
        statement.bindString(2, value.getSubject());
        statement.bindLong(3, value.getUnitId());
        statement.bindString(4, value.getSubject());
      }
    };
  }

  /**
   * The true flag makes Room run the Callable on its transaction executor and resume the caller
   * with the result.
   */
  @Override
  public Object insert(final DatabaseEntriesParticipantCrossRef item,
      final Continuation<? super Long> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only when the adapter returns normally; otherwise
        // endTransaction in finally rolls the insert back.
        __db.beginTransaction();
        try {
          // Returns the new row id. SQLite reports -1 when OR IGNORE skipped the row.
          final Long _result = __insertionAdapterOfDatabaseEntriesParticipantCrossRef.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseEntriesParticipantCrossRef> items,
      final Continuation<? super List<Long>> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All items share one transaction, and the returned ids follow the order of the list. An
          // empty list returns an empty list.
          final List<Long> _result = __insertionAdapterOfDatabaseEntriesParticipantCrossRef.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseEntriesParticipantCrossRef item,
      final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted: 0 when no row matches both values.
          final int _total = __deletionAdapterOfDatabaseEntriesParticipantCrossRef.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseEntriesParticipantCrossRef item,
      final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The count is the number of rows matching both unitId and subject: 0 when the pair is
          // absent.
          final int _total = __updateAdapterOfDatabaseEntriesParticipantCrossRef.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs without a transaction (false flag) and resumes the caller with the first matching row, or
   * null.
   */
  @Override
  public Object read(final int unitId, final Continuation<? super DatabaseEntriesParticipantCrossRef> $completion) {
    // Reads the shared query pool; the value itself is not used.
    final TreeMap queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM DatabaseEntriesParticipantCrossRef WHERE unitId = ?";
    // Takes a statement with one argument slot from Room's shared pool. It must be released after
    // use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitId);
    // The signal lets cancelling the coroutine also cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseEntriesParticipantCrossRef>() {
      @Override
      @NonNull
      public DatabaseEntriesParticipantCrossRef call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Throws if the result set lacks the column, so a schema mismatch fails loudly instead
          // of reading a wrong index.
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final DatabaseEntriesParticipantCrossRef _result;
          // Only the first row is read. If several rows share this unitId, which one comes first
          // depends on SQLite, since the query has no ORDER BY.
          if (_cursor.moveToFirst()) {
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            _result = new DatabaseEntriesParticipantCrossRef(_tmpUnitId,_tmpSubject);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally returns the statement to the
          // pool even when mapping throws.
          _cursor.close();
            _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Loads every row of the table in the order SQLite returns it. An empty table yields an empty
   * list, not null.
   */
  @Override
  public Object read(
      final Continuation<? super List<DatabaseEntriesParticipantCrossRef>> $completion) {
    // Reads the shared query pool; the value itself is not used.
    final TreeMap queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM DatabaseEntriesParticipantCrossRef";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseEntriesParticipantCrossRef>>() {
      @Override
      @NonNull
      public List<DatabaseEntriesParticipantCrossRef> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          // The list is presized to the cursor's row count, so adding rows does not grow it.
          final List<DatabaseEntriesParticipantCrossRef> _result = new ArrayList<DatabaseEntriesParticipantCrossRef>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseEntriesParticipantCrossRef _item;
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            _item = new DatabaseEntriesParticipantCrossRef(_tmpUnitId,_tmpSubject);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
            _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * This DAO uses no type converters.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
