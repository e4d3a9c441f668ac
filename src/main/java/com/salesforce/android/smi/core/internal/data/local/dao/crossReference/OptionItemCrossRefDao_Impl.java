/*
 * Stores, updates, deletes and reads pairs of an entry id and an option id in the
 * DatabaseOptionItemCrossRef table through Room. The constructor builds three statement adapters
 * over the shared RoomDatabase, one each for insert, delete and update. Every suspend method hands
 * a Callable to CoroutinesRoom.execute, which resumes the caller's Continuation with the result.
 * Each write runs in its own begin, mark-successful, end transaction, so an exception rolls it
 * back. Each read acquires a pooled query and binds its arguments before scheduling, then closes
 * the cursor and releases the query in a finally block.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference;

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

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;


public final class OptionItemCrossRefDao_Impl extends com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao {
   private final RoomDatabase __db;
   /**
    * The adapters are built once in the constructor, and each binds an entity's two string columns
    * into its own SQL. The write methods reach the table only through these three fields.
    */
   private final EntityInsertionAdapter __insertionAdapterOfDatabaseOptionItemCrossRef;
   private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDatabaseOptionItemCrossRef;
   private final EntityDeletionOrUpdateAdapter __updateAdapterOfDatabaseOptionItemCrossRef;

   public OptionItemCrossRefDao_Impl(@NonNull RoomDatabase __db) {
      this.__db = __db;
      // Binds entryId to slot 1 and optionId to slot 2. With OR IGNORE, a row that clashes with a
      // table constraint is skipped instead of raising an error, and the adapter then reports -1
      // as its row id.
      this.__insertionAdapterOfDatabaseOptionItemCrossRef = new EntityInsertionAdapter(__db) {
         // Room calls this untyped overload. It casts and forwards to the typed bind, so an entity
         // of another type fails with a ClassCastException.
         @Override
         public void bind(@NonNull SupportSQLiteStatement statement, @NonNull Object entity) {
            bind(statement, (DatabaseOptionItemCrossRef) entity);
         }

         public void bind(@NonNull SupportSQLiteStatement statement, @NonNull DatabaseOptionItemCrossRef entity) {
            statement.bindString(1, entity.getEntryId());
            statement.bindString(2, entity.getOptionId());
         }

         @NonNull
         @Override
         public String createQuery() {
            return "INSERT OR IGNORE INTO `DatabaseOptionItemCrossRef` (`entryId`,`optionId`) VALUES (?,?)";
         }
      };
      // Matches on both columns, so an entity whose entryId and optionId pair is not stored
      // deletes nothing, and handle returns 0.
      this.__deletionAdapterOfDatabaseOptionItemCrossRef = new EntityDeletionOrUpdateAdapter(__db) {
         @Override
         public void bind(@NonNull SupportSQLiteStatement statement, @NonNull Object entity) {
            bind(statement, (DatabaseOptionItemCrossRef) entity);
         }

         public void bind(@NonNull SupportSQLiteStatement statement, @NonNull DatabaseOptionItemCrossRef entity) {
            statement.bindString(1, entity.getEntryId());
            statement.bindString(2, entity.getOptionId());
         }

         @NonNull
         @Override
         public String createQuery() {
            return "DELETE FROM `DatabaseOptionItemCrossRef` WHERE `entryId` = ? AND `optionId` = ?";
         }
      };
      this.__updateAdapterOfDatabaseOptionItemCrossRef = new EntityDeletionOrUpdateAdapter(__db) {
         @Override
         public void bind(@NonNull SupportSQLiteStatement statement, @NonNull Object entity) {
            bind(statement, (DatabaseOptionItemCrossRef) entity);
         }

         // Slots 1-2 feed the SET clause and slots 3-4 the WHERE clause with the same two values,
         // so a matched row keeps its values. For entryId e1 and optionId o1, the statement sets
         // e1, o1 where entryId is e1 and optionId is o1, and handle counts the matched rows.
         public void bind(@NonNull SupportSQLiteStatement statement, @NonNull DatabaseOptionItemCrossRef entity) {
            statement.bindString(1, entity.getEntryId());
            statement.bindString(2, entity.getOptionId());
            statement.bindString(3, entity.getEntryId());
            statement.bindString(4, entity.getOptionId());
         }

         @NonNull
         @Override
         public String createQuery() {
            return "UPDATE OR ABORT `DatabaseOptionItemCrossRef` SET `entryId` = ?,`optionId` = ? WHERE `entryId` = ? AND `optionId` = ?";
         }
      };
   }

   /**
    * No type converters are needed because both columns are plain strings.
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
   public Object insert(final DatabaseOptionItemCrossRef crossRef, Continuation<? super Long> $completion) {
      return androidx.room.CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @NonNull
            @Override
            public Long call() throws Exception {
               OptionItemCrossRefDao_Impl.this.__db.beginTransaction();

               Long insertedId;
               try {
                  insertedId = OptionItemCrossRefDao_Impl.this.__insertionAdapterOfDatabaseOptionItemCrossRef.insertAndReturnId(crossRef);
                  // This is reached only after the insert returns. An exception skips it, and
                  // endTransaction in the finally block then rolls back.
                  OptionItemCrossRefDao_Impl.this.__db.setTransactionSuccessful();
               } finally {
                  OptionItemCrossRefDao_Impl.this.__db.endTransaction();
               }

               return insertedId;
            }
         }, $completion
      );
   }

   /**
    * All elements are inserted in one transaction. The returned list has one id per element in the
    * same order, with -1 where a row was ignored, and an empty input gives an empty list. A
    * failure on any element rolls back every row of the call.
    */
   @Override
   public Object insert(final List<? extends DatabaseOptionItemCrossRef> crossRefList, Continuation<? super List<Long>> $completion) {
      return androidx.room.CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @NonNull
            @Override
            public List<Long> call() throws Exception {
               OptionItemCrossRefDao_Impl.this.__db.beginTransaction();

               List<Long> insertedIds;
               try {
                  insertedIds = OptionItemCrossRefDao_Impl.this.__insertionAdapterOfDatabaseOptionItemCrossRef.insertAndReturnIdsList(crossRefList);
                  OptionItemCrossRefDao_Impl.this.__db.setTransactionSuccessful();
               } finally {
                  OptionItemCrossRefDao_Impl.this.__db.endTransaction();
               }

               return insertedIds;
            }
         }, $completion
      );
   }

   @Override
   public Object update(final DatabaseOptionItemCrossRef crossRef, Continuation<? super Integer> $completion) {
      return androidx.room.CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @NonNull
            @Override
            public Integer call() throws Exception {
               OptionItemCrossRefDao_Impl.this.__db.beginTransaction();

               try {
                  // handle returns the number of rows the update touched. 0 means no row held this
                  // exact entryId and optionId pair.
                  int result = OptionItemCrossRefDao_Impl.this.__updateAdapterOfDatabaseOptionItemCrossRef.handle(crossRef);
                  OptionItemCrossRefDao_Impl.this.__db.setTransactionSuccessful();
                  return result;
               } finally {
                  OptionItemCrossRefDao_Impl.this.__db.endTransaction();
               }
            }
         }, $completion
      );
   }

   @Override
   public Object delete(final DatabaseOptionItemCrossRef crossRef, Continuation<? super Integer> $completion) {
      return androidx.room.CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @NonNull
            @Override
            public Integer call() throws Exception {
               OptionItemCrossRefDao_Impl.this.__db.beginTransaction();

               try {
                  // Returns the count of deleted rows, which is 0 when the pair was not stored.
                  int result = OptionItemCrossRefDao_Impl.this.__deletionAdapterOfDatabaseOptionItemCrossRef.handle(crossRef);
                  OptionItemCrossRefDao_Impl.this.__db.setTransactionSuccessful();
                  return result;
               } finally {
                  OptionItemCrossRefDao_Impl.this.__db.endTransaction();
               }
            }
         }, $completion
      );
   }

   /**
    * The threadId argument is compared with the entryId column. Only the first matching row is
    * mapped, and null comes back when none match. The statement is bound here before scheduling,
    * so the Callable only runs it.
    */
   @Override
   public Object read(final String threadId, Continuation<? super DatabaseOptionItemCrossRef> $completion) {
      TreeMap queryPool = RoomSQLiteQuery.queryPool;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseOptionItemCrossRef WHERE entryId = ?", 1);
      _statement.bindString(1, threadId);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      // Passing false runs the read outside a transaction.
      return androidx.room.CoroutinesRoom.execute(
         this.__db, false, _cancellationSignal, new Callable<DatabaseOptionItemCrossRef>() {
            @NonNull
            @Override
            public DatabaseOptionItemCrossRef call() throws Exception {
               Cursor _cursor = DBUtil.query(OptionItemCrossRefDao_Impl.this.__db, _statement, false);

               DatabaseOptionItemCrossRef result;
               try {
                  // getColumnIndexOrThrow throws if the result lacks the column, so a schema
                  // mismatch fails instead of reading from a wrong index.
                  int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
                  int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
                  if (_cursor.moveToFirst()) {
                     String id = _cursor.getString(_cursorIndexOfEntryId);
                     String crossRefId = _cursor.getString(_cursorIndexOfOptionId);
                     result = new DatabaseOptionItemCrossRef(id, crossRefId);
                  } else {
                     result = null;
                  }
               } finally {
                  // The cursor is closed before the pooled query goes back to its pool. Both steps
                  // run even when mapping throws.
                  _cursor.close();
                  _statement.release();
               }

               return result;
            }
         }, $completion
      );
   }

   /**
    * Returns every row, in no set order. An empty table yields an empty list, not null.
    */
   @Override
   public Object read(Continuation<? super List<DatabaseOptionItemCrossRef>> $completion) {
      TreeMap queryPool = RoomSQLiteQuery.queryPool;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseOptionItemCrossRef", 0);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return androidx.room.CoroutinesRoom.execute(
         this.__db, false, _cancellationSignal, new Callable<List<DatabaseOptionItemCrossRef>>() {
            @NonNull
            @Override
            public List<DatabaseOptionItemCrossRef> call() throws Exception {
               Cursor _cursor = DBUtil.query(OptionItemCrossRefDao_Impl.this.__db, _statement, false);

               ArrayList<DatabaseOptionItemCrossRef> result;
               try {
                  int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
                  int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
                  // The list is presized to the cursor's row count, so the loop adds without
                  // growing it.
                  result = new ArrayList<>(_cursor.getCount());
                  while (_cursor.moveToNext()) {
                     String id = _cursor.getString(_cursorIndexOfEntryId);
                     String item = _cursor.getString(_cursorIndexOfOptionId);
                     result.add(new DatabaseOptionItemCrossRef(id, item));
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
}
