/*
 * Implements the text-input DAO's suspend writes on Room. Each method wraps one adapter call in a
 * Callable and passes it to CoroutinesRoom.execute with the transactional flag set. The adapters
 * the constructor builds hold the SQL, and each bind method must fill its placeholders in exactly
 * that order. Optional fields become SQL NULL when absent, the required flag becomes 1 or 0, and
 * the maximum character count is stored as a long. The parentSectionId, id, label and inputType
 * fields are bound with no null check.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room data access for DatabaseTextInput rows, keyed by id and parentSectionId. Enum columns hold the constant names. Each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TextInputDao_Impl extends TextInputDao {
  private final RoomDatabase __db;

  // OR IGNORE: when a row with the same parentSectionId and id already exists, it is kept as is
  // and the insert reports -1.
  private final EntityInsertionAdapter<DatabaseInput.DatabaseTextInput> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseTextInput> __deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseTextInput> __updateAdapter;

  public TextInputDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<DatabaseInput.DatabaseTextInput>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There are twelve placeholders in this column order, key pair first, and both bind
        // methods must fill them in the same order.
        return "INSERT OR IGNORE INTO `DatabaseTextInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DatabaseInput.DatabaseTextInput entity) {
        // parentSectionId, the numeric half of the key, is bound as a long with no null check, as
        // are id, label and inputType.
        statement.bindLong(1, entity.getParentSectionId());
        statement.bindString(2, entity.getId());
        statement.bindString(3, entity.getLabel());
        if (entity.getHintText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHintText());
        }
        // required keeps three states: null becomes NULL, true becomes 1 and false becomes 0.
        if (entity.getRequired() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getRequired() ? 1 : 0);
        }
        // Enum fields are stored by name(), so renaming a constant leaves older rows holding the
        // old name.
        if (entity.getTextInputType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTextInputType().name());
        }
        if (entity.getPlaceholder() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPlaceholder());
        }
        if (entity.getPrefixText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPrefixText());
        }
        if (entity.getMaximumCharacterCount() == null) {
          statement.bindNull(9);
        } else {
          // maximumCharacterCount is widened to a long for bindLong.
          statement.bindLong(9, entity.getMaximumCharacterCount());
        }
        if (entity.getTextContentType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTextContentType().name());
        }
        if (entity.getKeyboardType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getKeyboardType().name());
        }
        // inputType is bound with no null check, so it must always be set.
        statement.bindString(12, entity.getInputType().name());
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseTextInput>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes by the full key in parentSectionId, id order, matching the two binds below.
        return "DELETE FROM `DatabaseTextInput` WHERE `parentSectionId` = ? AND `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DatabaseInput.DatabaseTextInput entity) {
        statement.bindLong(1, entity.getParentSectionId());
        statement.bindString(2, entity.getId());
      }
    };
    this.__updateAdapter = new EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseTextInput>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Positions 1 to 12 carry the new values and 13 to 14 the key, so an update only rewrites
        // a row in place.
        return "UPDATE OR ABORT `DatabaseTextInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`textInputType` = ?,`placeholder` = ?,`prefixText` = ?,`maximumCharacterCount` = ?,`textContentType` = ?,`keyboardType` = ?,`inputType` = ? WHERE `parentSectionId` = ? AND `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DatabaseInput.DatabaseTextInput entity) {
        statement.bindLong(1, entity.getParentSectionId());
        statement.bindString(2, entity.getId());
        statement.bindString(3, entity.getLabel());
        if (entity.getHintText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHintText());
        }
        if (entity.getRequired() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getRequired() ? 1 : 0);
        }
        if (entity.getTextInputType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTextInputType().name());
        }
        if (entity.getPlaceholder() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPlaceholder());
        }
        if (entity.getPrefixText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPrefixText());
        }
        if (entity.getMaximumCharacterCount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getMaximumCharacterCount());
        }
        if (entity.getTextContentType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTextContentType().name());
        }
        if (entity.getKeyboardType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getKeyboardType().name());
        }
        statement.bindString(12, entity.getInputType().name());
        // The key comes from the same entity. If no row has this parentSectionId and id, nothing
        // changes and the update returns 0.
        statement.bindLong(13, entity.getParentSectionId());
        statement.bindString(14, entity.getId());
      }
    };
  }

  // Empty because booleans and enums are converted inline in the bind code rather than by a
  // TypeConverter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final DatabaseInput.DatabaseTextInput entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The commit happens only when setTransactionSuccessful is reached; an exception makes
        // endTransaction in finally roll back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapter.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseInput.DatabaseTextInput> entities, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapter.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseInput.DatabaseTextInput entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __deletionAdapter.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseInput.DatabaseTextInput entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapter.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
