/*
 * Adds, removes and checks pairs of a numeric id and a string option id in the
 * DatabaseFormOptionItemSelectionCrossRef table through Room. The constructor builds one insertion
 * adapter and two deletion-or-update adapters over the shared RoomDatabase, each with fixed SQL
 * and a bind method that copies the entity's two fields into the placeholders. Each suspending
 * method passes a Callable to CoroutinesRoom.execute as a write, and the Callable wraps its
 * adapter call in a begin, mark-successful, end transaction.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemSelectionCrossRef;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormOptionItemSelectionCrossRefDao_Impl extends FormOptionItemSelectionCrossRefDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseFormOptionItemSelectionCrossRef> __insertionAdapterOfDatabaseFormOptionItemSelectionCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseFormOptionItemSelectionCrossRef> __deletionAdapterOfDatabaseFormOptionItemSelectionCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseFormOptionItemSelectionCrossRef> __updateAdapterOfDatabaseFormOptionItemSelectionCrossRef;

  // The three adapters are built once and reused by every call, all bound to the same database
  // that the methods below open transactions on.
  public FormOptionItemSelectionCrossRefDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseFormOptionItemSelectionCrossRef = new EntityInsertionAdapter<DatabaseFormOptionItemSelectionCrossRef>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE skips a row that would break a table constraint without raising an error, so
        // the insert methods report -1 for it instead of throwing.
        return "INSERT OR IGNORE INTO `DatabaseFormOptionItemSelectionCrossRef` (`id`,`optionId`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseFormOptionItemSelectionCrossRef value) {
        // Placeholders are 1-based and follow the column list: the long id first, the option id
        // second.
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getOptionId());
      }
    };
    this.__deletionAdapterOfDatabaseFormOptionItemSelectionCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseFormOptionItemSelectionCrossRef>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `DatabaseFormOptionItemSelectionCrossRef` WHERE `id` = ? AND `optionId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseFormOptionItemSelectionCrossRef value) {
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getOptionId());
      }
    };
    this.__updateAdapterOfDatabaseFormOptionItemSelectionCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseFormOptionItemSelectionCrossRef>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SET and WHERE receive the same id and option id, so a matched row keeps its values and
        // the count only says how many rows hold that pair, for example 0 when it is absent; OR
        // ABORT turns a constraint failure into an exception.
        return "UPDATE OR ABORT `DatabaseFormOptionItemSelectionCrossRef` SET `id` = ?,`optionId` = ? WHERE `id` = ? AND `optionId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseFormOptionItemSelectionCrossRef value) {
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getOptionId());
        statement.bindLong(3, value.getId());
        statement.bindString(4, value.getOptionId());
      }
    };
  }

  @Override
  public Object insert(final DatabaseFormOptionItemSelectionCrossRef ref,
      final Continuation<? super Long> continuation) {
    // Passing true makes Room run the Callable as a write on its transaction dispatcher while the
    // caller suspends until the row id is ready.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If the adapter throws, endTransaction in finally runs without the successful mark and
        // the write is rolled back.
        __db.beginTransaction();
        try {
          // The new row id, or -1 when OR IGNORE skipped the pair.
          final Long _result = __insertionAdapterOfDatabaseFormOptionItemSelectionCrossRef.insertAndReturnId(ref);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseFormOptionItemSelectionCrossRef ref,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _total = __updateAdapterOfDatabaseFormOptionItemSelectionCrossRef.handle(ref);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final DatabaseFormOptionItemSelectionCrossRef ref,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes only the row matching both id and option id; an absent pair gives 0 and is not
          // an error.
          final Integer _total = __deletionAdapterOfDatabaseFormOptionItemSelectionCrossRef.handle(ref);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends DatabaseFormOptionItemSelectionCrossRef> crossRefs,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows go in within one transaction, and the ids come back in the order of crossRefs
          // with -1 at each skipped position; an empty list gives an empty result.
          final List<Long> _result = __insertionAdapterOfDatabaseFormOptionItemSelectionCrossRef.insertAndReturnIdsList(crossRefs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Both columns bind as a plain long and String, so no type converters are listed.
    return Collections.emptyList();
  }
}
