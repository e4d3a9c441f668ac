/*
 * Stores form error records in the DatabaseFormError table for suspending callers, using three
 * statement adapters over one RoomDatabase. Insert skips conflicting rows. Delete and update match
 * rows by parentEntryId alone, so they act on every stored error that shares that id. Each public
 * method runs a single adapter inside a transaction through CoroutinesRoom.execute and yields a
 * row id or an affected-row count.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormError;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormErrorDao_Impl extends FormErrorDao {
  private final RoomDatabase __db;

  // OR IGNORE insert: a conflicting row is left as stored, and the call reports -1.
  private final EntityInsertionAdapter<DatabaseFormError> __insertionAdapterOfDatabaseFormError;

  private final EntityDeletionOrUpdateAdapter<DatabaseFormError> __deletionAdapterOfDatabaseFormError;

  private final EntityDeletionOrUpdateAdapter<DatabaseFormError> __updateAdapterOfDatabaseFormError;

  public FormErrorDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseFormError = new EntityInsertionAdapter<DatabaseFormError>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseFormError` (`parentEntryId`,`errorType`,`errorMessage`,`errorCode`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DatabaseFormError entity) {
        // parentEntryId, errorType and errorMessage are bound without null checks; only errorCode
        // may become NULL.
        statement.bindString(1, entity.getParentEntryId());
        // The error type is stored as its enum name, so FormRequestExpired becomes the text
        // FormRequestExpired.
        statement.bindString(2, __ErrorType_enumToString(entity.getErrorType()));
        statement.bindString(3, entity.getErrorMessage());
        if (entity.getErrorCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getErrorCode());
        }
      }
    };
    this.__deletionAdapterOfDatabaseFormError = new EntityDeletionOrUpdateAdapter<DatabaseFormError>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The match is on parentEntryId alone; errorType, errorMessage and errorCode of the entity
        // play no part.
        return "DELETE FROM `DatabaseFormError` WHERE `parentEntryId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DatabaseFormError entity) {
        statement.bindString(1, entity.getParentEntryId());
      }
    };
    this.__updateAdapterOfDatabaseFormError = new EntityDeletionOrUpdateAdapter<DatabaseFormError>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // All four columns are overwritten on every row whose parentEntryId equals the entity's.
        // Parameter 5 repeats that value for the WHERE clause, and OR ABORT turns a constraint
        // failure into an exception.
        return "UPDATE OR ABORT `DatabaseFormError` SET `parentEntryId` = ?,`errorType` = ?,`errorMessage` = ?,`errorCode` = ? WHERE `parentEntryId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DatabaseFormError entity) {
        statement.bindString(1, entity.getParentEntryId());
        statement.bindString(2, __ErrorType_enumToString(entity.getErrorType()));
        statement.bindString(3, entity.getErrorMessage());
        if (entity.getErrorCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getErrorCode());
        }
        statement.bindString(5, entity.getParentEntryId());
      }
    };
  }

  // Yields the number of rows removed, which can be more than 1 when several errors share the
  // entity's parentEntryId.
  @Override
  public Object delete(DatabaseFormError error, Continuation<? super Integer> continuation) {
    // Runs the callable as a suspending database operation
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {

      @Override
      @NonNull
      public Integer call() throws Exception {
        // A throw from handle skips setTransactionSuccessful, so the finally block's
        // endTransaction rolls back every deletion made by this call.
        __db.beginTransaction();
        try {
          int _result = __deletionAdapterOfDatabaseFormError.handle(error);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Yields the new row id, or -1 when the insert was ignored; the transaction commits either way.
  @Override
  public Object insert(final DatabaseFormError error, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {

      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDatabaseFormError.insertAndReturnId(error);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Yields the number of rows rewritten; 0 means no row holds this parentEntryId, and nothing is
  // inserted then.
  @Override
  public Object update(final DatabaseFormError error, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {

      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _result = __updateAdapterOfDatabaseFormError.handle(error);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts all elements in one transaction and returns ids in list order, with -1 for each
  // ignored element; an exception rolls back the whole batch.
  @Override
  public Object insert(final List<? extends DatabaseFormError> list,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {

      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfDatabaseFormError.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Maps each listed ErrorType constant to its exact name and throws IllegalArgumentException for
  // any constant not listed.
  private String __ErrorType_enumToString(@NonNull final FormError.ErrorType _value) {
    switch (_value) {
      case InvalidFormResponse:
      return "InvalidFormResponse";
      case FormRequestExpired:
      return "FormRequestExpired";
      case ApiResultErrorCode:
      return "ApiResultErrorCode";
      case InternalServerError:
      return "InternalServerError";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The list is empty because the enum conversion is done inline by __ErrorType_enumToString.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
