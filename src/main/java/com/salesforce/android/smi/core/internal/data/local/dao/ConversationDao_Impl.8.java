package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.camera.core.d;
import androidx.collection.r;
import androidx.compose.material3.f2;
import androidx.room.A;
import androidx.room.G;

import com.salesforce.android.smi.core.internal.data.local.converters.MapConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.UrlConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSection;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSectionWithRelated;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Unit;

import org.slf4j.helpers.n;

/**
 * Loads child rows for form and entry records in bulk. Each fetch method takes a map whose keys
 * are parent ids and fills in its values from one IN query per batch of keys.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl extends ConversationDao {
  private final A __db;

  // Fills each key (a parentSectionId) with its select input and that input's option list. Keys
  // with no matching row keep the value they came in with.
  private void __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(
      @NonNull final r _map) {
    if (_map.e()) {
      return;
    }
    // Each key becomes one bound parameter, so large key sets are split and this method runs again
    // on each part instead of building one oversized statement.
    if (_map.i() > 999) {
      // Too many keys for one query: fetch recursively in batches
      d.h0(_map, false, (map) -> {
        __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated((r) map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType` FROM `DatabaseSelectInput` WHERE `parentSectionId` IN (");
    // The placeholder count and the number of bound values must match, so both come from the same
    // key count.
    final int _inputSize = _map.i();
    androidx.camera.core.impl.utils.r.o(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final TreeMap _sql = G.i;
    final String _sql_1 = _stringBuilder.toString();
    final G _stmt = n.t(_inputSize, _sql_1);
    // SQLite parameter indexes start at 1, not 0.
    int _argIndex = 1;
    for (int i = 0; i < _map.i(); i++) {
      final long _item = _map.f(i);
      _stmt.s0(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, true);
    try {
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentSectionId");
      // If the parent-id column is absent, the map is returned untouched rather than partly
      // filled.
      if (_itemKeyIndex == -1) {
        return;
      }
      final r _tmpMap = new r(null);
      while (_cursor.moveToNext()) {
        // First pass: collect the column 0 value of every row so all option lists can be loaded in
        // one nested fetch.
        final long _tmpKey = _cursor.getLong(0);
        if (!_tmpMap.b(_tmpKey)) {
          _tmpMap.g(_tmpKey, new ArrayList<DatabaseOptionItem>());
        }
      }
      // Rewind so the second pass starts again at the first row. Without this the loop below would
      // read nothing.
      _cursor.moveToPosition(-1);
      // Options must be loaded before the inputs are built, or the lookup further down would find
      // no lists.
      __fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_3(_tmpMap);
      while (_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_itemKeyIndex);
        if (_map.b(_key)) {
          final DatabaseInput.DatabaseSelectInput _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(0);
          final String _tmpSelectInputId;
          _tmpSelectInputId = _cursor.getString(1);
          final String _tmpSelectInputLabel;
          _tmpSelectInputLabel = _cursor.getString(2);
          final String _tmpSelectInputHintText;
          // A nullable boolean is stored as an integer. SQL NULL stays null, 0 is false and any
          // other value is true; for example 2 reads as true.
          if (_cursor.isNull(3)) {
            _tmpSelectInputHintText = null;
          } else {
            _tmpSelectInputHintText = _cursor.getString(3);
          }
          final Boolean _tmpSelectInputRequired;
          final Integer _tmp;
          if (_cursor.isNull(4)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(4);
          }
          if (_tmp == null) {
            _tmpSelectInputRequired = null;
          } else {
            _tmpSelectInputRequired = _tmp != 0;
          }
          final boolean _tmpSelectInputMultipleSelection;
          final int _tmp_1;
          // Unlike `required`, this column is read without a null check, so it is expected to be
          // non-null.
          _tmp_1 = _cursor.getInt(5);
          _tmpSelectInputMultipleSelection = _tmp_1 != 0;
          final Integer _tmpSelectInputSelectedOptionIndex;
          if (_cursor.isNull(6)) {
            _tmpSelectInputSelectedOptionIndex = null;
          } else {
            _tmpSelectInputSelectedOptionIndex = _cursor.getInt(6);
          }
          final Input.InputType _tmpDatabaseInputValue;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(7);
          _tmpDatabaseInputValue = __InputType_stringToEnum(_tmp_2);
          _item_1 = new DatabaseInput.DatabaseSelectInput(_tmpId, _tmpSelectInputId, _tmpSelectInputLabel, _tmpSelectInputHintText, _tmpSelectInputRequired, _tmpSelectInputMultipleSelection, _tmpSelectInputSelectedOptionIndex, _tmpDatabaseInputValue);
          final ArrayList<DatabaseOptionItem> _tmpOptionList;
          // Options are looked up by the same column 0 value used to seed the option map above, so
          // the two reads must stay in step.
          final long _tmpKey_1 = _cursor.getLong(0);
          _tmpOptionList = (ArrayList<DatabaseOptionItem>) _tmpMap.c(_tmpKey_1);
          // This replaces the value for the key. If several rows share a parentSectionId, the last
          // row read wins.
          _map.g(_key, new DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated(_item_1, _tmpOptionList));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends every input section whose parentEntryId is a key of the map to that key's list. Only
  // keys whose value is already a list receive sections.
  private void __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T _tmpMap = __mapKeySet.a;
    if (_tmpMap.isEmpty()) {
      return;
    }
    // Same batching as above. The batch size is taken from the map while the placeholders are
    // built from its key set.
    if (_map.c > 999) {
      // Too many keys for one query: fetch recursively in batches
      d.g0(_map, true, (map) -> {
        __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated((androidx.collection.f) map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id` FROM `DatabaseSingleInputSection` WHERE `parentEntryId` IN (");
    final int _inputSize = _tmpMap.c;
    final String _fallbackQuery = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final TreeMap _sql = G.i;
    final String _sql_1 = _fallbackQuery;
    final G _stmt = n.t(_inputSize, _sql_1);
    int _argIndex = 1;
    // Parameters are bound in key-set iteration order. The order does not matter for an IN clause,
    // but the count must equal the placeholder count.
    for (final Object _item : __mapKeySet) {
      _stmt.j0(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, true);
    try {
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // One map per input kind, each keyed by section id (column 4). The child fetches fill them
      // by matching parentSectionId against these ids.
      final r _tmpMap_1 = new r(null);
      final r _tmpMap_2 = new r(null);
      final r _tmpMap_3 = new r(null);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(4);
        // Seeded with null, so a section with no child of a given kind ends up with null for that
        // input.
        _tmpMap_1.g(_tmpKey, null);
        final long _tmpKey_1 = _cursor.getLong(4);
        _tmpMap_2.g(_tmpKey_1, null);
        final long _tmpKey_2 = _cursor.getLong(4);
        _tmpMap_3.g(_tmpKey_2, null);
      }
      // Rewind so the second pass re-reads every section after the child inputs are loaded.
      _cursor.moveToPosition(-1);
      // All three child kinds must be loaded before the sections are assembled below.
      __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_tmpMap_1);
      __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_tmpMap_2);
      __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_tmpMap_3);
      while (_cursor.moveToNext()) {
        final String _key = _cursor.getString(_itemKeyIndex);
        final ArrayList<DatabaseSingleInputSectionWithRelated> _tmpMappedList;
        _tmpMappedList = (ArrayList<DatabaseSingleInputSectionWithRelated>) _map.get(_key);
        // Skips sections whose parent key has no list in the map, so the caller has to pre-seed
        // the list for each key it wants.
        if (_tmpMappedList != null) {
          final DatabaseSingleInputSection _item_1;
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(0);
          final String _tmpNextSectionInputId;
          if (_cursor.isNull(1)) {
            _tmpNextSectionInputId = null;
          } else {
            _tmpNextSectionInputId = _cursor.getString(1);
          }
          final Boolean _tmpSubmitForm;
          final Integer _tmp;
          if (_cursor.isNull(2)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(2);
          }
          if (_tmp == null) {
            _tmpSubmitForm = null;
          } else {
            _tmpSubmitForm = _tmp != 0;
          }
          final InputSection.SectionType _tmpSingleInputSectionSectionType;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(3);
          _tmpSingleInputSectionSectionType = __SectionType_stringToEnum(_tmp_1);
          final long _tmpId;
          _tmpId = _cursor.getLong(4);
          _item_1 = new DatabaseSingleInputSection(_tmpParentEntryId, _tmpNextSectionInputId, _tmpSubmitForm, _tmpSingleInputSectionSectionType, _tmpId);
          final DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated _tmpSelectInput;
          final long _tmpKey_1 = _cursor.getLong(4);
          _tmpSelectInput = (DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated) _tmpMap_1.c(_tmpKey_1);
          final DatabaseInput.DatabaseDatePickerInput _tmpDatePickerInput;
          final long _tmpKey_2 = _cursor.getLong(4);
          _tmpDatePickerInput = (DatabaseInput.DatabaseDatePickerInput) _tmpMap_2.c(_tmpKey_2);
          final DatabaseInput.DatabaseTextInput _tmpTextInput;
          final long _tmpKey_3 = _cursor.getLong(4);
          _tmpTextInput = (DatabaseInput.DatabaseTextInput) _tmpMap_3.c(_tmpKey_3);
          // Sections are appended in cursor order, so one entry can collect several sections.
          _tmpMappedList.add(new DatabaseSingleInputSectionWithRelated(_item_1, _tmpSelectInput, _tmpDatePickerInput, _tmpTextInput));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each key (a parentSectionId) with its text input. This is a single pass because text
  // inputs have no child rows of their own.
  private void __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(
      @NonNull final r _map) {
    if (_map.e()) {
      return;
    }
    if (_map.i() > 999) {
      // Too many keys for one query: fetch recursively in batches
      d.h0(_map, false, (map) -> {
        __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput((r) map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType` FROM `DatabaseTextInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.i();
    androidx.camera.core.impl.utils.r.o(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final TreeMap _sql = G.i;
    final String _sql_1 = _stringBuilder.toString();
    final G _stmt = n.t(_inputSize, _sql_1);
    int _argIndex = 1;
    for (int i = 0; i < _map.i(); i++) {
      final long _item = _map.f(i);
      _stmt.s0(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
    try {
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentSectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_itemKeyIndex);
        if (_map.b(_key)) {
          final DatabaseInput.DatabaseTextInput _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(0);
          final String _tmpTextInputId;
          _tmpTextInputId = _cursor.getString(1);
          final String _tmpTextInputLabel;
          _tmpTextInputLabel = _cursor.getString(2);
          final String _tmpTextInputHintText;
          if (_cursor.isNull(3)) {
            _tmpTextInputHintText = null;
          } else {
            _tmpTextInputHintText = _cursor.getString(3);
          }
          final Boolean _tmpTextInputRequired;
          final Integer _tmp;
          if (_cursor.isNull(4)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(4);
          }
          if (_tmp == null) {
            _tmpTextInputRequired = null;
          } else {
            _tmpTextInputRequired = _tmp != 0;
          }
          final Input.TextInput.TextInputType _tmpTextInputTextInputType;
          // Enum columns may be NULL. Conversion runs only when a value is present, and otherwise
          // the field stays null.
          if (_cursor.isNull(5)) {
            _tmpTextInputTextInputType = null;
          } else {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(5);
            _tmpTextInputTextInputType = __TextInputType_stringToEnum(_tmp_1);
          }
          final String _tmpTextInputPlaceholder;
          if (_cursor.isNull(6)) {
            _tmpTextInputPlaceholder = null;
          } else {
            _tmpTextInputPlaceholder = _cursor.getString(6);
          }
          final String _tmpTextInputPrefixText;
          if (_cursor.isNull(7)) {
            _tmpTextInputPrefixText = null;
          } else {
            _tmpTextInputPrefixText = _cursor.getString(7);
          }
          final Integer _tmpTextInputMaximumCharacterCount;
          if (_cursor.isNull(8)) {
            _tmpTextInputMaximumCharacterCount = null;
          } else {
            _tmpTextInputMaximumCharacterCount = _cursor.getInt(8);
          }
          final Input.TextInput.TextContentType _tmpTextInputTextContentType;
          if (_cursor.isNull(9)) {
            _tmpTextInputTextContentType = null;
          } else {
            final String _tmp_2;
            _tmp_2 = _cursor.getString(9);
            _tmpTextInputTextContentType = __TextContentType_stringToEnum(_tmp_2);
          }
          final Input.TextInput.TextKeyboardType _tmpTextInputKeyboardType;
          if (_cursor.isNull(10)) {
            _tmpTextInputKeyboardType = null;
          } else {
            final String _tmp_3;
            _tmp_3 = _cursor.getString(10);
            _tmpTextInputKeyboardType = __TextKeyboardType_stringToEnum(_tmp_3);
          }
          final Input.InputType _tmpDatabaseInputValue;
          final String _tmp_4;
          // Input type is read without a null check, so every row is expected to carry one.
          _tmp_4 = _cursor.getString(11);
          _tmpDatabaseInputValue = __InputType_stringToEnum(_tmp_4);
          _item_1 = new DatabaseInput.DatabaseTextInput(_tmpId, _tmpTextInputId, _tmpTextInputLabel, _tmpTextInputHintText, _tmpTextInputRequired, _tmpTextInputTextInputType, _tmpTextInputPlaceholder, _tmpTextInputPrefixText, _tmpTextInputMaximumCharacterCount, _tmpTextInputTextContentType, _tmpTextInputKeyboardType, _tmpDatabaseInputValue);
          // Replaces the value for the key. With duplicate parentSectionId rows, the last row read
          // wins.
          _map.g(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each parentEntryId key with its unknown-entry row. Keys with no matching row keep their
  // incoming value.
  private void __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T _tmpMap = __mapKeySet.a;
    if (_tmpMap.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // Too many keys for one query: fetch recursively in batches
      d.g0(_map, false, (map) -> {
        __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry((androidx.collection.f) map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `id`,`parentEntryId` FROM `DatabaseUnknownEntry` WHERE `parentEntryId` IN (");
    final int _inputSize = _tmpMap.c;
    final String _fallbackQuery = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final TreeMap _sql = G.i;
    final String _sql_1 = _fallbackQuery;
    final G _stmt = n.t(_inputSize, _sql_1);
    int _argIndex = 1;
    for (final Object _item : __mapKeySet) {
      _stmt.j0(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
    try {
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _key = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_key)) {
          final DatabaseUnknownEntry _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(0);
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(1);
          _item_1 = new DatabaseUnknownEntry(_tmpId, _tmpParentId);
          // One value per parent id. A later row with the same parentEntryId overwrites an earlier
          // one.
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each parentEntryId key with its web view row, converting the stored URL and
  // parameter-map strings back into objects.
  private void __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(
      @NonNull final androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T _tmpMap = __mapKeySet.a;
    if (_tmpMap.isEmpty()) {
      return;
    }
    if (_map.c > 999) {
      // Too many keys for one query: fetch recursively in batches
      d.g0(_map, false, (map) -> {
        __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView((androidx.collection.f) map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView` WHERE `parentEntryId` IN (");
    final int _inputSize = _tmpMap.c;
    final String _fallbackQuery = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final TreeMap _sql = G.i;
    final String _sql_1 = _fallbackQuery;
    final G _stmt = n.t(_inputSize, _sql_1);
    int _argIndex = 1;
    for (final Object _item : __mapKeySet) {
      _stmt.j0(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
    try {
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _key = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_key)) {
          final DatabaseWebView _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(0);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(1);
          final URL _tmpUrl;
          final String _tmp;
          // Both URL columns are nullable, so a NULL is passed to the converter as null instead of
          // being read as a string.
          if (_cursor.isNull(2)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(2);
          }
          _tmpUrl = UrlConverter.stringToUrl(_tmp);
          final Map<String, String> _tmpQueryParams;
          final String _tmp_1;
          // Query and path parameters are read without null checks, so these columns are expected
          // to be non-null.
          _tmp_1 = _cursor.getString(3);
          _tmpQueryParams = MapConverter.stringToMap(_tmp_1);
          final Map<String, String> _tmpPathParams;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(4);
          _tmpPathParams = MapConverter.stringToMap(_tmp_2);
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(5);
          final URL _tmpFormattedUrl;
          final String _tmp_3;
          if (_cursor.isNull(6)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(6);
          }
          _tmpFormattedUrl = UrlConverter.stringToUrl(_tmp_3);
          _item_1 = new DatabaseWebView(_tmpId, _tmpTitle, _tmpUrl, _tmpQueryParams, _tmpPathParams, _tmpParentId, _tmpFormattedUrl);
          // Replaces the value for the key. The last matching row wins for a repeated
          // parentEntryId.
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // The converters used here are called as static methods, so no converter instances have to be
  // supplied.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
