package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.collection.r;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.work.G;
import com.salesforce.android.smi.core.internal.data.local.converters.PreChatErrorTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabaseTermsAndConditions;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

import org.slf4j.helpers.n;

/**
 * Room DAO implementation for conversations. Each read maps DatabaseConversation rows together
 * with their related participants, pre-chat fields, watermark entries, active participants, the
 * entry at the last activity time, and entry relationships.
 */
public final class ConversationDao_Impl extends ConversationDao {
  private final RoomDatabase __db;

  @Override
  public Object read(final UUID conversationId,
      Continuation<? super DatabaseConversationWithRelated> $completion) {
    // LIMIT 1 means at most one conversation is mapped even if identifiers repeated. When no row
    // matches, the method returns null.
    final String _sql = "SELECT * FROM DatabaseConversation WHERE identifier = ? LIMIT 1";
    final RoomSQLiteQuery _statement = n.t(1, _sql);
    _statement.bindBlob(1, G.C(conversationId));
    // The cancellation signal is handed over with the query so that an abandoned coroutine can
    // stop the database work.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return lib.android.paypal.com.magnessdk.filesystem.a.T(__db, true, _cancellationSignal, new Callable<DatabaseConversationWithRelated>() {
      @Override
      public DatabaseConversationWithRelated call() throws Exception {
        // The main query and every relationship fetch run inside one transaction, so the
        // conversation row and its related rows are read from the same database state. If anything
        // throws, the finally block ends the transaction without it being marked successful.
        ConversationDao_Impl.getDb(ConversationDao_Impl.this).beginTransaction();
        try {
          final Cursor _cursor = _COROUTINE.b.I(ConversationDao_Impl.getDb(ConversationDao_Impl.this), _statement, true);
          try {
            // Column positions are resolved by name once per query, so the mapping does not depend
            // on the column order that SELECT * returns.
            final int _cursorIndexOfIdentifier = _COROUTINE.a.B(_cursor, "identifier");
            final int _cursorIndexOfDeveloperName = _COROUTINE.a.B(_cursor, "developerName");
            final int _cursorIndexOfCreatedAt = _COROUTINE.a.B(_cursor, "createdAt");
            final int _cursorIndexOfInboundHighWatermarkEntryId = _COROUTINE.a.B(_cursor, "inboundHighWatermarkEntryId");
            final int _cursorIndexOfOutboundHighWatermarkEntryId = _COROUTINE.a.B(_cursor, "outboundHighWatermarkEntryId");
            final int _cursorIndexOfLastActivityTimestamp = _COROUTINE.a.B(_cursor, "lastActivityTimestamp");
            final int _cursorIndexOfPreChatSubmissionTimestamp = _COROUTINE.a.B(_cursor, "preChatSubmissionTimestamp");
            final int _cursorIndexOfIsTermsAndConditionsEnabled = _COROUTINE.a.B(_cursor, "isTermsAndConditionsEnabled");
            final int _cursorIndexOfIsTermsAndConditionsRequired = _COROUTINE.a.B(_cursor, "isTermsAndConditionsRequired");
            final int _cursorIndexOfLabel = _COROUTINE.a.B(_cursor, "label");
            final int _cursorIndexOfIsChecked = _COROUTINE.a.B(_cursor, "isChecked");
            final int _cursorIndexOfErrorType = _COROUTINE.a.B(_cursor, "errorType");
            final ArrayMap<ByteBuffer, ArrayList> _collectionParticipants = new ArrayMap<>(0);
            final ArrayMap<ByteBuffer, ArrayList> _collectionPreChatFields = new ArrayMap<>(0);
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionInboundHighWatermark = new ArrayMap<>(0);
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionOutboundHighWatermark = new ArrayMap<>(0);
            final ArrayMap<ByteBuffer, ArrayList> _collectionActiveParticipants = new ArrayMap<>(0);
            final r _collectionEntryAtLastActivityTimestamp = new r(null);
            final ArrayMap<ByteBuffer, ArrayList> _collectionConversationEntryRelationships = new ArrayMap<>(0);
            while (_cursor.moveToNext()) {
              final java.nio.ByteBuffer _tmpKey = java.nio.ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              // Every conversation gets an empty list up front. Conversations with no related rows
              // then read back an empty list rather than null. The containsKey check keeps a list
              // that is already present when the same identifier repeats.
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
                // A placeholder null value registers the id for the batch fetch. Rows with a null
                // id are never added, so their high-watermark entry is null. An id with no
                // matching entry also stays null after the fetch.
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
              // The entry at the last activity time is keyed by the timestamp alone. Two
              // conversations with the same lastActivityTimestamp therefore resolve to the same
              // related entry.
              _collectionEntryAtLastActivityTimestamp.g(_tmpKey_5, null);
              final java.nio.ByteBuffer _tmpKey_6 = java.nio.ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              if (!_collectionConversationEntryRelationships.containsKey(_tmpKey_6)) {
                _collectionConversationEntryRelationships.put(_tmpKey_6, new ArrayList<>());
              }
            }
            // Rewinds to before the first row once the keys have been collected. readList relies
            // on this, because its second moveToNext loop would otherwise start past the last row
            // and return an empty list.
            _cursor.moveToPosition(-1);
            // Each related table is loaded in one batch for all collected keys instead of once per
            // row. These fetches must finish before the second pass, which only reads the maps
            // they fill.
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationParticipant(ConversationDao_Impl.this, _collectionParticipants);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationPreChatFieldAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationPreChatField(ConversationDao_Impl.this, _collectionPreChatFields);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionInboundHighWatermark);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionOutboundHighWatermark);
            ConversationDao_Impl.__fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseActiveParticipant(ConversationDao_Impl.this, _collectionActiveParticipants);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_1(ConversationDao_Impl.this, _collectionEntryAtLastActivityTimestamp);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryRelationshipAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryRelationship(ConversationDao_Impl.this, _collectionConversationEntryRelationships);
            final DatabaseConversationWithRelated _result;
            // moveToFirst both repositions the cursor and reports whether the query produced a
            // row. A false result gives a null conversation.
            if (_cursor.moveToFirst()) {
              final UUID _tmpIdentifier;
              _tmpIdentifier = G.B(_cursor.getBlob(_cursorIndexOfIdentifier));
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
              // The embedded terms object is null only when all five of its columns are null. If
              // any one column has a value, the object is built and the other columns are read as
              // they stand.
              if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfErrorType)) {
                _tmpTermsAndConditions = null;
              } else {
                final boolean _tmpIsEnabled;
                // isEnabled and isChecked are primitive booleans, so unlike isRequired they cannot
                // carry a null. Only a non-zero stored value reads as true.
                _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsTermsAndConditionsEnabled) != 0;
                final Boolean _tmpIsRequired;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfIsTermsAndConditionsRequired);
                }
                // isRequired keeps three states: null when the column is null, otherwise true for
                // any non-zero value.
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
                _tmpErrorType = PreChatErrorTypeConverter.stringToStatus(_cursor.getString(_cursorIndexOfErrorType));
                _tmpTermsAndConditions = new DatabaseTermsAndConditions(_tmpIsEnabled,_tmpIsRequired,_tmpLabel,_tmpIsChecked,_tmpErrorType);
              }
              final DatabaseConversation _tmpDatabaseConversation = new DatabaseConversation(_tmpIdentifier,_tmpDeveloperName,_tmpCreatedAt,_tmpInboundHighWatermarkEntryId,_tmpOutboundHighWatermarkEntryId,_tmpLastActivityTimestamp,_tmpPreChatSubmissionTimestamp,_tmpTermsAndConditions);
              final ArrayList _tmpParticipantsCollection = _collectionParticipants.get(java.nio.ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
              // Byte-array identifiers are wrapped in ByteBuffer because ByteBuffer equality and
              // hashing compare contents, so a fresh wrap of the same blob finds the key stored in
              // the first pass. A raw byte[] key would never match.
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
              final DatabaseConversationEntryWithRelated _tmpEntryAtLastActivityTimestamp = (DatabaseConversationEntryWithRelated) _collectionEntryAtLastActivityTimestamp.c(_cursor.getLong(_cursorIndexOfLastActivityTimestamp));
              final ArrayList _tmpConversationEntryRelationshipsCollection = _collectionConversationEntryRelationships.get(java.nio.ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
              _result = new DatabaseConversationWithRelated(_tmpDatabaseConversation,_tmpParticipantsCollection,_tmpPreChatFieldsCollection,_tmpInboundHighWatermarkCollection,_tmpOutboundHighWatermarkCollection,_tmpActiveParticipantsCollection,_tmpEntryAtLastActivityTimestamp,_tmpConversationEntryRelationshipsCollection);
            } else {
              _result = null;
            }
            ConversationDao_Impl.getDb(ConversationDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the statement released before the transaction ends, and
            // this happens on both the success and the failure path.
            _cursor.close();
            _statement.release();
          }
        } finally {
          ConversationDao_Impl.getDb(ConversationDao_Impl.this).endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object readList(final int numConversations, final UUID cursorConversationId,
      final long cursorTimestamp, final boolean mostRecentActivity, final boolean pollForward,
      Continuation<? super List<DatabaseConversationWithRelated>> $completion) {
    final String _sql = "\n"
            + "            \n"
            + "            SELECT * FROM DatabaseConversation\n"
            + "            WHERE\n"
            + "                CASE WHEN ? THEN IFNULL(createdAt, 0) < ?\n"
            + "                    ELSE IFNULL(createdAt, 0) > ? END\n"
            + "                AND CASE WHEN ? IS NOT NULL THEN identifier = ?\n"
            + "                    ELSE identifier = identifier END\n"
            + "            ORDER BY\n"
            + "                CASE WHEN ? THEN lastActivityTimestamp END DESC,\n"
            + "                createdAt DESC\n"
            + "        \n"
            + "            LIMIT ?\n"
            + "        ";
    // The argument count must equal the number of ? placeholders in the SQL, which is seven, and
    // the bind order below follows their position in the text.
    final RoomSQLiteQuery _statement = n.t(7, _sql);
    int _argIndex = 1;
    // SQLite has no boolean type, so flags are bound as 1 or 0 for the CASE WHEN tests.
    final int _tmp = pollForward ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cursorTimestamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, cursorTimestamp);
    _argIndex = 4;
    if (cursorConversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, G.C(cursorConversationId));
    }
    _argIndex = 5;
    if (cursorConversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, G.C(cursorConversationId));
    }
    _argIndex = 6;
    final int _tmp_1 = mostRecentActivity ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 7;
    _statement.bindLong(_argIndex, numConversations);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return lib.android.paypal.com.magnessdk.filesystem.a.T(__db, true, _cancellationSignal, new Callable<List<DatabaseConversationWithRelated>>() {
      @Override
      @NonNull
      public List<DatabaseConversationWithRelated> call() throws Exception {
        // The row query and the relationship fetches share one transaction, so parents and
        // children stay consistent with each other. An exception skips setTransactionSuccessful,
        // and endTransaction still runs in the outer finally.
        ConversationDao_Impl.getDb(ConversationDao_Impl.this).beginTransaction();
        try {
          final Cursor _cursor = _COROUTINE.b.I(ConversationDao_Impl.getDb(ConversationDao_Impl.this), _statement, true);
          try {
            final int _cursorIndexOfIdentifier = _COROUTINE.a.B(_cursor, "identifier");
            final int _cursorIndexOfDeveloperName = _COROUTINE.a.B(_cursor, "developerName");
            final int _cursorIndexOfCreatedAt = _COROUTINE.a.B(_cursor, "createdAt");
            final int _cursorIndexOfInboundHighWatermarkEntryId = _COROUTINE.a.B(_cursor, "inboundHighWatermarkEntryId");
            final int _cursorIndexOfOutboundHighWatermarkEntryId = _COROUTINE.a.B(_cursor, "outboundHighWatermarkEntryId");
            final int _cursorIndexOfLastActivityTimestamp = _COROUTINE.a.B(_cursor, "lastActivityTimestamp");
            final int _cursorIndexOfPreChatSubmissionTimestamp = _COROUTINE.a.B(_cursor, "preChatSubmissionTimestamp");
            final int _cursorIndexOfIsTermsAndConditionsEnabled = _COROUTINE.a.B(_cursor, "isTermsAndConditionsEnabled");
            final int _cursorIndexOfIsTermsAndConditionsRequired = _COROUTINE.a.B(_cursor, "isTermsAndConditionsRequired");
            final int _cursorIndexOfLabel = _COROUTINE.a.B(_cursor, "label");
            final int _cursorIndexOfIsChecked = _COROUTINE.a.B(_cursor, "isChecked");
            final int _cursorIndexOfErrorType = _COROUTINE.a.B(_cursor, "errorType");
            final ArrayMap<ByteBuffer, ArrayList> _collectionParticipants = new ArrayMap<>(0);
            final ArrayMap<ByteBuffer, ArrayList> _collectionPreChatFields = new ArrayMap<>(0);
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionInboundHighWatermark = new ArrayMap<>(0);
            final ArrayMap<String, DatabaseConversationEntryWithRelated> _collectionOutboundHighWatermark = new ArrayMap<>(0);
            final ArrayMap<ByteBuffer, ArrayList> _collectionActiveParticipants = new ArrayMap<>(0);
            final r _collectionEntryAtLastActivityTimestamp = new r(null);
            final ArrayMap<ByteBuffer, ArrayList> _collectionConversationEntryRelationships = new ArrayMap<>(0);
            while (_cursor.moveToNext()) {
              final java.nio.ByteBuffer _tmpKey = java.nio.ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              // Seeds an empty list per conversation, so rows without participants get an empty
              // list and never null. Repeated identifiers reuse the existing list.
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
                // Only non-null ids are queued, and several rows naming the same id collapse to
                // one key. Any key still mapped to null after the fetch yields a null related
                // entry.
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
              // Keyed only by the long timestamp, so rows sharing a lastActivityTimestamp share
              // one related entry, and duplicate timestamps collapse to a single key.
              _collectionEntryAtLastActivityTimestamp.g(_tmpKey_5, null);
              final java.nio.ByteBuffer _tmpKey_6 = java.nio.ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              if (!_collectionConversationEntryRelationships.containsKey(_tmpKey_6)) {
                _collectionConversationEntryRelationships.put(_tmpKey_6, new ArrayList<>());
              }
            }
            // Rewinds to before the first row so the loop below reads every row again. Without
            // this the cursor sits past the end after the key pass, and the result comes back
            // empty even when rows matched.
            _cursor.moveToPosition(-1);
            // Batch-loads each relationship for every collected key. The mapping loop below
            // expects these maps to be complete before it runs.
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationParticipant(ConversationDao_Impl.this, _collectionParticipants);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationPreChatFieldAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationPreChatField(ConversationDao_Impl.this, _collectionPreChatFields);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionInboundHighWatermark);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(ConversationDao_Impl.this, _collectionOutboundHighWatermark);
            ConversationDao_Impl.__fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseActiveParticipant(ConversationDao_Impl.this, _collectionActiveParticipants);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_1(ConversationDao_Impl.this, _collectionEntryAtLastActivityTimestamp);
            ConversationDao_Impl.__fetchRelationshipDatabaseConversationEntryRelationshipAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryRelationship(ConversationDao_Impl.this, _collectionConversationEntryRelationships);
            // The result list is sized to the row count, which LIMIT caps at numConversations.
            final List<DatabaseConversationWithRelated> _result = new ArrayList<DatabaseConversationWithRelated>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DatabaseConversationWithRelated _item;
              final UUID _tmpIdentifier;
              _tmpIdentifier = G.B(_cursor.getBlob(_cursorIndexOfIdentifier));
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
              // Terms and conditions become null only if all five columns are null. A partially
              // filled set still produces an object.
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
                // A null column stays null here, while isEnabled and isChecked just above have no
                // null state.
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
              final DatabaseConversationEntryWithRelated _tmpEntryAtLastActivityTimestamp = (DatabaseConversationEntryWithRelated) _collectionEntryAtLastActivityTimestamp.c(_cursor.getLong(_cursorIndexOfLastActivityTimestamp));
              final ArrayList _tmpConversationEntryRelationshipsCollection = _collectionConversationEntryRelationships.get(java.nio.ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
              _item = new DatabaseConversationWithRelated(_tmpDatabaseConversation,_tmpParticipantsCollection,_tmpPreChatFieldsCollection,_tmpInboundHighWatermarkCollection,_tmpOutboundHighWatermarkCollection,_tmpActiveParticipantsCollection,_tmpEntryAtLastActivityTimestamp,_tmpConversationEntryRelationshipsCollection);
              _result.add(_item);
            }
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
