package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.r;
import androidx.room.A;
import androidx.work.G;

import com.salesforce.android.smi.core.internal.data.local.converters.ConversationEntryStatusConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNetworkError;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessageWithRelated;
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.slf4j.helpers.n;

/**
 * Data-access implementation that reads conversation entries and their related rows through the
 * database held in __db.
 */
public final class ConversationEntryDao_Impl extends ConversationEntryDao {

  private final A __db;

  /**
   * Each private relation helper forwards its map to the matching fetch routine and returns
   * Unit.INSTANCE, so callers always get a Kotlin Unit result.
   */
  private Unit runRoutingResultRelationLambda(
      @NonNull final androidx.collection.f _map) {
    __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(_map);
    return Unit.INSTANCE;
  }

  private Unit runRoutingWorkResultRelationLambda(
      @NonNull final androidx.collection.f _map) {
    __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(_map);
    return Unit.INSTANCE;
  }

  private Unit runSelectInputRelationLambda(
      @NonNull final r _map) {
    __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_map);
    return Unit.INSTANCE;
  }

  private Unit runSingleInputSectionRelationLambda(
      @NonNull final androidx.collection.f _map) {
    __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(_map);
    return Unit.INSTANCE;
  }

  private Unit runTextInputRelationLambda(
      @NonNull final r _map) {
    __fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_map);
    return Unit.INSTANCE;
  }

  private Unit runUnknownEntryRelationLambda(
      @NonNull final androidx.collection.f _map) {
    __fetchRelationshipDatabaseUnknownEntryAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseUnknownEntry(_map);
    return Unit.INSTANCE;
  }

  private Unit runWebViewRelationLambda(
      @NonNull final androidx.collection.f _map) {
    __fetchRelationshipDatabaseWebViewAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseWebView(_map);
    return Unit.INSTANCE;
  }

  /**
   * Static forwarders: each passes its map unchanged to the matching private helper on the given
   * instance and returns that helper's Unit.
   */
  public static Unit invokeRoutingWorkResultRelation(ConversationEntryDao_Impl impl, androidx.collection.f map) {
    return impl.runRoutingWorkResultRelationLambda(map);
  }

  public static Unit invokeAttachmentRelation(ConversationEntryDao_Impl impl, androidx.collection.f map) {
    return impl.runAttachmentRelationLambda(map);
  }

  public static Unit invokeFormResponseRelation(ConversationEntryDao_Impl impl, androidx.collection.f map) {
    return impl.runFormResponseRelationLambda(map);
  }

  public static Unit invokeSingleInputSectionRelation(ConversationEntryDao_Impl impl, androidx.collection.f map) {
    return impl.runSingleInputSectionRelationLambda(map);
  }

  public static Unit invokeOptionItemLabelRelation(ConversationEntryDao_Impl impl, r map) {
    return impl.runOptionItemLabelRelationLambda(map);
  }

  public static Unit invokeDatePickerInputRelation(ConversationEntryDao_Impl impl, r map) {
    return impl.runDatePickerInputRelationLambda(map);
  }

  public static Unit invokeMessageRelation(ConversationEntryDao_Impl impl, androidx.collection.f map) {
    return impl.runMessageRelationLambda(map);
  }

  public static Unit invokeInputValueRelation(ConversationEntryDao_Impl impl, androidx.collection.f map) {
    return impl.runInputValueRelationLambda(map);
  }

  public static Unit invokeItemWithInteractionsRelation(ConversationEntryDao_Impl impl, androidx.collection.f map) {
    return impl.runItemWithInteractionsRelationLambda(map);
  }

  public static Unit invokeCarouselRelation(ConversationEntryDao_Impl impl, androidx.collection.f map) {
    return impl.runCarouselRelationLambda(map);
  }

  public static Unit invokeOptionItemRelation(ConversationEntryDao_Impl impl, androidx.collection.f map) {
    return impl.runOptionItemRelationLambda(map);
  }

  public static Unit invokeRoutingResultRelation(ConversationEntryDao_Impl impl, androidx.collection.f map) {
    return impl.runRoutingResultRelationLambda(map);
  }

  public static Unit invokeOptionItemChoiceRelation(ConversationEntryDao_Impl impl, r map) {
    return impl.runOptionItemChoiceRelationLambda(map);
  }

  public static Unit invokeSelectInputRelation(ConversationEntryDao_Impl impl, r map) {
    return impl.runSelectInputRelationLambda(map);
  }

  // Reads every conversation entry together with its related rows inside one transaction.
  @Override
  public Object readAllConversationEntries(
      final Continuation<? super List<DatabaseConversationEntryWithRelated>> $completion) {
    final TreeMap pool = androidx.room.G.i;
    final String _sql = "SELECT * FROM DatabaseConversationEntry";
    // The query has no parameters.
    final androidx.room.G _statement = n.t(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return lib.android.paypal.com.magnessdk.filesystem.a.T(__db, true, _cancellationSignal, new Callable<List<DatabaseConversationEntryWithRelated>>() {
      @Override
      @NonNull
      public List<DatabaseConversationEntryWithRelated> call() throws Exception {
        // The main query and every relation load below run inside this one transaction, so they
        // all read the same database state.
        ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).beginTransaction();
        final List<DatabaseConversationEntryWithRelated> _result;
        try {
          // The cursor opened here serves both passes below.
          final Cursor _cursor = _COROUTINE.b.I(ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this), _statement, true);
          try {
            final int _cursorIndexOfSenderDisplayName = _COROUTINE.a.B(_cursor, "senderDisplayName");
            final int _cursorIndexOfConversationId = _COROUTINE.a.B(_cursor, "conversationId");
            final int _cursorIndexOfIdentifier = _COROUTINE.a.B(_cursor, "identifier");
            final int _cursorIndexOfEntryType = _COROUTINE.a.B(_cursor, "entryType");
            final int _cursorIndexOfTranscriptedTimestamp = _COROUTINE.a.B(_cursor, "transcriptedTimestamp");
            final int _cursorIndexOfTimestamp = _COROUTINE.a.B(_cursor, "timestamp");
            final int _cursorIndexOfStatus = _COROUTINE.a.B(_cursor, "status");
            final int _cursorIndexOfEntryId = _COROUTINE.a.B(_cursor, "entryId");
            final int _cursorIndexOfIsDirty = _COROUTINE.a.B(_cursor, "isDirty");
            final int _cursorIndexOfErrorMessage = _COROUTINE.a.B(_cursor, "errorMessage");
            final int _cursorIndexOfErrorCode = _COROUTINE.a.B(_cursor, "errorCode");
            // These maps start empty and are filled with keys in the first pass.
            final androidx.collection.f<String, DatabaseParticipant> _collectionParticipant = new androidx.collection.f<String, DatabaseParticipant>(0);
            final androidx.collection.f<String, DatabaseMessageWithRelated> _collectionMessage = new androidx.collection.f<String, DatabaseMessageWithRelated>(0);
            final androidx.collection.f<String, ArrayList> _collectionRelatedEntries = new androidx.collection.f<String, ArrayList>(0);
            final androidx.collection.f<String, DatabaseMessageWithRelated> _collectionMessageVariant = new androidx.collection.f<String, DatabaseMessageWithRelated>(0);
            final androidx.collection.f<String, DatabaseMessageWithRelated> _collectionMessageByIdentifier = new androidx.collection.f<String, DatabaseMessageWithRelated>(0);
            final androidx.collection.f<String, DatabaseRoutingResult> _collectionRoutingResult = new androidx.collection.f<String, DatabaseRoutingResult>(0);
            final androidx.collection.f<String, DatabaseRoutingWorkResult> _collectionRoutingWorkResult = new androidx.collection.f<String, DatabaseRoutingWorkResult>(0);
            final androidx.collection.f<String, DatabaseUnknownEntry> _collectionUnknownEntry = new androidx.collection.f<String, DatabaseUnknownEntry>(0);
            // The first pass only collects keys, mapping each to null. Duplicate keys collapse, so
            // each relation load below handles every distinct key once. All maps are keyed by
            // entryId except the identifier-keyed one.
            while (_cursor.moveToNext()) {
              _collectionParticipant.put(_cursor.getString(_cursorIndexOfEntryId), null);
              _collectionMessage.put(_cursor.getString(_cursorIndexOfEntryId), null);
              final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
              // The list is created only once per key, so a repeated entryId keeps its list. An
              // entry with no related rows gets an empty list rather than null.
              if (!_collectionRelatedEntries.containsKey(_tmpKey)) {
                _collectionRelatedEntries.put(_tmpKey, new ArrayList<>());
              }
              _collectionMessageVariant.put(_cursor.getString(_cursorIndexOfEntryId), null);
              _collectionMessageByIdentifier.put(_cursor.getString(_cursorIndexOfIdentifier), null);
              _collectionRoutingResult.put(_cursor.getString(_cursorIndexOfEntryId), null);
              _collectionRoutingWorkResult.put(_cursor.getString(_cursorIndexOfEntryId), null);
              _collectionUnknownEntry.put(_cursor.getString(_cursorIndexOfEntryId), null);
            }
            // Rewind to before the first row so the second pass starts at row 0. Without this,
            // moveToNext would return false at once and the result would be empty.
            _cursor.moveToPosition(-1);
            // Each load fills the map passed to it in place, and the second pass reads the filled
            // values back.
            ConversationEntryDao_Impl.loadParticipantRelation(ConversationEntryDao_Impl.this, _collectionParticipant);
            ConversationEntryDao_Impl.loadMessageWithRelated(ConversationEntryDao_Impl.this, _collectionMessage);
            ConversationEntryDao_Impl.loadEntriesWithRelated(ConversationEntryDao_Impl.this, _collectionRelatedEntries);
            ConversationEntryDao_Impl.loadMessageWithRelatedVariant(ConversationEntryDao_Impl.this, _collectionMessageVariant);
            // The same loader runs again on the identifier-keyed map. Its results are looked up by
            // the identifier column, not by entryId.
            ConversationEntryDao_Impl.loadMessageWithRelatedVariant(ConversationEntryDao_Impl.this, _collectionMessageByIdentifier);
            ConversationEntryDao_Impl.loadRoutingResultRelation(ConversationEntryDao_Impl.this, _collectionRoutingResult);
            ConversationEntryDao_Impl.loadRoutingWorkResultRelation(ConversationEntryDao_Impl.this, _collectionRoutingWorkResult);
            ConversationEntryDao_Impl.loadUnknownEntryRelation(ConversationEntryDao_Impl.this, _collectionUnknownEntry);
            // Capacity is sized to the row count, since the loop below adds exactly one item per
            // row.
            _result = new ArrayList<DatabaseConversationEntryWithRelated>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DatabaseConversationEntryWithRelated _item;
              final DatabaseConversationEntry _tmpConversationEntry;
              final String _tmpSenderDisplayName;
              _tmpSenderDisplayName = _cursor.getString(_cursorIndexOfSenderDisplayName);
              final UUID _tmpConversationId;
              final byte[] _tmp;
              _tmp = _cursor.getBlob(_cursorIndexOfConversationId);
              _tmpConversationId = G.B(_tmp);
              final String _tmpIdentifier;
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
              final ConversationEntryType _tmpEntryType;
              _tmpEntryType = ConversationEntryDao_Impl.stringToConversationEntryType(ConversationEntryDao_Impl.this, _cursor.getString(_cursorIndexOfEntryType));
              final Long _tmpTranscriptedTimestamp;
              // The NULL check keeps a missing transcripted timestamp as null instead of reading
              // it as a number.
              if (_cursor.isNull(_cursorIndexOfTranscriptedTimestamp)) {
                _tmpTranscriptedTimestamp = null;
              } else {
                _tmpTranscriptedTimestamp = _cursor.getLong(_cursorIndexOfTranscriptedTimestamp);
              }
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final ConversationEntryStatus _tmpStatus;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
              _tmpStatus = ConversationEntryStatusConverter.intToStatus(_tmp_1);
              final String _tmpEntryId;
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
              final boolean _tmpIsDirty;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDirty);
              // The flag is stored as an integer, and any non-zero value reads as true.
              _tmpIsDirty = _tmp_2 != 0;
              final DatabaseNetworkError _tmpStatusInfo;
              // Status info is null only when both error columns are NULL. If either column is
              // set, an error object is built and the other field may be null. For example,
              // errorMessage NULL and errorCode 500 give DatabaseNetworkError(null, 500).
              if (_cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode)) {
                _tmpStatusInfo = null;
              } else {
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                  _tmpMessage = null;
                } else {
                  _tmpMessage = _cursor.getString(_cursorIndexOfErrorMessage);
                }
                final Integer _tmpCode;
                if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                  _tmpCode = null;
                } else {
                  _tmpCode = _cursor.getInt(_cursorIndexOfErrorCode);
                }
                _tmpStatusInfo = new DatabaseNetworkError(_tmpMessage,_tmpCode);
              }
              // Argument order follows the DatabaseConversationEntry constructor, not the column
              // order above. Status info comes before entryId.
              _tmpConversationEntry = new DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpStatusInfo,_tmpEntryId,_tmpIsDirty);
              final DatabaseParticipant _tmpParticipant;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
              // Rows that share an entryId receive the same related objects, because the maps hold
              // one value per key.
              _tmpParticipant = _collectionParticipant.get(_tmpKey_1);
              final DatabaseMessageWithRelated _tmpMessage_1;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpMessage_1 = _collectionMessage.get(_tmpKey_2);
              final ArrayList _tmpRelatedEntries;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpRelatedEntries = _collectionRelatedEntries.get(_tmpKey_3);
              final DatabaseMessageWithRelated _tmpMessageVariant;
              final String _tmpKey_4;
              _tmpKey_4 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpMessageVariant = _collectionMessageVariant.get(_tmpKey_4);
              final DatabaseMessageWithRelated _tmpMessageByIdentifier;
              final String _tmpKey_5;
              _tmpKey_5 = _cursor.getString(_cursorIndexOfIdentifier);
              _tmpMessageByIdentifier = _collectionMessageByIdentifier.get(_tmpKey_5);
              final DatabaseRoutingResult _tmpRoutingResult;
              final String _tmpKey_6;
              _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpRoutingResult = _collectionRoutingResult.get(_tmpKey_6);
              final DatabaseRoutingWorkResult _tmpRoutingWorkResult;
              final String _tmpKey_7;
              _tmpKey_7 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpRoutingWorkResult = _collectionRoutingWorkResult.get(_tmpKey_7);
              final DatabaseUnknownEntry _tmpUnknownEntry;
              final String _tmpKey_8;
              _tmpKey_8 = _cursor.getString(_cursorIndexOfEntryId);
              _tmpUnknownEntry = _collectionUnknownEntry.get(_tmpKey_8);
              _item = new DatabaseConversationEntryWithRelated(_tmpConversationEntry,_tmpParticipant,_tmpMessage_1,_tmpRelatedEntries,_tmpMessageVariant,_tmpMessageByIdentifier,_tmpRoutingResult,_tmpRoutingWorkResult,_tmpUnknownEntry);
              _result.add(_item);
            }
            // This is reached only after every row has been built. An exception anywhere above
            // skips it, and endTransaction then ends the transaction without marking it
            // successful.
            ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).setTransactionSuccessful();
          } finally {
            // The cursor is closed and the statement released even on failure. This inner finally
            // runs before the outer one ends the transaction.
            _cursor.close();
            _statement.release();
          }
        } finally {
          ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).endTransaction();
        }
        // An empty table gives an empty list.
        return _result;
      }
    }, $completion);
  }
}
