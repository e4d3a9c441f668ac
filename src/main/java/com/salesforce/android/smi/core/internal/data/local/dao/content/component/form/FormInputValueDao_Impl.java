/*
 * Stores form input values as DatabaseInputValue rows through suspending insert, delete and update
 * calls. The constructor builds three statement adapters once, and every public method reuses
 * them. Each method hands a Callable to CoroutinesRoom.execute, which runs it inside a
 * transaction. The Callable opens its own transaction, runs one adapter call, and commits only if
 * that call returns without throwing. Rows are matched by the numeric id column in both delete and
 * update, and the two enum fields are written as text by the private switch helpers.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValue;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;

public final class FormInputValueDao_Impl extends FormInputValueDao {
  /**
   * The one database shared by all three adapters and every transaction opened below.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseInputValue> __insertionAdapterOfDatabaseInputValue;

  private final EntityDeletionOrUpdateAdapter<DatabaseInputValue> __deletionAdapterOfDatabaseInputValue;

  private final EntityDeletionOrUpdateAdapter<DatabaseInputValue> __updateAdapterOfDatabaseInputValue;

  public FormInputValueDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseInputValue = new EntityInsertionAdapter<DatabaseInputValue>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE turns a conflicting row into a no-op, and its returned row id is then -1.
        // nullif(?, 0) sends an id of 0 as NULL, so an entity whose id is still 0 goes in without
        // a fixed key. For example, id 0 is sent as NULL and id 42 as 42.
        return "INSERT OR IGNORE INTO `DatabaseInputValue` (`parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseInputValue value) {
        statement.bindString(1, value.getParentEntryId());
        // The input value type is converted with no null check, so it must be set. The helper
        // throws IllegalArgumentException for any constant it does not list.
        statement.bindString(2, __InputValueType_enumToString(value.getInputValueType()));
        statement.bindString(3, value.getInputValueId());
        // Label, value type and value are nullable. A null is bound as SQL NULL so that each
        // placeholder still lines up with its column.
        if (value.getInputValueLabel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getInputValueLabel());
        }
        if (value.getValueType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, __ValueType_enumToString(value.getValueType()));
        }
        if (value.getValue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getValue());
        }
        // Always bound as a number, 0 included; the nullif in the query is what turns 0 into NULL.
        statement.bindLong(7, value.getId());
      }
    };
    this.__deletionAdapterOfDatabaseInputValue = new EntityDeletionOrUpdateAdapter<DatabaseInputValue>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on id alone, so the other fields of the passed object do not affect which row is
        // removed.
        return "DELETE FROM `DatabaseInputValue` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseInputValue value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDatabaseInputValue = new EntityDeletionOrUpdateAdapter<DatabaseInputValue>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. The finally block then ends the transaction
        // without it being marked successful, so the change rolls back.
        return "UPDATE OR ABORT `DatabaseInputValue` SET `parentEntryId` = ?,`inputValueType` = ?,`inputValueId` = ?,`inputValueLabel` = ?,`valueType` = ?,`value` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseInputValue value) {
        statement.bindString(1, value.getParentEntryId());
        statement.bindString(2, __InputValueType_enumToString(value.getInputValueType()));
        statement.bindString(3, value.getInputValueId());
        if (value.getInputValueLabel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getInputValueLabel());
        }
        if (value.getValueType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, __ValueType_enumToString(value.getValueType()));
        }
        if (value.getValue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getValue());
        }
        statement.bindLong(7, value.getId());
        // The same id fills both the SET and WHERE placeholders. The row is therefore found by its
        // own id, and this statement cannot move a row to a different id.
        statement.bindLong(8, value.getId());
      }
    };
  }

  /**
   * Returns the new row id, or -1 when OR IGNORE skipped the row.
   */
  @Override
  public Object insert(final DatabaseInputValue inputValue,
      final Continuation<? super Long> _continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws java.lang.Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseInputValue.insertAndReturnId(inputValue);
          // Reached only when the insert did not throw; without it, endTransaction would roll the
          // insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, _continuation);
  }

  /**
   * Writes the whole list in one transaction and returns one id per element, in input order, with
   * -1 for each ignored element. If any element throws, none of the list is kept.
   */
  @Override
  public Object insert(final List<? extends DatabaseInputValue> inputValues,
      final Continuation<? super List<Long>> _continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws java.lang.Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDatabaseInputValue.insertAndReturnIdsList(inputValues);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, _continuation);
  }

  /**
   * Returns the number of rows removed: 1 when a row had this id, 0 when none did.
   */
  @Override
  public Object delete(final DatabaseInputValue inputValue,
      final Continuation<? super Integer> _continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws java.lang.Exception {
        __db.beginTransaction();
        try {
          final int _total = __deletionAdapterOfDatabaseInputValue.handle(inputValue);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, _continuation);
  }

  /**
   * Returns the number of rows changed, 0 when no row has this id; it never inserts a missing row.
   */
  @Override
  public Object update(final DatabaseInputValue inputValue,
      final Continuation<? super Integer> _continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws java.lang.Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfDatabaseInputValue.handle(inputValue);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, _continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because the enum columns are converted by the private helpers below, not by a
    // registered converter.
    return Collections.emptyList();
  }

  /**
   * Stores each constant under its own name, for example SelectedOptionsInputValue becomes
   * "SelectedOptionsInputValue". Any other constant throws instead of writing some other text.
   */
  private String __InputValueType_enumToString(@NonNull final InputValue.InputValueType _value) {
    switch (_value) {
      case SingleInputValue: return "SingleInputValue";
      case SelectedOptionsInputValue: return "SelectedOptionsInputValue";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Same name-for-name mapping across the six value types, with the same exception for an unlisted
   * constant. Callers skip it when the value type is null.
   */
  private String __ValueType_enumToString(@NonNull final Value.ValueType _value) {
    switch (_value) {
      case TextValue: return "TextValue";
      case IntegerValue: return "IntegerValue";
      case DoubleValue: return "DoubleValue";
      case UrlValue: return "UrlValue";
      case DateValue: return "DateValue";
      case DateTimeValue: return "DateTimeValue";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
