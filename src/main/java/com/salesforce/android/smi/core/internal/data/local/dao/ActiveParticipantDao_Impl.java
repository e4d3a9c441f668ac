/*
 * Reads every row of the active-participant view into a list of value objects, one per row. The
 * statement and cursor are freed once the rows are copied. The read runs synchronously on the
 * caller's thread.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class ActiveParticipantDao_Impl extends ActiveParticipantDao {
  private final RoomDatabase db;

  public ActiveParticipantDao_Impl(@NonNull final RoomDatabase database) {
    this.db = database;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Nothing beyond Room's built-in conversions is needed, because the UUID blob is decoded in
    // place by a Room utility.
    return Collections.emptyList();
  }

  @Override
  public List<DatabaseActiveParticipant> read() {
    // Only three columns are selected, so the cursor reads them by fixed position: 0 is the
    // conversation id, 1 the subject and 2 the entry id.
    final String _sql = "SELECT `conversationId`, `subject`, `entryId` FROM (SELECT * FROM DatabaseActiveParticipant)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called while a suspending Room transaction is open, since this read blocks the
    // caller's thread.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false);
    try {
      // Sizing the list by the row count avoids regrowth; an empty view yields an empty list,
      // never null.
      final List<DatabaseActiveParticipant> _result = new ArrayList<DatabaseActiveParticipant>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UUID _tmpConversationId;
        final byte[] _tmp;
        _tmp = _cursor.getBlob(0);
        // converts the stored bytes back into a UUID
        _tmpConversationId = androidx.room.util.UUIDUtil.convertByteToUUID(_tmp);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(1);
        final String _tmpEntryId;
        _tmpEntryId = _cursor.getString(2);
        _result.add(new DatabaseActiveParticipant(_tmpConversationId, _tmpSubject, _tmpEntryId));
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to Room's shared pool, so it must not be used after
      // this point.
      _statement.release();
    }
  }
}
