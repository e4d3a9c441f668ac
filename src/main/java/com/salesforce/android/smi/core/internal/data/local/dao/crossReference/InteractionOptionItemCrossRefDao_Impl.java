/*
 * Keeps links between a numeric item id and a string parent id in the
 * DatabaseItemWithInteractionsCrossRef table through Room. Writes take the same path as the form
 * option DAO: fixed-SQL adapters built in the constructor, called inside an explicit transaction
 * within a write-mode CoroutinesRoom.execute call. Reads instead take a pooled RoomSQLiteQuery and
 * bind any arguments before the coroutine starts. They then run without an explicit transaction
 * under a CancellationSignal, map each cursor row to a new entity, and release both the cursor and
 * the query when done.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseItemWithInteractionsCrossRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;


@SuppressWarnings({"unchecked", "deprecation"})
public final class InteractionOptionItemCrossRefDao_Impl extends InteractionOptionItemCrossRefDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseItemWithInteractionsCrossRef> __insertionAdapterOfDatabaseItemWithInteractionsCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseItemWithInteractionsCrossRef> __deletionAdapterOfDatabaseItemWithInteractionsCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseItemWithInteractionsCrossRef> __updateAdapterOfDatabaseItemWithInteractionsCrossRef;

  // Adapters are created once and shared across calls; they compile their statements against the
  // RoomDatabase passed in, which also owns the transactions the methods open.
  public InteractionOptionItemCrossRefDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseItemWithInteractionsCrossRef = new EntityInsertionAdapter<DatabaseItemWithInteractionsCrossRef>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE skips a row that would break a table constraint, so insertAndReturnId yields
        // -1 for it rather than failing.
        return "INSERT OR IGNORE INTO `DatabaseItemWithInteractionsCrossRef` (`itemId`,`parentId`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseItemWithInteractionsCrossRef value) {
        statement.bindLong(1, value.getItemId());
        statement.bindString(2, value.getParentId());
      }
    };
    this.__deletionAdapterOfDatabaseItemWithInteractionsCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseItemWithInteractionsCrossRef>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both columns must match, so only the exact item and parent pair is removed; other links
        // of the same item stay.
        return "DELETE FROM `DatabaseItemWithInteractionsCrossRef` WHERE `itemId` = ? AND `parentId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseItemWithInteractionsCrossRef value) {
        statement.bindLong(1, value.getItemId());
        statement.bindString(2, value.getParentId());
      }
    };
    this.__updateAdapterOfDatabaseItemWithInteractionsCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseItemWithInteractionsCrossRef>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SET and WHERE receive the same item id and parent id, so a matched row keeps its values
        // and the result only counts the rows holding that pair; OR ABORT raises on a constraint
        // failure.
        return "UPDATE OR ABORT `DatabaseItemWithInteractionsCrossRef` SET `itemId` = ?,`parentId` = ? WHERE `itemId` = ? AND `parentId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseItemWithInteractionsCrossRef value) {
        statement.bindLong(1, value.getItemId());
        statement.bindString(2, value.getParentId());
        statement.bindLong(3, value.getItemId());
        statement.bindString(4, value.getParentId());
      }
    };
  }

  @Override
  public Object insert(final DatabaseItemWithInteractionsCrossRef ref,
      final Continuation<? super Long> continuation) {
    // Passing true makes Room run the Callable as a write on its transaction dispatcher while the
    // caller suspends.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If the adapter throws, endTransaction in finally runs without the successful mark and
        // the insert is rolled back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseItemWithInteractionsCrossRef.insertAndReturnId(ref);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseItemWithInteractionsCrossRef ref,
      final Continuation<? super Integer> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _total = __updateAdapterOfDatabaseItemWithInteractionsCrossRef.handle(ref);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final DatabaseItemWithInteractionsCrossRef ref,
      final Continuation<? super Integer> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _total = __deletionAdapterOfDatabaseItemWithInteractionsCrossRef.handle(ref);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object read(final Continuation<? super List<DatabaseItemWithInteractionsCrossRef>> continuation) {
    TreeMap queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM DatabaseItemWithInteractionsCrossRef";
    // Takes a statement from Room's shared pool sized for zero arguments; it must be handed back
    // with release, which the finally block does after the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false opens no transaction for this read, and the signal lets a cancelled coroutine stop the
    // running query.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseItemWithInteractionsCrossRef>>() {
      @Override
      @NonNull
      public List<DatabaseItemWithInteractionsCrossRef> call() throws Exception {
        // The query has no ORDER BY, so rows arrive in whatever order the table yields them.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up once by name before the loop; a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          // Presizing with getCount avoids regrowth; an empty table gives an empty list, not null.
          final List<DatabaseItemWithInteractionsCrossRef> _result = new ArrayList<DatabaseItemWithInteractionsCrossRef>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseItemWithInteractionsCrossRef _item;
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            // Each row becomes a new entity, e.g. a row (7, "p1") yields
            // DatabaseItemWithInteractionsCrossRef(7, "p1").
            _item = new DatabaseItemWithInteractionsCrossRef(_tmpItemId,_tmpParentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement in finally happens even when
          // mapping throws, so the pool entry is always returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object read(final long itemId,
      final Continuation<? super DatabaseItemWithInteractionsCrossRef> continuation) {
    TreeMap queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM DatabaseItemWithInteractionsCrossRef WHERE itemId = ?";
    // One placeholder, so the pooled statement is acquired with an argument count of 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // itemId is bound now, on the caller's thread, before the Callable later runs on Room's
    // executor.
    _statement.bindLong(_argIndex, itemId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseItemWithInteractionsCrossRef>() {
      @Override
      @NonNull
      public DatabaseItemWithInteractionsCrossRef call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final DatabaseItemWithInteractionsCrossRef _result;
          // Only the first matching row is read; if several parents share the item id, which one
          // is returned depends on the order the table yields them.
          if(_cursor.moveToFirst()) {
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _result = new DatabaseItemWithInteractionsCrossRef(_tmpItemId,_tmpParentId);
          } else {
            // No row with that item id gives null, so callers must handle an absent link.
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
  public Object insert(final List<? extends DatabaseItemWithInteractionsCrossRef> crossRefs,
      final Continuation<? super List<Long>> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted in one transaction, so an exception on any row rolls back
          // the batch; ids come back in list order with -1 for rows skipped by OR IGNORE.
          final List<Long> _result = __insertionAdapterOfDatabaseItemWithInteractionsCrossRef.insertAndReturnIdsList(crossRefs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Both columns map to plain long and String values, so no type converters are listed.
    return Collections.emptyList();
  }
}
