/*
 * Persists select-input rows to the DatabaseSelectInput table through Room, identifying each row
 * by the pair of id and parentSectionId. The constructor prepares insert-or-ignore, delete and
 * update adapters on one RoomDatabase. Each public method runs one adapter inside a transaction
 * that its Callable begins and ends, and CoroutinesRoom.execute runs that Callable. Booleans are
 * stored as 1 or 0, nullable fields as SQL NULL and the input type as its constant name. The
 * insert and update adapters repeat the same binding steps, so both must change together whenever
 * a column changes.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput.DatabaseSelectInput;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.InputType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SelectInputDao_Impl extends SelectInputDao {
  // Every adapter and transaction in this class runs against this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDatabaseSelectInput;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDatabaseSelectInput;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDatabaseSelectInput;

  public SelectInputDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseSelectInput = new EntityInsertionAdapter<DatabaseSelectInput>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Eight placeholders in column order; bind indices 1 to 8 below must follow this order
        // exactly.
        return "INSERT OR IGNORE INTO `DatabaseSelectInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseSelectInput entity) {
        // parentSectionId is bound as an integer and id as text; together they form the match that
        // delete and update use.
        statement.bindLong(1, entity.getParentSectionId());
        statement.bindString(2, entity.getId());
        statement.bindString(3, entity.getLabel());
        if (entity.getHintText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHintText());
        }
        // The nullable Boolean passes through a nullable Integer so that all three states survive:
        // true becomes 1, false becomes 0 and null stays SQL NULL.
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
        // multipleSelection has no null branch and is always written as 1 or 0.
        final int _tmp_1 = entity.getMultipleSelection() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        // A null index binds SQL NULL; any other value is stored unchanged, so 2 stays 2.
        if (entity.getSelectedOptionIndex() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSelectedOptionIndex());
        }
        // The input type is stored as its constant name, so TextInput is written as the text
        // TextInput.
        statement.bindString(8, __Input_InputType_stringValueOf(entity.getInputType()));
      }
    };
    this.__deletionAdapterOfDatabaseSelectInput = new EntityDeletionOrUpdateAdapter<DatabaseSelectInput>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both key parts must match, so an input with the same id under a different section is
        // left alone.
        return "DELETE FROM `DatabaseSelectInput` WHERE `id` = ? AND `parentSectionId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseSelectInput entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getParentSectionId());
      }
    };
    this.__updateAdapterOfDatabaseSelectInput = new EntityDeletionOrUpdateAdapter<DatabaseSelectInput>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets all eight columns, key columns included, on the row matching id and
        // parentSectionId; UPDATE OR ABORT throws on a constraint failure.
        return "UPDATE OR ABORT `DatabaseSelectInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`multipleSelection` = ?,`selectedOptionIndex` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseSelectInput entity) {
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
        final int _tmp_1 = entity.getMultipleSelection() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        if (entity.getSelectedOptionIndex() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSelectedOptionIndex());
        }
        statement.bindString(8, __Input_InputType_stringValueOf(entity.getInputType()));
        // Indices 9 and 10 feed the WHERE clause in its order, id then parentSectionId, which is
        // the reverse of indices 1 and 2.
        statement.bindString(9, entity.getId());
        statement.bindLong(10, entity.getParentSectionId());
      }
    };
  }

  @Override
  public Object insert(final DatabaseSelectInput component,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id, or -1 when the insert was ignored because of a conflict.
          final Long _result = __insertionAdapterOfDatabaseSelectInput.insertAndReturnId(component);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseSelectInput component,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Count of rows removed, 0 when no row has this id and section pair.
          final int _result = __deletionAdapterOfDatabaseSelectInput.handle(component);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseSelectInput component,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Count of rows changed; 0 means nothing matched, and in that case no row is inserted.
          final int _result = __updateAdapterOfDatabaseSelectInput.handle(component);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseSelectInput> components,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids come back in list order, with -1 for each ignored element; a thrown exception
          // rolls back every row of the batch.
          final List<Long> _result = __insertionAdapterOfDatabaseSelectInput.insertAndReturnIdsList(components);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Covers four InputType constants by name; any constant not listed throws
  // IllegalArgumentException when an input is written.
  private String __Input_InputType_stringValueOf(@NonNull final InputType _value) {
    final String _result;
    switch (_value) {
      case SelectInput: _result = "SelectInput"; break;
      case OptionPickerInput: _result = "OptionPickerInput"; break;
      case DatePickerInput: _result = "DatePickerInput"; break;
      case TextInput: _result = "TextInput"; break;
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, because the adapters convert the enum and boolean columns inline.
    return Collections.emptyList();
  }
}
