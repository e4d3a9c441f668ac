package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.f;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.G;

import com.salesforce.android.smi.core.internal.data.local.converters.ConversationEntryStatusConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNetworkError;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessageWithRelated;
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.slf4j.helpers.n;

/**
 * Room-style implementation of ConversationEntryDao. Each read loads the entry rows first, then
 * fills the related objects from keyed maps, so an entry row needs no join.
 */
public final class ConversationEntryDao_Impl extends ConversationEntryDao {
  private final RoomDatabase __db;

  /**
   * Emits the entries of one conversation on one side of timestamp, newest first, capped at limit
   * rows. With isBefore true only rows with timestamp strictly below the given value match; with
   * false only rows strictly above it. A row whose timestamp equals the given value never matches
   * either way.
   */
  @Override
  public Flow<List<DatabaseConversationEntryWithRelated>> readListAsFlow(final int limit,
      final UUID conversationId, final long timestamp, final boolean isBefore) {
    final TreeMap _queryPool = RoomSQLiteQuery.queryPool;
    // This must equal the number of ? placeholders in the SQL. timestamp appears twice because
    // each CASE branch has its own placeholder.
    final int _argCount = 5;
    final RoomSQLiteQuery _statement = n.t(_argCount, "\n"
            + "            \n"
            + "            SELECT * FROM DatabaseConversationEntry \n"
            + "            WHERE conversationId = ?\n"
            + "                AND CASE WHEN ? THEN timestamp < ?\n"
            + "                    ELSE timestamp > ? END\n"
            + "            ORDER BY timestamp DESC\n"
            + "        \n"
            + "            LIMIT ?\n"
            + "        ");
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, G.C(conversationId));
    _argIndex = 2;
    // SQLite has no boolean type, so the flag is bound as 1 or 0. CASE WHEN treats 1 as true and 0
    // as false.
    final int _tmp = isBefore ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 4;
    // Both branches get the same timestamp, so only the direction changes between them.
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 5;
    // LIMIT is the last placeholder, so limit is bound last. Reordering the SQL means renumbering
    // every bind.
    _statement.bindLong(_argIndex, limit);
    // The table list names every table whose rows can end up in the result. A new relation added
    // to DatabaseConversationEntryWithRelated needs its table added here and in readPagedList.
    return lib.android.paypal.com.magnessdk.filesystem.a.K(__db, true, new String[] {"DatabaseConversationEntryParticipantCrossRef","DatabaseParticipant","DatabaseAttachment","DatabaseOptionItem","DatabaseChoicesResponse","DatabaseItemWithInteractionsCrossRef","DatabaseItemWithInteractions","DatabaseCarousel","DatabaseRichLink","DatabaseWebView","DatabaseFormOptionItemCrossRef","DatabaseSelectInput","DatabaseDatePickerInput","DatabaseTextInput","DatabaseSingleInputSection","DatabaseFormInputs","DatabaseFormOptionItemSelectionCrossRef","DatabaseInputValue","DatabaseRecordResult","DatabaseFormError","DatabaseFormResponse","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseParticipantMenu","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseUnknownEntry","DatabaseConversationEntry"}, new Callable<List<DatabaseConversationEntryWithRelated>>() {
      @Override
      @NonNull
      public List<DatabaseConversationEntryWithRelated> call() throws Exception {
        // The entry query and all batch fetches run in one transaction, so they read one
        // consistent state. Without it, a write between them could pair entries with related rows
        // from a different state.
        ConversationEntryDao_Impl.accessDb(ConversationEntryDao_Impl.this).beginTransaction();
        try {
          final Cursor _cursor = _COROUTINE.b.I(ConversationEntryDao_Impl.accessDb(ConversationEntryDao_Impl.this), _statement, true);
          try {
            final int _cursorIndexOfSenderDisplayName = _COROUTINE.a.B(_cursor, "senderDisplayName");
            final int _cursorIndexOfConversationId = _COROUTINE.a.B(_cursor, "conversationId");
            final int _cursorIndexOfIdentifier = _COROUTINE.a.B(_cursor, "identifier");
            final int _cursorIndexOfEntryType = _COROUTINE.a.B(_cursor, "entryType");
            final int _cursorIndexOfTranscriptedTimestamp = _COROUTINE.a.B(_cursor, "transcriptedTimestamp");
            final int _cursorIndexOfTimestamp = _COROUTINE.a.B(_cursor, "timestamp");
            final int _cursorIndexOfStatus = _COROUTINE.a.B(_cursor, "status");
            final int _cursorIndexOfEntryId = _COROUTINE.a.B(_cursor, "entryId");
            final int _cursorIndexOfIsDirty = _COROUTINE.a.B(_cursor, "isDirty");
            final int _cursorIndexOfErrorMessage = _COROUTINE.a.B(_cursor, "errorMessage");
            final int _cursorIndexOfErrorCode = _COROUTINE.a.B(_cursor, "errorCode");
            // There is one map per relation, and each is seeded with a null value per key. A key
            // that its fetch leaves unset still maps to null when read back, so that relation
            // comes out as null on the entry.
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
              // The attachment list is created up front, so an entry with no attachments gets an
              // empty list rather than null. A repeated entryId keeps the list it already has.
              if (!_collectionRelated.containsKey(_tmpKey_2)) {
                _collectionRelated.put(_tmpKey_2, new ArrayList<>());
              }
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionMessage_1.put(_tmpKey_3, null);
              // This map alone is keyed by the identifier column, not entryId. The lookup in the
              // second pass must read the same column, or every such message comes back null.
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfIdentifier);
              _collectionMessage_2.put(_tmpKey_4, null);
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionRoutingResult.put(_tmpKey_5, null);
              final String _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionRoutingWorkResult.put(_tmpKey_6, null);
              final String _tmpKey_7 = _cursor.getString(_cursorIndexOfEntryId);
              _collectionUnknownEntry.put(_tmpKey_7, null);
            }
            // This rewinds to before the first row, so the second moveToNext loop starts again at
            // row 0. Without it the loop would see no rows.
            _cursor.moveToPosition(-1);
            // Every fetch must finish before the second pass, because that pass only reads values
            // already stored in the maps.
            ConversationEntryDao_Impl.accessFetchParticipant(ConversationEntryDao_Impl.this, _collectionParticipant);
            ConversationEntryDao_Impl.accessFetchMessage(ConversationEntryDao_Impl.this, _collectionMessage);
            ConversationEntryDao_Impl.accessFetchAttachments(ConversationEntryDao_Impl.this, _collectionRelated);
            // fetchRelatedMessage runs twice: once with entryId keys and once with identifier
            // keys. The results go into separate fields on the entry.
            ConversationEntryDao_Impl.accessFetchRelatedMessage(ConversationEntryDao_Impl.this, _collectionMessage_1);
            ConversationEntryDao_Impl.accessFetchRelatedMessage(ConversationEntryDao_Impl.this, _collectionMessage_2);
            ConversationEntryDao_Impl.accessFetchRoutingResult(ConversationEntryDao_Impl.this, _collectionRoutingResult);
            ConversationEntryDao_Impl.accessFetchRoutingWorkResult(ConversationEntryDao_Impl.this, _collectionRoutingWorkResult);
            ConversationEntryDao_Impl.accessFetchUnknownEntry(ConversationEntryDao_Impl.this, _collectionUnknownEntry);
            // The row count is known after the first pass, so the list is sized once.
            final List<DatabaseConversationEntryWithRelated> _result = new ArrayList<DatabaseConversationEntryWithRelated>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DatabaseConversationEntryWithRelated _item;
              final DatabaseConversationEntry _tmpResponsibility;
              final String _tmpSenderDisplayName;
              _tmpSenderDisplayName = _cursor.getString(_cursorIndexOfSenderDisplayName);
              final UUID _tmpConversationId;
              _tmpConversationId = G.B(_cursor.getBlob(_cursorIndexOfConversationId));
              final String _tmpIdentifier;
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
              final ConversationEntryType _tmpEntryType;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfEntryType);
              _tmpEntryType = ConversationEntryDao_Impl.accessStringToConversationEntryType(ConversationEntryDao_Impl.this, _tmp_1);
              final Long _tmpTranscriptedTimestamp;
              // transcriptedTimestamp is nullable. Reading a NULL column with getLong does not
              // yield null, so the isNull check keeps an absent value distinct from 0.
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
              // status is stored as an integer code and mapped back through the same converter
              // that updateStatus uses to write it.
              _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_2);
              final String _tmpEntryId;
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
              final boolean _tmpIsDirty;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDirty);
              // isDirty is stored as an integer, and any non-zero value reads as true.
              _tmpIsDirty = _tmp_3 != 0;
              final DatabaseNetworkError _tmpError;
              // The error object is null only when both columns are NULL. If only one is set, an
              // error is still built with the other field null, so a code without a message still
              // counts as an error.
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
            // The transaction is marked successful only after every row has been mapped. If an
            // exception is thrown, endTransaction closes it without committing.
            ConversationEntryDao_Impl.accessDb(ConversationEntryDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before endTransaction runs, because the inner finally completes
            // before the outer one.
            _cursor.close();
          }
        } finally {
          ConversationEntryDao_Impl.accessDb(ConversationEntryDao_Impl.this).endTransaction();
        }
      }

      // The statement is released only when this callable is garbage-collected, not after a run.
      // The flow can call the callable again for each emission, and every run reuses the bound
      // statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This applies the same conversation and timestamp filter and ordering as readListAsFlow, but
   * has no LIMIT of its own. LimitOffsetPagingSource adds LIMIT and OFFSET for each page, which is
   * why only four arguments are bound.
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
    final int _argCount = 4;
    // The placeholder count drops to four here because the limit placeholder is gone. Adding a
    // LIMIT to this SQL would clash with the paging source's own limit.
    final RoomSQLiteQuery _statement = n.t(_argCount, _sql);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, G.C(conversationId));
    _argIndex = 2;
    final int _tmp = isBefore ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 4;
    _statement.bindLong(_argIndex, timestamp);
    // The paging source is invalidated when any listed table changes, so a change to a related
    // table also refreshes the loaded pages.
    return new LimitOffsetPagingSource<DatabaseConversationEntryWithRelated>(_statement, __db, "DatabaseConversationEntryParticipantCrossRef","DatabaseParticipant","DatabaseAttachment","DatabaseOptionItem","DatabaseChoicesResponse","DatabaseItemWithInteractionsCrossRef","DatabaseItemWithInteractions","DatabaseCarousel","DatabaseRichLink","DatabaseWebView","DatabaseFormOptionItemCrossRef","DatabaseSelectInput","DatabaseDatePickerInput","DatabaseTextInput","DatabaseSingleInputSection","DatabaseFormInputs","DatabaseFormOptionItemSelectionCrossRef","DatabaseInputValue","DatabaseRecordResult","DatabaseFormError","DatabaseFormResponse","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseParticipantMenu","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseUnknownEntry","DatabaseConversationEntry") {
      @Override
      @NonNull
      public List<DatabaseConversationEntryWithRelated> convertRows(@NonNull final Cursor _cursor) {
        final int _cursorIndexOfSenderDisplayName = _COROUTINE.a.B(_cursor, "senderDisplayName");
        final int _cursorIndexOfConversationId = _COROUTINE.a.B(_cursor, "conversationId");
        final int _cursorIndexOfIdentifier = _COROUTINE.a.B(_cursor, "identifier");
        final int _cursorIndexOfEntryType = _COROUTINE.a.B(_cursor, "entryType");
        final int _cursorIndexOfTranscriptedTimestamp = _COROUTINE.a.B(_cursor, "transcriptedTimestamp");
        final int _cursorIndexOfTimestamp = _COROUTINE.a.B(_cursor, "timestamp");
        final int _cursorIndexOfStatus = _COROUTINE.a.B(_cursor, "status");
        final int _cursorIndexOfEntryId = _COROUTINE.a.B(_cursor, "entryId");
        final int _cursorIndexOfIsDirty = _COROUTINE.a.B(_cursor, "isDirty");
        final int _cursorIndexOfErrorMessage = _COROUTINE.a.B(_cursor, "errorMessage");
        final int _cursorIndexOfErrorCode = _COROUTINE.a.B(_cursor, "errorCode");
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
        // This rewinds so the mapping pass sees the page from its first row.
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
          _tmpConversationId = G.B(_cursor.getBlob(_cursorIndexOfConversationId));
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
        return _result;
      }
    };
  }

  /**
   * Writes errorMessage and errorCode for the given entry and returns the number of rows changed.
   * Passing null for either argument stores NULL in that column.
   */
  @Override
  public Object updateError(final String entryId, final String errorMessage,
      final Integer errorCode, final Continuation<? super Integer> $completion) {
    return lib.android.paypal.com.magnessdk.filesystem.a.S(__db, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = ConversationEntryDao_Impl.accessUpdateErrorStatement(ConversationEntryDao_Impl.this).acquire();
        int _argIndex = 1;
        // bindString does not accept null, so a null argument is bound explicitly as SQL NULL.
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
        // The prepared statement has two placeholders for entryId, at positions 3 and 4, and both
        // receive the same value.
        _stmt.bindString(_argIndex, entryId);
        _argIndex = 4;
        _stmt.bindString(_argIndex, entryId);
        // The statement is handed back in the outer finally, so it is released even when
        // beginTransaction or the update throws.
        try {
          ConversationEntryDao_Impl.accessDb(ConversationEntryDao_Impl.this).beginTransaction();
          try {
            // The count is the number of rows the update matched. Zero means no row met the
            // statement's conditions for this entryId.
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
   * Writes status for the given entry and returns the number of rows changed.
   */
  @Override
  public Object updateStatus(final String entryId, final ConversationEntryStatus status,
      final Continuation<? super Integer> $completion) {
    return lib.android.paypal.com.magnessdk.filesystem.a.S(__db, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = ConversationEntryDao_Impl.accessUpdateStatusStatement(ConversationEntryDao_Impl.this).acquire();
        final ConversationEntryStatusConverter _converter = ConversationEntryStatusConverter.INSTANCE;
        int _argIndex = 1;
        // Status is bound through the same integer mapping that the reads decode with intToStatus.
        // Changing the mapping would misread stored rows.
        _stmt.bindLong(_argIndex, ConversationEntryStatusConverter.statusToInt(status));
        _argIndex = 2;
        _stmt.bindString(_argIndex, entryId);
        _argIndex = 3;
        // entryId fills placeholders 2 and 3, and status fills both 1 and 4. The bind positions
        // must follow the placeholder order of the prepared statement.
        _stmt.bindString(_argIndex, entryId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, ConversationEntryStatusConverter.statusToInt(status));
        try {
          ConversationEntryDao_Impl.accessDb(ConversationEntryDao_Impl.this).beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            ConversationEntryDao_Impl.accessDb(ConversationEntryDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            ConversationEntryDao_Impl.accessDb(ConversationEntryDao_Impl.this).endTransaction();
          }
        } finally {
          // The acquired statement is always released, whether the update succeeds or throws.
          ConversationEntryDao_Impl.accessUpdateStatusStatement(ConversationEntryDao_Impl.this).release(_stmt);
        }
      }
    }, $completion);
  }
}
