/*
 * Persists form input headers as DatabaseFormInputs rows, with parentEntryId, title and message,
 * through suspending insert, delete and update calls. Three statement adapters are built once in
 * the constructor and reused. Each public method passes a Callable to CoroutinesRoom.execute,
 * which runs it in a transaction, and the Callable wraps one adapter call in its own begin, commit
 * and end steps. Both delete and update match on parentEntryId, so that column serves as the row
 * key for these calls.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputs;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;

public final class FormInputsDao_Impl extends FormInputsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseFormInputs> __insertionAdapterOfDatabaseFormInputs;

  private final EntityDeletionOrUpdateAdapter<DatabaseFormInputs> __deletionAdapterOfDatabaseFormInputs;

  private final EntityDeletionOrUpdateAdapter<DatabaseFormInputs> __updateAdapterOfDatabaseFormInputs;

  public FormInputsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseFormInputs = new EntityInsertionAdapter<DatabaseFormInputs>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE skips a conflicting row instead of failing and leaves the stored row
        // unchanged. The returned id for that row is -1.
        return "INSERT OR IGNORE INTO `DatabaseFormInputs` (`parentEntryId`,`formTitle`,`message`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseFormInputs value) {
        // All three columns are bound with no null check, so parentEntryId, formTitle and message
        // must all be non-null.
        statement.bindString(1, value.getParentEntryId());
        statement.bindString(2, value.getFormTitle());
        statement.bindString(3, value.getMessage());
      }
    };
    this.__deletionAdapterOfDatabaseFormInputs = new EntityDeletionOrUpdateAdapter<DatabaseFormInputs>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on parentEntryId alone; title and message of the passed object play no part in
        // choosing the row.
        return "DELETE FROM `DatabaseFormInputs` WHERE `parentEntryId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseFormInputs value) {
        statement.bindString(1, value.getParentEntryId());
      }
    };
    this.__updateAdapterOfDatabaseFormInputs = new EntityDeletionOrUpdateAdapter<DatabaseFormInputs>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, and the transaction then ends unmarked, so
        // the change rolls back.
        return "UPDATE OR ABORT `DatabaseFormInputs` SET `parentEntryId` = ?,`formTitle` = ?,`message` = ? WHERE `parentEntryId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseFormInputs value) {
        statement.bindString(1, value.getParentEntryId());
        statement.bindString(2, value.getFormTitle());
        statement.bindString(3, value.getMessage());
        // The fourth placeholder repeats parentEntryId for the WHERE clause. The row is found by
        // its current parent entry id, and update cannot change that id.
        statement.bindString(4, value.getParentEntryId());
      }
    };
  }

  /**
   * Returns the new rowid, or -1 when OR IGNORE skipped the row.
   */
  @Override
  public Object insert(final DatabaseFormInputs formInputs,
      final Continuation<? super Long> _continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws java.lang.Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseFormInputs.insertAndReturnId(formInputs);
          // Marks success only after the insert returned. If it threw, the finally block ends the
          // transaction and the insert rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, _continuation);
  }

  /**
   * Inserts the list in one transaction and returns ids in input order, with -1 for each ignored
   * element. An exception on any element discards them all.
   */
  @Override
  public Object insert(final List<? extends DatabaseFormInputs> formInputs,
      final Continuation<? super List<Long>> _continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws java.lang.Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDatabaseFormInputs.insertAndReturnIdsList(formInputs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, _continuation);
  }

  /**
   * Returns how many rows had this parentEntryId and were removed, 0 if none.
   */
  @Override
  public Object delete(final DatabaseFormInputs formInputs,
      final Continuation<? super Integer> _continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws java.lang.Exception {
        __db.beginTransaction();
        try {
          final int _total = __deletionAdapterOfDatabaseFormInputs.handle(formInputs);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, _continuation);
  }

  /**
   * Returns the number of rows changed; 0 means no row had this parentEntryId, and nothing is
   * inserted in that case.
   */
  @Override
  public Object update(final DatabaseFormInputs formInputs,
      final Continuation<? super Integer> _continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws java.lang.Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfDatabaseFormInputs.handle(formInputs);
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
    // Empty because every column is bound as a plain string and needs no converter.
    return Collections.emptyList();
  }
}
