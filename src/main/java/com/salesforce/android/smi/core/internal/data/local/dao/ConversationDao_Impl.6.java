package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.camera.core.d;
import androidx.collection.r;
import androidx.compose.material3.f2;
import androidx.room.A;
import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessageWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarouselWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputsWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponseWithRelated;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

import org.slf4j.helpers.n;

/**
 * Room-backed conversation DAO. The private fetchRelationship methods fill a caller-built map in
 * place: the map's keys choose which rows are read, and its values receive the related objects.
 * None of them returns a value.
 */
public final class ConversationDao_Impl extends ConversationDao {
  private final A __db;

  /**
   * Finds replies, meaning DatabaseMessage rows whose inReplyToMessageId is a key of _map, and
   * stores a fully assembled DatabaseMessageWithRelated under that key. put overwrites, so if
   * several replies point at the same message, the last row read wins. Keys with no reply keep
   * whatever value they already had.
   */
  private void __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __inputAdapterForKeySet = __mapKeySet.a;
    // An empty key set returns before any SQL is built, so no statement with an empty IN list is
    // ever prepared.
    if (__inputAdapterForKeySet.isEmpty()) {
      return;
    }
    // Each key takes one SQL parameter, and SQLite's long-standing default cap is 999 parameters
    // per statement. Above that count the work goes to d.g0 and this method returns without
    // running its own query. false is passed here and in the participant method, where each key
    // holds a single object. The methods whose values are lists pass true.
    if (_map.c > 999) {
      d.g0(_map, false, new ConversationDaoSwitch(this, 22));
      return;
    }
    // Column order is fixed: entryId 0, messageType 1, formatType 2, text 3, inReplyToMessageId 4,
    // messageReason 5. The positional reads below rely on this order.
    final StringBuilder _stringBuilder = f2.m("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `inReplyToMessageId` IN (");
    final int _inputSize = __inputAdapterForKeySet.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final TreeMap _queryPool = androidx.room.G.i;
    final androidx.room.G _stmt = n.t(_inputSize, _sql);
    int _argIndex = 1;
    final Iterator iterator = __mapKeySet.iterator();
    while (true) {
      androidx.collection.b _keyIterator = (androidx.collection.b) iterator;
      if (!_keyIterator.hasNext()) {
        break;
      }
      final String _item = (String) _keyIterator.next();
      _stmt.j0(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, true);
    try {
      final int _cursorIndexOfKey = _COROUTINE.a.A(_cursor, "inReplyToMessageId");
      // If the key column is missing, the map is left untouched. The finally block still closes
      // the cursor.
      if (_cursorIndexOfKey == -1) {
        return;
      }
      // Each nested relation gets its own map, keyed by the reply's own entryId (column 0), not by
      // the message it answers.
      final androidx.collection.f _collectionAttachmentList = new androidx.collection.f(0);
      final androidx.collection.f _collectionOptionItemList = new androidx.collection.f(0);
      final androidx.collection.f _collectionOptionItemList_1 = new androidx.collection.f(0);
      final androidx.collection.f _collectionCarousel = new androidx.collection.f(0);
      final androidx.collection.f _collectionRichLink = new androidx.collection.f(0);
      final androidx.collection.f _collectionWebView = new androidx.collection.f(0);
      final androidx.collection.f _collectionFormInputs = new androidx.collection.f(0);
      final androidx.collection.f _collectionFormResponse = new androidx.collection.f(0);
      while (_cursor.moveToNext()) {
        // The first pass only collects keys. Single-object relations are seeded with null, while
        // list relations are seeded with an empty list. This ordering matters because the list
        // fetchers append only to lists that already exist, so a reply with no option items ends
        // up with an empty list, not null.
        _collectionAttachmentList.put(_cursor.getString(0), null);
        final String _tmpKey;
        _tmpKey = _cursor.getString(0);
        // The containsKey check keeps the list already created for an entryId if the same entryId
        // appears twice.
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
      // Rewinds so the second pass can read the same rows again. Every nested map must be filled
      // before any DatabaseMessageWithRelated is built, which is why there are two passes.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(_collectionAttachmentList);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_collectionOptionItemList);
      // Two separate option-item lists are loaded. The first matches DatabaseOptionItem.parentId
      // directly against the entryId. The second goes through the DatabaseChoicesResponse
      // junction. They become the choices and the selected-choices arguments below.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1(_collectionOptionItemList_1);
      __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(_collectionCarousel);
      __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(_collectionRichLink);
      __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(_collectionWebView);
      __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_collectionFormInputs);
      __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_collectionFormResponse);
      while (_cursor.moveToNext()) {
        final String _tmpKey_2;
        // Rows whose inReplyToMessageId is null, or is not a requested key, are skipped and
        // produce nothing.
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getString(_cursorIndexOfKey);
        }
        if (_tmpKey_2 == null) {
          continue;
        }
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
        // Single-object lookups can return null when no related row was found. The constructor
        // receives that null unchanged.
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
        _map.put(_tmpKey_2, _item_1);
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends each DatabaseOptionItem whose parentId matches a key to that key's list. Callers must
   * seed every key with a list first. Keys whose value is null are skipped silently. Because this
   * appends, running it twice on the same map would duplicate items.
   */
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __inputAdapterForKeySet = __mapKeySet.a;
    if (__inputAdapterForKeySet.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      d.g0(_map, true, new ConversationDaoSwitch(this, 16));
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `optionId`,`title`,`type`,`sortId`,`optionValue`,`parentId` FROM `DatabaseOptionItem` WHERE `parentId` IN (");
    final int _inputSize = __inputAdapterForKeySet.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final TreeMap _queryPool = androidx.room.G.i;
    final androidx.room.G _stmt = n.t(_inputSize, _sql);
    int _argIndex = 1;
    final Iterator iterator = __mapKeySet.iterator();
    while (true) {
      androidx.collection.b _keyIterator = (androidx.collection.b) iterator;
      if (!_keyIterator.hasNext()) {
        break;
      }
      final String _item = (String) _keyIterator.next();
      _stmt.j0(_argIndex, _item);
      _argIndex++;
    }
    // Items are added in cursor order. The SQL has no ORDER BY, and sortId is read into the item
    // but not used for sorting here.
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
    try {
      final int _cursorIndexOfKey = _COROUTINE.a.A(_cursor, "parentId");
      if (_cursorIndexOfKey == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // The key is read without a null check. A null parentId simply finds no list and the row
        // is dropped.
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final ArrayList<DatabaseOptionItem> _tmpRelation;
        _tmpRelation = (ArrayList<DatabaseOptionItem>) _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DatabaseOptionItem _item_1;
          final String _tmpOptionId;
          _tmpOptionId = _cursor.getString(0);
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
   * Same filling rule as the direct option-item fetch. Here the link runs through the
   * DatabaseChoicesResponse junction: the junction's optionId selects the item, and its entryId
   * selects the list.
   */
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __inputAdapterForKeySet = __mapKeySet.a;
    if (__inputAdapterForKeySet.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      d.g0(_map, true, new ConversationDaoSwitch(this, 14));
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`entryId` FROM `DatabaseChoicesResponse` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`entryId` IN (");
    final int _inputSize = __inputAdapterForKeySet.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final TreeMap _queryPool = androidx.room.G.i;
    final androidx.room.G _stmt = n.t(_inputSize, _sql);
    int _argIndex = 1;
    final Iterator iterator = __mapKeySet.iterator();
    while (true) {
      androidx.collection.b _keyIterator = (androidx.collection.b) iterator;
      if (!_keyIterator.hasNext()) {
        break;
      }
      final String _item = (String) _keyIterator.next();
      _stmt.j0(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
    try {
      // These fixed indices mirror the SELECT above: the six item columns at 0 to 5 and the
      // junction key at 6. Reordering or adding a column in the SQL requires updating every index.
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

  /**
   * Same pattern, but with a long-keyed map. Rows come from DatabaseItemWithInteractionsCrossRef
   * keyed by itemId. The join is on parentId, so one junction row brings in every option item that
   * shares that parentId.
   */
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_2(
      @NonNull final r _map) {
    if (_map.e()) {
      return;
    }
    if (_map.i() > 999) {
      d.h0(_map, true, new ConversationDaoSwitch(this, 26));
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`itemId` FROM `DatabaseItemWithInteractionsCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`itemId` IN (");
    // The IN list length and the number of bound keys both come from _map.i() and must agree in
    // count.
    final int _inputSize = _map.i();
    androidx.camera.core.impl.utils.r.o(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final TreeMap _queryPool = androidx.room.G.i;
    final androidx.room.G _stmt = n.t(_inputSize, _sql);
    // SQL parameter positions count from 1, so _argIndex starts at 1 while the key position starts
    // at 0.
    int _argIndex = 1;
    for (int _cursorIndex = 0; _cursorIndex < _map.i(); _cursorIndex++) {
      final long _item = _map.f(_cursorIndex);
      _stmt.s0(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
    try {
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      final int _cursorIndexOfOptionValue = 4;
      final int _cursorIndexOfParentId = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Column 6 is the junction's itemId, read as a long to match the long keys of _map.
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

  /**
   * Long-keyed variant through DatabaseFormOptionItemCrossRef, keyed by parentSectionId. As in the
   * previous method, the join on parentId pulls in every option item that shares the junction's
   * parentId.
   */
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_3(
      @NonNull final r _map) {
    if (_map.e()) {
      return;
    }
    if (_map.i() > 999) {
      d.h0(_map, true, new ConversationDaoSwitch(this, 29));
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`parentSectionId` FROM `DatabaseFormOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`parentSectionId` IN (");
    final int _inputSize = _map.i();
    androidx.camera.core.impl.utils.r.o(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final TreeMap _queryPool = androidx.room.G.i;
    final androidx.room.G _stmt = n.t(_inputSize, _sql);
    int _argIndex = 1;
    for (int _cursorIndex = 0; _cursorIndex < _map.i(); _cursorIndex++) {
      final long _item = _map.f(_cursorIndex);
      _stmt.s0(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
    try {
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      final int _cursorIndexOfOptionValue = 4;
      final int _cursorIndexOfParentId = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Column 6 here is parentSectionId. Rows whose key has no seeded list are dropped.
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

  /**
   * Long-keyed variant through DatabaseFormOptionItemSelectionCrossRef, keyed by the junction's
   * id. Unlike the two methods above, the join is on optionId, so each junction row matches at
   * most the single option item with that optionId.
   */
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_4(
      @NonNull final r _map) {
    if (_map.e()) {
      return;
    }
    if (_map.i() > 999) {
      d.h0(_map, true, new ConversationDaoSwitch(this, 0));
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`id` FROM `DatabaseFormOptionItemSelectionCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`id` IN (");
    final int _inputSize = _map.i();
    androidx.camera.core.impl.utils.r.o(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final TreeMap _queryPool = androidx.room.G.i;
    final androidx.room.G _stmt = n.t(_inputSize, _sql);
    int _argIndex = 1;
    for (int _cursorIndex = 0; _cursorIndex < _map.i(); _cursorIndex++) {
      final long _item = _map.f(_cursorIndex);
      _stmt.s0(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
    try {
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      final int _cursorIndexOfOptionValue = 4;
      final int _cursorIndexOfParentId = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Column 6 here is the junction's id.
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

  /**
   * Loads one DatabaseParticipant per requested entryId through the
   * DatabaseConversationEntryParticipantCrossRef junction. put overwrites, so an entry linked to
   * several participants keeps only the last row read.
   */
  private void __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __inputAdapterForKeySet = __mapKeySet.a;
    if (__inputAdapterForKeySet.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      d.g0(_map, false, new ConversationDaoSwitch(this, 12));
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`entryId` FROM `DatabaseConversationEntryParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`entryId` IN (");
    final int _inputSize = __inputAdapterForKeySet.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final TreeMap _queryPool = androidx.room.G.i;
    final androidx.room.G _stmt = n.t(_inputSize, _sql);
    int _argIndex = 1;
    final Iterator iterator = __mapKeySet.iterator();
    while (true) {
      androidx.collection.b _keyIterator = (androidx.collection.b) iterator;
      if (!_keyIterator.hasNext()) {
        break;
      }
      final String _item = (String) _keyIterator.next();
      _stmt.j0(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
    try {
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
        // Only requested keys are written, so the map never gains keys that the caller did not
        // supply.
        if (!_map.containsKey(_tmpKey)) {
          continue;
        }
        final DatabaseParticipant _item_1;
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        final boolean _tmpIsLocal;
        final int _tmp;
        // isLocal is stored as an integer. Any nonzero value reads as true, for example 1 gives
        // true and 0 gives false.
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
        // displayName, like subject, is read without a null check. app, role and context are the
        // only nullable columns here.
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _item_1 = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
        _map.put(_tmpKey, _item_1);
      }
    } finally {
      _cursor.close();
    }
  }

}
