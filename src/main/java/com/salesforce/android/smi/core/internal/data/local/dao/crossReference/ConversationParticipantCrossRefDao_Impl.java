/*
 * Stores and reads rows that pair a UUID identifier with a subject string, and matches each row by
 * both values. The UUID goes into the database as a blob through Room's UUIDUtil. Every query
 * converts it the same way on the way in and back to a UUID on the way out. The constructor builds
 * an insert adapter, a delete adapter and an update adapter on the shared database. Writes are
 * suspending calls that run inside begin/commit/end, so an exception rolls them back. Reads run as
 * cancellable queries, copy cursor rows into entities, then close the cursor and release the
 * pooled statement.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationParticipantCrossRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;


@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationParticipantCrossRefDao_Impl extends ConversationParticipantCrossRefDao {
  // Both queries and all three adapters use this database. It is also the one whose transaction
  // wraps every write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseConversationParticipantCrossRef> __insertionAdapterOfDatabaseConversationParticipantCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseConversationParticipantCrossRef> __deletionAdapterOfDatabaseConversationParticipantCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseConversationParticipantCrossRef> __updateAdapterOfDatabaseConversationParticipantCrossRef;

  public ConversationParticipantCrossRefDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseConversationParticipantCrossRef = new EntityInsertionAdapter<DatabaseConversationParticipantCrossRef>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE makes a row that breaks a uniqueness constraint be skipped rather than raise
        // an error. A repeated identifier/subject pair leaves the table as it was.
        return "INSERT OR IGNORE INTO `DatabaseConversationParticipantCrossRef` (`identifier`,`subject`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseConversationParticipantCrossRef entity) {
        // The UUID is stored as the byte array from UUIDUtil.convertUUIDToByte. Every lookup and
        // delete must encode it the same way, because SQLite compares blobs byte by byte.
        statement.bindBlob(1, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getIdentifier()));
        statement.bindString(2, entity.getSubject());
      }
    };
    this.__deletionAdapterOfDatabaseConversationParticipantCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseConversationParticipantCrossRef>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A row is deleted only when both the encoded identifier and the subject match. Other
        // subjects under the same identifier are kept.
        return "DELETE FROM `DatabaseConversationParticipantCrossRef` WHERE `identifier` = ? AND `subject` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseConversationParticipantCrossRef entity) {
        statement.bindBlob(1, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getIdentifier()));
        statement.bindString(2, entity.getSubject());
      }
    };
    this.__updateAdapterOfDatabaseConversationParticipantCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseConversationParticipantCrossRef>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SET and WHERE are both bound from the same entity, so binds 3 and 4 repeat the blob and
        // string of binds 1 and 2. A stored pair is rewritten unchanged and counts as 1, and an
        // absent pair counts as 0. OR ABORT makes a constraint violation throw and undo this
        // statement.
        return "UPDATE OR ABORT `DatabaseConversationParticipantCrossRef` SET `identifier` = ?,`subject` = ? WHERE `identifier` = ? AND `subject` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseConversationParticipantCrossRef entity) {
        statement.bindBlob(1, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getIdentifier()));
        statement.bindString(2, entity.getSubject());
        statement.bindBlob(3, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getIdentifier()));
        statement.bindString(4, entity.getSubject());
      }
    };
  }

  @Override
  public Object delete(final DatabaseConversationParticipantCrossRef item,
      final Continuation<? super Integer> $completion) {
    // The true flag makes Room run this block on its transaction dispatcher.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // setTransactionSuccessful is reached only if handle returns. Otherwise the finally block
        // ends the transaction without committing, and the exception reaches the caller.
        __db.beginTransaction();
        try {
          int _total =  __deletionAdapterOfDatabaseConversationParticipantCrossRef.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DatabaseConversationParticipantCrossRef item,
      final Continuation<? super Long> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The result is the new row id. When OR IGNORE skips a pair that already exists,
          // Android's insert call gives -1.
          long _total =  __insertionAdapterOfDatabaseConversationParticipantCrossRef.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseConversationParticipantCrossRef item,
      final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The result is the number of rows the item's own identifier and subject matched, which
          // is 0 when that pair is not stored.
          int _total =  __updateAdapterOfDatabaseConversationParticipantCrossRef.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All items are inserted in one transaction, and the ids are returned in list order. For
  // example, inserting [a, b, a] into an empty table gives [id, id, -1], because the third item
  // repeats the first. If any insert throws, all earlier ones are rolled back.
  @Override
  public Object insert(final List<? extends DatabaseConversationParticipantCrossRef> items,
      final Continuation<? super List<Long>> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result =  __insertionAdapterOfDatabaseConversationParticipantCrossRef.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Only the first matching row is returned, so other subjects under the same identifier are left
  // out. Without ORDER BY, SQLite decides which row comes first. No match returns null, as the
  // @Nullable on call allows.
  @Override
  public Object read(final UUID identifier,
      final Continuation<? super DatabaseConversationParticipantCrossRef> $completion) {
    final String _sql = "SELECT * FROM DatabaseConversationParticipantCrossRef WHERE identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The key is encoded with the same converter used for stored rows, so equal UUIDs give equal
    // blobs and match.
    _statement.bindBlob(_argIndex, androidx.room.util.UUIDUtil.convertUUIDToByte(identifier));
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means no transaction is opened. The cancellation signal ties the query's lifetime to
    // the calling coroutine.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseConversationParticipantCrossRef>() {
      @Override
      @Nullable
      public DatabaseConversationParticipantCrossRef call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are resolved by name before reading. If a column is missing, the
          // lookup throws rather than returning a bad index.
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final DatabaseConversationParticipantCrossRef _result;
          if (_cursor.moveToFirst()) {
            final UUID _tmpIdentifier;
            // convertByteToUUID turns the stored blob back into the UUID that was written.
            _tmpIdentifier = androidx.room.util.UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfIdentifier));
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            _result = new DatabaseConversationParticipantCrossRef(_tmpIdentifier,_tmpSubject);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement in finally keeps both from
          // leaking when a read throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Every row is converted in cursor order. An empty table returns an empty list.
  @Override
  public Object read(
      final Continuation<? super List<DatabaseConversationParticipantCrossRef>> $completion) {
    final String _sql = "SELECT * FROM DatabaseConversationParticipantCrossRef";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseConversationParticipantCrossRef>>() {
      @Override
      @NonNull
      public List<DatabaseConversationParticipantCrossRef> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          // Capacity is taken from getCount so the list is sized once for all rows.
          final List<DatabaseConversationParticipantCrossRef> _result = new ArrayList<DatabaseConversationParticipantCrossRef>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseConversationParticipantCrossRef _item;
            final UUID _tmpIdentifier;
            // Each blob is decoded with the same helper used for the single-row read, so both
            // reads return equal UUIDs for the same row.
            _tmpIdentifier = androidx.room.util.UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfIdentifier));
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            _item = new DatabaseConversationParticipantCrossRef(_tmpIdentifier,_tmpSubject);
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

  // UUID conversion goes through Room's own UUIDUtil and subject is a plain string, so no
  // converter classes are required.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
