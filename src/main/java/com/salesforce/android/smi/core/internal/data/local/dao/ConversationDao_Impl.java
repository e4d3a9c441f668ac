package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.G;
import com.salesforce.android.smi.core.internal.data.local.converters.PreChatErrorTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationInboundHighWatermarkUpdate;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.ConversationOutboundHighWatermarkUpdate;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabaseTermsAndConditions;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl extends ConversationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseConversation> __insertionAdapterOfDatabaseConversation;

  private final EntityDeletionOrUpdateAdapter<DatabaseConversation> __deletionAdapterOfDatabaseConversation;

  private final EntityDeletionOrUpdateAdapter<DatabaseConversation> __updateAdapterOfDatabaseConversation;

  private final EntityDeletionOrUpdateAdapter<ConversationInboundHighWatermarkUpdate> __updateAdapterOfConversationInboundHighWatermarkUpdateAsDatabaseConversation;

  private final EntityDeletionOrUpdateAdapter<ConversationOutboundHighWatermarkUpdate> __updateAdapterOfConversationOutboundHighWatermarkUpdateAsDatabaseConversation;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastActivityTimestamp;

  public ConversationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Columns 1 to 12 follow the column list of the INSERT exactly; adding or reordering a column
    // means changing both together.
    this.__insertionAdapterOfDatabaseConversation = new EntityInsertionAdapter<DatabaseConversation>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseConversation value) {
        // The identifier is bound as a blob, so every query that looks up a conversation must bind
        // its UUID the same way or it will match no rows.
        statement.bindBlob(1, G.C(value.getIdentifier()));
        // developerName has no null branch, unlike the optional columns around it, so callers must
        // always supply one.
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
        // The terms-and-conditions fields are stored flat in this row. When the object is absent,
        // all five of its columns are written as NULL rather than left out.
        final DatabaseTermsAndConditions _tmpTermsAndConditions = value.getTermsAndConditions();
        if (_tmpTermsAndConditions != null) {
          statement.bindLong(8, _tmpTermsAndConditions.isTermsAndConditionsEnabled() ? 1L : 0L);
          final Integer _tmp;
          // This is kept three-valued: null stays NULL in column 9, true becomes 1 and false
          // becomes 0, so "not set" stays distinct from "not required".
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
          // errorType has no null branch, unlike label, so the converter's result must not be
          // null.
          final String _tmp_1 = PreChatErrorTypeConverter.INSTANCE.statusToString(_tmpTermsAndConditions.getErrorType());
          statement.bindString(12, _tmp_1);
        } else {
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
        // OR IGNORE means an existing identifier keeps its stored row unchanged. Room then reports
        // -1 for that row instead of a row id.
        return "INSERT OR IGNORE INTO `DatabaseConversation` (`identifier`,`developerName`,`createdAt`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId`,`lastActivityTimestamp`,`preChatSubmissionTimestamp`,`isTermsAndConditionsEnabled`,`isTermsAndConditionsRequired`,`label`,`isChecked`,`errorType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfDatabaseConversation = new EntityDeletionOrUpdateAdapter<DatabaseConversation>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseConversation value) {
        // Only the identifier is bound, so the other fields of the passed object play no part in
        // which row is deleted.
        statement.bindBlob(1, G.C(value.getIdentifier()));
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
        // Position 1 rewrites the identifier with the value it already has. Position 13 is the
        // WHERE key, so the identifier itself never changes.
        statement.bindBlob(1, G.C(value.getIdentifier()));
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
        statement.bindBlob(13, G.C(value.getIdentifier()));
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint failure throw, which stops the surrounding transaction from
        // being marked successful.
        return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`developerName` = ?,`createdAt` = ?,`inboundHighWatermarkEntryId` = ?,`outboundHighWatermarkEntryId` = ?,`lastActivityTimestamp` = ?,`preChatSubmissionTimestamp` = ?,`isTermsAndConditionsEnabled` = ?,`isTermsAndConditionsRequired` = ?,`label` = ?,`isChecked` = ?,`errorType` = ? WHERE `identifier` = ?";
      }
    };
    // This partial update touches only the inbound watermark, leaving every other column as
    // stored. The identifier is bound at both positions 1 and 3, as in the full update.
    this.__updateAdapterOfConversationInboundHighWatermarkUpdateAsDatabaseConversation = new EntityDeletionOrUpdateAdapter<ConversationInboundHighWatermarkUpdate>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConversationInboundHighWatermarkUpdate value) {
        statement.bindBlob(1, G.C(value.getIdentifier()));
        // There is no null branch here, so this update cannot clear the watermark back to NULL.
        statement.bindString(2, value.getInboundHighWatermarkEntryId());
        statement.bindBlob(3, G.C(value.getIdentifier()));
      }

      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`inboundHighWatermarkEntryId` = ? WHERE `identifier` = ?";
      }
    };
    // This mirrors the inbound update but writes only the outbound watermark column.
    this.__updateAdapterOfConversationOutboundHighWatermarkUpdateAsDatabaseConversation = new EntityDeletionOrUpdateAdapter<ConversationOutboundHighWatermarkUpdate>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConversationOutboundHighWatermarkUpdate value) {
        statement.bindBlob(1, G.C(value.getIdentifier()));
        statement.bindString(2, value.getOutboundHighWatermarkEntryId());
        statement.bindBlob(3, G.C(value.getIdentifier()));
      }

      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`outboundHighWatermarkEntryId` = ? WHERE `identifier` = ?";
      }
    };
    // Shared statements are compiled once and reused, so each use must pair acquire() with
    // release().
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM DatabaseConversation WHERE identifier = ?";
        return _query;
      }
    };
    // This removes every conversation with the given developerName, not only one.
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM DatabaseConversation WHERE developerName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastActivityTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders are the new timestamp, then the identifier, then the new timestamp again.
        // The guard only lets the value move forward, so an equal or older timestamp leaves the
        // row as it is and counts zero rows.
        final String _query = "\n"
                + "        UPDATE DatabaseConversation SET lastActivityTimestamp = ? \n"
                + "        WHERE identifier = ? AND lastActivityTimestamp < ?\n"
                + "    ";
        return _query;
      }
    };
  }

  // Returns the new row id, or -1 if a row with that identifier already existed.
  @Override
  public Object insert(final DatabaseConversation conversation,
      final Continuation<? super Long> $completion) {
    return lib.android.paypal.com.magnessdk.filesystem.a.S(__db, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // setTransactionSuccessful runs only if the write returns. A thrown exception skips it,
        // and endTransaction then rolls the write back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseConversation.insertAndReturnId(conversation);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All rows go in one transaction, and the ids come back in input order. If any insert throws,
  // none of them is kept.
  @Override
  public Object insert(final List<? extends DatabaseConversation> conversations,
      final Continuation<? super List<Long>> $completion) {
    return lib.android.paypal.com.magnessdk.filesystem.a.S(__db, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDatabaseConversation.insertAndReturnIdsList(conversations);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the number of rows removed, which is 0 when no row has that identifier.
  @Override
  public Object delete(final DatabaseConversation conversation,
      final Continuation<? super Integer> $completion) {
    return lib.android.paypal.com.magnessdk.filesystem.a.S(__db, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __deletionAdapterOfDatabaseConversation.handle(conversation);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns 0 when no row has that identifier. Nothing is inserted in that case.
  @Override
  public Object update(final DatabaseConversation conversation,
      final Continuation<? super Integer> $completion) {
    return lib.android.paypal.com.magnessdk.filesystem.a.S(__db, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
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
    return lib.android.paypal.com.magnessdk.filesystem.a.S(__db, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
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
    return lib.android.paypal.com.magnessdk.filesystem.a.S(__db, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfConversationOutboundHighWatermarkUpdateAsDatabaseConversation.handle(update);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns how many rows were deleted. Deleting an unknown id is not an error and returns 0.
  @Override
  public Object delete(final UUID conversationId, final Continuation<? super Integer> $completion) {
    return lib.android.paypal.com.magnessdk.filesystem.a.S(__db, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The statement is acquired and bound before the transaction begins. The outer finally
        // returns it to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindBlob(_argIndex, G.C(conversationId));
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
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns the count of all rows removed for that name.
  @Override
  public Object delete(final String developerName, final Continuation<? super Integer> $completion) {
    return lib.android.paypal.com.magnessdk.filesystem.a.S(__db, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfDelete_1.release(_stmt);
        }
      }
    }, $completion);
  }
}
