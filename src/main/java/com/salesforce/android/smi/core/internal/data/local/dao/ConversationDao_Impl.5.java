package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.camera.core.d;
import androidx.collection.r;
import androidx.compose.material3.f2;
import androidx.room.A;
import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessageWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarouselWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractions;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractionsWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputsWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValue;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValueWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponseWithRelated;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;
import kotlin.Unit;

import org.slf4j.helpers.n;

/**
 * Loads related rows for message entries into maps keyed by parent id. Each helper queries its
 * table once for all keys, loads the child relations before building the parent objects, and
 * writes the results back into the map it was given.
 */
public final class ConversationDao_Impl extends ConversationDao {
  private final A __db;

  /**
   * Fills each requested parentEntryId with its DatabaseFormResponseWithRelated, including input
   * values, record results and form errors. If the map is empty, nothing is queried.
   */
  private void __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __mapKeySetParams = __mapKeySet.a;
    if (__mapKeySetParams.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch them in chunks.
    if (_map.c > 999) {
      // Passes false here, where each key maps to a single object that the build loop replaces
      // with put. The list-valued fetchers below pass true.
      d.g0(_map, false, (_tmpInnerMap) -> {
        __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated((androidx.collection.f) _tmpInnerMap);
        return Unit.INSTANCE;
      });
      // Returns right after the chunked recursion, so the full key set is never queried in one
      // statement. Each chunk goes back through the empty check and the size check.
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `parentEntryId`,`resultType`,`formTitle` FROM `DatabaseFormResponse` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySetParams.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final TreeMap treeMap = androidx.room.G.i;
    final androidx.room.G _stmt = n.t(_inputSize, _sql);
    // Positions count from 1 and advance once per key, so the number of positions used equals
    // _inputSize.
    int _argIndex = 1;
    final Iterator keySetValuesIterator = __mapKeySet.iterator();
    while (true) {
      androidx.collection.b it = (androidx.collection.b) keySetValuesIterator;
      if (!it.hasNext()) {
        break;
      }
      _stmt.j0(_argIndex, (String) it.next());
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, true);
    try {
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
      // Without the key column no row can be matched to a map key. The map is left as the caller
      // seeded it, and the finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indices must match the column order in the SELECT above. Reordering or adding
      // columns there means updating them.
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfResultType = 1;
      final int _cursorIndexOfFormTitle = 2;
      final androidx.collection.f _collectionInputValues = new androidx.collection.f(0);
      final androidx.collection.f _collectionRecordResults = new androidx.collection.f(0);
      final androidx.collection.f _collectionFormErrors = new androidx.collection.f(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfParentEntryId);
        // Seeds one empty list per distinct parentEntryId in each of the three child maps. The
        // child fetchers then have keys to query, and forms with no children get empty lists.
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
      // Rewinds to before the first row. The key-collecting loop above has left the cursor past
      // the last row, so without this the build loop below would see no rows.
      _cursor.moveToPosition(-1);
      // Child lists must be filled before the build loop below runs. Each parent gets the same
      // ArrayList instance that these calls fill.
      __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_collectionInputValues);
      __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_collectionRecordResults);
      __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormError(_collectionFormErrors);
      while (_cursor.moveToNext()) {
        final String _tmpKey_3 = _cursor.getString(_itemKeyIndex);
        // Skips rows whose key is not in the caller's map.
        if (_map.containsKey(_tmpKey_3)) {
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final FormResult.FormResultType _tmpResultType;
          _tmpResultType = __FormResultType_stringToEnum(_cursor.getString(_cursorIndexOfResultType));
          final String _tmpFormTitle;
          // formTitle may be null. parentEntryId and resultType are read without a null check.
          if (_cursor.isNull(_cursorIndexOfFormTitle)) {
            _tmpFormTitle = null;
          } else {
            _tmpFormTitle = _cursor.getString(_cursorIndexOfFormTitle);
          }
          final DatabaseFormResponse _item_1 = new DatabaseFormResponse(_tmpParentEntryId, _tmpResultType, _tmpFormTitle);
          // All three lists are looked up by the row's parentEntryId and were seeded in the first
          // pass, so none of them is null here.
          final ArrayList _tmpValuesCollection = (ArrayList) _collectionInputValues.get(_cursor.getString(_cursorIndexOfParentEntryId));
          final ArrayList _tmpRecordResultsCollection = (ArrayList) _collectionRecordResults.get(_cursor.getString(_cursorIndexOfParentEntryId));
          final ArrayList _tmpFormErrorsCollection = (ArrayList) _collectionFormErrors.get(_cursor.getString(_cursorIndexOfParentEntryId));
          // Replaces the value for this parentEntryId. With duplicate parentEntryId rows, only the
          // last row's DatabaseFormResponse remains.
          _map.put(_tmpKey_3, new DatabaseFormResponseWithRelated(_item_1, _tmpValuesCollection, _tmpRecordResultsCollection, _tmpFormErrorsCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends DatabaseInputValueWithRelated rows to the list stored under each parentEntryId. The
   * caller must seed each key with a list; keys with no list are skipped.
   */
  private void __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __mapKeySetParams = __mapKeySet.a;
    if (__mapKeySetParams.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch them in chunks.
    if (_map.c > 999) {
      d.g0(_map, true, (_tmpInnerMap) -> {
        __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated((androidx.collection.f) _tmpInnerMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id` FROM `DatabaseInputValue` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySetParams.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final TreeMap treeMap = androidx.room.G.i;
    final androidx.room.G _stmt = n.t(_inputSize, _sql);
    int _argIndex = 1;
    final Iterator keySetValuesIterator = __mapKeySet.iterator();
    while (true) {
      androidx.collection.b it = (androidx.collection.b) keySetValuesIterator;
      if (!it.hasNext()) {
        break;
      }
      _stmt.j0(_argIndex, (String) it.next());
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, true);
    try {
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Option items for input values are keyed by the row's numeric id, not by parentEntryId.
      // Index 6 is the last column of the SELECT.
      final int _cursorIndexOfId = 6;
      final r _collectionDatabaseOptionItem = new r(null);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionDatabaseOptionItem.b(_tmpKey)) {
          _collectionDatabaseOptionItem.g(_tmpKey, new ArrayList());
        }
      }
      _cursor.moveToPosition(-1);
      // Uses the `_4` option-item fetcher, which is separate from the message-level fetchers. Each
      // one is tied to its own key type.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_4(_collectionDatabaseOptionItem);
      while (_cursor.moveToNext()) {
        // A null list means the key was not requested, so the row is skipped. Matching rows are
        // appended, so one parentEntryId can collect many input values.
        final ArrayList<DatabaseInputValueWithRelated> _tmpRelation = (ArrayList<DatabaseInputValueWithRelated>) _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final DatabaseInputValue _item_1;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(0);
          final InputValue.InputValueType _tmpInputValueType;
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
          // Read from column 6 again, the same id used as the key in the first pass.
          final ArrayList _tmpOptionsCollection = (ArrayList) _collectionDatabaseOptionItem.c(_cursor.getLong(6));
          DatabaseInputValueWithRelated _item_2 = new DatabaseInputValueWithRelated(_item_1, _tmpOptionsCollection);
          _tmpRelation.add(_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends DatabaseItemWithInteractionsWithRelated rows to the list under each parentEntryId.
   * Option items for each item are loaded first, keyed by the item's itemId.
   */
  private void __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __mapKeySetParams = __mapKeySet.a;
    if (__mapKeySetParams.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch them in chunks.
    if (_map.c > 999) {
      d.g0(_map, true, (_tmpInnerMap) -> {
        __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated((androidx.collection.f) _tmpInnerMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `parentEntryId`,`title`,`subTitle`,`imageId`,`itemId` FROM `DatabaseItemWithInteractions` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySetParams.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final TreeMap treeMap = androidx.room.G.i;
    final androidx.room.G _stmt = n.t(_inputSize, _sql);
    int _argIndex = 1;
    final Iterator keySetValuesIterator = __mapKeySet.iterator();
    while (true) {
      androidx.collection.b it = (androidx.collection.b) keySetValuesIterator;
      if (!it.hasNext()) {
        break;
      }
      _stmt.j0(_argIndex, (String) it.next());
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, true);
    try {
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Index 4 is itemId, the last SELECT column. Option items for these rows are keyed by it.
      final int _cursorIndexOfItemId = 4;
      final r _collectionDatabaseOptionItem = new r(null);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfItemId);
        if (!_collectionDatabaseOptionItem.b(_tmpKey)) {
          _collectionDatabaseOptionItem.g(_tmpKey, new ArrayList());
        }
      }
      _cursor.moveToPosition(-1);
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
          // Read from the same itemId column used as the key in the first pass, so lookups line up
          // with the collected keys.
          final ArrayList _tmpOptionsCollection = (ArrayList) _collectionDatabaseOptionItem.c(_cursor.getLong(4));
          DatabaseItemWithInteractionsWithRelated _item_2 = new DatabaseItemWithInteractionsWithRelated(_item_1, _tmpOptionsCollection);
          _tmpRelation.add(_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds DatabaseMessageWithRelated for each requested entryId, together with its attachment,
   * both option lists, carousel, rich link, web view, form inputs and form response. The caller's
   * map must already contain the requested entryIds as keys; the values are replaced.
   */
  private void __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __mapKeySetParams = __mapKeySet.a;
    if (__mapKeySetParams.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch them in chunks.
    if (_map.c > 999) {
      // false matches this method's single-object values, replaced with put.
      d.g0(_map, false, (_tmpInnerMap) -> {
        __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated((androidx.collection.f) _tmpInnerMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `entryId` IN (");
    final int _inputSize = __mapKeySetParams.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final TreeMap treeMap = androidx.room.G.i;
    final androidx.room.G _stmt = n.t(_inputSize, _sql);
    int _argIndex = 1;
    final Iterator keySetValuesIterator = __mapKeySet.iterator();
    while (true) {
      androidx.collection.b it = (androidx.collection.b) keySetValuesIterator;
      if (!it.hasNext()) {
        break;
      }
      _stmt.j0(_argIndex, (String) it.next());
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, true);
    try {
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "entryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEntryId = 0;
      final int _cursorIndexOfMessageType = 1;
      final int _cursorIndexOfFormatType = 2;
      final int _cursorIndexOfText = 3;
      final int _cursorIndexOfInReplyToMessageId = 4;
      final int _cursorIndexOfMessageReason = 5;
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
        // Seeds each one-to-one relation with null for every entryId. A message that has no
        // attachment, carousel, rich link, web view or form keeps null. Putting null twice for a
        // repeated key changes nothing, so no containsKey check is needed.
        _collectionDatabaseAttachment.put(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
        // List-valued relations get an empty list per key. A message with no option rows ends up
        // with an empty list, never null. The containsKey check keeps a repeated entryId from
        // replacing a list already stored.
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
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(_collectionDatabaseAttachment);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_collectionDatabaseOptionItem);
      // Suggested options and user prompt options live in separate maps with separate fetchers,
      // though both hold DatabaseOptionItem rows. Merging the maps would mix the two option sets
      // on each message.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1(_collectionDatabaseOptionItem_1);
      __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(_collectionDatabaseCarouselWithRelated);
      __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(_collectionDatabaseRichLink);
      __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(_collectionDatabaseWebView);
      __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_collectionDatabaseFormInputsWithRelated);
      // This call loads forms in a chain: form responses, then their input values, then those
      // values' option items. Each level builds its key map from the level above it.
      __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_collectionDatabaseFormResponseWithRelated);
      while (_cursor.moveToNext()) {
        final String _tmpKey_8 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_8)) {
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
          final Message.ConversationEntryMessageType _tmpMessageType;
          // messageType and formatType are converted without a null check. text,
          // inReplyToMessageId and messageReason may be null.
          _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_cursor.getString(_cursorIndexOfMessageType));
          final MessageFormat.FormatType _tmpFormatType;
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
          final DatabaseMessage _item_1 = new DatabaseMessage(_tmpEntryId, _tmpMessageType, _tmpFormatType, _tmpText, _tmpInReplyToMessageId, _tmpMessageReason);
          final DatabaseAttachment _tmpFormatMetadata = (DatabaseAttachment) _collectionDatabaseAttachment.get(_cursor.getString(_cursorIndexOfEntryId));
          final ArrayList _tmpSuggestedOptionsCollection = (ArrayList) _collectionDatabaseOptionItem.get(_cursor.getString(_cursorIndexOfEntryId));
          final ArrayList _tmpUserPromptOptionsCollection = (ArrayList) _collectionDatabaseOptionItem_1.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseCarouselWithRelated _tmpFormatMetadataRelated = (DatabaseCarouselWithRelated) _collectionDatabaseCarouselWithRelated.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseRichLink _tmpFormatMetadataRelated_1 = (DatabaseRichLink) _collectionDatabaseRichLink.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseWebView _tmpFormatMetadataRelated_2 = (DatabaseWebView) _collectionDatabaseWebView.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseFormInputsWithRelated _tmpFormatMetadataRelated_3 = (DatabaseFormInputsWithRelated) _collectionDatabaseFormInputsWithRelated.get(_cursor.getString(_cursorIndexOfEntryId));
          final DatabaseFormResponseWithRelated _tmpFormatMetadataRelated_4 = (DatabaseFormResponseWithRelated) _collectionDatabaseFormResponseWithRelated.get(_cursor.getString(_cursorIndexOfEntryId));
          // put replaces the map value for this key. If several rows share an entryId, the last
          // row read wins.
          _map.put(_tmpKey_8, new DatabaseMessageWithRelated(_item_1, _tmpFormatMetadata, _tmpSuggestedOptionsCollection, _tmpUserPromptOptionsCollection, _tmpFormatMetadataRelated, _tmpFormatMetadataRelated_1, _tmpFormatMetadataRelated_2, _tmpFormatMetadataRelated_3, _tmpFormatMetadataRelated_4));
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
