/*
 * Stores and reads authorization tokens through Room, choosing rows by their isAuthenticated flag
 * rather than by the token strings. Each write method hands a callable to Room's coroutine runner.
 * That callable opens a transaction, runs one prepared adapter or shared statement, marks the
 * transaction successful and ends it, so a thrown error rolls the write back. The read binds the
 * flag up front and returns the first matching row or null. The adapters and the shared delete
 * statement are built once in the constructor and reused by every call.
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

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.AuthorizationLastEventIdUpdate;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AuthorizationTokenDao_Impl extends AuthorizationTokenDao {
  private final RoomDatabase db;

  /**
   * Inserts whole token rows; OR IGNORE leaves an existing conflicting row untouched instead of
   * failing.
   */
  private final EntityInsertionAdapter<DatabaseAuthorizationToken> insertionAdapter;

  /**
   * Deletes by flag only, so one call removes every row that shares the given token's
   * isAuthenticated value.
   */
  private final EntityDeletionOrUpdateAdapter<DatabaseAuthorizationToken> deletionAdapter;

  /**
   * Rewrites all four columns of the rows whose flag equals the passed token's flag.
   */
  private final EntityDeletionOrUpdateAdapter<DatabaseAuthorizationToken> updateAdapter;

  /**
   * Writes a new lastEventId to the rows matched by flag, leaving jwt and refreshToken as they
   * are.
   */
  private final EntityDeletionOrUpdateAdapter<AuthorizationLastEventIdUpdate> lastEventIdUpdateAdapter;

  /**
   * Removes the rows flagged 1; it is built once and borrowed for each call.
   */
  private final SharedSQLiteStatement deleteVerificationTokenStatement;

  public AuthorizationTokenDao_Impl(@NonNull final RoomDatabase database) {
    this.db = database;
    this.insertionAdapter = new EntityInsertionAdapter<DatabaseAuthorizationToken>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseAuthorizationToken` (`jwt`,`refreshToken`,`lastEventId`,`isAuthenticated`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseAuthorizationToken entity) {
        statement.bindString(1, entity.getJwt());
        statement.bindString(2, entity.getRefreshToken());
        statement.bindString(3, entity.getLastEventId());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        final int _tmp = entity.isAuthenticated() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DatabaseAuthorizationToken>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `DatabaseAuthorizationToken` WHERE `isAuthenticated` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseAuthorizationToken entity) {
        // The flag is the only bound value, so the token's strings play no part in choosing which
        // rows are deleted.
        final int _tmp = entity.isAuthenticated() ? 1 : 0;
        statement.bindLong(1, _tmp);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DatabaseAuthorizationToken>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `jwt` = ?,`refreshToken` = ?,`lastEventId` = ?,`isAuthenticated` = ? WHERE `isAuthenticated` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseAuthorizationToken entity) {
        statement.bindString(1, entity.getJwt());
        statement.bindString(2, entity.getRefreshToken());
        statement.bindString(3, entity.getLastEventId());
        // The same flag is bound both as the new value and as the WHERE match, so an update can
        // never move a row from one flag to the other. For example, a token with isAuthenticated
        // true changes only rows holding 1.
        final int _tmp = entity.isAuthenticated() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isAuthenticated() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
      }
    };
    this.lastEventIdUpdateAdapter = new EntityDeletionOrUpdateAdapter<AuthorizationLastEventIdUpdate>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `isAuthenticated` = ?,`lastEventId` = ? WHERE `isAuthenticated` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AuthorizationLastEventIdUpdate entity) {
        // Setting isAuthenticated to the value it is matched on leaves the flag unchanged, so in
        // effect only lastEventId is written.
        final int _tmp = entity.isAuthenticated() ? 1 : 0;
        statement.bindLong(1, _tmp);
        statement.bindString(2, entity.getLastEventId());
        final int _tmp_1 = entity.isAuthenticated() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
      }
    };
    this.deleteVerificationTokenStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM DatabaseAuthorizationToken WHERE isAuthenticated=1";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns no converters, because the boolean flag is converted by hand in the binders above.
    return Collections.emptyList();
  }

  @Override
  public Object insert(final DatabaseAuthorizationToken authorizationToken,
      final Continuation<? super Long> $completion) {
    return androidx.room.CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // When OR IGNORE skips a conflicting row, the returned id is -1 rather than a new row
          // id.
          final Long _result = insertionAdapter.insertAndReturnId(authorizationToken);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseAuthorizationToken> authorizationTokens,
      final Continuation<? super List<Long>> $completion) {
    return androidx.room.CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // Every token is inserted in the one transaction, and the ids come back in input order,
          // with -1 for each ignored row.
          final List<Long> _result = insertionAdapter.insertAndReturnIdsList(authorizationTokens);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseAuthorizationToken conversation,
      final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          // The result is the number of rows deleted; passing a token flagged false removes every
          // row flagged 0, whatever its jwt.
          final int _result = deletionAdapter.handle(conversation);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseAuthorizationToken authorizationToken,
      final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          // Returns the number of rows changed, which is 0 when no row holds the token's flag.
          final int _result = updateAdapter.handle(authorizationToken);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateLastEventId(final AuthorizationLastEventIdUpdate authorizationToken,
      final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          // A result of 0 means no stored token had that flag, so the event id was not recorded
          // anywhere.
          final int _result = lastEventIdUpdateAdapter.handle(authorizationToken);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUserVerificationToken(final Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is borrowed before the transaction begins and handed back in the outer
        // finally, so it returns to the shared pool even if the transaction throws.
        final SupportSQLiteStatement _stmt = deleteVerificationTokenStatement.acquire();
        try {
          db.beginTransaction();
          try {
            // runs the prepared DELETE statement
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          deleteVerificationTokenStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object read(final boolean isVerificationToken,
      final Continuation<? super DatabaseAuthorizationToken> $completion) {
    // SELECT * means the columns are found by name below rather than by position.
    final String _sql = "SELECT * FROM DatabaseAuthorizationToken WHERE isAuthenticated=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Passing true asks for the row flagged 1, and false for the row flagged 0.
    final int _tmp = isVerificationToken ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument makes this a plain read, not wrapped in a transaction.
    return androidx.room.CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<DatabaseAuthorizationToken>() {
      @Override
      public DatabaseAuthorizationToken call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false);
        try {
          final int _cursorIndexOfJwt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jwt");
          final int _cursorIndexOfRefreshToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfLastEventId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastEventId");
          final int _cursorIndexOfIsAuthenticated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthenticated");
          final DatabaseAuthorizationToken _result;
          // With no matching row the result is null, which the caller must handle.
          if (_cursor.moveToFirst()) {
            final String _tmpJwt;
            _tmpJwt = _cursor.getString(_cursorIndexOfJwt);
            final String _tmpRefreshToken;
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            final String _tmpLastEventId;
            _tmpLastEventId = _cursor.getString(_cursorIndexOfLastEventId);
            final boolean _tmpIsAuthenticated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAuthenticated);
            // Any nonzero stored value reads back as true.
            _tmpIsAuthenticated = _tmp_1 != 0;
            _result = new DatabaseAuthorizationToken(_tmpJwt, _tmpRefreshToken, _tmpLastEventId, _tmpIsAuthenticated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released inside the callable, after the query has run, because it was
          // acquired before the coroutine started.
          _statement.release();
        }
      }
    }, $completion);
  }
}
