/*
 * Writes link rows to the DatabaseFormOptionItemCrossRef table, each pairing a numeric
 * parentSectionId with a parentId string, through the Room database given to the constructor. The
 * constructor prepares one insert adapter and two delete-or-update adapters. Each suspending write
 * method runs one of them inside its own transaction on Room's coroutine executor, rolling back if
 * the adapter throws. This DAO offers no read queries.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemCrossRef;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;

public final class FormOptionItemCrossRefDao_Impl extends FormOptionItemCrossRefDao {
  /**
   * Database shared by all three adapters and by every transaction opened below.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDatabaseFormOptionItemCrossRef;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDatabaseFormOptionItemCrossRef;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDatabaseFormOptionItemCrossRef;

  public FormOptionItemCrossRefDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseFormOptionItemCrossRef = new EntityInsertionAdapter<DatabaseFormOptionItemCrossRef>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE skips a row that violates a constraint rather than throwing.
        return "INSERT OR IGNORE INTO `DatabaseFormOptionItemCrossRef` (`parentSectionId`,`parentId`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
                          @NonNull final DatabaseFormOptionItemCrossRef value) {
        // The first placeholder takes parentSectionId as a long and the second takes parentId as a
        // string.
        statement.bindLong(1, value.getParentSectionId());
        statement.bindString(2, value.getParentId());
      }
    };
    this.__deletionAdapterOfDatabaseFormOptionItemCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseFormOptionItemCrossRef>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes only the row whose parentSectionId and parentId both equal the item's values.
        return "DELETE FROM `DatabaseFormOptionItemCrossRef` WHERE `parentSectionId` = ? AND `parentId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
                          @NonNull final DatabaseFormOptionItemCrossRef value) {
        statement.bindLong(1, value.getParentSectionId());
        statement.bindString(2, value.getParentId());
      }
    };
    this.__updateAdapterOfDatabaseFormOptionItemCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseFormOptionItemCrossRef>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The item's values serve as both new values and match key, so a matching row keeps the
        // same contents. A constraint conflict throws under OR ABORT.
        return "UPDATE OR ABORT `DatabaseFormOptionItemCrossRef` SET `parentSectionId` = ?,`parentId` = ? WHERE `parentSectionId` = ? AND `parentId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
                          @NonNull final DatabaseFormOptionItemCrossRef value) {
        // Indexes 1 and 2 fill SET and indexes 3 and 4 fill WHERE from the same item.
        statement.bindLong(1, value.getParentSectionId());
        statement.bindString(2, value.getParentId());
        statement.bindLong(3, value.getParentSectionId());
        statement.bindString(4, value.getParentId());
      }
    };
  }

  /**
   * Suspends the caller while Room's transaction executor runs the insert, then resumes it with
   * the row id. The id is -1 when the row was ignored.
   */
  @Override
  public Object insert(final DatabaseFormOptionItemCrossRef item,
                       final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // Without reaching setTransactionSuccessful, endTransaction in finally rolls the write
        // back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseFormOptionItemCrossRef.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseFormOptionItemCrossRef> items,
                       final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers the whole list, and the ids come back in input order.
          final List<Long> _result = __insertionAdapterOfDatabaseFormOptionItemCrossRef.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseFormOptionItemCrossRef item,
                       final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns how many rows were deleted: 0 when the pair does not exist.
          final int _total = __deletionAdapterOfDatabaseFormOptionItemCrossRef.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseFormOptionItemCrossRef item,
                       final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned count is the number of rows that matched both key values.
          final int _total = __updateAdapterOfDatabaseFormOptionItemCrossRef.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * No type converters are needed by this DAO.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
