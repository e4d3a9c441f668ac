/*
 * Stores conversation entries in SQLite through Room and reads them back, either alone or with all
 * of their nested related rows. Writes use prebuilt insert, replace, update and delete statements,
 * each inside its own transaction. Two shared UPDATE statements set the error columns or the
 * status of a row found by entryId or identifier. A read first selects entry rows and walks the
 * cursor once to gather keys. Loaders then fetch each relation with one IN query per level,
 * recursing into deeper levels, and a second walk assembles the nested objects from the
 * collections those loaders filled. Stored enum names are turned back into constants by string
 * switches that throw on any unknown text.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.UUIDUtil;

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

import androidx.room.CoroutinesRoom;
import android.database.Cursor;
import androidx.camera.core.d;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntriesWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenuWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarousel;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarouselWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;
import java.util.ArrayList;
import java.util.Set;
import androidx.collection.r;
import androidx.room.A;
import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessageWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractions;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractionsWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputs;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputsWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValue;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValueWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSectionWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormError;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponseWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseRecordResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;
import androidx.collection.T;
import androidx.collection.c;
import androidx.collection.f;
import kotlin.Unit;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenu;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSection;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.core.internal.data.local.converters.MapConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.UrlConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import android.os.CancellationSignal;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated;
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus;
import java.util.TreeMap;
import java.util.UUID;
import androidx.paging.PagingSource;
import androidx.room.paging.LimitOffsetPagingSource;
import kotlinx.coroutines.flow.Flow;

/**
 * Implements the abstract ConversationEntryDao against the one RoomDatabase given to the
 * constructor. The adapters and shared statements are built once and reused by every call. Their
 * SQL text and their bind positions must stay in step with each other and with the columns of the
 * DatabaseConversationEntry table. Every reader below turns those same eleven columns back into a
 * DatabaseConversationEntry.
 */
public final class ConversationEntryDao_Impl extends ConversationEntryDao {
  /**
   * Database that every statement, cursor and transaction in this class runs against; the
   * suspending methods also hand it to CoroutinesRoom, which decides the thread.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR IGNORE adapter used by the suspending insert methods. A row that clashes with a
   * uniqueness constraint is skipped and the stored row is kept as it was.
   */
  private final EntityInsertionAdapter<DatabaseConversationEntry> __insertionAdapterOfDatabaseConversationEntry;

  /**
   * INSERT OR REPLACE adapter used by the blocking save methods. A clashing row is deleted and the
   * new one written in its place, so save acts as an upsert.
   */
  private final EntityInsertionAdapter<DatabaseConversationEntry> __insertionAdapterOfDatabaseConversationEntry_1;

  /**
   * Deletes by entryId alone; no other field of the passed entity takes part in choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<DatabaseConversationEntry> __deletionAdapterOfDatabaseConversationEntry;

  /**
   * Rewrites all eleven columns of the row whose entryId equals the entity's own entryId; it never
   * inserts a missing row.
   */
  private final EntityDeletionOrUpdateAdapter<DatabaseConversationEntry> __updateAdapterOfDatabaseConversationEntry;

  /**
   * Shared compiled statement that writes only the two error columns. updateError acquires it,
   * binds four values, runs it and releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateError;

  /**
   * Shared compiled statement that writes the status column only when the stored status passes the
   * test in its WHERE clause, built in the constructor.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  /**
   * Builds each write statement object once. The anonymous classes only supply SQL text and
   * binding code; no SQL runs here, and the statements are prepared when first used.
   */
  public ConversationEntryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Adapter behind insert(entry) and insert(list); createQuery supplies the SQL and bind fills
    // one row's eleven values.
    this.__insertionAdapterOfDatabaseConversationEntry = new EntityInsertionAdapter<DatabaseConversationEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The eleven placeholders are filled by position in bind below, in exactly this column
        // order, from 1 senderDisplayName to 11 errorCode. Adding, removing or moving a column
        // means changing this list and the bind code of all three column-writing adapters
        // together.
        return "INSERT OR IGNORE INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseConversationEntry entity) {
        // Bind indices start at 1, as in SQLite; each index below matches the column at that place
        // in the INSERT column list.
        statement.bindString(1, entity.getSenderDisplayName());
        // The conversation UUID is stored as a byte blob, so any query filtering on conversationId
        // must bind the same byte form, as readList and readPagedList do.
        statement.bindBlob(2, UUIDUtil.convertUUIDToByte(entity.getConversationId()));
        statement.bindString(3, entity.getIdentifier());
        // The entry type is stored as the constant's name text and read back by
        // __ConversationEntryType_stringToEnum; both switches must list the same names.
        statement.bindString(4, __ConversationEntryType_enumToString(entity.getEntryType()));
        // transcriptedTimestamp is the one nullable scalar column; a null Long is written as SQL
        // NULL here instead of being unboxed, which would throw NullPointerException.
        if (entity.getTranscriptedTimestamp() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTranscriptedTimestamp());
        }
        statement.bindLong(6, entity.getTimestamp());
        // Status is stored as the integer chosen by ConversationEntryStatusConverter. The
        // updateStatus statement compares these integers, so the mapping decides which status
        // changes are accepted.
        final int _tmp = ConversationEntryStatusConverter.INSTANCE.statusToInt(entity.getStatus());
        statement.bindLong(7, _tmp);
        statement.bindString(8, entity.getEntryId());
        // Booleans are stored as 1 or 0; every reader turns them back with a test for non-zero.
        final int _tmp_1 = entity.isDirty() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        // The error object is flattened into two columns. A null error writes two NULLs; a present
        // error writes each field or NULL. Readers build an error only if at least one column is
        // non-NULL, so an error with both fields null is saved as two NULLs and read back as null,
        // not as an empty error.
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
    // Adapter behind save(entry) and save(list).
    this.__insertionAdapterOfDatabaseConversationEntry_1 = new EntityInsertionAdapter<DatabaseConversationEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same column list as the IGNORE adapter; only the conflict clause differs. With REPLACE,
        // SQLite removes any row that clashes on a unique constraint before inserting, and the id
        // returned is that of the newly written row.
        return "INSERT OR REPLACE INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseConversationEntry entity) {
        // Binding is identical to the IGNORE adapter above; a change to one must be made to the
        // other and to the update adapter as well.
        statement.bindString(1, entity.getSenderDisplayName());
        statement.bindBlob(2, UUIDUtil.convertUUIDToByte(entity.getConversationId()));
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
    // Adapter behind delete.
    this.__deletionAdapterOfDatabaseConversationEntry = new EntityDeletionOrUpdateAdapter<DatabaseConversationEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the entryId column chooses the row; if no row has that entryId nothing is removed
        // and handle reports 0.
        return "DELETE FROM `DatabaseConversationEntry` WHERE `entryId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseConversationEntry entity) {
        // The single placeholder takes the entity's entryId.
        statement.bindString(1, entity.getEntryId());
      }
    };
    // Adapter behind update.
    this.__updateAdapterOfDatabaseConversationEntry = new EntityDeletionOrUpdateAdapter<DatabaseConversationEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Positions 1 to 11 set the columns in the same order as the inserts, and position 12 is
        // the WHERE key. OR ABORT makes a constraint conflict stop this statement with an
        // exception, which skips setTransactionSuccessful in update so its transaction rolls back.
        return "UPDATE OR ABORT `DatabaseConversationEntry` SET `senderDisplayName` = ?,`conversationId` = ?,`identifier` = ?,`entryType` = ?,`transcriptedTimestamp` = ?,`timestamp` = ?,`status` = ?,`entryId` = ?,`isDirty` = ?,`errorMessage` = ?,`errorCode` = ? WHERE `entryId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseConversationEntry entity) {
        statement.bindString(1, entity.getSenderDisplayName());
        statement.bindBlob(2, UUIDUtil.convertUUIDToByte(entity.getConversationId()));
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
        // entryId is bound here as a SET value and again at 12 in the WHERE clause, both from the
        // same entity, so this update can never change a row's entryId. Moving an entry to a new
        // id takes a delete and a fresh insert.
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
        // WHERE key: the row touched is the one whose entryId equals the entity's entryId; if
        // there is none, handle reports 0.
        statement.bindString(12, entity.getEntryId());
      }
    };
    // Statement behind updateError; it has no bind code of its own, so updateError binds all four
    // values before each run.
    this.__preparedStmtOfUpdateError = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders: 1 errorMessage, 2 errorCode, 3 and 4 the same id string. The OR lets one
        // call reach a row by either entryId or identifier; passing "abc" updates a row whose
        // entryId is "abc" and also any row whose identifier is "abc", so one call can change more
        // than one row.
        final String _query = "\n"
                + "        UPDATE DatabaseConversationEntry SET errorMessage = ?, errorCode = ? WHERE (entryId = ? OR identifier = ?)\n"
                + "        ";
        return _query;
      }
    };
    // Statement behind updateStatus.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders: 1 new status, 2 and 3 the id matched against entryId or identifier, 4 the
        // new status again. A row changes only if its stored status is 1 or is less than or equal
        // to the new value. With new status 3: stored 2 is updated, stored 3 is rewritten with the
        // same value, stored 5 is left alone, and stored 1 is updated.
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
    // Room's guard for blocking DAO calls: it fails at once when called from within a suspending
    // transaction, before this method opens its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter, so a clashing stored row is overwritten rather than kept.
      final long _result = __insertionAdapterOfDatabaseConversationEntry_1.insertAndReturnId(entry);
      // Marking success before the finally is what makes endTransaction commit; if the insert
      // throws, this line is skipped and the transaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction on both paths: commit after success was marked, rollback otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public Object delete(final DatabaseConversationEntry obj,
      final Continuation<? super Integer> $completion) {
    // true tells CoroutinesRoom to run the callable on Room's transaction dispatcher; the
    // transaction itself is begun and ended inside the callable.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the bound DELETE and reports how many rows it affected.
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
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives -1 for an ignored insert, so a caller can tell a freshly
          // stored entry from one that already existed by the sign of the result.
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
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // A result of 0 means no stored row had this entryId; the update adapter never creates
          // one.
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
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One id per input element, in input order, with -1 for each element that was ignored;
          // an empty input list gives an empty id list.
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
      // Each element is written with INSERT OR REPLACE inside the same transaction; if one element
      // throws, the earlier replacements are rolled back with it.
      final List<Long> _result = __insertionAdapterOfDatabaseConversationEntry_1.insertAndReturnIdsList(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Maps an entry type to the text stored in the entryType column. The text equals the constant's
   * name, so renaming a constant would leave rows already stored under the old name unreadable.
   */
  private String __ConversationEntryType_enumToString(
      @NonNull final ConversationEntryType _value) {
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
      default:
        // Reached only if ConversationEntryType gains a constant with no case here; every write of
        // such an entry would then throw before any SQL runs.
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Turns stored messageType text back into its constant; used by both message loaders for a
   * column they read without a null check.
   */
  private Message.ConversationEntryMessageType __ConversationEntryMessageType_stringToEnum(
      @NonNull final String _value) {
    // Java switches on a String by equals, so matching is case-sensitive: "formmessage" would not
    // match "FormMessage". Any unlisted text throws IllegalArgumentException, which fails the
    // whole read call rather than just the one row.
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

  /**
   * Inverse of __ConversationEntryType_enumToString. The case order differs but the set of names
   * must stay identical, or rows written by one side cannot be read by the other.
   */
  private ConversationEntryType __ConversationEntryType_stringToEnum(
      @NonNull final String _value) {
    // Switching on a null String throws NullPointerException before any case is tried; the
    // adapters above bind the result of the enum-to-text switch, which never returns null.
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

  /**
   * Maps the errorType text of a form error row; used only by the form error loader.
   */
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

  /**
   * Maps the resultType of a form response row, a column read without a null check.
   */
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

  /**
   * Shared by the select, date picker and text input loaders for their required inputType column.
   */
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

  /**
   * Maps the inputValueType of form input value rows.
   */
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

  /**
   * Maps messageReason; both message loaders call it only when the column is not NULL and leave
   * the reason null otherwise.
   */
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

  /**
   * Maps the operation column of DatabaseEntries rows.
   */
  private ParticipantChangedOperation __ParticipantChangedOperation_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Remove": return ParticipantChangedOperation.Remove;
      case "Add": return ParticipantChangedOperation.Add;
      case "Unknown": return ParticipantChangedOperation.Unknown;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Maps the failureType column of routing result rows.
   */
  private RoutingFailureType __RoutingFailureType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Cancelled": return RoutingFailureType.Cancelled;
      case "SubmissionError": return RoutingFailureType.SubmissionError;
      case "RoutingError": return RoutingFailureType.RoutingError;
      case "None": return RoutingFailureType.None;
      case "Unknown": return RoutingFailureType.Unknown;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Maps the routingType of routing result rows; only two stored texts are accepted.
   */
  private RoutingType __RoutingType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Initial": return RoutingType.Initial;
      case "Transfer": return RoutingType.Transfer;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Maps the workType column of routing work result rows.
   */
  private RoutingWorkType __RoutingWorkType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Accepted": return RoutingWorkType.Accepted;
      case "Assigned": return RoutingWorkType.Assigned;
      case "Declined": return RoutingWorkType.Declined;
      case "Closed": return RoutingWorkType.Closed;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Only one section type is listed, so any other stored text throws here and fails the enclosing
   * read.
   */
  private InputSection.SectionType __SectionType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "SingleInputSection": return InputSection.SectionType.SingleInputSection;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Maps textContentType of text input rows; the text input loader calls it only when the column
   * is not NULL.
   */
  private Input.TextInput.TextContentType __TextContentType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Username": return Input.TextInput.TextContentType.Username;
      case "Password": return Input.TextInput.TextContentType.Password;
      case "NewPassword": return Input.TextInput.TextContentType.NewPassword;
      case "OneTimeCode": return Input.TextInput.TextContentType.OneTimeCode;
      case "Name": return Input.TextInput.TextContentType.Name;
      case "JobTitle": return Input.TextInput.TextContentType.JobTitle;
      case "OrganizationName": return Input.TextInput.TextContentType.OrganizationName;
      case "Nickname": return Input.TextInput.TextContentType.Nickname;
      case "GivenName": return Input.TextInput.TextContentType.GivenName;
      case "NamePrefix": return Input.TextInput.TextContentType.NamePrefix;
      case "MiddleName": return Input.TextInput.TextContentType.MiddleName;
      case "FamilyName": return Input.TextInput.TextContentType.FamilyName;
      case "NameSuffix": return Input.TextInput.TextContentType.NameSuffix;
      case "Location": return Input.TextInput.TextContentType.Location;
      case "FullStreetAddress": return Input.TextInput.TextContentType.FullStreetAddress;
      case "StreetAddressLine1": return Input.TextInput.TextContentType.StreetAddressLine1;
      case "StreetAddressLine2": return Input.TextInput.TextContentType.StreetAddressLine2;
      case "AddressCityAndState": return Input.TextInput.TextContentType.AddressCityAndState;
      case "Sublocality": return Input.TextInput.TextContentType.Sublocality;
      case "AddressCity": return Input.TextInput.TextContentType.AddressCity;
      case "AddressState": return Input.TextInput.TextContentType.AddressState;
      case "PostalCode": return Input.TextInput.TextContentType.PostalCode;
      case "CountryName": return Input.TextInput.TextContentType.CountryName;
      case "EmailAddress": return Input.TextInput.TextContentType.EmailAddress;
      case "URL": return Input.TextInput.TextContentType.URL;
      case "CreditCardNumber": return Input.TextInput.TextContentType.CreditCardNumber;
      case "TelephoneNumber": return Input.TextInput.TextContentType.TelephoneNumber;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Maps textInputType; a NULL column skips this call and the field stays null.
   */
  private Input.TextInput.TextInputType __TextInputType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Singleline": return Input.TextInput.TextInputType.Singleline;
      case "Multiline": return Input.TextInput.TextInputType.Multiline;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Maps keyboardType. "URL" and "EmailAddress" also appear in the content type switch, but each
   * switch returns a constant of its own enum.
   */
  private Input.TextInput.TextKeyboardType __TextKeyboardType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Default": return Input.TextInput.TextKeyboardType.Default;
      case "NamePhonePad": return Input.TextInput.TextKeyboardType.NamePhonePad;
      case "NumbersAndPunctuation": return Input.TextInput.TextKeyboardType.NumbersAndPunctuation;
      case "DecimalPad": return Input.TextInput.TextKeyboardType.DecimalPad;
      case "URL": return Input.TextInput.TextKeyboardType.URL;
      case "PhonePad": return Input.TextInput.TextKeyboardType.PhonePad;
      case "EmailAddress": return Input.TextInput.TextKeyboardType.EmailAddress;
      case "Twitter": return Input.TextInput.TextKeyboardType.Twitter;
      case "WebSearch": return Input.TextInput.TextKeyboardType.WebSearch;
      case "AsciiCapable": return Input.TextInput.TextKeyboardType.AsciiCapable;
      case "NumberPad": return Input.TextInput.TextKeyboardType.NumberPad;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Maps the valueType of input value rows; the caller handles NULL before calling.
   */
  private Value.ValueType __ValueType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "TextValue": return Value.ValueType.TextValue;
      case "IntegerValue": return Value.ValueType.IntegerValue;
      case "DoubleValue": return Value.ValueType.DoubleValue;
      case "UrlValue": return Value.ValueType.UrlValue;
      case "DateTimeValue": return Value.ValueType.DateTimeValue;
      case "DateValue": return Value.ValueType.DateValue;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Loads at most one attachment per parent entry id. The caller fills _map with keys mapped to
   * null; this method replaces each value with the attachment whose parentEntryId matches and
   * leaves null where there is none.
   */
  private void __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(
      @NonNull final ArrayMap<String, DatabaseAttachment> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound variables, so large key sets are fetched in chunks
    if (_map.size() > 999) {
      // false because each key holds one attachment; across this class the flag is true exactly
      // where each key holds a list.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, (mapView2) -> {
        ConversationEntryDao_Impl.this.__fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(mapView2);
        return kotlin.Unit.INSTANCE;
      });
      return;
    }
    // One query for all keys of this batch: with 3 keys the finished SQL ends in IN (?,?,?).
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    // The argument count given here must equal the number of placeholders appended above; both
    // come from the key set size.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Keys are bound in key set iteration order starting at index 1; order does not matter for an
    // IN test.
    for (final String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // false: this cursor is read once, front to back. Loaders that rewind and read their cursor
    // twice pass true instead.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      // _itemKeyIndex means key index
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      // With no key column the method returns and leaves every value null, where
      // getColumnIndexOrThrow would have thrown.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // If two attachments share a parent, the later row overwrites the earlier, so the cursor
        // order decides which one survives.
        if (_map.containsKey(_tmpKey)) {
          // Positions follow the SELECT list: 0 id, 1 name, 2 mimeType, 3 url, which may be NULL,
          // and 4 parentEntryId.
          final DatabaseAttachment _item_1 = new DatabaseAttachment(_cursor.getString(0),_cursor.getString(1),_cursor.getString(2),_cursor.isNull(3) ? null : _cursor.getString(3),_cursor.getString(4));
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closed in finally so a failed enum conversion or cursor read does not leave the cursor
      // open.
      _cursor.close();
    }
  }

  /**
   * List form of the attachment loader: every attachment of each parent is appended, so the caller
   * must seed each key with an empty list first.
   */
  private void __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment_1(
      @NonNull final ArrayMap<String, ArrayList<DatabaseAttachment>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound variables, so large key sets are fetched in chunks
    if (_map.size() > 999) {
      // true, matching the list-valued map; each chunk re-enters this same method.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true, (mapView2) -> {
        ConversationEntryDao_Impl.this.__fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment_1(mapView2);
        return kotlin.Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      // _itemKeyIndex means key index
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        // A seeded key returns its list, so the row is appended; a null result means the row's
        // parent was not requested and the row is skipped.
        final ArrayList<DatabaseAttachment> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final DatabaseAttachment _item_1 = new DatabaseAttachment(_cursor.getString(0),_cursor.getString(1),_cursor.getString(2),_cursor.isNull(3) ? null : _cursor.getString(3),_cursor.getString(4));
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds at most one carousel per parent entry, with its items and attachments. The first pass
   * seeds child lists, the child loaders fill them, and the second pass wraps each carousel with
   * those lists.
   */
  private void __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(
      @NonNull final ArrayMap<String, DatabaseCarouselWithRelated> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound variables, so large key sets are fetched in chunks
    if (_map.size() > 999) {
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, (mapView2) -> {
        ConversationEntryDao_Impl.this.__fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(mapView2);
        return kotlin.Unit.INSTANCE;
      });
      return;
    }
    // Only parentEntryId is selected because a carousel row stores nothing else; it is both the
    // carousel's key and the link to its parent.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `parentEntryId` FROM `DatabaseCarousel` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // true because this cursor is rewound and read a second time after the child loaders run.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true);
    try {
      // _itemKeyIndex means key index
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Two child collections, both keyed by the carousel's parentEntryId: one for items, one for
      // attachments.
      final ArrayMap _collectionItems = new ArrayMap(0);
      final ArrayMap _collectionAttachments = new ArrayMap(0);
      while (_cursor.moveToNext()) {
        // Seeding each key with an empty list means a carousel with no items still gets an empty
        // list rather than null. Column 0 and _itemKeyIndex name the same column here.
        final String _tmpKey = _cursor.getString(0);
        if (!_collectionItems.containsKey(_tmpKey)) {
          _collectionItems.put(_tmpKey, new ArrayList<>());
        }
        final String _tmpKey_1 = _cursor.getString(0);
        if (!_collectionAttachments.containsKey(_tmpKey_1)) {
          _collectionAttachments.put(_tmpKey_1, new ArrayList<>());
        }
      }
      // Rewinds to before the first row, so the next moveToNext lands on row 0 for the assembly
      // pass.
      _cursor.moveToPosition(-1);
      // Children must be loaded before the second pass, which only reads from the filled
      // collections and runs no query of its own.
      __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(_collectionItems);
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment_1(_collectionAttachments);
      // Second pass: builds one carousel per row whose parent is among the requested keys.
      while (_cursor.moveToNext()) {
        final String _tmpKey_2 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_2)) {
          final DatabaseCarousel _item_1 = new DatabaseCarousel(_cursor.getString(0));
          // The lists taken here are the same objects the child loaders appended to above.
          final ArrayList _tmpItems = (ArrayList) _collectionItems.get(_cursor.getString(0));
          final ArrayList _tmpAttachments = (ArrayList) _collectionAttachments.get(_cursor.getString(0));
          _map.put(_tmpKey_2, new DatabaseCarouselWithRelated(_item_1,_tmpItems,_tmpAttachments));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads at most one date picker input per section id. Keys are long section ids; each value
   * starts as null and is replaced by the matching row.
   */
  private void __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(
      @NonNull final LongSparseArray<DatabaseInput.DatabaseDatePickerInput> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound variables, so large key sets are fetched in chunks
    if (_map.size() > 999) {
      // false, as each section id maps to one input.
      androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(_map, false, (mapView2) -> {
        ConversationEntryDao_Impl.this.__fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(mapView2);
        return kotlin.Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType` FROM `DatabaseDatePickerInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Binds each section id of _map in index order, starting at placeholder 1.
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      // _itemKeyIndex means key index
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentSectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final long _tmpParentSectionId = _cursor.getLong(0);
          final String _tmpId = _cursor.getString(1);
          final String _tmpLabel = _cursor.getString(2);
          final String _tmpHintText = _cursor.isNull(3) ? null : _cursor.getString(3);
          // required is tri-state: NULL stays null, 0 becomes false and any other integer true, so
          // a stored 2 reads as true.
          final Integer _tmpRequiredValue = _cursor.isNull(4) ? null : _cursor.getInt(4);
          final Boolean _tmpRequired = _tmpRequiredValue == null ? null : Boolean.valueOf(_tmpRequiredValue.intValue() != 0);
          final String _tmpDateFormat = _cursor.isNull(5) ? null : _cursor.getString(5);
          final String _tmpStartDate = _cursor.isNull(6) ? null : _cursor.getString(6);
          final String _tmpMinimumDate = _cursor.isNull(7) ? null : _cursor.getString(7);
          final String _tmpMaximumDate = _cursor.isNull(8) ? null : _cursor.getString(8);
          // inputType is required and read without a null check.
          final Input.InputType _tmpInputType = __InputType_stringToEnum(_cursor.getString(9));
          final DatabaseInput.DatabaseDatePickerInput _item_1 = new DatabaseInput.DatabaseDatePickerInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpDateFormat,_tmpStartDate,_tmpMinimumDate,_tmpMaximumDate,_tmpInputType);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends the DatabaseEntries rows of each entryId to its seeded list, each row wrapped with its
   * participant and its participant menu.
   */
  private void __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(
      @NonNull final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound variables, so large key sets are fetched in chunks
    if (_map.size() > 999) {
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true, (mapView2) -> {
        ConversationEntryDao_Impl.this.__fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(mapView2);
        return kotlin.Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries` WHERE `entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // true: this cursor is read twice, as in the other two-pass loaders.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true);
    try {
      // _itemKeyIndex means key index
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "entryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Participants are keyed by unitId, a long from column 3; menus by entryId from column 0.
      // Both keys come from the same DatabaseEntries row.
      final LongSparseArray<DatabaseParticipant> _collectionParticipant = new LongSparseArray<DatabaseParticipant>();
      final ArrayMap<String, DatabaseParticipantMenuWithRelated> _collectionParticipantMenu = new ArrayMap<String, DatabaseParticipantMenuWithRelated>(0);
      while (_cursor.moveToNext()) {
        // Null placeholders, so a unit with no participant and an entry with no menu both end up
        // as null in the built row.
        _collectionParticipant.put(_cursor.getLong(3), null);
        _collectionParticipantMenu.put(_cursor.getString(0), null);
      }
      _cursor.moveToPosition(-1);
      // Both children are loaded in bulk, one query per collection, before any row is built.
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1(_collectionParticipant);
      __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseParticipantMenuWithRelated(_collectionParticipantMenu);
      // Second pass: rows whose entryId has no seeded list in _map are skipped.
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        final ArrayList<DatabaseEntriesWithRelated> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          // Columns: 0 entryId, 1 operation text, 2 displayName, 3 unitId.
          final DatabaseEntries _item_1 = new DatabaseEntries(_cursor.getString(0),__ParticipantChangedOperation_stringToEnum(_cursor.getString(1)),_cursor.getString(2),_cursor.getLong(3));
          // Looks up by the same unitId used for seeding, so the row sees whatever participant the
          // child loader stored for it.
          final DatabaseParticipant _tmpParticipant = _collectionParticipant.get(_cursor.getLong(3));
          final DatabaseParticipantMenuWithRelated _tmpParticipantMenu = _collectionParticipantMenu.get(_cursor.getString(0));
          _tmpRelation.add(new DatabaseEntriesWithRelated(_item_1,_tmpParticipant,_tmpParticipantMenu));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fetch associated DatabaseFormError rows for each parent entry id.
   */
  private void __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormError(
      @NonNull final androidx.collection.f _map) {
    // Only the keys of _map are used to build the query; an empty key set returns at once without
    // touching the database.
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __mapKeys = __mapKeySet.a;
    if (__mapKeys.isEmpty()) {
      return;
    }
    // The chunked path passes a ConversationEntryDaoSwitch built from this object as the per-chunk
    // callback; true matches the list-valued map.
    if (_map.c > 999) {
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true, new ConversationEntryDaoSwitch(this, 10));
      return;
    }
    // Columns: 0 parentEntryId, 1 errorType, 2 errorMessage, 3 errorCode.
    final StringBuilder _sb = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `parentEntryId`,`errorType`,`errorMessage`,`errorCode` FROM `DatabaseFormError` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeys.c;
    androidx.room.util.StringUtil.appendPlaceholders(_sb, _inputSize);
    final String _sql = _sb.append(")").toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    // false: a single pass over the cursor.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfErrorType = 1;
      final int _cursorIndexOfErrorMessage = 2;
      final int _cursorIndexOfErrorCode = 3;
      while (_cursor.moveToNext()) {
        // The caller seeded the lists; rows whose parent is not among the keys give null and are
        // dropped.
        final ArrayList<DatabaseFormError> _tmpRelation = (ArrayList<DatabaseFormError>) _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final DatabaseFormError _item_1;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final FormError.ErrorType _tmpErrorType;
          // errorType goes through __ErrorType_stringToEnum, which throws on text it does not list
          // and so fails the whole read.
          _tmpErrorType = __ErrorType_stringToEnum(_cursor.getString(_cursorIndexOfErrorType));
          final String _tmpErrorMessage;
          _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
          final String _tmpErrorCode;
          // Only errorCode is treated as optional, and it is kept as text rather than converted to
          // a number.
          if (_cursor.isNull(_cursorIndexOfErrorCode)) {
            _tmpErrorCode = null;
          } else {
            _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
          }
          _item_1 = new DatabaseFormError(_tmpParentEntryId,_tmpErrorType,_tmpErrorMessage,_tmpErrorCode);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fetch associated DatabaseFormInputs for each DatabaseFormInputsWithRelated.
   */
  private void __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(
      @NonNull final androidx.collection.f _map) {
    // Builds at most one form-inputs object per parent entry, each with the list of its single
    // input sections.
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __mapKeys = __mapKeySet.a;
    if (__mapKeys.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // false: each parent holds one form-inputs object; the ConversationEntryDaoSwitch instance
      // is the per-chunk callback.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, new ConversationEntryDaoSwitch(this, 6));
      return;
    }
    final StringBuilder _sb = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `parentEntryId`,`formTitle`,`message` FROM `DatabaseFormInputs` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeys.c;
    androidx.room.util.StringUtil.appendPlaceholders(_sb, _inputSize);
    final String _sql = _sb.append(")").toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    // true because of the two-pass read below.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfFormTitle = 1;
      final int _cursorIndexOfMessage = 2;
      // Section lists keyed by parentEntryId, the same key the form-inputs row uses.
      final androidx.collection.f _collectionDatabaseSingleInputSection = new androidx.collection.f(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfParentEntryId);
        // Seeded with empty lists so a form with no sections still gets a list rather than null.
        if (!_collectionDatabaseSingleInputSection.containsKey(_tmpKey)) {
          _collectionDatabaseSingleInputSection.put(_tmpKey, new ArrayList<DatabaseSingleInputSectionWithRelated>());
        }
      }
      _cursor.moveToPosition(-1);
      // Loads every section of every form in this batch in one call; the section loader in turn
      // loads each section's inputs.
      __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_collectionDatabaseSingleInputSection);
      // Second pass: builds one form-inputs object per row whose parent was requested.
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_1)) {
          final DatabaseFormInputsWithRelated _item_1;
          final DatabaseFormInputs _tmpFormInputs;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final String _tmpFormTitle;
          _tmpFormTitle = _cursor.getString(_cursorIndexOfFormTitle);
          final String _tmpMessage;
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          _tmpFormInputs = new DatabaseFormInputs(_tmpParentEntryId,_tmpFormTitle,_tmpMessage);
          final ArrayList<DatabaseSingleInputSectionWithRelated> _tmpDatabaseSingleInputSectionsCollection;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfParentEntryId);
          // The same parentEntryId read again picks the list the section loader filled.
          _tmpDatabaseSingleInputSectionsCollection = (ArrayList<DatabaseSingleInputSectionWithRelated>) _collectionDatabaseSingleInputSection.get(_tmpKey_2);
          _item_1 = new DatabaseFormInputsWithRelated(_tmpFormInputs,_tmpDatabaseSingleInputSectionsCollection);
          // put replaces the caller's null placeholder; a second row for the same parent would
          // replace the first.
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fetch associated DatabaseFormResponse for each DatabaseFormResponseWithRelated.
   */
  private void __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(
      @NonNull final androidx.collection.f _map) {
    // Builds at most one form response per parent entry, with its input values, record results and
    // form errors.
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __mapKeys = __mapKeySet.a;
    if (__mapKeys.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // false: one response object per parent; the ConversationEntryDaoSwitch instance is the
      // per-chunk callback.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, new ConversationEntryDaoSwitch(this, 22));
      return;
    }
    final StringBuilder _sb = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `parentEntryId`,`resultType`,`formTitle` FROM `DatabaseFormResponse` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeys.c;
    androidx.room.util.StringUtil.appendPlaceholders(_sb, _inputSize);
    final String _sql = _sb.append(")").toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    // true: the rows are read twice.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfResultType = 1;
      final int _cursorIndexOfFormTitle = 2;
      // Three child collections, all keyed by parentEntryId, one for each child list of a
      // response.
      final androidx.collection.f _collectionDatabaseInputValue = new androidx.collection.f(0);
      final androidx.collection.f _collectionDatabaseRecordResult = new androidx.collection.f(0);
      final androidx.collection.f _collectionDatabaseFormError = new androidx.collection.f(0);
      // Each key is seeded once per collection with an empty list, so all three lists exist even
      // when a response has no children of that kind.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfParentEntryId);
        if (!_collectionDatabaseInputValue.containsKey(_tmpKey)) {
          _collectionDatabaseInputValue.put(_tmpKey, new ArrayList<DatabaseInputValueWithRelated>());
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfParentEntryId);
        if (!_collectionDatabaseRecordResult.containsKey(_tmpKey_1)) {
          _collectionDatabaseRecordResult.put(_tmpKey_1, new ArrayList<DatabaseRecordResult>());
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfParentEntryId);
        if (!_collectionDatabaseFormError.containsKey(_tmpKey_2)) {
          _collectionDatabaseFormError.put(_tmpKey_2, new ArrayList<DatabaseFormError>());
        }
      }
      // Rewind; then each child loader runs its own IN query over the same parent ids, three
      // queries in total for the batch.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_collectionDatabaseInputValue);
      __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_collectionDatabaseRecordResult);
      __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormError(_collectionDatabaseFormError);
      // Second pass: assembles each response from its own row and the three filled lists.
      while (_cursor.moveToNext()) {
        final String _tmpKey_3 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_3)) {
          final DatabaseFormResponseWithRelated _item_1;
          final DatabaseFormResponse _tmpFormResponse;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final FormResult.FormResultType _tmpResultType;
          // resultType is required and goes through the switch; formTitle below may be NULL.
          _tmpResultType = __FormResultType_stringToEnum(_cursor.getString(_cursorIndexOfResultType));
          final String _tmpFormTitle;
          if (_cursor.isNull(_cursorIndexOfFormTitle)) {
            _tmpFormTitle = null;
          } else {
            _tmpFormTitle = _cursor.getString(_cursorIndexOfFormTitle);
          }
          _tmpFormResponse = new DatabaseFormResponse(_tmpParentEntryId,_tmpResultType,_tmpFormTitle);
          final ArrayList<DatabaseInputValueWithRelated> _tmpInputValuesCollection;
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(_cursorIndexOfParentEntryId);
          _tmpInputValuesCollection = (ArrayList<DatabaseInputValueWithRelated>) _collectionDatabaseInputValue.get(_tmpKey_4);
          final ArrayList<DatabaseRecordResult> _tmpRecordResultsCollection;
          final String _tmpKey_5;
          _tmpKey_5 = _cursor.getString(_cursorIndexOfParentEntryId);
          _tmpRecordResultsCollection = (ArrayList<DatabaseRecordResult>) _collectionDatabaseRecordResult.get(_tmpKey_5);
          final ArrayList<DatabaseFormError> _tmpFormErrorsCollection;
          final String _tmpKey_6;
          _tmpKey_6 = _cursor.getString(_cursorIndexOfParentEntryId);
          _tmpFormErrorsCollection = (ArrayList<DatabaseFormError>) _collectionDatabaseFormError.get(_tmpKey_6);
          // The three lists come from the filled collections, each looked up with the same
          // parentEntryId.
          _item_1 = new DatabaseFormResponseWithRelated(_tmpFormResponse,_tmpInputValuesCollection,_tmpRecordResultsCollection,_tmpFormErrorsCollection);
          _map.put(_tmpKey_3, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fetch associated DatabaseInputValue for each DatabaseInputValueWithRelated.
   */
  private void __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(
      @NonNull final androidx.collection.f _map) {
    // Appends input value rows to each parent's seeded list, each value carrying the option items
    // selected for it.
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __mapKeys = __mapKeySet.a;
    if (__mapKeys.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // true: list-valued; the ConversationEntryDaoSwitch instance is the per-chunk callback.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true, new ConversationEntryDaoSwitch(this, 7));
      return;
    }
    final StringBuilder _sb = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id` FROM `DatabaseInputValue` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeys.c;
    androidx.room.util.StringUtil.appendPlaceholders(_sb, _inputSize);
    final String _sql = _sb.append(")").toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    // true: the cursor is read twice.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfInputValueType = 1;
      final int _cursorIndexOfInputValueId = 2;
      final int _cursorIndexOfInputValueLabel = 3;
      final int _cursorIndexOfValueType = 4;
      final int _cursorIndexOfValue = 5;
      final int _cursorIndexOfId = 6;
      // Option items here are grouped by the input value's own long id from column 6, not by its
      // parent entry id.
      final r _collectionDatabaseOptionItem = new r(null);
      while (_cursor.moveToNext()) {
        // The id of each value row is what the option loader is given, and the second pass looks
        // it up with the same id.
        final long _key = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionDatabaseOptionItem.b(_key)) {
          _collectionDatabaseOptionItem.g(_key, new ArrayList<DatabaseOptionItem>());
        }
      }
      _cursor.moveToPosition(-1);
      // Options for these ids come through the selection cross-reference table, joined to option
      // items on optionId.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_4(_collectionDatabaseOptionItem);
      while (_cursor.moveToNext()) {
        // Rows whose parentEntryId has no seeded list in _map give null and are skipped.
        final ArrayList<DatabaseInputValueWithRelated> _tmpRelation = (ArrayList<DatabaseInputValueWithRelated>) _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final DatabaseInputValueWithRelated _item_1;
          final DatabaseInputValue _tmpInputValue;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final InputValue.InputValueType _tmpInputValueType;
          _tmpInputValueType = __InputValueType_stringToEnum(_cursor.getString(_cursorIndexOfInputValueType));
          final String _tmpInputValueId;
          _tmpInputValueId = _cursor.getString(_cursorIndexOfInputValueId);
          final String _tmpInputValueLabel;
          if (_cursor.isNull(_cursorIndexOfInputValueLabel)) {
            _tmpInputValueLabel = null;
          } else {
            _tmpInputValueLabel = _cursor.getString(_cursorIndexOfInputValueLabel);
          }
          final com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value.ValueType _tmpValueType;
          // valueType and value are both optional; a NULL valueType skips the enum switch and
          // stays null.
          if (_cursor.isNull(_cursorIndexOfValueType)) {
            _tmpValueType = null;
          } else {
            _tmpValueType = __ValueType_stringToEnum(_cursor.getString(_cursorIndexOfValueType));
          }
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _tmpInputValue = new DatabaseInputValue(_tmpParentEntryId,_tmpInputValueType,_tmpInputValueId,_tmpInputValueLabel,_tmpValueType,_tmpValue,_tmpId);
          final ArrayList<DatabaseOptionItem> _tmpDatabaseOptionItemsCollection;
          final long _key_1;
          _key_1 = _cursor.getLong(_cursorIndexOfId);
          // Uses the id from column 6 again to find the options the loader collected for this
          // value.
          _tmpDatabaseOptionItemsCollection = (ArrayList<DatabaseOptionItem>) _collectionDatabaseOptionItem.c(_key_1);
          _item_1 = new DatabaseInputValueWithRelated(_tmpInputValue,_tmpDatabaseOptionItemsCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fetch associated DatabaseItemWithInteractions for each DatabaseItemWithInteractionsWithRelated.
   */
  private void __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(
      @NonNull final androidx.collection.f _map) {
    // Appends interactive items to each parent's seeded list, each item with its option items.
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __mapKeys = __mapKeySet.a;
    if (__mapKeys.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // true: list-valued; the ConversationEntryDaoSwitch instance is the per-chunk callback.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true, new ConversationEntryDaoSwitch(this, 8));
      return;
    }
    final StringBuilder _sb = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `parentEntryId`,`title`,`subTitle`,`imageId`,`itemId` FROM `DatabaseItemWithInteractions` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeys.c;
    androidx.room.util.StringUtil.appendPlaceholders(_sb, _inputSize);
    final String _sql = _sb.append(")").toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    // true: the cursor is read twice.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfSubTitle = 2;
      final int _cursorIndexOfImageId = 3;
      final int _cursorIndexOfItemId = 4;
      final r _collectionDatabaseOptionItem = new r(null);
      while (_cursor.moveToNext()) {
        // Options are grouped by the item's itemId from column 4, which the option loader is given
        // and the second pass looks up with.
        final long _key = _cursor.getLong(_cursorIndexOfItemId);
        if (!_collectionDatabaseOptionItem.b(_key)) {
          _collectionDatabaseOptionItem.g(_key, new ArrayList<DatabaseOptionItem>());
        }
      }
      _cursor.moveToPosition(-1);
      // The loader for these ids joins through the item cross-reference table on parentId and
      // groups rows by the junction's itemId.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_2(_collectionDatabaseOptionItem);
      while (_cursor.moveToNext()) {
        // Second pass: rows whose parent has no seeded list are skipped.
        final ArrayList<DatabaseItemWithInteractionsWithRelated> _tmpRelation = (ArrayList<DatabaseItemWithInteractionsWithRelated>) _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final DatabaseItemWithInteractionsWithRelated _item_1;
          final DatabaseItemWithInteractions _tmpInteractions;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpSubTitle;
          // subTitle is the only optional column; title and imageId are read as non-null text.
          if (_cursor.isNull(_cursorIndexOfSubTitle)) {
            _tmpSubTitle = null;
          } else {
            _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
          }
          final String _tmpImageId;
          _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
          final long _tmpItemId;
          _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
          _tmpInteractions = new DatabaseItemWithInteractions(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId);
          final ArrayList<DatabaseOptionItem> _tmpOptionsCollection;
          final long _key_1;
          _key_1 = _cursor.getLong(_cursorIndexOfItemId);
          // Looked up with the same itemId used when gathering.
          _tmpOptionsCollection = (ArrayList<DatabaseOptionItem>) _collectionDatabaseOptionItem.c(_key_1);
          _item_1 = new DatabaseItemWithInteractionsWithRelated(_tmpInteractions,_tmpOptionsCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fetch associated DatabaseMessage for each DatabaseMessageWithRelated.
   */
  private void __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(
      @NonNull final androidx.collection.f _map) {
    // Builds at most one message per entry id with all its parts: attachment, two option lists,
    // carousel, rich link, web view, form inputs and form response. Eight child collections are
    // seeded in the first pass, each loaded by its own loader, and read back in the second.
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __mapKeys = __mapKeySet.a;
    if (__mapKeys.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // false: one message per entry id; the ConversationEntryDaoSwitch instance is the per-chunk
      // callback.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, new ConversationEntryDaoSwitch(this, 12));
      return;
    }
    // Matched on entryId: a message row shares its entry's id.
    final StringBuilder _sb = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `entryId` IN (");
    final int _inputSize = __mapKeys.c;
    androidx.room.util.StringUtil.appendPlaceholders(_sb, _inputSize);
    final String _sql = _sb.append(")").toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    // true: two-pass read.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "entryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEntryId = 0;
      final int _cursorIndexOfMessageType = 1;
      final int _cursorIndexOfFormatType = 2;
      final int _cursorIndexOfText = 3;
      final int _cursorIndexOfInReplyToMessageId = 4;
      final int _cursorIndexOfMessageReason = 5;
      // Collections seeded with null receive one child or none; those seeded with empty lists
      // collect many.
      final androidx.collection.f _collectionDatabaseAttachment = new androidx.collection.f(0);
      final androidx.collection.f _collectionDatabaseOptionItem = new androidx.collection.f(0);
      final androidx.collection.f _collectionDatabaseOptionItem_1 = new androidx.collection.f(0);
      final androidx.collection.f _collectionDatabaseCarousel = new androidx.collection.f(0);
      final androidx.collection.f _collectionDatabaseRichLink = new androidx.collection.f(0);
      final androidx.collection.f _collectionDatabaseWebView = new androidx.collection.f(0);
      final androidx.collection.f _collectionDatabaseFormInputs = new androidx.collection.f(0);
      final androidx.collection.f _collectionDatabaseFormResponse = new androidx.collection.f(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
        // Null placeholder, so a message with no attachment keeps null.
        _collectionDatabaseAttachment.put(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
        // Both option collections are keyed by entryId but filled by different loaders: one by
        // parentId in the option table, the other through the choices response join.
        if (!_collectionDatabaseOptionItem.containsKey(_tmpKey_1)) {
          _collectionDatabaseOptionItem.put(_tmpKey_1, new ArrayList<DatabaseOptionItem>());
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
        if (!_collectionDatabaseOptionItem_1.containsKey(_tmpKey_2)) {
          _collectionDatabaseOptionItem_1.put(_tmpKey_2, new ArrayList<DatabaseOptionItem>());
        }
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionDatabaseCarousel.put(_tmpKey_3, null);
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionDatabaseRichLink.put(_tmpKey_4, null);
        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionDatabaseWebView.put(_tmpKey_5, null);
        final String _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionDatabaseFormInputs.put(_tmpKey_6, null);
        final String _tmpKey_7 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionDatabaseFormResponse.put(_tmpKey_7, null);
      }
      // Rewind after seeding; every child loader below runs before any message is built.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(_collectionDatabaseAttachment);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_collectionDatabaseOptionItem);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1(_collectionDatabaseOptionItem_1);
      // The carousel loader itself queries items, their options and attachments, so one message
      // batch fans out into several more queries, each still batched over all keys.
      __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(_collectionDatabaseCarousel);
      __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(_collectionDatabaseRichLink);
      __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(_collectionDatabaseWebView);
      __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_collectionDatabaseFormInputs);
      __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_collectionDatabaseFormResponse);
      // Second pass: only rows whose entryId was requested are built.
      while (_cursor.moveToNext()) {
        final String _tmpKey_8 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_8)) {
          final DatabaseMessageWithRelated _item_1;
          final DatabaseMessage _tmpMessage;
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
          final Message.ConversationEntryMessageType _tmpMessageType;
          // messageType and formatType are required; text, inReplyToMessageId and messageReason
          // may be NULL.
          _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_cursor.getString(_cursorIndexOfMessageType));
          final MessageFormat.FormatType _tmpFormatType;
          // formatType goes through FormatTypeConverter rather than a switch in this class.
          _tmpFormatType = FormatTypeConverter.stringToType(_cursor.getString(_cursorIndexOfFormatType));
          final String _tmpText;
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
          if (_cursor.isNull(_cursorIndexOfMessageReason)) {
            _tmpMessageReason = null;
          } else {
            _tmpMessageReason = __MessageReason_stringToEnum(_cursor.getString(_cursorIndexOfMessageReason));
          }
          _tmpMessage = new DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
          final DatabaseAttachment _tmpAttachment;
          final String _tmpKey_9;
          _tmpKey_9 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpAttachment = (DatabaseAttachment) _collectionDatabaseAttachment.get(_tmpKey_9);
          final ArrayList<DatabaseOptionItem> _tmpSystemQuickRepliesCollection;
          final String _tmpKey_10;
          _tmpKey_10 = _cursor.getString(_cursorIndexOfEntryId);
          // The parentId-based list fills the third constructor slot and the junction-based list
          // the fourth; swapping the two loaders above would swap these two parts.
          _tmpSystemQuickRepliesCollection = (ArrayList<DatabaseOptionItem>) _collectionDatabaseOptionItem.get(_tmpKey_10);
          final ArrayList<DatabaseOptionItem> _tmpUserQuickRepliesCollection;
          final String _tmpKey_11;
          _tmpKey_11 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpUserQuickRepliesCollection = (ArrayList<DatabaseOptionItem>) _collectionDatabaseOptionItem_1.get(_tmpKey_11);
          final DatabaseCarouselWithRelated _tmpDatabaseCarousel_1;
          final String _tmpKey_12;
          _tmpKey_12 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpDatabaseCarousel_1 = (DatabaseCarouselWithRelated) _collectionDatabaseCarousel.get(_tmpKey_12);
          final DatabaseRichLink _tmpDatabaseRichLink_1;
          final String _tmpKey_13;
          _tmpKey_13 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpDatabaseRichLink_1 = (DatabaseRichLink) _collectionDatabaseRichLink.get(_tmpKey_13);
          final DatabaseWebView _tmpDatabaseWebView_1;
          final String _tmpKey_14;
          _tmpKey_14 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpDatabaseWebView_1 = (DatabaseWebView) _collectionDatabaseWebView.get(_tmpKey_14);
          final DatabaseFormInputsWithRelated _tmpFormInputWithRelated;
          final String _tmpKey_15;
          _tmpKey_15 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpFormInputWithRelated = (DatabaseFormInputsWithRelated) _collectionDatabaseFormInputs.get(_tmpKey_15);
          final DatabaseFormResponseWithRelated _tmpFormInputResponseWithRelated;
          final String _tmpKey_16;
          _tmpKey_16 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpFormInputResponseWithRelated = (DatabaseFormResponseWithRelated) _collectionDatabaseFormResponse.get(_tmpKey_16);
          // Nine parts are combined: a missing single child arrives as null, a missing list as the
          // empty list seeded for it.
          _item_1 = new DatabaseMessageWithRelated(_tmpMessage,_tmpAttachment,_tmpSystemQuickRepliesCollection,_tmpUserQuickRepliesCollection,_tmpDatabaseCarousel_1,_tmpDatabaseRichLink_1,_tmpDatabaseWebView_1,_tmpFormInputWithRelated,_tmpFormInputResponseWithRelated);
          _map.put(_tmpKey_8, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * For each message id in _map, finds a message that replies to it. Keys are matched against
   * inReplyToMessageId, so the value stored under key X is a message whose inReplyToMessageId is
   * X.
   */
  private void __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(
      @NonNull final f _map) {
    final c __mapKeySet = (c)_map.keySet();
    final T __arrayMap = __mapKeySet.a;
    if (__arrayMap.isEmpty()) {
      return;
    }
    // More keys than SQLite allows as bind parameters: fetch in chunks
    if (_map.c > 999) {
      // The lambda re-enters this same method for each chunk, with false because each key holds
      // one message.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, (__map) -> {
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1((f) __map);
        return kotlin.Unit.INSTANCE;
        });
      return;
    }
    // Same column list as the entryId-based loader, but the IN filter is on inReplyToMessageId.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `inReplyToMessageId` IN (");
    final int _inputSize = __arrayMap.c;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    // true: two-pass read.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true);
    try {
      // Matching back to _map uses inReplyToMessageId, while the reply's own children are keyed by
      // its entryId in column 0.
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "inReplyToMessageId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Eight child collections, as in the entryId-based loader, all keyed by the reply's entryId.
      final f _collectionAttachment = new f(0);
      final f _collectionOptionItems = new f(0);
      final f _collectionJunctionOptionItems = new f(0);
      final f _collectionCarousels = new f(0);
      final f _collectionRichLinks = new f(0);
      final f _collectionWebViews = new f(0);
      final f _collectionFormInputs = new f(0);
      final f _collectionFormResponses = new f(0);
      while (_cursor.moveToNext()) {
        final String _tmpCollectionKey;
        // Each collection reads column 0 afresh; a NULL would become a null key rather than a
        // skipped row.
        if (_cursor.isNull(0)) {
          _tmpCollectionKey = null;
        } else {
          _tmpCollectionKey = _cursor.getString(0);
        }
        // Single-valued children get null placeholders; the two option collections below get empty
        // lists.
        _collectionAttachment.put(_tmpCollectionKey, null);
        final String _tmpEntryId;
        if (_cursor.isNull(0)) {
          _tmpEntryId = null;
        } else {
          _tmpEntryId = _cursor.getString(0);
        }
        if (!_collectionOptionItems.containsKey(_tmpEntryId)) {
          _collectionOptionItems.put(_tmpEntryId, new ArrayList<DatabaseOptionItem>());
        }
        final String _tmpEntryId_1;
        if (_cursor.isNull(0)) {
          _tmpEntryId_1 = null;
        } else {
          _tmpEntryId_1 = _cursor.getString(0);
        }
        if (!_collectionJunctionOptionItems.containsKey(_tmpEntryId_1)) {
          _collectionJunctionOptionItems.put(_tmpEntryId_1, new ArrayList<DatabaseOptionItem>());
        }
        final String _tmpCollectionKey_1;
        if (_cursor.isNull(0)) {
          _tmpCollectionKey_1 = null;
        } else {
          _tmpCollectionKey_1 = _cursor.getString(0);
        }
        _collectionCarousels.put(_tmpCollectionKey_1, null);
        final String _tmpCollectionKey_2;
        if (_cursor.isNull(0)) {
          _tmpCollectionKey_2 = null;
        } else {
          _tmpCollectionKey_2 = _cursor.getString(0);
        }
        _collectionRichLinks.put(_tmpCollectionKey_2, null);
        final String _tmpCollectionKey_3;
        if (_cursor.isNull(0)) {
          _tmpCollectionKey_3 = null;
        } else {
          _tmpCollectionKey_3 = _cursor.getString(0);
        }
        _collectionWebViews.put(_tmpCollectionKey_3, null);
        final String _tmpCollectionKey_4;
        if (_cursor.isNull(0)) {
          _tmpCollectionKey_4 = null;
        } else {
          _tmpCollectionKey_4 = _cursor.getString(0);
        }
        _collectionFormInputs.put(_tmpCollectionKey_4, null);
        final String _tmpCollectionKey_5;
        if (_cursor.isNull(0)) {
          _tmpCollectionKey_5 = null;
        } else {
          _tmpCollectionKey_5 = _cursor.getString(0);
        }
        _collectionFormResponses.put(_tmpCollectionKey_5, null);
      }
      // Rewind to read the rows again once the related entities are loaded
      _cursor.moveToPosition(-1);
      // Children are loaded for the replies' own entry ids, not for the keys of _map.
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(_collectionAttachment);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_collectionOptionItems);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1(_collectionJunctionOptionItems);
      __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(_collectionCarousels);
      __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(_collectionRichLinks);
      __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(_collectionWebViews);
      __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_collectionFormInputs);
      __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_collectionFormResponses);
      // Second pass: maps each replied-to id back to a fully built reply.
      while (_cursor.moveToNext()) {
        final String _tmpKey_8;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_8 = null;
        } else {
          _tmpKey_8 = _cursor.getString(_itemKeyIndex);
        }
        // A row with NULL inReplyToMessageId cannot be matched to any key and is skipped.
        if (_tmpKey_8 == null) {
          continue;
        }
        // If two messages reply to the same id, both pass this check and the later row overwrites
        // the earlier, so only one reply per id survives, chosen by cursor order.
        if (_map.containsKey(_tmpKey_8)) {
          final DatabaseMessage _item_1;
          final String _tmpEntryId_2;
          if (_cursor.isNull(0)) {
            _tmpEntryId_2 = null;
          } else {
            _tmpEntryId_2 = _cursor.getString(0);
          }
          final Message.ConversationEntryMessageType _tmpMessageType;
          // Columns are read by fixed position: 0 entryId, 1 messageType, 2 formatType, 3 text, 4
          // inReplyToMessageId, 5 messageReason.
          _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_cursor.getString(1));
          final MessageFormat.FormatType _tmpFormatType;
          _tmpFormatType = FormatTypeConverter.stringToType(_cursor.getString(2));
          final String _tmpText;
          if (_cursor.isNull(3)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(3);
          }
          final String _tmpInReplyToMessageId;
          if (_cursor.isNull(4)) {
            _tmpInReplyToMessageId = null;
          } else {
            _tmpInReplyToMessageId = _cursor.getString(4);
          }
          final MessageReason _tmpMessageReason;
          if (_cursor.isNull(5)) {
            _tmpMessageReason = null;
          } else {
            _tmpMessageReason = __MessageReason_stringToEnum(_cursor.getString(5));
          }
          _item_1 = new DatabaseMessage(_tmpEntryId_2,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
          final DatabaseAttachment _tmpAttachmentsCollection;
          final String _tmpKey_9;
          if (_cursor.isNull(0)) {
            _tmpKey_9 = null;
          } else {
            _tmpKey_9 = _cursor.getString(0);
          }
          _tmpAttachmentsCollection = (DatabaseAttachment) _collectionAttachment.get(_tmpKey_9);
          final ArrayList<DatabaseOptionItem> _tmpOptionItemsCollection;
          final String _tmpKey_10;
          if (_cursor.isNull(0)) {
            _tmpKey_10 = null;
          } else {
            _tmpKey_10 = _cursor.getString(0);
          }
          _tmpOptionItemsCollection = (ArrayList<DatabaseOptionItem>) _collectionOptionItems.get(_tmpKey_10);
          final ArrayList<DatabaseOptionItem> _tmpChoicesCollection;
          final String _tmpKey_11;
          if (_cursor.isNull(0)) {
            _tmpKey_11 = null;
          } else {
            _tmpKey_11 = _cursor.getString(0);
          }
          _tmpChoicesCollection = (ArrayList<DatabaseOptionItem>) _collectionJunctionOptionItems.get(_tmpKey_11);
          final DatabaseCarouselWithRelated _tmpCarouselWithRelatedCollection;
          final String _tmpKey_12;
          if (_cursor.isNull(0)) {
            _tmpKey_12 = null;
          } else {
            _tmpKey_12 = _cursor.getString(0);
          }
          _tmpCarouselWithRelatedCollection = (DatabaseCarouselWithRelated) _collectionCarousels.get(_tmpKey_12);
          final DatabaseRichLink _tmpRichLinksCollection;
          final String _tmpKey_13;
          if (_cursor.isNull(0)) {
            _tmpKey_13 = null;
          } else {
            _tmpKey_13 = _cursor.getString(0);
          }
          _tmpRichLinksCollection = (DatabaseRichLink) _collectionRichLinks.get(_tmpKey_13);
          final DatabaseWebView _tmpWebViewsCollection;
          final String _tmpKey_14;
          if (_cursor.isNull(0)) {
            _tmpKey_14 = null;
          } else {
            _tmpKey_14 = _cursor.getString(0);
          }
          _tmpWebViewsCollection = (DatabaseWebView) _collectionWebViews.get(_tmpKey_14);
          final DatabaseFormInputsWithRelated _tmpFormInputsWithRelatedCollection;
          final String _tmpKey_15;
          if (_cursor.isNull(0)) {
            _tmpKey_15 = null;
          } else {
            _tmpKey_15 = _cursor.getString(0);
          }
          _tmpFormInputsWithRelatedCollection = (DatabaseFormInputsWithRelated) _collectionFormInputs.get(_tmpKey_15);
          final DatabaseFormResponseWithRelated _tmpFormResponsesCollection;
          final String _tmpKey_16;
          if (_cursor.isNull(0)) {
            _tmpKey_16 = null;
          } else {
            _tmpKey_16 = _cursor.getString(0);
          }
          _tmpFormResponsesCollection = (DatabaseFormResponseWithRelated) _collectionFormResponses.get(_tmpKey_16);
          // Built with the same nine-part constructor and part order as the entryId-based loader.
          final DatabaseMessageWithRelated _tmpItem = new DatabaseMessageWithRelated(_item_1,_tmpAttachmentsCollection,_tmpOptionItemsCollection,_tmpChoicesCollection,_tmpCarouselWithRelatedCollection,_tmpRichLinksCollection,_tmpWebViewsCollection,_tmpFormInputsWithRelatedCollection,_tmpFormResponsesCollection);
          _map.put(_tmpKey_8, _tmpItem);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends option items to the list seeded under each parentId; used for message options and,
   * with an entry's id as parentId, for participant menu options.
   */
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(
      @NonNull final f _map) {
    final c __mapKeySet = (c)_map.keySet();
    final T __arrayMap = __mapKeySet.a;
    if (__arrayMap.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // true: values are lists of items; the lambda re-enters this method per chunk.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true, (__map) -> {
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem((f) __map);
        return kotlin.Unit.INSTANCE;
        });
      return;
    }
    // Columns: 0 optionId, 1 title, 2 type, 3 sortId, 4 optionValue, 5 parentId.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `optionId`,`title`,`type`,`sortId`,`optionValue`,`parentId` FROM `DatabaseOptionItem` WHERE `parentId` IN (");
    final int _inputSize = __arrayMap.c;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    // false: a single pass over the cursor.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Items are appended in cursor order; the query has no ORDER BY, so sortId is carried on
        // each item but not used to order the list here.
        final ArrayList<DatabaseOptionItem> _tmpRelation = (ArrayList<DatabaseOptionItem>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DatabaseOptionItem _item_1;
          final String _tmpOptionId;
          if (_cursor.isNull(0)) {
            _tmpOptionId = null;
          } else {
            _tmpOptionId = _cursor.getString(0);
          }
          final String _tmpTitle;
          if (_cursor.isNull(1)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(1);
          }
          final MessageFormat.FormatType _tmpType;
          // type is read without a null check and turned into a format type by
          // FormatTypeConverter.
          _tmpType = FormatTypeConverter.stringToType(_cursor.getString(2));
          final int _tmpSortId;
          _tmpSortId = _cursor.getInt(3);
          final String _tmpOptionValue;
          if (_cursor.isNull(4)) {
            _tmpOptionValue = null;
          } else {
            _tmpOptionValue = _cursor.getString(4);
          }
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(5);
          _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends option items linked to each entry through the choices response join table, grouped by
   * the junction's entryId.
   */
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1(
      @NonNull final f _map) {
    final c __mapKeySet = (c)_map.keySet();
    final T __arrayMap = __mapKeySet.a;
    if (__arrayMap.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true, (__map) -> {
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1((f) __map);
        return kotlin.Unit.INSTANCE;
        });
      return;
    }
    // The junction's entryId is added as column 6 and is the grouping key; the item's own parentId
    // stays in column 5.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`entryId` FROM `DatabaseChoicesResponse` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`entryId` IN (");
    final int _inputSize = __arrayMap.c;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      // No key column lookup here: the key is read by fixed position 6, which the SELECT list puts
      // there.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(6)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(6);
        }
        // Items for entries without a seeded list are skipped.
        final ArrayList<DatabaseOptionItem> _tmpRelation = (ArrayList<DatabaseOptionItem>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DatabaseOptionItem _item_1;
          final String _tmpOptionId;
          if (_cursor.isNull(0)) {
            _tmpOptionId = null;
          } else {
            _tmpOptionId = _cursor.getString(0);
          }
          final String _tmpTitle;
          if (_cursor.isNull(1)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(1);
          }
          final MessageFormat.FormatType _tmpType;
          _tmpType = FormatTypeConverter.stringToType(_cursor.getString(2));
          final int _tmpSortId;
          _tmpSortId = _cursor.getInt(3);
          final String _tmpOptionValue;
          if (_cursor.isNull(4)) {
            _tmpOptionValue = null;
          } else {
            _tmpOptionValue = _cursor.getString(4);
          }
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(5);
          _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same join pattern with a long itemId, through the item cross-reference table joined on
   * parentId.
   */
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_2(
      @NonNull final r _map) {
    if (_map.e()) {
      return;
    }
    if (_map.i() > 999) {
      androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(_map, true, ___map -> {
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_2((r) ___map);
        return Unit.INSTANCE;
        });
      return;
    }
    // Joins the item cross-reference table to option items on parentId; column 6 is the junction's
    // itemId that rows are grouped under.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`itemId` FROM `DatabaseItemWithInteractionsCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`itemId` IN (");
    final int _inputSize = _map.i();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.i(); i++) {
        final long _item = _map.f(i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // The grouping key is read by position 6 as a long.
        _tmpKey = _cursor.getLong(6);
        final ArrayList<DatabaseOptionItem> _tmpRelation = (ArrayList<DatabaseOptionItem>) _map.c(_tmpKey);
        if (_tmpRelation != null) {
          final DatabaseOptionItem _item_1;
          final String _tmpOptionId;
          if (_cursor.isNull(0)) {
            _tmpOptionId = null;
          } else {
            _tmpOptionId = _cursor.getString(0);
          }
          final String _tmpTitle;
          if (_cursor.isNull(1)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(1);
          }
          final MessageFormat.FormatType _tmpType;
          final String _tmp;
          _tmp = _cursor.getString(2);
          _tmpType = FormatTypeConverter.stringToType(_tmp);
          final int _tmpSortId;
          _tmpSortId = _cursor.getInt(3);
          final String _tmpOptionValue;
          if (_cursor.isNull(4)) {
            _tmpOptionValue = null;
          } else {
            _tmpOptionValue = _cursor.getString(4);
          }
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(5);
          _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same pattern for form select inputs: options reached through the form option cross-reference
   * table and grouped by parentSectionId.
   */
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_3(
      @NonNull final r _map) {
    if (_map.e()) {
      return;
    }
    if (_map.i() > 999) {
      androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(_map, true, ___map -> {
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_3((r) ___map);
        return Unit.INSTANCE;
        });
      return;
    }
    // Joined on parentId like the item loader, but grouped by the junction's parentSectionId in
    // column 6.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`parentSectionId` FROM `DatabaseFormOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`parentSectionId` IN (");
    final int _inputSize = _map.i();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.i(); i++) {
        final long _item = _map.f(i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(6);
        final ArrayList<DatabaseOptionItem> _tmpRelation = (ArrayList<DatabaseOptionItem>) _map.c(_tmpKey);
        if (_tmpRelation != null) {
          final DatabaseOptionItem _item_1;
          final String _tmpOptionId;
          if (_cursor.isNull(0)) {
            _tmpOptionId = null;
          } else {
            _tmpOptionId = _cursor.getString(0);
          }
          final String _tmpTitle;
          if (_cursor.isNull(1)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(1);
          }
          final MessageFormat.FormatType _tmpType;
          final String _tmp;
          _tmp = _cursor.getString(2);
          _tmpType = FormatTypeConverter.stringToType(_tmp);
          final int _tmpSortId;
          _tmpSortId = _cursor.getInt(3);
          final String _tmpOptionValue;
          if (_cursor.isNull(4)) {
            _tmpOptionValue = null;
          } else {
            _tmpOptionValue = _cursor.getString(4);
          }
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(5);
          _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Options chosen for form input values, reached through the selection cross-reference table and
   * grouped by the value id.
   */
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_4(
      @NonNull final r _map) {
    if (_map.e()) {
      return;
    }
    if (_map.i() > 999) {
      androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(_map, true, ___map -> {
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_4((r) ___map);
        return Unit.INSTANCE;
        });
      return;
    }
    // This join matches junction and item rows on optionId, whereas the two long-keyed loaders
    // above match on parentId.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`id` FROM `DatabaseFormOptionItemSelectionCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`id` IN (");
    final int _inputSize = _map.i();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.i(); i++) {
        final long _item = _map.f(i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(6);
        final ArrayList<DatabaseOptionItem> _tmpRelation = (ArrayList<DatabaseOptionItem>) _map.c(_tmpKey);
        if (_tmpRelation != null) {
          final DatabaseOptionItem _item_1;
          final String _tmpOptionId;
          if (_cursor.isNull(0)) {
            _tmpOptionId = null;
          } else {
            _tmpOptionId = _cursor.getString(0);
          }
          final String _tmpTitle;
          if (_cursor.isNull(1)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(1);
          }
          final MessageFormat.FormatType _tmpType;
          final String _tmp;
          _tmp = _cursor.getString(2);
          _tmpType = FormatTypeConverter.stringToType(_tmp);
          final int _tmpSortId;
          _tmpSortId = _cursor.getInt(3);
          final String _tmpOptionValue;
          if (_cursor.isNull(4)) {
            _tmpOptionValue = null;
          } else {
            _tmpOptionValue = _cursor.getString(4);
          }
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(5);
          _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Gives each requested entryId one participant through the entry–participant cross-reference
   * table.
   */
  private void __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(
      @NonNull final f _map) {
    final c __mapKeySet = (c)_map.keySet();
    final T __arrayMap = __mapKeySet.a;
    if (__arrayMap.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // false: one participant per entry id; the lambda re-enters this method per chunk.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, (__map) -> {
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant((f) __map);
        return kotlin.Unit.INSTANCE;
        });
      return;
    }
    // Column 6 is the junction's entryId; columns 0 to 5 are the participant's own fields.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`entryId` FROM `DatabaseConversationEntryParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`entryId` IN (");
    final int _inputSize = __arrayMap.c;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(6)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(6);
        }
        // An entry linked to several participants keeps only the last one the cursor returns,
        // since put replaces the previous value.
        if (_map.containsKey(_tmpKey)) {
          final DatabaseParticipant _item_1;
          final String _tmpSubject;
          if (_cursor.isNull(0)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(0);
          }
          final boolean _tmpIsLocal;
          final int _tmp;
          _tmp = _cursor.getInt(1);
          // isLocal is stored as an integer and read as true for any non-zero value.
          _tmpIsLocal = _tmp != 0;
          final String _tmpApp;
          if (_cursor.isNull(2)) {
            _tmpApp = null;
          } else {
            _tmpApp = _cursor.getString(2);
          }
          final String _tmpRole;
          if (_cursor.isNull(3)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(3);
          }
          final String _tmpContext;
          if (_cursor.isNull(4)) {
            _tmpContext = null;
          } else {
            _tmpContext = _cursor.getString(4);
          }
          final String _tmpDisplayName;
          if (_cursor.isNull(5)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(5);
          }
          _item_1 = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

    /**
     * Participant per unitId through the DatabaseEntries cross-reference table; used by the
     * DatabaseEntries loader.
     */
    private void __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1(
            @NonNull final r _map) {
        if (_map.e()) {
            return;
        }
        // Too many keys for one query: fetch in chunks.
        if (_map.i() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
                __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1((r) map);
                return Unit.INSTANCE;
            });
            return;
        }
        // The grouping key is the junction's unitId in column 6, read as a long.
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`unitId` FROM `DatabaseEntriesParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`unitId` IN (");
        final int _inputSize = _map.i();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int _i = 0; _i < _map.i(); _i++) {
            final long _item = _map.f(_i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
        try {
            while (_cursor.moveToNext()) {
                // The key is read by fixed position; no key column lookup is done in this loader.
                final long _key = _cursor.getLong(6);
                if (_map.b(_key)) {
                    final String _tmpSubject;
                    _tmpSubject = _cursor.getString(0);
                    final boolean _tmpIsLocal;
                    final int _tmp;
                    _tmp = _cursor.getInt(1);
                    _tmpIsLocal = _tmp != 0;
                    final String _tmpApp;
                    if (_cursor.isNull(2)) {
                        _tmpApp = null;
                    } else {
                        _tmpApp = _cursor.getString(2);
                    }
                    final String _tmpRole;
                    if (_cursor.isNull(3)) {
                        _tmpRole = null;
                    } else {
                        _tmpRole = _cursor.getString(3);
                    }
                    final String _tmpContext;
                    if (_cursor.isNull(4)) {
                        _tmpContext = null;
                    } else {
                        _tmpContext = _cursor.getString(4);
                    }
                    final String _tmpDisplayName;
                    _tmpDisplayName = _cursor.getString(5);
                    final DatabaseParticipant _item_1 = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
                    _map.g(_key, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Builds a participant menu for each requested entryId that has a DatabaseParticipantMenu row,
     * with the menu's option items.
     */
    private void __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseParticipantMenuWithRelated(
            @NonNull final androidx.collection.f _map) {
        final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
        final androidx.collection.T _keys = __mapKeySet.a;
        if (_keys.isEmpty()) {
            return;
        }
        // Too many keys for one query: fetch in chunks.
        if (_map.c > 999) {
            androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseParticipantMenuWithRelated((androidx.collection.f) map);
                return Unit.INSTANCE;
            });
            return;
        }
        // Only entryId is selected; a menu row stores nothing else.
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `entryId` FROM `DatabaseParticipantMenu` WHERE `entryId` IN (");
        final int _inputSize = _keys.c;
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        final String _sql = _stringBuilder.append(")").toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        final androidx.collection.b _keyIterator = (androidx.collection.b) __mapKeySet.iterator();
        while (_keyIterator.hasNext()) {
            final String _item = (String) _keyIterator.next();
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // true: this cursor is rewound and read twice.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "entryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final androidx.collection.f _collectionoptionItemForParticipantMenuId;
            _collectionoptionItemForParticipantMenuId = new androidx.collection.f(0);
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(0);
                if (!_collectionoptionItemForParticipantMenuId.containsKey(_tmpKey)) {
                    // Empty list seeds, so a menu with no options still gets a list.
                    _collectionoptionItemForParticipantMenuId.put(_tmpKey, new ArrayList<>());
                }
            }
            _cursor.moveToPosition(-1);
            // Reuses the parentId-based option loader: a menu's options are the option items whose
            // parentId equals the menu's entryId.
            this.__fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_collectionoptionItemForParticipantMenuId);
            while (_cursor.moveToNext()) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey_1)) {
                    final DatabaseParticipantMenu _item_1;
                    final String _tmpEntryId;
                    _tmpEntryId = _cursor.getString(0);
                    _item_1 = new DatabaseParticipantMenu(_tmpEntryId);
                    final ArrayList _tmpOptionsCollection;
                    final String _tmpKey_2;
                    _tmpKey_2 = _cursor.getString(0);
                    _tmpOptionsCollection = (ArrayList) _collectionoptionItemForParticipantMenuId.get(_tmpKey_2);
                    final DatabaseParticipantMenuWithRelated _value = new DatabaseParticipantMenuWithRelated(_item_1,_tmpOptionsCollection);
                    // Replaces the caller's null placeholder; entries with no menu row keep null.
                    _map.put(_tmpKey_1, _value);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends record results of each form response parent to its seeded list.
     */
    private void __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseRecordResult(
            @NonNull final androidx.collection.f _map) {
        final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
        final androidx.collection.T _keys = __mapKeySet.a;
        if (_keys.isEmpty()) {
            return;
        }
        // Too many keys for one query: fetch in chunks.
        if (_map.c > 999) {
            // true: list-valued; the lambda re-enters this method per chunk.
            androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseRecordResult((androidx.collection.f) map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage` FROM `DatabaseRecordResult` WHERE `parentEntryId` IN (");
        final int _inputSize = _keys.c;
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        final String _sql = _stringBuilder.append(")").toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        final androidx.collection.b _keyIterator = (androidx.collection.b) __mapKeySet.iterator();
        while (_keyIterator.hasNext()) {
            final String _item = (String) _keyIterator.next();
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList _tmpRelation = (ArrayList) _map.get(_tmpKey);
                // Rows whose parent has no seeded list are skipped.
                if (_tmpRelation == null) continue;
                final DatabaseRecordResult _item_1;
                final String _tmpParentEntryId;
                _tmpParentEntryId = _cursor.getString(0);
                final String _tmpRecordReferenceId;
                _tmpRecordReferenceId = _cursor.getString(1);
                final boolean _tmpIsCreated;
                final int _tmp;
                _tmp = _cursor.getInt(2);
                // isCreated reads as true for any non-zero integer.
                _tmpIsCreated = _tmp != 0;
                final String _tmpResultMessage;
                if (_cursor.isNull(3)) {
                    _tmpResultMessage = null;
                } else {
                    _tmpResultMessage = _cursor.getString(3);
                }
                _item_1 = new DatabaseRecordResult(_tmpParentEntryId,_tmpRecordReferenceId,_tmpIsCreated,_tmpResultMessage);
                _tmpRelation.add(_item_1);
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * At most one rich link per parent entry; a later row for the same parent replaces an earlier
     * one.
     */
    private void __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(
            @NonNull final androidx.collection.f _map) {
        final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
        final androidx.collection.T _keys = __mapKeySet.a;
        if (_keys.isEmpty()) {
            return;
        }
        // Too many keys for one query: fetch in chunks.
        if (_map.c > 999) {
            androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink((androidx.collection.f) map);
                return Unit.INSTANCE;
            });
            return;
        }
        // Columns: 0 imageId, 1 title, 2 url, 3 assetUrl, 4 mimeType, 5 description, 6 name, 7
        // parentEntryId; only description is treated as optional.
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN (");
        final int _inputSize = _keys.c;
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        final String _sql = _stringBuilder.append(")").toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        final androidx.collection.b _keyIterator = (androidx.collection.b) __mapKeySet.iterator();
        while (_keyIterator.hasNext()) {
            final String _item = (String) _keyIterator.next();
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final DatabaseRichLink _item_1;
                    final String _tmpImageId;
                    _tmpImageId = _cursor.getString(0);
                    final String _tmpTitle;
                    _tmpTitle = _cursor.getString(1);
                    final String _tmpUrl;
                    _tmpUrl = _cursor.getString(2);
                    final String _tmpAssetUrl;
                    _tmpAssetUrl = _cursor.getString(3);
                    final String _tmpMimeType;
                    _tmpMimeType = _cursor.getString(4);
                    final String _tmpDescription;
                    if (_cursor.isNull(5)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(5);
                    }
                    final String _tmpName;
                    _tmpName = _cursor.getString(6);
                    final String _tmpParentEntryId;
                    _tmpParentEntryId = _cursor.getString(7);
                    _item_1 = new DatabaseRichLink(_tmpImageId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpMimeType,_tmpDescription,_tmpName,_tmpParentEntryId);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * At most one routing result per parent entry, with an optional estimated wait time built from
     * two nullable columns.
     */
    private void __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(
            @NonNull final androidx.collection.f _map) {
        final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
        final androidx.collection.T _keys = __mapKeySet.a;
        if (_keys.isEmpty()) {
            return;
        }
        // Too many keys for one query: fetch in chunks.
        if (_map.c > 999) {
            androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult((androidx.collection.f) map);
                return Unit.INSTANCE;
            });
            return;
        }
        // isEWTRequested and estimatedWaitTimeInSeconds, columns 6 and 7, together form the
        // embedded wait time.
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN (");
        final int _inputSize = _keys.c;
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        final String _sql = _stringBuilder.append(")").toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        final androidx.collection.b _keyIterator = (androidx.collection.b) __mapKeySet.iterator();
        while (_keyIterator.hasNext()) {
            final String _item = (String) _keyIterator.next();
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final DatabaseRoutingResult _item_1;
                    final String _tmpId;
                    _tmpId = _cursor.getString(0);
                    final String _tmpRecordId;
                    _tmpRecordId = _cursor.getString(1);
                    final RoutingFailureType _tmpFailureType;
                    // failureType and routingType go through the switches above and throw on
                    // unknown text.
                    _tmpFailureType = __RoutingFailureType_stringToEnum(_cursor.getString(2));
                    final RoutingType _tmpRoutingType;
                    _tmpRoutingType = __RoutingType_stringToEnum(_cursor.getString(3));
                    final String _tmpFailureReason;
                    _tmpFailureReason = _cursor.getString(4);
                    final String _tmpParentEntryId;
                    _tmpParentEntryId = _cursor.getString(5);
                    final EstimatedWaitTime _tmpEstimatedWaitTime;
                    // The wait time object exists only if at least one of its columns is non-NULL.
                    // Both NULL gives null; isEWTRequested 0 with seconds NULL gives a wait time
                    // of false and null; NULL with 120 gives null and 120.
                    if (!_cursor.isNull(6) || !_cursor.isNull(7)) {
                        final Boolean _tmp;
                        final Integer _tmp_1;
                        if (_cursor.isNull(6)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(6);
                        }
                        if (_tmp_1 == null) {
                            _tmp = null;
                        } else {
                            _tmp = _tmp_1 != 0;
                        }
                        final Integer _tmp_2;
                        if (_cursor.isNull(7)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(7);
                        }
                        _tmpEstimatedWaitTime = new EstimatedWaitTime(_tmp,_tmp_2);
                    } else {
                        _tmpEstimatedWaitTime = null;
                    }
                    _item_1 = new DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpEstimatedWaitTime,_tmpParentEntryId);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * At most one routing work result per parent entry; a later row for the same parent replaces
     * an earlier one.
     */
    private void __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(
            @NonNull final androidx.collection.f _map) {
        final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
        final androidx.collection.T _keys = __mapKeySet.a;
        if (_keys.isEmpty()) {
            return;
        }
        // Too many keys for one query: fetch in chunks.
        if (_map.c > 999) {
            androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult((androidx.collection.f) map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult` WHERE `parentEntryId` IN (");
        final int _inputSize = _keys.c;
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        final String _sql = _stringBuilder.append(")").toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        final androidx.collection.b _keyIterator = (androidx.collection.b) __mapKeySet.iterator();
        while (_keyIterator.hasNext()) {
            final String _item = (String) _keyIterator.next();
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final DatabaseRoutingWorkResult _item_1;
                    final String _tmpId;
                    _tmpId = _cursor.getString(0);
                    final RoutingWorkType _tmpWorkType;
                    _tmpWorkType = __RoutingWorkType_stringToEnum(_cursor.getString(1));
                    final String _tmpParentEntryId;
                    _tmpParentEntryId = _cursor.getString(2);
                    _item_1 = new DatabaseRoutingWorkResult(_tmpId,_tmpWorkType,_tmpParentEntryId);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Loads at most one select input per section id, each with its option items.
     */
    private void __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(
            @NonNull final r _map) {
        if (_map.e()) {
            return;
        }
        // Too many keys for one query: fetch in chunks.
        if (_map.i() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
                __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated((r) map);
                return Unit.INSTANCE;
            });
            return;
        }
        // Columns: 0 parentSectionId, 1 id, 2 label, 3 hintText, 4 required, 5 multipleSelection,
        // 6 selectedOptionIndex, 7 inputType.
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType` FROM `DatabaseSelectInput` WHERE `parentSectionId` IN (");
        final int _inputSize = _map.i();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int _i = 0; _i < _map.i(); _i++) {
            final long _item = _map.f(_i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // true: the cursor is read twice around the option load.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentSectionId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final r _collectionoptions = new r(null);
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                // The section id from column 0 is passed to the option loader and used again when
                // assembling.
                _tmpKey = _cursor.getLong(0);
                if (!_collectionoptions.b(_tmpKey)) {
                    _collectionoptions.g(_tmpKey, new ArrayList<>());
                }
            }
            _cursor.moveToPosition(-1);
            // One query loads options for every select input in this batch.
            this.__fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_3(_collectionoptions);
            while (_cursor.moveToNext()) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                if (_map.b(_tmpKey_1)) {
                    final DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated _item_1;
                    final DatabaseInput.DatabaseSelectInput _tmpFirst;
                    final long _tmpParentSectionId;
                    _tmpParentSectionId = _cursor.getLong(0);
                    final String _tmpId;
                    _tmpId = _cursor.getString(1);
                    final String _tmpLabel;
                    _tmpLabel = _cursor.getString(2);
                    final String _tmpHintText;
                    if (_cursor.isNull(3)) {
                        _tmpHintText = null;
                    } else {
                        _tmpHintText = _cursor.getString(3);
                    }
                    final Boolean _tmpRequired;
                    final Integer _tmp_1;
                    if (_cursor.isNull(4)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getInt(4);
                    }
                    if (_tmp_1 == null) {
                        _tmpRequired = null;
                    } else {
                        // required is tri-state, as in the other inputs: NULL stays null, 0 false,
                        // any other value true.
                        _tmpRequired = _tmp_1 != 0;
                    }
                    final boolean _tmpMultipleSelection;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(5);
                    // multipleSelection is required and becomes false only for 0.
                    _tmpMultipleSelection = _tmp_2 != 0;
                    final Integer _tmpSelectedOptionIndex;
                    // selectedOptionIndex stays null when NULL rather than becoming 0.
                    if (_cursor.isNull(6)) {
                        _tmpSelectedOptionIndex = null;
                    } else {
                        _tmpSelectedOptionIndex = _cursor.getInt(6);
                    }
                    final Input.InputType _tmpInputType;
                    _tmpInputType = __InputType_stringToEnum(_cursor.getString(7));
                    _tmpFirst = new DatabaseInput.DatabaseSelectInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpMultipleSelection,_tmpSelectedOptionIndex,_tmpInputType);
                    final ArrayList _tmpOptionsCollection;
                    final long _tmpKey_2;
                    _tmpKey_2 = _cursor.getLong(0);
                    _tmpOptionsCollection = (ArrayList) _collectionoptions.c(_tmpKey_2);
                    _item_1 = new DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated(_tmpFirst,_tmpOptionsCollection);
                    _map.g(_tmpKey_1, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends input sections to each parent's seeded list, each section with up to one select,
     * date picker and text input found by the section's own id.
     */
    private void __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(
            @NonNull final androidx.collection.f _map) {
        final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
        final androidx.collection.T _keys = __mapKeySet.a;
        if (_keys.isEmpty()) {
            return;
        }
        // Too many keys for one query: fetch in chunks.
        if (_map.c > 999) {
            androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated((androidx.collection.f) map);
                return Unit.INSTANCE;
            });
            return;
        }
        // Columns: 0 parentEntryId, 1 nextSectionInputId, 2 submitForm, 3 sectionType, 4 id.
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id` FROM `DatabaseSingleInputSection` WHERE `parentEntryId` IN (");
        final int _inputSize = _keys.c;
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        final String _sql = _stringBuilder.append(")").toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        final androidx.collection.b _keyIterator = (androidx.collection.b) __mapKeySet.iterator();
        while (_keyIterator.hasNext()) {
            final String _item = (String) _keyIterator.next();
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // true: rewound and read twice.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final r _collectionselectInputs = new r(null);
            final r _collectiondatePickerInputs = new r(null);
            final r _collectiontextInputs = new r(null);
            while (_cursor.moveToNext()) {
                // The section id in column 4 goes to all three input loaders; each brings back
                // only what its own table holds for that id.
                _collectionselectInputs.g(_cursor.getLong(4), null);
                _collectiondatePickerInputs.g(_cursor.getLong(4), null);
                _collectiontextInputs.g(_cursor.getLong(4), null);
            }
            _cursor.moveToPosition(-1);
            // Three queries, one per input table, each covering every section in the batch.
            this.__fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_collectionselectInputs);
            this.__fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_collectiondatePickerInputs);
            this.__fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_collectiontextInputs);
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList _tmpRelation = (ArrayList) _map.get(_tmpKey);
                // Sections whose parent has no seeded list are skipped.
                if (_tmpRelation == null) continue;
                final DatabaseSingleInputSectionWithRelated _item_1;
                final DatabaseSingleInputSection _tmpFirst;
                final String _tmpParentEntryId;
                _tmpParentEntryId = _cursor.getString(0);
                final String _tmpNextSectionInputId;
                if (_cursor.isNull(1)) {
                    _tmpNextSectionInputId = null;
                } else {
                    _tmpNextSectionInputId = _cursor.getString(1);
                }
                final Boolean _tmpSubmitForm;
                final Integer _tmp;
                if (_cursor.isNull(2)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(2);
                }
                // submitForm is tri-state: NULL stays null, 0 false, any other value true.
                if (_tmp == null) {
                    _tmpSubmitForm = null;
                } else {
                    _tmpSubmitForm = _tmp != 0;
                }
                final InputSection.SectionType _tmpSectionType;
                _tmpSectionType = __SectionType_stringToEnum(_cursor.getString(3));
                final long _tmpId;
                _tmpId = _cursor.getLong(4);
                _tmpFirst = new DatabaseSingleInputSection(_tmpParentEntryId,_tmpNextSectionInputId,_tmpSubmitForm,_tmpSectionType,_tmpId);
                final DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated _tmpSelectInput;
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(4);
                _tmpSelectInput = (DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated) _collectionselectInputs.c(_tmpKey_1);
                final DatabaseInput.DatabaseDatePickerInput _tmpDatePickerInput;
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(4);
                _tmpDatePickerInput = (DatabaseInput.DatabaseDatePickerInput) _collectiondatePickerInputs.c(_tmpKey_2);
                final DatabaseInput.DatabaseTextInput _tmpTextInput;
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(4);
                _tmpTextInput = (DatabaseInput.DatabaseTextInput) _collectiontextInputs.c(_tmpKey_3);
                // Input kinds with no row for this section arrive as null; the section holds
                // whichever were found.
                _item_1 = new DatabaseSingleInputSectionWithRelated(_tmpFirst,_tmpSelectInput,_tmpDatePickerInput,_tmpTextInput);
                _tmpRelation.add(_item_1);
            }
        } finally {
            _cursor.close();
        }
    }

  /**
   * Loads at most one text input per section id.
   */
  private void __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(
      @NonNull final r _map) {
    if (_map.e()) {
      return;
    }
    if (_map.i() > 999) {
      // The ConversationEntryDaoSwitch instance is the per-chunk callback; false because each id
      // holds one input.
      androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(_map, false, new ConversationEntryDaoSwitch(this, 25));
      return;
    }
    // Twelve columns; the indices named below follow the same order, 0 to 11.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType` FROM `DatabaseTextInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.i();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.i(); _i++) {
      final long _item = _map.f(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentSectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentSectionId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfLabel = 2;
      final int _cursorIndexOfHintText = 3;
      final int _cursorIndexOfRequired = 4;
      final int _cursorIndexOfTextInputType = 5;
      final int _cursorIndexOfPlaceholder = 6;
      final int _cursorIndexOfPrefixText = 7;
      final int _cursorIndexOfMaximumCharacterCount = 8;
      final int _cursorIndexOfTextContentType = 9;
      final int _cursorIndexOfKeyboardType = 10;
      final int _cursorIndexOfInputType = 11;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.b(_tmpKey)) {
          final DatabaseInput.DatabaseTextInput _item_1;
          final long _tmpParentSectionId;
          _tmpParentSectionId = _cursor.getLong(_cursorIndexOfParentSectionId);
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpLabel;
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          final String _tmpHintText;
          if (_cursor.isNull(_cursorIndexOfHintText)) {
            _tmpHintText = null;
          } else {
            _tmpHintText = _cursor.getString(_cursorIndexOfHintText);
          }
          final Boolean _tmpRequired;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfRequired)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfRequired);
          }
          // Same tri-state conversion as the other inputs, written as one expression.
          _tmpRequired = _tmp == null ? null : _tmp != 0;
          final Input.TextInput.TextInputType _tmpTextInputType;
          if (_cursor.isNull(_cursorIndexOfTextInputType)) {
            _tmpTextInputType = null;
          } else {
            // textInputType, textContentType and keyboardType are optional; each skips its switch
            // when NULL and stays null.
            _tmpTextInputType = __TextInputType_stringToEnum(_cursor.getString(_cursorIndexOfTextInputType));
          }
          final String _tmpPlaceholder;
          if (_cursor.isNull(_cursorIndexOfPlaceholder)) {
            _tmpPlaceholder = null;
          } else {
            _tmpPlaceholder = _cursor.getString(_cursorIndexOfPlaceholder);
          }
          final String _tmpPrefixText;
          if (_cursor.isNull(_cursorIndexOfPrefixText)) {
            _tmpPrefixText = null;
          } else {
            _tmpPrefixText = _cursor.getString(_cursorIndexOfPrefixText);
          }
          final Integer _tmpMaximumCharacterCount;
          // maximumCharacterCount stays null when NULL, not 0.
          if (_cursor.isNull(_cursorIndexOfMaximumCharacterCount)) {
            _tmpMaximumCharacterCount = null;
          } else {
            _tmpMaximumCharacterCount = _cursor.getInt(_cursorIndexOfMaximumCharacterCount);
          }
          final Input.TextInput.TextContentType _tmpTextContentType;
          if (_cursor.isNull(_cursorIndexOfTextContentType)) {
            _tmpTextContentType = null;
          } else {
            _tmpTextContentType = __TextContentType_stringToEnum(_cursor.getString(_cursorIndexOfTextContentType));
          }
          final Input.TextInput.TextKeyboardType _tmpKeyboardType;
          if (_cursor.isNull(_cursorIndexOfKeyboardType)) {
            _tmpKeyboardType = null;
          } else {
            _tmpKeyboardType = __TextKeyboardType_stringToEnum(_cursor.getString(_cursorIndexOfKeyboardType));
          }
          final Input.InputType _tmpInputType;
          // inputType is required and read without a null check.
          _tmpInputType = __InputType_stringToEnum(_cursor.getString(_cursorIndexOfInputType));
          _item_1 = new DatabaseInput.DatabaseTextInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpTextInputType,_tmpPlaceholder,_tmpPrefixText,_tmpMaximumCharacterCount,_tmpTextContentType,_tmpKeyboardType,_tmpInputType);
          _map.g(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * At most one unknown-entry record per parent entry.
   */
  private void __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c _mapKeySet = (androidx.collection.c) _map.keySet();
    if (_mapKeySet.a.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // false: one record per parent; the ConversationEntryDaoSwitch instance is the per-chunk
      // callback.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, new ConversationEntryDaoSwitch(this, 21));
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `id`,`parentEntryId` FROM `DatabaseUnknownEntry` WHERE `parentEntryId` IN (");
    final int _inputSize = _mapKeySet.a.c;
    // Appends the placeholders and the closing ")" and returns the finished statement
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (final Object _item : _mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfParentEntryId = 1;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Replaces the null placeholder; a later row for the same parent wins.
        if (_map.containsKey(_tmpKey)) {
          final DatabaseUnknownEntry _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          _item_1 = new DatabaseUnknownEntry(_tmpId,_tmpParentEntryId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * At most one web view per parent entry; URLs and parameter maps are decoded through
   * UrlConverter and MapConverter.
   */
  private void __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c _mapKeySet = (androidx.collection.c) _map.keySet();
    if (_mapKeySet.a.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, new ConversationEntryDaoSwitch(this, 28));
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView` WHERE `parentEntryId` IN (");
    final int _inputSize = _mapKeySet.a.c;
    // Appends the placeholders and the closing ")" and returns the finished statement
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (final Object _item : _mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfUrl = 2;
      final int _cursorIndexOfQueryParams = 3;
      final int _cursorIndexOfPathParams = 4;
      final int _cursorIndexOfParentEntryId = 5;
      final int _cursorIndexOfFormattedUrl = 6;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final DatabaseWebView _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final URL _tmpUrl;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfUrl);
          }
          // A NULL url column is handed to UrlConverter as null rather than skipped, so the
          // converter decides the resulting value.
          _tmpUrl = UrlConverter.stringToUrl(_tmp);
          final Map<String, String> _tmpQueryParams;
          // queryParams and pathParams are read without null checks and handed to MapConverter.
          _tmpQueryParams = MapConverter.stringToMap(_cursor.getString(_cursorIndexOfQueryParams));
          final Map<String, String> _tmpPathParams;
          _tmpPathParams = MapConverter.stringToMap(_cursor.getString(_cursorIndexOfPathParams));
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final URL _tmpFormattedUrl;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfFormattedUrl)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfFormattedUrl);
          }
          // formattedUrl gets the same null handling as url.
          _tmpFormattedUrl = UrlConverter.stringToUrl(_tmp_1);
          _item_1 = new DatabaseWebView(_tmpId,_tmpTitle,_tmpUrl,_tmpQueryParams,_tmpPathParams,_tmpParentEntryId,_tmpFormattedUrl);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /* synthetic lambda definitions */
  public static Unit invokeFetchEntries(ConversationEntryDao_Impl conversationEntryDao_Impl, androidx.collection.f map) {
    // Static forwarder that runs the private lambda body for one collection; it adds no logic of
    // its own.
    return conversationEntryDao_Impl._lambda$__fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated$24(map);
  }

  public static Unit invokeFetchUnknownEntry(ConversationEntryDao_Impl conversationEntryDao_Impl, androidx.collection.f map) {
    return conversationEntryDao_Impl._lambda$__fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry$28(map);
  }

  public static Unit invokeFetchParticipant(ConversationEntryDao_Impl conversationEntryDao_Impl, androidx.collection.f map) {
    return conversationEntryDao_Impl._lambda$__fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant$0(map);
  }

  public static Unit invokeFetchFormError(ConversationEntryDao_Impl conversationEntryDao_Impl, androidx.collection.f map) {
    return conversationEntryDao_Impl._lambda$__fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormError$19(map);
  }

  public static Unit invokeFetchWebView(ConversationEntryDao_Impl conversationEntryDao_Impl, androidx.collection.f map) {
    return conversationEntryDao_Impl._lambda$__fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView$9(map);
  }

  public static Unit invokeFetchParticipantMenu(ConversationEntryDao_Impl conversationEntryDao_Impl, androidx.collection.f map) {
    return conversationEntryDao_Impl._lambda$__fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseParticipantMenuWithRelated$23(map);
  }

  public static Unit invokeFetchRichLink(ConversationEntryDao_Impl conversationEntryDao_Impl, androidx.collection.f map) {
    return conversationEntryDao_Impl._lambda$__fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink$8(map);
  }

  /**
   * Returns an empty list: no extra type converters need to be supplied for this DAO, since the
   * ones it uses are called directly.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  public static Unit invokeFetchMessage(ConversationEntryDao_Impl conversationEntryDao_Impl, androidx.collection.f map) {
    return conversationEntryDao_Impl._lambda$__fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated$21(map);
  }

  public static Unit invokeFetchOptionItem3(ConversationEntryDao_Impl conversationEntryDao_Impl, r map) {
    return conversationEntryDao_Impl._lambda$__fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_3$10(map);
  }

  public static Unit invokeFetchParticipant1(ConversationEntryDao_Impl conversationEntryDao_Impl, r map) {
    return conversationEntryDao_Impl._lambda$__fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1$22(map);
  }

  public static Unit invokeFetchAttachment1(ConversationEntryDao_Impl conversationEntryDao_Impl, androidx.collection.f map) {
    return conversationEntryDao_Impl._lambda$__fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment_1$6(map);
  }

  public static Unit invokeFetchFormInputs(ConversationEntryDao_Impl conversationEntryDao_Impl, androidx.collection.f map) {
    return conversationEntryDao_Impl._lambda$__fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated$15(map);
  }

  /**
   * Each private wrapper runs one loader on the given collection and returns Unit, the shape a
   * per-chunk callback returns.
   */
  private Unit _lambda$__fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment$1(androidx.collection.f map) {
    __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment_1$6(androidx.collection.f map) {
    __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment_1(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated$7(androidx.collection.f map) {
    __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput$12(r map) {
    __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated$24(androidx.collection.f map) {
    __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormError$19(androidx.collection.f map) {
    __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormError(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated$15(androidx.collection.f map) {
    __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated$20(androidx.collection.f map) {
    __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated$17(androidx.collection.f map) {
    __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated$5(androidx.collection.f map) {
    __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated$21(androidx.collection.f map) {
    __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1$25(androidx.collection.f map) {
    __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem$2(androidx.collection.f map) {
    __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1$3(androidx.collection.f map) {
    __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_2$4(r map) {
    __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_2(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_3$10(r map) {
    __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_3(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_4$16(r map) {
    __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_4(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant$0(androidx.collection.f map) {
    __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1$22(r map) {
    __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseParticipantMenuWithRelated$23(androidx.collection.f map) {
    __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseParticipantMenuWithRelated(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseRecordResult$18(androidx.collection.f map) {
    __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseRecordResult(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink$8(androidx.collection.f map) {
    __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(map);
    return Unit.a;
  }

  /**
   * A second set of wrappers with the same shape, each running one loader and returning
   * Unit.INSTANCE.
   */
  private Unit runRoutingResultRelationLambda(
      @NonNull final androidx.collection.f _map) {
    __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(_map);
    return Unit.INSTANCE;
  }

  private Unit runRoutingWorkResultRelationLambda(
      @NonNull final androidx.collection.f _map) {
    __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_map);
    return Unit.INSTANCE;
  }

  private Unit runSelectInputRelationLambda(
      @NonNull final r _map) {
    __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_map);
    return Unit.INSTANCE;
  }

  private Unit runSingleInputSectionRelationLambda(
      @NonNull final androidx.collection.f _map) {
    __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_map);
    return Unit.INSTANCE;
  }

  private Unit runTextInputRelationLambda(
      @NonNull final r _map) {
    __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_map);
    return Unit.INSTANCE;
  }

  private Unit runUnknownEntryRelationLambda(
      @NonNull final androidx.collection.f _map) {
    __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(_map);
    return Unit.INSTANCE;
  }

  private Unit runWebViewRelationLambda(
      @NonNull final androidx.collection.f _map) {
    __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(_map);
    return Unit.INSTANCE;
  }

  private Unit runAttachmentRelationLambda(
      @NonNull final androidx.collection.f _map) {
    __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(_map);
    return Unit.INSTANCE;
  }

  private Unit runFormResponseRelationLambda(
      @NonNull final androidx.collection.f _map) {
    __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_map);
    return Unit.INSTANCE;
  }

  private Unit runOptionItemLabelRelationLambda(
      @NonNull final r _map) {
    __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_2(_map);
    return Unit.INSTANCE;
  }

  private Unit runDatePickerInputRelationLambda(
      @NonNull final r _map) {
    __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_map);
    return Unit.INSTANCE;
  }

  private Unit runMessageRelationLambda(
      @NonNull final androidx.collection.f _map) {
    __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_map);
    return Unit.INSTANCE;
  }

  private Unit runInputValueRelationLambda(
      @NonNull final androidx.collection.f _map) {
    __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_map);
    return Unit.INSTANCE;
  }

  private Unit runItemWithInteractionsRelationLambda(
      @NonNull final androidx.collection.f _map) {
    __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(_map);
    return Unit.INSTANCE;
  }

  private Unit runCarouselRelationLambda(
      @NonNull final androidx.collection.f _map) {
    __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(_map);
    return Unit.INSTANCE;
  }

  private Unit runOptionItemRelationLambda(
      @NonNull final androidx.collection.f _map) {
    __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_map);
    return Unit.INSTANCE;
  }

  private Unit runOptionItemChoiceRelationLambda(
      @NonNull final r _map) {
    __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_4(_map);
    return Unit.INSTANCE;
  }

  /**
   * Static entry points that pair an instance with a collection; each only calls the matching
   * private wrapper.
   */
  public static Unit invokeRoutingWorkResultRelation(ConversationEntryDao_Impl impl, androidx.collection.f map) {
    return impl.runRoutingWorkResultRelationLambda(map);
  }

  public static Unit invokeAttachmentRelation(ConversationEntryDao_Impl impl, androidx.collection.f map) {
    return impl.runAttachmentRelationLambda(map);
  }

  public static Unit invokeFormResponseRelation(ConversationEntryDao_Impl impl, androidx.collection.f map) {
    return impl.runFormResponseRelationLambda(map);
  }

  public static Unit invokeSingleInputSectionRelation(ConversationEntryDao_Impl impl, androidx.collection.f map) {
    return impl.runSingleInputSectionRelationLambda(map);
  }

  public static Unit invokeOptionItemLabelRelation(ConversationEntryDao_Impl impl, r map) {
    return impl.runOptionItemLabelRelationLambda(map);
  }

  public static Unit invokeDatePickerInputRelation(ConversationEntryDao_Impl impl, r map) {
    return impl.runDatePickerInputRelationLambda(map);
  }

  public static Unit invokeMessageRelation(ConversationEntryDao_Impl impl, androidx.collection.f map) {
    return impl.runMessageRelationLambda(map);
  }

  public static Unit invokeInputValueRelation(ConversationEntryDao_Impl impl, androidx.collection.f map) {
    return impl.runInputValueRelationLambda(map);
  }

  public static Unit invokeItemWithInteractionsRelation(ConversationEntryDao_Impl impl, androidx.collection.f map) {
    return impl.runItemWithInteractionsRelationLambda(map);
  }

  public static Unit invokeCarouselRelation(ConversationEntryDao_Impl impl, androidx.collection.f map) {
    return impl.runCarouselRelationLambda(map);
  }

  public static Unit invokeOptionItemRelation(ConversationEntryDao_Impl impl, androidx.collection.f map) {
    return impl.runOptionItemRelationLambda(map);
  }

  public static Unit invokeRoutingResultRelation(ConversationEntryDao_Impl impl, androidx.collection.f map) {
    return impl.runRoutingResultRelationLambda(map);
  }

  public static Unit invokeOptionItemChoiceRelation(ConversationEntryDao_Impl impl, r map) {
    return impl.runOptionItemChoiceRelationLambda(map);
  }

  public static Unit invokeSelectInputRelation(ConversationEntryDao_Impl impl, r map) {
    return impl.runSelectInputRelationLambda(map);
  }

  // Reads every conversation entry together with its related rows inside one transaction.
  @Override
  public Object readAllConversationEntries(
      final Continuation<? super List<DatabaseConversationEntryWithRelated>> $completion) {
    final TreeMap pool = RoomSQLiteQuery.queryPool;
    // No WHERE clause: every entry of every conversation, in SQLite's row order since there is no
    // ORDER BY.
    final String _sql = "SELECT * FROM DatabaseConversationEntry";
    // Zero bind arguments; the pooled query is released in the finally block once the rows are
    // read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // true picks Room's transaction dispatcher; the explicit begin and end in the callable make
    // the entry read and all relation reads see one state of the database.
    return androidx.room.CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DatabaseConversationEntryWithRelated>>() {
      @Override
      @NonNull
      public List<DatabaseConversationEntryWithRelated> call() throws Exception {
        ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).beginTransaction();
        final List<DatabaseConversationEntryWithRelated> _result;
        try {
          // true: the cursor is read twice, once to gather keys and once to build results.
          final Cursor _cursor = androidx.room.util.DBUtil.query(ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this), _statement, true);
          try {
            // OrThrow: a missing column fails the read here, whereas the relation loaders return
            // quietly when their key column is absent.
            final int _cursorIndexOfSenderDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "senderDisplayName");
            final int _cursorIndexOfConversationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfIdentifier = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfEntryType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
            final int _cursorIndexOfTranscriptedTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptedTimestamp");
            final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEntryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
            final int _cursorIndexOfIsDirty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
            final int _cursorIndexOfErrorMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
            final int _cursorIndexOfErrorCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            // Eight collections, one per relation of an entry; all but one are keyed by entryId.
            final androidx.collection.f<String, DatabaseParticipant> _collectionParticipant = new androidx.collection.f<String, DatabaseParticipant>(0);
            final androidx.collection.f<String, DatabaseMessageWithRelated> _collectionMessage = new androidx.collection.f<String, DatabaseMessageWithRelated>(0);
            final androidx.collection.f<String, ArrayList> _collectionRelatedEntries = new androidx.collection.f<String, ArrayList>(0);
            final androidx.collection.f<String, DatabaseMessageWithRelated> _collectionMessageVariant = new androidx.collection.f<String, DatabaseMessageWithRelated>(0);
            final androidx.collection.f<String, DatabaseMessageWithRelated> _collectionMessageByIdentifier = new androidx.collection.f<String, DatabaseMessageWithRelated>(0);
            final androidx.collection.f<String, DatabaseRoutingResult> _collectionRoutingResult = new androidx.collection.f<String, DatabaseRoutingResult>(0);
            final androidx.collection.f<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResult = new androidx.collection.f<String, DatabaseRoutingWorkResult>(0);
            final androidx.collection.f<String, DatabaseUnknownEntry> _collectionUnknownEntry = new androidx.collection.f<String, DatabaseUnknownEntry>(0);
            while (_cursor.moveToNext()) {
              _collectionParticipant.put(_cursor.getString(_cursorIndexOfEntryId), null);
              _collectionMessage.put(_cursor.getString(_cursorIndexOfEntryId), null);
              final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
              // The related entries list is seeded once per entry, so each entry read gets a list
              // even with no related rows.
              if (!_collectionRelatedEntries.containsKey(_tmpKey)) {
                _collectionRelatedEntries.put(_tmpKey, new ArrayList<>());
              }
              _collectionMessageVariant.put(_cursor.getString(_cursorIndexOfEntryId), null);
              // Keyed by the entry's identifier rather than its entryId, so this message relation
              // is looked up by identifier.
              _collectionMessageByIdentifier.put(_cursor.getString(_cursorIndexOfIdentifier), null);
              _collectionRoutingResult.put(_cursor.getString(_cursorIndexOfEntryId), null);
              _collectionRoutingWorkResult.put(_cursor.getString(_cursorIndexOfEntryId), null);
              _collectionUnknownEntry.put(_cursor.getString(_cursorIndexOfEntryId), null);
            }
            // Rewind so the build loop starts at the first row.
            _cursor.moveToPosition(-1);
            // Each collection goes to its own static loader; the build loop reads the values back
            // by the same keys, so every loader must run before it.
            ConversationEntryDao_Impl.loadParticipantRelation(ConversationEntryDao_Impl.this, _collectionParticipant);
            ConversationEntryDao_Impl.loadMessageWithRelated(ConversationEntryDao_Impl.this, _collectionMessage);
            ConversationEntryDao_Impl.loadEntriesWithRelated(ConversationEntryDao_Impl.this, _collectionRelatedEntries);
            ConversationEntryDao_Impl.loadMessageWithRelatedVariant(ConversationEntryDao_Impl.this, _collectionMessageVariant);
            // Same loader as the line before, called separately so the entryId-keyed and
            // identifier-keyed results stay in separate collections.
            ConversationEntryDao_Impl.loadMessageWithRelatedVariant(ConversationEntryDao_Impl.this, _collectionMessageByIdentifier);
            ConversationEntryDao_Impl.loadRoutingResultRelation(ConversationEntryDao_Impl.this, _collectionRoutingResult);
            ConversationEntryDao_Impl.loadRoutingWorkResultRelation(ConversationEntryDao_Impl.this, _collectionRoutingWorkResult);
            ConversationEntryDao_Impl.loadUnknownEntryRelation(ConversationEntryDao_Impl.this, _collectionUnknownEntry);
            // Sized to the row count, since each row yields exactly one result.
            _result = new ArrayList<DatabaseConversationEntryWithRelated>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DatabaseConversationEntryWithRelated _item;
              final DatabaseConversationEntry _tmpConversationEntry;
              final String _tmpSenderDisplayName;
              _tmpSenderDisplayName = _cursor.getString(_cursorIndexOfSenderDisplayName);
              final UUID _tmpConversationId;
              final byte[] _tmp;
              _tmp = _cursor.getBlob(_cursorIndexOfConversationId);
              // Reverses the blob encoding used when binding a conversation id.
              _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp);
              final String _tmpIdentifier;
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
              final ConversationEntryType _tmpEntryType;
              // The entry type text goes through a static accessor taking this instance.
              _tmpEntryType = ConversationEntryDao_Impl.stringToConversationEntryType(ConversationEntryDao_Impl.this, _cursor.getString(_cursorIndexOfEntryType));
              final Long _tmpTranscriptedTimestamp;
              if (_cursor.isNull(_cursorIndexOfTranscriptedTimestamp)) {
                _tmpTranscriptedTimestamp = null;
              } else {
                _tmpTranscriptedTimestamp = _cursor.getLong(_cursorIndexOfTranscriptedTimestamp);
              }
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final ConversationEntryStatus _tmpStatus;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
              // Turns the stored integer back into a status with the same converter used on write.
              _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_1);
              final String _tmpEntryId;
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
              final boolean _tmpIsDirty;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDirty);
              _tmpIsDirty = _tmp_2 != 0;
              final DatabaseNetworkError _tmpStatusInfo;
              // The error is null only when both columns are NULL; a stored code 404 with a NULL
              // message gives an error with message null and code 404.
              if (_cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode)) {
                _tmpStatusInfo = null;
              } else {
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                  _tmpMessage = null;
                } else {
                  _tmpMessage = _cursor.getString(_cursorIndexOfErrorMessage);
                }
                final Integer _tmpCode;
                if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                  _tmpCode = null;
                } else {
                  _tmpCode = _cursor.getInt(_cursorIndexOfErrorCode);
                }
                _tmpStatusInfo = new DatabaseNetworkError(_tmpMessage,_tmpCode);
              }
              // Constructor order differs from column order: the error comes before entryId and
              // isDirty here.
              _tmpConversationEntry = new DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpStatusInfo,_tmpEntryId,_tmpIsDirty);
              final DatabaseParticipant _tmpParticipant;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpParticipant = _collectionParticipant.get(_tmpKey_1);
              final DatabaseMessageWithRelated _tmpMessage_1;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpMessage_1 = _collectionMessage.get(_tmpKey_2);
              final ArrayList _tmpRelatedEntries;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpRelatedEntries = _collectionRelatedEntries.get(_tmpKey_3);
              final DatabaseMessageWithRelated _tmpMessageVariant;
              final String _tmpKey_4;
              _tmpKey_4 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpMessageVariant = _collectionMessageVariant.get(_tmpKey_4);
              final DatabaseMessageWithRelated _tmpMessageByIdentifier;
              final String _tmpKey_5;
              _tmpKey_5 = _cursor.getString(_cursorIndexOfIdentifier);
              _tmpMessageByIdentifier = _collectionMessageByIdentifier.get(_tmpKey_5);
              final DatabaseRoutingResult _tmpRoutingResult;
              final String _tmpKey_6;
              _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpRoutingResult = _collectionRoutingResult.get(_tmpKey_6);
              final DatabaseRoutingWorkResult _tmpRoutingWorkResult;
              final String _tmpKey_7;
              _tmpKey_7 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpRoutingWorkResult = _collectionRoutingWorkResult.get(_tmpKey_7);
              final DatabaseUnknownEntry _tmpUnknownEntry;
              final String _tmpKey_8;
              _tmpKey_8 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpUnknownEntry = _collectionUnknownEntry.get(_tmpKey_8);
              // Nine parts, each taken from its collection by entryId, except the identifier-keyed
              // message.
              _item = new DatabaseConversationEntryWithRelated(_tmpConversationEntry,_tmpParticipant,_tmpMessage_1,_tmpRelatedEntries,_tmpMessageVariant,_tmpMessageByIdentifier,_tmpRoutingResult,_tmpRoutingWorkResult,_tmpUnknownEntry);
              _result.add(_item);
            }
            // Reached only if every row was built; any exception above skips it and the
            // transaction ends without success.
            ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).setTransactionSuccessful();
          } finally {
            _cursor.close();
            // Returns the query to Room's pool; it must not be used after this.
            _statement.release();
          }
        } finally {
          // Ends the read transaction whether or not the build succeeded.
          ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).endTransaction();
        }
        return _result;
      }
    }, $completion);
  }

    @Override
    public Object readConversationEntry(final String entryId, Continuation<? super DatabaseConversationEntryWithRelated> continuation) {
        // LIMIT 1 gives at most one row, so the result is one object or null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseConversationEntry WHERE entryId = ? LIMIT 1", 1);
        _statement.bindString(1, entryId);
        // The statement is bound before the callable runs and released in its finally, so each
        // call of this method uses one pooled query once.
        return androidx.room.CoroutinesRoom.execute(__db, true, new CancellationSignal(), new Callable<DatabaseConversationEntryWithRelated>() {
            @Override // java.util.concurrent.Callable
            public DatabaseConversationEntryWithRelated call() throws Exception {
                ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).beginTransaction();
                try {
                    Cursor cursor = androidx.room.util.DBUtil.query(ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this), _statement, true);
                    try {
                        int senderDisplayNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "senderDisplayName");
                        int conversationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
                        int identifierIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
                        int entryTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "entryType");
                        int transcriptedTimestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "transcriptedTimestamp");
                        int timestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                        int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        int entryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "entryId");
                        int isDirtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDirty");
                        int errorMessageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "errorMessage");
                        int errorCodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "errorCode");
                        androidx.collection.f participants = new androidx.collection.f(0);
                        androidx.collection.f messages = new androidx.collection.f(0);
                        androidx.collection.f relatedLists = new androidx.collection.f(0);
                        androidx.collection.f linkedMessages = new androidx.collection.f(0);
                        androidx.collection.f linkedMessagesByIdentifier = new androidx.collection.f(0);
                        androidx.collection.f routingResults = new androidx.collection.f(0);
                        androidx.collection.f routingWorkResults = new androidx.collection.f(0);
                        androidx.collection.f unknownEntries = new androidx.collection.f(0);
                        // Collect the keys of every related row before loading them in bulk.
                        while (cursor.moveToNext()) {
                            // Even for a single row the same key-gathering pass runs, so each
                            // loader gets a collection with one key.
                            participants.put(cursor.getString(entryIdIndex), null);
                            messages.put(cursor.getString(entryIdIndex), null);
                            String string = cursor.getString(entryIdIndex);
                            if (!relatedLists.containsKey(string)) {
                                relatedLists.put(string, new ArrayList());
                            }
                            linkedMessages.put(cursor.getString(entryIdIndex), null);
                            linkedMessagesByIdentifier.put(cursor.getString(identifierIndex), null);
                            routingResults.put(cursor.getString(entryIdIndex), null);
                            routingWorkResults.put(cursor.getString(entryIdIndex), null);
                            unknownEntries.put(cursor.getString(entryIdIndex), null);
                        }
                        cursor.moveToPosition(-1);
                        ConversationEntryDao_Impl.loadParticipantRelation(ConversationEntryDao_Impl.this, participants);
                        ConversationEntryDao_Impl.loadMessageWithRelated(ConversationEntryDao_Impl.this, messages);
                        ConversationEntryDao_Impl.loadEntriesWithRelated(ConversationEntryDao_Impl.this, relatedLists);
                        ConversationEntryDao_Impl.loadMessageWithRelatedVariant(ConversationEntryDao_Impl.this, linkedMessages);
                        ConversationEntryDao_Impl.loadMessageWithRelatedVariant(ConversationEntryDao_Impl.this, linkedMessagesByIdentifier);
                        ConversationEntryDao_Impl.loadRoutingResultRelation(ConversationEntryDao_Impl.this, routingResults);
                        ConversationEntryDao_Impl.loadRoutingWorkResultRelation(ConversationEntryDao_Impl.this, routingWorkResults);
                        ConversationEntryDao_Impl.loadUnknownEntryRelation(ConversationEntryDao_Impl.this, unknownEntries);
                        DatabaseConversationEntryWithRelated databaseConversationEntryWithRelated = null;
                        // moveToFirst returns false on an empty cursor, leaving the result null
                        // when no entry has that entryId.
                        if (cursor.moveToFirst()) {
                            DatabaseConversationEntry databaseConversationEntry = new DatabaseConversationEntry(cursor.getString(senderDisplayNameIndex), UUIDUtil.convertByteToUUID(cursor.getBlob(conversationIdIndex)), cursor.getString(identifierIndex), ConversationEntryDao_Impl.stringToConversationEntryType(ConversationEntryDao_Impl.this, cursor.getString(entryTypeIndex)), cursor.isNull(transcriptedTimestampIndex) ? null : Long.valueOf(cursor.getLong(transcriptedTimestampIndex)), cursor.getLong(timestampIndex), ConversationEntryStatusConverter.intToStatus(cursor.getInt(statusIndex)), (cursor.isNull(errorMessageIndex) && cursor.isNull(errorCodeIndex)) ? null : new DatabaseNetworkError(cursor.isNull(errorMessageIndex) ? null : cursor.getString(errorMessageIndex), cursor.isNull(errorCodeIndex) ? null : Integer.valueOf(cursor.getInt(errorCodeIndex))), cursor.getString(entryIdIndex), cursor.getInt(isDirtyIndex) != 0);
                            // Relations are looked up with the keys used while gathering: entryId
                            // for most, identifier for one message relation.
                            DatabaseConversationEntryWithRelated entryWithRelated = new DatabaseConversationEntryWithRelated(databaseConversationEntry, (DatabaseParticipant) participants.get(cursor.getString(entryIdIndex)), (DatabaseMessageWithRelated) messages.get(cursor.getString(entryIdIndex)), (ArrayList) relatedLists.get(cursor.getString(entryIdIndex)), (DatabaseMessageWithRelated) linkedMessages.get(cursor.getString(entryIdIndex)), (DatabaseMessageWithRelated) linkedMessagesByIdentifier.get(cursor.getString(identifierIndex)), (DatabaseRoutingResult) routingResults.get(cursor.getString(entryIdIndex)), (DatabaseRoutingWorkResult) routingWorkResults.get(cursor.getString(entryIdIndex)), (DatabaseUnknownEntry) unknownEntries.get(cursor.getString(entryIdIndex)));
                            databaseConversationEntryWithRelated = entryWithRelated;
                        }
                        ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).setTransactionSuccessful();
                        return databaseConversationEntryWithRelated;
                    } finally {
                        cursor.close();
                        _statement.release();
                    }
                } finally {
                    ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object readConversationEntryWithId(final String identifier, Continuation<? super DatabaseConversationEntry> continuation) {
        // Plain lookup by identifier without relations; LIMIT 1 picks one row if several share the
        // identifier.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseConversationEntry WHERE identifier = ? LIMIT 1", 1);
        _statement.bindString(1, identifier);
        return androidx.room.CoroutinesRoom.execute(__db, true, new CancellationSignal(), new Callable<DatabaseConversationEntry>() {
            @Override // java.util.concurrent.Callable
            public DatabaseConversationEntry call() throws Exception {
                ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).beginTransaction();
                try {
                    // false: one pass and no relation loading.
                    Cursor cursor = androidx.room.util.DBUtil.query(ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this), _statement, false);
                    try {
                        int senderDisplayNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "senderDisplayName");
                        int conversationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
                        int identifierIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
                        int entryTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "entryType");
                        int transcriptedTimestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "transcriptedTimestamp");
                        int timestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                        int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        int entryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "entryId");
                        int isDirtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDirty");
                        int errorMessageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "errorMessage");
                        int errorCodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "errorCode");
                        DatabaseConversationEntry databaseConversationEntry = null;
                        // null is returned when no row matches.
                        if (cursor.moveToFirst()) {
                            databaseConversationEntry = new DatabaseConversationEntry(cursor.getString(senderDisplayNameIndex), UUIDUtil.convertByteToUUID(cursor.getBlob(conversationIdIndex)), cursor.getString(identifierIndex), ConversationEntryDao_Impl.stringToConversationEntryType(ConversationEntryDao_Impl.this, cursor.getString(entryTypeIndex)), cursor.isNull(transcriptedTimestampIndex) ? null : Long.valueOf(cursor.getLong(transcriptedTimestampIndex)), cursor.getLong(timestampIndex), ConversationEntryStatusConverter.intToStatus(cursor.getInt(statusIndex)), (cursor.isNull(errorMessageIndex) && cursor.isNull(errorCodeIndex)) ? null : new DatabaseNetworkError(cursor.isNull(errorMessageIndex) ? null : cursor.getString(errorMessageIndex), cursor.isNull(errorCodeIndex) ? null : Integer.valueOf(cursor.getInt(errorCodeIndex))), cursor.getString(entryIdIndex), cursor.getInt(isDirtyIndex) != 0);
                        }
                        ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).setTransactionSuccessful();
                        return databaseConversationEntry;
                    } finally {
                        cursor.close();
                        _statement.release();
                    }
                } finally {
                    ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object readList(final int limit, final UUID conversationId, final long timestamp, final boolean before, Continuation<? super List<DatabaseConversationEntryWithRelated>> continuation) {
        // Five placeholders: 1 conversation id, 2 direction flag, 3 and 4 the same timestamp, 5
        // the row limit. Results are ordered by timestamp, newest first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n            \n            SELECT * FROM DatabaseConversationEntry \n            WHERE conversationId = ?\n                AND CASE WHEN ? THEN timestamp < ?\n                    ELSE timestamp > ? END\n            ORDER BY timestamp DESC\n        \n            LIMIT ?\n        ", 5);
        _statement.bindBlob(1, UUIDUtil.convertUUIDToByte(conversationId));
        // 1 selects entries older than the timestamp, 0 newer ones.
        _statement.bindLong(2, (long) (before ? 1 : 0));
        // The timestamp is bound twice because each CASE branch has its own placeholder. With
        // before true and timestamp 1000, rows at 999 and below match and the limit keeps the
        // newest of them. With before false, rows above 1000 match and, the order being
        // descending, the limit keeps the newest of those. A row at exactly 1000 matches neither
        // branch.
        _statement.bindLong(3, timestamp);
        _statement.bindLong(4, timestamp);
        // In SQLite a negative LIMIT means no limit, so a limit of -1 returns every matching row.
        _statement.bindLong(5, limit);
        return androidx.room.CoroutinesRoom.execute(__db, true, new CancellationSignal(), new Callable<List<DatabaseConversationEntryWithRelated>>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public List<DatabaseConversationEntryWithRelated> call() throws Exception {
                ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).beginTransaction();
                try {
                    Cursor cursor = androidx.room.util.DBUtil.query(ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this), _statement, true);
                    try {
                        int senderDisplayNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "senderDisplayName");
                        int conversationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
                        int identifierIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
                        int entryTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "entryType");
                        int transcriptedTimestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "transcriptedTimestamp");
                        int timestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                        int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        int entryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "entryId");
                        int isDirtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDirty");
                        int errorMessageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "errorMessage");
                        int errorCodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "errorCode");
                        androidx.collection.f participants = new androidx.collection.f(0);
                        androidx.collection.f messages = new androidx.collection.f(0);
                        androidx.collection.f relatedLists = new androidx.collection.f(0);
                        androidx.collection.f linkedMessages = new androidx.collection.f(0);
                        androidx.collection.f linkedMessagesByIdentifier = new androidx.collection.f(0);
                        androidx.collection.f routingResults = new androidx.collection.f(0);
                        androidx.collection.f routingWorkResults = new androidx.collection.f(0);
                        androidx.collection.f unknownEntries = new androidx.collection.f(0);
                        // Collect the keys of every related row before loading them in bulk.
                        while (cursor.moveToNext()) {
                            participants.put(cursor.getString(entryIdIndex), null);
                            messages.put(cursor.getString(entryIdIndex), null);
                            String string = cursor.getString(entryIdIndex);
                            if (!relatedLists.containsKey(string)) {
                                relatedLists.put(string, new ArrayList());
                            }
                            linkedMessages.put(cursor.getString(entryIdIndex), null);
                            linkedMessagesByIdentifier.put(cursor.getString(identifierIndex), null);
                            routingResults.put(cursor.getString(entryIdIndex), null);
                            routingWorkResults.put(cursor.getString(entryIdIndex), null);
                            unknownEntries.put(cursor.getString(entryIdIndex), null);
                        }
                        cursor.moveToPosition(-1);
                        ConversationEntryDao_Impl.loadParticipantRelation(ConversationEntryDao_Impl.this, participants);
                        ConversationEntryDao_Impl.loadMessageWithRelated(ConversationEntryDao_Impl.this, messages);
                        ConversationEntryDao_Impl.loadEntriesWithRelated(ConversationEntryDao_Impl.this, relatedLists);
                        ConversationEntryDao_Impl.loadMessageWithRelatedVariant(ConversationEntryDao_Impl.this, linkedMessages);
                        ConversationEntryDao_Impl.loadMessageWithRelatedVariant(ConversationEntryDao_Impl.this, linkedMessagesByIdentifier);
                        ConversationEntryDao_Impl.loadRoutingResultRelation(ConversationEntryDao_Impl.this, routingResults);
                        ConversationEntryDao_Impl.loadRoutingWorkResultRelation(ConversationEntryDao_Impl.this, routingWorkResults);
                        ConversationEntryDao_Impl.loadUnknownEntryRelation(ConversationEntryDao_Impl.this, unknownEntries);
                        // Capacity set to the row count, which the LIMIT caps.
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            DatabaseConversationEntry databaseConversationEntry = new DatabaseConversationEntry(cursor.getString(senderDisplayNameIndex), UUIDUtil.convertByteToUUID(cursor.getBlob(conversationIdIndex)), cursor.getString(identifierIndex), ConversationEntryDao_Impl.stringToConversationEntryType(ConversationEntryDao_Impl.this, cursor.getString(entryTypeIndex)), cursor.isNull(transcriptedTimestampIndex) ? null : Long.valueOf(cursor.getLong(transcriptedTimestampIndex)), cursor.getLong(timestampIndex), ConversationEntryStatusConverter.intToStatus(cursor.getInt(statusIndex)), (cursor.isNull(errorMessageIndex) && cursor.isNull(errorCodeIndex)) ? null : new DatabaseNetworkError(cursor.isNull(errorMessageIndex) ? null : cursor.getString(errorMessageIndex), cursor.isNull(errorCodeIndex) ? null : Integer.valueOf(cursor.getInt(errorCodeIndex))), cursor.getString(entryIdIndex), cursor.getInt(isDirtyIndex) != 0);
                            DatabaseConversationEntryWithRelated entryWithRelated = new DatabaseConversationEntryWithRelated(databaseConversationEntry, (DatabaseParticipant) participants.get(cursor.getString(entryIdIndex)), (DatabaseMessageWithRelated) messages.get(cursor.getString(entryIdIndex)), (ArrayList) relatedLists.get(cursor.getString(entryIdIndex)), (DatabaseMessageWithRelated) linkedMessages.get(cursor.getString(entryIdIndex)), (DatabaseMessageWithRelated) linkedMessagesByIdentifier.get(cursor.getString(identifierIndex)), (DatabaseRoutingResult) routingResults.get(cursor.getString(entryIdIndex)), (DatabaseRoutingWorkResult) routingWorkResults.get(cursor.getString(entryIdIndex)), (DatabaseUnknownEntry) unknownEntries.get(cursor.getString(entryIdIndex)));
                            arrayList.add(entryWithRelated);
                        }
                        ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        cursor.close();
                        _statement.release();
                    }
                } finally {
                    ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).endTransaction();
                }
            }
        }, continuation);
    }

  /**
   * Same query as readList, exposed as a Flow that queries again whenever any listed table
   * changes.
   */
  @Override
  public Flow<List<DatabaseConversationEntryWithRelated>> readListAsFlow(final int limit,
      final UUID conversationId, final long timestamp, final boolean isBefore) {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final int _argCount = 5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
            + "            \n"
            + "            SELECT * FROM DatabaseConversationEntry \n"
            + "            WHERE conversationId = ?\n"
            + "                AND CASE WHEN ? THEN timestamp < ?\n"
            + "                    ELSE timestamp > ? END\n"
            + "            ORDER BY timestamp DESC\n"
            + "        \n"
            + "            LIMIT ?\n"
            + "        ", _argCount);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(conversationId));
    _argIndex = 2;
    final int _tmp = isBefore ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 4;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 5;
    _statement.bindLong(_argIndex, limit);
    // The table list covers every table the relation loaders read, so a change to any nested row,
    // not just to entries, makes the flow query again. A loader that starts reading a new table
    // must have that table added here and in readPagedList.
    return androidx.room.CoroutinesRoom.createFlow(__db, true, new String[] {"DatabaseConversationEntryParticipantCrossRef","DatabaseParticipant","DatabaseAttachment","DatabaseOptionItem","DatabaseChoicesResponse","DatabaseItemWithInteractionsCrossRef","DatabaseItemWithInteractions","DatabaseCarousel","DatabaseRichLink","DatabaseWebView","DatabaseFormOptionItemCrossRef","DatabaseSelectInput","DatabaseDatePickerInput","DatabaseTextInput","DatabaseSingleInputSection","DatabaseFormInputs","DatabaseFormOptionItemSelectionCrossRef","DatabaseInputValue","DatabaseRecordResult","DatabaseFormError","DatabaseFormResponse","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseParticipantMenu","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseUnknownEntry","DatabaseConversationEntry"}, new Callable<List<DatabaseConversationEntryWithRelated>>() {
      @Override
      @NonNull
      public List<DatabaseConversationEntryWithRelated> call() throws Exception {
        // Each emission opens its own transaction, so the entries and their relations are read
        // from one state.
        ConversationEntryDao_Impl.accessDb(ConversationEntryDao_Impl.this).beginTransaction();
        try {
          final Cursor _cursor = androidx.room.util.DBUtil.query(ConversationEntryDao_Impl.accessDb(ConversationEntryDao_Impl.this), _statement, true);
          try {
            final int _cursorIndexOfSenderDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "senderDisplayName");
            final int _cursorIndexOfConversationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfIdentifier = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfEntryType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
            final int _cursorIndexOfTranscriptedTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptedTimestamp");
            final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEntryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
            final int _cursorIndexOfIsDirty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
            final int _cursorIndexOfErrorMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
            final int _cursorIndexOfErrorCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            final f _collectionParticipant = new f(0);
            final f _collectionMessage = new f(0);
            final f _collectionRelated = new f(0);
            final f _collectionMessage_1 = new f(0);
            final f _collectionMessage_2 = new f(0);
            final f _collectionRoutingResult = new f(0);
            final f _collectionRoutingWorkResult = new f(0);
            final f _collectionUnknownEntry = new f(0);
            // Collect the keys of all rows first, then load the related rows in batches.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
              _collectionParticipant.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionMessage.put(_tmpKey_1, null);
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
              if (!_collectionRelated.containsKey(_tmpKey_2)) {
                _collectionRelated.put(_tmpKey_2, new ArrayList<>());
              }
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionMessage_1.put(_tmpKey_3, null);
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfIdentifier);
              _collectionMessage_2.put(_tmpKey_4, null);
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionRoutingResult.put(_tmpKey_5, null);
              final String _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionRoutingWorkResult.put(_tmpKey_6, null);
              final String _tmpKey_7 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionUnknownEntry.put(_tmpKey_7, null);
            }
            _cursor.moveToPosition(-1);
            ConversationEntryDao_Impl.accessFetchParticipant(ConversationEntryDao_Impl.this, _collectionParticipant);
            ConversationEntryDao_Impl.accessFetchMessage(ConversationEntryDao_Impl.this, _collectionMessage);
            ConversationEntryDao_Impl.accessFetchAttachments(ConversationEntryDao_Impl.this, _collectionRelated);
            ConversationEntryDao_Impl.accessFetchRelatedMessage(ConversationEntryDao_Impl.this, _collectionMessage_1);
            ConversationEntryDao_Impl.accessFetchRelatedMessage(ConversationEntryDao_Impl.this, _collectionMessage_2);
            ConversationEntryDao_Impl.accessFetchRoutingResult(ConversationEntryDao_Impl.this, _collectionRoutingResult);
            ConversationEntryDao_Impl.accessFetchRoutingWorkResult(ConversationEntryDao_Impl.this, _collectionRoutingWorkResult);
            ConversationEntryDao_Impl.accessFetchUnknownEntry(ConversationEntryDao_Impl.this, _collectionUnknownEntry);
            // One result per row, in the query's descending timestamp order.
            final List<DatabaseConversationEntryWithRelated> _result = new ArrayList<DatabaseConversationEntryWithRelated>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DatabaseConversationEntryWithRelated _item;
              final DatabaseConversationEntry _tmpResponsibility;
              final String _tmpSenderDisplayName;
              _tmpSenderDisplayName = _cursor.getString(_cursorIndexOfSenderDisplayName);
              final UUID _tmpConversationId;
              _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
              final String _tmpIdentifier;
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
              final ConversationEntryType _tmpEntryType;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfEntryType);
              _tmpEntryType = ConversationEntryDao_Impl.accessStringToConversationEntryType(ConversationEntryDao_Impl.this, _tmp_1);
              final Long _tmpTranscriptedTimestamp;
              if (_cursor.isNull(_cursorIndexOfTranscriptedTimestamp)) {
                _tmpTranscriptedTimestamp = null;
              } else {
                _tmpTranscriptedTimestamp = _cursor.getLong(_cursorIndexOfTranscriptedTimestamp);
              }
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final ConversationEntryStatus _tmpStatus;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
              _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_2);
              final String _tmpEntryId;
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
              final boolean _tmpIsDirty;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDirty);
              _tmpIsDirty = _tmp_3 != 0;
              final DatabaseNetworkError _tmpError;
              if (_cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode)) {
                _tmpError = null;
              } else {
                final String _tmpErrorMessage;
                if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                  _tmpErrorMessage = null;
                } else {
                  _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
                }
                final Integer _tmpErrorCode;
                if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                  _tmpErrorCode = null;
                } else {
                  _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                }
                _tmpError = new DatabaseNetworkError(_tmpErrorMessage,_tmpErrorCode);
              }
              _tmpResponsibility = new DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpError,_tmpEntryId,_tmpIsDirty);
              final DatabaseParticipant _tmpParticipant;
              final String _tmpKey_8;
              _tmpKey_8 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpParticipant = (DatabaseParticipant) _collectionParticipant.get(_tmpKey_8);
              final DatabaseMessageWithRelated _tmpMessage;
              final String _tmpKey_9;
              _tmpKey_9 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpMessage = (DatabaseMessageWithRelated) _collectionMessage.get(_tmpKey_9);
              final ArrayList _tmpRelatedCollection;
              final String _tmpKey_10;
              _tmpKey_10 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpRelatedCollection = (ArrayList) _collectionRelated.get(_tmpKey_10);
              final DatabaseMessageWithRelated _tmpMessage_1;
              final String _tmpKey_11;
              _tmpKey_11 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpMessage_1 = (DatabaseMessageWithRelated) _collectionMessage_1.get(_tmpKey_11);
              final DatabaseMessageWithRelated _tmpMessage_2;
              final String _tmpKey_12;
              _tmpKey_12 = _cursor.getString(_cursorIndexOfIdentifier);
              _tmpMessage_2 = (DatabaseMessageWithRelated) _collectionMessage_2.get(_tmpKey_12);
              final DatabaseRoutingResult _tmpRoutingResult;
              final String _tmpKey_13;
              _tmpKey_13 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpRoutingResult = (DatabaseRoutingResult) _collectionRoutingResult.get(_tmpKey_13);
              final DatabaseRoutingWorkResult _tmpRouting;
              final String _tmpKey_14;
              _tmpKey_14 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpRouting = (DatabaseRoutingWorkResult) _collectionRoutingWorkResult.get(_tmpKey_14);
              final DatabaseUnknownEntry _tmpEntry;
              final String _tmpKey_15;
              _tmpKey_15 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpEntry = (DatabaseUnknownEntry) _collectionUnknownEntry.get(_tmpKey_15);
              _item = new DatabaseConversationEntryWithRelated(_tmpResponsibility,_tmpParticipant,_tmpMessage,_tmpRelatedCollection,_tmpMessage_1,_tmpMessage_2,_tmpRoutingResult,_tmpRouting,_tmpEntry);
              _result.add(_item);
            }
            ConversationEntryDao_Impl.accessDb(ConversationEntryDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed after each run; the bound statement is kept for the next
            // emission.
            _cursor.close();
          }
        } finally {
          ConversationEntryDao_Impl.accessDb(ConversationEntryDao_Impl.this).endTransaction();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement is released when the callable is finalized, because the flow may
        // call it many times with the same bound statement.
        _statement.release();
      }
    });
  }

  /**
   * Paged read of one conversation in one direction; LimitOffsetPagingSource applies page limits
   * and offsets, so this SQL has no LIMIT.
   */
  @Override
  public PagingSource readPagedList(final UUID conversationId, final long timestamp,
      final boolean isBefore) {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final String _sql = "\n"
            + "            SELECT * FROM DatabaseConversationEntry \n"
            + "            WHERE conversationId = ?\n"
            + "                AND CASE WHEN ? THEN timestamp < ?\n"
            + "                    ELSE timestamp > ? END\n"
            + "            ORDER BY timestamp DESC\n"
            + "        ";
    // Four placeholders: the same as readList minus the limit.
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(conversationId));
    _argIndex = 2;
    final int _tmp = isBefore ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 4;
    _statement.bindLong(_argIndex, timestamp);
    // Same table list as the flow, so the paging source is told to refresh when any related table
    // changes.
    return new LimitOffsetPagingSource<DatabaseConversationEntryWithRelated>(_statement, __db, "DatabaseConversationEntryParticipantCrossRef","DatabaseParticipant","DatabaseAttachment","DatabaseOptionItem","DatabaseChoicesResponse","DatabaseItemWithInteractionsCrossRef","DatabaseItemWithInteractions","DatabaseCarousel","DatabaseRichLink","DatabaseWebView","DatabaseFormOptionItemCrossRef","DatabaseSelectInput","DatabaseDatePickerInput","DatabaseTextInput","DatabaseSingleInputSection","DatabaseFormInputs","DatabaseFormOptionItemSelectionCrossRef","DatabaseInputValue","DatabaseRecordResult","DatabaseFormError","DatabaseFormResponse","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseParticipantMenu","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseUnknownEntry","DatabaseConversationEntry") {
      @Override
      @NonNull
      public List<DatabaseConversationEntryWithRelated> convertRows(@NonNull final Cursor _cursor) {
        // Called once per loaded page with that page's cursor, so the relation loading below
        // batches only that page's keys.
        final int _cursorIndexOfSenderDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "senderDisplayName");
        final int _cursorIndexOfConversationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
        final int _cursorIndexOfIdentifier = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
        final int _cursorIndexOfEntryType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
        final int _cursorIndexOfTranscriptedTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptedTimestamp");
        final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfEntryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
        final int _cursorIndexOfIsDirty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
        final int _cursorIndexOfErrorMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
        final int _cursorIndexOfErrorCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
        final f _collectionParticipant = new f(0);
        final f _collectionMessage = new f(0);
        final f _collectionRelated = new f(0);
        final f _collectionMessage_1 = new f(0);
        final f _collectionMessage_2 = new f(0);
        final f _collectionRoutingResult = new f(0);
        final f _collectionRoutingWorkResult = new f(0);
        final f _collectionUnknownEntry = new f(0);
        // Collect the keys of all rows first, then load the related rows in batches.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
          _collectionParticipant.put(_tmpKey, null);
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
          _collectionMessage.put(_tmpKey_1, null);
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
          if (!_collectionRelated.containsKey(_tmpKey_2)) {
            _collectionRelated.put(_tmpKey_2, new ArrayList<>());
          }
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
          _collectionMessage_1.put(_tmpKey_3, null);
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfIdentifier);
          _collectionMessage_2.put(_tmpKey_4, null);
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
          _collectionRoutingResult.put(_tmpKey_5, null);
          final String _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
          _collectionRoutingWorkResult.put(_tmpKey_6, null);
          final String _tmpKey_7 = _cursor.getString(_cursorIndexOfEntryId);
          _collectionUnknownEntry.put(_tmpKey_7, null);
        }
        // Rewind, load relations, then build, as in the other list reads.
        _cursor.moveToPosition(-1);
        ConversationEntryDao_Impl.accessFetchParticipant(ConversationEntryDao_Impl.this, _collectionParticipant);
        ConversationEntryDao_Impl.accessFetchMessage(ConversationEntryDao_Impl.this, _collectionMessage);
        ConversationEntryDao_Impl.accessFetchAttachments(ConversationEntryDao_Impl.this, _collectionRelated);
        ConversationEntryDao_Impl.accessFetchRelatedMessage(ConversationEntryDao_Impl.this, _collectionMessage_1);
        ConversationEntryDao_Impl.accessFetchRelatedMessage(ConversationEntryDao_Impl.this, _collectionMessage_2);
        ConversationEntryDao_Impl.accessFetchRoutingResult(ConversationEntryDao_Impl.this, _collectionRoutingResult);
        ConversationEntryDao_Impl.accessFetchRoutingWorkResult(ConversationEntryDao_Impl.this, _collectionRoutingWorkResult);
        ConversationEntryDao_Impl.accessFetchUnknownEntry(ConversationEntryDao_Impl.this, _collectionUnknownEntry);
        final List<DatabaseConversationEntryWithRelated> _result = new ArrayList<DatabaseConversationEntryWithRelated>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final DatabaseConversationEntryWithRelated _item;
          final DatabaseConversationEntry _tmpResponsibility;
          final String _tmpSenderDisplayName;
          _tmpSenderDisplayName = _cursor.getString(_cursorIndexOfSenderDisplayName);
          final UUID _tmpConversationId;
          _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
          final String _tmpIdentifier;
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
          final ConversationEntryType _tmpEntryType;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfEntryType);
          _tmpEntryType = ConversationEntryDao_Impl.accessStringToConversationEntryType(ConversationEntryDao_Impl.this, _tmp_1);
          final Long _tmpTranscriptedTimestamp;
          if (_cursor.isNull(_cursorIndexOfTranscriptedTimestamp)) {
            _tmpTranscriptedTimestamp = null;
          } else {
            _tmpTranscriptedTimestamp = _cursor.getLong(_cursorIndexOfTranscriptedTimestamp);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
          final ConversationEntryStatus _tmpStatus;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
          _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_2);
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
          final boolean _tmpIsDirty;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsDirty);
          _tmpIsDirty = _tmp_3 != 0;
          final DatabaseNetworkError _tmpError;
          if (_cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode)) {
            _tmpError = null;
          } else {
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            final Integer _tmpErrorCode;
            if (_cursor.isNull(_cursorIndexOfErrorCode)) {
              _tmpErrorCode = null;
            } else {
              _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
            }
            _tmpError = new DatabaseNetworkError(_tmpErrorMessage,_tmpErrorCode);
          }
          _tmpResponsibility = new DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpError,_tmpEntryId,_tmpIsDirty);
          final DatabaseParticipant _tmpParticipant;
          final String _tmpKey_8;
          _tmpKey_8 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpParticipant = (DatabaseParticipant) _collectionParticipant.get(_tmpKey_8);
          final DatabaseMessageWithRelated _tmpMessage;
          final String _tmpKey_9;
          _tmpKey_9 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpMessage = (DatabaseMessageWithRelated) _collectionMessage.get(_tmpKey_9);
          final ArrayList _tmpRelatedCollection;
          final String _tmpKey_10;
          _tmpKey_10 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpRelatedCollection = (ArrayList) _collectionRelated.get(_tmpKey_10);
          final DatabaseMessageWithRelated _tmpMessage_1;
          final String _tmpKey_11;
          _tmpKey_11 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpMessage_1 = (DatabaseMessageWithRelated) _collectionMessage_1.get(_tmpKey_11);
          final DatabaseMessageWithRelated _tmpMessage_2;
          final String _tmpKey_12;
          _tmpKey_12 = _cursor.getString(_cursorIndexOfIdentifier);
          _tmpMessage_2 = (DatabaseMessageWithRelated) _collectionMessage_2.get(_tmpKey_12);
          final DatabaseRoutingResult _tmpRoutingResult;
          final String _tmpKey_13;
          _tmpKey_13 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpRoutingResult = (DatabaseRoutingResult) _collectionRoutingResult.get(_tmpKey_13);
          final DatabaseRoutingWorkResult _tmpRouting;
          final String _tmpKey_14;
          _tmpKey_14 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpRouting = (DatabaseRoutingWorkResult) _collectionRoutingWorkResult.get(_tmpKey_14);
          final DatabaseUnknownEntry _tmpEntry;
          final String _tmpKey_15;
          _tmpKey_15 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpEntry = (DatabaseUnknownEntry) _collectionUnknownEntry.get(_tmpKey_15);
          _item = new DatabaseConversationEntryWithRelated(_tmpResponsibility,_tmpParticipant,_tmpMessage,_tmpRelatedCollection,_tmpMessage_1,_tmpMessage_2,_tmpRoutingResult,_tmpRouting,_tmpEntry);
          _result.add(_item);
        }
        // Unlike the other reads, this method opens no transaction of its own.
        return _result;
      }
    };
  }

  /**
   * Writes errorMessage and errorCode on rows whose entryId or identifier equals the given id;
   * returns how many rows changed.
   */
  @Override
  public Object updateError(final String entryId, final String errorMessage,
      final Integer errorCode, final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Takes the shared compiled statement; the outer finally gives it back even if execution
        // throws.
        final SupportSQLiteStatement _stmt = ConversationEntryDao_Impl.accessUpdateErrorStatement(ConversationEntryDao_Impl.this).acquire();
        int _argIndex = 1;
        // null arguments are written as NULL; passing both as null clears the error, and later
        // reads then see no error object.
        if (errorMessage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, errorMessage);
        }
        _argIndex = 2;
        if (errorCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, errorCode);
        }
        _argIndex = 3;
        _stmt.bindString(_argIndex, entryId);
        _argIndex = 4;
        // The same id is bound for both sides of the OR.
        _stmt.bindString(_argIndex, entryId);
        try {
          ConversationEntryDao_Impl.accessDb(ConversationEntryDao_Impl.this).beginTransaction();
          try {
            // executeUpdateDelete returns the changed row count; 0 means no row had that id in
            // either column.
            final Integer _result = _stmt.executeUpdateDelete();
            ConversationEntryDao_Impl.accessDb(ConversationEntryDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            ConversationEntryDao_Impl.accessDb(ConversationEntryDao_Impl.this).endTransaction();
          }
        } finally {
          ConversationEntryDao_Impl.accessUpdateErrorStatement(ConversationEntryDao_Impl.this).release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Changes status only on rows that pass the stored-status test in the statement's WHERE clause;
   * returns how many rows changed.
   */
  @Override
  public Object updateStatus(final String entryId, final ConversationEntryStatus status,
      final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = ConversationEntryDao_Impl.accessUpdateStatusStatement(ConversationEntryDao_Impl.this).acquire();
        final ConversationEntryStatusConverter _converter = ConversationEntryStatusConverter.INSTANCE;
        int _argIndex = 1;
        // Positions 1 and 4 both take the new status integer: one is the value to set, the other
        // the upper bound in the WHERE test.
        _stmt.bindLong(_argIndex, ConversationEntryStatusConverter.statusToInt(status));
        _argIndex = 2;
        _stmt.bindString(_argIndex, entryId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, entryId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, ConversationEntryStatusConverter.statusToInt(status));
        try {
          ConversationEntryDao_Impl.accessDb(ConversationEntryDao_Impl.this).beginTransaction();
          try {
            // 0 means either no row matched the id or the stored status was above the new one and
            // not 1.
            final Integer _result = _stmt.executeUpdateDelete();
            ConversationEntryDao_Impl.accessDb(ConversationEntryDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            ConversationEntryDao_Impl.accessDb(ConversationEntryDao_Impl.this).endTransaction();
          }
        } finally {
          // Gives the shared statement back so the next call can reuse it.
          ConversationEntryDao_Impl.accessUpdateStatusStatement(ConversationEntryDao_Impl.this).release(_stmt);
        }
      }
    }, $completion);
  }
}
