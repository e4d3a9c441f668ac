package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.camera.core.d;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.compose.material3.f2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarousel;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarouselWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabaseChoiceListValue;
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.slf4j.helpers.n;

/**
 * Each relationship loader below fills a map supplied by the caller in place. Keys name the parent
 * rows, and each value is either replaced or appended to once the related rows are read. An empty
 * map returns at once without touching the database.
 */
public final class ConversationDao_Impl extends ConversationDao {
    private final RoomDatabase __db;

    /**
     * Loads carousels whose parentEntryId is among the map keys and stores a
     * DatabaseCarouselWithRelated under each matching key. Keys with no carousel row keep whatever
     * value the caller put there.
     */
    private void __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(
            @NonNull final ArrayMap _map) {
        final Set<String> _parentCursorKeySet = _map.keySet();
        if (_parentCursorKeySet.isEmpty()) {
            return;
        }
        // Large key sets are fetched in chunks to stay below SQLite's bind argument limit
        if (_map.size() > 999) {
            // The callback recurses into this same method with the smaller inner map, so each
            // nested call passes the 999 check and runs its own query.
            d.g0(_map, false, new Function1<ArrayMap, Unit>() {
                @Override
                public Unit invoke(final ArrayMap _tmpInnerMap) {
                    ConversationDao_Impl.this.__fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(_tmpInnerMap);
                    return Unit.INSTANCE;
                }
            });
            return;
        }
        // The finished statement must hold exactly one bind argument per key, matching _inputSize
        // and the binding loop below.
        final StringBuilder _stringBuilder = f2.m("SELECT `parentEntryId` FROM `DatabaseCarousel` WHERE `parentEntryId` IN (");
        final int _inputSize = _parentCursorKeySet.size();
        final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
        final TreeMap typeMap = RoomSQLiteQuery.queryPool;
        final RoomSQLiteQuery _stmt = n.t(_inputSize, _sql);
        int _argIndex = 1;
        // SQLite bind indexes are one-based. The iteration order of the key set only decides which
        // key fills which placeholder, which does not matter for an IN list.
        for (final String item : _parentCursorKeySet) {
            _stmt.bindString(_argIndex, item);
            _argIndex++;
        }
        final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, true);
        try {
            final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
            // If the key column is absent from the result, the method returns with the map
            // unchanged, and the finally block still closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            final ArrayMap _collectionItems = new ArrayMap(0);
            final ArrayMap _collectionAttachments = new ArrayMap(0);
            // The first pass only gathers child keys. Each carousel gets an empty list up front,
            // so a carousel without items or attachments ends up with an empty list rather than
            // null.
            while (_cursor.moveToNext()) {
                final String _tmpKey;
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
            // Rewinds before the second pass, so moveToNext from -1 lands on the first row again.
            // Both passes walk the same rows, and the child loaders must run between them.
            _cursor.moveToPosition(-1);
            // Children are loaded before any parent is built, because the second pass reads the
            // filled lists out of these maps.
            __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(_collectionItems);
            __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment_1(_collectionAttachments);
            while (_cursor.moveToNext()) {
                final String _tmpKey_2;
                _tmpKey_2 = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey_2)) {
                    final DatabaseCarousel _tmpFirst;
                    final String _tmpCarouselId;
                    _tmpCarouselId = _cursor.getString(0);
                    _tmpFirst = new DatabaseCarousel(_tmpCarouselId);
                    final ArrayList _tmpSecond;
                    final String _tmpKey_3;
                    _tmpKey_3 = _cursor.getString(0);
                    // The list for this key was created in the first pass, so it is never null
                    // here.
                    _tmpSecond = (ArrayList) _collectionItems.get(_tmpKey_3);
                    final ArrayList _tmpThird;
                    final String _tmpKey_4;
                    _tmpKey_4 = _cursor.getString(0);
                    _tmpThird = (ArrayList) _collectionAttachments.get(_tmpKey_4);
                    final DatabaseCarouselWithRelated _item = new DatabaseCarouselWithRelated(_tmpFirst, _tmpSecond, _tmpThird);
                    // Replaces the caller's value for this key. If several rows share a key, the
                    // last one read wins.
                    _map.put(_tmpKey_2, _item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends choice list values to lists the caller has already placed in the map. Keys that are
     * absent or mapped to null are skipped, and this method never creates a list.
     */
    private void __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabaseChoiceListValue(
            @NonNull final ArrayMap _map) {
        final Set<ByteBuffer> _parentCursorKeySet = _map.keySet();
        if (_parentCursorKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            d.g0(_map, true, new Function1<ArrayMap, Unit>() {
                @Override
                public Unit invoke(final ArrayMap _tmpInnerMap) {
                    ConversationDao_Impl.this.__fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabaseChoiceListValue(_tmpInnerMap);
                    return Unit.INSTANCE;
                }
            });
            return;
        }
        final StringBuilder _stringBuilder = f2.m("SELECT `DatabaseChoiceListValue`.`order` AS `order`,`DatabaseChoiceListValue`.`choiceListValueName` AS `choiceListValueName`,`DatabaseChoiceListValue`.`choiceListValueId` AS `choiceListValueId`,`DatabaseChoiceListValue`.`isDefaultValue` AS `isDefaultValue`,`DatabaseChoiceListValue`.`label` AS `label`,`DatabaseChoiceListValue`.`choiceListId` AS `choiceListId`,`DatabaseChoiceListValue`.`conversationId` AS `conversationId`,_junction.`conversationId` FROM `DatabaseChoiceListCrossRef` AS _junction INNER JOIN `DatabaseChoiceListValue` ON (_junction.`choiceListId` = `DatabaseChoiceListValue`.`choiceListId`) WHERE _junction.`conversationId` IN (");
        final int _inputSize = _parentCursorKeySet.size();
        final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
        final TreeMap typeMap = RoomSQLiteQuery.queryPool;
        final RoomSQLiteQuery _stmt = n.t(_inputSize, _sql);
        int _argIndex = 1;
        // Binds the whole backing array of each key buffer.
        for (final ByteBuffer item : _parentCursorKeySet) {
            _stmt.bindBlob(_argIndex, item.array());
            _argIndex++;
        }
        final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
        try {
            while (_cursor.moveToNext()) {
                final ByteBuffer _tmpKey;
                // Column 7 is the junction conversationId. Wrapping the blob in a ByteBuffer lets
                // the lookup match the caller's key, since ByteBuffer equality and hashing compare
                // the remaining content, not identity.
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
                    // Any non-zero stored value reads as true.
                    _tmpIsDefaultValue = _tmp != 0;
                    final String _tmpLabel;
                    _tmpLabel = _cursor.getString(4);
                    final String _tmpChoiceListId;
                    _tmpChoiceListId = _cursor.getString(5);
                    final UUID _tmpConversationId;
                    _tmpConversationId = G.B(_cursor.getBlob(6));
                    _item_1 = new DatabaseChoiceListValue(_tmpOrder, _tmpChoiceListValueName, _tmpChoiceListValueId, _tmpIsDefaultValue, _tmpLabel, _tmpChoiceListId, _tmpConversationId);
                    _collection.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Loads conversation entries whose identifier is among the map keys, together with all their
     * related rows. It stores one DatabaseConversationEntryWithRelated per matching key.
     */
    private void __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(
            @NonNull final ArrayMap _map) {
        final Set<String> _parentCursorKeySet = _map.keySet();
        if (_parentCursorKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            d.g0(_map, false, new Function1<ArrayMap, Unit>() {
                @Override
                public Unit invoke(final ArrayMap _tmpInnerMap) {
                    ConversationDao_Impl.this.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated(_tmpInnerMap);
                    return Unit.INSTANCE;
                }
            });
            return;
        }
        final StringBuilder _stringBuilder = f2.m("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `identifier` IN (");
        final int _inputSize = _parentCursorKeySet.size();
        final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
        final TreeMap typeMap = RoomSQLiteQuery.queryPool;
        final RoomSQLiteQuery _stmt = n.t(_inputSize, _sql);
        int _argIndex = 1;
        for (final String item : _parentCursorKeySet) {
            _stmt.bindString(_argIndex, item);
            _argIndex++;
        }
        final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, true);
        try {
            final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "identifier");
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
            // Most relations are keyed by entryId in column 7, while the related message is keyed
            // by identifier in column 2. Putting null registers the key for the child loader,
            // which replaces it when a row exists. Keys with no row stay null.
            while (_cursor.moveToNext()) {
                String _tmpKey;
                _tmpKey = _cursor.getString(7);
                _collectionParticipant.put(_tmpKey, null);
                _tmpKey = _cursor.getString(7);
                _collectionMessage.put(_tmpKey, null);
                _tmpKey = _cursor.getString(7);
                // Only the entries relation is a list. It is created empty once per key, so a
                // repeated entryId does not discard children already collected, and an entry with
                // no children gets an empty list.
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
            // The same loader serves two relations with different key sets, so their results stay
            // in separate maps.
            __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionMessages);
            __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionRelatedMessage);
            __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(_collectionRouting);
            __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_collectionQueueInfo);
            __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(_collectionUnknown);
            while (_cursor.moveToNext()) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey_1)) {
                    final DatabaseConversationEntry _tmpEntry;
                    final String _tmpSenderDisplayName;
                    _tmpSenderDisplayName = _cursor.getString(0);
                    final UUID _tmpConversationId;
                    _tmpConversationId = G.B(_cursor.getBlob(1));
                    final String _tmpIdentifier;
                    _tmpIdentifier = _cursor.getString(2);
                    final ConversationEntryType _tmpEntryType;
                    final String _tmp;
                    _tmp = _cursor.getString(3);
                    _tmpEntryType = __ConversationEntryType_stringToEnum(_tmp);
                    final Long _tmpTranscriptedTimestamp;
                    // The isNull check keeps a SQL NULL distinct from a stored 0.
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
                    // A network error object exists only when at least one of the two columns is
                    // set. For example, errorMessage NULL with errorCode 404 gives
                    // DatabaseNetworkError(null, 404), while both NULL give no error object.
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
                    // These lookups must use the same columns that built the key maps in the first
                    // pass. Changing a key column in one pass and not the other leaves relations
                    // null or empty.
                    final DatabaseParticipant _tmpParticipant = (DatabaseParticipant) _collectionParticipant.get(_cursor.getString(7));
                    final DatabaseMessageWithRelated _tmpMessage = (DatabaseMessageWithRelated) _collectionMessage.get(_cursor.getString(7));
                    final ArrayList _tmpEntriesCollection = (ArrayList) _collectionEntries.get(_cursor.getString(7));
                    final DatabaseMessageWithRelated _tmpMessages = (DatabaseMessageWithRelated) _collectionMessages.get(_cursor.getString(7));
                    final DatabaseMessageWithRelated _tmpRelatedMessage = (DatabaseMessageWithRelated) _collectionRelatedMessage.get(_cursor.getString(2));
                    final DatabaseRoutingResult _tmpRouting = (DatabaseRoutingResult) _collectionRouting.get(_cursor.getString(7));
                    final DatabaseRoutingWorkResult _tmpQueueInfo = (DatabaseRoutingWorkResult) _collectionQueueInfo.get(_cursor.getString(7));
                    final DatabaseUnknownEntry _tmpUnknown = (DatabaseUnknownEntry) _collectionUnknown.get(_cursor.getString(7));
                    final DatabaseConversationEntryWithRelated _item = new DatabaseConversationEntryWithRelated(_tmpEntry, _tmpParticipant, _tmpMessage, _tmpEntriesCollection, _tmpMessages, _tmpRelatedMessage, _tmpRouting, _tmpQueueInfo, _tmpUnknown);
                    // Overwrites the caller's value. With duplicate identifiers, the last row read
                    // wins.
                    _map.put(_tmpKey_1, _item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Works like the identifier-keyed loader, but parents are keyed by transcriptedTimestamp in a
     * LongSparseArray.
     */
    private void __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_1(
            @NonNull final LongSparseArray _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            d.h0(_map, false, new Function1<LongSparseArray, Unit>() {
                @Override
                public Unit invoke(final LongSparseArray _tmpInnerMap) {
                    ConversationDao_Impl.this.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_1(_tmpInnerMap);
                    return Unit.INSTANCE;
                }
            });
            return;
        }
        final StringBuilder _stringBuilder = f2.m("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `transcriptedTimestamp` IN (");
        final int _inputSize = _map.size();
        androidx.camera.core.impl.utils.r.o(_stringBuilder, _inputSize);
        final String _sql = _stringBuilder.append(")").toString();
        final TreeMap typeMap = RoomSQLiteQuery.queryPool;
        final RoomSQLiteQuery _stmt = n.t(_inputSize, _sql);
        int _argIndex = 1;
        // Keys are read by index through keyAt, and each one is bound as a long.
        for (int _cursorIndex = 0; _cursorIndex < _map.size(); _cursorIndex++) {
            _stmt.bindLong(_argIndex, _map.keyAt(_cursorIndex));
            _argIndex++;
        }
        final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, true);
        try {
            final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "transcriptedTimestamp");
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
                // A NULL timestamp is read as null and the row is skipped, which also keeps
                // containsKey from unboxing a null Long.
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
                    _tmpConversationId = G.B(_cursor.getBlob(1));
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
                    // Timestamps need not be unique. Entries sharing one overwrite each other
                    // here, and the last row read wins.
                    _map.put(_tmpKey_1, _item);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
