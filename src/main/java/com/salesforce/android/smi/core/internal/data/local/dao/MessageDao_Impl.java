/*
 * Persists message payloads in the DatabaseMessage table through Room, keyed by entryId. The
 * constructor builds an insert, a delete and an update statement adapter over one shared
 * RoomDatabase. The insert, update and delete methods run those adapters as suspending calls, each
 * in its own write transaction. read is a blocking query that returns at most one message. Two
 * enums are stored as their name text by private converter pairs, while the format type goes
 * through FormatTypeConverter in both directions. Text, reply id and reason may be null, and both
 * the bind code and read keep NULL and null matched for those three columns.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;


@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl extends MessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDatabaseMessage;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDatabaseMessage;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDatabaseMessage;

  public MessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseMessage = new EntityInsertionAdapter<DatabaseMessage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE skips a row that breaks a constraint, such as an entryId already stored, and
        // the insert methods then get -1 instead of a row id.
        return "INSERT OR IGNORE INTO `DatabaseMessage` (`entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseMessage value) {
        // Bind positions follow the column list above; entryId, messageType and formatType are
        // always bound as text, while the last three may be NULL.
        statement.bindString(1, value.getEntryId());
        final String _tmp = __ConversationEntryMessageType_enumToString(value.getMessageType());
        statement.bindString(2, _tmp);
        final String _tmp_1 = FormatTypeConverter.INSTANCE.typeToString(value.getFormatType());
        statement.bindString(3, _tmp_1);
        // A null text is stored as SQL NULL rather than an empty string, so read gives back null,
        // not "".
        if (value.getText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getText());
        }
        if (value.getInReplyToMessageId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getInReplyToMessageId());
        }
        // A null reason is stored as NULL without calling the converter, which takes only non-null
        // values.
        if (value.getMessageReason() == null) {
          statement.bindNull(6);
        } else {
          final String _tmp_2 = __MessageReason_enumToString(value.getMessageReason());
          statement.bindString(6, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfDatabaseMessage = new EntityDeletionOrUpdateAdapter<DatabaseMessage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletion matches only on entryId, so the other fields of the object passed in are
        // ignored.
        return "DELETE FROM `DatabaseMessage` WHERE `entryId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseMessage value) {
        statement.bindString(1, value.getEntryId());
      }
    };
    this.__updateAdapterOfDatabaseMessage = new EntityDeletionOrUpdateAdapter<DatabaseMessage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, so update skips setTransactionSuccessful
        // and the transaction rolls back.
        return "UPDATE OR ABORT `DatabaseMessage` SET `entryId` = ?,`messageType` = ?,`formatType` = ?,`text` = ?,`inReplyToMessageId` = ?,`messageReason` = ? WHERE `entryId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseMessage value) {
        statement.bindString(1, value.getEntryId());
        final String _tmp = __ConversationEntryMessageType_enumToString(value.getMessageType());
        statement.bindString(2, _tmp);
        final String _tmp_1 = FormatTypeConverter.INSTANCE.typeToString(value.getFormatType());
        statement.bindString(3, _tmp_1);
        if (value.getText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getText());
        }
        if (value.getInReplyToMessageId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getInReplyToMessageId());
        }
        if (value.getMessageReason() == null) {
          statement.bindNull(6);
        } else {
          final String _tmp_2 = __MessageReason_enumToString(value.getMessageReason());
          statement.bindString(6, _tmp_2);
        }
        // The seventh placeholder is the WHERE key; it repeats the entryId bound at position 1, so
        // an update rewrites every other column but never changes a row's entryId.
        statement.bindString(7, value.getEntryId());
      }
    };
  }

  @Override
  public Object delete(final DatabaseMessage obj, Continuation<? super Integer> $completion) {
    // The Object return and Continuation parameter are the suspend calling form, and true asks
    // Room to run the callable as a transaction; the Integer delivered is the number of rows
    // deleted, 0 when no row has that entryId.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _result = __deletionAdapterOfDatabaseMessage.handle(obj);
          // Success must be marked before endTransaction to commit; if handle throws, this line is
          // skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DatabaseMessage obj, Continuation<? super Long> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Gives the new row id, or -1 when OR IGNORE skipped the message because of a conflict.
          final Long _result = __insertionAdapterOfDatabaseMessage.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseMessage obj, Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of updated rows; 0 means no stored message had this entryId, and nothing is
          // inserted in that case.
          final int _result = __updateAdapterOfDatabaseMessage.handle(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseMessage> obj,
      Continuation<? super List<Long>> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All messages go in within one transaction; the result holds one id per input in input
          // order, with -1 for each skipped one, and an empty input gives an empty list.
          final List<Long> _result = __insertionAdapterOfDatabaseMessage.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public DatabaseMessage read(final String entryId) {
    final String _sql = "SELECT * FROM DatabaseMessage WHERE entryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, entryId);
    // Throws if this thread is inside a suspending transaction, where this blocking query must not
    // run.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name, so SELECT * column order does not matter; a missing column
      // throws.
      final int _cursorIndexOfEntryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
      final int _cursorIndexOfMessageType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfFormatType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "formatType");
      final int _cursorIndexOfText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfInReplyToMessageId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inReplyToMessageId");
      final int _cursorIndexOfMessageReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageReason");
      final DatabaseMessage _result;
      // moveToFirst is false on an empty result, which is what leads to the null return.
      if (_cursor.moveToFirst()) {
        final String _tmpEntryId;
        _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
        final Message.ConversationEntryMessageType _tmpMessageType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMessageType);
        // Stored type text outside the five names handled below throws here and fails the whole
        // read.
        _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_tmp);
        final MessageFormat.FormatType _tmpFormatType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFormatType);
        // Format type text is turned back by the same converter instance used by both bind
        // methods, so the two directions have to agree.
        _tmpFormatType = FormatTypeConverter.INSTANCE.stringToType(_tmp_1);
        final String _tmpText;
        // The nullable columns are checked with isNull before reading, so a NULL column becomes
        // null instead of being passed to a converter.
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpInReplyToMessageId;
        if (_cursor.isNull(_cursorIndexOfInReplyToMessageId)) {
          _tmpInReplyToMessageId = null;
        } else {
          _tmpInReplyToMessageId = _cursor.getString(_cursorIndexOfInReplyToMessageId);
        }
        final MessageReason _tmpMessageReason;
        // Only a non-NULL reason reaches the enum converter; NULL maps straight to null.
        if (_cursor.isNull(_cursorIndexOfMessageReason)) {
          _tmpMessageReason = null;
        } else {
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfMessageReason);
          _tmpMessageReason = __MessageReason_stringToEnum(_tmp_2);
        }
        _result = new DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query object released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  private String __ConversationEntryMessageType_enumToString(
      @NonNull final Message.ConversationEntryMessageType _value) {
    // Stores the constant's own name, so FormMessage is written as "FormMessage"; stringToEnum
    // below is the exact inverse, and both must change together if the enum gains a value.
    switch (_value) {
      case StaticContentMessage: return "StaticContentMessage";
      case ChoicesMessage: return "ChoicesMessage";
      case ChoicesResponseMessage: return "ChoicesResponseMessage";
      case FormMessage: return "FormMessage";
      case FormResponseMessage: return "FormResponseMessage";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private Message.ConversationEntryMessageType __ConversationEntryMessageType_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "StaticContentMessage": return Message.ConversationEntryMessageType.StaticContentMessage;
      case "ChoicesMessage": return Message.ConversationEntryMessageType.ChoicesMessage;
      case "ChoicesResponseMessage": return Message.ConversationEntryMessageType.ChoicesResponseMessage;
      case "FormMessage": return Message.ConversationEntryMessageType.FormMessage;
      case "FormResponseMessage": return Message.ConversationEntryMessageType.FormResponseMessage;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private String __MessageReason_enumToString(@NonNull final MessageReason _value) {
    // Stores the constant's own name, so Consent is written as "Consent"; the stringToEnum pair
    // below has to accept every name written here.
    switch (_value) {
      case Consent: return "Consent";
      case AutomatedResponse: return "AutomatedResponse";
      case Unknown: return "Unknown";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private MessageReason __MessageReason_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Consent": return MessageReason.Consent;
      case "AutomatedResponse": return MessageReason.AutomatedResponse;
      case "Unknown": return MessageReason.Unknown;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Reports that no type converter classes are required.
    return Collections.emptyList();
  }
}
