package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.camera.core.d;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.compose.material3.f2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntriesWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenuWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarousel;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarouselWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;

import java.util.ArrayList;
import java.util.Set;

import org.slf4j.helpers.n;

/**
 * Room DAO implementation. Each relationship fetch takes a map whose keys are parent ids, queries
 * the child table for those ids, and writes the results back into that same map. The caller must
 * already have put every parent key in the map.
 */
public final class ConversationEntryDao_Impl extends ConversationEntryDao {
  private final RoomDatabase __db;

  /**
   * The converters below accept only exact, case-sensitive constant names and throw
   * IllegalArgumentException on anything else. An enum constant added without a matching case here
   * makes reading any row that holds it throw, which aborts the whole fetch.
   */
  private ParticipantChangedOperation __ParticipantChangedOperation_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Remove": return ParticipantChangedOperation.Remove;
      case "Add": return ParticipantChangedOperation.Add;
      case "Unknown": return ParticipantChangedOperation.Unknown;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private RoutingFailureType __RoutingFailureType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Cancelled": return RoutingFailureType.Cancelled;
      case "SubmissionError": return RoutingFailureType.SubmissionError;
      case "RoutingError": return RoutingFailureType.RoutingError;
      case "None": return RoutingFailureType.None;
      case "Unknown": return RoutingFailureType.Unknown;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private RoutingType __RoutingType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Initial": return RoutingType.Initial;
      case "Transfer": return RoutingType.Transfer;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private RoutingWorkType __RoutingWorkType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Accepted": return RoutingWorkType.Accepted;
      case "Assigned": return RoutingWorkType.Assigned;
      case "Declined": return RoutingWorkType.Declined;
      case "Closed": return RoutingWorkType.Closed;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Only one section type is accepted, so any other stored value throws.
   */
  private InputSection.SectionType __SectionType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "SingleInputSection": return InputSection.SectionType.SingleInputSection;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private Input.TextInput.TextContentType __TextContentType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Username": return Input.TextInput.TextContentType.Username;
      case "Password": return Input.TextInput.TextContentType.Password;
      case "NewPassword": return Input.TextInput.TextContentType.NewPassword;
      case "OneTimeCode": return Input.TextInput.TextContentType.OneTimeCode;
      case "Name": return Input.TextInput.TextContentType.Name;
      case "JobTitle": return Input.TextInput.TextContentType.JobTitle;
      case "OrganizationName": return Input.TextInput.TextContentType.OrganizationName;
      case "Nickname": return Input.TextInput.TextContentType.Nickname;
      case "GivenName": return Input.TextInput.TextContentType.GivenName;
      case "NamePrefix": return Input.TextInput.TextContentType.NamePrefix;
      case "MiddleName": return Input.TextInput.TextContentType.MiddleName;
      case "FamilyName": return Input.TextInput.TextContentType.FamilyName;
      case "NameSuffix": return Input.TextInput.TextContentType.NameSuffix;
      case "Location": return Input.TextInput.TextContentType.Location;
      case "FullStreetAddress": return Input.TextInput.TextContentType.FullStreetAddress;
      case "StreetAddressLine1": return Input.TextInput.TextContentType.StreetAddressLine1;
      case "StreetAddressLine2": return Input.TextInput.TextContentType.StreetAddressLine2;
      case "AddressCityAndState": return Input.TextInput.TextContentType.AddressCityAndState;
      case "Sublocality": return Input.TextInput.TextContentType.Sublocality;
      case "AddressCity": return Input.TextInput.TextContentType.AddressCity;
      case "AddressState": return Input.TextInput.TextContentType.AddressState;
      case "PostalCode": return Input.TextInput.TextContentType.PostalCode;
      case "CountryName": return Input.TextInput.TextContentType.CountryName;
      case "EmailAddress": return Input.TextInput.TextContentType.EmailAddress;
      case "URL": return Input.TextInput.TextContentType.URL;
      case "CreditCardNumber": return Input.TextInput.TextContentType.CreditCardNumber;
      case "TelephoneNumber": return Input.TextInput.TextContentType.TelephoneNumber;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private Input.TextInput.TextInputType __TextInputType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Singleline": return Input.TextInput.TextInputType.Singleline;
      case "Multiline": return Input.TextInput.TextInputType.Multiline;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private Input.TextInput.TextKeyboardType __TextKeyboardType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Default": return Input.TextInput.TextKeyboardType.Default;
      case "NamePhonePad": return Input.TextInput.TextKeyboardType.NamePhonePad;
      case "NumbersAndPunctuation": return Input.TextInput.TextKeyboardType.NumbersAndPunctuation;
      case "DecimalPad": return Input.TextInput.TextKeyboardType.DecimalPad;
      case "URL": return Input.TextInput.TextKeyboardType.URL;
      case "PhonePad": return Input.TextInput.TextKeyboardType.PhonePad;
      case "EmailAddress": return Input.TextInput.TextKeyboardType.EmailAddress;
      case "Twitter": return Input.TextInput.TextKeyboardType.Twitter;
      case "WebSearch": return Input.TextInput.TextKeyboardType.WebSearch;
      case "AsciiCapable": return Input.TextInput.TextKeyboardType.AsciiCapable;
      case "NumberPad": return Input.TextInput.TextKeyboardType.NumberPad;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private Value.ValueType __ValueType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "TextValue": return Value.ValueType.TextValue;
      case "IntegerValue": return Value.ValueType.IntegerValue;
      case "DoubleValue": return Value.ValueType.DoubleValue;
      case "UrlValue": return Value.ValueType.UrlValue;
      case "DateTimeValue": return Value.ValueType.DateTimeValue;
      case "DateValue": return Value.ValueType.DateValue;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private void __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(
      @NonNull final ArrayMap<String, DatabaseAttachment> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound variables, so large key sets are fetched in chunks
    if (_map.size() > 999) {
      d.g0(_map, false, (mapView2) -> {
        ConversationEntryDao_Impl.this.__fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(mapView2);
        return kotlin.Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final RoomSQLiteQuery _stmt = n.t(_inputSize, _sql);
    // SQLite bind indices are 1-based, so the first placeholder is index 1, not 0.
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
    try {
      // _itemKeyIndex means key index
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
      // If the key column is missing, the map is left exactly as the caller built it. The finally
      // block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Keys are single-valued, so if several attachment rows share one parentEntryId, the last
        // row read replaces the earlier ones. Keys with no row keep whatever value they had
        // before.
        if (_map.containsKey(_tmpKey)) {
          // Columns are read by position in SELECT order: id 0, name 1, mimeType 2, url 3,
          // parentEntryId 4. Reordering the SELECT list breaks these reads. Only url is treated as
          // nullable.
          final DatabaseAttachment _item_1 = new DatabaseAttachment(_cursor.getString(0),_cursor.getString(1),_cursor.getString(2),_cursor.isNull(3) ? null : _cursor.getString(3),_cursor.getString(4));
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * List-valued variant. Every matching row is appended to the list stored under its
   * parentEntryId, so the caller must put a list for each key first.
   */
  private void __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment_1(
      @NonNull final ArrayMap<String, ArrayList<DatabaseAttachment>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound variables, so large key sets are fetched in chunks
    if (_map.size() > 999) {
      d.g0(_map, true, (mapView2) -> {
        ConversationEntryDao_Impl.this.__fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment_1(mapView2);
        return kotlin.Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final RoomSQLiteQuery _stmt = n.t(_inputSize, _sql);
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
    try {
      // _itemKeyIndex means key index
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final ArrayList<DatabaseAttachment> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        // Rows whose key has no list in the map are skipped. Lists grow in cursor order.
        if (_tmpRelation != null) {
          final DatabaseAttachment _item_1 = new DatabaseAttachment(_cursor.getString(0),_cursor.getString(1),_cursor.getString(2),_cursor.isNull(3) ? null : _cursor.getString(3),_cursor.getString(4));
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds each carousel together with its items and attachments, keyed by parentEntryId.
   */
  private void __fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(
      @NonNull final ArrayMap<String, DatabaseCarouselWithRelated> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound variables, so large key sets are fetched in chunks
    if (_map.size() > 999) {
      d.g0(_map, false, (mapView2) -> {
        ConversationEntryDao_Impl.this.__fetchRelationshipDatabaseCarouselAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseCarouselWithRelated(mapView2);
        return kotlin.Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `parentEntryId` FROM `DatabaseCarousel` WHERE `parentEntryId` IN (");
    final int _inputSize = __mapKeySet.size();
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final RoomSQLiteQuery _stmt = n.t(_inputSize, _sql);
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, true);
    try {
      // _itemKeyIndex means key index
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The first pass only gathers parent ids, each with an empty list. The nested fetches then
      // fill those lists in place before the carousels are assembled.
      final ArrayMap _collectionItems = new ArrayMap(0);
      final ArrayMap _collectionAttachments = new ArrayMap(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(0);
        if (!_collectionItems.containsKey(_tmpKey)) {
          _collectionItems.put(_tmpKey, new ArrayList<>());
        }
        final String _tmpKey_1 = _cursor.getString(0);
        if (!_collectionAttachments.containsKey(_tmpKey_1)) {
          _collectionAttachments.put(_tmpKey_1, new ArrayList<>());
        }
      }
      // Rewinds to before the first row. Without this, the second loop's moveToNext would return
      // false and no carousel would be built.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseItemWithInteractionsAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseItemWithInteractionsWithRelated(_collectionItems);
      __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment_1(_collectionAttachments);
      while (_cursor.moveToNext()) {
        final String _tmpKey_2 = _cursor.getString(_itemKeyIndex);
        // The query selects only parentEntryId, so the column found by name is the same column
        // read at index 0 below.
        if (_map.containsKey(_tmpKey_2)) {
          final DatabaseCarousel _item_1 = new DatabaseCarousel(_cursor.getString(0));
          final ArrayList _tmpItems = (ArrayList) _collectionItems.get(_cursor.getString(0));
          // Every row's parentEntryId was entered in the first pass, so this lookup finds a list,
          // which is empty when there are no attachments.
          final ArrayList _tmpAttachments = (ArrayList) _collectionAttachments.get(_cursor.getString(0));
          _map.put(_tmpKey_2, new DatabaseCarouselWithRelated(_item_1,_tmpItems,_tmpAttachments));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Keys are long parentSectionId values held in a LongSparseArray rather than an ArrayMap, so
   * they are bound with bindLong.
   */
  private void __fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(
      @NonNull final LongSparseArray<DatabaseInput.DatabaseDatePickerInput> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound variables, so large key sets are fetched in chunks
    if (_map.size() > 999) {
      d.h0(_map, false, (mapView2) -> {
        ConversationEntryDao_Impl.this.__fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(mapView2);
        return kotlin.Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType` FROM `DatabaseDatePickerInput` WHERE `parentSectionId` IN (");
    final int _inputSize = _map.size();
    androidx.camera.core.impl.utils.r.o(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(")").toString();
    final RoomSQLiteQuery _stmt = n.t(_inputSize, _sql);
    int _argIndex = 1;
    // Keys are bound in index order, so placeholder n gets keyAt(n - 1).
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
    try {
      // _itemKeyIndex means key index
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentSectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final long _tmpParentSectionId = _cursor.getLong(0);
          final String _tmpId = _cursor.getString(1);
          final String _tmpLabel = _cursor.getString(2);
          final String _tmpHintText = _cursor.isNull(3) ? null : _cursor.getString(3);
          final Integer _tmpRequiredValue = _cursor.isNull(4) ? null : _cursor.getInt(4);
          // required is stored as an integer. Null stays null, 0 becomes false and any nonzero
          // value becomes true (for example 1 or 2 both give true).
          final Boolean _tmpRequired = _tmpRequiredValue == null ? null : Boolean.valueOf(_tmpRequiredValue.intValue() != 0);
          final String _tmpDateFormat = _cursor.isNull(5) ? null : _cursor.getString(5);
          final String _tmpStartDate = _cursor.isNull(6) ? null : _cursor.getString(6);
          final String _tmpMinimumDate = _cursor.isNull(7) ? null : _cursor.getString(7);
          final String _tmpMaximumDate = _cursor.isNull(8) ? null : _cursor.getString(8);
          final Input.InputType _tmpInputType = __InputType_stringToEnum(_cursor.getString(9));
          final DatabaseInput.DatabaseDatePickerInput _item_1 = new DatabaseInput.DatabaseDatePickerInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpDateFormat,_tmpStartDate,_tmpMinimumDate,_tmpMaximumDate,_tmpInputType);
          // If several inputs share a parentSectionId, the last row read wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds each entry with its participant, looked up by unitId, and its participant menu, looked
   * up by entryId.
   */
  private void __fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(
      @NonNull final ArrayMap<String, ArrayList<DatabaseEntriesWithRelated>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound variables, so large key sets are fetched in chunks
    if (_map.size() > 999) {
      d.g0(_map, true, (mapView2) -> {
        ConversationEntryDao_Impl.this.__fetchRelationshipDatabaseEntriesAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseEntriesWithRelated(mapView2);
        return kotlin.Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries` WHERE `entryId` IN (");
    final int _inputSize = __mapKeySet.size();
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final RoomSQLiteQuery _stmt = n.t(_inputSize, _sql);
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, true);
    try {
      // _itemKeyIndex means key index
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "entryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final LongSparseArray<DatabaseParticipant> _collectionParticipant = new LongSparseArray<DatabaseParticipant>();
      final ArrayMap<String, DatabaseParticipantMenuWithRelated> _collectionParticipantMenu = new ArrayMap<String, DatabaseParticipantMenuWithRelated>(0);
      while (_cursor.moveToNext()) {
        // Keys are registered with null values for the nested fetches to replace. Repeated unitIds
        // collapse into one key, so each participant is fetched once however many entries refer to
        // it.
        _collectionParticipant.put(_cursor.getLong(3), null);
        _collectionParticipantMenu.put(_cursor.getString(0), null);
      }
      // Rewinds so the second pass sees every row again.
      _cursor.moveToPosition(-1);
      __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1(_collectionParticipant);
      __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseParticipantMenuWithRelated(_collectionParticipantMenu);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        final ArrayList<DatabaseEntriesWithRelated> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          // An operation string outside Remove, Add and Unknown throws here. The finally block
          // still closes the cursor.
          final DatabaseEntries _item_1 = new DatabaseEntries(_cursor.getString(0),__ParticipantChangedOperation_stringToEnum(_cursor.getString(1)),_cursor.getString(2),_cursor.getLong(3));
          // The result is null when no participant value was filled in for this unitId. The entry
          // is still added, with a null participant.
          final DatabaseParticipant _tmpParticipant = _collectionParticipant.get(_cursor.getLong(3));
          final DatabaseParticipantMenuWithRelated _tmpParticipantMenu = _collectionParticipantMenu.get(_cursor.getString(0));
          _tmpRelation.add(new DatabaseEntriesWithRelated(_item_1,_tmpParticipant,_tmpParticipantMenu));
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
