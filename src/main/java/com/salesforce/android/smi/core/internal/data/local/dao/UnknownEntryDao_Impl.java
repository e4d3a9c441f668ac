/*
 * Stores, removes and updates DatabaseUnknownEntry rows in Room, each row holding an id and a
 * parentEntryId. The constructor prepares three statement adapters, for insert, delete and update.
 * Each suspend method hands Room a Callable that opens a transaction, runs one adapter, marks the
 * transaction successful and ends it. The result is returned through the coroutine continuation.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class UnknownEntryDao_Impl extends UnknownEntryDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so inserting an id that conflicts with a constraint leaves the existing
   * row untouched instead of failing. Room then reports -1 as that row's id.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDatabaseUnknownEntry;

  /**
   * Deletes match on id alone, so the parentEntryId of the passed entity plays no part.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDatabaseUnknownEntry;

  /**
   * Binds the entity's own id as both the new id and the WHERE key, so this adapter can change
   * parentEntryId but never the id. For example, id "a" with parent "p2" runs SET id='a',
   * parentEntryId='p2' WHERE id='a'.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDatabaseUnknownEntry;

  public UnknownEntryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseUnknownEntry = new EntityInsertionAdapter<DatabaseUnknownEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseUnknownEntry` (`id`,`parentEntryId`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseUnknownEntry entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getParentEntryId());
      }
    };
    this.__deletionAdapterOfDatabaseUnknownEntry = new EntityDeletionOrUpdateAdapter<DatabaseUnknownEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `DatabaseUnknownEntry` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseUnknownEntry entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfDatabaseUnknownEntry = new EntityDeletionOrUpdateAdapter<DatabaseUnknownEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. The throw skips
        // setTransactionSuccessful, so endTransaction rolls back.
        return "UPDATE OR ABORT `DatabaseUnknownEntry` SET `id` = ?,`parentEntryId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseUnknownEntry entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getParentEntryId());
        statement.bindString(3, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final DatabaseUnknownEntry unknownEntry,
      final Continuation<? super Long> continuation) {
    // The true flag marks this as a write in a transaction. The caller's coroutine suspends until
    // call returns.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseUnknownEntry.insertAndReturnId(unknownEntry);
          // Reached only when the insert did not throw. Without this call, endTransaction would
          // roll the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on success and on failure alike, so the transaction is always closed and the
          // connection is not left inside it.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends DatabaseUnknownEntry> unknownEntry,
      final Continuation<? super List<Long>> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted in one transaction, so an exception partway through rolls
          // back the earlier rows too. The returned ids follow the input order, with -1 for each
          // ignored row, and an empty list yields an empty result.
          final List<Long> _result = __insertionAdapterOfDatabaseUnknownEntry.insertAndReturnIdsList(unknownEntry);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final DatabaseUnknownEntry unknownEntry,
      final Continuation<? super Integer> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, which is 0 when no row has that id.
          final int _total = __deletionAdapterOfDatabaseUnknownEntry.handle(unknownEntry);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseUnknownEntry unknownEntry,
      final Continuation<? super Integer> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the number of rows changed, which is 0 when the id is not present and nothing
          // is updated.
          final int _total = __updateAdapterOfDatabaseUnknownEntry.handle(unknownEntry);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because both columns are bound directly as strings, so no type converters are needed.
    return Collections.emptyList();
  }
}
