/*
 * Stores and reads rows that pair an entryId string with a subject string, and matches each row by
 * both values. The constructor builds an insert adapter, a delete adapter and an update adapter on
 * the shared database. Each adapter holds its SQL and a bind step that copies the entity's two
 * strings into the placeholders. Every write is a suspending call that runs inside
 * begin/commit/end, so a thrown exception rolls the change back. Each read binds its arguments
 * first and runs as a cancellable query. It then turns each cursor row back into an entity, closes
 * the cursor and releases the pooled statement.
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

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationEntryParticipantCrossRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;


@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationEntryParticipantCrossRefDao_Impl extends ConversationEntryParticipantCrossRefDao {
  // This database is shared by all three adapters and both queries. Its transaction is opened
  // around every write below.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseConversationEntryParticipantCrossRef> __insertionAdapterOfDatabaseConversationEntryParticipantCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseConversationEntryParticipantCrossRef> __deletionAdapterOfDatabaseConversationEntryParticipantCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseConversationEntryParticipantCrossRef> __updateAdapterOfDatabaseConversationEntryParticipantCrossRef;

  public ConversationEntryParticipantCrossRefDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseConversationEntryParticipantCrossRef = new EntityInsertionAdapter<DatabaseConversationEntryParticipantCrossRef>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE skips a row that would break a uniqueness constraint on the table instead of
        // throwing. Inserting a pair that is already stored therefore leaves the table unchanged.
        return "INSERT OR IGNORE INTO `DatabaseConversationEntryParticipantCrossRef` (`entryId`,`subject`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseConversationEntryParticipantCrossRef entity) {
        // Placeholder positions start at 1 and follow the column order in the SQL above.
        // bindString rejects null, so both getters must return non-null strings.
        statement.bindString(1, entity.getEntryId());
        statement.bindString(2, entity.getSubject());
      }
    };
    this.__deletionAdapterOfDatabaseConversationEntryParticipantCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseConversationEntryParticipantCrossRef>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both columns must match, so only the exact pair is removed. Rows with the same entryId
        // but another subject stay.
        return "DELETE FROM `DatabaseConversationEntryParticipantCrossRef` WHERE `entryId` = ? AND `subject` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseConversationEntryParticipantCrossRef entity) {
        statement.bindString(1, entity.getEntryId());
        statement.bindString(2, entity.getSubject());
      }
    };
    this.__updateAdapterOfDatabaseConversationEntryParticipantCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseConversationEntryParticipantCrossRef>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SET values and the WHERE values are bound from the same entity: binds 3 and 4 repeat
        // 1 and 2. A matching row is written back with identical values, so handle returns 1 when
        // the pair exists and 0 when it does not. OR ABORT makes a constraint violation throw and
        // undo this statement.
        return "UPDATE OR ABORT `DatabaseConversationEntryParticipantCrossRef` SET `entryId` = ?,`subject` = ? WHERE `entryId` = ? AND `subject` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseConversationEntryParticipantCrossRef entity) {
        statement.bindString(1, entity.getEntryId());
        statement.bindString(2, entity.getSubject());
        statement.bindString(3, entity.getEntryId());
        statement.bindString(4, entity.getSubject());
      }
    };
  }

  // handle binds the item's pair and returns the number of rows removed: 1 when the pair was
  // stored, 0 when it was not.
  @Override
  public Object delete(final DatabaseConversationEntryParticipantCrossRef item,
      final Continuation<? super Integer> $completion) {
    // The true argument marks the block as transactional, so Room runs it on its transaction
    // dispatcher rather than the caller's thread.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // If handle throws, setTransactionSuccessful is skipped and the endTransaction in finally
        // rolls back. The exception then reaches the calling coroutine.
        __db.beginTransaction();
        try {
          int _total =  __deletionAdapterOfDatabaseConversationEntryParticipantCrossRef.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DatabaseConversationEntryParticipantCrossRef item,
      final Continuation<? super Long> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the new row id. When OR IGNORE skips a duplicate pair,
          // Android's insert call reports -1 instead of an id.
          long _total =  __insertionAdapterOfDatabaseConversationEntryParticipantCrossRef.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseConversationEntryParticipantCrossRef item,
      final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned count comes from the update adapter, whose WHERE clause uses the item's
          // own pair. A pair that is not stored gives 0 and changes nothing.
          int _total =  __updateAdapterOfDatabaseConversationEntryParticipantCrossRef.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The whole list goes in under one transaction, and the ids come back in list order. For
  // example, three items whose second pair is already stored give [id, -1, id]. An exception on
  // any item rolls back the earlier inserts as well. An empty list gives an empty result.
  @Override
  public Object insert(final List<? extends DatabaseConversationEntryParticipantCrossRef> items,
      final Continuation<? super List<Long>> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result =  __insertionAdapterOfDatabaseConversationEntryParticipantCrossRef.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Only the first row the cursor yields for this entryId is returned. If the entryId has several
  // subjects, the rest are not returned, and with no ORDER BY SQLite picks which row comes first.
  // No match gives null.
  @Override
  public Object read(final String entryId,
      final Continuation<? super DatabaseConversationEntryParticipantCrossRef> $completion) {
    final String _sql = "SELECT * FROM DatabaseConversationEntryParticipantCrossRef WHERE entryId = ?";
    // The pooled statement is sized for one argument. It is bound here, before the coroutine
    // starts, so the lookup key is fixed at call time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, entryId);
    // execute receives this signal, so cancelling the calling coroutine also cancels the running
    // query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseConversationEntryParticipantCrossRef>() {
      @Override
      @NonNull
      public DatabaseConversationEntryParticipantCrossRef call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once, before any row is read. A missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final DatabaseConversationEntryParticipantCrossRef _result;
          if (_cursor.moveToFirst()) {
            final String _tmpEntryId;
            _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            _result = new DatabaseConversationEntryParticipantCrossRef(_tmpEntryId,_tmpSubject);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement is returned to the pool on every path,
          // including exceptions. The statement must not be touched after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Every row is returned as an entity, in cursor order. An empty table gives an empty list, not
  // null.
  @Override
  public Object read(
      final Continuation<? super List<DatabaseConversationEntryParticipantCrossRef>> $completion) {
    final String _sql = "SELECT * FROM DatabaseConversationEntryParticipantCrossRef";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseConversationEntryParticipantCrossRef>>() {
      @Override
      @NonNull
      public List<DatabaseConversationEntryParticipantCrossRef> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          // getCount sets the starting capacity, so the list does not need to grow while rows are
          // copied.
          final List<DatabaseConversationEntryParticipantCrossRef> _result = new ArrayList<DatabaseConversationEntryParticipantCrossRef>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseConversationEntryParticipantCrossRef _item;
            final String _tmpEntryId;
            _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            _item = new DatabaseConversationEntryParticipantCrossRef(_tmpEntryId,_tmpSubject);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Both columns are bound and read as plain strings, so this DAO names no type converter classes.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
