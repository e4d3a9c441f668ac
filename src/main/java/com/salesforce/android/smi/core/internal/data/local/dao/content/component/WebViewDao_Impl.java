/*
 * Persists DatabaseWebView rows in the DatabaseWebView table through a RoomDatabase. The
 * constructor prepares insert, delete and update statement adapters, and the write methods run one
 * adapter call inside a transaction via CoroutinesRoom.execute. The read methods acquire a pooled
 * query, map cursor rows into objects and release their resources in finally. Unlike the plain
 * string columns, url and formattedUrl pass through UrlConverter, and queryParams and pathParams
 * pass through MapConverter, on both the write and the read path. Any stored text must therefore
 * be accepted by the matching converter call when read back. Rows are keyed by id, and readAll
 * returns the whole table.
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

import com.salesforce.android.smi.core.internal.data.local.converters.MapConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.UrlConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;


@SuppressWarnings({"unchecked", "deprecation"})
public final class WebViewDao_Impl extends WebViewDao {
  // Single database handle used by every adapter and query of this DAO.
  private final RoomDatabase __db;

  // INSERT OR IGNORE adapter: inserting an id that already exists leaves the stored row unchanged.
  private final EntityInsertionAdapter __insertionAdapterOfDatabaseWebView;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDatabaseWebView;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDatabaseWebView;

  public WebViewDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseWebView = new EntityInsertionAdapter<DatabaseWebView>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders 1 to 7 follow this column list, and the bind method below must keep the
        // same order.
        return "INSERT OR IGNORE INTO `DatabaseWebView` (`id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseWebView entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        // The URL is first turned into text, and column 3 is bound as SQL NULL only when the
        // converter returns null.
        final UrlConverter urlConverter = UrlConverter.INSTANCE;
        String _tmp = urlConverter.urlToString(entity.getUrl());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final MapConverter mapConverter = MapConverter.INSTANCE;
        // Both parameter maps are serialized by the same MapConverter and bound directly as
        // strings with no NULL branch; the read path feeds the stored text back to stringToMap.
        statement.bindString(4, mapConverter.mapToString(entity.getQueryParams()));
        statement.bindString(5, mapConverter.mapToString(entity.getPathParams()));
        statement.bindString(6, entity.getParentEntryId());
        // formattedUrl gets the same null-aware conversion as url, into column 7.
        final UrlConverter urlConverter_1 = UrlConverter.INSTANCE;
        String _tmp_1 = urlConverter_1.urlToString(entity.getFormattedUrl());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfDatabaseWebView = new EntityDeletionOrUpdateAdapter<DatabaseWebView>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletion matches on id only; the other fields of the passed entity are ignored.
        return "DELETE FROM `DatabaseWebView` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseWebView entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfDatabaseWebView = new EntityDeletionOrUpdateAdapter<DatabaseWebView>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // id is both set and matched, and both values come from the same entity, so an update
        // rewrites the row that already has this id; OR ABORT turns a constraint violation into an
        // exception that leaves the transaction unsuccessful.
        return "UPDATE OR ABORT `DatabaseWebView` SET `id` = ?,`title` = ?,`url` = ?,`queryParams` = ?,`pathParams` = ?,`parentEntryId` = ?,`formattedUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseWebView entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        final UrlConverter urlConverter = UrlConverter.INSTANCE;
        String _tmp = urlConverter.urlToString(entity.getUrl());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final MapConverter mapConverter = MapConverter.INSTANCE;
        statement.bindString(4, mapConverter.mapToString(entity.getQueryParams()));
        statement.bindString(5, mapConverter.mapToString(entity.getPathParams()));
        statement.bindString(6, entity.getParentEntryId());
        final UrlConverter urlConverter_1 = UrlConverter.INSTANCE;
        String _tmp_1 = urlConverter_1.urlToString(entity.getFormattedUrl());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        // Slot 8 is the WHERE id: an entity with id "w1" updates only the row whose id is "w1".
        statement.bindString(8, entity.getId());
      }
    };
  }

  // Empty list: the converters used here are reached through their static INSTANCE fields, not
  // supplied to the DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs inside a transaction and returns the new row id, or -1 when the id already existed and
  // the insert was ignored.
  @Override
  public Object insert(final DatabaseWebView entity, Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // Without setTransactionSuccessful, endTransaction in finally rolls back, so a failing
        // conversion, bind or insert leaves no partial write.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseWebView.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Inserts all entities in one transaction; the returned ids line up with the input order, with
  // -1 for each ignored duplicate.
  @Override
  public Object insert(final List<? extends DatabaseWebView> entities,
      Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDatabaseWebView.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Returns the count of deleted rows, 0 if no row had the entity's id.
  @Override
  public Object delete(final DatabaseWebView entity, Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _result = __deletionAdapterOfDatabaseWebView.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Returns the count of updated rows; an entity whose id is not stored changes nothing and
  // returns 0.
  @Override
  public Object update(final DatabaseWebView entity, Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _result = __updateAdapterOfDatabaseWebView.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Returns the web view with the given id, or null when none matches; with LIMIT 1 and
  // moveToFirst, at most one row is read.
  @Override
  public Object read(final String id, Continuation<? super DatabaseWebView> p1) {
    final String _sql = "SELECT * FROM DatabaseWebView WHERE id = ? LIMIT 1";
    TreeMap queryPool = RoomSQLiteQuery.queryPool;
    // Pooled statement with one bind slot, released in finally, so each call acquires a fresh one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lets cancelling the calling coroutine cancel the database query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseWebView>() {
      @Override
      public DatabaseWebView call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfQueryParams = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "queryParams");
          final int _cursorIndexOfPathParams = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pathParams");
          final int _cursorIndexOfParentEntryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
          final int _cursorIndexOfFormattedUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "formattedUrl");
          final DatabaseWebView _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final URL _tmpUrl;
            final String _tmp;
            // A NULL url column is handed to stringToUrl as null; a stored value is read as text
            // and then converted.
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUrl);
            }
            final UrlConverter urlConverter = UrlConverter.INSTANCE;
            _tmpUrl = urlConverter.stringToUrl(_tmp);
            final Map<String, String> _tmpQueryParams;
            final MapConverter mapConverter = MapConverter.INSTANCE;
            final String _tmp_1;
            // The parameter columns are read without an isNull check, matching the write path,
            // which always binds them as strings.
            _tmp_1 = _cursor.getString(_cursorIndexOfQueryParams);
            _tmpQueryParams = mapConverter.stringToMap(_tmp_1);
            final Map<String, String> _tmpPathParams;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPathParams);
            _tmpPathParams = mapConverter.stringToMap(_tmp_2);
            final String _tmpParentEntryId;
            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
            final URL _tmpFormattedUrl;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFormattedUrl)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfFormattedUrl);
            }
            final UrlConverter urlConverter_1 = UrlConverter.INSTANCE;
            _tmpFormattedUrl = urlConverter_1.stringToUrl(_tmp_3);
            _result = new DatabaseWebView(_tmpId,_tmpTitle,_tmpUrl,_tmpQueryParams,_tmpPathParams,_tmpParentEntryId,_tmpFormattedUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even when a converter throws during
          // mapping.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  // Takes no filter and returns every stored web view, so the query is acquired with zero
  // arguments; an empty table yields an empty list.
  @Override
  public Object readAll(Continuation<? super List<DatabaseWebView>> p0) {
    final String _sql = "SELECT * FROM DatabaseWebView";
    TreeMap queryPool = RoomSQLiteQuery.queryPool;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseWebView>>() {
      @Override
      @NonNull
      public List<DatabaseWebView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfQueryParams = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "queryParams");
          final int _cursorIndexOfPathParams = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pathParams");
          final int _cursorIndexOfParentEntryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
          final int _cursorIndexOfFormattedUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "formattedUrl");
          // Presized from the row count; each moveToNext produces one converted DatabaseWebView
          // appended in cursor order.
          final List<DatabaseWebView> _result = new ArrayList<DatabaseWebView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseWebView _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final URL _tmpUrl;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUrl);
            }
            final UrlConverter urlConverter = UrlConverter.INSTANCE;
            _tmpUrl = urlConverter.stringToUrl(_tmp);
            final Map<String, String> _tmpQueryParams;
            final MapConverter mapConverter = MapConverter.INSTANCE;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfQueryParams);
            _tmpQueryParams = mapConverter.stringToMap(_tmp_1);
            final Map<String, String> _tmpPathParams;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPathParams);
            _tmpPathParams = mapConverter.stringToMap(_tmp_2);
            final String _tmpParentEntryId;
            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
            final URL _tmpFormattedUrl;
            final String _tmp_3;
            // Same NULL-to-null handling as url before formattedUrl is converted.
            if (_cursor.isNull(_cursorIndexOfFormattedUrl)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfFormattedUrl);
            }
            final UrlConverter urlConverter_1 = UrlConverter.INSTANCE;
            _tmpFormattedUrl = urlConverter_1.stringToUrl(_tmp_3);
            _item = new DatabaseWebView(_tmpId,_tmpTitle,_tmpUrl,_tmpQueryParams,_tmpPathParams,_tmpParentEntryId,_tmpFormattedUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Released in finally as in read, which returns the statement to the pool once the list
          // is built or mapping fails.
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }
}
