/*
 * Stores and loads routing work results in the three-column DatabaseRoutingWorkResult table of a
 * Room database. The constructor builds an insert, a delete-by-id and an update-by-id adapter that
 * bind an entity's fields to their SQL. The suspending insert, delete and update methods each run
 * one adapter inside a write transaction through CoroutinesRoom, while read queries by id on the
 * calling thread. The RoutingWorkType field is stored as its constant name through a pair of
 * private switch methods used on write and on read.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;


@SuppressWarnings({"unchecked", "deprecation"})
public final class RoutingWorkResultDao_Impl extends RoutingWorkResultDao {
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that breaks a table constraint is skipped instead of raising
  // an error, and the insert reports -1 as its row id.
  private final EntityInsertionAdapter<DatabaseRoutingWorkResult> __insertionAdapterOfDatabaseRoutingWorkResult;

  private final EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult> __deletionAdapterOfDatabaseRoutingWorkResult;

  // Uses UPDATE OR ABORT, so a constraint conflict throws and rolls back the enclosing
  // transaction.
  private final EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult> __updateAdapterOfDatabaseRoutingWorkResult;

  public RoutingWorkResultDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseRoutingWorkResult = new EntityInsertionAdapter<DatabaseRoutingWorkResult>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseRoutingWorkResult` (`id`,`workType`,`parentEntryId`) VALUES (?,?,?)";
      }

      // Parameter positions must follow the column list id, workType, parentEntryId. The work type
      // is written by name, so RoutingWorkType.Closed is stored as "Closed".
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseRoutingWorkResult value) {
        statement.bindString(1, value.getId());
        final String _tmp = __RoutingWorkType_enumToString(value.getWorkType());
        statement.bindString(2, _tmp);
        statement.bindString(3, value.getParentEntryId());
      }
    };
    this.__deletionAdapterOfDatabaseRoutingWorkResult = new EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `DatabaseRoutingWorkResult` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseRoutingWorkResult value) {
        statement.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfDatabaseRoutingWorkResult = new EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseRoutingWorkResult` SET `id` = ?,`workType` = ?,`parentEntryId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseRoutingWorkResult value) {
        statement.bindString(1, value.getId());
        final String _tmp = __RoutingWorkType_enumToString(value.getWorkType());
        statement.bindString(2, _tmp);
        statement.bindString(3, value.getParentEntryId());
        // The fourth parameter is the WHERE id. Because it comes from the entity's own id, the row
        // with that id is matched and its id column keeps the same value.
        statement.bindString(4, value.getId());
      }
    };
  }

  @Override
  public Object insert(final DatabaseRoutingWorkResult obj,
      final Continuation<? super Long> $completion) {
    // Passing true for the transaction flag makes CoroutinesRoom run the callable on the
    // transaction executor and suspend the caller. setTransactionSuccessful commits the write, and
    // an exception from the adapter leaves the transaction unmarked so endTransaction rolls it
    // back.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id, or -1 when the insert was ignored.
          final Long _result = __insertionAdapterOfDatabaseRoutingWorkResult.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseRoutingWorkResult obj,
      final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the number of rows deleted by id: 0 when nothing matched, 1 when a row was
          // removed.
          final int _total = __deletionAdapterOfDatabaseRoutingWorkResult.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseRoutingWorkResult obj,
      final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the number of rows updated, which is 0 when no row has the entity's id.
          final int _total = __updateAdapterOfDatabaseRoutingWorkResult.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseRoutingWorkResult> obj,
      final Continuation<? super List<Long>> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted in one transaction and rolled back together on an
          // exception. The ids come back in list order, with -1 for each ignored element.
          final List<Long> _result = __insertionAdapterOfDatabaseRoutingWorkResult.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking lookup on the caller's thread that returns null when no row has the given id.
  @Override
  public DatabaseRoutingWorkResult read(final String id) {
    final String _sql = "SELECT * FROM DatabaseRoutingWorkResult WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Throws if called inside a suspending transaction, where this blocking query must not run.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name, so their order in SELECT * does not matter. A missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWorkType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "workType");
      final int _cursorIndexOfParentEntryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
      final DatabaseRoutingWorkResult _result;
      // Only the first row is read, and an empty cursor gives a null result.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final RoutingWorkType _tmpWorkType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfWorkType);
        _tmpWorkType = __RoutingWorkType_stringToEnum(_tmp);
        final String _tmpParentEntryId;
        _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
        _result = new DatabaseRoutingWorkResult(_tmpId,_tmpWorkType,_tmpParentEntryId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Releasing in finally returns the pooled statement even when the enum conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Each listed constant maps to its own name, and a value outside the switch throws instead of
  // being written.
  private String __RoutingWorkType_enumToString(@NonNull final RoutingWorkType _value) {
    switch (_value) {
      case Assigned: return "Assigned";
      case Accepted: return "Accepted";
      case Closed: return "Closed";
      case Declined: return "Declined";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Stored text must match a constant name exactly, including case, or the read throws
  // IllegalArgumentException.
  private RoutingWorkType __RoutingWorkType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Assigned": return RoutingWorkType.Assigned;
      case "Accepted": return RoutingWorkType.Accepted;
      case "Closed": return RoutingWorkType.Closed;
      case "Declined": return RoutingWorkType.Declined;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // No converter classes are needed, since the enum column is handled by the private switch
  // methods.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
