/*
 * Stores choice-list values (order, name, id, default flag, label, list id and conversation id) in
 * the DatabaseChoiceListValue SQLite table through Room. Each operation is a suspending call that
 * takes a Kotlin Continuation. Writes go through prebuilt adapters or a shared delete statement
 * inside an explicit transaction. Reads bind a pooled query, map each cursor row back into a
 * DatabaseChoiceListValue, and release the query afterwards. The entity delete and the update
 * locate rows by conversationId plus choiceListValueId, while the id-based delete and both reads
 * filter by choiceListId.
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

import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabaseChoiceListValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;


public final class ChoiceListValueDao_Impl extends ChoiceListValueDao {
  /**
   * Database handle that every operation runs against; it also owns the transactions each write
   * begins and ends.
   */
  private final RoomDatabase db;

  /**
   * Used by both insert overloads, so single and batch inserts share the same conflict behaviour.
   */
  private final EntityInsertionAdapter<DatabaseChoiceListValue> __insertionAdapterOfDatabaseChoiceListValue;

  /**
   * Locates the row only by the entity's conversationId and choiceListValueId; its other fields
   * play no part in the delete.
   */
  private final EntityDeletionOrUpdateAdapter<DatabaseChoiceListValue> __deletionAdapterOfDatabaseChoiceListValue;

  /**
   * Rewrites all seven columns of the row that matches the entity's key pair.
   */
  private final EntityDeletionOrUpdateAdapter<DatabaseChoiceListValue> __updateAdapterOfDatabaseChoiceListValue;

  /**
   * Reused statement for the delete by list and value id; each use must acquire it and release it
   * again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ChoiceListValueDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDatabaseChoiceListValue = new EntityInsertionAdapter<DatabaseChoiceListValue>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips a row that would break a uniqueness constraint, leaving the stored row
        // unchanged instead of replacing it or throwing.
        return "INSERT OR IGNORE INTO `DatabaseChoiceListValue` (`order`,`choiceListValueName`,`choiceListValueId`,`isDefaultValue`,`label`,`choiceListId`,`conversationId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseChoiceListValue entity) {
        statement.bindLong(1, entity.getOrder());
        statement.bindString(2, entity.getChoiceListValueName());
        statement.bindString(3, entity.getChoiceListValueId());
        // SQLite has no boolean type, so the flag is written as 1 or 0; both read methods turn it
        // back with a nonzero test.
        final int _tmp;
        _tmp = entity.isDefaultValue() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindString(5, entity.getLabel());
        statement.bindString(6, entity.getChoiceListId());
        // The UUID is stored as a byte blob, and the reads turn it back with the matching UUIDUtil
        // call.
        statement.bindBlob(7, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getConversationId()));
      }
    };
    this.__deletionAdapterOfDatabaseChoiceListValue = new EntityDeletionOrUpdateAdapter<DatabaseChoiceListValue>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `DatabaseChoiceListValue` WHERE `conversationId` = ? AND `choiceListValueId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseChoiceListValue entity) {
        statement.bindBlob(1, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getConversationId()));
        statement.bindString(2, entity.getChoiceListValueId());
      }
    };
    this.__updateAdapterOfDatabaseChoiceListValue = new EntityDeletionOrUpdateAdapter<DatabaseChoiceListValue>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and throw, instead of silently
        // skipping the row.
        return "UPDATE OR ABORT `DatabaseChoiceListValue` SET `order` = ?,`choiceListValueName` = ?,`choiceListValueId` = ?,`isDefaultValue` = ?,`label` = ?,`choiceListId` = ?,`conversationId` = ? WHERE `conversationId` = ? AND `choiceListValueId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseChoiceListValue entity) {
        statement.bindLong(1, entity.getOrder());
        statement.bindString(2, entity.getChoiceListValueName());
        statement.bindString(3, entity.getChoiceListValueId());
        final int _tmp;
        _tmp = entity.isDefaultValue() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindString(5, entity.getLabel());
        statement.bindString(6, entity.getChoiceListId());
        statement.bindBlob(7, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getConversationId()));
        // Placeholders 8 and 9 bind the entity's current key again for the WHERE clause. Because
        // of this, the update can only rewrite a row that already has the same key; it cannot move
        // a row to a new key, and it changes 0 rows if no row matches.
        statement.bindBlob(8, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getConversationId()));
        statement.bindString(9, entity.getChoiceListValueId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike the entity delete, this statement filters by choiceListId rather than
        // conversationId.
        final String _query = "DELETE FROM DatabaseChoiceListValue WHERE choiceListId = ? AND choiceListValueId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<? extends DatabaseChoiceListValue> databaseChoiceListValues,
      final Continuation<? super List<Long>> continuation) {
    // Passing true runs the callable in Room's transaction context, so it does not interleave with
    // other transactional writes.
    return androidx.room.CoroutinesRoom.execute(db, true, (Callable<List<Long>>)() -> {
      db.beginTransaction();
      try {
        // Returns one row id per input, in input order. Android reports -1 for a row skipped by OR
        // IGNORE, and an empty input gives an empty list.
        final List<Long> _result = __insertionAdapterOfDatabaseChoiceListValue.insertAndReturnIdsList(databaseChoiceListValues);
        // Success is marked only after the adapter returns. If the adapter throws, endTransaction
        // rolls back all rows of the batch.
        db.setTransactionSuccessful();
        return _result;
      } finally {
        db.endTransaction();
      }
    }, continuation);
  }

  @Override
  public Object delete(final DatabaseChoiceListValue databaseChoiceListValue,
      final Continuation<? super Integer> continuation) {
    return androidx.room.CoroutinesRoom.execute(db, true, (Callable<Integer>)() -> {
      db.beginTransaction();
      try {
        // handle returns the number of rows deleted, which is 0 when no row has that
        // conversationId and choiceListValueId.
        final int _total = __deletionAdapterOfDatabaseChoiceListValue.handle(databaseChoiceListValue);
        db.setTransactionSuccessful();
        return _total;
      } finally {
        db.endTransaction();
      }
    }, continuation);
  }

  @Override
  public Object delete(final String choiceListId, final String choiceListValueId,
      final Continuation<? super Integer> continuation) {
    return androidx.room.CoroutinesRoom.execute(db, true, (Callable<Integer>)() -> {
      // The shared statement is bound before the transaction starts; its two placeholders take the
      // list id and then the value id.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
      int _argIndex = 1;
      _stmt.bindString(_argIndex, choiceListId);
      _argIndex = 2;
      _stmt.bindString(_argIndex, choiceListValueId);
      try {
        db.beginTransaction();
        try {
          // executeUpdateDelete reports how many rows were removed, which is 0 when nothing
          // matched.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      } finally {
        // Release sits in the outer finally, so the shared statement goes back for reuse even when
        // the delete or the transaction throws.
        __preparedStmtOfDelete.release(_stmt);
      }
    }, continuation);
  }

  @Override
  public Object insert(final DatabaseChoiceListValue databaseChoiceListValue,
      final Continuation<? super Long> continuation) {
    return androidx.room.CoroutinesRoom.execute(db, true, (Callable<Long>)() -> {
      db.beginTransaction();
      try {
        // Same conflict handling as the batch insert: a skipped row yields -1 rather than an
        // exception.
        final Long _result = __insertionAdapterOfDatabaseChoiceListValue.insertAndReturnId(databaseChoiceListValue);
        db.setTransactionSuccessful();
        return _result;
      } finally {
        db.endTransaction();
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseChoiceListValue databaseChoiceListValue,
      final Continuation<? super Integer> continuation) {
    return androidx.room.CoroutinesRoom.execute(db, true, (Callable<Integer>)() -> {
      db.beginTransaction();
      try {
        // Returns the number of rows rewritten, which is 0 when the entity's key pair is not
        // stored.
        final int _total = __updateAdapterOfDatabaseChoiceListValue.handle(databaseChoiceListValue);
        db.setTransactionSuccessful();
        return _total;
      } finally {
        db.endTransaction();
      }
    }, continuation);
  }

  @Override
  public Object read(final String choiceListId,
      final Continuation<? super List<DatabaseChoiceListValue>> continuation) {
    TreeMap pool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM DatabaseChoiceListValue WHERE choiceListId = ?";
    // Takes a pooled query sized for one argument. The finally block inside call releases it,
    // after the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, choiceListId);
    // Lets cancellation of the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing false runs the read outside a transaction, on Room's query context.
    return androidx.room.CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<DatabaseChoiceListValue>>() {
      @Override
      @NonNull
      public List<DatabaseChoiceListValue> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false);
        try {
          // Column positions are looked up once by name before the loop; the lookup throws if the
          // table lacks one of these columns.
          final int _cursorIndexOfOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfChoiceListValueName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListValueName");
          final int _cursorIndexOfChoiceListValueId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListValueId");
          final int _cursorIndexOfIsDefaultValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultValue");
          final int _cursorIndexOfLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfChoiceListId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListId");
          final int _cursorIndexOfConversationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          // Pre-sized from the row count; when no row matches, the loop never runs and an empty
          // list is returned.
          final List<DatabaseChoiceListValue> _result = new ArrayList<DatabaseChoiceListValue>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseChoiceListValue _item;
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpChoiceListValueName;
            _tmpChoiceListValueName = _cursor.getString(_cursorIndexOfChoiceListValueName);
            final String _tmpChoiceListValueId;
            _tmpChoiceListValueId = _cursor.getString(_cursorIndexOfChoiceListValueId);
            final boolean _tmpIsDefaultValue;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefaultValue);
            // Any nonzero stored value counts as true, so 1 from the adapters reads back as true
            // and 0 as false.
            _tmpIsDefaultValue = _tmp != 0;
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpChoiceListId;
            _tmpChoiceListId = _cursor.getString(_cursorIndexOfChoiceListId);
            final UUID _tmpConversationId;
            // Turns the stored blob back into the conversation UUID.
            _tmpConversationId = androidx.room.util.UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
            _item = new DatabaseChoiceListValue(_tmpOrder,_tmpChoiceListValueName,_tmpChoiceListValueId,_tmpIsDefaultValue,_tmpLabel,_tmpChoiceListId,_tmpConversationId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor before the query goes back to the pool, so a pooled query is never
          // reused while its cursor is still open.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object read(final String choiceListId, final String choiceListValueId,
      final Continuation<? super DatabaseChoiceListValue> continuation) {
    TreeMap pool = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT * FROM DatabaseChoiceListValue WHERE choiceListId = ? AND choiceListValueId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, choiceListId);
    _argIndex = 2;
    _statement.bindString(_argIndex, choiceListValueId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<DatabaseChoiceListValue>() {
      @Override
      @NonNull
      public DatabaseChoiceListValue call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false);
        try {
          final int _cursorIndexOfOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfChoiceListValueName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListValueName");
          final int _cursorIndexOfChoiceListValueId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListValueId");
          final int _cursorIndexOfIsDefaultValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultValue");
          final int _cursorIndexOfLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfChoiceListId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListId");
          final int _cursorIndexOfConversationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final DatabaseChoiceListValue _result;
          // Only the first row is mapped. If several rows share this list id and value id, the
          // others are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpChoiceListValueName;
            _tmpChoiceListValueName = _cursor.getString(_cursorIndexOfChoiceListValueName);
            final String _tmpChoiceListValueId;
            _tmpChoiceListValueId = _cursor.getString(_cursorIndexOfChoiceListValueId);
            final boolean _tmpIsDefaultValue;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefaultValue);
            _tmpIsDefaultValue = _tmp != 0;
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpChoiceListId;
            _tmpChoiceListId = _cursor.getString(_cursorIndexOfChoiceListId);
            final UUID _tmpConversationId;
            _tmpConversationId = androidx.room.util.UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
            _result = new DatabaseChoiceListValue(_tmpOrder,_tmpChoiceListValueName,_tmpChoiceListValueId,_tmpIsDefaultValue,_tmpLabel,_tmpChoiceListId,_tmpConversationId);
          } else {
            // No matching row yields null rather than an exception, so callers must handle a
            // missing value.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because the boolean and UUID conversions are written inline in the bind
    // and read code above.
    return Collections.emptyList();
  }
}
