/*
 * Stores and loads DatabaseRichLink rows in the DatabaseRichLink table through a RoomDatabase, and
 * each data operation takes a Continuation and hands a Callable to CoroutinesRoom.execute. The
 * constructor builds three statement adapters (insert, delete and update) that bind an entity's
 * fields to fixed SQL. The write methods wrap one adapter call in a transaction. read and readAll
 * acquire a pooled query, bind the id, map cursor rows back into DatabaseRichLink objects and
 * release the cursor and the query when done. Writes and read key on imageId, while readAll
 * selects by parentEntryId.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component;

import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;


@SuppressWarnings({"unchecked", "deprecation"})
public final class RichLinkDao_Impl extends RichLinkDao {
  // Database handle shared by every adapter and query below; all transactions and cursors go
  // through it.
  private final RoomDatabase __db;

  // Prepares and binds the insert statement; because the SQL is INSERT OR IGNORE, a row whose key
  // already exists is left untouched rather than replaced.
  private final EntityInsertionAdapter __insertionAdapterOfDatabaseRichLink;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDatabaseRichLink;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDatabaseRichLink;

  public RichLinkDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseRichLink = new EntityInsertionAdapter<DatabaseRichLink>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 8 below, so adding or moving a column
        // means changing both together.
        return "INSERT OR IGNORE INTO `DatabaseRichLink` (`imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseRichLink entity) {
        statement.bindString(1, entity.getImageId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getUrl());
        statement.bindString(4, entity.getAssetUrl());
        statement.bindString(5, entity.getMimeType());
        // description is the only optional field: it is bound as SQL NULL instead of a string, and
        // the queries read it back through isNull.
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        statement.bindString(7, entity.getName());
        statement.bindString(8, entity.getParentEntryId());
      }
    };
    this.__deletionAdapterOfDatabaseRichLink = new EntityDeletionOrUpdateAdapter<DatabaseRichLink>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on imageId alone, so the other fields of the passed entity do not affect which
        // row is removed.
        return "DELETE FROM `DatabaseRichLink` WHERE `imageId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseRichLink entity) {
        statement.bindString(1, entity.getImageId());
      }
    };
    this.__updateAdapterOfDatabaseRichLink = new EntityDeletionOrUpdateAdapter<DatabaseRichLink>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // imageId appears in both SET and WHERE, and both come from the same entity, so an update
        // rewrites the row already holding that imageId and cannot move it to a new key; OR ABORT
        // makes a constraint violation throw.
        return "UPDATE OR ABORT `DatabaseRichLink` SET `imageId` = ?,`title` = ?,`url` = ?,`assetUrl` = ?,`mimeType` = ?,`description` = ?,`name` = ?,`parentEntryId` = ? WHERE `imageId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseRichLink entity) {
        statement.bindString(1, entity.getImageId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getUrl());
        statement.bindString(4, entity.getAssetUrl());
        statement.bindString(5, entity.getMimeType());
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        statement.bindString(7, entity.getName());
        statement.bindString(8, entity.getParentEntryId());
        // Index 9 is the WHERE key: an entity with imageId "a" changes only the row whose imageId
        // is "a".
        statement.bindString(9, entity.getImageId());
      }
    };
  }

  // Returns an empty list, as no column of this entity needs an outside converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the new row id, or -1 when INSERT OR IGNORE skipped the row because its key already
  // existed; passing true runs the callable in Room's transaction context.
  @Override
  public Object insert(final DatabaseRichLink entity,
      Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is never reached and endTransaction in
        // finally rolls the insert back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseRichLink.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Inserts all entities in one transaction and returns one id per entity in input order; for
  // example [a, a] with a new a gives [its row id, -1], and an empty list gives an empty id list.
  @Override
  public Object insert(final List<? extends DatabaseRichLink> entities,
      Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDatabaseRichLink.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Returns the number of rows removed, 0 when no row has the entity's imageId.
  @Override
  public Object delete(final DatabaseRichLink entity,
      Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _result = __deletionAdapterOfDatabaseRichLink.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Returns how many rows the UPDATE changed; 0 means no row held the entity's imageId, and
  // nothing is inserted in that case.
  @Override
  public Object update(final DatabaseRichLink entity,
      Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _result = __updateAdapterOfDatabaseRichLink.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Looks up a link by imageId and returns it, or null when no row matches; the query has no
  // LIMIT, but only the first cursor row becomes an object.
  @Override
  public Object read(final String id, Continuation<? super DatabaseRichLink> p1) {
    final String _sql = "SELECT * FROM DatabaseRichLink WHERE imageId = ?";
    TreeMap queryPool = RoomSQLiteQuery.queryPool;
    // Takes a statement from Room's shared pool with one bind slot; the Callable releases it in
    // finally, so each read call acquires its own.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Handed to CoroutinesRoom.execute so that cancelling the calling coroutine can cancel the
    // running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseRichLink>() {
      @Override
      @NonNull
      public DatabaseRichLink call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are resolved by name once before any row is read; a missing column
          // throws here instead of reading the wrong field.
          final int _cursorIndexOfImageId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfAssetUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "assetUrl");
          final int _cursorIndexOfMimeType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfParentEntryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
          final DatabaseRichLink _result;
          if (_cursor.moveToFirst()) {
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpAssetUrl;
            _tmpAssetUrl = _cursor.getString(_cursorIndexOfAssetUrl);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpParentEntryId;
            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
            _result = new DatabaseRichLink(_tmpImageId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpMimeType,_tmpDescription,_tmpName,_tmpParentEntryId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement run even when mapping throws, so
          // a failed read does not keep the statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  // The id argument is matched against parentEntryId, returning every link of one parent entry; no
  // match yields an empty list, not null.
  @Override
  public Object readAll(final String id, Continuation<? super List<DatabaseRichLink>> p1) {
    final String _sql = "SELECT * FROM DatabaseRichLink WHERE parentEntryId = ?";
    TreeMap queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseRichLink>>() {
      @Override
      @NonNull
      public List<DatabaseRichLink> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfImageId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfAssetUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "assetUrl");
          final int _cursorIndexOfMimeType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfParentEntryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
          // Capacity is preset from the row count; moveToNext starts before the first row, so the
          // loop visits each row once.
          final List<DatabaseRichLink> _result = new ArrayList<DatabaseRichLink>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseRichLink _item;
            final String _tmpImageId;
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpAssetUrl;
            _tmpAssetUrl = _cursor.getString(_cursorIndexOfAssetUrl);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpParentEntryId;
            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
            _item = new DatabaseRichLink(_tmpImageId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpMimeType,_tmpDescription,_tmpName,_tmpParentEntryId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }
}
