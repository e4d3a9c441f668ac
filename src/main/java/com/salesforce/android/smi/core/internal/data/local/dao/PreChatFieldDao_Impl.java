/*
 * Stores, updates, deletes and reads pre-chat form fields in the `DatabasePreChatField` SQLite
 * table through Room, one row per field keyed by field name plus conversation id. Each write and
 * most reads are suspend-style methods that hand a block to `CoroutinesRoom.execute`. One blocking
 * read instead runs two queries in a single transaction. It loads the field rows, collects their
 * distinct conversation ids, fetches choice-list values for those ids through the
 * `DatabaseChoiceListCrossRef` junction, and attaches the grouped values to each field. Enum and
 * UUID columns are converted by helper methods in this class rather than by registered type
 * converters.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.UUIDUtil;

import com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabasePreChatField;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabaseChoiceListValue;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabasePreChatFieldWithChoiceList;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;


/**
 * Room DAO implementation backed by one database handle. The insert, delete and update adapters
 * and the shared delete statement are built once in the constructor and reused by every call.
 */
@SuppressWarnings({"unchecked", "CastCanBeRemovedNarrowingVariableType", "deprecation", "Convert2MethodRef"})
public final class PreChatFieldDao_Impl extends PreChatFieldDao {
  // Database used by every query and transaction in this class; the adapters and shared statement
  // below are bound to the same instance.
  private final RoomDatabase db;

  // Writes a whole field row; rows whose key already exists are skipped rather than replaced.
  private final EntityInsertionAdapter<DatabasePreChatField> __insertionAdapterOfDatabasePreChatField;

  // Deletes one row matched only on `name` and `conversationId`; the other entity fields are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<DatabasePreChatField> __deletionAdapterOfDatabasePreChatField;

  // Rewrites every column of the row whose `name` and `conversationId` match the entity passed in.
  private final EntityDeletionOrUpdateAdapter<DatabasePreChatField> __updateAdapterOfDatabasePreChatField;

  // Reusable statement that removes every field of one conversation; callers must acquire it and
  // release it after use.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only builds the statements' SQL and binding logic here; no query runs until a DAO method is
  // called.
  public PreChatFieldDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDatabasePreChatField = new EntityInsertionAdapter<DatabasePreChatField>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR IGNORE, a duplicate key makes the insert a no-op instead of an error, so
        // existing user input in that row is kept.
        return "INSERT OR IGNORE INTO `DatabasePreChatField` (`name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`choiceListId`,`display`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabasePreChatField entity) {
        // Binding indexes 1 to 11 must follow the column order in the INSERT text above; moving a
        // column in the SQL means renumbering every bind below.
        statement.bindString(1, entity.getName());
        statement.bindLong(2, entity.getOrder());
        statement.bindString(3, __PreChatFieldType_enumToString(entity.getType()));
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the read paths turn
        // any nonzero value back into true.
        final int _tmp = entity.getRequired() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getMaxLength());
        statement.bindString(6, entity.getUserInput());
        statement.bindString(7, __PreChatErrorType_enumToString(entity.getErrorType()));
        final int _tmp_1 = entity.isHidden() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        // The UUID is stored as a byte blob, so lookups must bind the same byte form; comparing
        // against a UUID string would match nothing.
        final byte[] _tmp_2 = UUIDUtil.convertUUIDToByte(entity.getConversationId());
        statement.bindBlob(9, _tmp_2);
        // `choiceListId` is the only nullable column written here, so it needs an explicit NULL
        // bind.
        if (entity.getChoiceListId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getChoiceListId());
        }
        // Only the display text of the labels object is persisted; the read paths rebuild
        // `PreChatLabels` from this single string.
        statement.bindString(11, entity.getLabels().getDisplay());
      }
    };
    this.__deletionAdapterOfDatabasePreChatField = new EntityDeletionOrUpdateAdapter<DatabasePreChatField>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The composite key of name and conversation id, so the same field name can exist once per
        // conversation.
        return "DELETE FROM `DatabasePreChatField` WHERE `name` = ? AND `conversationId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabasePreChatField entity) {
        statement.bindString(1, entity.getName());
        final byte[] _tmp = UUIDUtil.convertUUIDToByte(entity.getConversationId());
        statement.bindBlob(2, _tmp);
      }
    };
    this.__updateAdapterOfDatabasePreChatField = new EntityDeletionOrUpdateAdapter<DatabasePreChatField>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. The surrounding transaction then ends
        // without being marked successful and is rolled back.
        return "UPDATE OR ABORT `DatabasePreChatField` SET `name` = ?,`order` = ?,`type` = ?,`required` = ?,`maxLength` = ?,`userInput` = ?,`errorType` = ?,`isHidden` = ?,`conversationId` = ?,`choiceListId` = ?,`display` = ? WHERE `name` = ? AND `conversationId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabasePreChatField entity) {
        statement.bindString(1, entity.getName());
        statement.bindLong(2, entity.getOrder());
        statement.bindString(3, __PreChatFieldType_enumToString(entity.getType()));
        final int _tmp = entity.getRequired() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getMaxLength());
        statement.bindString(6, entity.getUserInput());
        statement.bindString(7, __PreChatErrorType_enumToString(entity.getErrorType()));
        final int _tmp_1 = entity.isHidden() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final byte[] _tmp_2 = UUIDUtil.convertUUIDToByte(entity.getConversationId());
        statement.bindBlob(9, _tmp_2);
        if (entity.getChoiceListId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getChoiceListId());
        }
        statement.bindString(11, entity.getLabels().getDisplay());
        // The WHERE values come from the same entity as the SET values, so an update finds its row
        // by the entity's current name and conversation id. Changing the name on an object
        // therefore updates no existing row.
        statement.bindString(12, entity.getName());
        final byte[] _tmp_3 = UUIDUtil.convertUUIDToByte(entity.getConversationId());
        statement.bindBlob(13, _tmp_3);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on conversation id alone, so one call clears every field stored for that
        // conversation.
        final String _query = "DELETE FROM DatabasePreChatField WHERE conversationId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(
      final DatabasePreChatField databasePreChatField,
      Continuation<? super Long> $completion) {
    // The `true` flag asks Room to run the block as a write inside a transaction. The explicit
    // begin/end pair below wraps the single insert as well.
    return androidx.room.CoroutinesRoom.execute(db, true, () -> {
      db.beginTransaction();
      try {
        // Returns the new SQLite row id. When OR IGNORE skips a duplicate, the Android insert call
        // reports -1 instead.
        final Long _result = __insertionAdapterOfDatabasePreChatField.insertAndReturnId(databasePreChatField);
        db.setTransactionSuccessful();
        return _result;
      } finally {
        // If `setTransactionSuccessful` was never reached because the insert threw, ending the
        // transaction rolls it back.
        db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabasePreChatField databasePreChatField,
      Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(db, true, () -> {
      db.beginTransaction();
      try {
        int _total = 0;
        // `handle` returns the number of rows deleted, so 0 means no row had this name and
        // conversation id.
        _total +=__deletionAdapterOfDatabasePreChatField.handle(databasePreChatField);
        db.setTransactionSuccessful();
        return _total;
      } finally {
        db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabasePreChatField job, Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(db, true, () -> {
      db.beginTransaction();
      try {
        int _total = 0;
        // The count returned is 0 when no row matches the entity's key, so callers can detect an
        // update that changed nothing.
        _total +=__updateAdapterOfDatabasePreChatField.handle(job);
        db.setTransactionSuccessful();
        return _total;
      } finally {
        db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final UUID conversationId, Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(db, true, () -> {
      // Acquiring takes the shared statement, and it must be released in the finally below even if
      // the delete throws, so later calls can reuse it.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
      int _argIndex = 1;
      final byte[] _tmp = UUIDUtil.convertUUIDToByte(conversationId);
      _stmt.bindBlob(_argIndex, _tmp);
      try {
        db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      } finally {
        // Runs after the transaction has ended, whether the delete succeeded or threw.
        __preparedStmtOfDelete.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object insert(
      final List<? extends DatabasePreChatField> databasePreChatField,
      Continuation<? super List<Long>> $completion) {
    return androidx.room.CoroutinesRoom.execute(db, true, () -> {
      db.beginTransaction();
      try {
        // Returns one id per input element in list order, with -1 for each element skipped as a
        // duplicate. All inserts share one transaction, so an exception rolls back the whole
        // batch.
        final List<Long> _result = __insertionAdapterOfDatabasePreChatField.insertAndReturnIdsList(databasePreChatField);
        db.setTransactionSuccessful();
        return _result;
      } finally {
        db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object read(final UUID id, final String name,
      Continuation<? super DatabasePreChatField> $completion) {
    // Looks up one field of one conversation by the same composite key used for delete and update.
    final String _sql = "SELECT * FROM DatabasePreChatField WHERE conversationId = ? AND name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final byte[] _tmp = UUIDUtil.convertUUIDToByte(id);
    _statement.bindBlob(_argIndex, _tmp);
    _statement.bindString(2, name);
    // The signal is handed to `CoroutinesRoom.execute` so the read is tied to the calling
    // coroutine's cancellation.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<DatabasePreChatField>() {
      @Override
      @NonNull
      public DatabasePreChatField call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false);
        try {
          // Columns are looked up by name because the query is `SELECT *`, so column positions
          // depend on the table layout; a missing column throws here.
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfMaxLength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxLength");
          final int _cursorIndexOfUserInput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userInput");
          final int _cursorIndexOfErrorType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
          final int _cursorIndexOfIsHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfConversationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfChoiceListId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListId");
          final int _cursorIndexOfDisplay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final DatabasePreChatField _result;
          // At most one row can match the composite key, so only the first row is read. When
          // nothing matches, the method returns null despite the @NonNull on `call`.
          if (_cursor.moveToFirst()) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final PreChatFieldType _tmpType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfType);
            _tmpType = __PreChatFieldType_stringToEnum(_tmp_1);
            final boolean _tmpRequired;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRequired);
            // Reverses the 1/0 boolean encoding used when binding.
            _tmpRequired = _tmp_2 != 0;
            final int _tmpMaxLength;
            _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength);
            final String _tmpUserInput;
            _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            final PreChatErrorType _tmpErrorType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfErrorType);
            _tmpErrorType = __PreChatErrorType_stringToEnum(_tmp_3);
            final boolean _tmpIsHidden;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_4 != 0;
            final UUID _tmpConversationId;
            final byte[] _tmp_5;
            _tmp_5 = _cursor.getBlob(_cursorIndexOfConversationId);
            _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp_5);
            final String _tmpChoiceListId;
            // The check is needed because `getString` on a NULL column would not tell an absent
            // choice list apart from stored text.
            if (_cursor.isNull(_cursorIndexOfChoiceListId)) {
              _tmpChoiceListId = null;
            } else {
              _tmpChoiceListId = _cursor.getString(_cursorIndexOfChoiceListId);
            }
            final String _tmpDisplay;
            _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
            // Rebuilds the labels object from the single persisted display column.
            final PreChatLabels _tmpLabels = new PreChatLabels(_tmpDisplay);
            _result = new DatabasePreChatField(_tmpName,_tmpOrder,_tmpLabels,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId,_tmpChoiceListId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object goes back to Room's pool here, so this returned result can be awaited
          // only once; its bound arguments cannot be reused.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object read(final UUID id,
      Continuation<? super List<DatabasePreChatField>> $completion) {
    // Returns every field of one conversation in cursor order with no ORDER BY, so callers that
    // need the `order` column's sequence must sort by it themselves.
    final String _sql = "SELECT * FROM DatabasePreChatField WHERE conversationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final byte[] _tmp = UUIDUtil.convertUUIDToByte(id);
    _statement.bindBlob(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<DatabasePreChatField>>() {
      @Override
      public List<DatabasePreChatField> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false);
        try {
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfMaxLength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxLength");
          final int _cursorIndexOfUserInput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userInput");
          final int _cursorIndexOfErrorType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
          final int _cursorIndexOfIsHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfConversationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfChoiceListId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListId");
          final int _cursorIndexOfDisplay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          // The list is sized from the row count. No matching rows gives an empty list rather than
          // null.
          final List<DatabasePreChatField> _result = new ArrayList<DatabasePreChatField>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabasePreChatField _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final PreChatFieldType _tmpType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfType);
            _tmpType = __PreChatFieldType_stringToEnum(_tmp_1);
            final boolean _tmpRequired;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRequired);
            _tmpRequired = _tmp_2 != 0;
            final int _tmpMaxLength;
            _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength);
            final String _tmpUserInput;
            _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            final PreChatErrorType _tmpErrorType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfErrorType);
            _tmpErrorType = __PreChatErrorType_stringToEnum(_tmp_3);
            final boolean _tmpIsHidden;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_4 != 0;
            final UUID _tmpConversationId;
            final byte[] _tmp_5;
            _tmp_5 = _cursor.getBlob(_cursorIndexOfConversationId);
            _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp_5);
            final String _tmpChoiceListId;
            if (_cursor.isNull(_cursorIndexOfChoiceListId)) {
              _tmpChoiceListId = null;
            } else {
              _tmpChoiceListId = _cursor.getString(_cursorIndexOfChoiceListId);
            }
            final String _tmpDisplay;
            _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
            final PreChatLabels _tmpLabels = new PreChatLabels(_tmpDisplay);
            _item = new DatabasePreChatField(_tmpName,_tmpOrder,_tmpLabels,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId,_tmpChoiceListId);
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

  // Blocking read of all fields across all conversations, each paired with choice-list values. It
  // works in two passes over one cursor with a relationship fetch between them.
  @Override
  public List<DatabasePreChatFieldWithChoiceList> getDatabasePreChatFieldWithChoiceList() {
    final String _sql = "SELECT * FROM DatabasePreChatField";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if the caller is inside a suspending transaction, since this method blocks
    // the thread.
    db.assertNotSuspendingTransaction();
    // A single transaction keeps the field query and the choice-list query reading the same
    // database state.
    db.beginTransaction();
    try {
      final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, true);
      try {
        final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "required");
        final int _cursorIndexOfMaxLength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxLength");
        final int _cursorIndexOfUserInput = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userInput");
        final int _cursorIndexOfErrorType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
        final int _cursorIndexOfIsHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
        final int _cursorIndexOfConversationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
        final int _cursorIndexOfChoiceListId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListId");
        final int _cursorIndexOfDisplay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "display");
        // Keys are wrapped in `ByteBuffer` because `byte[]` compares by identity, while
        // `ByteBuffer` equality and hashing use content. Two blobs with the same 16 bytes
        // therefore map to one entry.
        final androidx.collection.ArrayMap<ByteBuffer, ArrayList<DatabaseChoiceListValue>> _collectionChoiceList = new androidx.collection.ArrayMap<ByteBuffer, ArrayList<DatabaseChoiceListValue>>();
        while (_cursor.moveToNext()) {
          final ByteBuffer _tmpKey;
          // First pass records each distinct conversation id with an empty list. Three rows for
          // conversations A, A, B produce two keys.
          _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfConversationId));
          if (!_collectionChoiceList.containsKey(_tmpKey)) {
            _collectionChoiceList.put(_tmpKey, new ArrayList<DatabaseChoiceListValue>());
          }
        }
        // Rewinds to before the first row so the second `moveToNext` loop starts again at row one.
        _cursor.moveToPosition(-1);
        // Fills each list in the map in place; this must finish before the second pass reads the
        // lists.
        __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabaseChoiceListValue(_collectionChoiceList);
        final List<DatabasePreChatFieldWithChoiceList> _result = new ArrayList<DatabasePreChatFieldWithChoiceList>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final DatabasePreChatFieldWithChoiceList _item;
          final DatabasePreChatField _tmpDatabasePreChatField;
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final PreChatFieldType _tmpType;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfType);
          _tmpType = __PreChatFieldType_stringToEnum(_tmp);
          final boolean _tmpRequired;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
          _tmpRequired = _tmp_1 != 0;
          final int _tmpMaxLength;
          _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength);
          final String _tmpUserInput;
          _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
          final PreChatErrorType _tmpErrorType;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfErrorType);
          _tmpErrorType = __PreChatErrorType_stringToEnum(_tmp_2);
          final boolean _tmpIsHidden;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidden);
          _tmpIsHidden = _tmp_3 != 0;
          final UUID _tmpConversationId;
          final byte[] _tmp_4;
          _tmp_4 = _cursor.getBlob(_cursorIndexOfConversationId);
          _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp_4);
          final String _tmpChoiceListId;
          if (_cursor.isNull(_cursorIndexOfChoiceListId)) {
            _tmpChoiceListId = null;
          } else {
            _tmpChoiceListId = _cursor.getString(_cursorIndexOfChoiceListId);
          }
          final String _tmpDisplay;
          _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
          final PreChatLabels _tmpLabels = new PreChatLabels(_tmpDisplay);
          _tmpDatabasePreChatField = new DatabasePreChatField(_tmpName,_tmpOrder,_tmpLabels,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId,_tmpChoiceListId);
          final ArrayList<DatabaseChoiceListValue> _tmpChoiceListCollection;
          final ByteBuffer _tmpKey_1;
          _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfConversationId));
          // Never null, because the first pass added every row's key. Fields of the same
          // conversation receive the same list instance, holding that conversation's values from
          // every choice list.
          _tmpChoiceListCollection = _collectionChoiceList.get(_tmpKey_1);
          _item = new DatabasePreChatFieldWithChoiceList(_tmpDatabasePreChatField,_tmpChoiceListCollection);
          _result.add(_item);
        }
        // Marking success only after both passes means an exception in either one rolls back and
        // closes the cursor.
        db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      db.endTransaction();
    }
  }

  // Returns an empty list because enum and UUID conversions are done by private methods here
  // rather than by external converter classes.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Stores the enum as its constant name, for example `MaxLength` becomes "MaxLength".
  // `__PreChatErrorType_stringToEnum` must accept exactly these strings.
  private String __PreChatErrorType_enumToString(@NonNull final PreChatErrorType _value) {
    switch (_value) {
      case EmailFormat: {
        return "EmailFormat";
      }

      case NumberFormat: {
        return "NumberFormat";
      }

      case PhoneFormat: {
        return "PhoneFormat";
      }

      case RequiredField: {
        return "RequiredField";
      }

      case MaxLength: {
        return "MaxLength";
      }

      case RequiresTermsAccepted: {
        return "RequiresTermsAccepted";
      }

      case None: {
        return "None";
      }

      default: {
        // Reached for any constant that has no case above, which makes the insert or update throw
        // before any SQL runs.
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Exact, case-sensitive match on the stored text; "maxlength" would not match `MaxLength`.
  private PreChatErrorType __PreChatErrorType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "EmailFormat": {
        return PreChatErrorType.EmailFormat;
      }

      case "NumberFormat": {
        return PreChatErrorType.NumberFormat;
      }

      case "PhoneFormat": {
        return PreChatErrorType.PhoneFormat;
      }

      case "RequiredField": {
        return PreChatErrorType.RequiredField;
      }

      case "MaxLength": {
        return PreChatErrorType.MaxLength;
      }

      case "RequiresTermsAccepted": {
        return PreChatErrorType.RequiresTermsAccepted;
      }

      case "None": {
        return PreChatErrorType.None;
      }

      default: {
        // A stored value with no matching case makes the whole read throw rather than skipping
        // that row.
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Must stay the mirror of `__PreChatFieldType_stringToEnum`, since rows are written with these
  // strings and parsed back with that method.
  private String __PreChatFieldType_enumToString(@NonNull final PreChatFieldType _value) {
    switch (_value) {
      case Text: {
        return "Text";
      }

      case Email: {
        return "Email";
      }

      case Phone: {
        return "Phone";
      }

      case Number: {
        return "Number";
      }

      case Checkbox: {
        return "Checkbox";
      }

      case ChoiceList: {
        return "ChoiceList";
      }

      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // For example, the stored text "ChoiceList" becomes `PreChatFieldType.ChoiceList`; any other
  // text throws.
  private PreChatFieldType __PreChatFieldType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Text": {
        return PreChatFieldType.Text;
      }

      case "Email": {
        return PreChatFieldType.Email;
      }

      case "Phone": {
        return PreChatFieldType.Phone;
      }

      case "Number": {
        return PreChatFieldType.Number;
      }

      case "Checkbox": {
        return PreChatFieldType.Checkbox;
      }

      case "ChoiceList": {
        return PreChatFieldType.ChoiceList;
      }

      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Fills the lists in the map with choice-list values whose junction rows carry one of the map's
  // conversation ids. It mutates the caller's map and returns nothing.
  public void __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabaseChoiceListValue(
      @NonNull final ArrayMap<ByteBuffer, ArrayList<DatabaseChoiceListValue>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    // With no keys the IN list would be empty, so the method returns without querying.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks
    if (_map.size() > ((int)999)) {
      // Room splits the map into smaller maps and calls this method again for each one. Each
      // nested call sees a map small enough for one query, so the recursion stops.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabaseChoiceListValue(map);
        return Unit.INSTANCE;
      });
      // The chunked calls have already filled the lists, so the single-query path below must not
      // run as well.
      return;
    }
    // The SELECT list fixes the column order used by the numeric indexes further down. The eighth
    // column, the junction's conversation id, is the key used to find the target list.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `DatabaseChoiceListValue`.`order` AS `order`,`DatabaseChoiceListValue`.`choiceListValueName` AS `choiceListValueName`,`DatabaseChoiceListValue`.`choiceListValueId` AS `choiceListValueId`,`DatabaseChoiceListValue`.`isDefaultValue` AS `isDefaultValue`,`DatabaseChoiceListValue`.`label` AS `label`,`DatabaseChoiceListValue`.`choiceListId` AS `choiceListId`,`DatabaseChoiceListValue`.`conversationId` AS `conversationId`,_junction.`conversationId` FROM `DatabaseChoiceListCrossRef` AS _junction INNER JOIN `DatabaseChoiceListValue` ON (_junction.`choiceListId` = `DatabaseChoiceListValue`.`choiceListId`) WHERE _junction.`conversationId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one comma-separated placeholder per key. Two keys give "IN (?,?)", so the argument
    // count below matches the key count.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      // `array()` returns the whole backing array; the keys wrap entire blobs, so this binds
      // exactly the stored bytes.
      _stmt.bindBlob(_argIndex, _item.array());
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(db, _stmt, false);
    try {
      // _junction.`conversationId`
      final int _itemKeyIndex = 7;
      // Positions are fixed here rather than looked up by name, because the explicit SELECT above
      // sets them. Reordering that SELECT means updating these numbers.
      final int _cursorIndexOfOrder = 0;
      final int _cursorIndexOfChoiceListValueName = 1;
      final int _cursorIndexOfChoiceListValueId = 2;
      final int _cursorIndexOfIsDefaultValue = 3;
      final int _cursorIndexOfLabel = 4;
      final int _cursorIndexOfChoiceListId = 5;
      final int _cursorIndexOfConversationId = 6;
      // Each result row is one choice-list value for one junction row. A value linked to a
      // conversation through two junction rows is added twice.
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
        // _junction.`conversationId`
        _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
        final ArrayList<DatabaseChoiceListValue> _tmpRelation = _map.get(_tmpKey);
        // Rows whose key is not in this map are skipped; matching rows append to the list created
        // by the caller.
        if (_tmpRelation != null) {
          final DatabaseChoiceListValue _item_1;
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
          final byte[] _tmp_1;
          _tmp_1 = _cursor.getBlob(_cursorIndexOfConversationId);
          _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp_1);
          _item_1 = new DatabaseChoiceListValue(_tmpOrder,_tmpChoiceListValueName,_tmpChoiceListValueId,_tmpIsDefaultValue,_tmpLabel,_tmpChoiceListId,_tmpConversationId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closing in finally frees the cursor even if a row conversion throws.
      _cursor.close();
    }
  }
}
