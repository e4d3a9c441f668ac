package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

import org.slf4j.helpers.n;

/**
 * Implementation of ConversationEntryDao over __db. Each read runs its query and any relation
 * loads inside a single transaction and returns a value or null through the given continuation.
 */
public final class ConversationEntryDao_Impl extends ConversationEntryDao {
    private final RoomDatabase __db;

    @Override
    public Object readConversationEntry(final String entryId, Continuation<? super DatabaseConversationEntryWithRelated> continuation) {
        final RoomSQLiteQuery _statement = n.t(1, "SELECT * FROM DatabaseConversationEntry WHERE entryId = ? LIMIT 1");
        _statement.bindString(1, entryId);
        return lib.android.paypal.com.magnessdk.filesystem.a.T(__db, true, new CancellationSignal(), new Callable<DatabaseConversationEntryWithRelated>() {
            @Override // java.util.concurrent.Callable
            public DatabaseConversationEntryWithRelated call() throws Exception {
                // The entry and all its related rows are read inside one transaction so they come
                // from the same state of the database. The transaction is marked successful only
                // after every row is built. An exception skips that mark, and the outer finally
                // still ends the transaction.
                ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).beginTransaction();
                try {
                    Cursor cursor = _COROUTINE.b.I(ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this), _statement, true);
                    try {
                        int senderDisplayNameIndex = _COROUTINE.a.B(cursor, "senderDisplayName");
                        int conversationIdIndex = _COROUTINE.a.B(cursor, "conversationId");
                        int identifierIndex = _COROUTINE.a.B(cursor, "identifier");
                        int entryTypeIndex = _COROUTINE.a.B(cursor, "entryType");
                        int transcriptedTimestampIndex = _COROUTINE.a.B(cursor, "transcriptedTimestamp");
                        int timestampIndex = _COROUTINE.a.B(cursor, "timestamp");
                        int statusIndex = _COROUTINE.a.B(cursor, "status");
                        int entryIdIndex = _COROUTINE.a.B(cursor, "entryId");
                        int isDirtyIndex = _COROUTINE.a.B(cursor, "isDirty");
                        int errorMessageIndex = _COROUTINE.a.B(cursor, "errorMessage");
                        int errorCodeIndex = _COROUTINE.a.B(cursor, "errorCode");
                        androidx.collection.f participants = new androidx.collection.f(0);
                        androidx.collection.f messages = new androidx.collection.f(0);
                        androidx.collection.f relatedLists = new androidx.collection.f(0);
                        androidx.collection.f linkedMessages = new androidx.collection.f(0);
                        androidx.collection.f linkedMessagesByIdentifier = new androidx.collection.f(0);
                        androidx.collection.f routingResults = new androidx.collection.f(0);
                        androidx.collection.f routingWorkResults = new androidx.collection.f(0);
                        androidx.collection.f unknownEntries = new androidx.collection.f(0);
                        // Collect the keys of every related row before loading them in bulk.
                        while (cursor.moveToNext()) {
                            // Putting a key twice keeps one copy, so each related row is fetched
                            // once even when entries share a key. The null value is only a
                            // placeholder; values are read back after the load calls below.
                            participants.put(cursor.getString(entryIdIndex), null);
                            messages.put(cursor.getString(entryIdIndex), null);
                            String string = cursor.getString(entryIdIndex);
                            // Each entryId gets an empty list rather than a null placeholder, so
                            // an entry with no related rows comes back with an empty list. The
                            // containsKey check keeps a repeated entryId from getting a second
                            // list.
                            if (!relatedLists.containsKey(string)) {
                                relatedLists.put(string, new ArrayList());
                            }
                            linkedMessages.put(cursor.getString(entryIdIndex), null);
                            // This collection is keyed by identifier, not entryId, so it is read
                            // back with the identifier at the build step. The same loader fills it
                            // and linkedMessages.
                            linkedMessagesByIdentifier.put(cursor.getString(identifierIndex), null);
                            routingResults.put(cursor.getString(entryIdIndex), null);
                            routingWorkResults.put(cursor.getString(entryIdIndex), null);
                            unknownEntries.put(cursor.getString(entryIdIndex), null);
                        }
                        // The key pass left the cursor past its last row. The row is then read
                        // with moveToFirst, so nothing below depends on where the cursor stands.
                        cursor.moveToPosition(-1);
                        // Every load call must run after the key pass and before any entry is
                        // built. Each one receives the whole key set, so a relation is fetched for
                        // all rows at once rather than row by row.
                        ConversationEntryDao_Impl.loadParticipantRelation(ConversationEntryDao_Impl.this, participants);
                        ConversationEntryDao_Impl.loadMessageWithRelated(ConversationEntryDao_Impl.this, messages);
                        ConversationEntryDao_Impl.loadEntriesWithRelated(ConversationEntryDao_Impl.this, relatedLists);
                        ConversationEntryDao_Impl.loadMessageWithRelatedVariant(ConversationEntryDao_Impl.this, linkedMessages);
                        ConversationEntryDao_Impl.loadMessageWithRelatedVariant(ConversationEntryDao_Impl.this, linkedMessagesByIdentifier);
                        ConversationEntryDao_Impl.loadRoutingResultRelation(ConversationEntryDao_Impl.this, routingResults);
                        ConversationEntryDao_Impl.loadRoutingWorkResultRelation(ConversationEntryDao_Impl.this, routingWorkResults);
                        ConversationEntryDao_Impl.loadUnknownEntryRelation(ConversationEntryDao_Impl.this, unknownEntries);
                        DatabaseConversationEntryWithRelated databaseConversationEntryWithRelated = null;
                        // The query has LIMIT 1, so at most one row is built; an empty cursor
                        // leaves the result null.
                        if (cursor.moveToFirst()) {
                            // The error is null only when both errorMessage and errorCode are
                            // null. If either is set, a DatabaseNetworkError is built and the
                            // missing part stays null. A null transcriptedTimestamp stays null
                            // instead of reading as 0, and any non-zero isDirty counts as true.
                            DatabaseConversationEntry databaseConversationEntry = new DatabaseConversationEntry(cursor.getString(senderDisplayNameIndex), G.B(cursor.getBlob(conversationIdIndex)), cursor.getString(identifierIndex), ConversationEntryDao_Impl.stringToConversationEntryType(ConversationEntryDao_Impl.this, cursor.getString(entryTypeIndex)), cursor.isNull(transcriptedTimestampIndex) ? null : Long.valueOf(cursor.getLong(transcriptedTimestampIndex)), cursor.getLong(timestampIndex), ConversationEntryStatusConverter.intToStatus(cursor.getInt(statusIndex)), (cursor.isNull(errorMessageIndex) && cursor.isNull(errorCodeIndex)) ? null : new DatabaseNetworkError(cursor.isNull(errorMessageIndex) ? null : cursor.getString(errorMessageIndex), cursor.isNull(errorCodeIndex) ? null : Integer.valueOf(cursor.getInt(errorCodeIndex))), cursor.getString(entryIdIndex), cursor.getInt(isDirtyIndex) != 0);
                            // The relatedLists lookup returns the list created in the key pass for
                            // this entryId.
                            DatabaseConversationEntryWithRelated entryWithRelated = new DatabaseConversationEntryWithRelated(databaseConversationEntry, (DatabaseParticipant) participants.get(cursor.getString(entryIdIndex)), (DatabaseMessageWithRelated) messages.get(cursor.getString(entryIdIndex)), (ArrayList) relatedLists.get(cursor.getString(entryIdIndex)), (DatabaseMessageWithRelated) linkedMessages.get(cursor.getString(entryIdIndex)), (DatabaseMessageWithRelated) linkedMessagesByIdentifier.get(cursor.getString(identifierIndex)), (DatabaseRoutingResult) routingResults.get(cursor.getString(entryIdIndex)), (DatabaseRoutingWorkResult) routingWorkResults.get(cursor.getString(entryIdIndex)), (DatabaseUnknownEntry) unknownEntries.get(cursor.getString(entryIdIndex)));
                            databaseConversationEntryWithRelated = entryWithRelated;
                        }
                        ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).setTransactionSuccessful();
                        return databaseConversationEntryWithRelated;
                    } finally {
                        cursor.close();
                        _statement.release();
                    }
                } finally {
                    ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object readConversationEntryWithId(final String identifier, Continuation<? super DatabaseConversationEntry> continuation) {
        final RoomSQLiteQuery _statement = n.t(1, "SELECT * FROM DatabaseConversationEntry WHERE identifier = ? LIMIT 1");
        _statement.bindString(1, identifier);
        return lib.android.paypal.com.magnessdk.filesystem.a.T(__db, true, new CancellationSignal(), new Callable<DatabaseConversationEntry>() {
            @Override // java.util.concurrent.Callable
            public DatabaseConversationEntry call() throws Exception {
                // One transaction surrounds the read. It is marked successful only after the row
                // is built, and the finally below always ends it.
                ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).beginTransaction();
                try {
                    // No relations are loaded here, so the cursor needs no key pass and is read
                    // once.
                    Cursor cursor = _COROUTINE.b.I(ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this), _statement, false);
                    try {
                        int senderDisplayNameIndex = _COROUTINE.a.B(cursor, "senderDisplayName");
                        int conversationIdIndex = _COROUTINE.a.B(cursor, "conversationId");
                        int identifierIndex = _COROUTINE.a.B(cursor, "identifier");
                        int entryTypeIndex = _COROUTINE.a.B(cursor, "entryType");
                        int transcriptedTimestampIndex = _COROUTINE.a.B(cursor, "transcriptedTimestamp");
                        int timestampIndex = _COROUTINE.a.B(cursor, "timestamp");
                        int statusIndex = _COROUTINE.a.B(cursor, "status");
                        int entryIdIndex = _COROUTINE.a.B(cursor, "entryId");
                        int isDirtyIndex = _COROUTINE.a.B(cursor, "isDirty");
                        int errorMessageIndex = _COROUTINE.a.B(cursor, "errorMessage");
                        int errorCodeIndex = _COROUTINE.a.B(cursor, "errorCode");
                        DatabaseConversationEntry databaseConversationEntry = null;
                        if (cursor.moveToFirst()) {
                            databaseConversationEntry = new DatabaseConversationEntry(cursor.getString(senderDisplayNameIndex), G.B(cursor.getBlob(conversationIdIndex)), cursor.getString(identifierIndex), ConversationEntryDao_Impl.stringToConversationEntryType(ConversationEntryDao_Impl.this, cursor.getString(entryTypeIndex)), cursor.isNull(transcriptedTimestampIndex) ? null : Long.valueOf(cursor.getLong(transcriptedTimestampIndex)), cursor.getLong(timestampIndex), ConversationEntryStatusConverter.intToStatus(cursor.getInt(statusIndex)), (cursor.isNull(errorMessageIndex) && cursor.isNull(errorCodeIndex)) ? null : new DatabaseNetworkError(cursor.isNull(errorMessageIndex) ? null : cursor.getString(errorMessageIndex), cursor.isNull(errorCodeIndex) ? null : Integer.valueOf(cursor.getInt(errorCodeIndex))), cursor.getString(entryIdIndex), cursor.getInt(isDirtyIndex) != 0);
                        }
                        ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).setTransactionSuccessful();
                        return databaseConversationEntry;
                    } finally {
                        cursor.close();
                        _statement.release();
                    }
                } finally {
                    ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object readList(final int limit, final UUID conversationId, final long timestamp, final boolean before, Continuation<? super List<DatabaseConversationEntryWithRelated>> continuation) {
        // Both directions sort newest first, so with before false the limit keeps the newest rows
        // past the timestamp, not the closest ones. With timestamps 10, 20, 30 and 40 and a limit
        // of 2, a timestamp of 15 with before false gives 40 and 30; a timestamp of 35 with before
        // true gives 30 and 20. Both comparisons are strict, so a row at exactly the timestamp is
        // never returned.
        final RoomSQLiteQuery _statement = n.t(5, "\n            \n            SELECT * FROM DatabaseConversationEntry \n            WHERE conversationId = ?\n                AND CASE WHEN ? THEN timestamp < ?\n                    ELSE timestamp > ? END\n            ORDER BY timestamp DESC\n        \n            LIMIT ?\n        ");
        _statement.bindBlob(1, G.C(conversationId));
        // 1 selects entries older than the timestamp, 0 newer ones.
        _statement.bindLong(2, (long) (before ? 1 : 0));
        // The same timestamp is bound twice because each CASE branch has its own placeholder. Both
        // must always get the same value.
        _statement.bindLong(3, timestamp);
        _statement.bindLong(4, timestamp);
        // A limit of 0 returns an empty list. In SQLite a negative limit sets no upper bound.
        _statement.bindLong(5, limit);
        return lib.android.paypal.com.magnessdk.filesystem.a.T(__db, true, new CancellationSignal(), new Callable<List<DatabaseConversationEntryWithRelated>>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public List<DatabaseConversationEntryWithRelated> call() throws Exception {
                // The page and all related rows are read inside one transaction so they come from
                // the same state of the database. An exception skips the successful mark, and the
                // outer finally still ends the transaction.
                ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).beginTransaction();
                try {
                    Cursor cursor = _COROUTINE.b.I(ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this), _statement, true);
                    try {
                        int senderDisplayNameIndex = _COROUTINE.a.B(cursor, "senderDisplayName");
                        int conversationIdIndex = _COROUTINE.a.B(cursor, "conversationId");
                        int identifierIndex = _COROUTINE.a.B(cursor, "identifier");
                        int entryTypeIndex = _COROUTINE.a.B(cursor, "entryType");
                        int transcriptedTimestampIndex = _COROUTINE.a.B(cursor, "transcriptedTimestamp");
                        int timestampIndex = _COROUTINE.a.B(cursor, "timestamp");
                        int statusIndex = _COROUTINE.a.B(cursor, "status");
                        int entryIdIndex = _COROUTINE.a.B(cursor, "entryId");
                        int isDirtyIndex = _COROUTINE.a.B(cursor, "isDirty");
                        int errorMessageIndex = _COROUTINE.a.B(cursor, "errorMessage");
                        int errorCodeIndex = _COROUTINE.a.B(cursor, "errorCode");
                        androidx.collection.f participants = new androidx.collection.f(0);
                        androidx.collection.f messages = new androidx.collection.f(0);
                        androidx.collection.f relatedLists = new androidx.collection.f(0);
                        androidx.collection.f linkedMessages = new androidx.collection.f(0);
                        androidx.collection.f linkedMessagesByIdentifier = new androidx.collection.f(0);
                        androidx.collection.f routingResults = new androidx.collection.f(0);
                        androidx.collection.f routingWorkResults = new androidx.collection.f(0);
                        androidx.collection.f unknownEntries = new androidx.collection.f(0);
                        // Collect the keys of every related row before loading them in bulk.
                        while (cursor.moveToNext()) {
                            participants.put(cursor.getString(entryIdIndex), null);
                            messages.put(cursor.getString(entryIdIndex), null);
                            String string = cursor.getString(entryIdIndex);
                            if (!relatedLists.containsKey(string)) {
                                relatedLists.put(string, new ArrayList());
                            }
                            linkedMessages.put(cursor.getString(entryIdIndex), null);
                            linkedMessagesByIdentifier.put(cursor.getString(identifierIndex), null);
                            routingResults.put(cursor.getString(entryIdIndex), null);
                            routingWorkResults.put(cursor.getString(entryIdIndex), null);
                            unknownEntries.put(cursor.getString(entryIdIndex), null);
                        }
                        // The key pass left the cursor past its last row. Without this rewind the
                        // loop below would build nothing and return an empty list.
                        cursor.moveToPosition(-1);
                        ConversationEntryDao_Impl.loadParticipantRelation(ConversationEntryDao_Impl.this, participants);
                        ConversationEntryDao_Impl.loadMessageWithRelated(ConversationEntryDao_Impl.this, messages);
                        ConversationEntryDao_Impl.loadEntriesWithRelated(ConversationEntryDao_Impl.this, relatedLists);
                        ConversationEntryDao_Impl.loadMessageWithRelatedVariant(ConversationEntryDao_Impl.this, linkedMessages);
                        ConversationEntryDao_Impl.loadMessageWithRelatedVariant(ConversationEntryDao_Impl.this, linkedMessagesByIdentifier);
                        ConversationEntryDao_Impl.loadRoutingResultRelation(ConversationEntryDao_Impl.this, routingResults);
                        ConversationEntryDao_Impl.loadRoutingWorkResultRelation(ConversationEntryDao_Impl.this, routingWorkResults);
                        ConversationEntryDao_Impl.loadUnknownEntryRelation(ConversationEntryDao_Impl.this, unknownEntries);
                        // The capacity matches the row count, since every row adds exactly one
                        // entry.
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            DatabaseConversationEntry databaseConversationEntry = new DatabaseConversationEntry(cursor.getString(senderDisplayNameIndex), G.B(cursor.getBlob(conversationIdIndex)), cursor.getString(identifierIndex), ConversationEntryDao_Impl.stringToConversationEntryType(ConversationEntryDao_Impl.this, cursor.getString(entryTypeIndex)), cursor.isNull(transcriptedTimestampIndex) ? null : Long.valueOf(cursor.getLong(transcriptedTimestampIndex)), cursor.getLong(timestampIndex), ConversationEntryStatusConverter.intToStatus(cursor.getInt(statusIndex)), (cursor.isNull(errorMessageIndex) && cursor.isNull(errorCodeIndex)) ? null : new DatabaseNetworkError(cursor.isNull(errorMessageIndex) ? null : cursor.getString(errorMessageIndex), cursor.isNull(errorCodeIndex) ? null : Integer.valueOf(cursor.getInt(errorCodeIndex))), cursor.getString(entryIdIndex), cursor.getInt(isDirtyIndex) != 0);
                            DatabaseConversationEntryWithRelated entryWithRelated = new DatabaseConversationEntryWithRelated(databaseConversationEntry, (DatabaseParticipant) participants.get(cursor.getString(entryIdIndex)), (DatabaseMessageWithRelated) messages.get(cursor.getString(entryIdIndex)), (ArrayList) relatedLists.get(cursor.getString(entryIdIndex)), (DatabaseMessageWithRelated) linkedMessages.get(cursor.getString(entryIdIndex)), (DatabaseMessageWithRelated) linkedMessagesByIdentifier.get(cursor.getString(identifierIndex)), (DatabaseRoutingResult) routingResults.get(cursor.getString(entryIdIndex)), (DatabaseRoutingWorkResult) routingWorkResults.get(cursor.getString(entryIdIndex)), (DatabaseUnknownEntry) unknownEntries.get(cursor.getString(entryIdIndex)));
                            arrayList.add(entryWithRelated);
                        }
                        ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        cursor.close();
                        _statement.release();
                    }
                } finally {
                    ConversationEntryDao_Impl.getDb(ConversationEntryDao_Impl.this).endTransaction();
                }
            }
        }, continuation);
    }
}
