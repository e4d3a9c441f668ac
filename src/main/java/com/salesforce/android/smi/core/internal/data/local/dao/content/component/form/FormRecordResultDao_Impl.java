/*
 * Persists form submission results as DatabaseRecordResult rows through suspending insert, delete
 * and update calls. The constructor prepares three statement adapters. Each public method runs one
 * of them through CoroutinesRoom.execute inside a transaction that commits only when the adapter
 * call returns normally. Delete and update both match rows by parentEntryId. isCreated is stored
 * as the integer 1 or 0, resultMessage may be NULL, and parentEntryId and recordReferenceId are
 * bound as required strings.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseRecordResult;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;

public final class FormRecordResultDao_Impl extends FormRecordResultDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseRecordResult> __insertionAdapterOfDatabaseRecordResult;

  private final EntityDeletionOrUpdateAdapter<DatabaseRecordResult> __deletionAdapterOfDatabaseRecordResult;

  private final EntityDeletionOrUpdateAdapter<DatabaseRecordResult> __updateAdapterOfDatabaseRecordResult;

  public FormRecordResultDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseRecordResult = new EntityInsertionAdapter<DatabaseRecordResult>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE skips a conflicting row without an error and returns -1 as its row id, so an
        // existing result is kept as it was.
        return "INSERT OR IGNORE INTO `DatabaseRecordResult` (`parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseRecordResult value) {
        // Bound with no null check, so parentEntryId and recordReferenceId must both be non-null.
        statement.bindString(1, value.getParentEntryId());
        statement.bindString(2, value.getRecordReferenceId());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; whatever reads the
        // column must map 1 back to true.
        final int _tmp = value.isCreated() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // The result message is optional, and a null one is bound as SQL NULL.
        if (value.getResultMessage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getResultMessage());
        }
      }
    };
    this.__deletionAdapterOfDatabaseRecordResult = new EntityDeletionOrUpdateAdapter<DatabaseRecordResult>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row carrying this parentEntryId, whatever the object's other fields hold.
        return "DELETE FROM `DatabaseRecordResult` WHERE `parentEntryId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseRecordResult value) {
        statement.bindString(1, value.getParentEntryId());
      }
    };
    this.__updateAdapterOfDatabaseRecordResult = new EntityDeletionOrUpdateAdapter<DatabaseRecordResult>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. The transaction then ends without being
        // marked successful, and the change rolls back.
        return "UPDATE OR ABORT `DatabaseRecordResult` SET `parentEntryId` = ?,`recordReferenceId` = ?,`isCreated` = ?,`resultMessage` = ? WHERE `parentEntryId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseRecordResult value) {
        statement.bindString(1, value.getParentEntryId());
        statement.bindString(2, value.getRecordReferenceId());
        // Must use the same 1/0 encoding as the insert adapter so that rows written either way
        // read back alike.
        final int _tmp = value.isCreated() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (value.getResultMessage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getResultMessage());
        }
        // parentEntryId again, this time for the WHERE clause. The row is found by its current
        // parent entry id, which update cannot change.
        statement.bindString(5, value.getParentEntryId());
      }
    };
  }

  /**
   * Returns the new rowid, or -1 when OR IGNORE skipped the row.
   */
  @Override
  public Object insert(final DatabaseRecordResult recordResult,
      final Continuation<? super Long> _continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws java.lang.Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseRecordResult.insertAndReturnId(recordResult);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs even when the insert throws. With no success mark set, it rolls the insert back
          // instead of committing it.
          __db.endTransaction();
        }
      }
    }, _continuation);
  }

  /**
   * Inserts all results in one transaction and returns one id per element, in input order, with -1
   * for each ignored element. A failure on any element keeps none of them.
   */
  @Override
  public Object insert(final List<? extends DatabaseRecordResult> recordResults,
      final Continuation<? super List<Long>> _continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws java.lang.Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDatabaseRecordResult.insertAndReturnIdsList(recordResults);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, _continuation);
  }

  /**
   * Returns the number of rows removed for this parentEntryId, 0 if none matched.
   */
  @Override
  public Object delete(final DatabaseRecordResult recordResult,
      final Continuation<? super Integer> _continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws java.lang.Exception {
        __db.beginTransaction();
        try {
          final int _total = __deletionAdapterOfDatabaseRecordResult.handle(recordResult);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, _continuation);
  }

  /**
   * Returns how many rows were changed; 0 means no row had this parentEntryId, and no row is
   * inserted in that case.
   */
  @Override
  public Object update(final DatabaseRecordResult recordResult,
      final Continuation<? super Integer> _continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws java.lang.Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfDatabaseRecordResult.handle(recordResult);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, _continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because the boolean is converted inline and every other column is a plain string.
    return Collections.emptyList();
  }
}
