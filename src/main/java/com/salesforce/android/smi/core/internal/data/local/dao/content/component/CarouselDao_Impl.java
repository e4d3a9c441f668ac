/*
 * Implements the carousel DAO's suspend writes on Room for a table whose one column,
 * parentEntryId, is also its key. Each method hands a Callable to CoroutinesRoom.execute with the
 * transactional flag set. The Callable then calls one of the three adapters built in the
 * constructor, between begin and end transaction. Because a row holds nothing but its key, an
 * insert either adds a new parentEntryId or is ignored. An update only writes that column back
 * with the value it already has.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarousel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room data access for DatabaseCarousel rows, keyed by parentEntryId. Each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CarouselDao_Impl extends CarouselDao {
  private final RoomDatabase __db;

  // OR IGNORE: inserting a parentEntryId that is already stored keeps the existing row and reports
  // -1.
  private final EntityInsertionAdapter<DatabaseCarousel> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<DatabaseCarousel> __deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<DatabaseCarousel> __updateAdapter;

  public CarouselDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<DatabaseCarousel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The only column is parentEntryId, bound at position 1 by the method below.
        return "INSERT OR IGNORE INTO `DatabaseCarousel` (`parentEntryId`) VALUES (?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DatabaseCarousel entity) {
        statement.bindString(1, entity.getParentEntryId());
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<DatabaseCarousel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes the row for this parentEntryId; nothing is removed when no such row exists.
        return "DELETE FROM `DatabaseCarousel` WHERE `parentEntryId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DatabaseCarousel entity) {
        statement.bindString(1, entity.getParentEntryId());
      }
    };
    this.__updateAdapter = new EntityDeletionOrUpdateAdapter<DatabaseCarousel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both placeholders get the same parentEntryId, so the row keeps its value and the count
        // only shows whether a row with that key exists.
        return "UPDATE OR ABORT `DatabaseCarousel` SET `parentEntryId` = ? WHERE `parentEntryId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DatabaseCarousel entity) {
        statement.bindString(1, entity.getParentEntryId());
        statement.bindString(2, entity.getParentEntryId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final DatabaseCarousel entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The commit happens only once setTransactionSuccessful runs; if the adapter throws,
        // endTransaction in finally rolls back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapter.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseCarousel> entities, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapter.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseCarousel entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __deletionAdapter.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseCarousel entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapter.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
