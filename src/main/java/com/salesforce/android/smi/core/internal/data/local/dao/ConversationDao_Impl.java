/*
 * Implements the conversation store on a Room database. The write calls bind a
 * DatabaseConversation, or a partial watermark update, to statements built once in the
 * constructor, and each runs in its own transaction through CoroutinesRoom.execute. read and
 * readList select conversation rows and then load their related rows through a tree of private
 * fetchers. Each fetcher takes a map keyed by parent ids, queries the child table with an IN list
 * of those keys and writes the built children back into that map, calling deeper fetchers first
 * for grandchildren. The stringToEnum helpers turn stored names back into enums and throw on any
 * name they do not know.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.UUIDUtil;
import com.salesforce.android.smi.core.internal.data.local.converters.PreChatErrorTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationInboundHighWatermarkUpdate;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationOutboundHighWatermarkUpdate;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabaseTermsAndConditions;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import android.database.Cursor;
import androidx.camera.core.d;
import androidx.room.A;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment;
import com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import com.salesforce.android.smi.core.internal.data.local.converters.ConversationEntryStatusConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNetworkError;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessageWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarousel;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarouselWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabaseChoiceListValue;
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus;
import java.util.Set;
import java.util.TreeMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.collection.T;
import androidx.collection.f;
import androidx.collection.r;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntriesWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenuWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputs;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputsWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormError;
import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractions;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractionsWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValue;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValueWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponseWithRelated;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;
import java.util.Iterator;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;
import androidx.collection.c;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipantWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenu;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseRecordResult;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabasePreChatField;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabasePreChatFieldWithChoiceList;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels;
import com.salesforce.android.smi.core.internal.data.local.converters.MapConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.UrlConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSection;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSectionWithRelated;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import android.os.CancellationSignal;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated;

/**
 * Holds one RoomDatabase and builds every adapter and shared statement in the constructor, so each
 * later call only binds values and executes. Every public operation returns through the
 * Continuation it receives after running its Callable on Room's coroutine executor. The private
 * fetchers are called only from inside those Callables, or through the static forwarders, so they
 * always run on the caller's transaction and never open one of their own.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl extends ConversationDao {
  // Database that every adapter, shared statement and fetcher runs against. The static getDb
  // accessor returns it to the anonymous Callables in read and readList, which start and end their
  // transactions on it.
  private final RoomDatabase __db;

  // Built once and reused by both insert overloads. Its INSERT OR IGNORE query leaves an existing
  // row in place when the new row conflicts with it, instead of replacing that row or throwing.
  private final EntityInsertionAdapter<DatabaseConversation> __insertionAdapterOfDatabaseConversation;

  // Deletes by identifier alone. No other field of the conversation passed to delete is read, so a
  // stale copy of the entity still removes the current row.
  private final EntityDeletionOrUpdateAdapter<DatabaseConversation> __deletionAdapterOfDatabaseConversation;

  // Rewrites all twelve columns of the row whose identifier matches. Under OR ABORT a constraint
  // violation throws, and the enclosing transaction in update then rolls back without a commit.
  private final EntityDeletionOrUpdateAdapter<DatabaseConversation> __updateAdapterOfDatabaseConversation;

  // Writes only identifier and inboundHighWatermarkEntryId. A partial update therefore cannot
  // overwrite timestamps or terms columns with values from an out-of-date conversation object.
  private final EntityDeletionOrUpdateAdapter<ConversationInboundHighWatermarkUpdate> __updateAdapterOfConversationInboundHighWatermarkUpdateAsDatabaseConversation;

  // Outbound counterpart of the adapter above. Only identifier and outboundHighWatermarkEntryId
  // are written, so inbound and outbound watermarks can move independently of each other.
  private final EntityDeletionOrUpdateAdapter<ConversationOutboundHighWatermarkUpdate> __updateAdapterOfConversationOutboundHighWatermarkUpdateAsDatabaseConversation;

  // Raw delete by identifier, used by delete(UUID) for callers that hold only the id. It has the
  // same effect as the entity deletion adapter without needing a full DatabaseConversation.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Deletes by developerName rather than by key, so a single call can remove any number of rows,
  // including none.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  // Forward-only timestamp update. When the caller binds the same new value to the first and third
  // parameters, the WHERE clause skips any row whose stored time is already equal to or later than
  // that value.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastActivityTimestamp;

  // Creates every adapter and shared statement up front against the given database, so the query
  // text and bind logic live in one place and each method only picks the object it needs.
  public ConversationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseConversation = new EntityInsertionAdapter<DatabaseConversation>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseConversation value) {
        // The identifier is stored as the 16-byte blob produced by UUIDUtil. Every WHERE clause
        // and key lookup in this class applies the same conversion, so ids are compared byte for
        // byte and stay consistent between writes and reads.
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
        statement.bindString(2, value.getDeveloperName());
        // Nullable Long columns get an explicit bindNull. Passing a null Long straight to bindLong
        // would unbox it and throw a NullPointerException, so these branches are needed for
        // createdAt, the watermarks and preChatSubmissionTimestamp.
        if (value.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getCreatedAt());
        }
        if (value.getInboundHighWatermarkEntryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getInboundHighWatermarkEntryId());
        }
        if (value.getOutboundHighWatermarkEntryId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getOutboundHighWatermarkEntryId());
        }
        // lastActivityTimestamp is bound with no null branch. It is the only timestamp column the
        // row always carries, and read and readList read it back with getLong, again with no null
        // check.
        statement.bindLong(6, value.getLastActivityTimestamp());
        if (value.getPreChatSubmissionTimestamp() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getPreChatSubmissionTimestamp());
        }
        // The embedded terms-and-conditions object spans columns 8 to 12. It is read once into a
        // local so that all five binds come from the same instance.
        final DatabaseTermsAndConditions _tmpTermsAndConditions = value.getTermsAndConditions();
        if (_tmpTermsAndConditions != null) {
          // Booleans are stored as 1 or 0, which matches the != 0 checks that read them back in
          // read and readList. Any non-zero value read back there counts as true.
          statement.bindLong(8, _tmpTermsAndConditions.isTermsAndConditionsEnabled() ? 1L : 0L);
          // isTermsAndConditionsRequired is a nullable Boolean, so it goes through a nullable
          // Integer first. null stays NULL, true becomes 1 and false becomes 0, which keeps three
          // states distinct in one integer column.
          final Integer _tmp;
          if (_tmpTermsAndConditions.isTermsAndConditionsRequired() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpTermsAndConditions.isTermsAndConditionsRequired() ? 1 : 0;
          }
          if (_tmp == null) {
            statement.bindNull(9);
          } else {
            statement.bindLong(9, _tmp);
          }
          // label is optional text. NULL is written explicitly so the column does not keep a value
          // left over from a reused statement.
          if (_tmpTermsAndConditions.getLabel() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTermsAndConditions.getLabel());
          }
          statement.bindLong(11, _tmpTermsAndConditions.isChecked() ? 1L : 0L);
          // errorType is turned into text by PreChatErrorTypeConverter and bound with no null
          // branch, unlike the label. read and readList decode it with stringToStatus.
          final String _tmp_1 = PreChatErrorTypeConverter.INSTANCE.statusToString(_tmpTermsAndConditions.getErrorType());
          statement.bindString(12, _tmp_1);
        } else {
          // With no terms object all five embedded columns become NULL. read and readList treat
          // the case where all five are NULL as a missing object, which gives a clean round trip.
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // The order of the twelve columns must match bind indexes 1 to 12 above. Reordering either
        // the column list or the binds would silently write values into the wrong columns.
        return "INSERT OR IGNORE INTO `DatabaseConversation` (`identifier`,`developerName`,`createdAt`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId`,`lastActivityTimestamp`,`preChatSubmissionTimestamp`,`isTermsAndConditionsEnabled`,`isTermsAndConditionsRequired`,`label`,`isChecked`,`errorType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfDatabaseConversation = new EntityDeletionOrUpdateAdapter<DatabaseConversation>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseConversation value) {
        // Only the identifier blob is bound, for the single WHERE placeholder. Every other
        // property of the entity is ignored.
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `DatabaseConversation` WHERE `identifier` = ?";
      }
    };
    this.__updateAdapterOfDatabaseConversation = new EntityDeletionOrUpdateAdapter<DatabaseConversation>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseConversation value) {
        // Indexes 1 to 12 mirror the insertion adapter's binds exactly, so the same column order
        // is used for insert and update. Only index 13 is extra.
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
        statement.bindString(2, value.getDeveloperName());
        if (value.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getCreatedAt());
        }
        if (value.getInboundHighWatermarkEntryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getInboundHighWatermarkEntryId());
        }
        if (value.getOutboundHighWatermarkEntryId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getOutboundHighWatermarkEntryId());
        }
        statement.bindLong(6, value.getLastActivityTimestamp());
        if (value.getPreChatSubmissionTimestamp() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getPreChatSubmissionTimestamp());
        }
        final DatabaseTermsAndConditions _tmpTermsAndConditions = value.getTermsAndConditions();
        if (_tmpTermsAndConditions != null) {
          statement.bindLong(8, _tmpTermsAndConditions.isTermsAndConditionsEnabled() ? 1L : 0L);
          final Integer _tmp;
          if (_tmpTermsAndConditions.isTermsAndConditionsRequired() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpTermsAndConditions.isTermsAndConditionsRequired() ? 1 : 0;
          }
          if (_tmp == null) {
            statement.bindNull(9);
          } else {
            statement.bindLong(9, _tmp);
          }
          if (_tmpTermsAndConditions.getLabel() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTermsAndConditions.getLabel());
          }
          statement.bindLong(11, _tmpTermsAndConditions.isChecked() ? 1L : 0L);
          final String _tmp_1 = PreChatErrorTypeConverter.INSTANCE.statusToString(_tmpTermsAndConditions.getErrorType());
          statement.bindString(12, _tmp_1);
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // Index 13 feeds the WHERE clause and selects the row by its current identifier. Index 1
        // also writes identifier, but with the same bytes, so the key never changes through this
        // adapter.
        statement.bindBlob(13, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
      }

      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`developerName` = ?,`createdAt` = ?,`inboundHighWatermarkEntryId` = ?,`outboundHighWatermarkEntryId` = ?,`lastActivityTimestamp` = ?,`preChatSubmissionTimestamp` = ?,`isTermsAndConditionsEnabled` = ?,`isTermsAndConditionsRequired` = ?,`label` = ?,`isChecked` = ?,`errorType` = ? WHERE `identifier` = ?";
      }
    };
    this.__updateAdapterOfConversationInboundHighWatermarkUpdateAsDatabaseConversation = new EntityDeletionOrUpdateAdapter<ConversationInboundHighWatermarkUpdate>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConversationInboundHighWatermarkUpdate value) {
        // For id X and watermark entry E the three binds are X, E, X. That gives SET identifier =
        // X, inboundHighWatermarkEntryId = E WHERE identifier = X, which leaves the key unchanged.
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
        // The watermark is bound with bindString and no null branch. This adapter always writes a
        // value, while the full update adapter is the one that can write NULL to this column.
        statement.bindString(2, value.getInboundHighWatermarkEntryId());
        statement.bindBlob(3, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
      }

      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`inboundHighWatermarkEntryId` = ? WHERE `identifier` = ?";
      }
    };
    this.__updateAdapterOfConversationOutboundHighWatermarkUpdateAsDatabaseConversation = new EntityDeletionOrUpdateAdapter<ConversationOutboundHighWatermarkUpdate>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConversationOutboundHighWatermarkUpdate value) {
        // Same three-bind pattern as the inbound adapter: identifier, outbound watermark entry id,
        // identifier again for the WHERE clause.
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
        statement.bindString(2, value.getOutboundHighWatermarkEntryId());
        statement.bindBlob(3, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
      }

      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`outboundHighWatermarkEntryId` = ? WHERE `identifier` = ?";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Statement shared through SharedSQLiteStatement. Calls take it with acquire and give it
        // back with release, so concurrent callers do not bind into the same compiled statement at
        // once.
        final String _query = "DELETE FROM DatabaseConversation WHERE identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches developerName exactly, as an SQL equality test on text.
        final String _query = "DELETE FROM DatabaseConversation WHERE developerName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastActivityTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With a stored lastActivityTimestamp of 100, binding 150, the id and 150 updates the row.
        // Binding 90, the id and 90 changes nothing, because 100 < 90 is false, so the value can
        // only grow.
        final String _query = "\n"
                + "        UPDATE DatabaseConversation SET lastActivityTimestamp = ? \n"
                + "        WHERE identifier = ? AND lastActivityTimestamp < ?\n"
                + "    ";
        return _query;
      }
    };
  }

  // Inserts one conversation. Passing true to CoroutinesRoom.execute marks the work as
  // transactional, and the explicit begin, success and end calls below make the insert commit or
  // roll back as a unit.
  @Override
  public Object insert(final DatabaseConversation conversation,
      final Continuation<? super Long> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId runs the INSERT OR IGNORE statement and returns the row id that the
          // adapter reports for this insert.
          final Long _result = __insertionAdapterOfDatabaseConversation.insertAndReturnId(conversation);
          // Marking success before returning is what lets endTransaction commit. If the insert
          // throws, the finally block ends the transaction without that mark and the change rolls
          // back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseConversation> conversations,
      final Continuation<? super List<Long>> $completion) {
    // Inserts a whole list in one transaction. A failure part-way through rolls back every insert
    // that came before it in the list.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnIdsList walks the input in order and returns one id per element, so
          // ids[i] belongs to conversations[i]. An empty input list gives an empty result and
          // touches no rows.
          final List<Long> _result = __insertionAdapterOfDatabaseConversation.insertAndReturnIdsList(conversations);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseConversation conversation,
      final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted: 1 when the identifier existed and 0 when it
          // did not. A missing row is not an error.
          final int _total = __deletionAdapterOfDatabaseConversation.handle(conversation);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseConversation conversation,
      final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the count of changed rows, which is 0 when no row has that identifier. A
          // constraint failure under OR ABORT throws and rolls the transaction back.
          final int _total = __updateAdapterOfDatabaseConversation.handle(conversation);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePartial(final ConversationInboundHighWatermarkUpdate update,
      final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Changes only the inbound watermark column. An update for an identifier that is not
          // stored returns 0 and writes nothing.
          final int _total = __updateAdapterOfConversationInboundHighWatermarkUpdateAsDatabaseConversation.handle(update);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePartial(final ConversationOutboundHighWatermarkUpdate update,
      final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Changes only the outbound watermark column and returns the affected-row count, 0 or 1,
          // since rows are matched by identifier.
          final int _total = __updateAdapterOfConversationOutboundHighWatermarkUpdateAsDatabaseConversation.handle(update);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final UUID conversationId, final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // acquire hands out the shared compiled statement. It is bound before the transaction
        // starts, and the outer finally always gives it back with release so the next caller can
        // reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // The UUID is converted the same way as in the adapters, so it matches the stored blob.
        _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(conversationId));
        try {
          // The transaction is nested inside the try that releases the statement. endTransaction
          // therefore runs before release whether executeUpdateDelete succeeds or throws.
          __db.beginTransaction();
          try {
            // executeUpdateDelete reports the number of affected rows, boxed into the Integer
            // result. Deleting an id that is not stored yields 0.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String developerName, final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
        int _argIndex = 1;
        // developerName is bound as text. Every row with exactly this name is removed, and the
        // total number removed is returned.
        _stmt.bindString(_argIndex, developerName);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release sits in the outer finally, as in delete(UUID), so the shared statement is
          // returned even when the delete fails.
          __preparedStmtOfDelete_1.release(_stmt);
        }
      }
    }, $completion);
  }

  // Static accessors so that helper classes can reach the private relationship fetchers.
  public static void fetchConversationEntriesWithRelated(ConversationDao_Impl impl,
      androidx.collection.f _map) {
    // Forwards to the _2 entry fetcher, which appends to each conversation key's list the entries
    // linked to that conversation through the DatabaseActiveParticipant table.
    impl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_2(_map);
  }

  public static void fetchParticipantsWithRelated(ConversationDao_Impl impl,
      androidx.collection.f _map) {
    // Forwards to the fetcher that appends DatabaseParticipantWithRelated objects to each
    // conversation key's list through DatabaseConversationParticipantCrossRef.
    impl.__fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipantWithRelated(_map);
  }

  public static void fetchPreChatFieldsWithChoiceList(ConversationDao_Impl impl,
      androidx.collection.f _map) {
    // Forwards to the pre-chat field fetcher. Its keys are ByteBuffer-wrapped conversation id
    // blobs, and each key's value must already be a list for fields to be added.
    impl.__fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabasePreChatFieldWithChoiceList(_map);
  }

  // Appends DatabaseActiveParticipant rows to the list stored under each conversation id key. Keys
  // are ByteBuffer-wrapped blobs, and the caller must seed each key with a list, because rows
  // whose key has no list are dropped.
  private void __fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoViewsDatabaseActiveParticipant(
      @NonNull androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __keyMap = __mapKeySet.a;
    // An empty key set would produce an IN () clause that matches nothing, so the method returns
    // early without touching the database.
    if (__keyMap.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks.
    if (_map.c > 999) {
      // true tells recursiveFetchArrayMap that the map's values are lists. Each chunk it splits
      // off is passed to a ConversationDaoSwitch built from this instance and 8.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true, new ConversationDaoSwitch(this, 8));
      return;
    }
    // Only the three columns of the active-participant table are selected, and the IN list gets
    // one placeholder per key appended next.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `conversationId`,`subject`,`entryId` FROM `DatabaseActiveParticipant` WHERE `conversationId` IN (");
    final int _inputSize = __keyMap.c;
    // appendPlaceholders writes _inputSize comma-separated question marks. For example, three keys
    // give ?,?,? before the closing parenthesis is added on the next line.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    // acquire takes a pooled RoomSQLiteQuery sized for _inputSize arguments. Binding then starts
    // at index 1, as SQLite numbers parameters from one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (final Object _item : __mapKeySet) {
      // Keys are ByteBuffers because byte arrays compare by identity in maps, while ByteBuffer
      // compares by content. array() returns the wrapped bytes for binding.
      _statement.bindBlob(_argIndex, ((ByteBuffer) _item).array());
      _argIndex++;
    }
    // false because this cursor is read only once. Fetchers that read their cursor twice pass true
    // here.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "conversationId");
      // Without a conversationId column the rows cannot be grouped, so the map is left exactly as
      // the caller seeded it.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the order of the SELECT list, so they must change whenever that
      // list changes.
      final int _cursorIndexOfConversationId = 0;
      final int _cursorIndexOfSubject = 1;
      final int _cursorIndexOfEntryId = 2;
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
        final byte[] _tmpBlob;
        _tmpBlob = _cursor.getBlob(_itemKeyIndex);
        // Wrapping the blob again gives a ByteBuffer equal in content to the caller's key, so the
        // lookup succeeds even though the two arrays are different objects.
        _tmpKey = ByteBuffer.wrap(_tmpBlob);
        final ArrayList<DatabaseActiveParticipant> _tmpRelation = (ArrayList<DatabaseActiveParticipant>) _map.get(_tmpKey);
        // Rows whose key has no seeded list are skipped instead of creating new entries, so the
        // map never gains keys the caller did not ask for.
        if (_tmpRelation != null) {
          final UUID _tmpConversationId;
          _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
          final String _tmpSubject;
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
          _tmpRelation.add(new DatabaseActiveParticipant(_tmpConversationId,_tmpSubject,_tmpEntryId));
        }
      }
    } finally {
      // Closing in finally frees the cursor even when a row fails to convert or the lookup throws.
      _cursor.close();
    }
  }

  // Single-valued attachment fetcher. Each parentEntryId key's value becomes one
  // DatabaseAttachment, and when several attachments share a parent the last row read is kept.
  // Keys with no rows keep their previous value, which is null when the message fetchers seeded
  // them.
  private void __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(
      @NonNull androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __keyMap = __mapKeySet.a;
    if (__keyMap.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks.
    if (_map.c > 999) {
      // false because each value is one attachment rather than a list. The chunk callback is a
      // ConversationDaoSwitch built from this instance and 3.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, new ConversationDaoSwitch(this, 3));
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
    final int _inputSize = __keyMap.c;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (final Object _item : __mapKeySet) {
      // Keys are entry id strings here, so they are bound as text rather than blobs.
      _statement.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfMimeType = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfParentEntryId = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // containsKey filters out rows for ids that were not requested. A matching key has its
        // value replaced, not appended to.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpMimeType;
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          final String _tmpUrl;
          // url is the one nullable column read here. The other strings are read with getString
          // and no check.
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          _map.put(_tmpKey, new DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // List-valued attachment fetcher. It appends every DatabaseAttachment whose parentEntryId is a
  // key to that key's list, and the carousel fetcher uses it because one parent can own many
  // attachments.
  private void __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment_1(
      @NonNull androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __keyMap = __mapKeySet.a;
    if (__keyMap.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks.
    if (_map.c > 999) {
      // true because values are lists. The chunk callback here is a ConversationDaoSecondarySwitch
      // built from this instance and 3.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true, new ConversationDaoSecondarySwitch(this, 3));
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
    final int _inputSize = __keyMap.c;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (final Object _item : __mapKeySet) {
      _statement.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfMimeType = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfParentEntryId = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A null lookup means the caller seeded no list for this key, so the row is dropped
        // instead of starting a new list.
        final ArrayList<DatabaseAttachment> _tmpRelation = (ArrayList<DatabaseAttachment>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpMimeType;
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          _tmpRelation.add(new DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps a stored name back to a message type by exact, case-sensitive match. "ChoicesMessage"
  // returns ChoicesMessage, while "choicesMessage" throws IllegalArgumentException, which ends the
  // enclosing fetch and, inside read or readList, rolls back their transaction.
  private Message.ConversationEntryMessageType __ConversationEntryMessageType_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "FormResponseMessage": return Message.ConversationEntryMessageType.FormResponseMessage;
      case "ChoicesMessage": return Message.ConversationEntryMessageType.ChoicesMessage;
      case "StaticContentMessage": return Message.ConversationEntryMessageType.StaticContentMessage;
      case "ChoicesResponseMessage": return Message.ConversationEntryMessageType.ChoicesResponseMessage;
      case "FormMessage": return Message.ConversationEntryMessageType.FormMessage;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Ten entry types are recognised. Any other text, including a name present in the enum but
  // missing from this switch, throws IllegalArgumentException with the offending value in the
  // message.
  private ConversationEntryType __ConversationEntryType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Message": return ConversationEntryType.Message;
      case "TypingStoppedIndicator": return ConversationEntryType.TypingStoppedIndicator;
      case "UnknownEntry": return ConversationEntryType.UnknownEntry;
      case "RoutingResult": return ConversationEntryType.RoutingResult;
      case "DeliveryAcknowledgement": return ConversationEntryType.DeliveryAcknowledgement;
      case "ParticipantChanged": return ConversationEntryType.ParticipantChanged;
      case "ReadAcknowledgement": return ConversationEntryType.ReadAcknowledgement;
      case "TypingStartedIndicator": return ConversationEntryType.TypingStartedIndicator;
      case "TypingIndicator": return ConversationEntryType.TypingIndicator;
      case "RoutingWorkResult": return ConversationEntryType.RoutingWorkResult;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Decodes the errorType column of DatabaseFormError. Four names are accepted, and any other
  // value throws.
  private FormError.ErrorType __ErrorType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "InternalServerError": return FormError.ErrorType.InternalServerError;
      case "InvalidFormResponse": return FormError.ErrorType.InvalidFormResponse;
      case "ApiResultErrorCode": return FormError.ErrorType.ApiResultErrorCode;
      case "FormRequestExpired": return FormError.ErrorType.FormRequestExpired;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Decodes DatabaseFormResponse.resultType. Three names are accepted, and any other value throws.
  private FormResult.FormResultType __FormResultType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "FormRecordsResult": return FormResult.FormResultType.FormRecordsResult;
      case "FormInputsResponse": return FormResult.FormResultType.FormInputsResponse;
      case "FormErrorResult": return FormResult.FormResultType.FormErrorResult;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Shared by the date-picker, select and text input fetchers for their inputType column. It
  // accepts four names.
  private Input.InputType __InputType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "DatePickerInput": return Input.InputType.DatePickerInput;
      case "OptionPickerInput": return Input.InputType.OptionPickerInput;
      case "TextInput": return Input.InputType.TextInput;
      case "SelectInput": return Input.InputType.SelectInput;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Decodes inputValueType of DatabaseInputValue, where only the two names below are valid.
  private InputValue.InputValueType __InputValueType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "SelectedOptionsInputValue": return InputValue.InputValueType.SelectedOptionsInputValue;
      case "SingleInputValue": return InputValue.InputValueType.SingleInputValue;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Callers reach this switch only when messageReason is not NULL, because they turn NULL into a
  // null reason first. "Unknown" is a stored name with its own enum value.
  private MessageReason __MessageReason_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Consent": return MessageReason.Consent;
      case "Unknown": return MessageReason.Unknown;
      case "AutomatedResponse": return MessageReason.AutomatedResponse;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Decodes the operation of a participant-change row. It accepts "Remove", "Add" and "Unknown",
  // and any other text throws.
  private ParticipantChangedOperation __ParticipantChangedOperation_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "Remove": return ParticipantChangedOperation.Remove;
      case "Add": return ParticipantChangedOperation.Add;
      case "Unknown": return ParticipantChangedOperation.Unknown;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Decodes the pre-chat field errorType into one of seven values. "None" here is a stored name,
  // not SQL NULL.
  private PreChatErrorType __PreChatErrorType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "EmailFormat": return PreChatErrorType.EmailFormat;
      case "None": return PreChatErrorType.None;
      case "PhoneFormat": return PreChatErrorType.PhoneFormat;
      case "NumberFormat": return PreChatErrorType.NumberFormat;
      case "RequiresTermsAccepted": return PreChatErrorType.RequiresTermsAccepted;
      case "MaxLength": return PreChatErrorType.MaxLength;
      case "RequiredField": return PreChatErrorType.RequiredField;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Decodes the pre-chat field type into one of six values. Matching is by exact spelling.
  private PreChatFieldType __PreChatFieldType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Number": return PreChatFieldType.Number;
      case "ChoiceList": return PreChatFieldType.ChoiceList;
      case "Text": return PreChatFieldType.Text;
      case "Email": return PreChatFieldType.Email;
      case "Phone": return PreChatFieldType.Phone;
      case "Checkbox": return PreChatFieldType.Checkbox;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Five routing failure names are accepted. "None" and "Unknown" are ordinary stored values.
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

  // Only "Initial" and "Transfer" are valid routing types, and any other text throws.
  private RoutingType __RoutingType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Initial": return RoutingType.Initial;
      case "Transfer": return RoutingType.Transfer;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Decodes workType of DatabaseRoutingWorkResult into one of four values.
  private RoutingWorkType __RoutingWorkType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Accepted": return RoutingWorkType.Accepted;
      case "Assigned": return RoutingWorkType.Assigned;
      case "Declined": return RoutingWorkType.Declined;
      case "Closed": return RoutingWorkType.Closed;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Only one section type exists, so every other value throws. Adding a section type requires a
  // new case here.
  private InputSection.SectionType __SectionType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "SingleInputSection": return InputSection.SectionType.SingleInputSection;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Maps 27 content-type names. "EmailAddress" and "URL" also appear in the keyboard-type switch
  // below, but there they return values of a different enum.
  private Input.TextInput.TextContentType __TextContentType_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "FullStreetAddress": return Input.TextInput.TextContentType.FullStreetAddress;
      case "CreditCardNumber": return Input.TextInput.TextContentType.CreditCardNumber;
      case "JobTitle": return Input.TextInput.TextContentType.JobTitle;
      case "FamilyName": return Input.TextInput.TextContentType.FamilyName;
      case "AddressCityAndState": return Input.TextInput.TextContentType.AddressCityAndState;
      case "EmailAddress": return Input.TextInput.TextContentType.EmailAddress;
      case "GivenName": return Input.TextInput.TextContentType.GivenName;
      case "PostalCode": return Input.TextInput.TextContentType.PostalCode;
      case "OneTimeCode": return Input.TextInput.TextContentType.OneTimeCode;
      case "Username": return Input.TextInput.TextContentType.Username;
      case "NewPassword": return Input.TextInput.TextContentType.NewPassword;
      case "TelephoneNumber": return Input.TextInput.TextContentType.TelephoneNumber;
      case "URL": return Input.TextInput.TextContentType.URL;
      case "Name": return Input.TextInput.TextContentType.Name;
      case "Nickname": return Input.TextInput.TextContentType.Nickname;
      case "CountryName": return Input.TextInput.TextContentType.CountryName;
      case "AddressCity": return Input.TextInput.TextContentType.AddressCity;
      case "AddressState": return Input.TextInput.TextContentType.AddressState;
      case "Sublocality": return Input.TextInput.TextContentType.Sublocality;
      case "NamePrefix": return Input.TextInput.TextContentType.NamePrefix;
      case "MiddleName": return Input.TextInput.TextContentType.MiddleName;
      case "NameSuffix": return Input.TextInput.TextContentType.NameSuffix;
      case "Password": return Input.TextInput.TextContentType.Password;
      case "OrganizationName": return Input.TextInput.TextContentType.OrganizationName;
      case "Location": return Input.TextInput.TextContentType.Location;
      case "StreetAddressLine1": return Input.TextInput.TextContentType.StreetAddressLine1;
      case "StreetAddressLine2": return Input.TextInput.TextContentType.StreetAddressLine2;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Two layouts are accepted, "Singleline" and "Multiline", and the capitalisation must match
  // exactly.
  private Input.TextInput.TextInputType __TextInputType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Singleline": return Input.TextInput.TextInputType.Singleline;
      case "Multiline": return Input.TextInput.TextInputType.Multiline;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Maps eleven keyboard names. Only the text input fetcher calls it, and only when the column is
  // not NULL.
  private Input.TextInput.TextKeyboardType __TextKeyboardType_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "PhonePad": return Input.TextInput.TextKeyboardType.PhonePad;
      case "Default": return Input.TextInput.TextKeyboardType.Default;
      case "EmailAddress": return Input.TextInput.TextKeyboardType.EmailAddress;
      case "NumbersAndPunctuation": return Input.TextInput.TextKeyboardType.NumbersAndPunctuation;
      case "NumberPad": return Input.TextInput.TextKeyboardType.NumberPad;
      case "NamePhonePad": return Input.TextInput.TextKeyboardType.NamePhonePad;
      case "URL": return Input.TextInput.TextKeyboardType.URL;
      case "DecimalPad": return Input.TextInput.TextKeyboardType.DecimalPad;
      case "Twitter": return Input.TextInput.TextKeyboardType.Twitter;
      case "WebSearch": return Input.TextInput.TextKeyboardType.WebSearch;
      case "AsciiCapable": return Input.TextInput.TextKeyboardType.AsciiCapable;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Decodes the optional valueType of an input value into one of six types.
  private Value.ValueType __ValueType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "DateTimeValue": return Value.ValueType.DateTimeValue;
      case "UrlValue": return Value.ValueType.UrlValue;
      case "IntegerValue": return Value.ValueType.IntegerValue;
      case "DoubleValue": return Value.ValueType.DoubleValue;
      case "TextValue": return Value.ValueType.TextValue;
      case "DateValue": return Value.ValueType.DateValue;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

    // Builds one DatabaseCarouselWithRelated for each parentEntryId key. The query only confirms
    // which parents have a carousel row, then item and attachment lists are gathered for those
    // parents. Parents without a carousel row keep their seeded null.
    private void __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(
            @NonNull final ArrayMap _map) {
        final Set<String> _parentCursorKeySet = _map.keySet();
        if (_parentCursorKeySet.isEmpty()) {
            return;
        }
        // Large key sets are fetched in chunks to stay below SQLite's bind argument limit
        if (_map.size() > 999) {
            // false because each value is a single carousel. The anonymous Function1 calls this
            // same method for every chunk and returns Unit.INSTANCE as the callback's result.
            androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, new Function1<ArrayMap, Unit>() {
                @Override
                public Unit invoke(final ArrayMap _tmpInnerMap) {
                    ConversationDao_Impl.this.__fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(_tmpInnerMap);
                    return Unit.INSTANCE;
                }
            });
            return;
        }
        // Only parentEntryId is selected. It is the carousel's only stored column read here, and
        // it also serves as the carousel id.
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `parentEntryId` FROM `DatabaseCarousel` WHERE `parentEntryId` IN (");
        final int _inputSize = _parentCursorKeySet.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        final String _sql = _stringBuilder.append(")").toString();
        final TreeMap typeMap = RoomSQLiteQuery.queryPool;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (final String item : _parentCursorKeySet) {
            _stmt.bindString(_argIndex, item);
            _argIndex++;
        }
        // true because this cursor is read twice: once to collect child keys and once to build the
        // results.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Two child maps keyed by the carousel's parentEntryId. Each key starts with an empty
            // list so the child fetchers can append to it.
            final ArrayMap _collectionItems = new ArrayMap(0);
            final ArrayMap _collectionAttachments = new ArrayMap(0);
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                // Column 0 and _itemKeyIndex both hold parentEntryId, so the child maps and _map
                // share the same keys.
                _tmpKey = _cursor.getString(0);
                if (!_collectionItems.containsKey(_tmpKey)) {
                    _collectionItems.put(_tmpKey, new ArrayList<>());
                }
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(0);
                if (!_collectionAttachments.containsKey(_tmpKey_1)) {
                    _collectionAttachments.put(_tmpKey_1, new ArrayList<>());
                }
            }
            // Rewinds to before the first row, so the second moveToNext loop starts again at row
            // 0.
            _cursor.moveToPosition(-1);
            // Children are loaded before any carousel is built, so the second pass only looks up
            // finished lists.
            __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(_collectionItems);
            __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment_1(_collectionAttachments);
            while (_cursor.moveToNext()) {
                final String _tmpKey_2;
                _tmpKey_2 = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey_2)) {
                    final DatabaseCarousel _tmpFirst;
                    final String _tmpCarouselId;
                    _tmpCarouselId = _cursor.getString(0);
                    // The carousel id is its parentEntryId. For example, parent "m1" yields
                    // DatabaseCarousel("m1") with the item and attachment lists stored under "m1".
                    _tmpFirst = new DatabaseCarousel(_tmpCarouselId);
                    final ArrayList _tmpSecond;
                    final String _tmpKey_3;
                    _tmpKey_3 = _cursor.getString(0);
                    _tmpSecond = (ArrayList) _collectionItems.get(_tmpKey_3);
                    final ArrayList _tmpThird;
                    final String _tmpKey_4;
                    _tmpKey_4 = _cursor.getString(0);
                    _tmpThird = (ArrayList) _collectionAttachments.get(_tmpKey_4);
                    final DatabaseCarouselWithRelated _item = new DatabaseCarouselWithRelated(_tmpFirst, _tmpSecond, _tmpThird);
                    _map.put(_tmpKey_2, _item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Appends choice-list values to per-conversation lists by joining DatabaseChoiceListCrossRef
    // to DatabaseChoiceListValue on choiceListId and filtering on the junction's conversationId. A
    // value appears once for each junction row that links it to a requested conversation.
    private void __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabaseChoiceListValue(
            @NonNull final ArrayMap _map) {
        final Set<ByteBuffer> _parentCursorKeySet = _map.keySet();
        if (_parentCursorKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // true because the values are lists. Splitting keeps each query under the 999-argument
            // limit used throughout this class.
            androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true, new Function1<ArrayMap, Unit>() {
                @Override
                public Unit invoke(final ArrayMap _tmpInnerMap) {
                    ConversationDao_Impl.this.__fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabaseChoiceListValue(_tmpInnerMap);
                    return Unit.INSTANCE;
                }
            });
            return;
        }
        // The junction's conversationId is selected last, at column 7, as the grouping key.
        // Columns 0 to 6 are the value's own fields.
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `DatabaseChoiceListValue`.`order` AS `order`,`DatabaseChoiceListValue`.`choiceListValueName` AS `choiceListValueName`,`DatabaseChoiceListValue`.`choiceListValueId` AS `choiceListValueId`,`DatabaseChoiceListValue`.`isDefaultValue` AS `isDefaultValue`,`DatabaseChoiceListValue`.`label` AS `label`,`DatabaseChoiceListValue`.`choiceListId` AS `choiceListId`,`DatabaseChoiceListValue`.`conversationId` AS `conversationId`,_junction.`conversationId` FROM `DatabaseChoiceListCrossRef` AS _junction INNER JOIN `DatabaseChoiceListValue` ON (_junction.`choiceListId` = `DatabaseChoiceListValue`.`choiceListId`) WHERE _junction.`conversationId` IN (");
        final int _inputSize = _parentCursorKeySet.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        final String _sql = _stringBuilder.append(")").toString();
        final TreeMap typeMap = RoomSQLiteQuery.queryPool;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (final ByteBuffer item : _parentCursorKeySet) {
            // Conversation id keys are blobs, so the wrapped bytes are bound with bindBlob.
            _stmt.bindBlob(_argIndex, item.array());
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
        try {
            while (_cursor.moveToNext()) {
                final ByteBuffer _tmpKey;
                // Column 7 is read by position because the junction column has the same name as
                // the value's own conversationId at column 6.
                _tmpKey = ByteBuffer.wrap(_cursor.getBlob(7));
                final ArrayList<DatabaseChoiceListValue> _collection = (ArrayList<DatabaseChoiceListValue>) _map.get(_tmpKey);
                if (_collection != null) {
                    final DatabaseChoiceListValue _item_1;
                    final int _tmpOrder;
                    _tmpOrder = _cursor.getInt(0);
                    final String _tmpChoiceListValueName;
                    _tmpChoiceListValueName = _cursor.getString(1);
                    final String _tmpChoiceListValueId;
                    _tmpChoiceListValueId = _cursor.getString(2);
                    final boolean _tmpIsDefaultValue;
                    final int _tmp;
                    _tmp = _cursor.getInt(3);
                    // isDefaultValue is stored as an integer, and any non-zero value reads as
                    // true. For example, 2 still gives true.
                    _tmpIsDefaultValue = _tmp != 0;
                    final String _tmpLabel;
                    _tmpLabel = _cursor.getString(4);
                    final String _tmpChoiceListId;
                    _tmpChoiceListId = _cursor.getString(5);
                    final UUID _tmpConversationId;
                    // This id comes from the value row's own column 6, not from the junction key
                    // at column 7 that decided which list the value joins.
                    _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(6));
                    _item_1 = new DatabaseChoiceListValue(_tmpOrder, _tmpChoiceListValueName, _tmpChoiceListValueId, _tmpIsDefaultValue, _tmpLabel, _tmpChoiceListId, _tmpConversationId);
                    _collection.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Resolves each entry identifier key to one DatabaseConversationEntryWithRelated. It loads
    // eight related groups: participant, message, participant-change entries, messages replying to
    // the entryId, messages replying to the identifier, routing result, routing work result and
    // unknown-entry payload.
    private void __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(
            @NonNull final ArrayMap _map) {
        final Set<String> _parentCursorKeySet = _map.keySet();
        if (_parentCursorKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // false because each key maps to one entry object. The anonymous callback re-enters
            // this method for each chunk of at most 999 keys.
            androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, new Function1<ArrayMap, Unit>() {
                @Override
                public Unit invoke(final ArrayMap _tmpInnerMap) {
                    ConversationDao_Impl.this.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(_tmpInnerMap);
                    return Unit.INSTANCE;
                }
            });
            return;
        }
        // Column positions are fixed: 2 is identifier and 7 is entryId. The child maps below read
        // those positions directly, so the SELECT list order must stay as it is.
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `identifier` IN (");
        final int _inputSize = _parentCursorKeySet.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        final String _sql = _stringBuilder.append(")").toString();
        final TreeMap typeMap = RoomSQLiteQuery.queryPool;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (final String item : _parentCursorKeySet) {
            _stmt.bindString(_argIndex, item);
            _argIndex++;
        }
        // true because the cursor is walked twice, once for child keys and once for building
        // entries.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "identifier");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Eight child maps, all keyed by entryId except _collectionRelatedMessage, which is
            // keyed by identifier. Null values mark single-object slots, and an empty list marks
            // the one list slot.
            final ArrayMap _collectionParticipant = new ArrayMap(0);
            final ArrayMap _collectionMessage = new ArrayMap(0);
            final ArrayMap _collectionEntries = new ArrayMap(0);
            final ArrayMap _collectionMessages = new ArrayMap(0);
            final ArrayMap _collectionRelatedMessage = new ArrayMap(0);
            final ArrayMap _collectionRouting = new ArrayMap(0);
            final ArrayMap _collectionQueueInfo = new ArrayMap(0);
            final ArrayMap _collectionUnknown = new ArrayMap(0);
            while (_cursor.moveToNext()) {
                String _tmpKey;
                _tmpKey = _cursor.getString(7);
                // put with null only registers the key. The fetcher later replaces null with the
                // found object, or leaves it null when no row exists.
                _collectionParticipant.put(_tmpKey, null);
                _tmpKey = _cursor.getString(7);
                _collectionMessage.put(_tmpKey, null);
                _tmpKey = _cursor.getString(7);
                // Only the entries map holds lists. containsKey keeps the existing list for a
                // repeated key instead of replacing it with a new empty one.
                if (!_collectionEntries.containsKey(_tmpKey)) {
                    _collectionEntries.put(_tmpKey, new ArrayList<>());
                }
                _tmpKey = _cursor.getString(7);
                _collectionMessages.put(_tmpKey, null);
                // The related-message map is keyed by identifier, from column 2. It therefore
                // gathers messages whose inReplyToMessageId equals the entry's identifier rather
                // than its entryId.
                _tmpKey = _cursor.getString(2);
                _collectionRelatedMessage.put(_tmpKey, null);
                _tmpKey = _cursor.getString(7);
                _collectionRouting.put(_tmpKey, null);
                _tmpKey = _cursor.getString(7);
                _collectionQueueInfo.put(_tmpKey, null);
                _tmpKey = _cursor.getString(7);
                _collectionUnknown.put(_tmpKey, null);
            }
            // Rewinds so that the build loop below revisits every row from the start.
            _cursor.moveToPosition(-1);
            // All child fetches finish before any entry is built, so the build loop only does map
            // lookups.
            __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(_collectionParticipant);
            __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(_collectionMessage);
            __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(_collectionEntries);
            __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionMessages);
            // Same fetcher as the line above, given a map keyed by identifier instead of entryId.
            __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionRelatedMessage);
            __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(_collectionRouting);
            __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_collectionQueueInfo);
            __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(_collectionUnknown);
            while (_cursor.moveToNext()) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_itemKeyIndex);
                // Only keys the caller requested get a result. The value is written back into
                // _map, replacing the placeholder that was there.
                if (_map.containsKey(_tmpKey_1)) {
                    final DatabaseConversationEntry _tmpEntry;
                    final String _tmpSenderDisplayName;
                    _tmpSenderDisplayName = _cursor.getString(0);
                    final UUID _tmpConversationId;
                    _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(1));
                    final String _tmpIdentifier;
                    _tmpIdentifier = _cursor.getString(2);
                    final ConversationEntryType _tmpEntryType;
                    final String _tmp;
                    _tmp = _cursor.getString(3);
                    // An entryType outside the ten known names throws here and aborts the whole
                    // fetch.
                    _tmpEntryType = __ConversationEntryType_stringToEnum(_tmp);
                    final Long _tmpTranscriptedTimestamp;
                    if (_cursor.isNull(4)) {
                        _tmpTranscriptedTimestamp = null;
                    } else {
                        _tmpTranscriptedTimestamp = _cursor.getLong(4);
                    }
                    final long _tmpTimestamp;
                    _tmpTimestamp = _cursor.getLong(5);
                    final ConversationEntryStatus _tmpStatus;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(6);
                    // status is stored as an integer and decoded by
                    // ConversationEntryStatusConverter.
                    _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_1);
                    final String _tmpEntryId;
                    _tmpEntryId = _cursor.getString(7);
                    final boolean _tmpIsDirty;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(8);
                    // isDirty is stored as 0 or 1, and any non-zero value reads as true.
                    _tmpIsDirty = _tmp_2 != 0;
                    final DatabaseNetworkError _tmpNetworkError;
                    // A network error object is built when either column is set. errorMessage NULL
                    // with errorCode 500 gives DatabaseNetworkError(null, 500), and both NULL give
                    // no error object.
                    if (!_cursor.isNull(9) || !_cursor.isNull(10)) {
                        final String _tmpErrorMessage;
                        if (_cursor.isNull(9)) {
                            _tmpErrorMessage = null;
                        } else {
                            _tmpErrorMessage = _cursor.getString(9);
                        }
                        final Integer _tmpErrorCode;
                        if (_cursor.isNull(10)) {
                            _tmpErrorCode = null;
                        } else {
                            _tmpErrorCode = _cursor.getInt(10);
                        }
                        _tmpNetworkError = new DatabaseNetworkError(_tmpErrorMessage, _tmpErrorCode);
                    } else {
                        _tmpNetworkError = null;
                    }
                    _tmpEntry = new DatabaseConversationEntry(_tmpSenderDisplayName, _tmpConversationId, _tmpIdentifier, _tmpEntryType, _tmpTranscriptedTimestamp, _tmpTimestamp, _tmpStatus, _tmpNetworkError, _tmpEntryId, _tmpIsDirty);
                    // Single-object children that the fetchers did not find come back null. The
                    // entries list is never null, because every entryId seeded it in the first
                    // pass.
                    final DatabaseParticipant _tmpParticipant = (DatabaseParticipant) _collectionParticipant.get(_cursor.getString(7));
                    final DatabaseMessageWithRelated _tmpMessage = (DatabaseMessageWithRelated) _collectionMessage.get(_cursor.getString(7));
                    final ArrayList _tmpEntriesCollection = (ArrayList) _collectionEntries.get(_cursor.getString(7));
                    final DatabaseMessageWithRelated _tmpMessages = (DatabaseMessageWithRelated) _collectionMessages.get(_cursor.getString(7));
                    final DatabaseMessageWithRelated _tmpRelatedMessage = (DatabaseMessageWithRelated) _collectionRelatedMessage.get(_cursor.getString(2));
                    final DatabaseRoutingResult _tmpRouting = (DatabaseRoutingResult) _collectionRouting.get(_cursor.getString(7));
                    final DatabaseRoutingWorkResult _tmpQueueInfo = (DatabaseRoutingWorkResult) _collectionQueueInfo.get(_cursor.getString(7));
                    final DatabaseUnknownEntry _tmpUnknown = (DatabaseUnknownEntry) _collectionUnknown.get(_cursor.getString(7));
                    // Argument order follows the child maps: entry, participant, message,
                    // participant-change list, messages replying to entryId, message replying to
                    // identifier, routing, work result, unknown payload.
                    final DatabaseConversationEntryWithRelated _item = new DatabaseConversationEntryWithRelated(_tmpEntry, _tmpParticipant, _tmpMessage, _tmpEntriesCollection, _tmpMessages, _tmpRelatedMessage, _tmpRouting, _tmpQueueInfo, _tmpUnknown);
                    _map.put(_tmpKey_1, _item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Variant keyed by transcriptedTimestamp in a LongSparseArray. Each timestamp key receives the
    // entry whose transcriptedTimestamp equals it, with the same eight related groups, and when
    // two entries share a timestamp the last row read is stored.
    private void __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_1(
            @NonNull final LongSparseArray _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // Long keys use recursiveFetchLongSparseArray. false because each value is one entry.
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(_map, false, new Function1<LongSparseArray, Unit>() {
                @Override
                public Unit invoke(final LongSparseArray _tmpInnerMap) {
                    ConversationDao_Impl.this.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_1(_tmpInnerMap);
                    return Unit.INSTANCE;
                }
            });
            return;
        }
        // Rows with a NULL transcriptedTimestamp never satisfy IN, so they are never returned.
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `transcriptedTimestamp` IN (");
        final int _inputSize = _map.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        final String _sql = _stringBuilder.append(")").toString();
        final TreeMap typeMap = RoomSQLiteQuery.queryPool;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int _cursorIndex = 0; _cursorIndex < _map.size(); _cursorIndex++) {
            // keyAt walks the keys by index, so key 0 binds to argument 1, key 1 to argument 2,
            // and so on.
            _stmt.bindLong(_argIndex, _map.keyAt(_cursorIndex));
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true);
        try {
            // The key column is found by name for the containsKey check, while the child keys
            // still come from fixed positions 2 and 7.
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "transcriptedTimestamp");
            if (_itemKeyIndex == -1) {
                return;
            }
            final ArrayMap _collectionParticipant = new ArrayMap(0);
            final ArrayMap _collectionMessage = new ArrayMap(0);
            final ArrayMap _collectionEntries = new ArrayMap(0);
            final ArrayMap _collectionMessages = new ArrayMap(0);
            final ArrayMap _collectionRelatedMessage = new ArrayMap(0);
            final ArrayMap _collectionRouting = new ArrayMap(0);
            final ArrayMap _collectionQueueInfo = new ArrayMap(0);
            final ArrayMap _collectionUnknown = new ArrayMap(0);
            while (_cursor.moveToNext()) {
                String _tmpKey;
                _tmpKey = _cursor.getString(7);
                _collectionParticipant.put(_tmpKey, null);
                _tmpKey = _cursor.getString(7);
                _collectionMessage.put(_tmpKey, null);
                _tmpKey = _cursor.getString(7);
                if (!_collectionEntries.containsKey(_tmpKey)) {
                    _collectionEntries.put(_tmpKey, new ArrayList<>());
                }
                _tmpKey = _cursor.getString(7);
                _collectionMessages.put(_tmpKey, null);
                _tmpKey = _cursor.getString(2);
                _collectionRelatedMessage.put(_tmpKey, null);
                _tmpKey = _cursor.getString(7);
                _collectionRouting.put(_tmpKey, null);
                _tmpKey = _cursor.getString(7);
                _collectionQueueInfo.put(_tmpKey, null);
                _tmpKey = _cursor.getString(7);
                _collectionUnknown.put(_tmpKey, null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(_collectionParticipant);
            __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(_collectionMessage);
            __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(_collectionEntries);
            __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionMessages);
            __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionRelatedMessage);
            __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(_collectionRouting);
            __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_collectionQueueInfo);
            __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(_collectionUnknown);
            while (_cursor.moveToNext()) {
                final Long _tmpKey_1;
                // Guards the nullable key column. A NULL gives a null Long, and that row is
                // skipped before containsKey is called.
                if (_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey_1 = null;
                } else {
                    _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                }
                if (_tmpKey_1 != null && _map.containsKey(_tmpKey_1)) {
                    final DatabaseConversationEntry _tmpEntry;
                    final String _tmpSenderDisplayName;
                    _tmpSenderDisplayName = _cursor.getString(0);
                    final UUID _tmpConversationId;
                    _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(1));
                    final String _tmpIdentifier;
                    _tmpIdentifier = _cursor.getString(2);
                    final ConversationEntryType _tmpEntryType;
                    final String _tmp;
                    _tmp = _cursor.getString(3);
                    _tmpEntryType = __ConversationEntryType_stringToEnum(_tmp);
                    final Long _tmpTranscriptedTimestamp;
                    if (_cursor.isNull(4)) {
                        _tmpTranscriptedTimestamp = null;
                    } else {
                        _tmpTranscriptedTimestamp = _cursor.getLong(4);
                    }
                    final long _tmpTimestamp;
                    _tmpTimestamp = _cursor.getLong(5);
                    final ConversationEntryStatus _tmpStatus;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(6);
                    _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_1);
                    final String _tmpEntryId;
                    _tmpEntryId = _cursor.getString(7);
                    final boolean _tmpIsDirty;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(8);
                    _tmpIsDirty = _tmp_2 != 0;
                    final DatabaseNetworkError _tmpNetworkError;
                    if (!_cursor.isNull(9) || !_cursor.isNull(10)) {
                        final String _tmpErrorMessage;
                        if (_cursor.isNull(9)) {
                            _tmpErrorMessage = null;
                        } else {
                            _tmpErrorMessage = _cursor.getString(9);
                        }
                        final Integer _tmpErrorCode;
                        if (_cursor.isNull(10)) {
                            _tmpErrorCode = null;
                        } else {
                            _tmpErrorCode = _cursor.getInt(10);
                        }
                        _tmpNetworkError = new DatabaseNetworkError(_tmpErrorMessage, _tmpErrorCode);
                    } else {
                        _tmpNetworkError = null;
                    }
                    _tmpEntry = new DatabaseConversationEntry(_tmpSenderDisplayName, _tmpConversationId, _tmpIdentifier, _tmpEntryType, _tmpTranscriptedTimestamp, _tmpTimestamp, _tmpStatus, _tmpNetworkError, _tmpEntryId, _tmpIsDirty);
                    final DatabaseParticipant _tmpParticipant = (DatabaseParticipant) _collectionParticipant.get(_cursor.getString(7));
                    final DatabaseMessageWithRelated _tmpMessage = (DatabaseMessageWithRelated) _collectionMessage.get(_cursor.getString(7));
                    final ArrayList _tmpEntriesCollection = (ArrayList) _collectionEntries.get(_cursor.getString(7));
                    final DatabaseMessageWithRelated _tmpMessages = (DatabaseMessageWithRelated) _collectionMessages.get(_cursor.getString(7));
                    final DatabaseMessageWithRelated _tmpRelatedMessage = (DatabaseMessageWithRelated) _collectionRelatedMessage.get(_cursor.getString(2));
                    final DatabaseRoutingResult _tmpRouting = (DatabaseRoutingResult) _collectionRouting.get(_cursor.getString(7));
                    final DatabaseRoutingWorkResult _tmpQueueInfo = (DatabaseRoutingWorkResult) _collectionQueueInfo.get(_cursor.getString(7));
                    final DatabaseUnknownEntry _tmpUnknown = (DatabaseUnknownEntry) _collectionUnknown.get(_cursor.getString(7));
                    final DatabaseConversationEntryWithRelated _item = new DatabaseConversationEntryWithRelated(_tmpEntry, _tmpParticipant, _tmpMessage, _tmpEntriesCollection, _tmpMessages, _tmpRelatedMessage, _tmpRouting, _tmpQueueInfo, _tmpUnknown);
                    // The value is stored under the timestamp key. For example, key 1700 holds the
                    // entry whose transcriptedTimestamp is 1700.
                    _map.put(_tmpKey_1, _item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

  // Appends entries to per-conversation lists through the DatabaseActiveParticipant junction,
  // joined on entryId and filtered by the junction's conversationId blob. An entry linked by two
  // junction rows for the same conversation is appended twice.
  private void __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_2(@NonNull final f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final T __mapKeys = __mapKeySet.a;
    if (__mapKeys.isEmpty()) {
      return;
    }
    // true because the values are lists. The lambda calls this method again with each chunk, cast
    // back to f.
    if (_map.c > 999) {
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_2((f) map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Entry columns 0 to 10 are aliased to their own names, and the junction's conversationId
    // follows unaliased at position 11.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `DatabaseConversationEntry`.`senderDisplayName` AS `senderDisplayName`,`DatabaseConversationEntry`.`conversationId` AS `conversationId`,`DatabaseConversationEntry`.`identifier` AS `identifier`,`DatabaseConversationEntry`.`entryType` AS `entryType`,`DatabaseConversationEntry`.`transcriptedTimestamp` AS `transcriptedTimestamp`,`DatabaseConversationEntry`.`timestamp` AS `timestamp`,`DatabaseConversationEntry`.`status` AS `status`,`DatabaseConversationEntry`.`entryId` AS `entryId`,`DatabaseConversationEntry`.`isDirty` AS `isDirty`,`DatabaseConversationEntry`.`errorMessage` AS `errorMessage`,`DatabaseConversationEntry`.`errorCode` AS `errorCode`,_junction.`conversationId` FROM `DatabaseActiveParticipant` AS _junction INNER JOIN `DatabaseConversationEntry` ON (_junction.`entryId` = `DatabaseConversationEntry`.`entryId`) WHERE _junction.`conversationId` IN (");
    final int _inputSize = __mapKeys.c;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindBlob(_argIndex, ((ByteBuffer) _item).array());
      _argIndex++;
    }
    // true because, as in the other entry fetchers, the cursor is walked twice.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true);
    try {
      // _junction.conversationId
      final int _cursorIndexOfConversationId = 11;
      // Same eight child maps as the other entry fetchers: entryId keys everywhere except the
      // reply-to map, which uses identifier.
      final f _collectionDatabaseParticipant = new f(0);
      final f _collectionParentMessage = new f(0);
      final f _collectionParentEntries = new f(0);
      final f _collectionEditMessage = new f(0);
      final f _collectionReplyToMessage = new f(0);
      final f _collectionParentRoutingResult = new f(0);
      final f _collectionParentRoutingWorkResult = new f(0);
      final f _collectionParentUnknownEntry = new f(0);
      while (_cursor.moveToNext()) {
        _collectionDatabaseParticipant.put(_cursor.getString(7), null);
        _collectionParentMessage.put(_cursor.getString(7), null);
        final String _tmpKey = _cursor.getString(7);
        if (!_collectionParentEntries.containsKey(_tmpKey)) {
          _collectionParentEntries.put(_tmpKey, new ArrayList<DatabaseEntriesWithRelated>());
        }
        _collectionEditMessage.put(_cursor.getString(7), null);
        // Column 2, the identifier, keys the reply-to lookup. This matches the identifier-keyed
        // map in the other entry fetchers.
        _collectionReplyToMessage.put(_cursor.getString(2), null);
        _collectionParentRoutingResult.put(_cursor.getString(7), null);
        _collectionParentRoutingWorkResult.put(_cursor.getString(7), null);
        _collectionParentUnknownEntry.put(_cursor.getString(7), null);
      }
      // Rewinds before the build loop, after every child map has been registered.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(_collectionDatabaseParticipant);
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(_collectionParentMessage);
      __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(_collectionParentEntries);
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionEditMessage);
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionReplyToMessage);
      __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(_collectionParentRoutingResult);
      __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_collectionParentRoutingWorkResult);
      __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(_collectionParentUnknownEntry);
      while (_cursor.moveToNext()) {
        // Grouping uses the junction key at column 11, so the entry joins the list of the
        // conversation that links it through the junction, whatever its own conversationId column
        // holds.
        final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfConversationId));
        final ArrayList<DatabaseConversationEntryWithRelated> _tmpRelation_1 = (ArrayList<DatabaseConversationEntryWithRelated>) _map.get(_tmpKey_1);
        if (_tmpRelation_1 != null) {
          final String _tmpSenderDisplayName;
          _tmpSenderDisplayName = _cursor.getString(0);
          final UUID _tmpConversationId;
          _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(1));
          final String _tmpIdentifierId;
          _tmpIdentifierId = _cursor.getString(2);
          final ConversationEntryType _tmpEntryType;
          // An unknown entryType throws here, as in the other entry fetchers.
          _tmpEntryType = __ConversationEntryType_stringToEnum(_cursor.getString(3));
          final Long _tmpTranscriptedTimestamp;
          if (_cursor.isNull(4)) {
            _tmpTranscriptedTimestamp = null;
          } else {
            _tmpTranscriptedTimestamp = _cursor.getLong(4);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _cursor.getLong(5);
          final ConversationEntryStatus _tmpStatus;
          _tmpStatus = ConversationEntryStatusConverter.intToStatus(_cursor.getInt(6));
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(7);
          final boolean _tmpIsDirty;
          _tmpIsDirty = _cursor.getInt(8) != 0;
          final DatabaseNetworkError _tmpDatabaseNetworkError;
          // !(a && b) is the same as !a || !b, so this is the usual rule: an error object exists
          // when either error column is set.
          if (!(_cursor.isNull(9) && _cursor.isNull(10))) {
            final String _tmpErrorMessage;
            if (_cursor.isNull(9)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(9);
            }
            final Integer _tmpErrorCode;
            if (_cursor.isNull(10)) {
              _tmpErrorCode = null;
            } else {
              _tmpErrorCode = _cursor.getInt(10);
            }
            _tmpDatabaseNetworkError = new DatabaseNetworkError(_tmpErrorMessage, _tmpErrorCode);
          } else {
            _tmpDatabaseNetworkError = null;
          }
          final DatabaseConversationEntry _tmpEntry;
          _tmpEntry = new DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifierId,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpDatabaseNetworkError,_tmpEntryId,_tmpIsDirty);
          final DatabaseParticipant _tmpParticipantData;
          final String _tmpKey_2 = _cursor.getString(7);
          _tmpParticipantData = (DatabaseParticipant) _collectionDatabaseParticipant.get(_tmpKey_2);
          final DatabaseMessageWithRelated _tmpMessage;
          final String _tmpKey_3 = _cursor.getString(7);
          _tmpMessage = (DatabaseMessageWithRelated) _collectionParentMessage.get(_tmpKey_3);
          final ArrayList<DatabaseEntriesWithRelated> _tmpParticipantChanged;
          final String _tmpKey_4 = _cursor.getString(7);
          _tmpParticipantChanged = (ArrayList<DatabaseEntriesWithRelated>) _collectionParentEntries.get(_tmpKey_4);
          final DatabaseMessageWithRelated _tmpSource;
          final String _tmpKey_5 = _cursor.getString(7);
          _tmpSource = (DatabaseMessageWithRelated) _collectionEditMessage.get(_tmpKey_5);
          final DatabaseMessageWithRelated _tmpOriginal;
          final String _tmpKey_6 = _cursor.getString(2);
          _tmpOriginal = (DatabaseMessageWithRelated) _collectionReplyToMessage.get(_tmpKey_6);
          final DatabaseRoutingResult _tmpRoutingQueueResponse;
          final String _tmpKey_7 = _cursor.getString(7);
          _tmpRoutingQueueResponse = (DatabaseRoutingResult) _collectionParentRoutingResult.get(_tmpKey_7);
          final DatabaseRoutingWorkResult _tmpQueuePositionResponse;
          final String _tmpKey_8 = _cursor.getString(7);
          _tmpQueuePositionResponse = (DatabaseRoutingWorkResult) _collectionParentRoutingWorkResult.get(_tmpKey_8);
          final DatabaseUnknownEntry _tmpQueueClosedResponse;
          final String _tmpKey_9 = _cursor.getString(7);
          _tmpQueueClosedResponse = (DatabaseUnknownEntry) _collectionParentUnknownEntry.get(_tmpKey_9);
          // Constructor order matches the other entry fetchers, although the local names here
          // differ from the field roles they carry.
          _tmpRelation_1.add(new DatabaseConversationEntryWithRelated(_tmpEntry,_tmpParticipantData,_tmpMessage,_tmpParticipantChanged,_tmpSource,_tmpOriginal,_tmpRoutingQueueResponse,_tmpQueuePositionResponse,_tmpQueueClosedResponse));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads DatabaseDatePickerInput rows whose parentSectionId is among the long keys of the
  // collection it is given, and builds one date-picker input from each matching row under that
  // row's section key.
  private void __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(@NonNull final r _map) {
    if (_map.e()) {
      return;
    }
    if (_map.i() > 999) {
      // false because each section key holds at most one date-picker input. The lambda recurses
      // with each chunk cast back to r.
      androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput((r) map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Ten columns, with parentSectionId first. It is read both as the key and as the input's own
    // parent id.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType` FROM `DatabaseDatePickerInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.i();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.i(); i++) {
      final long _item = _map.f(i);
      // Section ids are longs, bound with bindLong in the order the keys are visited.
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false because this fetcher has no nested relations and reads the cursor only once.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      // parentSectionId
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentSectionId");
      // With no parentSectionId column, no row can be matched to a section, so nothing is built.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentSectionId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfLabel = 2;
      final int _cursorIndexOfHintText = 3;
      final int _cursorIndexOfRequired = 4;
      final int _cursorIndexOfDateFormat = 5;
      final int _cursorIndexOfStartDate = 6;
      final int _cursorIndexOfMinimumDate = 7;
      final int _cursorIndexOfMaximumDate = 8;
      final int _cursorIndexOfInputType = 9;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.b(_tmpKey)) {
          final String _tmpId;
          final long _tmpParentSectionId;
          // Column 0 and _itemKeyIndex both refer to parentSectionId.
          _tmpParentSectionId = _cursor.getLong(_cursorIndexOfParentSectionId);
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final DatabaseInput.DatabaseDatePickerInput _item_1;
          final String _tmpLabel;
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          final String _tmpHintText;
          // hintText, dateFormat and the three date bounds are optional text, so each gets a null
          // check. label and id are read directly.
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
          // required has three states: NULL stays null, 0 gives false and any other value gives
          // true.
          _tmpRequired = _tmp == null ? null : _tmp != 0;
          final String _tmpDateFormat;
          if (_cursor.isNull(_cursorIndexOfDateFormat)) {
            _tmpDateFormat = null;
          } else {
            _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
          }
          final String _tmpStartDate;
          if (_cursor.isNull(_cursorIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
          }
          final String _tmpMinimumDate;
          if (_cursor.isNull(_cursorIndexOfMinimumDate)) {
            _tmpMinimumDate = null;
          } else {
            _tmpMinimumDate = _cursor.getString(_cursorIndexOfMinimumDate);
          }
          final String _tmpMaximumDate;
          if (_cursor.isNull(_cursorIndexOfMaximumDate)) {
            _tmpMaximumDate = null;
          } else {
            _tmpMaximumDate = _cursor.getString(_cursorIndexOfMaximumDate);
          }
          final Input.InputType _tmpInputType;
          // inputType is required text, and an unknown name throws from __InputType_stringToEnum.
          _tmpInputType = __InputType_stringToEnum(_cursor.getString(_cursorIndexOfInputType));
          _item_1 = new DatabaseInput.DatabaseDatePickerInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpDateFormat,_tmpStartDate,_tmpMinimumDate,_tmpMaximumDate,_tmpInputType);
          _map.g(_tmpKey,_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends participant-change rows to per-entryId lists. Each row is wrapped with its
  // participant, found by unitId, and its participant menu, found by entryId.
  private void __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(@NonNull final f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final T __mapKeys = __mapKeySet.a;
    if (__mapKeys.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // true because each key's value is a list of change rows. The lambda re-enters this method
      // per chunk.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated((f) map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Columns are 0 entryId, 1 operation, 2 displayName and 3 unitId. The child keys below are
    // read from positions 0 and 3.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries` WHERE `entryId` IN (");
    final int _inputSize = __mapKeys.c;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    // true because the cursor is walked twice around the two child fetches.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true);
    try {
      // entryId
      final int _cursorIndexOfEntryId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "entryId");
      // Without an entryId column the caller's seeded lists stay empty.
      if (_cursorIndexOfEntryId == -1) {
        return;
      }
      // Participants are collected by unitId, a long, and menus by entryId, a string.
      final r _collectionDatabaseParticipant = new r(null);
      final f _collectionParentParticipantMenu = new f(0);
      while (_cursor.moveToNext()) {
        // Each row registers its unitId and its entryId with a null placeholder before either
        // child fetcher runs.
        _collectionDatabaseParticipant.g(_cursor.getLong(3), null);
        _collectionParentParticipantMenu.put(_cursor.getString(0), null);
      }
      _cursor.moveToPosition(-1);
      // Participants come through DatabaseEntriesParticipantCrossRef on unitId, and menus from
      // DatabaseParticipantMenu on entryId.
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1(_collectionDatabaseParticipant);
      __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseParticipantMenuWithRelated(_collectionParentParticipantMenu);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
        final ArrayList<DatabaseEntriesWithRelated> _tmpRelation_1 = (ArrayList<DatabaseEntriesWithRelated>) _map.get(_tmpKey);
        if (_tmpRelation_1 != null) {
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(0);
          final ParticipantChangedOperation _tmpOperation;
          // An operation outside "Remove", "Add" and "Unknown" throws.
          _tmpOperation = __ParticipantChangedOperation_stringToEnum(_cursor.getString(1));
          final String _tmpDisplayName;
          _tmpDisplayName = _cursor.getString(2);
          final long _tmpUnitId;
          _tmpUnitId = _cursor.getLong(3);
          final DatabaseEntries _tmpEntry;
          _tmpEntry = new DatabaseEntries(_tmpEntryId,_tmpOperation,_tmpDisplayName,_tmpUnitId);
          final DatabaseParticipant _tmpParticipant;
          final long _tmpKey_1 = _cursor.getLong(3);
          // Both lookups use the same unitId and entryId values that were registered in the first
          // pass.
          _tmpParticipant = (DatabaseParticipant) _collectionDatabaseParticipant.c(_tmpKey_1);
          final DatabaseParticipantMenuWithRelated _tmpPayload;
          final String _tmpKey_2 = _cursor.getString(0);
          _tmpPayload = (DatabaseParticipantMenuWithRelated) _collectionParentParticipantMenu.get(_tmpKey_2);
          // Each row is appended even when its participant or menu lookup found nothing.
          _tmpRelation_1.add(new DatabaseEntriesWithRelated(_tmpEntry,_tmpParticipant,_tmpPayload));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends DatabaseFormError rows to per-parentEntryId lists. The form-response fetcher seeds one
  // list per response.
  private void __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormError(@NonNull final f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final T __mapKeys = __mapKeySet.a;
    if (__mapKeys.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // true because the values are lists of errors.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormError((f) map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `parentEntryId`,`errorType`,`errorMessage`,`errorCode` FROM `DatabaseFormError` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeys.c;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      // parentEntryId
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      // A missing parentEntryId column leaves every seeded list empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfErrorType = 1;
      final int _cursorIndexOfErrorMessage = 2;
      final int _cursorIndexOfErrorCode = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<DatabaseFormError> _tmpRelation = (ArrayList<DatabaseFormError>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DatabaseFormError _item_1;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final FormError.ErrorType _tmpErrorType;
          // An unknown errorType name throws.
          _tmpErrorType = __ErrorType_stringToEnum(_cursor.getString(_cursorIndexOfErrorType));
          final String _tmpErrorMessage;
          _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
          final String _tmpErrorCode;
          // errorCode is optional and stored as text, so it stays a String and is not parsed as a
          // number.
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

  // Builds one DatabaseFormInputsWithRelated for each parentEntryId key and attaches the list of
  // single-input sections stored under the same parent id.
  private void __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(@NonNull final f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final T __mapKeys = __mapKeySet.a;
    if (__mapKeys.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // false because each key maps to one form-inputs object.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated((f) map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `parentEntryId`,`formTitle`,`message` FROM `DatabaseFormInputs` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeys.c;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    // true because the sections are fetched between two walks of the cursor.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true);
    try {
      // parentEntryId
      final int _cursorIndexOfParentEntryId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      // If the column is missing, the null placeholders seeded by the message fetchers stay null.
      if (_cursorIndexOfParentEntryId == -1) {
        return;
      }
      final f _collectionInputs = new f(0);
      while (_cursor.moveToNext()) {
        // Each form's parentEntryId gets an empty section list once, and repeated ids keep the
        // first list.
        final String _tmpKey = _cursor.getString(0);
        if (!_collectionInputs.containsKey(_tmpKey)) {
          _collectionInputs.put(_tmpKey, new ArrayList<>());
        }
      }
      _cursor.moveToPosition(-1);
      // The sections fetcher appends to those lists and loads each section's inputs on the way.
      __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_collectionInputs);
      while (_cursor.moveToNext()) {
        final String _key = _cursor.getString(_cursorIndexOfParentEntryId);
        // Only requested keys get a value, and the map's placeholder is replaced.
        if (_map.containsKey(_key)) {
          final DatabaseFormInputs _item_1;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(0);
          final String _tmpFormTitle;
          _tmpFormTitle = _cursor.getString(1);
          final String _tmpMessage;
          _tmpMessage = _cursor.getString(2);
          _item_1 = new DatabaseFormInputs(_tmpParentEntryId,_tmpFormTitle,_tmpMessage);
          final ArrayList _tmpRelation;
          final String _tmpKey_1 = _cursor.getString(0);
          _tmpRelation = (ArrayList) _collectionInputs.get(_tmpKey_1);
          // For example, a form "f1" with two section rows under "f1" becomes one object wrapping
          // both sections.
          _map.put(_key, new DatabaseFormInputsWithRelated(_item_1,_tmpRelation));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds one DatabaseFormResponseWithRelated for each parentEntryId key, with three lists (input
  // values, record results and form errors), all stored under the same parentEntryId.
  private void __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __mapKeySetParams = __mapKeySet.a;
    if (__mapKeySetParams.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch them in chunks.
    if (_map.c > 999) {
      // false because each key holds one response object. The lambda casts each chunk back before
      // recursing.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpInnerMap) -> {
        __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated((androidx.collection.f) _tmpInnerMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `parentEntryId`,`resultType`,`formTitle` FROM `DatabaseFormResponse` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySetParams.c;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final TreeMap treeMap = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // The key set's iterator is driven with hasNext and next, and each key is bound in iteration
    // order.
    final Iterator keySetValuesIterator = __mapKeySet.iterator();
    while (true) {
      androidx.collection.b it = (androidx.collection.b) keySetValuesIterator;
      if (!it.hasNext()) {
        break;
      }
      _stmt.bindString(_argIndex, (String) it.next());
      _argIndex++;
    }
    // true because the three child fetches happen between two walks of this cursor.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfResultType = 1;
      final int _cursorIndexOfFormTitle = 2;
      final androidx.collection.f _collectionInputValues = new androidx.collection.f(0);
      final androidx.collection.f _collectionRecordResults = new androidx.collection.f(0);
      final androidx.collection.f _collectionFormErrors = new androidx.collection.f(0);
      // All three child maps get an empty list for each response, so a response with no children
      // still receives empty lists rather than nulls.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfParentEntryId);
        if (!_collectionInputValues.containsKey(_tmpKey)) {
          _collectionInputValues.put(_tmpKey, new ArrayList());
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfParentEntryId);
        if (!_collectionRecordResults.containsKey(_tmpKey_1)) {
          _collectionRecordResults.put(_tmpKey_1, new ArrayList());
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfParentEntryId);
        if (!_collectionFormErrors.containsKey(_tmpKey_2)) {
          _collectionFormErrors.put(_tmpKey_2, new ArrayList());
        }
      }
      // Rewinds once all child keys are registered.
      _cursor.moveToPosition(-1);
      // Input values, record results and errors are each loaded with a single query over all
      // parents.
      __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_collectionInputValues);
      __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_collectionRecordResults);
      __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormError(_collectionFormErrors);
      while (_cursor.moveToNext()) {
        final String _tmpKey_3 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_3)) {
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final FormResult.FormResultType _tmpResultType;
          // An unknown resultType throws from __FormResultType_stringToEnum.
          _tmpResultType = __FormResultType_stringToEnum(_cursor.getString(_cursorIndexOfResultType));
          final String _tmpFormTitle;
          // formTitle is optional.
          if (_cursor.isNull(_cursorIndexOfFormTitle)) {
            _tmpFormTitle = null;
          } else {
            _tmpFormTitle = _cursor.getString(_cursorIndexOfFormTitle);
          }
          final DatabaseFormResponse _item_1 = new DatabaseFormResponse(_tmpParentEntryId, _tmpResultType, _tmpFormTitle);
          final ArrayList _tmpValuesCollection = (ArrayList) _collectionInputValues.get(_cursor.getString(_cursorIndexOfParentEntryId));
          final ArrayList _tmpRecordResultsCollection = (ArrayList) _collectionRecordResults.get(_cursor.getString(_cursorIndexOfParentEntryId));
          final ArrayList _tmpFormErrorsCollection = (ArrayList) _collectionFormErrors.get(_cursor.getString(_cursorIndexOfParentEntryId));
          // The placeholder under the requested key is replaced with the finished response.
          _map.put(_tmpKey_3, new DatabaseFormResponseWithRelated(_item_1, _tmpValuesCollection, _tmpRecordResultsCollection, _tmpFormErrorsCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends DatabaseInputValueWithRelated items to per-parentEntryId lists. Each value carries the
  // option items selected for it, found through DatabaseFormOptionItemSelectionCrossRef by the
  // value's own id.
  private void __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __mapKeySetParams = __mapKeySet.a;
    if (__mapKeySetParams.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch them in chunks.
    if (_map.c > 999) {
      // true because the values are lists.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpInnerMap) -> {
        __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated((androidx.collection.f) _tmpInnerMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // Columns 0 to 6, with the value's numeric id last at position 6.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id` FROM `DatabaseInputValue` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySetParams.c;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final TreeMap treeMap = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    final Iterator keySetValuesIterator = __mapKeySet.iterator();
    while (true) {
      androidx.collection.b it = (androidx.collection.b) keySetValuesIterator;
      if (!it.hasNext()) {
        break;
      }
      _stmt.bindString(_argIndex, (String) it.next());
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Position 6 is the value's id, which keys its selected options.
      final int _cursorIndexOfId = 6;
      final r _collectionDatabaseOptionItem = new r(null);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionDatabaseOptionItem.b(_tmpKey)) {
          _collectionDatabaseOptionItem.g(_tmpKey, new ArrayList());
        }
      }
      _cursor.moveToPosition(-1);
      // The _4 option fetcher joins on optionId through the selection table.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_4(_collectionDatabaseOptionItem);
      while (_cursor.moveToNext()) {
        // The lookup uses the parentEntryId column, and rows for unseeded keys are skipped.
        final ArrayList<DatabaseInputValueWithRelated> _tmpRelation = (ArrayList<DatabaseInputValueWithRelated>) _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final DatabaseInputValue _item_1;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(0);
          final InputValue.InputValueType _tmpInputValueType;
          // inputValueType is required, and an unknown name throws.
          _tmpInputValueType = __InputValueType_stringToEnum(_cursor.getString(1));
          final String _tmpInputValueId;
          _tmpInputValueId = _cursor.getString(2);
          final String _tmpInputValueLabel;
          if (_cursor.isNull(3)) {
            _tmpInputValueLabel = null;
          } else {
            _tmpInputValueLabel = _cursor.getString(3);
          }
          final com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value.ValueType _tmpValueType;
          // valueType is optional, and only non-NULL text reaches __ValueType_stringToEnum.
          if (_cursor.isNull(4)) {
            _tmpValueType = null;
          } else {
            _tmpValueType = __ValueType_stringToEnum(_cursor.getString(4));
          }
          final String _tmpValue;
          if (_cursor.isNull(5)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(5);
          }
          final long _tmpId;
          _tmpId = _cursor.getLong(6);
          _item_1 = new DatabaseInputValue(_tmpParentEntryId, _tmpInputValueType, _tmpInputValueId, _tmpInputValueLabel, _tmpValueType, _tmpValue, _tmpId);
          final ArrayList _tmpOptionsCollection = (ArrayList) _collectionDatabaseOptionItem.c(_cursor.getLong(6));
          DatabaseInputValueWithRelated _item_2 = new DatabaseInputValueWithRelated(_item_1, _tmpOptionsCollection);
          // Each value is appended with its option list, looked up by the same id at column 6.
          _tmpRelation.add(_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends carousel items to per-parentEntryId lists. Each item gets option items found through
  // DatabaseItemWithInteractionsCrossRef by its itemId.
  private void __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __mapKeySetParams = __mapKeySet.a;
    if (__mapKeySetParams.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch them in chunks.
    if (_map.c > 999) {
      // true because the values are lists of items.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true, (_tmpInnerMap) -> {
        __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated((androidx.collection.f) _tmpInnerMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // Five columns, with the numeric itemId last at position 4.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `parentEntryId`,`title`,`subTitle`,`imageId`,`itemId` FROM `DatabaseItemWithInteractions` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySetParams.c;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final TreeMap treeMap = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    final Iterator keySetValuesIterator = __mapKeySet.iterator();
    while (true) {
      androidx.collection.b it = (androidx.collection.b) keySetValuesIterator;
      if (!it.hasNext()) {
        break;
      }
      _stmt.bindString(_argIndex, (String) it.next());
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Position 4, itemId, keys each item's options.
      final int _cursorIndexOfItemId = 4;
      final r _collectionDatabaseOptionItem = new r(null);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfItemId);
        if (!_collectionDatabaseOptionItem.b(_tmpKey)) {
          _collectionDatabaseOptionItem.g(_tmpKey, new ArrayList());
        }
      }
      _cursor.moveToPosition(-1);
      // The _2 fetcher joins the cross-ref table on parentId, so it returns every option under a
      // linked parentId.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_2(_collectionDatabaseOptionItem);
      while (_cursor.moveToNext()) {
        final ArrayList<DatabaseItemWithInteractionsWithRelated> _tmpRelation = (ArrayList<DatabaseItemWithInteractionsWithRelated>) _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final DatabaseItemWithInteractions _item_1;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(0);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(1);
          final String _tmpSubTitle;
          // subTitle is optional, while title and imageId are read directly.
          if (_cursor.isNull(2)) {
            _tmpSubTitle = null;
          } else {
            _tmpSubTitle = _cursor.getString(2);
          }
          final String _tmpImageId;
          _tmpImageId = _cursor.getString(3);
          final long _tmpItemId;
          _tmpItemId = _cursor.getLong(4);
          _item_1 = new DatabaseItemWithInteractions(_tmpParentEntryId, _tmpTitle, _tmpSubTitle, _tmpImageId, _tmpItemId);
          final ArrayList _tmpOptionsCollection = (ArrayList) _collectionDatabaseOptionItem.c(_cursor.getLong(4));
          DatabaseItemWithInteractionsWithRelated _item_2 = new DatabaseItemWithInteractionsWithRelated(_item_1, _tmpOptionsCollection);
          // The item is appended to the list seeded for its parentEntryId.
          _tmpRelation.add(_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Resolves each entryId key to one DatabaseMessageWithRelated. It loads one attachment, two
  // option lists, a carousel, a rich link, a web view, form inputs and a form response, all keyed
  // by the message's entryId.
  private void __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __mapKeySetParams = __mapKeySet.a;
    if (__mapKeySetParams.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch them in chunks.
    if (_map.c > 999) {
      // false because each entryId maps to one message.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpInnerMap) -> {
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated((androidx.collection.f) _tmpInnerMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // Six columns, with entryId at 0. inReplyToMessageId is selected but not used as a key here.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `entryId` IN (");
    final int _inputSize = __mapKeySetParams.c;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final TreeMap treeMap = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    final Iterator keySetValuesIterator = __mapKeySet.iterator();
    while (true) {
      androidx.collection.b it = (androidx.collection.b) keySetValuesIterator;
      if (!it.hasNext()) {
        break;
      }
      _stmt.bindString(_argIndex, (String) it.next());
      _argIndex++;
    }
    // true because the cursor is walked twice around eight child fetches.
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
      // Eight child maps share entryId keys. The two option maps start with lists, and the rest
      // start with null placeholders.
      final androidx.collection.f _collectionDatabaseAttachment = new androidx.collection.f(0);
      final androidx.collection.f _collectionDatabaseOptionItem = new androidx.collection.f(0);
      final androidx.collection.f _collectionDatabaseOptionItem_1 = new androidx.collection.f(0);
      final androidx.collection.f _collectionDatabaseCarouselWithRelated = new androidx.collection.f(0);
      final androidx.collection.f _collectionDatabaseRichLink = new androidx.collection.f(0);
      final androidx.collection.f _collectionDatabaseWebView = new androidx.collection.f(0);
      final androidx.collection.f _collectionDatabaseFormInputsWithRelated = new androidx.collection.f(0);
      final androidx.collection.f _collectionDatabaseFormResponseWithRelated = new androidx.collection.f(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
        // Registering a null value marks the key for the single-object fetchers.
        _collectionDatabaseAttachment.put(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
        // containsKey avoids replacing a list already created for a repeated entryId.
        if (!_collectionDatabaseOptionItem.containsKey(_tmpKey_1)) {
          _collectionDatabaseOptionItem.put(_tmpKey_1, new ArrayList());
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
        if (!_collectionDatabaseOptionItem_1.containsKey(_tmpKey_2)) {
          _collectionDatabaseOptionItem_1.put(_tmpKey_2, new ArrayList());
        }
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionDatabaseCarouselWithRelated.put(_tmpKey_3, null);
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionDatabaseRichLink.put(_tmpKey_4, null);
        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionDatabaseWebView.put(_tmpKey_5, null);
        final String _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionDatabaseFormInputsWithRelated.put(_tmpKey_6, null);
        final String _tmpKey_7 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionDatabaseFormResponseWithRelated.put(_tmpKey_7, null);
      }
      // Rewinds after every child key is registered.
      _cursor.moveToPosition(-1);
      // The single-valued attachment fetcher keeps one attachment per entry.
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(_collectionDatabaseAttachment);
      // Suggested options are DatabaseOptionItem rows whose parentId is the entryId.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_collectionDatabaseOptionItem);
      // Selected options are option items linked to the entry through the DatabaseChoicesResponse
      // junction.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1(_collectionDatabaseOptionItem_1);
      // The carousel fetcher in turn loads its items and attachments.
      __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(_collectionDatabaseCarouselWithRelated);
      __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(_collectionDatabaseRichLink);
      __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(_collectionDatabaseWebView);
      __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_collectionDatabaseFormInputsWithRelated);
      __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_collectionDatabaseFormResponseWithRelated);
      while (_cursor.moveToNext()) {
        final String _tmpKey_8 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_8)) {
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
          final Message.ConversationEntryMessageType _tmpMessageType;
          // An unknown message type throws.
          _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_cursor.getString(_cursorIndexOfMessageType));
          final MessageFormat.FormatType _tmpFormatType;
          // formatType is decoded by FormatTypeConverter rather than by a switch in this class.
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
          // messageReason is optional, and NULL gives a null reason without calling the switch.
          if (_cursor.isNull(_cursorIndexOfMessageReason)) {
            _tmpMessageReason = null;
          } else {
            _tmpMessageReason = __MessageReason_stringToEnum(_cursor.getString(_cursorIndexOfMessageReason));
          }
          final DatabaseMessage _item_1 = new DatabaseMessage(_tmpEntryId, _tmpMessageType, _tmpFormatType, _tmpText, _tmpInReplyToMessageId, _tmpMessageReason);
          final DatabaseAttachment _tmpFormatMetadata = (DatabaseAttachment) _collectionDatabaseAttachment.get(_cursor.getString(_cursorIndexOfEntryId));
          final ArrayList _tmpSuggestedOptionsCollection = (ArrayList) _collectionDatabaseOptionItem.get(_cursor.getString(_cursorIndexOfEntryId));
          final ArrayList _tmpUserPromptOptionsCollection = (ArrayList) _collectionDatabaseOptionItem_1.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseCarouselWithRelated _tmpFormatMetadataRelated = (DatabaseCarouselWithRelated) _collectionDatabaseCarouselWithRelated.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseRichLink _tmpFormatMetadataRelated_1 = (DatabaseRichLink) _collectionDatabaseRichLink.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseWebView _tmpFormatMetadataRelated_2 = (DatabaseWebView) _collectionDatabaseWebView.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseFormInputsWithRelated _tmpFormatMetadataRelated_3 = (DatabaseFormInputsWithRelated) _collectionDatabaseFormInputsWithRelated.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseFormResponseWithRelated _tmpFormatMetadataRelated_4 = (DatabaseFormResponseWithRelated) _collectionDatabaseFormResponseWithRelated.get(_cursor.getString(_cursorIndexOfEntryId));
          // Constructor order is message, attachment, the two option lists, then carousel, rich
          // link, web view, form inputs and form response.
          _map.put(_tmpKey_8, new DatabaseMessageWithRelated(_item_1, _tmpFormatMetadata, _tmpSuggestedOptionsCollection, _tmpUserPromptOptionsCollection, _tmpFormatMetadataRelated, _tmpFormatMetadataRelated_1, _tmpFormatMetadataRelated_2, _tmpFormatMetadataRelated_3, _tmpFormatMetadataRelated_4));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Works like the message fetcher, but keys are matched against inReplyToMessageId. Each key
  // receives a message replying to it, and when several messages reply to the same key each later
  // row replaces the earlier one.
  private void __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __inputAdapterForKeySet = __mapKeySet.a;
    if (__inputAdapterForKeySet.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // false because each value is a single message. The callback is a ConversationDaoSwitch
      // built from this instance and 22.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, new ConversationDaoSwitch(this, 22));
      return;
    }
    // Same columns as the entryId fetcher, filtered on inReplyToMessageId instead.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `inReplyToMessageId` IN (");
    final int _inputSize = __inputAdapterForKeySet.c;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    final Iterator iterator = __mapKeySet.iterator();
    while (true) {
      androidx.collection.b _keyIterator = (androidx.collection.b) iterator;
      if (!_keyIterator.hasNext()) {
        break;
      }
      final String _item = (String) _keyIterator.next();
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true);
    try {
      // The key is found by name, but the child maps still use entryId at position 0, because the
      // children belong to the replying message.
      final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "inReplyToMessageId");
      if (_cursorIndexOfKey == -1) {
        return;
      }
      final androidx.collection.f _collectionAttachmentList = new androidx.collection.f(0);
      final androidx.collection.f _collectionOptionItemList = new androidx.collection.f(0);
      final androidx.collection.f _collectionOptionItemList_1 = new androidx.collection.f(0);
      final androidx.collection.f _collectionCarousel = new androidx.collection.f(0);
      final androidx.collection.f _collectionRichLink = new androidx.collection.f(0);
      final androidx.collection.f _collectionWebView = new androidx.collection.f(0);
      final androidx.collection.f _collectionFormInputs = new androidx.collection.f(0);
      final androidx.collection.f _collectionFormResponse = new androidx.collection.f(0);
      while (_cursor.moveToNext()) {
        _collectionAttachmentList.put(_cursor.getString(0), null);
        final String _tmpKey;
        _tmpKey = _cursor.getString(0);
        if (!_collectionOptionItemList.containsKey(_tmpKey)) {
          _collectionOptionItemList.put(_tmpKey, new ArrayList<DatabaseOptionItem>());
        }
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(0);
        if (!_collectionOptionItemList_1.containsKey(_tmpKey_1)) {
          _collectionOptionItemList_1.put(_tmpKey_1, new ArrayList<DatabaseOptionItem>());
        }
        _collectionCarousel.put(_cursor.getString(0), null);
        _collectionRichLink.put(_cursor.getString(0), null);
        _collectionWebView.put(_cursor.getString(0), null);
        _collectionFormInputs.put(_cursor.getString(0), null);
        _collectionFormResponse.put(_cursor.getString(0), null);
      }
      // Rewinds before building messages.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(_collectionAttachmentList);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_collectionOptionItemList);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1(_collectionOptionItemList_1);
      __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(_collectionCarousel);
      __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(_collectionRichLink);
      __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(_collectionWebView);
      __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_collectionFormInputs);
      __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_collectionFormResponse);
      while (_cursor.moveToNext()) {
        final String _tmpKey_2;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getString(_cursorIndexOfKey);
        }
        // A NULL inReplyToMessageId cannot match a key, so the row is skipped.
        if (_tmpKey_2 == null) {
          continue;
        }
        // Rows for keys that were not requested are skipped as well.
        if (!_map.containsKey(_tmpKey_2)) {
          continue;
        }
        final String _tmpEntryId;
        _tmpEntryId = _cursor.getString(0);
        final Message.ConversationEntryMessageType _tmpMessageType;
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
        final DatabaseMessage _tmpMessage;
        _tmpMessage = new DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
        final DatabaseAttachment _tmpAttachmentList;
        _tmpAttachmentList = (DatabaseAttachment) _collectionAttachmentList.get(_cursor.getString(0));
        final ArrayList<DatabaseOptionItem> _tmpChoicesList;
        _tmpChoicesList = (ArrayList<DatabaseOptionItem>) _collectionOptionItemList.get(_cursor.getString(0));
        final ArrayList<DatabaseOptionItem> _tmpSelectedChoicesList;
        _tmpSelectedChoicesList = (ArrayList<DatabaseOptionItem>) _collectionOptionItemList_1.get(_cursor.getString(0));
        final DatabaseCarouselWithRelated _tmpCarouselOnly;
        final String _tmpKey_3;
        _tmpKey_3 = _cursor.getString(0);
        _tmpCarouselOnly = (DatabaseCarouselWithRelated) _collectionCarousel.get(_tmpKey_3);
        final DatabaseRichLink _tmpRichLink;
        final String _tmpKey_4;
        _tmpKey_4 = _cursor.getString(0);
        _tmpRichLink = (DatabaseRichLink) _collectionRichLink.get(_tmpKey_4);
        final DatabaseWebView _tmpWebView;
        final String _tmpKey_5;
        _tmpKey_5 = _cursor.getString(0);
        _tmpWebView = (DatabaseWebView) _collectionWebView.get(_tmpKey_5);
        final DatabaseFormInputsWithRelated _tmpFormInputsOnly;
        final String _tmpKey_6;
        _tmpKey_6 = _cursor.getString(0);
        _tmpFormInputsOnly = (DatabaseFormInputsWithRelated) _collectionFormInputs.get(_tmpKey_6);
        final DatabaseFormResponseWithRelated _tmpFormResponseOnly;
        final String _tmpKey_7;
        _tmpKey_7 = _cursor.getString(0);
        _tmpFormResponseOnly = (DatabaseFormResponseWithRelated) _collectionFormResponse.get(_tmpKey_7);
        final DatabaseMessageWithRelated _item_1;
        _item_1 = new DatabaseMessageWithRelated(_tmpMessage,_tmpAttachmentList,_tmpChoicesList,_tmpSelectedChoicesList,_tmpCarouselOnly,_tmpRichLink,_tmpWebView,_tmpFormInputsOnly,_tmpFormResponseOnly);
        // The message is stored under the replied-to id, not under its own entryId.
        _map.put(_tmpKey_2, _item_1);
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends DatabaseOptionItem rows to per-parentId lists. There is no ORDER BY, so sortId travels
  // on each item instead of deciding the list order.
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __inputAdapterForKeySet = __mapKeySet.a;
    if (__inputAdapterForKeySet.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // true because the values are lists. The callback is a ConversationDaoSwitch built from this
      // instance and 16.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true, new ConversationDaoSwitch(this, 16));
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `optionId`,`title`,`type`,`sortId`,`optionValue`,`parentId` FROM `DatabaseOptionItem` WHERE `parentId` IN (");
    final int _inputSize = __inputAdapterForKeySet.c;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    final Iterator iterator = __mapKeySet.iterator();
    while (true) {
      androidx.collection.b _keyIterator = (androidx.collection.b) iterator;
      if (!_keyIterator.hasNext()) {
        break;
      }
      final String _item = (String) _keyIterator.next();
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      // A missing parentId column leaves all lists empty.
      final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentId");
      if (_cursorIndexOfKey == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final ArrayList<DatabaseOptionItem> _tmpRelation;
        _tmpRelation = (ArrayList<DatabaseOptionItem>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DatabaseOptionItem _item_1;
          final String _tmpOptionId;
          _tmpOptionId = _cursor.getString(0);
          final String _tmpTitle;
          // title is optional. type goes through FormatTypeConverter and sortId is read as an int.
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
          // optionValue is optional, while optionId and parentId are always read.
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

  // Appends option items linked to each entryId through the DatabaseChoicesResponse junction on
  // optionId. An option linked twice to one entry appears twice.
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __inputAdapterForKeySet = __mapKeySet.a;
    if (__inputAdapterForKeySet.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // true because the values are lists. The callback is a ConversationDaoSwitch built from this
      // instance and 14.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true, new ConversationDaoSwitch(this, 14));
      return;
    }
    // Option columns are aliased at 0 to 5, and the junction's entryId follows unaliased at 6.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`entryId` FROM `DatabaseChoicesResponse` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`entryId` IN (");
    final int _inputSize = __inputAdapterForKeySet.c;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    final Iterator iterator = __mapKeySet.iterator();
    while (true) {
      androidx.collection.b _keyIterator = (androidx.collection.b) iterator;
      if (!_keyIterator.hasNext()) {
        break;
      }
      final String _item = (String) _keyIterator.next();
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      // Position 6 is the junction entryId, which picks the list each option joins.
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      final int _cursorIndexOfOptionValue = 4;
      final int _cursorIndexOfParentId = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<DatabaseOptionItem> _tmpRelation;
        _tmpRelation = (ArrayList<DatabaseOptionItem>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DatabaseOptionItem _item_1;
          final String _tmpOptionId;
          _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final MessageFormat.FormatType _tmpType;
          _tmpType = FormatTypeConverter.stringToType(_cursor.getString(_cursorIndexOfType));
          final int _tmpSortId;
          _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
          final String _tmpOptionValue;
          if (_cursor.isNull(_cursorIndexOfOptionValue)) {
            _tmpOptionValue = null;
          } else {
            _tmpOptionValue = _cursor.getString(_cursorIndexOfOptionValue);
          }
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
          _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Collects option items for each itemId through DatabaseItemWithInteractionsCrossRef, joined on
  // parentId, so every option under a linked parentId is returned for that item.
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_2(
      @NonNull final r _map) {
    if (_map.e()) {
      return;
    }
    if (_map.i() > 999) {
      // Long keys go to recursiveFetchLongSparseArray. The callback is a ConversationDaoSwitch
      // built from this instance and 26.
      androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(_map, true, new ConversationDaoSwitch(this, 26));
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`itemId` FROM `DatabaseItemWithInteractionsCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`itemId` IN (");
    final int _inputSize = _map.i();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int _cursorIndex = 0; _cursorIndex < _map.i(); _cursorIndex++) {
      // Item ids are read by index and bound as longs starting from argument 1.
      final long _item = _map.f(_cursorIndex);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      // Position 6 is the junction's itemId.
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      final int _cursorIndexOfOptionValue = 4;
      final int _cursorIndexOfParentId = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<DatabaseOptionItem> _tmpRelation = (ArrayList<DatabaseOptionItem>) _map.c(_tmpKey);
        if (_tmpRelation != null) {
          final DatabaseOptionItem _item_1;
          final String _tmpOptionId;
          _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final MessageFormat.FormatType _tmpType;
          _tmpType = FormatTypeConverter.stringToType(_cursor.getString(_cursorIndexOfType));
          final int _tmpSortId;
          _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
          final String _tmpOptionValue;
          if (_cursor.isNull(_cursorIndexOfOptionValue)) {
            _tmpOptionValue = null;
          } else {
            _tmpOptionValue = _cursor.getString(_cursorIndexOfOptionValue);
          }
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
          _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds option lists for each parentSectionId through DatabaseFormOptionItemCrossRef, joined on
  // parentId, and feeds them to the select-input fetcher.
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_3(
      @NonNull final r _map) {
    if (_map.e()) {
      return;
    }
    if (_map.i() > 999) {
      // The callback is a ConversationDaoSwitch built from this instance and 29, and true marks
      // list values.
      androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(_map, true, new ConversationDaoSwitch(this, 29));
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`parentSectionId` FROM `DatabaseFormOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`parentSectionId` IN (");
    final int _inputSize = _map.i();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int _cursorIndex = 0; _cursorIndex < _map.i(); _cursorIndex++) {
      final long _item = _map.f(_cursorIndex);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      // Position 6 is the junction's parentSectionId.
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      final int _cursorIndexOfOptionValue = 4;
      final int _cursorIndexOfParentId = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<DatabaseOptionItem> _tmpRelation = (ArrayList<DatabaseOptionItem>) _map.c(_tmpKey);
        if (_tmpRelation != null) {
          final DatabaseOptionItem _item_1;
          final String _tmpOptionId;
          _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final MessageFormat.FormatType _tmpType;
          _tmpType = FormatTypeConverter.stringToType(_cursor.getString(_cursorIndexOfType));
          final int _tmpSortId;
          _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
          final String _tmpOptionValue;
          if (_cursor.isNull(_cursorIndexOfOptionValue)) {
            _tmpOptionValue = null;
          } else {
            _tmpOptionValue = _cursor.getString(_cursorIndexOfOptionValue);
          }
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
          _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds option lists for each input-value id through DatabaseFormOptionItemSelectionCrossRef,
  // joined on optionId. Only the individually linked options come back, unlike the parentId joins
  // of _2 and _3.
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_4(
      @NonNull final r _map) {
    if (_map.e()) {
      return;
    }
    if (_map.i() > 999) {
      // The callback is a ConversationDaoSwitch built from this instance and 0.
      androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(_map, true, new ConversationDaoSwitch(this, 0));
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`id` FROM `DatabaseFormOptionItemSelectionCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`id` IN (");
    final int _inputSize = _map.i();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int _cursorIndex = 0; _cursorIndex < _map.i(); _cursorIndex++) {
      final long _item = _map.f(_cursorIndex);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      // Position 6 is the junction id, which equals the input value's id.
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      final int _cursorIndexOfOptionValue = 4;
      final int _cursorIndexOfParentId = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<DatabaseOptionItem> _tmpRelation = (ArrayList<DatabaseOptionItem>) _map.c(_tmpKey);
        if (_tmpRelation != null) {
          final DatabaseOptionItem _item_1;
          final String _tmpOptionId;
          _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final MessageFormat.FormatType _tmpType;
          _tmpType = FormatTypeConverter.stringToType(_cursor.getString(_cursorIndexOfType));
          final int _tmpSortId;
          _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
          final String _tmpOptionValue;
          if (_cursor.isNull(_cursorIndexOfOptionValue)) {
            _tmpOptionValue = null;
          } else {
            _tmpOptionValue = _cursor.getString(_cursorIndexOfOptionValue);
          }
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
          _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Resolves each entryId key to one DatabaseParticipant through
  // DatabaseConversationEntryParticipantCrossRef. If an entry links several participants, each row
  // overwrites the last and the final row read is kept.
  private void __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __inputAdapterForKeySet = __mapKeySet.a;
    if (__inputAdapterForKeySet.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // false because each value is one participant. The callback is a ConversationDaoSwitch built
      // from this instance and 12.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, new ConversationDaoSwitch(this, 12));
      return;
    }
    // Participant columns are aliased at 0 to 5, and the junction's entryId follows at 6.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`entryId` FROM `DatabaseConversationEntryParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`entryId` IN (");
    final int _inputSize = __inputAdapterForKeySet.c;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    final Iterator iterator = __mapKeySet.iterator();
    while (true) {
      androidx.collection.b _keyIterator = (androidx.collection.b) iterator;
      if (!_keyIterator.hasNext()) {
        break;
      }
      final String _item = (String) _keyIterator.next();
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      // Position 6 is the junction's entryId, which is the map key.
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfSubject = 0;
      final int _cursorIndexOfIsLocal = 1;
      final int _cursorIndexOfApp = 2;
      final int _cursorIndexOfRole = 3;
      final int _cursorIndexOfContext = 4;
      final int _cursorIndexOfDisplayName = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows for keys that were not requested are skipped with continue instead of a wrapping
        // if.
        if (!_map.containsKey(_tmpKey)) {
          continue;
        }
        final DatabaseParticipant _item_1;
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        final boolean _tmpIsLocal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
        // isLocal is stored as an integer, and any non-zero value reads as true.
        _tmpIsLocal = _tmp != 0;
        final String _tmpApp;
        // app, role and context are optional, while subject and displayName are read directly.
        if (_cursor.isNull(_cursorIndexOfApp)) {
          _tmpApp = null;
        } else {
          _tmpApp = _cursor.getString(_cursorIndexOfApp);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final String _tmpContext;
        if (_cursor.isNull(_cursorIndexOfContext)) {
          _tmpContext = null;
        } else {
          _tmpContext = _cursor.getString(_cursorIndexOfContext);
        }
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _item_1 = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
        _map.put(_tmpKey, _item_1);
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends participants to per-conversation lists through DatabaseConversationParticipantCrossRef
  // on subject, filtered by the junction identifier blob, and wraps each in
  // DatabaseParticipantWithRelated.
  private void __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipantWithRelated(
      @NonNull final f _map) {
    final c _keys = (c) _map.keySet();
    final T _keyList = _keys.a;
    if (_keyList.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // true because the values are lists. The anonymous Function1 recurses per chunk.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true, new Function1<f, Unit>() {
        @Override
        public Unit invoke(final f _tmpMap) {
          __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipantWithRelated(_tmpMap);
          return Unit.INSTANCE;
        }
      });
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`identifier` FROM `DatabaseConversationParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`identifier` IN (");
    final int _inputSize = _keyList.c;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Object _item : _keys) {
      // Conversation ids are blobs, bound from the ByteBuffer keys.
      _stmt.bindBlob(_argIndex, ((ByteBuffer) _item).array());
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      // _junction.identifier
      final int _cursorKeyIndex = 6;
      final int _cursorIndexOfSubject = 0;
      final int _cursorIndexOfIsLocal = 1;
      final int _cursorIndexOfApp = 2;
      final int _cursorIndexOfRole = 3;
      final int _cursorIndexOfContext = 4;
      final int _cursorIndexOfDisplayName = 5;
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
        // Re-wrapping the junction blob gives a key equal in content to the caller's.
        _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorKeyIndex));
        final ArrayList<DatabaseParticipantWithRelated> _tmpRelation = (ArrayList<DatabaseParticipantWithRelated>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _tmpSubject;
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          final boolean _tmpIsLocal;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
          _tmpIsLocal = _tmp != 0;
          final String _tmpApp;
          if (_cursor.isNull(_cursorIndexOfApp)) {
            _tmpApp = null;
          } else {
            _tmpApp = _cursor.getString(_cursorIndexOfApp);
          }
          final String _tmpRole;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
          }
          final String _tmpContext;
          if (_cursor.isNull(_cursorIndexOfContext)) {
            _tmpContext = null;
          } else {
            _tmpContext = _cursor.getString(_cursorIndexOfContext);
          }
          final String _tmpDisplayName;
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          final DatabaseParticipant _tmpDatabaseParticipant_1;
          _tmpDatabaseParticipant_1 = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
          // Each participant is wrapped before it is appended.
          _tmpRelation.add(new DatabaseParticipantWithRelated(_tmpDatabaseParticipant_1));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Looks up participants for long unitId keys through DatabaseEntriesParticipantCrossRef. The
  // participant-change fetcher calls it.
  private void __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1(
      @NonNull final r _map) {
    if (_map.e()) {
      return;
    }
    if (_map.i() > 999) {
      // false because each unitId maps to one participant.
      androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(_map, false, new Function1<r, Unit>() {
        @Override
        public Unit invoke(final r _tmpMap) {
          __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1(_tmpMap);
          return Unit.INSTANCE;
        }
      });
      return;
    }
    // The junction's unitId is selected unaliased at position 6.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`unitId` FROM `DatabaseEntriesParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`unitId` IN (");
    final int _inputSize = _map.i();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int _index = 0; _index < _map.i(); _index++) {
      final long _item = _map.f(_index);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      // _junction.unitId
      final int _cursorKeyIndex = 6;
      final int _cursorIndexOfSubject = 0;
      final int _cursorIndexOfIsLocal = 1;
      final int _cursorIndexOfApp = 2;
      final int _cursorIndexOfRole = 3;
      final int _cursorIndexOfContext = 4;
      final int _cursorIndexOfDisplayName = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // The junction unitId is the key for this row.
        _tmpKey = _cursor.getLong(_cursorKeyIndex);
        if (_map.b(_tmpKey)) {
          final DatabaseParticipant _item_1;
          final String _tmpSubject;
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          final boolean _tmpIsLocal;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
          _tmpIsLocal = _tmp != 0;
          final String _tmpApp;
          if (_cursor.isNull(_cursorIndexOfApp)) {
            _tmpApp = null;
          } else {
            _tmpApp = _cursor.getString(_cursorIndexOfApp);
          }
          final String _tmpRole;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
          }
          final String _tmpContext;
          if (_cursor.isNull(_cursorIndexOfContext)) {
            _tmpContext = null;
          } else {
            _tmpContext = _cursor.getString(_cursorIndexOfContext);
          }
          final String _tmpDisplayName;
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          // When two participants share one unitId, both rows build a participant for that key.
          _item_1 = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
          _map.g(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Resolves each entryId key to a DatabaseParticipantMenuWithRelated whose options are the
  // DatabaseOptionItem rows with parentId equal to that entryId.
  private void __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseParticipantMenuWithRelated(
      @NonNull final f _map) {
    final c _keys = (c) _map.keySet();
    final T _keyList = _keys.a;
    if (_keyList.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // false because each key maps to one menu.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, new Function1<f, Unit>() {
        @Override
        public Unit invoke(final f _tmpMap) {
          __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseParticipantMenuWithRelated(_tmpMap);
          return Unit.INSTANCE;
        }
      });
      return;
    }
    // Only entryId is selected, because the menu row carries nothing else that is read here.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `entryId` FROM `DatabaseParticipantMenu` WHERE `entryId` IN (");
    final int _inputSize = _keyList.c;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Object _item : _keys) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    // true because the cursor is walked twice around the option fetch.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "entryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEntryId = 0;
      // The option map is seeded with an empty list for each menu entryId.
      final f _map_1 = new f(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
        if (!_map_1.containsKey(_tmpKey)) {
          _map_1.put(_tmpKey, new ArrayList<DatabaseOptionItem>());
        }
      }
      _cursor.moveToPosition(-1);
      // Options come from the parentId fetcher, so a menu with no options gets an empty list
      // rather than null.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_map_1);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_1)) {
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
          final DatabaseParticipantMenu _tmpDatabaseParticipantMenu;
          _tmpDatabaseParticipantMenu = new DatabaseParticipantMenu(_tmpEntryId);
          final ArrayList<DatabaseOptionItem> _tmpListValuesCollection;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpListValuesCollection = (ArrayList<DatabaseOptionItem>) _map_1.get(_tmpKey_2);
          // The menu is stored under the requested key, replacing its placeholder.
          _map.put(_tmpKey_1, new DatabaseParticipantMenuWithRelated(_tmpDatabaseParticipantMenu, _tmpListValuesCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends pre-chat fields to per-conversation lists. Each field is paired with the choice-list
  // values gathered for its conversation.
  private void __fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabasePreChatFieldWithChoiceList(
      @NonNull final f _map) {
    final c _keys = (c) _map.keySet();
    final T _keyList = _keys.a;
    if (_keyList.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // true because the values are lists of fields.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true, new Function1<f, Unit>() {
        @Override
        public Unit invoke(final f _tmpMap) {
          __fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabasePreChatFieldWithChoiceList(_tmpMap);
          return Unit.INSTANCE;
        }
      });
      return;
    }
    // Eleven columns. conversationId at 8 is both the grouping key and the key for choice values.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`choiceListId`,`display` FROM `DatabasePreChatField` WHERE `conversationId` IN (");
    final int _inputSize = _keyList.c;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Object _item : _keys) {
      _stmt.bindBlob(_argIndex, ((ByteBuffer) _item).array());
      _argIndex++;
    }
    // true because the cursor is walked twice around the choice-value fetch.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "conversationId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfName = 0;
      final int _cursorIndexOfOrder = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfRequired = 3;
      final int _cursorIndexOfMaxLength = 4;
      final int _cursorIndexOfUserInput = 5;
      final int _cursorIndexOfErrorType = 6;
      final int _cursorIndexOfIsHidden = 7;
      final int _cursorIndexOfConversationId = 8;
      final int _cursorIndexOfChoiceListId = 9;
      final int _cursorIndexOfDisplay = 10;
      // Choice values are keyed by the field's conversationId rather than its choiceListId, so
      // every field of one conversation is paired with the same list object.
      final f _map_1 = new f(0);
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
        _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfConversationId));
        if (!_map_1.containsKey(_tmpKey)) {
          _map_1.put(_tmpKey, new ArrayList<DatabaseChoiceListValue>());
        }
      }
      // Rewinds before the fields are built.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabaseChoiceListValue(_map_1);
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey_1;
        _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
        final ArrayList<DatabasePreChatFieldWithChoiceList> _tmpRelation = (ArrayList<DatabasePreChatFieldWithChoiceList>) _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final DatabasePreChatField _item_1;
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final PreChatFieldType _tmpType;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
          // An unknown field type throws.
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
          // errorType is required text here and decoded by this class's own switch, unlike the
          // conversation's terms errorType, which uses PreChatErrorTypeConverter.
          _tmpErrorType = __PreChatErrorType_stringToEnum(_tmp_3);
          final boolean _tmpIsHidden;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsHidden);
          _tmpIsHidden = _tmp_4 != 0;
          final UUID _tmpConversationId;
          _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
          final String _tmpChoiceListId;
          // choiceListId is optional.
          if (_cursor.isNull(_cursorIndexOfChoiceListId)) {
            _tmpChoiceListId = null;
          } else {
            _tmpChoiceListId = _cursor.getString(_cursorIndexOfChoiceListId);
          }
          final String _tmpDisplay;
          _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
          final PreChatLabels _tmpLabels;
          // Only the display text is stored, and PreChatLabels is rebuilt from it.
          _tmpLabels = new PreChatLabels(_tmpDisplay);
          _item_1 = new DatabasePreChatField(_tmpName,_tmpOrder,_tmpLabels,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId,_tmpChoiceListId);
          final ArrayList<DatabaseChoiceListValue> _tmpChoiceListValues;
          final ByteBuffer _tmpKey_2;
          _tmpKey_2 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfConversationId));
          _tmpChoiceListValues = (ArrayList<DatabaseChoiceListValue>) _map_1.get(_tmpKey_2);
          // The field is appended with the shared choice-value list for its conversation.
          _tmpRelation.add(new DatabasePreChatFieldWithChoiceList(_item_1,_tmpChoiceListValues));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends DatabaseRecordResult rows to per-parentEntryId lists, which the form-response fetcher
  // seeds.
  private void __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseRecordResult(
      @NonNull final f _map) {
    final c _keys = (c) _map.keySet();
    final T _keyList = _keys.a;
    if (_keyList.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // true because the values are lists.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true, new Function1<f, Unit>() {
        @Override
        public Unit invoke(final f _tmpMap) {
          __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_tmpMap);
          return Unit.INSTANCE;
        }
      });
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage` FROM `DatabaseRecordResult` WHERE `parentEntryId` IN (");
    final int _inputSize = _keyList.c;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Object _item : _keys) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      // parentEntryId
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfRecordReferenceId = 1;
      final int _cursorIndexOfIsCreated = 2;
      final int _cursorIndexOfResultMessage = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<DatabaseRecordResult> _tmpRelation = (ArrayList<DatabaseRecordResult>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DatabaseRecordResult _item_1;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final String _tmpRecordReferenceId;
          _tmpRecordReferenceId = _cursor.getString(_cursorIndexOfRecordReferenceId);
          final boolean _tmpIsCreated;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsCreated);
          // isCreated is stored as an integer, and any non-zero value reads as true.
          _tmpIsCreated = _tmp != 0;
          final String _tmpResultMessage;
          // resultMessage is optional.
          if (_cursor.isNull(_cursorIndexOfResultMessage)) {
            _tmpResultMessage = null;
          } else {
            _tmpResultMessage = _cursor.getString(_cursorIndexOfResultMessage);
          }
          _item_1 = new DatabaseRecordResult(_tmpParentEntryId,_tmpRecordReferenceId,_tmpIsCreated,_tmpResultMessage);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Resolves each parentEntryId key to one DatabaseRichLink. When several links share a parent,
  // the last row read is kept.
  private void __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(
      @NonNull final f _map) {
    final c _keys = (c) _map.keySet();
    final T _keyList = _keys.a;
    if (_keyList.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // false because each key maps to one rich link.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, new Function1<f, Unit>() {
        @Override
        public Unit invoke(final f _tmpMap) {
          __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(_tmpMap);
          return Unit.INSTANCE;
        }
      });
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN (");
    final int _inputSize = _keyList.c;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Object _item : _keys) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      // parentEntryId
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfImageId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfUrl = 2;
      final int _cursorIndexOfAssetUrl = 3;
      final int _cursorIndexOfMimeType = 4;
      final int _cursorIndexOfDescription = 5;
      final int _cursorIndexOfName = 6;
      final int _cursorIndexOfParentEntryId = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final DatabaseRichLink _item_1;
          final String _tmpImageId;
          _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          final String _tmpAssetUrl;
          _tmpAssetUrl = _cursor.getString(_cursorIndexOfAssetUrl);
          final String _tmpMimeType;
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          final String _tmpDescription;
          // description is the only optional column, and the other seven strings are read
          // directly.
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          _item_1 = new DatabaseRichLink(_tmpImageId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpMimeType,_tmpDescription,_tmpName,_tmpParentEntryId);
          // A found link replaces the null placeholder under its key.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Resolves each parentEntryId key to one DatabaseRoutingResult, including an estimated wait time
  // when one is stored.
  private void __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(
      @NonNull final f _map) {
    final c _keys = (c) _map.keySet();
    final T _keyList = _keys.a;
    if (_keyList.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // false because each key maps to one routing result.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, new Function1<f, Unit>() {
        @Override
        public Unit invoke(final f _tmpMap) {
          __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(_tmpMap);
          return Unit.INSTANCE;
        }
      });
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN (");
    final int _inputSize = _keyList.c;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Object _item : _keys) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      // parentEntryId
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRecordId = 1;
      final int _cursorIndexOfFailureType = 2;
      final int _cursorIndexOfRoutingType = 3;
      final int _cursorIndexOfFailureReason = 4;
      final int _cursorIndexOfParentEntryId = 5;
      final int _cursorIndexOfIsEWTRequested = 6;
      final int _cursorIndexOfEstimatedWaitTimeInSeconds = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final DatabaseRoutingResult _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpRecordId;
          _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
          final RoutingFailureType _tmpFailureType;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfFailureType);
          // An unknown failureType throws.
          _tmpFailureType = __RoutingFailureType_stringToEnum(_tmp);
          final RoutingType _tmpRoutingType;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfRoutingType);
          // An unknown routingType throws.
          _tmpRoutingType = __RoutingType_stringToEnum(_tmp_1);
          final String _tmpFailureReason;
          _tmpFailureReason = _cursor.getString(_cursorIndexOfFailureReason);
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final EstimatedWaitTime _tmpEwt;
          final Boolean _tmpIsEWTRequested;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsEWTRequested)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEWTRequested);
          }
          // isEWTRequested has three states: NULL gives null, 0 gives false, and any other value
          // true.
          _tmpIsEWTRequested = _tmp_2 == null ? null : Boolean.valueOf(_tmp_2.intValue() != 0);
          final Integer _tmpEstimatedWaitTimeInSeconds;
          if (_cursor.isNull(_cursorIndexOfEstimatedWaitTimeInSeconds)) {
            _tmpEstimatedWaitTimeInSeconds = null;
          } else {
            _tmpEstimatedWaitTimeInSeconds = _cursor.getInt(_cursorIndexOfEstimatedWaitTimeInSeconds);
          }
          // The wait time object exists when either part is set. isEWTRequested 1 with seconds
          // NULL gives EstimatedWaitTime(true, null), and both NULL give none.
          if (_tmpIsEWTRequested != null || _tmpEstimatedWaitTimeInSeconds != null) {
            _tmpEwt = new EstimatedWaitTime(_tmpIsEWTRequested,_tmpEstimatedWaitTimeInSeconds);
          } else {
            _tmpEwt = null;
          }
          _item_1 = new DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpEwt,_tmpParentEntryId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Resolves each parentEntryId key to one DatabaseRoutingWorkResult holding its id and decoded
  // work type.
  private void __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(
      @NonNull final f _map) {
    final c _keys = (c) _map.keySet();
    final T _keyList = _keys.a;
    if (_keyList.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // false because each key maps to one result.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, new Function1<f, Unit>() {
        @Override
        public Unit invoke(final f _tmpMap) {
          __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_tmpMap);
          return Unit.INSTANCE;
        }
      });
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult` WHERE `parentEntryId` IN (");
    final int _inputSize = _keyList.c;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Object _item : _keys) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      // parentEntryId
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWorkType = 1;
      final int _cursorIndexOfParentEntryId = 2;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final DatabaseRoutingWorkResult _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final RoutingWorkType _tmpWorkType;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfWorkType);
          // An unknown workType throws.
          _tmpWorkType = __RoutingWorkType_stringToEnum(_tmp);
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          _item_1 = new DatabaseRoutingWorkResult(_tmpId,_tmpWorkType,_tmpParentEntryId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds select inputs for long section-id keys and pairs each with its option list from
  // DatabaseFormOptionItemCrossRef.
  private void __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(
      @NonNull final r _map) {
    if (_map.e()) {
      return;
    }
    if (_map.i() > 999) {
      // Too many keys for one query: fetch recursively in batches
      androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        // Each chunk is cast back to r before recursing.
        __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated((r) map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Eight columns, with parentSectionId at position 0.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType` FROM `DatabaseSelectInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.i();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final TreeMap _sql = RoomSQLiteQuery.queryPool;
    final String _sql_1 = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql_1, _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.i(); i++) {
      final long _item = _map.f(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // true because the cursor is walked twice around the option fetch.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentSectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The option collection is keyed by parentSectionId read from column 0.
      final r _tmpMap = new r(null);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(0);
        if (!_tmpMap.b(_tmpKey)) {
          _tmpMap.g(_tmpKey, new ArrayList<DatabaseOptionItem>());
        }
      }
      // Rewinds once the option keys are collected.
      _cursor.moveToPosition(-1);
      // The _3 option fetcher fills lists for those section ids.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_3(_tmpMap);
      while (_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_itemKeyIndex);
        if (_map.b(_key)) {
          final DatabaseInput.DatabaseSelectInput _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(0);
          final String _tmpSelectInputId;
          _tmpSelectInputId = _cursor.getString(1);
          final String _tmpSelectInputLabel;
          _tmpSelectInputLabel = _cursor.getString(2);
          final String _tmpSelectInputHintText;
          if (_cursor.isNull(3)) {
            _tmpSelectInputHintText = null;
          } else {
            _tmpSelectInputHintText = _cursor.getString(3);
          }
          final Boolean _tmpSelectInputRequired;
          final Integer _tmp;
          if (_cursor.isNull(4)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(4);
          }
          // required has three states: NULL gives null, 0 false, anything else true.
          if (_tmp == null) {
            _tmpSelectInputRequired = null;
          } else {
            _tmpSelectInputRequired = _tmp != 0;
          }
          final boolean _tmpSelectInputMultipleSelection;
          final int _tmp_1;
          // multipleSelection has no null branch, and any non-zero value gives true.
          _tmp_1 = _cursor.getInt(5);
          _tmpSelectInputMultipleSelection = _tmp_1 != 0;
          final Integer _tmpSelectInputSelectedOptionIndex;
          // selectedOptionIndex is optional, so an input with no selection keeps null.
          if (_cursor.isNull(6)) {
            _tmpSelectInputSelectedOptionIndex = null;
          } else {
            _tmpSelectInputSelectedOptionIndex = _cursor.getInt(6);
          }
          final Input.InputType _tmpDatabaseInputValue;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(7);
          // An unknown inputType throws.
          _tmpDatabaseInputValue = __InputType_stringToEnum(_tmp_2);
          _item_1 = new DatabaseInput.DatabaseSelectInput(_tmpId, _tmpSelectInputId, _tmpSelectInputLabel, _tmpSelectInputHintText, _tmpSelectInputRequired, _tmpSelectInputMultipleSelection, _tmpSelectInputSelectedOptionIndex, _tmpDatabaseInputValue);
          final ArrayList<DatabaseOptionItem> _tmpOptionList;
          final long _tmpKey_1 = _cursor.getLong(0);
          _tmpOptionList = (ArrayList<DatabaseOptionItem>) _tmpMap.c(_tmpKey_1);
          // The input is paired with the option list found under its own section id.
          _map.g(_key, new DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated(_item_1, _tmpOptionList));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends sections to per-parentEntryId lists. Each section is joined with its select,
  // date-picker and text inputs, looked up by the section's own id at column 4.
  private void __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T _tmpMap = __mapKeySet.a;
    if (_tmpMap.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // Too many keys for one query: fetch recursively in batches
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        // Each chunk is cast back to f before recursing.
        __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated((androidx.collection.f) map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Five columns, with the numeric section id last at position 4.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id` FROM `DatabaseSingleInputSection` WHERE `parentEntryId` IN (");
    final int _inputSize = _tmpMap.c;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _fallbackQuery = _stringBuilder.append(")").toString();
    final TreeMap _sql = RoomSQLiteQuery.queryPool;
    final String _sql_1 = _fallbackQuery;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql_1, _inputSize);
    int _argIndex = 1;
    for (final Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    // true because the cursor is walked twice around three input fetches.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Three collections keyed by section id, one for each input kind.
      final r _tmpMap_1 = new r(null);
      final r _tmpMap_2 = new r(null);
      final r _tmpMap_3 = new r(null);
      while (_cursor.moveToNext()) {
        // Every section id is registered with null in all three collections.
        final long _tmpKey = _cursor.getLong(4);
        _tmpMap_1.g(_tmpKey, null);
        final long _tmpKey_1 = _cursor.getLong(4);
        _tmpMap_2.g(_tmpKey_1, null);
        final long _tmpKey_2 = _cursor.getLong(4);
        _tmpMap_3.g(_tmpKey_2, null);
      }
      // Rewinds before the sections are built.
      _cursor.moveToPosition(-1);
      // Select inputs also load their option lists.
      __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_tmpMap_1);
      __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_tmpMap_2);
      __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_tmpMap_3);
      while (_cursor.moveToNext()) {
        final String _key = _cursor.getString(_itemKeyIndex);
        final ArrayList<DatabaseSingleInputSectionWithRelated> _tmpMappedList;
        _tmpMappedList = (ArrayList<DatabaseSingleInputSectionWithRelated>) _map.get(_key);
        if (_tmpMappedList != null) {
          final DatabaseSingleInputSection _item_1;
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
          // submitForm has three states: NULL gives null, 0 false, anything else true.
          if (_tmp == null) {
            _tmpSubmitForm = null;
          } else {
            _tmpSubmitForm = _tmp != 0;
          }
          final InputSection.SectionType _tmpSingleInputSectionSectionType;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(3);
          // An unknown sectionType throws.
          _tmpSingleInputSectionSectionType = __SectionType_stringToEnum(_tmp_1);
          final long _tmpId;
          _tmpId = _cursor.getLong(4);
          _item_1 = new DatabaseSingleInputSection(_tmpParentEntryId, _tmpNextSectionInputId, _tmpSubmitForm, _tmpSingleInputSectionSectionType, _tmpId);
          final DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated _tmpSelectInput;
          final long _tmpKey_1 = _cursor.getLong(4);
          _tmpSelectInput = (DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated) _tmpMap_1.c(_tmpKey_1);
          final DatabaseInput.DatabaseDatePickerInput _tmpDatePickerInput;
          final long _tmpKey_2 = _cursor.getLong(4);
          _tmpDatePickerInput = (DatabaseInput.DatabaseDatePickerInput) _tmpMap_2.c(_tmpKey_2);
          final DatabaseInput.DatabaseTextInput _tmpTextInput;
          final long _tmpKey_3 = _cursor.getLong(4);
          _tmpTextInput = (DatabaseInput.DatabaseTextInput) _tmpMap_3.c(_tmpKey_3);
          // A section may carry any mix of the three inputs, and missing kinds stay null.
          _tmpMappedList.add(new DatabaseSingleInputSectionWithRelated(_item_1, _tmpSelectInput, _tmpDatePickerInput, _tmpTextInput));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds text inputs for long section-id keys. Most columns are optional and are decoded only
  // when present.
  private void __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(
      @NonNull final r _map) {
    if (_map.e()) {
      return;
    }
    if (_map.i() > 999) {
      // Too many keys for one query: fetch recursively in batches
      androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        // Each chunk is cast back to r before recursing.
        __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput((r) map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Twelve columns, with parentSectionId first and inputType last.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType` FROM `DatabaseTextInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.i();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final TreeMap _sql = RoomSQLiteQuery.queryPool;
    final String _sql_1 = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql_1, _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.i(); i++) {
      final long _item = _map.f(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false because there are no nested relations.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentSectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_itemKeyIndex);
        if (_map.b(_key)) {
          final DatabaseInput.DatabaseTextInput _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(0);
          final String _tmpTextInputId;
          _tmpTextInputId = _cursor.getString(1);
          final String _tmpTextInputLabel;
          _tmpTextInputLabel = _cursor.getString(2);
          final String _tmpTextInputHintText;
          if (_cursor.isNull(3)) {
            _tmpTextInputHintText = null;
          } else {
            _tmpTextInputHintText = _cursor.getString(3);
          }
          final Boolean _tmpTextInputRequired;
          final Integer _tmp;
          if (_cursor.isNull(4)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(4);
          }
          // required has three states, as in the other inputs.
          if (_tmp == null) {
            _tmpTextInputRequired = null;
          } else {
            _tmpTextInputRequired = _tmp != 0;
          }
          final Input.TextInput.TextInputType _tmpTextInputTextInputType;
          // textInputType is optional, and only non-NULL text is decoded.
          if (_cursor.isNull(5)) {
            _tmpTextInputTextInputType = null;
          } else {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(5);
            _tmpTextInputTextInputType = __TextInputType_stringToEnum(_tmp_1);
          }
          final String _tmpTextInputPlaceholder;
          if (_cursor.isNull(6)) {
            _tmpTextInputPlaceholder = null;
          } else {
            _tmpTextInputPlaceholder = _cursor.getString(6);
          }
          final String _tmpTextInputPrefixText;
          if (_cursor.isNull(7)) {
            _tmpTextInputPrefixText = null;
          } else {
            _tmpTextInputPrefixText = _cursor.getString(7);
          }
          final Integer _tmpTextInputMaximumCharacterCount;
          // maximumCharacterCount is optional, so NULL means no count is stored.
          if (_cursor.isNull(8)) {
            _tmpTextInputMaximumCharacterCount = null;
          } else {
            _tmpTextInputMaximumCharacterCount = _cursor.getInt(8);
          }
          final Input.TextInput.TextContentType _tmpTextInputTextContentType;
          // textContentType is optional and decoded by a 27-name switch.
          if (_cursor.isNull(9)) {
            _tmpTextInputTextContentType = null;
          } else {
            final String _tmp_2;
            _tmp_2 = _cursor.getString(9);
            _tmpTextInputTextContentType = __TextContentType_stringToEnum(_tmp_2);
          }
          final Input.TextInput.TextKeyboardType _tmpTextInputKeyboardType;
          // keyboardType is optional and uses its own enum, separate from the content type.
          if (_cursor.isNull(10)) {
            _tmpTextInputKeyboardType = null;
          } else {
            final String _tmp_3;
            _tmp_3 = _cursor.getString(10);
            _tmpTextInputKeyboardType = __TextKeyboardType_stringToEnum(_tmp_3);
          }
          final Input.InputType _tmpDatabaseInputValue;
          final String _tmp_4;
          _tmp_4 = _cursor.getString(11);
          // inputType is required, and an unknown name throws.
          _tmpDatabaseInputValue = __InputType_stringToEnum(_tmp_4);
          _item_1 = new DatabaseInput.DatabaseTextInput(_tmpId, _tmpTextInputId, _tmpTextInputLabel, _tmpTextInputHintText, _tmpTextInputRequired, _tmpTextInputTextInputType, _tmpTextInputPlaceholder, _tmpTextInputPrefixText, _tmpTextInputMaximumCharacterCount, _tmpTextInputTextContentType, _tmpTextInputKeyboardType, _tmpDatabaseInputValue);
          _map.g(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Resolves each parentEntryId key to one DatabaseUnknownEntry holding just its id and parent id.
  private void __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T _tmpMap = __mapKeySet.a;
    if (_tmpMap.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // Too many keys for one query: fetch recursively in batches
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        // Each chunk is cast back to f before recursing.
        __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry((androidx.collection.f) map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `id`,`parentEntryId` FROM `DatabaseUnknownEntry` WHERE `parentEntryId` IN (");
    final int _inputSize = _tmpMap.c;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _fallbackQuery = _stringBuilder.append(")").toString();
    final TreeMap _sql = RoomSQLiteQuery.queryPool;
    final String _sql_1 = _fallbackQuery;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql_1, _inputSize);
    int _argIndex = 1;
    for (final Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _key = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_key)) {
          final DatabaseUnknownEntry _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(0);
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(1);
          _item_1 = new DatabaseUnknownEntry(_tmpId, _tmpParentId);
          // A found payload replaces the null placeholder.
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Resolves each parentEntryId key to one DatabaseWebView. url columns go through UrlConverter
  // and the two parameter maps through MapConverter.
  private void __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T _tmpMap = __mapKeySet.a;
    if (_tmpMap.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // Too many keys for one query: fetch recursively in batches
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        // Each chunk is cast back to f before recursing.
        __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView((androidx.collection.f) map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView` WHERE `parentEntryId` IN (");
    final int _inputSize = _tmpMap.c;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _fallbackQuery = _stringBuilder.append(")").toString();
    final TreeMap _sql = RoomSQLiteQuery.queryPool;
    final String _sql_1 = _fallbackQuery;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql_1, _inputSize);
    int _argIndex = 1;
    for (final Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _key = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_key)) {
          final DatabaseWebView _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(0);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(1);
          final URL _tmpUrl;
          final String _tmp;
          // url may be NULL, and the null is passed to UrlConverter as is.
          if (_cursor.isNull(2)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(2);
          }
          _tmpUrl = UrlConverter.stringToUrl(_tmp);
          final Map<String, String> _tmpQueryParams;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(3);
          // queryParams and pathParams are read with no null check and decoded by MapConverter.
          _tmpQueryParams = MapConverter.stringToMap(_tmp_1);
          final Map<String, String> _tmpPathParams;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(4);
          _tmpPathParams = MapConverter.stringToMap(_tmp_2);
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(5);
          final URL _tmpFormattedUrl;
          final String _tmp_3;
          if (_cursor.isNull(6)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(6);
          }
          // formattedUrl is handled like url, as optional text converted by UrlConverter.
          _tmpFormattedUrl = UrlConverter.stringToUrl(_tmp_3);
          _item_1 = new DatabaseWebView(_tmpId, _tmpTitle, _tmpUrl, _tmpQueryParams, _tmpPathParams, _tmpParentId, _tmpFormattedUrl);
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list: this DAO needs no converter instances supplied to it, since the
  // converters it uses are called statically or through INSTANCE.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Gives the anonymous Callables in read and readList the database field. They use it for
  // transactions and queries.
  private static RoomDatabase getDb(final ConversationDao_Impl impl) {
    return impl.__db;
  }

  // Loads one conversation by id together with all its related data, or returns null when none
  // matches. The row query and every relation fetch run in one transaction on Room's executor, and
  // the CancellationSignal allows cancellation.
  @Override
  public Object read(final UUID conversationId,
      Continuation<? super DatabaseConversationWithRelated> $completion) {
    // LIMIT 1 keeps at most one row, so the result is a single object or null.
    final String _sql = "SELECT * FROM DatabaseConversation WHERE identifier = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound as the same 16-byte blob used in writes.
    _statement.bindBlob(1, UUIDUtil.convertUUIDToByte(conversationId));
    // The signal is passed to CoroutinesRoom.execute, so cancelling the coroutine can stop the
    // query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DatabaseConversationWithRelated>() {
      @Override
      public DatabaseConversationWithRelated call() throws Exception {
        // A single transaction keeps the main row and all the relation queries together, so a
        // failure anywhere rolls back as a unit.
        ConversationDao_Impl.getDb(ConversationDao_Impl.this).beginTransaction();
        try {
          // true because the cursor is walked twice: once for keys, then again for the result.
          final Cursor _cursor = androidx.room.util.DBUtil.query(ConversationDao_Impl.getDb(ConversationDao_Impl.this), _statement, true);
          try {
            // getColumnIndexOrThrow throws when a column is missing, unlike the fetchers, which
            // return quietly.
            final int _cursorIndexOfIdentifier = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfDeveloperName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfInboundHighWatermarkEntryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inboundHighWatermarkEntryId");
            final int _cursorIndexOfOutboundHighWatermarkEntryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "outboundHighWatermarkEntryId");
            final int _cursorIndexOfLastActivityTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityTimestamp");
            final int _cursorIndexOfPreChatSubmissionTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "preChatSubmissionTimestamp");
            final int _cursorIndexOfIsTermsAndConditionsEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTermsAndConditionsEnabled");
            final int _cursorIndexOfIsTermsAndConditionsRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTermsAndConditionsRequired");
            final int _cursorIndexOfLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfIsChecked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
            final int _cursorIndexOfErrorType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
            // Seven collections: lists per conversation id, two maps per watermark entry id, and
            // one keyed by lastActivityTimestamp.
            final ArrayMap<ByteBuffer, ArrayList> _collectionParticipants = new ArrayMap<>(0);
            final ArrayMap<ByteBuffer, ArrayList> _collectionPreChatFields = new ArrayMap<>(0);
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionInboundHighWatermark = new ArrayMap<>(0);
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionOutboundHighWatermark = new ArrayMap<>(0);
            final ArrayMap<ByteBuffer, ArrayList> _collectionActiveParticipants = new ArrayMap<>(0);
            final r _collectionEntryAtLastActivityTimestamp = new r(null);
            final ArrayMap<ByteBuffer, ArrayList> _collectionConversationEntryRelationships = new ArrayMap<>(0);
            while (_cursor.moveToNext()) {
              final java.nio.ByteBuffer _tmpKey = java.nio.ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              if (!_collectionParticipants.containsKey(_tmpKey)) {
                _collectionParticipants.put(_tmpKey, new ArrayList<>());
              }
              final java.nio.ByteBuffer _tmpKey_1 = java.nio.ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              if (!_collectionPreChatFields.containsKey(_tmpKey_1)) {
                _collectionPreChatFields.put(_tmpKey_1, new ArrayList<>());
              }
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              }
              // A NULL watermark id registers no key, so it never reaches the entry fetch.
              if (_tmpKey_2 != null) {
                _collectionInboundHighWatermark.put(_tmpKey_2, null);
              }
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              }
              if (_tmpKey_3 != null) {
                _collectionOutboundHighWatermark.put(_tmpKey_3, null);
              }
              final java.nio.ByteBuffer _tmpKey_4 = java.nio.ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              if (!_collectionActiveParticipants.containsKey(_tmpKey_4)) {
                _collectionActiveParticipants.put(_tmpKey_4, new ArrayList<>());
              }
              // Each conversation's lastActivityTimestamp is registered as the key for the
              // entry-at-last-activity lookup.
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              _collectionEntryAtLastActivityTimestamp.g(_tmpKey_5, null);
              final java.nio.ByteBuffer _tmpKey_6 = java.nio.ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              if (!_collectionConversationEntryRelationships.containsKey(_tmpKey_6)) {
                _collectionConversationEntryRelationships.put(_tmpKey_6, new ArrayList<>());
              }
            }
            // Rewinds before the relations are loaded and the row is read back.
            _cursor.moveToPosition(-1);
            // Each relation is loaded by passing this instance and its collection to the matching
            // fetch routine.
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationParticipant(ConversationDao_Impl.this, _collectionParticipants);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationPreChatFieldAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationPreChatField(ConversationDao_Impl.this, _collectionPreChatFields);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionInboundHighWatermark);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionOutboundHighWatermark);
            ConversationDao_Impl.__fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseActiveParticipant(ConversationDao_Impl.this, _collectionActiveParticipants);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_1(ConversationDao_Impl.this, _collectionEntryAtLastActivityTimestamp);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryRelationshipAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryRelationship(ConversationDao_Impl.this, _collectionConversationEntryRelationships);
            final DatabaseConversationWithRelated _result;
            // moveToFirst fails on an empty result, and the method then returns null.
            if (_cursor.moveToFirst()) {
              final UUID _tmpIdentifier;
              _tmpIdentifier = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfIdentifier));
              final String _tmpDeveloperName;
              _tmpDeveloperName = _cursor.getString(_cursorIndexOfDeveloperName);
              final Long _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final String _tmpInboundHighWatermarkEntryId;
              if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                _tmpInboundHighWatermarkEntryId = null;
              } else {
                _tmpInboundHighWatermarkEntryId = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              }
              final String _tmpOutboundHighWatermarkEntryId;
              if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                _tmpOutboundHighWatermarkEntryId = null;
              } else {
                _tmpOutboundHighWatermarkEntryId = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              }
              final long _tmpLastActivityTimestamp;
              _tmpLastActivityTimestamp = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              final Long _tmpPreChatSubmissionTimestamp;
              if (_cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
                _tmpPreChatSubmissionTimestamp = null;
              } else {
                _tmpPreChatSubmissionTimestamp = _cursor.getLong(_cursorIndexOfPreChatSubmissionTimestamp);
              }
              final DatabaseTermsAndConditions _tmpTermsAndConditions;
              // Terms is null only when all five columns are NULL. If enabled is 1 and the others
              // are NULL, an object is built with isRequired null.
              if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfErrorType)) {
                _tmpTermsAndConditions = null;
              } else {
                final boolean _tmpIsEnabled;
                _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsTermsAndConditionsEnabled) != 0;
                final Boolean _tmpIsRequired;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfIsTermsAndConditionsRequired);
                }
                // isRequired is the one nullable flag and keeps three states.
                _tmpIsRequired = _tmp == null ? null : _tmp != 0;
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                  _tmpLabel = null;
                } else {
                  _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final boolean _tmpIsChecked;
                _tmpIsChecked = _cursor.getInt(_cursorIndexOfIsChecked) != 0;
                final PreChatErrorType _tmpErrorType;
                // errorType is decoded by PreChatErrorTypeConverter, mirroring the statusToString
                // used when writing.
                _tmpErrorType = PreChatErrorTypeConverter.stringToStatus(_cursor.getString(_cursorIndexOfErrorType));
                _tmpTermsAndConditions = new DatabaseTermsAndConditions(_tmpIsEnabled,_tmpIsRequired,_tmpLabel,_tmpIsChecked,_tmpErrorType);
              }
              final DatabaseConversation _tmpDatabaseConversation = new DatabaseConversation(_tmpIdentifier,_tmpDeveloperName,_tmpCreatedAt,_tmpInboundHighWatermarkEntryId,_tmpOutboundHighWatermarkEntryId,_tmpLastActivityTimestamp,_tmpPreChatSubmissionTimestamp,_tmpTermsAndConditions);
              // The identifier blob is wrapped again to match the ByteBuffer keys by content.
              final ArrayList _tmpParticipantsCollection = _collectionParticipants.get(java.nio.ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
              final ArrayList _tmpPreChatFieldsCollection = _collectionPreChatFields.get(java.nio.ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
              final DatabaseConversationEntryWithRelated _tmpInboundHighWatermarkCollection;
              final String _tmpKey_7;
              if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                _tmpKey_7 = null;
              } else {
                _tmpKey_7 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              }
              // A NULL watermark id gives a null entry without a lookup.
              if (_tmpKey_7 != null) {
                _tmpInboundHighWatermarkCollection = _collectionInboundHighWatermark.get(_tmpKey_7);
              } else {
                _tmpInboundHighWatermarkCollection = null;
              }
              final DatabaseConversationEntryWithRelated _tmpOutboundHighWatermarkCollection;
              final String _tmpKey_8;
              if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                _tmpKey_8 = null;
              } else {
                _tmpKey_8 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              }
              if (_tmpKey_8 != null) {
                _tmpOutboundHighWatermarkCollection = _collectionOutboundHighWatermark.get(_tmpKey_8);
              } else {
                _tmpOutboundHighWatermarkCollection = null;
              }
              final ArrayList _tmpActiveParticipantsCollection = _collectionActiveParticipants.get(java.nio.ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
              // The lastActivityTimestamp value is the key for the entry lookup.
              final DatabaseConversationEntryWithRelated _tmpEntryAtLastActivityTimestamp = (DatabaseConversationEntryWithRelated) _collectionEntryAtLastActivityTimestamp.c(_cursor.getLong(_cursorIndexOfLastActivityTimestamp));
              final ArrayList _tmpConversationEntryRelationshipsCollection = _collectionConversationEntryRelationships.get(java.nio.ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
              // Constructor order: conversation, participants, pre-chat fields, inbound and
              // outbound watermark entries, active participants, entry at last activity, then
              // entry relationships.
              _result = new DatabaseConversationWithRelated(_tmpDatabaseConversation,_tmpParticipantsCollection,_tmpPreChatFieldsCollection,_tmpInboundHighWatermarkCollection,_tmpOutboundHighWatermarkCollection,_tmpActiveParticipantsCollection,_tmpEntryAtLastActivityTimestamp,_tmpConversationEntryRelationshipsCollection);
            } else {
              _result = null;
            }
            // Success is marked only after the result is built, so a decode failure rolls back.
            ConversationDao_Impl.getDb(ConversationDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The statement, acquired outside the Callable, is released after the cursor closes.
            _statement.release();
          }
        } finally {
          // Ends the transaction whether the read succeeded or threw.
          ConversationDao_Impl.getDb(ConversationDao_Impl.this).endTransaction();
        }
      }
    }, $completion);
  }

  // Pages through conversations by createdAt relative to a cursor timestamp, optionally excluding
  // the cursor conversation and ordering by last activity. It loads the same related data as read,
  // for each row.
  @Override
  public Object readList(final int numConversations, final UUID cursorConversationId,
      final long cursorTimestamp, final boolean mostRecentActivity, final boolean pollForward,
      Continuation<? super List<DatabaseConversationWithRelated>> $completion) {
    // With ?=1, rows with createdAt below cursorTimestamp pass, and NULL counts as 0. For example,
    // cursor 1000 keeps 900 and NULL but drops 1200, and ?=0 keeps only rows above 1000.
    final String _sql = "\n"
            + "            \n"
            + "            SELECT * FROM DatabaseConversation\n"
            + "            WHERE\n"
            + "                CASE WHEN ? THEN IFNULL(createdAt, 0) < ?\n"
            + "                    ELSE IFNULL(createdAt, 0) > ? END\n"
            + "                AND CASE WHEN ? IS NOT NULL THEN identifier != ?\n"
            + "                    ELSE identifier = identifier END\n"
            + "            ORDER BY\n"
            + "                CASE WHEN ? THEN lastActivityTimestamp END DESC,\n"
            + "                createdAt DESC\n"
            + "        \n"
            + "            LIMIT ?\n"
            + "        ";
    // Seven arguments in order: flag, timestamp, timestamp, id, id, ordering flag, limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    // pollForward binds 1 or 0 into the first CASE, choosing the < or > comparison.
    final int _tmp = pollForward ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // The same timestamp fills both CASE branches, because SQLite cannot reuse one positional
    // parameter.
    _statement.bindLong(_argIndex, cursorTimestamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, cursorTimestamp);
    _argIndex = 4;
    // A null id makes the IS NOT NULL test false, so the identifier = identifier branch keeps
    // every row.
    if (cursorConversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(cursorConversationId));
    }
    _argIndex = 5;
    // The second copy of the id excludes the cursor conversation itself when one is given.
    if (cursorConversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(cursorConversationId));
    }
    _argIndex = 6;
    // With 1, rows sort by lastActivityTimestamp first. With 0, the CASE gives NULL for all rows,
    // leaving createdAt DESC: A(last 50, created 10) and B(last 20, created 30) come out A,B or
    // B,A.
    final int _tmp_1 = mostRecentActivity ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 7;
    // numConversations is the LIMIT, so 0 returns an empty list and, in SQLite, a negative value
    // removes the bound.
    _statement.bindLong(_argIndex, numConversations);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DatabaseConversationWithRelated>>() {
      @Override
      @NonNull
      public List<DatabaseConversationWithRelated> call() throws Exception {
        ConversationDao_Impl.getDb(ConversationDao_Impl.this).beginTransaction();
        try {
          // true because the cursor is walked twice, as in read.
          final Cursor _cursor = androidx.room.util.DBUtil.query(ConversationDao_Impl.getDb(ConversationDao_Impl.this), _statement, true);
          try {
            final int _cursorIndexOfIdentifier = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfDeveloperName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfInboundHighWatermarkEntryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inboundHighWatermarkEntryId");
            final int _cursorIndexOfOutboundHighWatermarkEntryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "outboundHighWatermarkEntryId");
            final int _cursorIndexOfLastActivityTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityTimestamp");
            final int _cursorIndexOfPreChatSubmissionTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "preChatSubmissionTimestamp");
            final int _cursorIndexOfIsTermsAndConditionsEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTermsAndConditionsEnabled");
            final int _cursorIndexOfIsTermsAndConditionsRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTermsAndConditionsRequired");
            final int _cursorIndexOfLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfIsChecked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
            final int _cursorIndexOfErrorType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
            // The collections are the same seven as in read, now holding keys for every row on the
            // page.
            final ArrayMap<ByteBuffer, ArrayList> _collectionParticipants = new ArrayMap<>(0);
            final ArrayMap<ByteBuffer, ArrayList> _collectionPreChatFields = new ArrayMap<>(0);
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionInboundHighWatermark = new ArrayMap<>(0);
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionOutboundHighWatermark = new ArrayMap<>(0);
            final ArrayMap<ByteBuffer, ArrayList> _collectionActiveParticipants = new ArrayMap<>(0);
            final r _collectionEntryAtLastActivityTimestamp = new r(null);
            final ArrayMap<ByteBuffer, ArrayList> _collectionConversationEntryRelationships = new ArrayMap<>(0);
            while (_cursor.moveToNext()) {
              final java.nio.ByteBuffer _tmpKey = java.nio.ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              if (!_collectionParticipants.containsKey(_tmpKey)) {
                _collectionParticipants.put(_tmpKey, new ArrayList<>());
              }
              final java.nio.ByteBuffer _tmpKey_1 = java.nio.ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              if (!_collectionPreChatFields.containsKey(_tmpKey_1)) {
                _collectionPreChatFields.put(_tmpKey_1, new ArrayList<>());
              }
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              }
              if (_tmpKey_2 != null) {
                _collectionInboundHighWatermark.put(_tmpKey_2, null);
              }
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              }
              if (_tmpKey_3 != null) {
                _collectionOutboundHighWatermark.put(_tmpKey_3, null);
              }
              final java.nio.ByteBuffer _tmpKey_4 = java.nio.ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              if (!_collectionActiveParticipants.containsKey(_tmpKey_4)) {
                _collectionActiveParticipants.put(_tmpKey_4, new ArrayList<>());
              }
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              _collectionEntryAtLastActivityTimestamp.g(_tmpKey_5, null);
              final java.nio.ByteBuffer _tmpKey_6 = java.nio.ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              if (!_collectionConversationEntryRelationships.containsKey(_tmpKey_6)) {
                _collectionConversationEntryRelationships.put(_tmpKey_6, new ArrayList<>());
              }
            }
            // Rewinds before the relations are loaded for all rows at once.
            _cursor.moveToPosition(-1);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationParticipant(ConversationDao_Impl.this, _collectionParticipants);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationPreChatFieldAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationPreChatField(ConversationDao_Impl.this, _collectionPreChatFields);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionInboundHighWatermark);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionOutboundHighWatermark);
            ConversationDao_Impl.__fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseActiveParticipant(ConversationDao_Impl.this, _collectionActiveParticipants);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_1(ConversationDao_Impl.this, _collectionEntryAtLastActivityTimestamp);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryRelationshipAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryRelationship(ConversationDao_Impl.this, _collectionConversationEntryRelationships);
            // The list is sized from the row count, so the result has exactly one item per
            // selected row.
            final List<DatabaseConversationWithRelated> _result = new ArrayList<DatabaseConversationWithRelated>(_cursor.getCount());
            // The earlier rewind is what lets this loop start again at row 0.
            while (_cursor.moveToNext()) {
              final DatabaseConversationWithRelated _item;
              final UUID _tmpIdentifier;
              _tmpIdentifier = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfIdentifier));
              final String _tmpDeveloperName;
              _tmpDeveloperName = _cursor.getString(_cursorIndexOfDeveloperName);
              final Long _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final String _tmpInboundHighWatermarkEntryId;
              if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                _tmpInboundHighWatermarkEntryId = null;
              } else {
                _tmpInboundHighWatermarkEntryId = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              }
              final String _tmpOutboundHighWatermarkEntryId;
              if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                _tmpOutboundHighWatermarkEntryId = null;
              } else {
                _tmpOutboundHighWatermarkEntryId = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              }
              final long _tmpLastActivityTimestamp;
              _tmpLastActivityTimestamp = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              final Long _tmpPreChatSubmissionTimestamp;
              if (_cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
                _tmpPreChatSubmissionTimestamp = null;
              } else {
                _tmpPreChatSubmissionTimestamp = _cursor.getLong(_cursorIndexOfPreChatSubmissionTimestamp);
              }
              final DatabaseTermsAndConditions _tmpTermsAndConditions;
              // Terms is null only when all five columns are NULL, as in read.
              if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfErrorType)) {
                _tmpTermsAndConditions = null;
              } else {
                final boolean _tmpIsEnabled;
                _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsTermsAndConditionsEnabled) != 0;
                final Boolean _tmpIsRequired;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfIsTermsAndConditionsRequired);
                }
                _tmpIsRequired = _tmp_1 == null ? null : _tmp_1 != 0;
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                  _tmpLabel = null;
                } else {
                  _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final boolean _tmpIsChecked;
                _tmpIsChecked = _cursor.getInt(_cursorIndexOfIsChecked) != 0;
                final PreChatErrorType _tmpErrorType;
                _tmpErrorType = PreChatErrorTypeConverter.stringToStatus(_cursor.getString(_cursorIndexOfErrorType));
                _tmpTermsAndConditions = new DatabaseTermsAndConditions(_tmpIsEnabled,_tmpIsRequired,_tmpLabel,_tmpIsChecked,_tmpErrorType);
              }
              final DatabaseConversation _tmpDatabaseConversation = new DatabaseConversation(_tmpIdentifier,_tmpDeveloperName,_tmpCreatedAt,_tmpInboundHighWatermarkEntryId,_tmpOutboundHighWatermarkEntryId,_tmpLastActivityTimestamp,_tmpPreChatSubmissionTimestamp,_tmpTermsAndConditions);
              final ArrayList _tmpParticipantsCollection = _collectionParticipants.get(java.nio.ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
              final ArrayList _tmpPreChatFieldsCollection = _collectionPreChatFields.get(java.nio.ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
              final DatabaseConversationEntryWithRelated _tmpInboundHighWatermarkCollection;
              final String _tmpKey_7;
              if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                _tmpKey_7 = null;
              } else {
                _tmpKey_7 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
              }
              if (_tmpKey_7 != null) {
                _tmpInboundHighWatermarkCollection = _collectionInboundHighWatermark.get(_tmpKey_7);
              } else {
                _tmpInboundHighWatermarkCollection = null;
              }
              final DatabaseConversationEntryWithRelated _tmpOutboundHighWatermarkCollection;
              final String _tmpKey_8;
              if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                _tmpKey_8 = null;
              } else {
                _tmpKey_8 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
              }
              if (_tmpKey_8 != null) {
                _tmpOutboundHighWatermarkCollection = _collectionOutboundHighWatermark.get(_tmpKey_8);
              } else {
                _tmpOutboundHighWatermarkCollection = null;
              }
              final ArrayList _tmpActiveParticipantsCollection = _collectionActiveParticipants.get(java.nio.ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
              // The key is the row's own lastActivityTimestamp, so conversations sharing a
              // timestamp share one lookup.
              final DatabaseConversationEntryWithRelated _tmpEntryAtLastActivityTimestamp = (DatabaseConversationEntryWithRelated) _collectionEntryAtLastActivityTimestamp.c(_cursor.getLong(_cursorIndexOfLastActivityTimestamp));
              final ArrayList _tmpConversationEntryRelationshipsCollection = _collectionConversationEntryRelationships.get(java.nio.ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
              _item = new DatabaseConversationWithRelated(_tmpDatabaseConversation,_tmpParticipantsCollection,_tmpPreChatFieldsCollection,_tmpInboundHighWatermarkCollection,_tmpOutboundHighWatermarkCollection,_tmpActiveParticipantsCollection,_tmpEntryAtLastActivityTimestamp,_tmpConversationEntryRelationshipsCollection);
              _result.add(_item);
            }
            // Commits only after every row converted, so one bad row fails the whole page.
            ConversationDao_Impl.getDb(ConversationDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          ConversationDao_Impl.getDb(ConversationDao_Impl.this).endTransaction();
        }
      }
    }, $completion);
  }
}
