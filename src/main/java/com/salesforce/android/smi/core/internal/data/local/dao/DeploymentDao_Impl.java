/*
 * Persists deployment records made of a developerName and an organizationId, using developerName
 * as the key for reads, updates and deletes. Writes go through CoroutinesRoom.execute in an
 * explicit transaction, on adapters built once in the constructor. Reads run without a transaction
 * and pass a CancellationSignal, so a cancelled coroutine can stop the query. Each read acquires
 * its statement before the coroutine starts and releases it in the callable's finally block, after
 * the cursor closes.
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

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;


public final class DeploymentDao_Impl extends DeploymentDao {
  private final RoomDatabase __db;

  /**
   * Backs both insert methods: INSERT OR IGNORE leaves a conflicting row as stored, and its id
   * then comes back as -1.
   */
  private final EntityInsertionAdapter<DatabaseDeployment> __insertionAdapterOfDatabaseDeployment;

  private final EntityDeletionOrUpdateAdapter<DatabaseDeployment> __deletionAdapterOfDatabaseDeployment;

  private final EntityDeletionOrUpdateAdapter<DatabaseDeployment> __updateAdapterOfDatabaseDeployment;

  public DeploymentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseDeployment = new EntityInsertionAdapter<DatabaseDeployment>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseDeployment` (`developerName`,`organizationId`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseDeployment value) {
        statement.bindString(1, value.getDeveloperName());
        statement.bindString(2, value.getOrganizationId());
      }
    };
    this.__deletionAdapterOfDatabaseDeployment = new EntityDeletionOrUpdateAdapter<DatabaseDeployment>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `DatabaseDeployment` WHERE `developerName` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseDeployment value) {
        // Only developerName is bound, so the organizationId of the passed object plays no part in
        // which row is deleted.
        statement.bindString(1, value.getDeveloperName());
      }
    };
    this.__updateAdapterOfDatabaseDeployment = new EntityDeletionOrUpdateAdapter<DatabaseDeployment>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseDeployment` SET `developerName` = ?,`organizationId` = ? WHERE `developerName` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseDeployment value) {
        // Parameter 3 repeats developerName as the WHERE key. Since developerName is rewritten
        // with its own value, only organizationId can actually change, and handle returns 0 when
        // the name is not stored.
        statement.bindString(1, value.getDeveloperName());
        statement.bindString(2, value.getOrganizationId());
        statement.bindString(3, value.getDeveloperName());
      }
    };
  }

  @Override
  public Object delete(final DatabaseDeployment deployment,
      final Continuation<? super Integer> arg1) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
          final int _total = __deletionAdapterOfDatabaseDeployment.handle(deployment);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insert(final DatabaseDeployment deployment, final Continuation<? super Long> arg1) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseDeployment.insertAndReturnId(deployment);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object read(final String developerName,
      final Continuation<? super DatabaseDeployment> arg1) {
    // LIMIT 1 returns at most one row; an unknown developerName makes the coroutine resume with
    // null.
    final String _sql = "SELECT * FROM DatabaseDeployment WHERE developerName=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, developerName);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means no transaction is opened for this single read, and the CancellationSignal lets
    // coroutine cancellation interrupt the running query.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseDeployment>() {
      @Override
      public DatabaseDeployment call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
          // getColumnIndexOrThrow throws if SELECT * lacks the column, instead of reading from an
          // index of -1.
          final int _cursorIndexOfDeveloperName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
          final int _cursorIndexOfOrganizationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
          final DatabaseDeployment _result;
          if (_cursor.moveToFirst()) {
            final String _tmpDeveloperName;
            _tmpDeveloperName = _cursor.getString(_cursorIndexOfDeveloperName);
            final String _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
            _result = new DatabaseDeployment(_tmpDeveloperName,_tmpOrganizationId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released only after the query ran, so each call returns its pooled statement exactly
          // once.
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object readAll(final Continuation<? super List<DatabaseDeployment>> arg0) {
    final String _sql = "SELECT * FROM DatabaseDeployment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseDeployment>>() {
      @Override
      @NonNull
      public List<DatabaseDeployment> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDeveloperName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
          final int _cursorIndexOfOrganizationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
          // Sized from the cursor's row count; an empty table yields an empty list, never null.
          final List<DatabaseDeployment> _result = new ArrayList<DatabaseDeployment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseDeployment _item;
            final String _tmpDeveloperName;
            _tmpDeveloperName = _cursor.getString(_cursorIndexOfDeveloperName);
            final String _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
            _item = new DatabaseDeployment(_tmpDeveloperName,_tmpOrganizationId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Object update(final DatabaseDeployment deployment,
      final Continuation<? super Integer> arg1) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows updated.
          final int _total = __updateAdapterOfDatabaseDeployment.handle(deployment);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insert(final List<? extends DatabaseDeployment> deployments,
      final Continuation<? super List<Long>> arg1) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids come back in input order, with -1 for ignored rows; the whole list commits or
          // rolls back as one transaction.
          final List<Long> _result = __insertionAdapterOfDatabaseDeployment.insertAndReturnIdsList(deployments);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Empty list: this DAO needs no type converter supplied to the database.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
