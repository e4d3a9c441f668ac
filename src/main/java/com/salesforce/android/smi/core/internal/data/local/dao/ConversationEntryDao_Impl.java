package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.G;

import com.salesforce.android.smi.core.internal.data.local.converters.ConversationEntryStatusConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNetworkError;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import lib.android.paypal.com.magnessdk.filesystem.a;

/**
 * All writes go through the adapters and statements below. The suspending methods run each change
 * inside its own transaction.
 */
public final class ConversationEntryDao_Impl extends ConversationEntryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseConversationEntry> __insertionAdapterOfDatabaseConversationEntry;

  private final EntityInsertionAdapter<DatabaseConversationEntry> __insertionAdapterOfDatabaseConversationEntry_1;

  private final EntityDeletionOrUpdateAdapter<DatabaseConversationEntry> __deletionAdapterOfDatabaseConversationEntry;

  private final EntityDeletionOrUpdateAdapter<DatabaseConversationEntry> __updateAdapterOfDatabaseConversationEntry;

  private final SharedSQLiteStatement __preparedStmtOfUpdateError;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  /**
   * Each statement and adapter is built once here and reused by every call on this instance.
   */
  public ConversationEntryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseConversationEntry = new EntityInsertionAdapter<DatabaseConversationEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // On a key conflict, the existing row is kept unchanged and insertAndReturnId returns -1,
        // so plain insert never overwrites stored entries.
        return "INSERT OR IGNORE INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseConversationEntry entity) {
        // Bind indices must follow the column order in the INSERT text above. Adding or reordering
        // a column means changing both together.
        statement.bindString(1, entity.getSenderDisplayName());
        statement.bindBlob(2, G.C(entity.getConversationId()));
        statement.bindString(3, entity.getIdentifier());
        // The entry type is stored as its constant name. A value the helper below doesn't know
        // throws before anything is written.
        statement.bindString(4, __ConversationEntryType_enumToString(entity.getEntryType()));
        // The timestamp is boxed and may be null. Unboxing it for bindLong without this check
        // would throw, so a missing value is stored as SQL NULL.
        if (entity.getTranscriptedTimestamp() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTranscriptedTimestamp());
        }
        statement.bindLong(6, entity.getTimestamp());
        final int _tmp = ConversationEntryStatusConverter.INSTANCE.statusToInt(entity.getStatus());
        statement.bindLong(7, _tmp);
        statement.bindString(8, entity.getEntryId());
        // The flag is stored as an integer, 1 for true and 0 for false.
        final int _tmp_1 = entity.isDirty() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final DatabaseNetworkError _tmpError = entity.getError();
        // A missing error object and an error whose message and code are both null end up as the
        // same two NULL columns.
        if (_tmpError != null) {
          if (_tmpError.getErrorMessage() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpError.getErrorMessage());
          }
          if (_tmpError.getErrorCode() == null) {
            statement.bindNull(11);
          } else {
            statement.bindLong(11, _tmpError.getErrorCode());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
        }
      }
    };
    this.__insertionAdapterOfDatabaseConversationEntry_1 = new EntityInsertionAdapter<DatabaseConversationEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // On a key conflict, the old row is deleted and this one is written in its place. This is
        // what lets save overwrite an entry that already exists.
        return "INSERT OR REPLACE INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseConversationEntry entity) {
        statement.bindString(1, entity.getSenderDisplayName());
        statement.bindBlob(2, G.C(entity.getConversationId()));
        statement.bindString(3, entity.getIdentifier());
        statement.bindString(4, __ConversationEntryType_enumToString(entity.getEntryType()));
        if (entity.getTranscriptedTimestamp() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTranscriptedTimestamp());
        }
        statement.bindLong(6, entity.getTimestamp());
        final int _tmp = ConversationEntryStatusConverter.INSTANCE.statusToInt(entity.getStatus());
        statement.bindLong(7, _tmp);
        statement.bindString(8, entity.getEntryId());
        final int _tmp_1 = entity.isDirty() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final DatabaseNetworkError _tmpError = entity.getError();
        if (_tmpError != null) {
          if (_tmpError.getErrorMessage() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpError.getErrorMessage());
          }
          if (_tmpError.getErrorCode() == null) {
            statement.bindNull(11);
          } else {
            statement.bindLong(11, _tmpError.getErrorCode());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
        }
      }
    };
    this.__deletionAdapterOfDatabaseConversationEntry = new EntityDeletionOrUpdateAdapter<DatabaseConversationEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only entryId decides which row goes. The other fields of the entity passed in are
        // ignored, and a missing row gives a count of 0.
        return "DELETE FROM `DatabaseConversationEntry` WHERE `entryId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseConversationEntry entity) {
        statement.bindString(1, entity.getEntryId());
      }
    };
    this.__updateAdapterOfDatabaseConversationEntry = new EntityDeletionOrUpdateAdapter<DatabaseConversationEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched on the entry's own entryId, and the same value is also written back
        // into the entryId column. So this adapter can't move a row to a new entryId. If a
        // constraint is violated, OR ABORT throws, and the enclosing transaction is rolled back.
        return "UPDATE OR ABORT `DatabaseConversationEntry` SET `senderDisplayName` = ?,`conversationId` = ?,`identifier` = ?,`entryType` = ?,`transcriptedTimestamp` = ?,`timestamp` = ?,`status` = ?,`entryId` = ?,`isDirty` = ?,`errorMessage` = ?,`errorCode` = ? WHERE `entryId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseConversationEntry entity) {
        statement.bindString(1, entity.getSenderDisplayName());
        statement.bindBlob(2, G.C(entity.getConversationId()));
        statement.bindString(3, entity.getIdentifier());
        statement.bindString(4, __ConversationEntryType_enumToString(entity.getEntryType()));
        if (entity.getTranscriptedTimestamp() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTranscriptedTimestamp());
        }
        statement.bindLong(6, entity.getTimestamp());
        final int _tmp = ConversationEntryStatusConverter.INSTANCE.statusToInt(entity.getStatus());
        statement.bindLong(7, _tmp);
        statement.bindString(8, entity.getEntryId());
        final int _tmp_1 = entity.isDirty() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final DatabaseNetworkError _tmpError = entity.getError();
        if (_tmpError != null) {
          if (_tmpError.getErrorMessage() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpError.getErrorMessage());
          }
          if (_tmpError.getErrorCode() == null) {
            statement.bindNull(11);
          } else {
            statement.bindLong(11, _tmpError.getErrorCode());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // Parameter 12 feeds the WHERE clause. It must be the same entryId as parameter 8 for the
        // row to be found.
        statement.bindString(12, entity.getEntryId());
      }
    };
    this.__preparedStmtOfUpdateError = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE DatabaseConversationEntry SET errorMessage = ?, errorCode = ? WHERE (entryId = ? OR identifier = ?)\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE DatabaseConversationEntry SET status = ? WHERE (entryId = ? OR identifier = ?) \n"
                + "        AND (status = 1 OR status <= ?)\n"
                + "        ";
        return _query;
      }
    };
  }

  @Override
  public long save(final DatabaseConversationEntry entry) {
    // save is blocking. This check fails when it is called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached.
    // Any exception from the insert rolls the write back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDatabaseConversationEntry_1.insertAndReturnId(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object delete(final DatabaseConversationEntry obj,
      final Continuation<? super Integer> $completion) {
    return a.S(__db, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned count is the number of rows actually deleted, 0 or 1 for one entity.
          final int _total = __deletionAdapterOfDatabaseConversationEntry.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DatabaseConversationEntry obj,
      final Continuation<? super Long> $completion) {
    return a.S(__db, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseConversationEntry.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseConversationEntry obj,
      final Continuation<? super Integer> $completion) {
    return a.S(__db, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned count is 0 when no row has this entryId. Nothing is inserted in that
          // case.
          final int _total = __updateAdapterOfDatabaseConversationEntry.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseConversationEntry> obj,
      final Continuation<? super List<Long>> $completion) {
    return a.S(__db, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows go in one transaction. Each ignored row yields -1 at its position, so the
          // returned ids line up with the input order. An empty list gives an empty result.
          final List<Long> _result = __insertionAdapterOfDatabaseConversationEntry.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<Long> save(final List<DatabaseConversationEntry> entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This is all or nothing: if one row fails, every replaced or inserted row in this call is
      // rolled back.
      final List<Long> _result = __insertionAdapterOfDatabaseConversationEntry_1.insertAndReturnIdsList(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  private String __ConversationEntryType_enumToString(
      @NonNull final ConversationEntryType _value) {
    // Every name here must match a case in the reverse mapping below. Otherwise a stored row can
    // be written but not read back.
    switch (_value) {
      case Message:
        return "Message";
      case ParticipantChanged:
        return "ParticipantChanged";
      case TypingIndicator:
        return "TypingIndicator";
      case TypingStartedIndicator:
        return "TypingStartedIndicator";
      case TypingStoppedIndicator:
        return "TypingStoppedIndicator";
      case DeliveryAcknowledgement:
        return "DeliveryAcknowledgement";
      case ReadAcknowledgement:
        return "ReadAcknowledgement";
      case RoutingResult:
        return "RoutingResult";
      case RoutingWorkResult:
        return "RoutingWorkResult";
      case UnknownEntry:
        return "UnknownEntry";
      // This is reached only if a constant is added to the enum without a case here. The write
      // then fails with this exception.
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private Message.ConversationEntryMessageType __ConversationEntryMessageType_stringToEnum(
      @NonNull final String _value) {
    // Any stored text outside these five names throws rather than mapping to a default.
    switch (_value) {
      case "FormResponseMessage":
        return Message.ConversationEntryMessageType.FormResponseMessage;
      case "ChoicesMessage":
        return Message.ConversationEntryMessageType.ChoicesMessage;
      case "StaticContentMessage":
        return Message.ConversationEntryMessageType.StaticContentMessage;
      case "ChoicesResponseMessage":
        return Message.ConversationEntryMessageType.ChoicesResponseMessage;
      case "FormMessage":
        return Message.ConversationEntryMessageType.FormMessage;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private ConversationEntryType __ConversationEntryType_stringToEnum(
      @NonNull final String _value) {
    // Stored text that isn't one of these names throws, so renaming an enum constant makes
    // existing rows unreadable.
    switch (_value) {
      case "Message":
        return ConversationEntryType.Message;
      case "TypingStoppedIndicator":
        return ConversationEntryType.TypingStoppedIndicator;
      case "UnknownEntry":
        return ConversationEntryType.UnknownEntry;
      case "RoutingResult":
        return ConversationEntryType.RoutingResult;
      case "DeliveryAcknowledgement":
        return ConversationEntryType.DeliveryAcknowledgement;
      case "ParticipantChanged":
        return ConversationEntryType.ParticipantChanged;
      case "ReadAcknowledgement":
        return ConversationEntryType.ReadAcknowledgement;
      case "TypingStartedIndicator":
        return ConversationEntryType.TypingStartedIndicator;
      case "TypingIndicator":
        return ConversationEntryType.TypingIndicator;
      case "RoutingWorkResult":
        return ConversationEntryType.RoutingWorkResult;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private FormError.ErrorType __ErrorType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "InternalServerError":
        return FormError.ErrorType.InternalServerError;
      case "InvalidFormResponse":
        return FormError.ErrorType.InvalidFormResponse;
      case "ApiResultErrorCode":
        return FormError.ErrorType.ApiResultErrorCode;
      case "FormRequestExpired":
        return FormError.ErrorType.FormRequestExpired;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private FormResult.FormResultType __FormResultType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "FormRecordsResult":
        return FormResult.FormResultType.FormRecordsResult;
      case "FormInputsResponse":
        return FormResult.FormResultType.FormInputsResponse;
      case "FormErrorResult":
        return FormResult.FormResultType.FormErrorResult;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private Input.InputType __InputType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "DatePickerInput":
        return Input.InputType.DatePickerInput;
      case "OptionPickerInput":
        return Input.InputType.OptionPickerInput;
      case "TextInput":
        return Input.InputType.TextInput;
      case "SelectInput":
        return Input.InputType.SelectInput;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private InputValue.InputValueType __InputValueType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "SelectedOptionsInputValue":
        return InputValue.InputValueType.SelectedOptionsInputValue;
      case "SingleInputValue":
        return InputValue.InputValueType.SingleInputValue;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private MessageReason __MessageReason_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Consent":
        return MessageReason.Consent;
      case "Unknown":
        return MessageReason.Unknown;
      case "AutomatedResponse":
        return MessageReason.AutomatedResponse;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
