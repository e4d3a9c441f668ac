package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.camera.core.d;
import androidx.collection.T;
import androidx.collection.f;
import androidx.collection.r;
import androidx.compose.material3.f2;
import androidx.room.A;
import androidx.work.G;

import com.salesforce.android.smi.core.internal.data.local.converters.ConversationEntryStatusConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNetworkError;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntriesWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenuWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessageWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputs;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputsWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormError;
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.UUID;

import kotlin.Unit;

import org.slf4j.helpers.n;

public final class ConversationDao_Impl extends ConversationDao {
  private final A __db;

  /**
   * Loads the conversation entries joined to each conversation id key in _map and appends them to
   * that key's list. Keys are ByteBuffers over conversationId blobs, and each value must already
   * be a list: rows whose key maps to null are skipped.
   */
  private void __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_2(@NonNull final f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final T __mapKeys = __mapKeySet.a;
    if (__mapKeys.isEmpty()) {
      return;
    }
    // Each key becomes one bound "?" below, and 999 is SQLite's traditional cap on bound
    // parameters per statement. Larger maps go to d.g0 with a callback that re-enters this method,
    // so the IN-list is only built on the smaller path.
    if (_map.c > 999) {
      d.g0(_map, true, (map) -> {
        __fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_2((f) map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `DatabaseConversationEntry`.`senderDisplayName` AS `senderDisplayName`,`DatabaseConversationEntry`.`conversationId` AS `conversationId`,`DatabaseConversationEntry`.`identifier` AS `identifier`,`DatabaseConversationEntry`.`entryType` AS `entryType`,`DatabaseConversationEntry`.`transcriptedTimestamp` AS `transcriptedTimestamp`,`DatabaseConversationEntry`.`timestamp` AS `timestamp`,`DatabaseConversationEntry`.`status` AS `status`,`DatabaseConversationEntry`.`entryId` AS `entryId`,`DatabaseConversationEntry`.`isDirty` AS `isDirty`,`DatabaseConversationEntry`.`errorMessage` AS `errorMessage`,`DatabaseConversationEntry`.`errorCode` AS `errorCode`,_junction.`conversationId` FROM `DatabaseActiveParticipant` AS _junction INNER JOIN `DatabaseConversationEntry` ON (_junction.`entryId` = `DatabaseConversationEntry`.`entryId`) WHERE _junction.`conversationId` IN (");
    final int _inputSize = __mapKeys.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final int _argCount = _inputSize;
    final androidx.room.G _stmt = n.t(_argCount, _sql);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      // The whole backing array is bound, so each key must wrap exactly the blob bytes, with no
      // offset or extra capacity.
      _stmt.v0(_argIndex, ((ByteBuffer) _item).array());
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, true);
    try {
      // _junction.conversationId
      final int _cursorIndexOfConversationId = 11;
      final f _collectionDatabaseParticipant = new f(0);
      final f _collectionParentMessage = new f(0);
      final f _collectionParentEntries = new f(0);
      final f _collectionEditMessage = new f(0);
      final f _collectionReplyToMessage = new f(0);
      final f _collectionParentRoutingResult = new f(0);
      final f _collectionParentRoutingWorkResult = new f(0);
      final f _collectionParentUnknownEntry = new f(0);
      // First pass only collects keys for each related table. Column 7 is entryId and column 2 is
      // identifier, so reply-to messages are matched by identifier while every other relation uses
      // entryId.
      while (_cursor.moveToNext()) {
        _collectionDatabaseParticipant.put(_cursor.getString(7), null);
        _collectionParentMessage.put(_cursor.getString(7), null);
        final String _tmpKey = _cursor.getString(7);
        if (!_collectionParentEntries.containsKey(_tmpKey)) {
          // Pre-created so an entry with no DatabaseEntries rows ends up with an empty list rather
          // than null.
          _collectionParentEntries.put(_tmpKey, new ArrayList<DatabaseEntriesWithRelated>());
        }
        _collectionEditMessage.put(_cursor.getString(7), null);
        _collectionReplyToMessage.put(_cursor.getString(2), null);
        _collectionParentRoutingResult.put(_cursor.getString(7), null);
        _collectionParentRoutingWorkResult.put(_cursor.getString(7), null);
        _collectionParentUnknownEntry.put(_cursor.getString(7), null);
      }
      // Rewinds before the first row so the second loop walks the same rows again. Without it the
      // assembly loop would see no rows.
      _cursor.moveToPosition(-1);
      // These fetches must finish before the second pass, because the lookups below read the
      // values they fill in. A key with no matching row keeps its null placeholder, so that
      // relation is null on the result.
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(_collectionDatabaseParticipant);
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(_collectionParentMessage);
      __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(_collectionParentEntries);
      // Edit and reply-to relations share one loader. They differ only in the key column used to
      // fill each map.
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionEditMessage);
      __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(_collectionReplyToMessage);
      __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(_collectionParentRoutingResult);
      __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_collectionParentRoutingWorkResult);
      __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(_collectionParentUnknownEntry);
      while (_cursor.moveToNext()) {
        // ByteBuffer equality compares remaining content, so a fresh wrap of the same blob finds
        // the key bound above.
        final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfConversationId));
        // One row exists per junction row, so an entry linked to several requested conversations
        // is added to each of their lists.
        final ArrayList<DatabaseConversationEntryWithRelated> _tmpRelation_1 = (ArrayList<DatabaseConversationEntryWithRelated>) _map.get(_tmpKey_1);
        if (_tmpRelation_1 != null) {
          final String _tmpSenderDisplayName;
          _tmpSenderDisplayName = _cursor.getString(0);
          final UUID _tmpConversationId;
          _tmpConversationId = G.B(_cursor.getBlob(1));
          final String _tmpIdentifierId;
          _tmpIdentifierId = _cursor.getString(2);
          final ConversationEntryType _tmpEntryType;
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
          // The error object exists only if at least one of errorMessage or errorCode is non-null.
          // With both NULL the entry carries no error.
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
          _tmpRelation_1.add(new DatabaseConversationEntryWithRelated(_tmpEntry,_tmpParticipantData,_tmpMessage,_tmpParticipantChanged,_tmpSource,_tmpOriginal,_tmpRoutingQueueResponse,_tmpQueuePositionResponse,_tmpQueueClosedResponse));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills in the date picker input for each parentSectionId key of _map. When _map.e() is true
   * nothing is queried.
   */
  private void __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(@NonNull final r _map) {
    if (_map.e()) {
      return;
    }
    // Same 999 bound-parameter cap as above, handed to d.h0 with a callback into this method.
    if (_map.i() > 999) {
      d.h0(_map, false, (map) -> {
        __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput((r) map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType` FROM `DatabaseDatePickerInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.i();
    androidx.camera.core.impl.utils.r.o(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final androidx.room.G _stmt = n.t(_argCount, _sql);
    int _argIndex = 1;
    for (int i = 0; i < _map.i(); i++) {
      final long _item = _map.f(i);
      _stmt.s0(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
    try {
      // parentSectionId
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentSectionId");
      // The key column is looked up by name, and -1 means it is absent from the result. Returning
      // then leaves every value in _map as it was.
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
        // Rows whose parentSectionId is not a key of _map are skipped.
        if (_map.b(_tmpKey)) {
          final String _tmpId;
          final long _tmpParentSectionId;
          _tmpParentSectionId = _cursor.getLong(_cursorIndexOfParentSectionId);
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final DatabaseInput.DatabaseDatePickerInput _item_1;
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
          // Tri-state mapping: NULL stays null, 0 becomes false, and any other integer becomes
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
          _tmpInputType = __InputType_stringToEnum(_cursor.getString(_cursorIndexOfInputType));
          _item_1 = new DatabaseInput.DatabaseDatePickerInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpDateFormat,_tmpStartDate,_tmpMinimumDate,_tmpMaximumDate,_tmpInputType);
          _map.g(_tmpKey,_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends DatabaseEntries rows, with their participant and menu, to the list stored under each
   * entryId key. Keys whose value is null get nothing.
   */
  private void __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(@NonNull final f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final T __mapKeys = __mapKeySet.a;
    if (__mapKeys.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      d.g0(_map, true, (map) -> {
        __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated((f) map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries` WHERE `entryId` IN (");
    final int _inputSize = __mapKeys.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final int _argCount = _inputSize;
    final androidx.room.G _stmt = n.t(_argCount, _sql);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.j0(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, true);
    try {
      // entryId
      final int _cursorIndexOfEntryId = _COROUTINE.a.A(_cursor, "entryId");
      if (_cursorIndexOfEntryId == -1) {
        return;
      }
      // Participants are keyed by unitId (column 3, a long), while menus are keyed by entryId
      // (column 0). That is why the two maps have different types.
      final r _collectionDatabaseParticipant = new r(null);
      final f _collectionParentParticipantMenu = new f(0);
      while (_cursor.moveToNext()) {
        _collectionDatabaseParticipant.g(_cursor.getLong(3), null);
        _collectionParentParticipantMenu.put(_cursor.getString(0), null);
      }
      // Rewind so the assembly loop re-reads every row after both related maps are filled.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1(_collectionDatabaseParticipant);
      __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseParticipantMenuWithRelated(_collectionParentParticipantMenu);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
        final ArrayList<DatabaseEntriesWithRelated> _tmpRelation_1 = (ArrayList<DatabaseEntriesWithRelated>) _map.get(_tmpKey);
        if (_tmpRelation_1 != null) {
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(0);
          final ParticipantChangedOperation _tmpOperation;
          _tmpOperation = __ParticipantChangedOperation_stringToEnum(_cursor.getString(1));
          final String _tmpDisplayName;
          _tmpDisplayName = _cursor.getString(2);
          final long _tmpUnitId;
          _tmpUnitId = _cursor.getLong(3);
          final DatabaseEntries _tmpEntry;
          _tmpEntry = new DatabaseEntries(_tmpEntryId,_tmpOperation,_tmpDisplayName,_tmpUnitId);
          final DatabaseParticipant _tmpParticipant;
          final long _tmpKey_1 = _cursor.getLong(3);
          // Participant and payload stay null when no row matched the unitId or entryId.
          _tmpParticipant = (DatabaseParticipant) _collectionDatabaseParticipant.c(_tmpKey_1);
          final DatabaseParticipantMenuWithRelated _tmpPayload;
          final String _tmpKey_2 = _cursor.getString(0);
          _tmpPayload = (DatabaseParticipantMenuWithRelated) _collectionParentParticipantMenu.get(_tmpKey_2);
          _tmpRelation_1.add(new DatabaseEntriesWithRelated(_tmpEntry,_tmpParticipant,_tmpPayload));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends every DatabaseFormError row to the list under its parentEntryId. Several errors per
   * entry are kept in row order.
   */
  private void __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormError(@NonNull final f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final T __mapKeys = __mapKeySet.a;
    if (__mapKeys.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      d.g0(_map, true, (map) -> {
        __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormError((f) map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `parentEntryId`,`errorType`,`errorMessage`,`errorCode` FROM `DatabaseFormError` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeys.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final int _argCount = _inputSize;
    final androidx.room.G _stmt = n.t(_argCount, _sql);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.j0(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
    try {
      // parentEntryId
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
      // Returning here leaves every list in _map unchanged, including empty ones.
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
          _tmpErrorType = __ErrorType_stringToEnum(_cursor.getString(_cursorIndexOfErrorType));
          final String _tmpErrorMessage;
          _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
          final String _tmpErrorCode;
          // errorCode is nullable while errorMessage is read without a null check, so NULL is only
          // expected in errorCode.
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
   * Replaces the value under each parentEntryId key with the form inputs plus their sections. Keys
   * with no matching row keep their previous value.
   */
  private void __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(@NonNull final f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final T __mapKeys = __mapKeySet.a;
    if (__mapKeys.isEmpty()) {
      return;
    }
    // Keys above the 999 bound-parameter cap are handed to d.g0 with a callback into this method.
    if (_map.c > 999) {
      d.g0(_map, false, (map) -> {
        __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated((f) map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `parentEntryId`,`formTitle`,`message` FROM `DatabaseFormInputs` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeys.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final int _argCount = _inputSize;
    final androidx.room.G _stmt = n.t(_argCount, _sql);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.j0(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, true);
    try {
      // parentEntryId
      final int _cursorIndexOfParentEntryId = _COROUTINE.a.A(_cursor, "parentEntryId");
      if (_cursorIndexOfParentEntryId == -1) {
        return;
      }
      final f _collectionInputs = new f(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(0);
        if (!_collectionInputs.containsKey(_tmpKey)) {
          // Pre-created so a form with no single-input sections gets an empty list, not null.
          _collectionInputs.put(_tmpKey, new ArrayList<>());
        }
      }
      // Rewind after collecting keys so every row is read again once the sections are loaded.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_collectionInputs);
      while (_cursor.moveToNext()) {
        final String _key = _cursor.getString(_cursorIndexOfParentEntryId);
        // Unlike the list-based loaders, this checks the key itself, because the existing value
        // may be null and is overwritten.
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
          // A later row with the same parentEntryId overwrites the value stored by an earlier one.
          _map.put(_key, new DatabaseFormInputsWithRelated(_item_1,_tmpRelation));
        }
      }
    } finally {
      _cursor.close();
    }
  }

}
