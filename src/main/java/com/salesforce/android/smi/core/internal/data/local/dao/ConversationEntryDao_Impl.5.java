package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.camera.core.d;
import androidx.collection.r;
import androidx.compose.material3.f2;
import androidx.room.A;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenu;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenuWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSection;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSectionWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseRecordResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;
import java.util.ArrayList;
import kotlin.Unit;

import org.slf4j.helpers.n;

/**
 * Loads related rows for conversation entries. Each loader takes a map keyed by parent id, queries
 * the child table for all those keys in one statement, and builds objects from the rows into the
 * map it was given. Nested relations are loaded in batches before the outer objects are built.
 */
public final class ConversationEntryDao_Impl extends ConversationEntryDao {

    private final A __db;

    /**
     * Participants are reached through the junction table `DatabaseEntriesParticipantCrossRef`,
     * keyed by its long `unitId`. They are not read from a column on the participant itself.
     */
    private void __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1(
            @NonNull final r _map) {
        if (_map.e()) {
            return;
        }
        // Too many keys for one query: fetch in chunks.
        if (_map.i() > 999) {
            d.h0(_map, false, (map) -> {
                __fetchRelationshipDatabaseParticipantAscomSalesforceAndroidSmiCoreInternalDataLocalDtoDatabaseParticipant_1((r) map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = f2.m("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`unitId` FROM `DatabaseEntriesParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`unitId` IN (");
        final int _inputSize = _map.i();
        // The IN list must hold exactly one parameter per key, because the loop below binds one
        // value per key and nothing more.
        androidx.camera.core.impl.utils.r.o(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final androidx.room.G _stmt = n.t(_inputSize, _sql);
        // SQL parameters are numbered from 1, not 0.
        int _argIndex = 1;
        for (int _i = 0; _i < _map.i(); _i++) {
            final long _item = _map.f(_i);
            _stmt.s0(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
        try {
            while (_cursor.moveToNext()) {
                // Column 6 is `_junction.unitId`, appended last in the SELECT. Reordering the
                // selected columns would shift every index read here.
                final long _key = _cursor.getLong(6);
                if (_map.b(_key)) {
                    final String _tmpSubject;
                    _tmpSubject = _cursor.getString(0);
                    final boolean _tmpIsLocal;
                    final int _tmp;
                    _tmp = _cursor.getInt(1);
                    // SQLite has no boolean type. Zero reads as false and any other integer as
                    // true.
                    _tmpIsLocal = _tmp != 0;
                    final String _tmpApp;
                    // app, role and context are the nullable columns and become null on SQL NULL.
                    // subject and displayName are read with no NULL check.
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
                    _tmpDisplayName = _cursor.getString(5);
                    final DatabaseParticipant _item_1 = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
                    _map.g(_key, _item_1);
                }
            }
        } finally {
            // Closing in finally also covers the early returns and any exception while building
            // objects.
            _cursor.close();
        }
    }

    /**
     * A participant menu has one row per entryId and a list of option items. The options come from
     * a second, batched load.
     */
    private void __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseParticipantMenuWithRelated(
            @NonNull final androidx.collection.f _map) {
        final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
        final androidx.collection.T _keys = __mapKeySet.a;
        if (_keys.isEmpty()) {
            return;
        }
        // Too many keys for one query: fetch in chunks.
        if (_map.c > 999) {
            d.g0(_map, false, (map) -> {
                __fetchRelationshipDatabaseParticipantMenuAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseParticipantMenuWithRelated((androidx.collection.f) map);
                return Unit.INSTANCE;
            });
            return;
        }
        // Only entryId is selected. A DatabaseParticipantMenu is built from that one column.
        final StringBuilder _stringBuilder = f2.m("SELECT `entryId` FROM `DatabaseParticipantMenu` WHERE `entryId` IN (");
        final int _inputSize = _keys.c;
        final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
        final androidx.room.G _stmt = n.t(_inputSize, _sql);
        int _argIndex = 1;
        final androidx.collection.b _keyIterator = (androidx.collection.b) __mapKeySet.iterator();
        while (_keyIterator.hasNext()) {
            final String _item = (String) _keyIterator.next();
            _stmt.j0(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, true);
        try {
            // A result of -1 ends the load with nothing filled. The finally block still closes the
            // cursor.
            final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "entryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // First pass: collect every entryId with an empty list. The option items for all menus
            // can then be fetched in one nested call before any menu is built.
            final androidx.collection.f _collectionoptionItemForParticipantMenuId;
            _collectionoptionItemForParticipantMenuId = new androidx.collection.f(0);
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                // The query selects a single column, so column 0 and _itemKeyIndex refer to the
                // same column here.
                _tmpKey = _cursor.getString(0);
                if (!_collectionoptionItemForParticipantMenuId.containsKey(_tmpKey)) {
                    _collectionoptionItemForParticipantMenuId.put(_tmpKey, new ArrayList<>());
                }
            }
            // Rewinds to before the first row so the second pass reads every row again. Without it
            // the second loop would see no rows.
            _cursor.moveToPosition(-1);
            // Must run before the second pass, because that pass reads the option lists from this
            // collection.
            this.__fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem(_collectionoptionItemForParticipantMenuId);
            while (_cursor.moveToNext()) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey_1)) {
                    final DatabaseParticipantMenu _item_1;
                    final String _tmpEntryId;
                    _tmpEntryId = _cursor.getString(0);
                    _item_1 = new DatabaseParticipantMenu(_tmpEntryId);
                    final ArrayList _tmpOptionsCollection;
                    final String _tmpKey_2;
                    _tmpKey_2 = _cursor.getString(0);
                    // Every entryId was given a list in the first pass. A menu whose options load
                    // nothing still gets that list.
                    _tmpOptionsCollection = (ArrayList) _collectionoptionItemForParticipantMenuId.get(_tmpKey_2);
                    final DatabaseParticipantMenuWithRelated _value = new DatabaseParticipantMenuWithRelated(_item_1,_tmpOptionsCollection);
                    _map.put(_tmpKey_1, _value);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Many record results may share one parentEntryId, so each row is appended to a list.
     */
    private void __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseRecordResult(
            @NonNull final androidx.collection.f _map) {
        final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
        final androidx.collection.T _keys = __mapKeySet.a;
        if (_keys.isEmpty()) {
            return;
        }
        // Too many keys for one query: fetch in chunks.
        if (_map.c > 999) {
            // The flag passed here is true, as in the section loader below, whose map also holds
            // lists. The single-value loaders pass false.
            d.g0(_map, true, (map) -> {
                __fetchRelationshipDatabaseRecordResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormResponseDatabaseRecordResult((androidx.collection.f) map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = f2.m("SELECT `parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage` FROM `DatabaseRecordResult` WHERE `parentEntryId` IN (");
        final int _inputSize = _keys.c;
        final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
        final androidx.room.G _stmt = n.t(_inputSize, _sql);
        int _argIndex = 1;
        final androidx.collection.b _keyIterator = (androidx.collection.b) __mapKeySet.iterator();
        while (_keyIterator.hasNext()) {
            final String _item = (String) _keyIterator.next();
            _stmt.j0(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
        try {
            final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                // The caller must place a list under each requested key. A row whose key has no
                // list is skipped, and a key with no matching rows keeps its list as given.
                final ArrayList _tmpRelation = (ArrayList) _map.get(_tmpKey);
                if (_tmpRelation == null) continue;
                final DatabaseRecordResult _item_1;
                final String _tmpParentEntryId;
                _tmpParentEntryId = _cursor.getString(0);
                final String _tmpRecordReferenceId;
                _tmpRecordReferenceId = _cursor.getString(1);
                final boolean _tmpIsCreated;
                final int _tmp;
                _tmp = _cursor.getInt(2);
                _tmpIsCreated = _tmp != 0;
                final String _tmpResultMessage;
                // resultMessage is the only nullable column. The reference id and isCreated are
                // always read.
                if (_cursor.isNull(3)) {
                    _tmpResultMessage = null;
                } else {
                    _tmpResultMessage = _cursor.getString(3);
                }
                _item_1 = new DatabaseRecordResult(_tmpParentEntryId,_tmpRecordReferenceId,_tmpIsCreated,_tmpResultMessage);
                _tmpRelation.add(_item_1);
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * One rich link per parent. If several rows share a parentEntryId, each put replaces the
     * previous one, so the last row read wins.
     */
    private void __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink(
            @NonNull final androidx.collection.f _map) {
        final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
        final androidx.collection.T _keys = __mapKeySet.a;
        if (_keys.isEmpty()) {
            return;
        }
        // Too many keys for one query: fetch in chunks.
        if (_map.c > 999) {
            d.g0(_map, false, (map) -> {
                __fetchRelationshipDatabaseRichLinkAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseRichLink((androidx.collection.f) map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = f2.m("SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN (");
        final int _inputSize = _keys.c;
        final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
        final androidx.room.G _stmt = n.t(_inputSize, _sql);
        int _argIndex = 1;
        final androidx.collection.b _keyIterator = (androidx.collection.b) __mapKeySet.iterator();
        while (_keyIterator.hasNext()) {
            final String _item = (String) _keyIterator.next();
            _stmt.j0(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
        try {
            final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final DatabaseRichLink _item_1;
                    final String _tmpImageId;
                    _tmpImageId = _cursor.getString(0);
                    final String _tmpTitle;
                    _tmpTitle = _cursor.getString(1);
                    final String _tmpUrl;
                    _tmpUrl = _cursor.getString(2);
                    final String _tmpAssetUrl;
                    _tmpAssetUrl = _cursor.getString(3);
                    final String _tmpMimeType;
                    _tmpMimeType = _cursor.getString(4);
                    final String _tmpDescription;
                    // description is the only column here read with a NULL check.
                    if (_cursor.isNull(5)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(5);
                    }
                    final String _tmpName;
                    _tmpName = _cursor.getString(6);
                    final String _tmpParentEntryId;
                    _tmpParentEntryId = _cursor.getString(7);
                    _item_1 = new DatabaseRichLink(_tmpImageId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpMimeType,_tmpDescription,_tmpName,_tmpParentEntryId);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * One routing result per parent. The wait-time columns are folded into a nested object below.
     */
    private void __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult(
            @NonNull final androidx.collection.f _map) {
        final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
        final androidx.collection.T _keys = __mapKeySet.a;
        if (_keys.isEmpty()) {
            return;
        }
        // Too many keys for one query: fetch in chunks.
        if (_map.c > 999) {
            d.g0(_map, false, (map) -> {
                __fetchRelationshipDatabaseRoutingResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingResult((androidx.collection.f) map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = f2.m("SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN (");
        final int _inputSize = _keys.c;
        final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
        final androidx.room.G _stmt = n.t(_inputSize, _sql);
        int _argIndex = 1;
        final androidx.collection.b _keyIterator = (androidx.collection.b) __mapKeySet.iterator();
        while (_keyIterator.hasNext()) {
            final String _item = (String) _keyIterator.next();
            _stmt.j0(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
        try {
            final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final DatabaseRoutingResult _item_1;
                    final String _tmpId;
                    _tmpId = _cursor.getString(0);
                    final String _tmpRecordId;
                    _tmpRecordId = _cursor.getString(1);
                    final RoutingFailureType _tmpFailureType;
                    // Stored enums are kept as strings and converted back through the helper. The
                    // text in the column must match a name the helper accepts.
                    _tmpFailureType = __RoutingFailureType_stringToEnum(_cursor.getString(2));
                    final RoutingType _tmpRoutingType;
                    _tmpRoutingType = __RoutingType_stringToEnum(_cursor.getString(3));
                    final String _tmpFailureReason;
                    _tmpFailureReason = _cursor.getString(4);
                    final String _tmpParentEntryId;
                    _tmpParentEntryId = _cursor.getString(5);
                    final EstimatedWaitTime _tmpEstimatedWaitTime;
                    // An EstimatedWaitTime is built only if at least one of its two columns is
                    // non-NULL. With both NULL the result carries null, not an object of two
                    // nulls. For example, isEWTRequested = 1 with a NULL wait gives
                    // EstimatedWaitTime(true, null).
                    if (!_cursor.isNull(6) || !_cursor.isNull(7)) {
                        final Boolean _tmp;
                        final Integer _tmp_1;
                        if (_cursor.isNull(6)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(6);
                        }
                        // Null-safe boolean: SQL NULL stays null, 0 becomes false, and any other
                        // value becomes true.
                        if (_tmp_1 == null) {
                            _tmp = null;
                        } else {
                            _tmp = _tmp_1 != 0;
                        }
                        final Integer _tmp_2;
                        if (_cursor.isNull(7)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(7);
                        }
                        _tmpEstimatedWaitTime = new EstimatedWaitTime(_tmp,_tmp_2);
                    } else {
                        _tmpEstimatedWaitTime = null;
                    }
                    // The constructor takes the wait time before parentEntryId, which is not the
                    // SELECT order.
                    _item_1 = new DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpEstimatedWaitTime,_tmpParentEntryId);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * One routing work result per parent, built from id, workType and parentEntryId.
     */
    private void __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult(
            @NonNull final androidx.collection.f _map) {
        final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
        final androidx.collection.T _keys = __mapKeySet.a;
        if (_keys.isEmpty()) {
            return;
        }
        // Too many keys for one query: fetch in chunks.
        if (_map.c > 999) {
            d.g0(_map, false, (map) -> {
                __fetchRelationshipDatabaseRoutingWorkResultAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadEventDatabaseRoutingWorkResult((androidx.collection.f) map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = f2.m("SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult` WHERE `parentEntryId` IN (");
        final int _inputSize = _keys.c;
        final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
        final androidx.room.G _stmt = n.t(_inputSize, _sql);
        int _argIndex = 1;
        final androidx.collection.b _keyIterator = (androidx.collection.b) __mapKeySet.iterator();
        while (_keyIterator.hasNext()) {
            final String _item = (String) _keyIterator.next();
            _stmt.j0(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, false);
        try {
            final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final DatabaseRoutingWorkResult _item_1;
                    final String _tmpId;
                    _tmpId = _cursor.getString(0);
                    final RoutingWorkType _tmpWorkType;
                    _tmpWorkType = __RoutingWorkType_stringToEnum(_cursor.getString(1));
                    final String _tmpParentEntryId;
                    _tmpParentEntryId = _cursor.getString(2);
                    _item_1 = new DatabaseRoutingWorkResult(_tmpId,_tmpWorkType,_tmpParentEntryId);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Select inputs are keyed by the long parentSectionId. Like the menu loader, this uses two
     * passes so their options can be fetched in one batch.
     */
    private void __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(
            @NonNull final r _map) {
        if (_map.e()) {
            return;
        }
        // Too many keys for one query: fetch in chunks.
        if (_map.i() > 999) {
            d.h0(_map, false, (map) -> {
                __fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated((r) map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = f2.m("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType` FROM `DatabaseSelectInput` WHERE `parentSectionId` IN (");
        final int _inputSize = _map.i();
        androidx.camera.core.impl.utils.r.o(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final androidx.room.G _stmt = n.t(_inputSize, _sql);
        int _argIndex = 1;
        for (int _i = 0; _i < _map.i(); _i++) {
            final long _item = _map.f(_i);
            _stmt.s0(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, true);
        try {
            final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentSectionId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // First pass: every parentSectionId in the result gets an empty list before the nested
            // options load runs.
            final r _collectionoptions = new r(null);
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(0);
                if (!_collectionoptions.b(_tmpKey)) {
                    _collectionoptions.g(_tmpKey, new ArrayList<>());
                }
            }
            // Rewind so the second pass revisits every row after the options are loaded.
            _cursor.moveToPosition(-1);
            this.__fetchRelationshipDatabaseOptionItemAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentDatabaseOptionItem_3(_collectionoptions);
            while (_cursor.moveToNext()) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                if (_map.b(_tmpKey_1)) {
                    final DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated _item_1;
                    final DatabaseInput.DatabaseSelectInput _tmpFirst;
                    final long _tmpParentSectionId;
                    _tmpParentSectionId = _cursor.getLong(0);
                    final String _tmpId;
                    _tmpId = _cursor.getString(1);
                    final String _tmpLabel;
                    _tmpLabel = _cursor.getString(2);
                    final String _tmpHintText;
                    if (_cursor.isNull(3)) {
                        _tmpHintText = null;
                    } else {
                        _tmpHintText = _cursor.getString(3);
                    }
                    // required is nullable and kept as a Boolean. multipleSelection is read as a
                    // plain boolean with no NULL check.
                    final Boolean _tmpRequired;
                    final Integer _tmp_1;
                    if (_cursor.isNull(4)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getInt(4);
                    }
                    if (_tmp_1 == null) {
                        _tmpRequired = null;
                    } else {
                        _tmpRequired = _tmp_1 != 0;
                    }
                    final boolean _tmpMultipleSelection;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(5);
                    _tmpMultipleSelection = _tmp_2 != 0;
                    final Integer _tmpSelectedOptionIndex;
                    if (_cursor.isNull(6)) {
                        _tmpSelectedOptionIndex = null;
                    } else {
                        _tmpSelectedOptionIndex = _cursor.getInt(6);
                    }
                    final Input.InputType _tmpInputType;
                    _tmpInputType = __InputType_stringToEnum(_cursor.getString(7));
                    _tmpFirst = new DatabaseInput.DatabaseSelectInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpMultipleSelection,_tmpSelectedOptionIndex,_tmpInputType);
                    final ArrayList _tmpOptionsCollection;
                    final long _tmpKey_2;
                    // Options are looked up by column 0, the parentSectionId, not by the input's
                    // own id. Inputs of the same section therefore get the options loaded for that
                    // section.
                    _tmpKey_2 = _cursor.getLong(0);
                    _tmpOptionsCollection = (ArrayList) _collectionoptions.c(_tmpKey_2);
                    _item_1 = new DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated(_tmpFirst,_tmpOptionsCollection);
                    _map.g(_tmpKey_1, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Sections are list-valued per parentEntryId. Each section carries at most one select, one
     * date picker and one text input, each looked up by the section's own id.
     */
    private void __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated(
            @NonNull final androidx.collection.f _map) {
        final androidx.collection.c __mapKeySet = (androidx.collection.c) _map.keySet();
        final androidx.collection.T _keys = __mapKeySet.a;
        if (_keys.isEmpty()) {
            return;
        }
        // Too many keys for one query: fetch in chunks.
        if (_map.c > 999) {
            d.g0(_map, true, (map) -> {
                __fetchRelationshipDatabaseSingleInputSectionAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseSingleInputSectionWithRelated((androidx.collection.f) map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = f2.m("SELECT `parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id` FROM `DatabaseSingleInputSection` WHERE `parentEntryId` IN (");
        final int _inputSize = _keys.c;
        final String _sql = com.google.android.gms.internal.mlkit_common.a.f(_inputSize, ")", _stringBuilder);
        final androidx.room.G _stmt = n.t(_inputSize, _sql);
        int _argIndex = 1;
        final androidx.collection.b _keyIterator = (androidx.collection.b) __mapKeySet.iterator();
        while (_keyIterator.hasNext()) {
            final String _item = (String) _keyIterator.next();
            _stmt.j0(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = _COROUTINE.b.I(__db, _stmt, true);
        try {
            final int _itemKeyIndex = _COROUTINE.a.A(_cursor, "parentEntryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Column 4 is the section `id`. Each id is entered in all three maps with a null
            // value. Whatever the three nested loaders leave under an id becomes that section's
            // select, date picker and text input, so a kind with no row stays null.
            final r _collectionselectInputs = new r(null);
            final r _collectiondatePickerInputs = new r(null);
            final r _collectiontextInputs = new r(null);
            while (_cursor.moveToNext()) {
                _collectionselectInputs.g(_cursor.getLong(4), null);
                _collectiondatePickerInputs.g(_cursor.getLong(4), null);
                _collectiontextInputs.g(_cursor.getLong(4), null);
            }
            // Rewind after the key pass. The nested loads must finish before the second pass reads
            // their maps.
            _cursor.moveToPosition(-1);
            this.__fetchRelationshipDatabaseSelectInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseSelectInputDatabaseSelectInputWithRelated(_collectionselectInputs);
            this.__fetchRelationshipDatabaseDatePickerInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseDatePickerInput(_collectiondatePickerInputs);
            this.__fetchRelationshipDatabaseTextInputAscomSalesforceAndroidSmiCoreInternalDataLocalDtoEntryPayloadMessageComponentFormInputDatabaseInputDatabaseTextInput(_collectiontextInputs);
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                // Sections are appended to the list the caller placed under the parent key. Rows
                // for parents with no list are skipped.
                final ArrayList _tmpRelation = (ArrayList) _map.get(_tmpKey);
                if (_tmpRelation == null) continue;
                final DatabaseSingleInputSectionWithRelated _item_1;
                final DatabaseSingleInputSection _tmpFirst;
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
                // submitForm is nullable: NULL stays null, 0 is false, and any other value is
                // true.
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
                final InputSection.SectionType _tmpSectionType;
                _tmpSectionType = __SectionType_stringToEnum(_cursor.getString(3));
                final long _tmpId;
                _tmpId = _cursor.getLong(4);
                // Argument order follows the constructor, with id last, matching its position as
                // column 4 in the SELECT.
                _tmpFirst = new DatabaseSingleInputSection(_tmpParentEntryId,_tmpNextSectionInputId,_tmpSubmitForm,_tmpSectionType,_tmpId);
                final DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated _tmpSelectInput;
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(4);
                _tmpSelectInput = (DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated) _collectionselectInputs.c(_tmpKey_1);
                final DatabaseInput.DatabaseDatePickerInput _tmpDatePickerInput;
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(4);
                _tmpDatePickerInput = (DatabaseInput.DatabaseDatePickerInput) _collectiondatePickerInputs.c(_tmpKey_2);
                final DatabaseInput.DatabaseTextInput _tmpTextInput;
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(4);
                _tmpTextInput = (DatabaseInput.DatabaseTextInput) _collectiontextInputs.c(_tmpKey_3);
                // All three inputs are passed as looked up and any of them may be null. Nothing
                // here requires a section to have exactly one input kind.
                _item_1 = new DatabaseSingleInputSectionWithRelated(_tmpFirst,_tmpSelectInput,_tmpDatePickerInput,_tmpTextInput);
                _tmpRelation.add(_item_1);
            }
        } finally {
            _cursor.close();
        }
    }
}
