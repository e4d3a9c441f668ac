/*
 * Writes form response rows to the DatabaseFormResponse table through Room, matching rows on
 * parentEntryId. The constructor builds three statement adapters over one shared RoomDatabase:
 * insert-or-ignore, delete by parentEntryId and update by parentEntryId. Each public method passes
 * its adapter call to CoroutinesRoom.execute inside a Callable, and the Callable opens, commits
 * and closes a transaction on that same database. A private switch stores the result type enum as
 * its constant name, so a write throws IllegalArgumentException for any constant the switch does
 * not list.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult.FormResultType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormResponseDao_Impl extends FormResponseDao {
  // Every adapter and every transaction below compiles and runs its statements against this one
  // database.
  private final RoomDatabase __db;

  // Binds the three columns in the order its INSERT statement names them; a row that breaks a
  // constraint is skipped rather than raising an error.
  private final EntityInsertionAdapter __insertionAdapterOfDatabaseFormResponse;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDatabaseFormResponse;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDatabaseFormResponse;

  public FormResponseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseFormResponse = new EntityInsertionAdapter<DatabaseFormResponse>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseFormResponse` (`parentEntryId`,`resultType`,`formTitle`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseFormResponse entity) {
        statement.bindString(1, entity.getParentEntryId());
        // Stores the enum as its constant name, so FormErrorResult is written as the text
        // FormErrorResult.
        statement.bindString(2, __FormResult_FormResultType_stringValueOf(entity.getResultType()));
        // bindString accepts no null, so a missing title is bound as SQL NULL instead.
        if (entity.getFormTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFormTitle());
        }
      }
    };
    this.__deletionAdapterOfDatabaseFormResponse = new EntityDeletionOrUpdateAdapter<DatabaseFormResponse>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on parentEntryId only, so the other fields of the passed entity do not change
        // which row is removed.
        return "DELETE FROM `DatabaseFormResponse` WHERE `parentEntryId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseFormResponse entity) {
        statement.bindString(1, entity.getParentEntryId());
      }
    };
    this.__updateAdapterOfDatabaseFormResponse = new EntityDeletionOrUpdateAdapter<DatabaseFormResponse>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rewrites all three columns of the row whose parentEntryId matches, setting the key to
        // its own value; a constraint failure aborts the statement with an exception.
        return "UPDATE OR ABORT `DatabaseFormResponse` SET `parentEntryId` = ?,`resultType` = ?,`formTitle` = ? WHERE `parentEntryId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseFormResponse entity) {
        statement.bindString(1, entity.getParentEntryId());
        statement.bindString(2, __FormResult_FormResultType_stringValueOf(entity.getResultType()));
        if (entity.getFormTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFormTitle());
        }
        // The fourth placeholder belongs to the WHERE clause and repeats the key bound at index 1.
        statement.bindString(4, entity.getParentEntryId());
      }
    };
  }

  @Override
  public Object insert(final DatabaseFormResponse response,
      final Continuation<? super Long> $completion) {
    // Kotlin callers suspend on this call; the inserted row id reaches them through $completion
    // once the Callable finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the work back.
        __db.beginTransaction();
        try {
          // Yields the new SQLite row id, or -1 when INSERT OR IGNORE skipped the row because of a
          // conflict.
          final Long _result = __insertionAdapterOfDatabaseFormResponse.insertAndReturnId(response);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseFormResponse response,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Number of rows removed, 0 when no row with this parentEntryId existed.
          final int _result = __deletionAdapterOfDatabaseFormResponse.handle(response);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseFormResponse response,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Number of rows changed, 0 when no stored row has this parentEntryId.
          final int _result = __updateAdapterOfDatabaseFormResponse.handle(response);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseFormResponse> responses,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one id per element in list order, with -1 for each ignored element; an
          // exception partway through rolls back the whole batch because every row shares one
          // transaction.
          final List<Long> _result = __insertionAdapterOfDatabaseFormResponse.insertAndReturnIdsList(responses);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Maps each listed FormResultType to its constant name for the resultType column; any other
  // constant throws.
  private String __FormResult_FormResultType_stringValueOf(@NonNull final FormResultType _value) {
    final String _result;
    switch (_value) {
      case FormRecordsResult: _result = "FormRecordsResult"; break;
      case FormErrorResult: _result = "FormErrorResult"; break;
      case FormInputsResponse: _result = "FormInputsResponse"; break;
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No Room type converters are needed, because the switch above converts the enum column.
    return Collections.emptyList();
  }
}
