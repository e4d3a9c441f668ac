/*
 * Stores date-picker form inputs in the DatabaseDatePickerInput table for suspending callers. The
 * constructor builds three statement adapters over the shared RoomDatabase: an insert that skips
 * conflicting rows, and a delete and an update that both find a row by its id plus
 * parentSectionId. Each public method passes a callable to CoroutinesRoom.execute. The callable
 * opens a transaction, runs one adapter, marks success and ends the transaction, so a thrown error
 * rolls the write back. Nullable columns are bound as SQL NULL, the Boolean required flag as 1 or
 * 0, and the input type as its enum name.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatePickerInputDao_Impl extends DatePickerInputDao {
  // Shared database handle; every adapter and every transaction in this class goes through it.
  private final RoomDatabase __db;

  // Its statement uses OR IGNORE, so a row that hits a uniqueness conflict is skipped and the
  // stored row is kept.
  private final EntityInsertionAdapter<DatabaseInput.DatabaseDatePickerInput> __insertionAdapterOfDatabaseDatePickerInput;

  // The delete and update adapters both find the row by the id and parentSectionId pair taken from
  // the entity passed in.
  private final EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseDatePickerInput> __deletionAdapterOfDatabaseDatePickerInput;

  private final EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseDatePickerInput> __updateAdapterOfDatabaseDatePickerInput;

  public DatePickerInputDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseDatePickerInput = new EntityInsertionAdapter<DatabaseInput.DatabaseDatePickerInput>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseDatePickerInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseInput.DatabaseDatePickerInput entity) {
        // Bind positions follow the column order in createQuery, from 1 for parentSectionId to 10
        // for inputType; id and label are bound without null checks.
        statement.bindLong(1, entity.getParentSectionId());
        statement.bindString(2, entity.getId());
        statement.bindString(3, entity.getLabel());
        if (entity.getHintText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHintText());
        }
        final Integer _tmp;
        // Required is a nullable Boolean stored as an integer: true becomes 1, false becomes 0 and
        // null stays SQL NULL, so all three states survive a round trip.
        if (entity.getRequired() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getRequired() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        if (entity.getDateFormat() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDateFormat());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStartDate());
        }
        if (entity.getMinimumDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMinimumDate());
        }
        if (entity.getMaximumDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMaximumDate());
        }
        // The input type is stored as its enum name, so DatePickerInput becomes the text
        // DatePickerInput.
        statement.bindString(10, __InputType_enumToString(entity.getInputType()));
      }
    };
    this.__deletionAdapterOfDatabaseDatePickerInput = new EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseDatePickerInput>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `DatabaseDatePickerInput` WHERE `id` = ? AND `parentSectionId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseInput.DatabaseDatePickerInput entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getParentSectionId());
      }
    };
    this.__updateAdapterOfDatabaseDatePickerInput = new EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseDatePickerInput>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SET rewrites every column, including id and parentSectionId, but WHERE binds those same
        // two values, so only the other columns of an existing row can change. OR ABORT makes a
        // constraint failure throw and undo this statement.
        return "UPDATE OR ABORT `DatabaseDatePickerInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`dateFormat` = ?,`startDate` = ?,`minimumDate` = ?,`maximumDate` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseInput.DatabaseDatePickerInput entity) {
        statement.bindLong(1, entity.getParentSectionId());
        statement.bindString(2, entity.getId());
        statement.bindString(3, entity.getLabel());
        if (entity.getHintText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHintText());
        }
        final Integer _tmp;
        if (entity.getRequired() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getRequired() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        if (entity.getDateFormat() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDateFormat());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStartDate());
        }
        if (entity.getMinimumDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMinimumDate());
        }
        if (entity.getMaximumDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMaximumDate());
        }
        statement.bindString(10, __InputType_enumToString(entity.getInputType()));
        // Parameters 11 and 12 feed the WHERE clause in the same key order as the delete adapter:
        // id first, then parentSectionId.
        statement.bindString(11, entity.getId());
        statement.bindLong(12, entity.getParentSectionId());
      }
    };
  }

  // Yields, through the continuation, the number of rows removed: 1 when a row with the same id
  // and parentSectionId exists, and 0 when none does.
  @Override
  public Object delete(DatabaseInput.DatabaseDatePickerInput input, Continuation<? super Integer> continuation) {
    // Runs the callable as a suspending database operation
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {

      @Override
      @NonNull
      public Integer call() throws Exception {
        // If handle throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the delete back.
        __db.beginTransaction();
        try {
          int _result = __deletionAdapterOfDatabaseDatePickerInput.handle(input);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Yields the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
  @Override
  public Object insert(final DatabaseInput.DatabaseDatePickerInput input, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {

      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDatabaseDatePickerInput.insertAndReturnId(input);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Yields the count of updated rows; 0 means no stored row matched the entity's id and
  // parentSectionId, and nothing is inserted in that case.
  @Override
  public Object update(final DatabaseInput.DatabaseDatePickerInput input, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {

      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _result = __updateAdapterOfDatabaseDatePickerInput.handle(input);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts the whole list in one transaction and yields ids in list order, with -1 for each
  // skipped element. An exception partway through rolls back every row of the batch.
  @Override
  public Object insert(final List<? extends DatabaseInput.DatabaseDatePickerInput> list,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {

      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfDatabaseDatePickerInput.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Maps each listed InputType constant to its exact name; the default branch throws
  // IllegalArgumentException for any constant this switch does not list.
  private String __InputType_enumToString(@NonNull final Input.InputType _value) {
    switch (_value) {
      case SelectInput:
      return "SelectInput";
      case OptionPickerInput:
      return "OptionPickerInput";
      case DatePickerInput:
      return "DatePickerInput";
      case TextInput:
      return "TextInput";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The list is empty because the binders above do every conversion, Boolean and enum alike,
  // inline.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
