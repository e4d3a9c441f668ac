/*
 * Stores and loads participant menu rows, which hold only an entryId, and joins each menu with the
 * option items whose parentId matches that id. Each write goes through CoroutinesRoom.execute
 * inside an explicit transaction, using one of four statement adapters built once in the
 * constructor: ignore-on-conflict insert, replace-on-conflict save, delete and update. The
 * blocking read runs in a transaction. It collects menu ids from its cursor into a map and hands
 * that map to fetchRelationshipDatabaseOptionItem, which fills it with options in place. It then
 * builds the result from the first row.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenu;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenuWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;


public final class ClientMenuDao_Impl extends ClientMenuDao {
  /**
   * Shared by every adapter and query here; all transactions and cursors in this class go through
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Backs both insert methods: with INSERT OR IGNORE a row that conflicts on entryId stays as
   * stored, and the returned row id is then -1 instead of an exception.
   */
  private final EntityInsertionAdapter<DatabaseParticipantMenu> __insertionAdapterOfDatabaseParticipantMenu;

  /**
   * Backs both save methods: with INSERT OR REPLACE a row that conflicts on entryId is deleted and
   * written again, so save succeeds where insert would be ignored.
   */
  private final EntityInsertionAdapter<DatabaseParticipantMenu> __replaceAdapterOfDatabaseParticipantMenu;

  private final EntityDeletionOrUpdateAdapter<DatabaseParticipantMenu> __deletionAdapterOfDatabaseParticipantMenu;

  private final EntityDeletionOrUpdateAdapter<DatabaseParticipantMenu> __updateAdapterOfDatabaseParticipantMenu;

  /**
   * Each adapter reads getEntryId and binds it to parameter 1; only the update adapter binds a
   * second parameter.
   */
  public ClientMenuDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseParticipantMenu = new EntityInsertionAdapter<DatabaseParticipantMenu>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseParticipantMenu` (`entryId`) VALUES (?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseParticipantMenu value) {
        statement.bindString(1, value.getEntryId());
      }
    };
    this.__replaceAdapterOfDatabaseParticipantMenu = new EntityInsertionAdapter<DatabaseParticipantMenu>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DatabaseParticipantMenu` (`entryId`) VALUES (?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseParticipantMenu value) {
        statement.bindString(1, value.getEntryId());
      }
    };
    this.__deletionAdapterOfDatabaseParticipantMenu = new EntityDeletionOrUpdateAdapter<DatabaseParticipantMenu>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `DatabaseParticipantMenu` WHERE `entryId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseParticipantMenu value) {
        statement.bindString(1, value.getEntryId());
      }
    };
    this.__updateAdapterOfDatabaseParticipantMenu = new EntityDeletionOrUpdateAdapter<DatabaseParticipantMenu>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseParticipantMenu` SET `entryId` = ? WHERE `entryId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseParticipantMenu value) {
        // entryId is bound both as the new value and as the WHERE key, and it is the only column
        // written, so the row is rewritten with its own id and handle returns 1 when a row with
        // that id exists and 0 otherwise.
        statement.bindString(1, value.getEntryId());
        statement.bindString(2, value.getEntryId());
      }
    };
  }

  @Override
  public Object save(final DatabaseParticipantMenu clientMenu,
      final Continuation<? super Long> arg1) {
    // The true flag runs the callable in a transaction context, so the caller suspends instead of
    // blocking on database work.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
        // the finally block rolls the write back.
        __db.beginTransaction();
        try {
          final Long _result = __replaceAdapterOfDatabaseParticipantMenu.insertAndReturnId(clientMenu);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final DatabaseParticipantMenu clientMenu,
      final Continuation<? super Integer> arg1) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, 0 when no row has this entryId.
          final int _total = __deletionAdapterOfDatabaseParticipantMenu.handle(clientMenu);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insert(final DatabaseParticipantMenu value, final Continuation<? super Long> arg1) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id, or -1 when a row with this entryId already exists and the
          // insert is ignored.
          final Long _result = __insertionAdapterOfDatabaseParticipantMenu.insertAndReturnId(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object save(final List<DatabaseParticipantMenu> clientMenu,
      final Continuation<? super List<Long>> arg1) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One row id per input menu, in list order; the whole batch commits or rolls back
          // together.
          final List<Long> _result = __replaceAdapterOfDatabaseParticipantMenu.insertAndReturnIdsList(clientMenu);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final DatabaseParticipantMenu clientMenu,
      final Continuation<? super Integer> arg1) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfDatabaseParticipantMenu.handle(clientMenu);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insert(final List<? extends DatabaseParticipantMenu> menus,
      final Continuation<? super List<Long>> arg1) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids come back in input order, with -1 for each menu whose entryId was already stored;
          // one failure rolls back the whole list.
          final List<Long> _result = __insertionAdapterOfDatabaseParticipantMenu.insertAndReturnIdsList(menus);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public DatabaseParticipantMenuWithRelated read(final String entryId) {
    final String _sql = "SELECT * FROM DatabaseParticipantMenu WHERE entryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, entryId);
    // This read is blocking, not suspending, so it must not run inside a suspending transaction.
    // The transaction it opens keeps the menu row and its options consistent across the two
    // queries.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true);
      try {
        final int _cursorIndexOfEntryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
        // Maps each entryId to an initially empty option list. An id that appears twice on the
        // cursor still gets a single list, because of the containsKey check.
        final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionOptions = new ArrayMap<String, ArrayList<DatabaseOptionItem>>(0);
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
          if (!_collectionOptions.containsKey(_tmpKey)) {
            final ArrayList<DatabaseOptionItem> _tmpValue = new ArrayList<DatabaseOptionItem>();
            _collectionOptions.put(_tmpKey, _tmpValue);
          }
        }
        // Rewinds so the first row can be read again after the key pass. The relation fetch fills
        // the lists already in _collectionOptions, so they are complete before the result is
        // built.
        _cursor.moveToPosition(-1);
        fetchRelationshipDatabaseOptionItem(_collectionOptions);
        final DatabaseParticipantMenuWithRelated _result;
        if (_cursor.moveToFirst()) {
          final String _tmpEntryId;
          _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
          final DatabaseParticipantMenu _tmpClientMenu = new DatabaseParticipantMenu(_tmpEntryId);
          final ArrayList<DatabaseOptionItem> _tmpClientMenuOptions;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
          // Never null here, because the key pass gave every entryId a list. A menu with no
          // matching options gets an empty list.
          _tmpClientMenuOptions = _collectionOptions.get(_tmpKey_1);
          _result = new DatabaseParticipantMenuWithRelated(_tmpClientMenu,_tmpClientMenuOptions);
        } else {
          // No menu has this entryId, so the method commits and returns null.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds each DatabaseOptionItem row to the list stored under its parentId, mutating the caller's
   * lists instead of returning anything. An empty map returns at once, and lists with no matching
   * rows stay empty.
   */
  public void fetchRelationshipDatabaseOptionItem(
      @NonNull final ArrayMap<String, ArrayList<DatabaseOptionItem>> _map) {
    final java.util.Set<String> __mapKeySet = _map.keySet();
    final java.util.Set<String> __keySetMap = __mapKeySet;
    if (__keySetMap.isEmpty()) {
      return;
    }
    // Too many keys for one statement's bind parameters: fetch in chunks instead
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursiveFetchArrayMap splits the map into smaller maps and calls back here for each, so
      // every recursive call ends up on the single-query path below.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true, _fun -> {
        fetchRelationshipDatabaseOptionItem(_fun);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _appendableString = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `optionId`,`title`,`type`,`sortId`,`optionValue`,`parentId` FROM `DatabaseOptionItem` WHERE `parentId` IN (");
    final int _mapKeyAtSize = __keySetMap.size();
    // For 3 keys this makes the query end with WHERE `parentId` IN (?,?,?), and _stringCount is 3,
    // so the statement gets exactly one bind slot per key.
    androidx.room.util.StringUtil.appendPlaceholders(_appendableString, _mapKeyAtSize);
    final String _sql = _appendableString.append(")").toString();
    final int _stringCount = 0 + _mapKeyAtSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _stringCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order, which is harmless because IN ignores order.
    for (Object _item : __mapKeySet) {
      _statement.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parentId");
      // Without a parentId column no row can be matched to a menu, so nothing is added.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions hold because the SELECT names its six columns in exactly this order.
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      final int _cursorIndexOfOptionValue = 4;
      final int _cursorIndexOfParentId = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_tmpKey);
        // A row whose parentId has no list in the map is skipped.
        if (_tmpRelation != null) {
          final String _tmpOptionId;
          _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
          final String _tmpTitle;
          // title and optionValue may be NULL and are read as null, while the other columns are
          // read directly.
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final MessageFormat.FormatType _tmpType;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfType);
          // The stored text is mapped back to a MessageFormat.FormatType by FormatTypeConverter.
          _tmpType = FormatTypeConverter.stringToType(_tmp);
          final int _tmpSortId;
          _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
          final String _tmpOptionValue;
          if (_cursor.isNull(_cursorIndexOfOptionValue)) {
            _tmpOptionValue = null;
          } else {
            _tmpOptionValue = _cursor.getString(_cursorIndexOfOptionValue);
          }
          final String _tmpParentId;
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
          final DatabaseOptionItem _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Empty list: this DAO declares no type converter that must be supplied to the database.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
