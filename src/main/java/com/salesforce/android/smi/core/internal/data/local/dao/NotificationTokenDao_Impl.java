/*
 * Stores and edits a device's push-notification registration in the `DatabaseNotificationToken`
 * table through Room, with each public method wrapped in a suspending call via
 * `CoroutinesRoom.execute`. Entity-based insert, update and delete match rows by the entity's
 * `id`. The no-argument delete, `read`, `updateStatus` and `updateCapabilityVersion` all hard-code
 * `id=1`, so they only ever act on the row stored under id 1. Writes run inside an explicit
 * transaction on the shared `__db`. The registration status is stored as text and converted by two
 * private helpers, so no Room type converters are needed.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;


@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationTokenDao_Impl extends NotificationTokenDao {
  // Every adapter, shared statement and query in this class is bound to this database, and every
  // write brackets its work in this database's transaction.
  private final RoomDatabase __db;

  // Because of OR IGNORE, inserting a token whose key already exists leaves the stored row
  // untouched, and `insertAndReturnId` then yields -1 instead of throwing.
  private final EntityInsertionAdapter __insertionAdapterOfDatabaseNotificationToken;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDatabaseNotificationToken;

  // Rewrites all columns of the row whose `id` matches the entity's `id`, and reports how many
  // rows changed.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDatabaseNotificationToken;

  // Each of these three reusable compiled statements targets only the row with id 1; callers must
  // pair each `acquire` with a `release`.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCapabilityVersion;

  public NotificationTokenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseNotificationToken = new EntityInsertionAdapter<DatabaseNotificationToken>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseNotificationToken` (`deviceId`,`deviceToken`,`appVersion`,`status`,`capabilitiesVersion`,`id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseNotificationToken entity) {
        // Bind positions 1 to 6 must follow the column order in the INSERT text, so a reordered or
        // added column needs both lists changed together.
        statement.bindString(1, entity.getDeviceId());
        statement.bindString(2, entity.getDeviceToken());
        // `appVersion` is the only column this adapter binds as SQL NULL when it is absent.
        if (entity.getAppVersion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAppVersion());
        }
        // The status goes in as the text name from the helper, for example `Registered` is stored
        // as "Registered", and `read` parses it back with the matching helper.
        statement.bindString(4, __DeviceRegistrationStatus_enumToString(entity.getStatus()));
        statement.bindString(5, entity.getCapabilitiesVersion());
        statement.bindLong(6, entity.getId());
      }
    };
    this.__deletionAdapterOfDatabaseNotificationToken = new EntityDeletionOrUpdateAdapter<DatabaseNotificationToken>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `DatabaseNotificationToken` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseNotificationToken entity) {
        // Only the `id` is bound, so the other fields of the passed token play no part in which
        // row is deleted.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfDatabaseNotificationToken = new EntityDeletionOrUpdateAdapter<DatabaseNotificationToken>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which rolls back the surrounding
        // transaction rather than skipping the row.
        return "UPDATE OR ABORT `DatabaseNotificationToken` SET `deviceId` = ?,`deviceToken` = ?,`appVersion` = ?,`status` = ?,`capabilitiesVersion` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseNotificationToken entity) {
        statement.bindString(1, entity.getDeviceId());
        statement.bindString(2, entity.getDeviceToken());
        if (entity.getAppVersion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAppVersion());
        }
        statement.bindString(4, __DeviceRegistrationStatus_enumToString(entity.getStatus()));
        statement.bindString(5, entity.getCapabilitiesVersion());
        // The id is bound twice: at position 6 it is written back into the SET list, and at
        // position 7 it selects the row in WHERE, so the update never moves a row to a new id.
        statement.bindLong(6, entity.getId());
        statement.bindLong(7, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id is fixed in the SQL and there is nothing to bind, so this statement can only ever
        // remove the row with id 1.
        final String _query = "DELETE FROM DatabaseNotificationToken WHERE id=1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only `status` is bound; the target row is fixed at id 1, so if that row is absent
        // nothing changes and the count is 0.
        final String _query = "UPDATE DatabaseNotificationToken SET status=? WHERE id=1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCapabilityVersion = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE DatabaseNotificationToken SET capabilitiesVersion=? WHERE id=1";
        return _query;
      }
    };
  }

  // Returns an empty list because the one non-primitive column, the status, is converted by the
  // private helpers below.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object delete(final DatabaseNotificationToken token,
      final Continuation<? super Integer> continuation) {
    // The `true` flag asks Room to run the callable in a transaction context; the explicit begin
    // and end inside it make sure the delete commits only when `handle` returns normally.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int result = __deletionAdapterOfDatabaseNotificationToken.handle(token);
          // This marks the transaction as successful only after the adapter has finished; if
          // `handle` throws, the flag is never set and `endTransaction` rolls back.
          __db.setTransactionSuccessful();
          return result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Resolves to the new row id, or -1 when OR IGNORE skipped the insert because the key already
  // exists.
  @Override
  public Object insert(final DatabaseNotificationToken token,
      final Continuation<? super Long> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long result = __insertionAdapterOfDatabaseNotificationToken.insertAndReturnId(token);
          __db.setTransactionSuccessful();
          return result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Resolves to the number of rows rewritten, which is 0 when no stored row has the token's `id`.
  @Override
  public Object update(final DatabaseNotificationToken token,
      final Continuation<? super Integer> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int result = __updateAdapterOfDatabaseNotificationToken.handle(token);
          __db.setTransactionSuccessful();
          return result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Resolves to 1 when a row with id 1 existed and was removed, otherwise 0.
  @Override
  public Object delete(final Continuation<? super Integer> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @NonNull
      public Integer call() throws Exception {
        // The statement is acquired before the transaction starts and released in the outer
        // finally, so it goes back to the shared slot even when execution or commit fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  // The whole list is inserted in one transaction, so either all of it commits or none of it does;
  // the returned ids follow list order, with -1 for each element skipped by OR IGNORE.
  @Override
  public Object insert(final List<? extends DatabaseNotificationToken> tokens,
      final Continuation<? super List<Long>> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> result = __insertionAdapterOfDatabaseNotificationToken.insertAndReturnIdsList(tokens);
          __db.setTransactionSuccessful();
          return result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Resolves to the row with id 1, or to null when that row does not exist.
  @Override
  public Object read(final Continuation<? super DatabaseNotificationToken> continuation) {
    final String _sql = "SELECT * FROM DatabaseNotificationToken WHERE id=1 LIMIT 1";
    // The query has no bind arguments, hence the count of 0; it is released together with the
    // cursor in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // `false` means no transaction is opened for this read-only query, and the cancellation signal
    // lets a cancelled coroutine stop the running query.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseNotificationToken>() {
      @Override
      public DatabaseNotificationToken call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
          // The column indices are looked up by name, so the column order of `SELECT *` does not
          // matter, but a missing column throws at this point.
          final int _cursorIndexOfDeviceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfDeviceToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfAppVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCapabilitiesVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "capabilitiesVersion");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final DatabaseNotificationToken _result;
          // `LIMIT 1` together with `moveToFirst` means at most one row is mapped, and an empty
          // cursor produces null instead of an exception.
          if (_cursor.moveToFirst()) {
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final String _tmpDeviceToken;
            _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
            final String _tmpAppVersion;
            // A NULL in `appVersion` is carried over as a Java null; the other string columns are
            // read directly.
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            final DeviceRegistrationStatus _tmpStatus;
            // A stored status text outside the two known names makes the helper throw
            // `IllegalArgumentException`, which fails the whole read.
            _tmpStatus = __DeviceRegistrationStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            final String _tmpCapabilitiesVersion;
            _tmpCapabilitiesVersion = _cursor.getString(_cursorIndexOfCapabilitiesVersion);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result = new DatabaseNotificationToken(_tmpDeviceId,_tmpDeviceToken,_tmpAppVersion,_tmpStatus,_tmpCapabilitiesVersion,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateStatus(final DeviceRegistrationStatus status,
      final Continuation<? super Integer> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        // The status is converted to its text name and bound before the transaction begins.
        _stmt.bindString(_argIndex, __DeviceRegistrationStatus_enumToString(status));
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateCapabilityVersion(final String version,
      final Continuation<? super Integer> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCapabilityVersion.acquire();
        int _argIndex = 1;
        // The version string is bound as given, with no conversion, and replaces
        // `capabilitiesVersion` in the row with id 1 only.
        _stmt.bindString(_argIndex, version);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateCapabilityVersion.release(_stmt);
        }
      }
    }, continuation);
  }

  // Maps each status constant to its exact text name, for example `Unregistered` becomes
  // "Unregistered"; any other constant hits the default branch and throws.
  private String __DeviceRegistrationStatus_enumToString(
      @NonNull final DeviceRegistrationStatus _value) {
    switch (_value) {
      case Unregistered: return "Unregistered";
      case Registered: return "Registered";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // This is the inverse of the helper above and matches exact, case-sensitive text only, so
  // "registered" in lower case throws instead of mapping to `Registered`.
  private DeviceRegistrationStatus __DeviceRegistrationStatus_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "Unregistered": return DeviceRegistrationStatus.Unregistered;
      case "Registered": return DeviceRegistrationStatus.Registered;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
