package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.camera.core.d;
import androidx.collection.T;
import androidx.collection.c;
import androidx.collection.f;
import androidx.collection.r;
import androidx.compose.material3.f2;
import androidx.room.A;
import androidx.work.G;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipantWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenu;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenuWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseRecordResult;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabasePreChatField;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabaseChoiceListValue;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabasePreChatFieldWithChoiceList;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.TreeMap;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.slf4j.helpers.n;

/**
 * DAO implementation for conversation data. Each private helper below takes a map keyed by parent
 * ids and fills its values in place from one related table. None of them returns a result.
 */
public final class ConversationDao_Impl extends ConversationDao {
  private final A __db;

  /**
   * Appends to each key's list the participants linked to that conversation identifier through
   * DatabaseConversationParticipantCrossRef. Keys must be ByteBuffers wrapping the identifier
   * blob. Every value must already be an ArrayList; the method only appends, so entries already in
   * a list stay.
   */
  private void __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipantWithRelated(
      @NonNull final f _map) {
    final c _keys = (c) _map.keySet();
    final T _keyList = _keys.a;
    // With no keys there is nothing to bind, so no query runs and the map is left unchanged.
    if (_keyList.isEmpty()) {
      return;
    }
    // Each key becomes one bound parameter, and 999 is SQLite's long-standing default cap on
    // parameters per statement. Above that size the map goes to d.g0 with a callback that
    // re-enters this method with whatever map it is given. The oversized map itself is never
    // queried here.
    if (_map.c > 999) {
      d.g0(_map, true, new Function1<f, Unit>() {
        @Override
        public Unit invoke(final f _tmpMap) {
          __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipantWithRelated(_tmpMap);
          return Unit.INSTANCE;
        }
      });
      return;
    }
    // The select-list order fixes the cursor indexes below: participant columns at 0 to 5, the
    // junction identifier last at 6. Adding or reordering a column means renumbering those
    // constants.
    final StringBuilder _stringBuilder = f2.m("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`identifier` FROM `DatabaseConversationParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`identifier` IN (");
    final int _inputSize = _keyList.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final TreeMap _queryPool = androidx.room.G.i;
    final androidx.room.G _stmt = n.t(_inputSize, _sql);
    // SQLite parameters are 1-based. Keys are bound in key-set iteration order. Rows are matched
    // back to keys by value, so that order does not affect the result.
    int _argIndex = 1;
    for (Object _item : _keys) {
      // The whole backing array is bound as the blob. A key must therefore wrap exactly the
      // identifier bytes; a buffer that is offset into a larger array would bind the extra bytes
      // too.
      _stmt.v0(_argIndex, ((ByteBuffer) _item).array());
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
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
        // The blob is wrapped because byte[] keys compare by identity. ByteBuffer equality and
        // hash use the remaining bytes, so a fresh blob from the cursor finds the key built from
        // the same identifier.
        _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorKeyIndex));
        final ArrayList<DatabaseParticipantWithRelated> _tmpRelation = (ArrayList<DatabaseParticipantWithRelated>) _map.get(_tmpKey);
        // A row whose identifier has no list in the map is dropped. A participant linked to the
        // same conversation more than once through the junction is appended once per link.
        if (_tmpRelation != null) {
          final String _tmpSubject;
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          final boolean _tmpIsLocal;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
          // Booleans are stored as integers, and any non-zero value reads as true.
          _tmpIsLocal = _tmp != 0;
          final String _tmpApp;
          // Only app, role and context are nullable here. subject and displayName are read without
          // a null check.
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
          _tmpRelation.add(new DatabaseParticipantWithRelated(_tmpDatabaseParticipant_1));
        }
      }
    } finally {
      // Closed in finally so an exception while reading rows or building an object does not leave
      // the cursor open.
      _cursor.close();
    }
  }

  /**
   * The same participant lookup, keyed by the long unitId of DatabaseEntriesParticipantCrossRef.
   * No list is read from the map here. A DatabaseParticipant is built for each matching row and
   * handed to the map together with its key.
   */
  private void __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1(
      @NonNull final r _map) {
    // With an empty map no query runs.
    if (_map.e()) {
      return;
    }
    if (_map.i() > 999) {
      d.h0(_map, false, new Function1<r, Unit>() {
        @Override
        public Unit invoke(final r _tmpMap) {
          __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1(_tmpMap);
          return Unit.INSTANCE;
        }
      });
      return;
    }
    // The select-list order fixes the cursor indexes below: participant columns at 0 to 5, the
    // junction unitId at 6.
    final StringBuilder _stringBuilder = f2.m("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`unitId` FROM `DatabaseEntriesParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`unitId` IN (");
    final int _inputSize = _map.i();
    androidx.camera.core.impl.utils.r.o(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final TreeMap _queryPool = androidx.room.G.i;
    final androidx.room.G _stmt = n.t(_inputSize, _sql);
    int _argIndex = 1;
    // Keys are bound as longs by position. The bound is re-read on every pass, so the map must not
    // change size while binding.
    for (int _index = 0; _index < _map.i(); _index++) {
      final long _item = _map.f(_index);
      _stmt.s0(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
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
          _item_1 = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
          _map.g(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Puts one DatabaseParticipantMenuWithRelated, with its option items, as the value for each
   * entryId key. Only entryId is selected because the menu row holds nothing else.
   */
  private void __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseParticipantMenuWithRelated(
      @NonNull final f _map) {
    final c _keys = (c) _map.keySet();
    final T _keyList = _keys.a;
    if (_keyList.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      d.g0(_map, false, new Function1<f, Unit>() {
        @Override
        public Unit invoke(final f _tmpMap) {
          __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseParticipantMenuWithRelated(_tmpMap);
          return Unit.INSTANCE;
        }
      });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `entryId` FROM `DatabaseParticipantMenu` WHERE `entryId` IN (");
    final int _inputSize = _keyList.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final TreeMap _queryPool = androidx.room.G.i;
    final androidx.room.G _stmt = n.t(_inputSize, _sql);
    int _argIndex = 1;
    for (Object _item : _keys) {
      _stmt.j0(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, true);
    try {
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "entryId");
      // Without an entryId column no row can be matched to a key, so the map is left as it was.
      // The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEntryId = 0;
      // First pass: one empty option-item list for each distinct entryId. The nested fetch then
      // fills all of them in a single call instead of querying once per menu.
      final f _map_1 = new f(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
        if (!_map_1.containsKey(_tmpKey)) {
          _map_1.put(_tmpKey, new ArrayList<DatabaseOptionItem>());
        }
      }
      // Rewinds to before the first row so the second pass reads every row again. The nested
      // option-item fetch has to run between the two passes. If it ran after the second pass, the
      // second pass would read option-item lists that are still empty.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_map_1);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        // Each matching row replaces the value stored for its key. If entryId rows repeat, the
        // last one read wins. Every menu built for a key shares that key's list from _map_1.
        if (_map.containsKey(_tmpKey_1)) {
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
          final DatabaseParticipantMenu _tmpDatabaseParticipantMenu;
          _tmpDatabaseParticipantMenu = new DatabaseParticipantMenu(_tmpEntryId);
          final ArrayList<DatabaseOptionItem> _tmpListValuesCollection;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpListValuesCollection = (ArrayList<DatabaseOptionItem>) _map_1.get(_tmpKey_2);
          _map.put(_tmpKey_1, new DatabaseParticipantMenuWithRelated(_tmpDatabaseParticipantMenu, _tmpListValuesCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends each pre-chat field of a conversation, together with its choice-list values, to that
   * conversation's list. Keys are ByteBuffers wrapping the conversationId blob, and values must
   * already be ArrayLists.
   */
  private void __fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabasePreChatFieldWithChoiceList(
      @NonNull final f _map) {
    final c _keys = (c) _map.keySet();
    final T _keyList = _keys.a;
    if (_keyList.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      d.g0(_map, true, new Function1<f, Unit>() {
        @Override
        public Unit invoke(final f _tmpMap) {
          __fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabasePreChatFieldWithChoiceList(_tmpMap);
          return Unit.INSTANCE;
        }
      });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`choiceListId`,`display` FROM `DatabasePreChatField` WHERE `conversationId` IN (");
    final int _inputSize = _keyList.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final TreeMap _queryPool = androidx.room.G.i;
    final androidx.room.G _stmt = n.t(_inputSize, _sql);
    int _argIndex = 1;
    for (Object _item : _keys) {
      _stmt.v0(_argIndex, ((ByteBuffer) _item).array());
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, true);
    try {
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "conversationId");
      // Without a conversationId column no row can be matched, so the map keeps its current lists.
      // The cursor is still closed in finally.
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
      // First pass: each distinct conversation id gets an empty choice-value list, which the
      // following fetch fills.
      final f _map_1 = new f(0);
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
        _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfConversationId));
        if (!_map_1.containsKey(_tmpKey)) {
          _map_1.put(_tmpKey, new ArrayList<DatabaseChoiceListValue>());
        }
      }
      // Rewinds so the second pass starts from the first row again. This happens only after the
      // choice-list fetch has filled _map_1.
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
          // The stored blob is turned into the UUID field. The map lookups keep using the raw
          // bytes wrapped in a ByteBuffer.
          _tmpConversationId = G.B(_cursor.getBlob(_cursorIndexOfConversationId));
          final String _tmpChoiceListId;
          if (_cursor.isNull(_cursorIndexOfChoiceListId)) {
            _tmpChoiceListId = null;
          } else {
            _tmpChoiceListId = _cursor.getString(_cursorIndexOfChoiceListId);
          }
          final String _tmpDisplay;
          _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
          final PreChatLabels _tmpLabels;
          // Only the display label is persisted, and PreChatLabels is rebuilt from it.
          _tmpLabels = new PreChatLabels(_tmpDisplay);
          _item_1 = new DatabasePreChatField(_tmpName,_tmpOrder,_tmpLabels,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId,_tmpChoiceListId);
          final ArrayList<DatabaseChoiceListValue> _tmpChoiceListValues;
          final ByteBuffer _tmpKey_2;
          _tmpKey_2 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfConversationId));
          _tmpChoiceListValues = (ArrayList<DatabaseChoiceListValue>) _map_1.get(_tmpKey_2);
          _tmpRelation.add(new DatabasePreChatFieldWithChoiceList(_item_1,_tmpChoiceListValues));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends every DatabaseRecordResult whose parentEntryId matches a key to that key's list, so an
   * entry may have any number of results. Values must already be ArrayLists.
   */
  private void __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseRecordResult(
      @NonNull final f _map) {
    final c _keys = (c) _map.keySet();
    final T _keyList = _keys.a;
    if (_keyList.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      d.g0(_map, true, new Function1<f, Unit>() {
        @Override
        public Unit invoke(final f _tmpMap) {
          __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_tmpMap);
          return Unit.INSTANCE;
        }
      });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage` FROM `DatabaseRecordResult` WHERE `parentEntryId` IN (");
    final int _inputSize = _keyList.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final TreeMap _queryPool = androidx.room.G.i;
    final androidx.room.G _stmt = n.t(_inputSize, _sql);
    int _argIndex = 1;
    for (Object _item : _keys) {
      _stmt.j0(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
    try {
      // parentEntryId
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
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
          _tmpIsCreated = _tmp != 0;
          final String _tmpResultMessage;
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

  /**
   * Puts one DatabaseRichLink per parentEntryId key. If several rows share a parent, each one
   * overwrites the previous, so the last row read is kept.
   */
  private void __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(
      @NonNull final f _map) {
    final c _keys = (c) _map.keySet();
    final T _keyList = _keys.a;
    if (_keyList.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      d.g0(_map, false, new Function1<f, Unit>() {
        @Override
        public Unit invoke(final f _tmpMap) {
          __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(_tmpMap);
          return Unit.INSTANCE;
        }
      });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN (");
    final int _inputSize = _keyList.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final TreeMap _queryPool = androidx.room.G.i;
    final androidx.room.G _stmt = n.t(_inputSize, _sql);
    int _argIndex = 1;
    for (Object _item : _keys) {
      _stmt.j0(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
    try {
      // parentEntryId
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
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
          // description is the only nullable column in this table's select list.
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
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Puts one DatabaseRoutingResult per parentEntryId key. If rows repeat for a parent, the last
   * row read replaces the earlier ones.
   */
  private void __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(
      @NonNull final f _map) {
    final c _keys = (c) _map.keySet();
    final T _keyList = _keys.a;
    if (_keyList.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      d.g0(_map, false, new Function1<f, Unit>() {
        @Override
        public Unit invoke(final f _tmpMap) {
          __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(_tmpMap);
          return Unit.INSTANCE;
        }
      });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN (");
    final int _inputSize = _keyList.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final TreeMap _queryPool = androidx.room.G.i;
    final androidx.room.G _stmt = n.t(_inputSize, _sql);
    int _argIndex = 1;
    for (Object _item : _keys) {
      _stmt.j0(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
    try {
      // parentEntryId
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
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
          _tmpFailureType = __RoutingFailureType_stringToEnum(_tmp);
          final RoutingType _tmpRoutingType;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfRoutingType);
          _tmpRoutingType = __RoutingType_stringToEnum(_tmp_1);
          final String _tmpFailureReason;
          _tmpFailureReason = _cursor.getString(_cursorIndexOfFailureReason);
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final EstimatedWaitTime _tmpEwt;
          final Boolean _tmpIsEWTRequested;
          final Integer _tmp_2;
          // isEWTRequested is a nullable integer, so a missing value stays null rather than
          // becoming false. Any non-zero value means true.
          if (_cursor.isNull(_cursorIndexOfIsEWTRequested)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEWTRequested);
          }
          // Converted only when present. Calling intValue on a null Integer would throw.
          _tmpIsEWTRequested = _tmp_2 == null ? null : Boolean.valueOf(_tmp_2.intValue() != 0);
          final Integer _tmpEstimatedWaitTimeInSeconds;
          if (_cursor.isNull(_cursorIndexOfEstimatedWaitTimeInSeconds)) {
            _tmpEstimatedWaitTimeInSeconds = null;
          } else {
            _tmpEstimatedWaitTimeInSeconds = _cursor.getInt(_cursorIndexOfEstimatedWaitTimeInSeconds);
          }
          // EstimatedWaitTime stays null only when both of its columns are null. One non-null
          // column is enough to build it, and the other field is left null.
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

  /**
   * Puts one DatabaseRoutingWorkResult per parentEntryId key. A later row for the same parent
   * replaces an earlier one.
   */
  private void __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(
      @NonNull final f _map) {
    final c _keys = (c) _map.keySet();
    final T _keyList = _keys.a;
    if (_keyList.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      d.g0(_map, false, new Function1<f, Unit>() {
        @Override
        public Unit invoke(final f _tmpMap) {
          __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_tmpMap);
          return Unit.INSTANCE;
        }
      });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult` WHERE `parentEntryId` IN (");
    final int _inputSize = _keyList.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final TreeMap _queryPool = androidx.room.G.i;
    final androidx.room.G _stmt = n.t(_inputSize, _sql);
    int _argIndex = 1;
    for (Object _item : _keys) {
      _stmt.j0(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
    try {
      // parentEntryId
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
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
}
