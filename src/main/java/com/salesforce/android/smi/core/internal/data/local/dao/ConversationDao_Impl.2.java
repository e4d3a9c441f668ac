package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.camera.core.d;
import androidx.compose.material3.f2;
import androidx.room.A;
import androidx.work.G;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment;
import com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.UUID;

import org.slf4j.helpers.n;

/**
 * Loads related rows for a batch of parent keys in one IN query per call, and turns stored enum
 * names back into enum constants.
 */
public final class ConversationDao_Impl extends ConversationDao {
  /**
   * Database that every relationship query in this class runs against.
   */
  private final A __db;

  // Static accessors so that helper classes can reach the private relationship fetchers.
  public static void fetchConversationEntriesWithRelated(ConversationDao_Impl impl,
      androidx.collection.f _map) {
    impl.__fetchRelationshipDatabaseConversationEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseConversationEntryWithRelated_2(_map);
  }

  public static void fetchParticipantsWithRelated(ConversationDao_Impl impl,
      androidx.collection.f _map) {
    impl.__fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipantWithRelated(_map);
  }

  public static void fetchPreChatFieldsWithChoiceList(ConversationDao_Impl impl,
      androidx.collection.f _map) {
    impl.__fetchRelationshipDatabasePreChatFieldAscomSalesforceAndroidSmiCoreInternalDataLocalDtoPrechatChoicelistDatabasePreChatFieldWithChoiceList(_map);
  }

  /**
   * Appends DatabaseActiveParticipant rows to the list stored under each conversationId key. The
   * keys are ByteBuffers holding the conversationId blob. An empty map returns at once and runs no
   * query.
   */
  private void __fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoViewsDatabaseActiveParticipant(
      @NonNull androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __keyMap = __mapKeySet.a;
    if (__keyMap.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks.
    if (_map.c > 999) {
      d.g0(_map, true, new ConversationDaoSwitch(this, 8));
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `conversationId`,`subject`,`entryId` FROM `DatabaseActiveParticipant` WHERE `conversationId` IN (");
    final int _inputSize = __keyMap.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final androidx.room.G _statement = n.t(_inputSize, _sql);
    // SQLite bind indexes start at 1. One argument is bound per key in iteration order, so the
    // number of placeholders in the IN list must equal the number of keys. With 3 keys, the list
    // is three placeholders bound at indexes 1, 2 and 3.
    int _argIndex = 1;
    for (final Object _item : __mapKeySet) {
      // The bound bytes come from the key's backing array, which is the same value the query
      // compares against the stored conversationId blob.
      _statement.v0(_argIndex, ((ByteBuffer) _item).array());
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _statement, false);
    // The cursor is closed on every exit, including the early return and any exception thrown by a
    // converter or constructor.
    try {
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "conversationId");
      // If the key column is not in the result, nothing is filled and the map's values stay as
      // they were. The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the order of the SELECT column list: conversationId, then subject,
      // then entryId. Reordering or inserting columns in the query shifts them, and the reads
      // below would take the wrong fields.
      final int _cursorIndexOfConversationId = 0;
      final int _cursorIndexOfSubject = 1;
      final int _cursorIndexOfEntryId = 2;
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
        final byte[] _tmpBlob;
        _tmpBlob = _cursor.getBlob(_itemKeyIndex);
        // A byte[] compares by identity, so the blob is wrapped in a ByteBuffer, whose equals and
        // hashCode use its contents. Only then can a row's conversationId find the matching key in
        // the map.
        _tmpKey = ByteBuffer.wrap(_tmpBlob);
        final ArrayList<DatabaseActiveParticipant> _tmpRelation = (ArrayList<DatabaseActiveParticipant>) _map.get(_tmpKey);
        // Rows whose conversationId is not a key in the map are skipped. Every matching row is
        // appended, so the list grows by one entry per row, duplicates included.
        if (_tmpRelation != null) {
          final UUID _tmpConversationId;
          _tmpConversationId = G.B(_cursor.getBlob(_cursorIndexOfConversationId));
          final String _tmpSubject;
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
          // Each row becomes a new DatabaseActiveParticipant, with the conversationId blob
          // converted to a UUID before construction.
          _tmpRelation.add(new DatabaseActiveParticipant(_tmpConversationId,_tmpSubject,_tmpEntryId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Stores one DatabaseAttachment per parentEntryId key, replacing the map's value for that key.
   * An empty map returns at once and runs no query.
   */
  private void __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment(
      @NonNull androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __keyMap = __mapKeySet.a;
    if (__keyMap.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks.
    if (_map.c > 999) {
      d.g0(_map, false, new ConversationDaoSwitch(this, 3));
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
    final int _inputSize = __keyMap.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final androidx.room.G _statement = n.t(_inputSize, _sql);
    int _argIndex = 1;
    for (final Object _item : __mapKeySet) {
      _statement.j0(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _statement, false);
    try {
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The positions follow the SELECT column list: id, name, mimeType, url, parentEntryId. They
      // must change whenever the query's column order changes.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfMimeType = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfParentEntryId = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only keys already present in the map receive a value. A parentEntryId returned by the
        // query but absent from the map is ignored.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpMimeType;
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          final String _tmpUrl;
          // url is the one column here read with an explicit null check, so a missing URL becomes
          // null rather than being passed to getString.
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          // put replaces the value for an existing key. When several attachments share one
          // parentEntryId, each later row overwrites the earlier one, so the map keeps one
          // attachment per parent, taken from the last matching row the cursor returns.
          _map.put(_tmpKey, new DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends DatabaseAttachment rows to the list stored under each parentEntryId key. It differs
   * from the single-value variant above only in collecting every match instead of keeping one.
   */
  private void __fetchRelationshipDatabaseAttachmentAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseAttachment_1(
      @NonNull androidx.collection.f _map) {
    final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
    final androidx.collection.T __keyMap = __mapKeySet.a;
    if (__keyMap.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks.
    if (_map.c > 999) {
      d.g0(_map, true, new ConversationDaoSecondarySwitch(this, 3));
      return;
    }
    final StringBuilder _stringBuilder = f2.m("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
    final int _inputSize = __keyMap.c;
    final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
    final androidx.room.G _statement = n.t(_inputSize, _sql);
    int _argIndex = 1;
    for (final Object _item : __mapKeySet) {
      _statement.j0(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = _COROUTINE.b.I(__db, _statement, false);
    try {
      final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The positions follow the SELECT column list: id, name, mimeType, url, parentEntryId. They
      // must change whenever the query's column order changes.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfMimeType = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfParentEntryId = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<DatabaseAttachment> _tmpRelation = (ArrayList<DatabaseAttachment>) _map.get(_tmpKey);
        // Rows whose parentEntryId is not a key in the map are skipped. Every matching row is
        // appended, so one parent can collect any number of attachments.
        if (_tmpRelation != null) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpMimeType;
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          final String _tmpUrl;
          // url is the one column here read with an explicit null check, so a missing URL becomes
          // null rather than being passed to getString.
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpParentEntryId;
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
          // Each row becomes a new DatabaseAttachment. parentEntryId is read from the result a
          // second time, at its own position, to fill the attachment.
          _tmpRelation.add(new DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Each converter accepts only the exact constant names listed, matching case. Any other stored
   * text throws IllegalArgumentException, and a null value makes the String switch throw
   * NullPointerException. Renaming an enum constant leaves rows that were stored under the old
   * name unreadable.
   */
  private Message.ConversationEntryMessageType __ConversationEntryMessageType_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "FormResponseMessage": return Message.ConversationEntryMessageType.FormResponseMessage;
      case "ChoicesMessage": return Message.ConversationEntryMessageType.ChoicesMessage;
      case "StaticContentMessage": return Message.ConversationEntryMessageType.StaticContentMessage;
      case "ChoicesResponseMessage": return Message.ConversationEntryMessageType.ChoicesResponseMessage;
      case "FormMessage": return Message.ConversationEntryMessageType.FormMessage;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * This switch also lists TypingStartedIndicator, TypingStoppedIndicator and TypingIndicator
   * separately. Each stored name maps only to its own constant.
   */
  private ConversationEntryType __ConversationEntryType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Message": return ConversationEntryType.Message;
      case "TypingStoppedIndicator": return ConversationEntryType.TypingStoppedIndicator;
      case "UnknownEntry": return ConversationEntryType.UnknownEntry;
      case "RoutingResult": return ConversationEntryType.RoutingResult;
      case "DeliveryAcknowledgement": return ConversationEntryType.DeliveryAcknowledgement;
      case "ParticipantChanged": return ConversationEntryType.ParticipantChanged;
      case "ReadAcknowledgement": return ConversationEntryType.ReadAcknowledgement;
      case "TypingStartedIndicator": return ConversationEntryType.TypingStartedIndicator;
      case "TypingIndicator": return ConversationEntryType.TypingIndicator;
      case "RoutingWorkResult": return ConversationEntryType.RoutingWorkResult;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private FormError.ErrorType __ErrorType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "InternalServerError": return FormError.ErrorType.InternalServerError;
      case "InvalidFormResponse": return FormError.ErrorType.InvalidFormResponse;
      case "ApiResultErrorCode": return FormError.ErrorType.ApiResultErrorCode;
      case "FormRequestExpired": return FormError.ErrorType.FormRequestExpired;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private FormResult.FormResultType __FormResultType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "FormRecordsResult": return FormResult.FormResultType.FormRecordsResult;
      case "FormInputsResponse": return FormResult.FormResultType.FormInputsResponse;
      case "FormErrorResult": return FormResult.FormResultType.FormErrorResult;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private Input.InputType __InputType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "DatePickerInput": return Input.InputType.DatePickerInput;
      case "OptionPickerInput": return Input.InputType.OptionPickerInput;
      case "TextInput": return Input.InputType.TextInput;
      case "SelectInput": return Input.InputType.SelectInput;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Only the two listed input value types can be read back. Any other stored name throws.
   */
  private InputValue.InputValueType __InputValueType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "SelectedOptionsInputValue": return InputValue.InputValueType.SelectedOptionsInputValue;
      case "SingleInputValue": return InputValue.InputValueType.SingleInputValue;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private MessageReason __MessageReason_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Consent": return MessageReason.Consent;
      case "Unknown": return MessageReason.Unknown;
      case "AutomatedResponse": return MessageReason.AutomatedResponse;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private ParticipantChangedOperation __ParticipantChangedOperation_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "Remove": return ParticipantChangedOperation.Remove;
      case "Add": return ParticipantChangedOperation.Add;
      case "Unknown": return ParticipantChangedOperation.Unknown;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private PreChatErrorType __PreChatErrorType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "EmailFormat": return PreChatErrorType.EmailFormat;
      case "None": return PreChatErrorType.None;
      case "PhoneFormat": return PreChatErrorType.PhoneFormat;
      case "NumberFormat": return PreChatErrorType.NumberFormat;
      case "RequiresTermsAccepted": return PreChatErrorType.RequiresTermsAccepted;
      case "MaxLength": return PreChatErrorType.MaxLength;
      case "RequiredField": return PreChatErrorType.RequiredField;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private PreChatFieldType __PreChatFieldType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Number": return PreChatFieldType.Number;
      case "ChoiceList": return PreChatFieldType.ChoiceList;
      case "Text": return PreChatFieldType.Text;
      case "Email": return PreChatFieldType.Email;
      case "Phone": return PreChatFieldType.Phone;
      case "Checkbox": return PreChatFieldType.Checkbox;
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

  /**
   * Only Initial and Transfer are accepted; anything else stored in the column throws.
   */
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
   * Exactly one stored value is accepted. Any other section type read from the database throws.
   */
  private InputSection.SectionType __SectionType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "SingleInputSection": return InputSection.SectionType.SingleInputSection;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * The stored text must equal the constant name exactly, for example "URL" in upper case.
   */
  private Input.TextInput.TextContentType __TextContentType_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "FullStreetAddress": return Input.TextInput.TextContentType.FullStreetAddress;
      case "CreditCardNumber": return Input.TextInput.TextContentType.CreditCardNumber;
      case "JobTitle": return Input.TextInput.TextContentType.JobTitle;
      case "FamilyName": return Input.TextInput.TextContentType.FamilyName;
      case "AddressCityAndState": return Input.TextInput.TextContentType.AddressCityAndState;
      case "EmailAddress": return Input.TextInput.TextContentType.EmailAddress;
      case "GivenName": return Input.TextInput.TextContentType.GivenName;
      case "PostalCode": return Input.TextInput.TextContentType.PostalCode;
      case "OneTimeCode": return Input.TextInput.TextContentType.OneTimeCode;
      case "Username": return Input.TextInput.TextContentType.Username;
      case "NewPassword": return Input.TextInput.TextContentType.NewPassword;
      case "TelephoneNumber": return Input.TextInput.TextContentType.TelephoneNumber;
      case "URL": return Input.TextInput.TextContentType.URL;
      case "Name": return Input.TextInput.TextContentType.Name;
      case "Nickname": return Input.TextInput.TextContentType.Nickname;
      case "CountryName": return Input.TextInput.TextContentType.CountryName;
      case "AddressCity": return Input.TextInput.TextContentType.AddressCity;
      case "AddressState": return Input.TextInput.TextContentType.AddressState;
      case "Sublocality": return Input.TextInput.TextContentType.Sublocality;
      case "NamePrefix": return Input.TextInput.TextContentType.NamePrefix;
      case "MiddleName": return Input.TextInput.TextContentType.MiddleName;
      case "NameSuffix": return Input.TextInput.TextContentType.NameSuffix;
      case "Password": return Input.TextInput.TextContentType.Password;
      case "OrganizationName": return Input.TextInput.TextContentType.OrganizationName;
      case "Location": return Input.TextInput.TextContentType.Location;
      case "StreetAddressLine1": return Input.TextInput.TextContentType.StreetAddressLine1;
      case "StreetAddressLine2": return Input.TextInput.TextContentType.StreetAddressLine2;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Matching is exact, so "Singleline" is accepted and "SingleLine" throws.
   */
  private Input.TextInput.TextInputType __TextInputType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Singleline": return Input.TextInput.TextInputType.Singleline;
      case "Multiline": return Input.TextInput.TextInputType.Multiline;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * EmailAddress and URL also appear in the text content converter. Each converter returns
   * constants of its own enum only.
   */
  private Input.TextInput.TextKeyboardType __TextKeyboardType_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "PhonePad": return Input.TextInput.TextKeyboardType.PhonePad;
      case "Default": return Input.TextInput.TextKeyboardType.Default;
      case "EmailAddress": return Input.TextInput.TextKeyboardType.EmailAddress;
      case "NumbersAndPunctuation": return Input.TextInput.TextKeyboardType.NumbersAndPunctuation;
      case "NumberPad": return Input.TextInput.TextKeyboardType.NumberPad;
      case "NamePhonePad": return Input.TextInput.TextKeyboardType.NamePhonePad;
      case "URL": return Input.TextInput.TextKeyboardType.URL;
      case "DecimalPad": return Input.TextInput.TextKeyboardType.DecimalPad;
      case "Twitter": return Input.TextInput.TextKeyboardType.Twitter;
      case "WebSearch": return Input.TextInput.TextKeyboardType.WebSearch;
      case "AsciiCapable": return Input.TextInput.TextKeyboardType.AsciiCapable;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private Value.ValueType __ValueType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "DateTimeValue": return Value.ValueType.DateTimeValue;
      case "UrlValue": return Value.ValueType.UrlValue;
      case "IntegerValue": return Value.ValueType.IntegerValue;
      case "DoubleValue": return Value.ValueType.DoubleValue;
      case "TextValue": return Value.ValueType.TextValue;
      case "DateValue": return Value.ValueType.DateValue;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
