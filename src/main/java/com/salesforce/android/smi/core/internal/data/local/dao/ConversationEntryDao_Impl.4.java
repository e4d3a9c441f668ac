package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.camera.core.d;
import androidx.collection.T;
import androidx.collection.c;
import androidx.collection.f;
import androidx.collection.r;
import androidx.compose.material3.f2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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
import kotlin.Unit;

import org.slf4j.helpers.n;

/**
 * Relation loaders for conversation entries. Each private loader takes a map keyed by parent ids,
 * runs one IN query over those keys, and writes or appends the related rows into the map's values
 * in place.
 */
public final class ConversationEntryDao_Impl extends ConversationEntryDao {
  private final RoomDatabase __db;

  /**
   * Fills _map in place. Each key is a message id, and its value becomes the message that replies
   * to it, with all of that message's components attached. Keys that no message replies to keep
   * their current value.
   */
  private void __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(
      @NonNull final f _map) {
    final c __mapKeySet = (c)_map.keySet();
    final T __arrayMap = __mapKeySet.a;
    // With no keys, no query is run and _map is left as is.
    if (__arrayMap.isEmpty()) {
      return;
    }
    // More keys than SQLite allows as bind parameters: fetch in chunks
    if (_map.c > 999) {
      d.g0(_map, false, (__map) -> {
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1((f) __map);
        return kotlin.Unit.INSTANCE;
        });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `inReplyToMessageId` IN (");
    final int _inputSize = __arrayMap.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final RoomSQLiteQuery _stmt = n.t(_inputSize, _sql);
    int _argIndex = 1;
    // SQLite bind parameters are 1-based. One key is bound per placeholder, in the map's iteration
    // order.
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, true);
    try {
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "inReplyToMessageId");
      // If the result has no inReplyToMessageId column, the method returns with _map unchanged.
      // The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // One lookup map per relation, each keyed by the message's entryId from column 0.
      // Single-valued relations are seeded with null and list relations with empty lists. After
      // loading, a message with no related rows gets null or an empty list, never a missing entry.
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
        if (_cursor.isNull(0)) {
          _tmpCollectionKey = null;
        } else {
          _tmpCollectionKey = _cursor.getString(0);
        }
        // The null value marks this entryId as needing an attachment. If the key still maps to
        // null after loading, the message is built with a null attachment.
        _collectionAttachment.put(_tmpCollectionKey, null);
        final String _tmpEntryId;
        if (_cursor.isNull(0)) {
          _tmpEntryId = null;
        } else {
          _tmpEntryId = _cursor.getString(0);
        }
        // The containsKey guard means a repeated entryId keeps the list created first rather than
        // replacing it.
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
      // The child loaders must run between the two cursor passes. The first pass collects the keys
      // they need, and the second pass reads the filled maps. Moving these calls after the second
      // loop would build every message with null or empty components.
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(_collectionAttachment);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_collectionOptionItems);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1(_collectionJunctionOptionItems);
      __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(_collectionCarousels);
      __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(_collectionRichLinks);
      __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(_collectionWebViews);
      __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_collectionFormInputs);
      __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_collectionFormResponses);
      while (_cursor.moveToNext()) {
        final String _tmpKey_8;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_8 = null;
        } else {
          _tmpKey_8 = _cursor.getString(_itemKeyIndex);
        }
        // A row with a null inReplyToMessageId cannot match any requested key, so it is skipped.
        if (_tmpKey_8 == null) {
          continue;
        }
        // Only requested keys are written. If several messages reply to the same id, each put
        // overwrites the last, so the last row in cursor order wins. For example, key "A" with
        // replies m1 then m2 ends as "A" -> m2.
        if (_map.containsKey(_tmpKey_8)) {
          final DatabaseMessage _item_1;
          final String _tmpEntryId_2;
          // Column indexes follow the SELECT list: 0 entryId, 1 messageType, 2 formatType, 3 text,
          // 4 inReplyToMessageId, 5 messageReason. Reordering the SELECT means changing every
          // index here and in the first pass.
          if (_cursor.isNull(0)) {
            _tmpEntryId_2 = null;
          } else {
            _tmpEntryId_2 = _cursor.getString(0);
          }
          final Message.ConversationEntryMessageType _tmpMessageType;
          // messageType and formatType are read without a null check, unlike text,
          // inReplyToMessageId and messageReason. The code relies on both columns holding text.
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
          final DatabaseMessageWithRelated _tmpItem = new DatabaseMessageWithRelated(_item_1,_tmpAttachmentsCollection,_tmpOptionItemsCollection,_tmpChoicesCollection,_tmpCarouselWithRelatedCollection,_tmpRichLinksCollection,_tmpWebViewsCollection,_tmpFormInputsWithRelatedCollection,_tmpFormResponsesCollection);
          _map.put(_tmpKey_8, _tmpItem);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends option items to the list already stored under each parentId. Callers must seed every
   * key with a list, because rows whose parentId maps to no list are dropped.
   */
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(
      @NonNull final f _map) {
    final c __mapKeySet = (c)_map.keySet();
    final T __arrayMap = __mapKeySet.a;
    if (__arrayMap.isEmpty()) {
      return;
    }
    // This uses the same 999 bind-parameter limit as the message fetch. The lambda re-enters this
    // method for each map passed to it.
    if (_map.c > 999) {
      d.g0(_map, true, (__map) -> {
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem((f) __map);
        return kotlin.Unit.INSTANCE;
        });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `optionId`,`title`,`type`,`sortId`,`optionValue`,`parentId` FROM `DatabaseOptionItem` WHERE `parentId` IN (");
    final int _inputSize = __arrayMap.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final RoomSQLiteQuery _stmt = n.t(_inputSize, _sql);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
    try {
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentId");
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
        // A null here means the row's parent has no list in _map, so the row is skipped.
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
          // parentId is read without a null check. A NULL parentId can never satisfy the IN
          // clause, so every returned row has one.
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
   * Loads the option items chosen for each entry through the DatabaseChoicesResponse junction,
   * keyed by entryId. If an option is linked twice to the same entry, it is added twice.
   */
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1(
      @NonNull final f _map) {
    final c __mapKeySet = (c)_map.keySet();
    final T __arrayMap = __mapKeySet.a;
    if (__arrayMap.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      d.g0(_map, true, (__map) -> {
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1((f) __map);
        return kotlin.Unit.INSTANCE;
        });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`entryId` FROM `DatabaseChoicesResponse` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`entryId` IN (");
    final int _inputSize = __arrayMap.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final RoomSQLiteQuery _stmt = n.t(_inputSize, _sql);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
    try {
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // Column 6 is the junction's entryId, appended after the six option columns, and it is the
        // map key. Column 5 is the option's own parentId and is not used for lookup.
        if (_cursor.isNull(6)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(6);
        }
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
   * Like the entryId loader, but keyed by a long itemId through
   * DatabaseItemWithInteractionsCrossRef. The join matches on parentId, not optionId, so one
   * cross-ref row brings in every option item under that parent.
   */
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_2(
      @NonNull final r _map) {
    if (_map.e()) {
      return;
    }
    if (_map.i() > 999) {
      d.h0(_map, true, ___map -> {
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_2((r) ___map);
        return Unit.INSTANCE;
        });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`itemId` FROM `DatabaseItemWithInteractionsCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`itemId` IN (");
    final int _inputSize = _map.i();
    androidx.camera.core.impl.utils.r.o(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = n.t(_inputSize, _sql);
    int _argIndex = 1;
    for (int i = 0; i < _map.i(); i++) {
        final long _item = _map.f(i);
        // These keys are longs, so they are bound with bindLong in index order from 0 to size - 1.
        _stmt.bindLong(_argIndex, _item);
        _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
    try {
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Column 6 is read with getLong and no null check. Only rows whose itemId matched a bound
        // long are returned, so it is never NULL.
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
   * Same pattern through DatabaseFormOptionItemCrossRef, keyed by parentSectionId. The join is
   * again on parentId, so a section receives every option item that shares the linked parent.
   */
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_3(
      @NonNull final r _map) {
    if (_map.e()) {
      return;
    }
    if (_map.i() > 999) {
      d.h0(_map, true, ___map -> {
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_3((r) ___map);
        return Unit.INSTANCE;
        });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`parentSectionId` FROM `DatabaseFormOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`parentSectionId` IN (");
    final int _inputSize = _map.i();
    androidx.camera.core.impl.utils.r.o(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = n.t(_inputSize, _sql);
    int _argIndex = 1;
    for (int i = 0; i < _map.i(); i++) {
        final long _item = _map.f(i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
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
   * Same pattern through DatabaseFormOptionItemSelectionCrossRef, keyed by the junction's id. This
   * join is on optionId, so each cross-ref row contributes the option items with that optionId.
   */
  private void __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_4(
      @NonNull final r _map) {
    if (_map.e()) {
      return;
    }
    if (_map.i() > 999) {
      d.h0(_map, true, ___map -> {
        __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_4((r) ___map);
        return Unit.INSTANCE;
        });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`id` FROM `DatabaseFormOptionItemSelectionCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`id` IN (");
    final int _inputSize = _map.i();
    androidx.camera.core.impl.utils.r.o(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = n.t(_inputSize, _sql);
    int _argIndex = 1;
    for (int i = 0; i < _map.i(); i++) {
        final long _item = _map.f(i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
    try {
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // The junction id in column 6 matched a bound key, so it is never NULL here.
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
   * Stores one participant per entryId, found through the
   * DatabaseConversationEntryParticipantCrossRef junction. An entry linked to several participants
   * keeps only the last row read, because put overwrites.
   */
  private void __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(
      @NonNull final f _map) {
    final c __mapKeySet = (c)_map.keySet();
    final T __arrayMap = __mapKeySet.a;
    if (__arrayMap.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      d.g0(_map, false, (__map) -> {
        __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant((f) __map);
        return kotlin.Unit.INSTANCE;
        });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`entryId` FROM `DatabaseConversationEntryParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`entryId` IN (");
    final int _inputSize = __arrayMap.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final RoomSQLiteQuery _stmt = n.t(_inputSize, _sql);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
    try {
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(6)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(6);
        }
        // Column 6 comes from the IN clause over the bound keys, so only requested entryIds reach
        // the put below.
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
          // isLocal is stored as an integer, and any nonzero value means true. For example, 1
          // gives true and 0 gives false.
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
}
