package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.camera.core.d;
import androidx.collection.r;
import androidx.compose.material3.f2;
import androidx.room.A;
import com.salesforce.android.smi.core.internal.data.local.converters.MapConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.UrlConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;

import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.slf4j.helpers.n;

/**
 * Loads child rows for batches of parent keys and writes each result back into the map passed in.
 * TextInput rows are keyed by a long parentSectionId. UnknownEntry and WebView rows are keyed by a
 * String parentEntryId.
 */
public final class ConversationEntryDao_Impl extends ConversationEntryDao {
  private final A __db;

  /**
   * Fills a long-keyed map with DatabaseTextInput rows whose parentSectionId is one of its keys.
   * If the map holds no entries, the e() check returns before any query runs.
   */
  private void __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(
      @NonNull final r _map) {
    if (_map.e()) {
      return;
    }
    // When i() exceeds 999 the statement is not built here; d.h0 takes the map with switch case 25
    // and this method returns. Below that bound i() is both the placeholder count and the
    // bind-loop limit, so one statement never binds more than 999 values, which is SQLite's
    // long-standing default host-parameter limit.
    if (_map.i() > 999) {
      d.h0(_map, false, new ConversationEntryDaoSwitch(this, 25));
      return;
    }
    // The text ends at "IN (" on purpose; the placeholders and the closing ")" are added next, in
    // that order.
    final StringBuilder _stringBuilder = f2.m("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType` FROM `DatabaseTextInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.i();
    androidx.camera.core.impl.utils.r.o(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final androidx.room.G _stmt = n.t(_argCount, _sql);
    // SQLite parameters are numbered from 1, so binding starts at 1 and advances once per
    // placeholder. The loop must bind exactly as many values as placeholders were appended.
    int _argIndex = 1;
    for (int _i = 0; _i < _map.i(); _i++) {
      final long _item = _map.f(_i);
      _stmt.s0(_argIndex, _item);
      _argIndex++;
    }
    // Opened outside try, but everything after it runs inside try, so every exit path closes the
    // cursor, including the early return.
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
    try {
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentSectionId");
      // A result of -1 ends the fetch with the map as it was passed in. The finally block still
      // closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the order of the SELECT list built above. Reordering, adding or
      // removing a column there without changing these numbers reads the wrong column.
      final int _cursorIndexOfParentSectionId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfLabel = 2;
      final int _cursorIndexOfHintText = 3;
      final int _cursorIndexOfRequired = 4;
      final int _cursorIndexOfTextInputType = 5;
      final int _cursorIndexOfPlaceholder = 6;
      final int _cursorIndexOfPrefixText = 7;
      final int _cursorIndexOfMaximumCharacterCount = 8;
      final int _cursorIndexOfTextContentType = 9;
      final int _cursorIndexOfKeyboardType = 10;
      final int _cursorIndexOfInputType = 11;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The loaded row is stored under its parentSectionId only when that key passes this check.
        // Other rows are dropped.
        if (_map.b(_tmpKey)) {
          final DatabaseInput.DatabaseTextInput _item_1;
          final long _tmpParentSectionId;
          _tmpParentSectionId = _cursor.getLong(_cursorIndexOfParentSectionId);
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpLabel;
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          final String _tmpHintText;
          // Each optional column is tested with isNull first so SQL NULL becomes a Java null
          // rather than a converted value.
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
          // SQLite has no boolean type, so required is stored as an integer. NULL stays null, 0
          // gives false and any other value gives true (1 or 2 both give true).
          _tmpRequired = _tmp == null ? null : _tmp != 0;
          final Input.TextInput.TextInputType _tmpTextInputType;
          if (_cursor.isNull(_cursorIndexOfTextInputType)) {
            _tmpTextInputType = null;
          } else {
            // Enum columns are converted only when non-NULL; a NULL column leaves the field null
            // without calling the converter.
            _tmpTextInputType = __TextInputType_stringToEnum(_cursor.getString(_cursorIndexOfTextInputType));
          }
          final String _tmpPlaceholder;
          if (_cursor.isNull(_cursorIndexOfPlaceholder)) {
            _tmpPlaceholder = null;
          } else {
            _tmpPlaceholder = _cursor.getString(_cursorIndexOfPlaceholder);
          }
          final String _tmpPrefixText;
          if (_cursor.isNull(_cursorIndexOfPrefixText)) {
            _tmpPrefixText = null;
          } else {
            _tmpPrefixText = _cursor.getString(_cursorIndexOfPrefixText);
          }
          final Integer _tmpMaximumCharacterCount;
          if (_cursor.isNull(_cursorIndexOfMaximumCharacterCount)) {
            _tmpMaximumCharacterCount = null;
          } else {
            // A stored integer is boxed, and NULL stays null, so "no limit" and 0 remain distinct.
            _tmpMaximumCharacterCount = _cursor.getInt(_cursorIndexOfMaximumCharacterCount);
          }
          final Input.TextInput.TextContentType _tmpTextContentType;
          if (_cursor.isNull(_cursorIndexOfTextContentType)) {
            _tmpTextContentType = null;
          } else {
            _tmpTextContentType = __TextContentType_stringToEnum(_cursor.getString(_cursorIndexOfTextContentType));
          }
          final Input.TextInput.TextKeyboardType _tmpKeyboardType;
          if (_cursor.isNull(_cursorIndexOfKeyboardType)) {
            _tmpKeyboardType = null;
          } else {
            _tmpKeyboardType = __TextKeyboardType_stringToEnum(_cursor.getString(_cursorIndexOfKeyboardType));
          }
          final Input.InputType _tmpInputType;
          // Unlike the optional columns above, inputType is read and converted without an isNull
          // check.
          _tmpInputType = __InputType_stringToEnum(_cursor.getString(_cursorIndexOfInputType));
          _item_1 = new DatabaseInput.DatabaseTextInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpTextInputType,_tmpPlaceholder,_tmpPrefixText,_tmpMaximumCharacterCount,_tmpTextContentType,_tmpKeyboardType,_tmpInputType);
          _map.g(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the map with the DatabaseUnknownEntry for each parentEntryId key. If the key set is
   * empty, no query runs.
   */
  private void __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c _mapKeySet = (androidx.collection.c) _map.keySet();
    if (_mapKeySet.a.isEmpty()) {
      return;
    }
    // Same 999 bound as the long-keyed fetch: above it the map goes to d.g0 with switch case 21
    // instead, so the IN list below never holds more than 999 placeholders.
    if (_map.c > 999) {
      d.g0(_map, false, new ConversationEntryDaoSwitch(this, 21));
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `id`,`parentEntryId` FROM `DatabaseUnknownEntry` WHERE `parentEntryId` IN (");
    final int _inputSize = _mapKeySet.a.c;
    // Appends the placeholders and the closing ")" and returns the finished statement
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final int _argCount = _inputSize;
    final androidx.room.G _stmt = n.t(_argCount, _sql);
    // Parameters are 1-based and bound in key-set iteration order. Each key is cast to String, so
    // a non-String key throws ClassCastException here.
    int _argIndex = 1;
    for (final Object _item : _mapKeySet) {
      _stmt.j0(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
    try {
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Position 0 is id and 1 is parentEntryId, as listed in the SELECT above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfParentEntryId = 1;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose parent id is not a key in the map are skipped. For a key matched by several
        // rows, each put replaces the previous value, so the last row read wins. Keys with no row
        // keep the value they came in with.
        if (_map.containsKey(_tmpKey)) {
          final DatabaseUnknownEntry _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          _item_1 = new DatabaseUnknownEntry(_tmpId,_tmpParentEntryId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the map with the DatabaseWebView for each parentEntryId key. If the key set is empty, no
   * query runs.
   */
  private void __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c _mapKeySet = (androidx.collection.c) _map.keySet();
    if (_mapKeySet.a.isEmpty()) {
      return;
    }
    // Same 999 bound on the IN list; larger inputs go to d.g0 with switch case 28 and are not
    // queried here.
    if (_map.c > 999) {
      d.g0(_map, false, new ConversationEntryDaoSwitch(this, 28));
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView` WHERE `parentEntryId` IN (");
    final int _inputSize = _mapKeySet.a.c;
    // Appends the placeholders and the closing ")" and returns the finished statement
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final int _argCount = _inputSize;
    final androidx.room.G _stmt = n.t(_argCount, _sql);
    int _argIndex = 1;
    for (final Object _item : _mapKeySet) {
      _stmt.j0(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
    try {
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions matching the SELECT column order; they must change together with that
      // list.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfUrl = 2;
      final int _cursorIndexOfQueryParams = 3;
      final int _cursorIndexOfPathParams = 4;
      final int _cursorIndexOfParentEntryId = 5;
      final int _cursorIndexOfFormattedUrl = 6;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only parents already in the map are filled. A later row with the same parentEntryId
        // overwrites the earlier one, and unmatched keys keep their original value.
        if (_map.containsKey(_tmpKey)) {
          final DatabaseWebView _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final URL _tmpUrl;
          final String _tmp;
          // NULL url stays a null string before it reaches UrlConverter.stringToUrl. formattedUrl
          // below follows the same pattern.
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfUrl);
          }
          _tmpUrl = UrlConverter.stringToUrl(_tmp);
          final Map<String, String> _tmpQueryParams;
          // queryParams and pathParams go to MapConverter.stringToMap with no isNull check first.
          _tmpQueryParams = MapConverter.stringToMap(_cursor.getString(_cursorIndexOfQueryParams));
          final Map<String, String> _tmpPathParams;
          _tmpPathParams = MapConverter.stringToMap(_cursor.getString(_cursorIndexOfPathParams));
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          final URL _tmpFormattedUrl;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfFormattedUrl)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfFormattedUrl);
          }
          _tmpFormattedUrl = UrlConverter.stringToUrl(_tmp_1);
          _item_1 = new DatabaseWebView(_tmpId,_tmpTitle,_tmpUrl,_tmpQueryParams,_tmpPathParams,_tmpParentEntryId,_tmpFormattedUrl);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /* synthetic lambda definitions */
  public static Unit invokeFetchEntries(ConversationEntryDao_Impl conversationEntryDao_Impl, androidx.collection.f map) {
    return conversationEntryDao_Impl._lambda$__fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated$24(map);
  }

  public static Unit invokeFetchUnknownEntry(ConversationEntryDao_Impl conversationEntryDao_Impl, androidx.collection.f map) {
    return conversationEntryDao_Impl._lambda$__fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry$28(map);
  }

  public static Unit invokeFetchParticipant(ConversationEntryDao_Impl conversationEntryDao_Impl, androidx.collection.f map) {
    return conversationEntryDao_Impl._lambda$__fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant$0(map);
  }

  public static Unit invokeFetchFormError(ConversationEntryDao_Impl conversationEntryDao_Impl, androidx.collection.f map) {
    return conversationEntryDao_Impl._lambda$__fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormError$19(map);
  }

  public static Unit invokeFetchWebView(ConversationEntryDao_Impl conversationEntryDao_Impl, androidx.collection.f map) {
    return conversationEntryDao_Impl._lambda$__fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView$9(map);
  }

  public static Unit invokeFetchParticipantMenu(ConversationEntryDao_Impl conversationEntryDao_Impl, androidx.collection.f map) {
    return conversationEntryDao_Impl._lambda$__fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseParticipantMenuWithRelated$23(map);
  }

  public static Unit invokeFetchRichLink(ConversationEntryDao_Impl conversationEntryDao_Impl, androidx.collection.f map) {
    return conversationEntryDao_Impl._lambda$__fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink$8(map);
  }

  /**
   * The list is always empty. The converters this file uses are reached through static calls, so
   * no converter instance is listed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  public static Unit invokeFetchMessage(ConversationEntryDao_Impl conversationEntryDao_Impl, androidx.collection.f map) {
    return conversationEntryDao_Impl._lambda$__fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated$21(map);
  }

  /**
   * Takes the long-keyed map type rather than androidx.collection.f, matching the OptionItem_3
   * fetch it forwards to.
   */
  public static Unit invokeFetchOptionItem3(ConversationEntryDao_Impl conversationEntryDao_Impl, r map) {
    return conversationEntryDao_Impl._lambda$__fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_3$10(map);
  }

  public static Unit invokeFetchParticipant1(ConversationEntryDao_Impl conversationEntryDao_Impl, r map) {
    return conversationEntryDao_Impl._lambda$__fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1$22(map);
  }

  public static Unit invokeFetchAttachment1(ConversationEntryDao_Impl conversationEntryDao_Impl, androidx.collection.f map) {
    return conversationEntryDao_Impl._lambda$__fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment_1$6(map);
  }

  public static Unit invokeFetchFormInputs(ConversationEntryDao_Impl conversationEntryDao_Impl, androidx.collection.f map) {
    return conversationEntryDao_Impl._lambda$__fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated$15(map);
  }

  /**
   * Each wrapper runs a void fetch and then returns Unit.a, so the fetch can be passed where a
   * function returning Unit is expected. Results arrive only through the mutated map.
   */
  private Unit _lambda$__fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment$1(androidx.collection.f map) {
    __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment_1$6(androidx.collection.f map) {
    __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment_1(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated$7(androidx.collection.f map) {
    __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput$12(r map) {
    __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated$24(androidx.collection.f map) {
    __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormError$19(androidx.collection.f map) {
    __fetchRelationshipDatabaseFormErrorAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormError(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated$15(androidx.collection.f map) {
    __fetchRelationshipDatabaseFormInputsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseFormInputsWithRelated(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated$20(androidx.collection.f map) {
    __fetchRelationshipDatabaseFormResponseAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseFormResponseWithRelated(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated$17(androidx.collection.f map) {
    __fetchRelationshipDatabaseInputValueAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputValueWithRelated(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated$5(androidx.collection.f map) {
    __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated$21(androidx.collection.f map) {
    __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1$25(androidx.collection.f map) {
    __fetchRelationshipDatabaseMessageAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageDatabaseMessageWithRelated_1(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem$2(androidx.collection.f map) {
    __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1$3(androidx.collection.f map) {
    __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_1(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_2$4(r map) {
    __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_2(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_3$10(r map) {
    __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_3(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_4$16(r map) {
    __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_4(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant$0(androidx.collection.f map) {
    __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1$22(r map) {
    __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseParticipantMenuWithRelated$23(androidx.collection.f map) {
    __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseParticipantMenuWithRelated(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseRecordResult$18(androidx.collection.f map) {
    __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseRecordResult(map);
    return Unit.a;
  }

  private Unit _lambda$__fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink$8(androidx.collection.f map) {
    __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(map);
    return Unit.a;
  }
}
