/*
 * Stores and loads routing-result rows in the DatabaseRoutingResult table of a Room database. The
 * constructor builds three statement adapters once. Each holds the SQL for insert, delete-by-id or
 * update-by-id and binds an entity's fields to it. The suspending insert, delete and update
 * methods each run one adapter inside a write transaction through CoroutinesRoom, while read
 * queries by id on the calling thread and rebuilds the entity from the cursor. The two enum fields
 * are stored as their constant names through private switch converters used on both paths, and the
 * optional wait-time value is split across two nullable columns.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;


@SuppressWarnings({"unchecked", "deprecation"})
public final class RoutingResultDao_Impl extends RoutingResultDao {
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that breaks a table constraint is skipped instead of raising
  // an error, and the insert then reports -1 as its row id.
  private final EntityInsertionAdapter<DatabaseRoutingResult> __insertionAdapterOfDatabaseRoutingResult;

  private final EntityDeletionOrUpdateAdapter<DatabaseRoutingResult> __deletionAdapterOfDatabaseRoutingResult;

  // Uses UPDATE OR ABORT, so a constraint conflict aborts the statement and throws, which rolls
  // back the surrounding transaction.
  private final EntityDeletionOrUpdateAdapter<DatabaseRoutingResult> __updateAdapterOfDatabaseRoutingResult;

  public RoutingResultDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseRoutingResult = new EntityInsertionAdapter<DatabaseRoutingResult>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseRoutingResult` (`id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Parameter positions 1 to 8 must follow the column order in createQuery. Enum fields are
      // bound by constant name, so RoutingType.Transfer is written as the text "Transfer".
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseRoutingResult value) {
        statement.bindString(1, value.getId());
        statement.bindString(2, value.getRecordId());
        final String _tmp = __RoutingFailureType_enumToString(value.getFailureType());
        statement.bindString(3, _tmp);
        final String _tmp_1 = __RoutingType_enumToString(value.getRoutingType());
        statement.bindString(4, _tmp_1);
        statement.bindString(5, value.getFailureReason());
        statement.bindString(6, value.getParentEntryId());
        // The nested wait-time object has no table of its own and is spread over columns 7 and 8.
        // A null object writes NULL to both columns, and read turns it back into null only when
        // both columns are NULL.
        final EstimatedWaitTime _tmpEstimatedWaitTime = value.getEstimatedWaitTime();
        if (_tmpEstimatedWaitTime != null) {
          final Integer _tmp_2;
          // A nullable Boolean is stored as an integer: true becomes 1, false becomes 0, and null
          // stays NULL, so "not known" remains distinct from false.
          if (_tmpEstimatedWaitTime.isEWTRequested() == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpEstimatedWaitTime.isEWTRequested() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            statement.bindNull(7);
          } else {
            statement.bindLong(7, _tmp_2);
          }
          if (_tmpEstimatedWaitTime.getEstimatedWaitTimeInSeconds() == null) {
            statement.bindNull(8);
          } else {
            // The Integer seconds value is widened to long for binding. For example, 90 is stored
            // as the integer 90, and a null value becomes NULL.
            statement.bindLong(8, _tmpEstimatedWaitTime.getEstimatedWaitTimeInSeconds());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
        }
      }
    };
    this.__deletionAdapterOfDatabaseRoutingResult = new EntityDeletionOrUpdateAdapter<DatabaseRoutingResult>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `DatabaseRoutingResult` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseRoutingResult value) {
        statement.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfDatabaseRoutingResult = new EntityDeletionOrUpdateAdapter<DatabaseRoutingResult>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The same eight columns are rewritten in the same order as the insert, plus a ninth
        // parameter for the WHERE clause.
        return "UPDATE OR ABORT `DatabaseRoutingResult` SET `id` = ?,`recordId` = ?,`failureType` = ?,`routingType` = ?,`failureReason` = ?,`parentEntryId` = ?,`isEWTRequested` = ?,`estimatedWaitTimeInSeconds` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseRoutingResult value) {
        statement.bindString(1, value.getId());
        statement.bindString(2, value.getRecordId());
        final String _tmp = __RoutingFailureType_enumToString(value.getFailureType());
        statement.bindString(3, _tmp);
        final String _tmp_1 = __RoutingType_enumToString(value.getRoutingType());
        statement.bindString(4, _tmp_1);
        statement.bindString(5, value.getFailureReason());
        statement.bindString(6, value.getParentEntryId());
        final EstimatedWaitTime _tmpEstimatedWaitTime = value.getEstimatedWaitTime();
        if (_tmpEstimatedWaitTime != null) {
          final Integer _tmp_2;
          if (_tmpEstimatedWaitTime.isEWTRequested() == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpEstimatedWaitTime.isEWTRequested() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            statement.bindNull(7);
          } else {
            statement.bindLong(7, _tmp_2);
          }
          if (_tmpEstimatedWaitTime.getEstimatedWaitTimeInSeconds() == null) {
            statement.bindNull(8);
          } else {
            statement.bindLong(8, _tmpEstimatedWaitTime.getEstimatedWaitTimeInSeconds());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
        }
        // The WHERE parameter also takes the entity's own id, so the row matched is the one with
        // that id and the id column is set to the value it already has.
        statement.bindString(9, value.getId());
      }
    };
  }

  @Override
  public Object insert(final DatabaseRoutingResult obj,
      final Continuation<? super Long> $completion) {
    // Passing true for the transaction flag makes CoroutinesRoom run the callable on the
    // database's transaction executor and suspend the caller until it finishes. The explicit begin
    // and setTransactionSuccessful calls commit the write, and if the adapter throws,
    // endTransaction in finally rolls it back.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id, or -1 when the insert was ignored.
          final Long _result = __insertionAdapterOfDatabaseRoutingResult.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseRoutingResult obj,
      final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the number of rows removed: 0 when no row has the entity's id, otherwise 1 for
          // the matching row.
          final int _total = __deletionAdapterOfDatabaseRoutingResult.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseRoutingResult obj,
      final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the number of rows changed, which is 0 when no stored row has the entity's id.
          final int _total = __updateAdapterOfDatabaseRoutingResult.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseRoutingResult> obj,
      final Continuation<? super List<Long>> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All elements are inserted in one transaction, so a thrown failure rolls back the whole
          // list. The result holds one row id per element in list order, with -1 for each ignored
          // element.
          final List<Long> _result = __insertionAdapterOfDatabaseRoutingResult.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking call that runs on the caller's thread and returns null when no row has the given id.
  @Override
  public DatabaseRoutingResult read(final String id) {
    final String _sql = "SELECT * FROM DatabaseRoutingResult WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Fails fast when called from inside a suspending transaction, where a blocking query on this
    // thread is not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
    try {
      // Columns are located by name rather than by position, so the column order of SELECT * does
      // not matter. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfFailureType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "failureType");
      final int _cursorIndexOfRoutingType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "routingType");
      final int _cursorIndexOfFailureReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "failureReason");
      final int _cursorIndexOfParentEntryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
      final int _cursorIndexOfIsEWTRequested = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isEWTRequested");
      final int _cursorIndexOfEstimatedWaitTimeInSeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedWaitTimeInSeconds");
      final DatabaseRoutingResult _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpRecordId;
        _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        final RoutingFailureType _tmpFailureType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFailureType);
        _tmpFailureType = __RoutingFailureType_stringToEnum(_tmp);
        final RoutingType _tmpRoutingType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfRoutingType);
        _tmpRoutingType = __RoutingType_stringToEnum(_tmp_1);
        final String _tmpFailureReason;
        _tmpFailureReason = _cursor.getString(_cursorIndexOfFailureReason);
        final String _tmpParentEntryId;
        _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
        final EstimatedWaitTime _tmpEstimatedWaitTime;
        // The wait-time object is rebuilt when either column holds a value. For example,
        // isEWTRequested = 1 with NULL seconds yields EstimatedWaitTime(true, null), while two
        // NULLs yield no object.
        if (_cursor.isNull(_cursorIndexOfIsEWTRequested) && _cursor.isNull(_cursorIndexOfEstimatedWaitTimeInSeconds)) {
          _tmpEstimatedWaitTime = null;
        } else {
          final Boolean _tmpIsEWTRequested;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsEWTRequested)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEWTRequested);
          }
          // Any non-zero stored integer reads back as true and 0 as false, so a stored 2 would
          // also become true.
          _tmpIsEWTRequested = _tmp_2 == null ? null : _tmp_2 != 0;
          final Integer _tmpEstimatedWaitTimeInSeconds;
          if (_cursor.isNull(_cursorIndexOfEstimatedWaitTimeInSeconds)) {
            _tmpEstimatedWaitTimeInSeconds = null;
          } else {
            _tmpEstimatedWaitTimeInSeconds = _cursor.getInt(_cursorIndexOfEstimatedWaitTimeInSeconds);
          }
          _tmpEstimatedWaitTime = new EstimatedWaitTime(_tmpIsEWTRequested,_tmpEstimatedWaitTimeInSeconds);
        }
        // The constructor takes its arguments in a different order from the columns: the wait time
        // comes before parentEntryId.
        _result = new DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpEstimatedWaitTime,_tmpParentEntryId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally also runs when an enum
      // conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Any constant not listed in the switch falls to default and throws, which makes a write fail
  // instead of storing unreadable text.
  private String __RoutingFailureType_enumToString(@NonNull final RoutingFailureType _value) {
    switch (_value) {
      case None: return "None";
      case Unknown: return "Unknown";
      case SubmissionError: return "SubmissionError";
      case RoutingError: return "RoutingError";
      case Cancelled: return "Cancelled";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __RoutingType_enumToString(@NonNull final RoutingType _value) {
    switch (_value) {
      case Initial: return "Initial";
      case Transfer: return "Transfer";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Matching is exact and case-sensitive, so stored text such as "cancelled" throws
  // IllegalArgumentException during read.
  private RoutingFailureType __RoutingFailureType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "None": return RoutingFailureType.None;
      case "Unknown": return RoutingFailureType.Unknown;
      case "SubmissionError": return RoutingFailureType.SubmissionError;
      case "RoutingError": return RoutingFailureType.RoutingError;
      case "Cancelled": return RoutingFailureType.Cancelled;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private RoutingType __RoutingType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Initial": return RoutingType.Initial;
      case "Transfer": return RoutingType.Transfer;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // The list is empty because the enum mapping is done by the private switch methods rather than
  // by converter classes.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
