/*
 * Stores, updates, deletes and reads DatabaseChoiceListCrossRef rows through Room, each row
 * holding a name, a choiceListId and a conversation UUID. The constructor builds insert, delete
 * and update adapters over the shared RoomDatabase. Each suspend write wraps one adapter call in a
 * begin, mark-successful, end transaction run by CoroutinesRoom.execute. The three reads acquire a
 * pooled query, bind a lookup key or none, and map cursor rows back into entities. The
 * conversation UUID is written as a blob by UUIDUtil and turned back into a UUID on every read, so
 * writes and lookups must use the same conversion for keys to compare equal.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.crossReference;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;


public final class ChoiceListCrossRefDao_Impl extends com.salesforce.android.smi.core.internal.data.local.dto.crossReference.ChoiceListCrossRefDao {
   private final RoomDatabase __db;
   /**
    * Each adapter is built once in the constructor and reused for every call, binding entity
    * fields into its own SQL. Insert binds all three columns, delete binds the two key columns,
    * and update binds five slots.
    */
   private final EntityInsertionAdapter __insertionAdapterOfDatabaseChoiceListCrossRef;
   private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDatabaseChoiceListCrossRef;
   private final EntityDeletionOrUpdateAdapter __updateAdapterOfDatabaseChoiceListCrossRef;

   public ChoiceListCrossRefDao_Impl(@NonNull RoomDatabase __db) {
      this.__db = __db;
      // Binds name, choiceListId and the conversation blob in that order. With OR IGNORE, a row
      // that clashes with a table constraint is skipped, and the adapter reports -1 as its row id.
      this.__insertionAdapterOfDatabaseChoiceListCrossRef = new EntityInsertionAdapter(__db) {
         @Override
         public void bind(@NonNull SupportSQLiteStatement statement, @NonNull Object entity) {
            bind(statement, (DatabaseChoiceListCrossRef) entity);
         }

         public void bind(@NonNull SupportSQLiteStatement statement, @NonNull DatabaseChoiceListCrossRef entity) {
            statement.bindString(1, entity.getName());
            statement.bindString(2, entity.getChoiceListId());
            // The UUID is stored as a byte blob. Delete, update and the conversationId lookup
            // apply the same conversion, so equal UUIDs give equal bytes.
            statement.bindBlob(3, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getConversationId()));
         }

         @NonNull
         @Override
         public String createQuery() {
            return "INSERT OR IGNORE INTO `DatabaseChoiceListCrossRef` (`name`,`choiceListId`,`conversationId`) VALUES (?,?,?)";
         }
      };
      // Deletes by choiceListId and conversationId only. The entity's name is never bound, so an
      // entity with a different name still deletes the stored row for the same pair.
      this.__deletionAdapterOfDatabaseChoiceListCrossRef = new EntityDeletionOrUpdateAdapter(__db) {
         // Room calls this untyped overload. It casts and forwards to the typed bind, so an entity
         // of another type fails with a ClassCastException.
         @Override
         public void bind(@NonNull SupportSQLiteStatement statement, @NonNull Object entity) {
            bind(statement, (DatabaseChoiceListCrossRef) entity);
         }

         public void bind(@NonNull SupportSQLiteStatement statement, @NonNull DatabaseChoiceListCrossRef entity) {
            statement.bindString(1, entity.getChoiceListId());
            statement.bindBlob(2, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getConversationId()));
         }

         @NonNull
         @Override
         public String createQuery() {
            return "DELETE FROM `DatabaseChoiceListCrossRef` WHERE `choiceListId` = ? AND `conversationId` = ?";
         }
      };
      this.__updateAdapterOfDatabaseChoiceListCrossRef = new EntityDeletionOrUpdateAdapter(__db) {
         @Override
         public void bind(@NonNull SupportSQLiteStatement statement, @NonNull Object entity) {
            bind(statement, (DatabaseChoiceListCrossRef) entity);
         }

         // Slots 1-3 set all three columns, and slots 4-5 repeat choiceListId and conversationId
         // for the WHERE clause. The key columns are set to the same values they are matched by,
         // so only name can change. For an entity named B with list L1 and conversation C, a
         // stored row (A, L1, C) becomes (B, L1, C) and handle returns 1. With no row for L1 and
         // C, it returns 0.
         public void bind(@NonNull SupportSQLiteStatement statement, @NonNull DatabaseChoiceListCrossRef entity) {
            statement.bindString(1, entity.getName());
            statement.bindString(2, entity.getChoiceListId());
            statement.bindBlob(3, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getConversationId()));
            statement.bindString(4, entity.getChoiceListId());
            statement.bindBlob(5, androidx.room.util.UUIDUtil.convertUUIDToByte(entity.getConversationId()));
         }

         @NonNull
         @Override
         public String createQuery() {
            // With OR ABORT, a constraint violation throws and undoes the statement's own changes.
            return "UPDATE OR ABORT `DatabaseChoiceListCrossRef` SET `name` = ?,`choiceListId` = ?,`conversationId` = ? WHERE `choiceListId` = ? AND `conversationId` = ?";
         }
      };
   }

   /**
    * No converter classes are listed because the UUID column is converted inline through UUIDUtil
    * at each bind and read.
    */
   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Passing true runs the Callable in Room's transaction context. The result is the new row id,
    * or -1 when OR IGNORE skipped the row.
    */
   @Override
   public Object insert(final DatabaseChoiceListCrossRef crossRef, Continuation<? super Long> $completion) {
      return androidx.room.CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @NonNull
            @Override
            public Long call() throws Exception {
               ChoiceListCrossRefDao_Impl.this.__db.beginTransaction();

               Long insertedId;
               try {
                  insertedId = ChoiceListCrossRefDao_Impl.this.__insertionAdapterOfDatabaseChoiceListCrossRef.insertAndReturnId(crossRef);
                  // This is reached only after the insert returns. An exception skips it, and
                  // endTransaction in the finally block then rolls back.
                  ChoiceListCrossRefDao_Impl.this.__db.setTransactionSuccessful();
               } finally {
                  ChoiceListCrossRefDao_Impl.this.__db.endTransaction();
               }

               return insertedId;
            }
         }, $completion
      );
   }

   /**
    * All elements are inserted in one transaction. The returned list has one id per element in
    * input order, with -1 for ignored rows, and an empty input gives an empty list. A failure on
    * any element rolls back the whole call.
    */
   @Override
   public Object insert(final List<? extends DatabaseChoiceListCrossRef> crossRefDtoList, Continuation<? super List<Long>> $completion) {
      return androidx.room.CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @NonNull
            @Override
            public List<Long> call() throws Exception {
               ChoiceListCrossRefDao_Impl.this.__db.beginTransaction();

               List<Long> insertedIds;
               try {
                  insertedIds = ChoiceListCrossRefDao_Impl.this.__insertionAdapterOfDatabaseChoiceListCrossRef.insertAndReturnIdsList(crossRefDtoList);
                  ChoiceListCrossRefDao_Impl.this.__db.setTransactionSuccessful();
               } finally {
                  ChoiceListCrossRefDao_Impl.this.__db.endTransaction();
               }

               return insertedIds;
            }
         }, $completion
      );
   }

   @Override
   public Object update(final DatabaseChoiceListCrossRef crossRef, Continuation<? super Integer> $completion) {
      return androidx.room.CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @NonNull
            @Override
            public Integer call() throws Exception {
               ChoiceListCrossRefDao_Impl.this.__db.beginTransaction();

               try {
                  // handle returns the count of updated rows. An exception from OR ABORT bypasses
                  // setTransactionSuccessful, and endTransaction then rolls back.
                  int result = ChoiceListCrossRefDao_Impl.this.__updateAdapterOfDatabaseChoiceListCrossRef.handle(crossRef);
                  ChoiceListCrossRefDao_Impl.this.__db.setTransactionSuccessful();
                  return result;
               } finally {
                  ChoiceListCrossRefDao_Impl.this.__db.endTransaction();
               }
            }
         }, $completion
      );
   }

   /**
    * Returns the count of deleted rows, which is 0 when no row holds this choiceListId and
    * conversationId pair.
    */
   @Override
   public Object delete(final DatabaseChoiceListCrossRef conversationEntryCrossRef, Continuation<? super Integer> $completion) {
      return androidx.room.CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @NonNull
            @Override
            public Integer call() throws Exception {
               ChoiceListCrossRefDao_Impl.this.__db.beginTransaction();

               try {
                  int result = ChoiceListCrossRefDao_Impl.this.__deletionAdapterOfDatabaseChoiceListCrossRef.handle(conversationEntryCrossRef);
                  ChoiceListCrossRefDao_Impl.this.__db.setTransactionSuccessful();
                  return result;
               } finally {
                  ChoiceListCrossRefDao_Impl.this.__db.endTransaction();
               }
            }
         }, $completion
      );
   }

   /**
    * Looks up by choiceListId, maps only the first matching row, and returns null when none match.
    * The key is bound before scheduling, so the Callable only runs the query.
    */
   @Override
   public Object read(final String choiceListId, Continuation<? super DatabaseChoiceListCrossRef> $completion) {
      TreeMap queryPool = RoomSQLiteQuery.queryPool;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseChoiceListCrossRef WHERE choiceListId = ?", 1);
      _statement.bindString(1, choiceListId);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      // Passing false runs the read outside a transaction.
      return androidx.room.CoroutinesRoom.execute(
         this.__db, false, _cancellationSignal, new Callable<DatabaseChoiceListCrossRef>() {
            @NonNull
            @Override
            public DatabaseChoiceListCrossRef call() throws Exception {
               Cursor _cursor = DBUtil.query(ChoiceListCrossRefDao_Impl.this.__db, _statement, false);

               DatabaseChoiceListCrossRef result;
               try {
                  // getColumnIndexOrThrow throws when the result lacks the column, so a schema
                  // mismatch fails instead of reading from a wrong index.
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfChoiceListId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListId");
                  int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
                  if (_cursor.moveToFirst()) {
                     String name = _cursor.getString(_cursorIndexOfName);
                     // This local lives inside the anonymous class and shadows the method
                     // argument. It holds the value stored in the row, not the value searched for.
                     String choiceListId = _cursor.getString(_cursorIndexOfChoiceListId);
                     // Reverses the blob encoding used on write, giving back the UUID the row was
                     // stored with.
                     UUID conversationId = androidx.room.util.UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
                     result = new DatabaseChoiceListCrossRef(name, choiceListId, conversationId);
                  } else {
                     result = null;
                  }
               } finally {
                  // The cursor is closed before the pooled query is released. Both steps run even
                  // when mapping throws.
                  _cursor.close();
                  _statement.release();
               }

               return result;
            }
         }, $completion
      );
   }

   /**
    * Looks up by conversation. If several rows share this conversation, only the first the cursor
    * returns is mapped. Null comes back when no row matches.
    */
   @Override
   public Object read(final UUID conversationId, Continuation<? super DatabaseChoiceListCrossRef> $completion) {
      TreeMap queryPool = RoomSQLiteQuery.queryPool;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseChoiceListCrossRef WHERE conversationId = ?", 1);
      // The UUID goes through the same blob conversion as inserts, so the bytes match what insert
      // stored for that conversation.
      _statement.bindBlob(1, androidx.room.util.UUIDUtil.convertUUIDToByte(conversationId));
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return androidx.room.CoroutinesRoom.execute(
         this.__db, false, _cancellationSignal, new Callable<DatabaseChoiceListCrossRef>() {
            @NonNull
            @Override
            public DatabaseChoiceListCrossRef call() throws Exception {
               Cursor _cursor = DBUtil.query(ChoiceListCrossRefDao_Impl.this.__db, _statement, false);

               DatabaseChoiceListCrossRef result;
               try {
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfChoiceListId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListId");
                  int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
                  if (_cursor.moveToFirst()) {
                     String name = _cursor.getString(_cursorIndexOfName);
                     String choiceListId = _cursor.getString(_cursorIndexOfChoiceListId);
                     // This local shadows the conversationId argument and holds the decoded value
                     // from the row.
                     UUID conversationId = androidx.room.util.UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
                     result = new DatabaseChoiceListCrossRef(name, choiceListId, conversationId);
                  } else {
                     result = null;
                  }
               } finally {
                  _cursor.close();
                  _statement.release();
               }

               return result;
            }
         }, $completion
      );
   }

   /**
    * Returns every row, in no set order, each with its UUID decoded from the stored blob. An empty
    * table yields an empty list, not null.
    */
   @Override
   public Object read(Continuation<? super List<DatabaseChoiceListCrossRef>> $completion) {
      TreeMap queryPool = RoomSQLiteQuery.queryPool;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseChoiceListCrossRef", 0);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return androidx.room.CoroutinesRoom.execute(
         this.__db, false, _cancellationSignal, new Callable<List<DatabaseChoiceListCrossRef>>() {
            @NonNull
            @Override
            public List<DatabaseChoiceListCrossRef> call() throws Exception {
               Cursor _cursor = DBUtil.query(ChoiceListCrossRefDao_Impl.this.__db, _statement, false);

               ArrayList<DatabaseChoiceListCrossRef> result;
               try {
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfChoiceListId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListId");
                  int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
                  // The list is presized to the cursor's row count, so the loop adds without
                  // growing it.
                  result = new ArrayList<>(_cursor.getCount());
                  while (_cursor.moveToNext()) {
                     String name = _cursor.getString(_cursorIndexOfName);
                     String item = _cursor.getString(_cursorIndexOfChoiceListId);
                     UUID conversationId = androidx.room.util.UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
                     result.add(new DatabaseChoiceListCrossRef(name, item, conversationId));
                  }
               } finally {
                  // The cursor is closed and the pooled query released in every outcome, including
                  // a failed blob decode.
                  _cursor.close();
                  _statement.release();
               }

               return result;
            }
         }, $completion
      );
   }
}
