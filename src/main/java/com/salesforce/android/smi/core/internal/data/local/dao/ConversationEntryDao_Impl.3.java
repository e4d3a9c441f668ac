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
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputs;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputsWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValue;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValueWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSectionWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormError;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponseWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseRecordResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;
import java.util.ArrayList;

import org.slf4j.helpers.n;

public final class ConversationEntryDao_Impl extends ConversationEntryDao {
  private final A __db;

  /**
   * Fetch associated DatabaseFormError rows for each parent entry id.
   */
  private void __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormError(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __mapKeys = __mapKeySet.a;
    // With no keys there is nothing to query, and the map is returned unchanged.
    if (__mapKeys.isEmpty()) {
      return;
    }
    // Each key becomes one bound argument, and 999 is SQLite's long-standing default cap on bound
    // parameters. Maps with more keys are therefore handed to d.g0 rather than queried here.
    if (_map.c > 999) {
      d.g0(_map, true, new ConversationEntryDaoSwitch(this, 10));
      return;
    }
    final StringBuilder _sb = f2.m("SELECT `parentEntryId`,`errorType`,`errorMessage`,`errorCode` FROM `DatabaseFormError` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeys.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _sb);
    // Only the IN list takes arguments, one per key. For example, 3 keys give an argument count of
    // 3.
    final int _argCount = 0 + _inputSize;
    final androidx.room.G _stmt = n.t(_argCount, _sql);
    // SQLite placeholders are numbered from 1. Keys are bound in key-set iteration order, one per
    // placeholder.
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.j0(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
    try {
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
      // If the result has no parentEntryId column, the map is left exactly as it came in.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT above. Reordering that column
      // list requires changing these indexes too.
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfErrorType = 1;
      final int _cursorIndexOfErrorMessage = 2;
      final int _cursorIndexOfErrorCode = 3;
      while (_cursor.moveToNext()) {
        // Rows whose parentEntryId has no list in the map are skipped. Every matching row is
        // appended, so a parent with several errors gets all of them and a parent with none keeps
        // its list as it was.
        final ArrayList<DatabaseFormError> _tmpRelation = (ArrayList<DatabaseFormError>) _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final DatabaseFormError _item_1;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final FormError.ErrorType _tmpErrorType;
          _tmpErrorType = __ErrorType_stringToEnum(_cursor.getString(_cursorIndexOfErrorType));
          final String _tmpErrorMessage;
          _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
          final String _tmpErrorCode;
          // errorCode is the only nullable column here. errorType and errorMessage are read
          // directly.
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
      // Closing in finally releases the cursor on the early return and on any exception thrown
      // while mapping rows.
      _cursor.close();
    }
  }

  /**
   * Fetch associated DatabaseFormInputs for each DatabaseFormInputsWithRelated.
   */
  private void __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __mapKeys = __mapKeySet.a;
    if (__mapKeys.isEmpty()) {
      return;
    }
    // Same 999-argument limit as the other relation fetches, but this path passes false, as the
    // other one-to-one fetches do.
    if (_map.c > 999) {
      d.g0(_map, false, new ConversationEntryDaoSwitch(this, 6));
      return;
    }
    final StringBuilder _sb = f2.m("SELECT `parentEntryId`,`formTitle`,`message` FROM `DatabaseFormInputs` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeys.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _sb);
    final int _argCount = 0 + _inputSize;
    final androidx.room.G _stmt = n.t(_argCount, _sql);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.j0(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, true);
    try {
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfFormTitle = 1;
      final int _cursorIndexOfMessage = 2;
      // Section lists are keyed by the form's parentEntryId, and each is seeded once even if the
      // id repeats.
      final androidx.collection.f _collectionDatabaseSingleInputSection = new androidx.collection.f(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfParentEntryId);
        if (!_collectionDatabaseSingleInputSection.containsKey(_tmpKey)) {
          _collectionDatabaseSingleInputSection.put(_tmpKey, new ArrayList<DatabaseSingleInputSectionWithRelated>());
        }
      }
      // Rewinds to before the first row so that the second loop, which starts with moveToNext,
      // sees every row again. Without this the second loop would read nothing.
      _cursor.moveToPosition(-1);
      // This must run before the second pass. The second pass takes the lists out of
      // _collectionDatabaseSingleInputSection and hands those same list objects to
      // DatabaseFormInputsWithRelated.
      __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_collectionDatabaseSingleInputSection);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        // Uses containsKey rather than a null check because callers such as the DatabaseMessage
        // fetch seed this map's keys with null placeholders.
        if (_map.containsKey(_tmpKey_1)) {
          final DatabaseFormInputsWithRelated _item_1;
          final DatabaseFormInputs _tmpFormInputs;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final String _tmpFormTitle;
          // formTitle and message are read without a null check, unlike the nullable formTitle of
          // DatabaseFormResponse.
          _tmpFormTitle = _cursor.getString(_cursorIndexOfFormTitle);
          final String _tmpMessage;
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          _tmpFormInputs = new DatabaseFormInputs(_tmpParentEntryId,_tmpFormTitle,_tmpMessage);
          final ArrayList<DatabaseSingleInputSectionWithRelated> _tmpDatabaseSingleInputSectionsCollection;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfParentEntryId);
          _tmpDatabaseSingleInputSectionsCollection = (ArrayList<DatabaseSingleInputSectionWithRelated>) _collectionDatabaseSingleInputSection.get(_tmpKey_2);
          _item_1 = new DatabaseFormInputsWithRelated(_tmpFormInputs,_tmpDatabaseSingleInputSectionsCollection);
          // This is a one-to-one relation, so the map value is replaced. If several rows share a
          // parentEntryId, the last row read wins.
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fetch associated DatabaseFormResponse for each DatabaseFormResponseWithRelated.
   */
  private void __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __mapKeys = __mapKeySet.a;
    if (__mapKeys.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // The same 999-argument limit applies here, and the flag is false because this relation
      // holds one response per parent.
      d.g0(_map, false, new ConversationEntryDaoSwitch(this, 22));
      return;
    }
    final StringBuilder _sb = f2.m("SELECT `parentEntryId`,`resultType`,`formTitle` FROM `DatabaseFormResponse` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeys.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _sb);
    final int _argCount = 0 + _inputSize;
    final androidx.room.G _stmt = n.t(_argCount, _sql);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.j0(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, true);
    try {
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfResultType = 1;
      final int _cursorIndexOfFormTitle = 2;
      final androidx.collection.f _collectionDatabaseInputValue = new androidx.collection.f(0);
      final androidx.collection.f _collectionDatabaseRecordResult = new androidx.collection.f(0);
      final androidx.collection.f _collectionDatabaseFormError = new androidx.collection.f(0);
      // One pass seeds all three child maps with an empty list per parentEntryId. Every response
      // row therefore has a list in each map before the nested fetches run.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfParentEntryId);
        if (!_collectionDatabaseInputValue.containsKey(_tmpKey)) {
          _collectionDatabaseInputValue.put(_tmpKey, new ArrayList<DatabaseInputValueWithRelated>());
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfParentEntryId);
        if (!_collectionDatabaseRecordResult.containsKey(_tmpKey_1)) {
          _collectionDatabaseRecordResult.put(_tmpKey_1, new ArrayList<DatabaseRecordResult>());
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfParentEntryId);
        if (!_collectionDatabaseFormError.containsKey(_tmpKey_2)) {
          _collectionDatabaseFormError.put(_tmpKey_2, new ArrayList<DatabaseFormError>());
        }
      }
      // Same rewind as in the other fetches, needed because the seeding loop left the cursor after
      // the last row.
      _cursor.moveToPosition(-1);
      // All three nested fetches must complete before the second pass, which reads the lists they
      // were given.
      __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(_collectionDatabaseInputValue);
      __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseRecordResult(_collectionDatabaseRecordResult);
      __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormError(_collectionDatabaseFormError);
      while (_cursor.moveToNext()) {
        final String _tmpKey_3 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_3)) {
          final DatabaseFormResponseWithRelated _item_1;
          final DatabaseFormResponse _tmpFormResponse;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final FormResult.FormResultType _tmpResultType;
          _tmpResultType = __FormResultType_stringToEnum(_cursor.getString(_cursorIndexOfResultType));
          final String _tmpFormTitle;
          // formTitle is nullable here, while DatabaseFormInputs reads its formTitle without a
          // null check.
          if (_cursor.isNull(_cursorIndexOfFormTitle)) {
            _tmpFormTitle = null;
          } else {
            _tmpFormTitle = _cursor.getString(_cursorIndexOfFormTitle);
          }
          _tmpFormResponse = new DatabaseFormResponse(_tmpParentEntryId,_tmpResultType,_tmpFormTitle);
          final ArrayList<DatabaseInputValueWithRelated> _tmpInputValuesCollection;
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(_cursorIndexOfParentEntryId);
          _tmpInputValuesCollection = (ArrayList<DatabaseInputValueWithRelated>) _collectionDatabaseInputValue.get(_tmpKey_4);
          final ArrayList<DatabaseRecordResult> _tmpRecordResultsCollection;
          final String _tmpKey_5;
          _tmpKey_5 = _cursor.getString(_cursorIndexOfParentEntryId);
          _tmpRecordResultsCollection = (ArrayList<DatabaseRecordResult>) _collectionDatabaseRecordResult.get(_tmpKey_5);
          final ArrayList<DatabaseFormError> _tmpFormErrorsCollection;
          final String _tmpKey_6;
          _tmpKey_6 = _cursor.getString(_cursorIndexOfParentEntryId);
          _tmpFormErrorsCollection = (ArrayList<DatabaseFormError>) _collectionDatabaseFormError.get(_tmpKey_6);
          // The three lists come from the maps seeded above, looked up by the same parentEntryId.
          _item_1 = new DatabaseFormResponseWithRelated(_tmpFormResponse,_tmpInputValuesCollection,_tmpRecordResultsCollection,_tmpFormErrorsCollection);
          _map.put(_tmpKey_3, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fetch associated DatabaseInputValue for each DatabaseInputValueWithRelated.
   */
  private void __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __mapKeys = __mapKeySet.a;
    if (__mapKeys.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // The same 999-argument limit applies here, and the flag is true as in the other list-valued
      // fetches.
      d.g0(_map, true, new ConversationEntryDaoSwitch(this, 7));
      return;
    }
    final StringBuilder _sb = f2.m("SELECT `parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id` FROM `DatabaseInputValue` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeys.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _sb);
    final int _argCount = 0 + _inputSize;
    final androidx.room.G _stmt = n.t(_argCount, _sql);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.j0(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, true);
    try {
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfInputValueType = 1;
      final int _cursorIndexOfInputValueId = 2;
      final int _cursorIndexOfInputValueLabel = 3;
      final int _cursorIndexOfValueType = 4;
      final int _cursorIndexOfValue = 5;
      final int _cursorIndexOfId = 6;
      // Option items for input values are grouped by this row's numeric id column, not by
      // parentEntryId, so the key comes from getLong.
      final r _collectionDatabaseOptionItem = new r(null);
      while (_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionDatabaseOptionItem.b(_key)) {
          _collectionDatabaseOptionItem.g(_key, new ArrayList<DatabaseOptionItem>());
        }
      }
      _cursor.moveToPosition(-1);
      // This must run before the second pass, using the numeric ids seeded in the loop above.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_4(_collectionDatabaseOptionItem);
      while (_cursor.moveToNext()) {
        // This is list-valued: each matching input value row is appended to its parent's list, and
        // rows for unknown parents are skipped.
        final ArrayList<DatabaseInputValueWithRelated> _tmpRelation = (ArrayList<DatabaseInputValueWithRelated>) _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final DatabaseInputValueWithRelated _item_1;
          final DatabaseInputValue _tmpInputValue;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final InputValue.InputValueType _tmpInputValueType;
          _tmpInputValueType = __InputValueType_stringToEnum(_cursor.getString(_cursorIndexOfInputValueType));
          final String _tmpInputValueId;
          _tmpInputValueId = _cursor.getString(_cursorIndexOfInputValueId);
          final String _tmpInputValueLabel;
          // inputValueLabel, valueType and value are nullable. inputValueType and inputValueId are
          // read directly.
          if (_cursor.isNull(_cursorIndexOfInputValueLabel)) {
            _tmpInputValueLabel = null;
          } else {
            _tmpInputValueLabel = _cursor.getString(_cursorIndexOfInputValueLabel);
          }
          final com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value.ValueType _tmpValueType;
          // valueType is converted only when present, so a NULL column never reaches
          // __ValueType_stringToEnum.
          if (_cursor.isNull(_cursorIndexOfValueType)) {
            _tmpValueType = null;
          } else {
            _tmpValueType = __ValueType_stringToEnum(_cursor.getString(_cursorIndexOfValueType));
          }
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _tmpInputValue = new DatabaseInputValue(_tmpParentEntryId,_tmpInputValueType,_tmpInputValueId,_tmpInputValueLabel,_tmpValueType,_tmpValue,_tmpId);
          final ArrayList<DatabaseOptionItem> _tmpDatabaseOptionItemsCollection;
          final long _key_1;
          _key_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpDatabaseOptionItemsCollection = (ArrayList<DatabaseOptionItem>) _collectionDatabaseOptionItem.c(_key_1);
          _item_1 = new DatabaseInputValueWithRelated(_tmpInputValue,_tmpDatabaseOptionItemsCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fetch associated DatabaseItemWithInteractions for each DatabaseItemWithInteractionsWithRelated.
   */
  private void __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __mapKeys = __mapKeySet.a;
    if (__mapKeys.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      d.g0(_map, true, new ConversationEntryDaoSwitch(this, 8));
      return;
    }
    final StringBuilder _sb = f2.m("SELECT `parentEntryId`,`title`,`subTitle`,`imageId`,`itemId` FROM `DatabaseItemWithInteractions` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeys.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _sb);
    final int _argCount = 0 + _inputSize;
    final androidx.room.G _stmt = n.t(_argCount, _sql);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.j0(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, true);
    try {
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentEntryId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfSubTitle = 2;
      final int _cursorIndexOfImageId = 3;
      final int _cursorIndexOfItemId = 4;
      // These are keyed by itemId, so items under the same parent still get separate option lists.
      final r _collectionDatabaseOptionItem = new r(null);
      while (_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_cursorIndexOfItemId);
        if (!_collectionDatabaseOptionItem.b(_key)) {
          _collectionDatabaseOptionItem.g(_key, new ArrayList<DatabaseOptionItem>());
        }
      }
      _cursor.moveToPosition(-1);
      // This must complete before the second pass looks up option lists by itemId.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_2(_collectionDatabaseOptionItem);
      while (_cursor.moveToNext()) {
        final ArrayList<DatabaseItemWithInteractionsWithRelated> _tmpRelation = (ArrayList<DatabaseItemWithInteractionsWithRelated>) _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final DatabaseItemWithInteractionsWithRelated _item_1;
          final DatabaseItemWithInteractions _tmpInteractions;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpSubTitle;
          // Only subTitle is nullable. title and imageId are read without a null check.
          if (_cursor.isNull(_cursorIndexOfSubTitle)) {
            _tmpSubTitle = null;
          } else {
            _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
          }
          final String _tmpImageId;
          _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
          final long _tmpItemId;
          _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
          _tmpInteractions = new DatabaseItemWithInteractions(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId);
          final ArrayList<DatabaseOptionItem> _tmpOptionsCollection;
          final long _key_1;
          _key_1 = _cursor.getLong(_cursorIndexOfItemId);
          _tmpOptionsCollection = (ArrayList<DatabaseOptionItem>) _collectionDatabaseOptionItem.c(_key_1);
          _item_1 = new DatabaseItemWithInteractionsWithRelated(_tmpInteractions,_tmpOptionsCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fetch associated DatabaseMessage for each DatabaseMessageWithRelated.
   */
  private void __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __mapKeys = __mapKeySet.a;
    if (__mapKeys.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // Messages with more than 999 entry ids take the d.g0 path. This fetch itself binds at most
      // 999 arguments.
      d.g0(_map, false, new ConversationEntryDaoSwitch(this, 12));
      return;
    }
    final StringBuilder _sb = f2.m("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `entryId` IN (");
    final int _inputSize = __mapKeys.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _sb);
    final int _argCount = 0 + _inputSize;
    final androidx.room.G _stmt = n.t(_argCount, _sql);
    int _argIndex = 1;
    for (Object _item : __mapKeySet) {
      _stmt.j0(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, true);
    try {
      // This relation is matched on entryId, not on parentEntryId like the other fetches.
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
      // All eight child maps are keyed by entryId. The one-to-one relations (attachment, carousel,
      // rich link, web view, form inputs, form response) start with a null placeholder. The two
      // quick-reply relations start with an empty list.
      final androidx.collection.f _collectionDatabaseAttachment = new androidx.collection.f(0);
      final androidx.collection.f _collectionDatabaseOptionItem = new androidx.collection.f(0);
      final androidx.collection.f _collectionDatabaseOptionItem_1 = new androidx.collection.f(0);
      final androidx.collection.f _collectionDatabaseCarousel = new androidx.collection.f(0);
      final androidx.collection.f _collectionDatabaseRichLink = new androidx.collection.f(0);
      final androidx.collection.f _collectionDatabaseWebView = new androidx.collection.f(0);
      final androidx.collection.f _collectionDatabaseFormInputs = new androidx.collection.f(0);
      final androidx.collection.f _collectionDatabaseFormResponse = new androidx.collection.f(0);
      // The first pass only seeds the child maps. No DatabaseMessage is built until the nested
      // fetches have run.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
        // The put is unconditional because writing the same null placeholder twice changes
        // nothing, so repeated entryIds need no containsKey check.
        _collectionDatabaseAttachment.put(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
        // System and user quick replies use separate maps and separate fetches, so their rows are
        // gathered independently even though both hold DatabaseOptionItem.
        if (!_collectionDatabaseOptionItem.containsKey(_tmpKey_1)) {
          _collectionDatabaseOptionItem.put(_tmpKey_1, new ArrayList<DatabaseOptionItem>());
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
        if (!_collectionDatabaseOptionItem_1.containsKey(_tmpKey_2)) {
          _collectionDatabaseOptionItem_1.put(_tmpKey_2, new ArrayList<DatabaseOptionItem>());
        }
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionDatabaseCarousel.put(_tmpKey_3, null);
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionDatabaseRichLink.put(_tmpKey_4, null);
        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionDatabaseWebView.put(_tmpKey_5, null);
        final String _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionDatabaseFormInputs.put(_tmpKey_6, null);
        final String _tmpKey_7 = _cursor.getString(_cursorIndexOfEntryId);
        _collectionDatabaseFormResponse.put(_tmpKey_7, null);
      }
      _cursor.moveToPosition(-1);
      // Every nested fetch must finish before the second pass reads the maps. A one-to-one
      // relation that its fetch does not fill stays null in DatabaseMessageWithRelated.
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(_collectionDatabaseAttachment);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_collectionDatabaseOptionItem);
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1(_collectionDatabaseOptionItem_1);
      __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(_collectionDatabaseCarousel);
      __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(_collectionDatabaseRichLink);
      __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(_collectionDatabaseWebView);
      __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(_collectionDatabaseFormInputs);
      __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(_collectionDatabaseFormResponse);
      // The second pass builds one DatabaseMessageWithRelated per requested entryId, combining the
      // row with every child map.
      while (_cursor.moveToNext()) {
        final String _tmpKey_8 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_8)) {
          final DatabaseMessageWithRelated _item_1;
          final DatabaseMessage _tmpMessage;
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
          final Message.ConversationEntryMessageType _tmpMessageType;
          _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_cursor.getString(_cursorIndexOfMessageType));
          final MessageFormat.FormatType _tmpFormatType;
          // formatType goes through FormatTypeConverter rather than a local string-to-enum helper,
          // and it is read without a null check.
          _tmpFormatType = FormatTypeConverter.stringToType(_cursor.getString(_cursorIndexOfFormatType));
          final String _tmpText;
          // text and inReplyToMessageId may be NULL. entryId and messageType are read directly.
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
          // messageReason is optional. A NULL column yields null without calling
          // __MessageReason_stringToEnum.
          if (_cursor.isNull(_cursorIndexOfMessageReason)) {
            _tmpMessageReason = null;
          } else {
            _tmpMessageReason = __MessageReason_stringToEnum(_cursor.getString(_cursorIndexOfMessageReason));
          }
          _tmpMessage = new DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
          final DatabaseAttachment _tmpAttachment;
          final String _tmpKey_9;
          _tmpKey_9 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpAttachment = (DatabaseAttachment) _collectionDatabaseAttachment.get(_tmpKey_9);
          final ArrayList<DatabaseOptionItem> _tmpSystemQuickRepliesCollection;
          final String _tmpKey_10;
          _tmpKey_10 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpSystemQuickRepliesCollection = (ArrayList<DatabaseOptionItem>) _collectionDatabaseOptionItem.get(_tmpKey_10);
          final ArrayList<DatabaseOptionItem> _tmpUserQuickRepliesCollection;
          final String _tmpKey_11;
          _tmpKey_11 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpUserQuickRepliesCollection = (ArrayList<DatabaseOptionItem>) _collectionDatabaseOptionItem_1.get(_tmpKey_11);
          final DatabaseCarouselWithRelated _tmpDatabaseCarousel_1;
          final String _tmpKey_12;
          _tmpKey_12 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpDatabaseCarousel_1 = (DatabaseCarouselWithRelated) _collectionDatabaseCarousel.get(_tmpKey_12);
          final DatabaseRichLink _tmpDatabaseRichLink_1;
          final String _tmpKey_13;
          _tmpKey_13 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpDatabaseRichLink_1 = (DatabaseRichLink) _collectionDatabaseRichLink.get(_tmpKey_13);
          final DatabaseWebView _tmpDatabaseWebView_1;
          final String _tmpKey_14;
          _tmpKey_14 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpDatabaseWebView_1 = (DatabaseWebView) _collectionDatabaseWebView.get(_tmpKey_14);
          final DatabaseFormInputsWithRelated _tmpFormInputWithRelated;
          final String _tmpKey_15;
          _tmpKey_15 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpFormInputWithRelated = (DatabaseFormInputsWithRelated) _collectionDatabaseFormInputs.get(_tmpKey_15);
          final DatabaseFormResponseWithRelated _tmpFormInputResponseWithRelated;
          final String _tmpKey_16;
          _tmpKey_16 = _cursor.getString(_cursorIndexOfEntryId);
          _tmpFormInputResponseWithRelated = (DatabaseFormResponseWithRelated) _collectionDatabaseFormResponse.get(_tmpKey_16);
          _item_1 = new DatabaseMessageWithRelated(_tmpMessage,_tmpAttachment,_tmpSystemQuickRepliesCollection,_tmpUserQuickRepliesCollection,_tmpDatabaseCarousel_1,_tmpDatabaseRichLink_1,_tmpDatabaseWebView_1,_tmpFormInputWithRelated,_tmpFormInputResponseWithRelated);
          // This replaces the null placeholder for this entryId. Duplicate entryId rows would
          // overwrite one another, and the last row wins.
          _map.put(_tmpKey_8, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
