/*
 * Persists chat participants in the `DatabaseParticipant` table through Room, exposing each
 * operation as a suspending call via `CoroutinesRoom.execute`. Entity-based delete and update, as
 * well as the lookup in `read`, identify a row by its `subject` text. The boolean `isLocal` is
 * stored as the integer 1 or 0, while `app`, `role` and `context` may be SQL NULL. Every write
 * runs in an explicit transaction on the shared `__db`, and `read` runs as a cancellable query
 * without a transaction.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;


@SuppressWarnings({"unchecked", "deprecation"})
public final class ParticipantDao_Impl extends ParticipantDao {
  // Shared by the three adapters and by the query built in `read`.
  private final RoomDatabase __db;

  // With OR IGNORE, inserting a participant whose key already exists keeps the stored row and
  // yields -1 from `insertAndReturnId`.
  private final EntityInsertionAdapter __insertionAdapterOfDatabaseParticipant;

  // Matches only on `subject`, so the other fields of the passed participant are ignored when
  // choosing the row to delete.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDatabaseParticipant;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDatabaseParticipant;

  public ParticipantDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseParticipant = new EntityInsertionAdapter<DatabaseParticipant>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseParticipant` (`subject`,`isLocal`,`app`,`role`,`context`,`displayName`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseParticipant entity) {
        // Bind positions follow the column list in the INSERT text; changing one without the other
        // would store values in the wrong columns.
        statement.bindString(1, entity.getSubject());
        final int _tmp;
        // SQLite has no boolean type, so `true` is stored as 1 and `false` as 0, and `read` treats
        // any non-zero value as true.
        _tmp = entity.isLocal() ? 1 : 0;
        statement.bindLong(2, _tmp);
        // Each of the three optional text columns is bound as SQL NULL when its getter returns
        // null.
        if (entity.getApp() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getApp());
        }
        if (entity.getRole() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRole());
        }
        if (entity.getContext() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContext());
        }
        statement.bindString(6, entity.getDisplayName());
      }
    };
    this.__deletionAdapterOfDatabaseParticipant = new EntityDeletionOrUpdateAdapter<DatabaseParticipant>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `DatabaseParticipant` WHERE `subject` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseParticipant entity) {
        statement.bindString(1, entity.getSubject());
      }
    };
    this.__updateAdapterOfDatabaseParticipant = new EntityDeletionOrUpdateAdapter<DatabaseParticipant>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception that rolls back the enclosing
        // transaction.
        return "UPDATE OR ABORT `DatabaseParticipant` SET `subject` = ?,`isLocal` = ?,`app` = ?,`role` = ?,`context` = ?,`displayName` = ? WHERE `subject` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseParticipant entity) {
        statement.bindString(1, entity.getSubject());
        final int _tmp;
        _tmp = entity.isLocal() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getApp() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getApp());
        }
        if (entity.getRole() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRole());
        }
        if (entity.getContext() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContext());
        }
        statement.bindString(6, entity.getDisplayName());
        // The subject is bound both in SET and in WHERE, so an update always rewrites the row it
        // found and never renames the participant's key.
        statement.bindString(7, entity.getSubject());
      }
    };
  }

  // Returns an empty list because every column maps to a string, a boolean stored as an integer,
  // or null, so no converter classes are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Resolves to the number of rows removed, which is 0 when no row has the given subject.
  @Override
  public Object delete(final DatabaseParticipant token,
      final Continuation<? super Integer> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @NonNull
      public Integer call() throws Exception {
        // The explicit transaction commits only when `handle` returns normally; if it throws,
        // `endTransaction` rolls back because the success flag was never set.
        __db.beginTransaction();
        try {
          int result = __deletionAdapterOfDatabaseParticipant.handle(token);
          __db.setTransactionSuccessful();
          return result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Resolves to the new row id, or -1 when a participant with the same key was already present.
  @Override
  public Object insert(final DatabaseParticipant token,
      final Continuation<? super Long> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long result = __insertionAdapterOfDatabaseParticipant.insertAndReturnId(token);
          __db.setTransactionSuccessful();
          return result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Resolves to the number of rows rewritten, which is 0 when no stored row has the participant's
  // subject.
  @Override
  public Object update(final DatabaseParticipant token,
      final Continuation<? super Integer> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int result = __updateAdapterOfDatabaseParticipant.handle(token);
          __db.setTransactionSuccessful();
          return result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts the whole list in one transaction, and the returned ids follow list order, with -1
  // marking each ignored element.
  @Override
  public Object insert(final List<? extends DatabaseParticipant> tokens,
      final Continuation<? super List<Long>> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> result = __insertionAdapterOfDatabaseParticipant.insertAndReturnIdsList(tokens);
          __db.setTransactionSuccessful();
          return result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Resolves to the participant with this subject, or to null when none is stored.
  @Override
  public Object read(final String subject,
      final Continuation<? super DatabaseParticipant> continuation) {
    final String _sql = "SELECT * FROM DatabaseParticipant WHERE subject = ?";
    // The query is built with one bind slot for the subject and is released together with the
    // cursor in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, subject);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // `false` means no transaction is opened for this query, and the cancellation signal lets a
    // cancelled coroutine stop it while it runs.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseParticipant>() {
      @Override
      public DatabaseParticipant call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfSubject = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfIsLocal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
          final int _cursorIndexOfApp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "app");
          final int _cursorIndexOfRole = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfContext = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "context");
          final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final DatabaseParticipant _result;
          // Only the first row is mapped; when no row matches, the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            final boolean _tmpIsLocal;
            final int _tmp;
            // An integer read back as 0 becomes `false`, and any other value, for example 1,
            // becomes `true`.
            _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
            _tmpIsLocal = _tmp != 0;
            final String _tmpApp;
            // NULL in `app`, `role` or `context` comes back as a Java null, while `subject` and
            // `displayName` are read directly.
            if (_cursor.isNull(_cursorIndexOfApp)) {
              _tmpApp = null;
            } else {
              _tmpApp = _cursor.getString(_cursorIndexOfApp);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final String _tmpContext;
            if (_cursor.isNull(_cursorIndexOfContext)) {
              _tmpContext = null;
            } else {
              _tmpContext = _cursor.getString(_cursorIndexOfContext);
            }
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            _result = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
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
}
