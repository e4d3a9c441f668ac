/*
 * Stores single-input sections in the DatabaseSingleInputSection table through Room, identifying
 * each by a numeric id. The constructor builds the insert, delete and update adapters, and each
 * public method runs its adapter inside a transaction. A Callable begins and ends that
 * transaction, and CoroutinesRoom.execute runs the Callable on the shared database. On insert, an
 * id of 0 becomes NULL, so SQLite supplies the key for a new section and the returned row id tells
 * the caller what it is.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSection;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection.SectionType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SingleInputSectionDao_Impl extends SingleInputSectionDao {
  // All three adapters and all four transactional methods share this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDatabaseSingleInputSection;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDatabaseSingleInputSection;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDatabaseSingleInputSection;

  public SingleInputSectionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseSingleInputSection = new EntityInsertionAdapter<DatabaseSingleInputSection>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) sends NULL for an id of 0 so that SQLite picks the key; any other id, such
        // as 7, is inserted as given, and a conflict with a stored row makes INSERT OR IGNORE skip
        // it.
        return "INSERT OR IGNORE INTO `DatabaseSingleInputSection` (`parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseSingleInputSection entity) {
        statement.bindString(1, entity.getParentEntryId());
        // bindString rejects null, so a null next-section id is bound as SQL NULL.
        if (entity.getNextSectionInputId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNextSectionInputId());
        }
        // submitForm keeps three states: true as 1, false as 0 and null as SQL NULL.
        final Integer _tmp;
        if (entity.getSubmitForm() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getSubmitForm() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        // The section type is stored as its constant name; the converter accepts only
        // SingleInputSection.
        statement.bindString(4, __InputSection_SectionType_stringValueOf(entity.getSectionType()));
        // Bound last, to match the id column placed last in the column list.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__deletionAdapterOfDatabaseSingleInputSection = new EntityDeletionOrUpdateAdapter<DatabaseSingleInputSection>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes by id alone, so parentEntryId and the other fields do not affect which row is
        // removed.
        return "DELETE FROM `DatabaseSingleInputSection` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseSingleInputSection entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfDatabaseSingleInputSection = new EntityDeletionOrUpdateAdapter<DatabaseSingleInputSection>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike insert, this statement has no nullif: the id is bound as it is, in both SET and
        // WHERE.
        return "UPDATE OR ABORT `DatabaseSingleInputSection` SET `parentEntryId` = ?,`nextSectionInputId` = ?,`submitForm` = ?,`sectionType` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseSingleInputSection entity) {
        statement.bindString(1, entity.getParentEntryId());
        if (entity.getNextSectionInputId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNextSectionInputId());
        }
        final Integer _tmp;
        if (entity.getSubmitForm() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getSubmitForm() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindString(4, __InputSection_SectionType_stringValueOf(entity.getSectionType()));
        statement.bindLong(5, entity.getId());
        // The sixth placeholder is the WHERE id; binding the same id at index 5 leaves the key
        // unchanged.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final DatabaseSingleInputSection component,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Row id of the inserted section, which is the key SQLite assigned when 0 was passed, or
          // -1 when the insert was ignored.
          final Long _result = __insertionAdapterOfDatabaseSingleInputSection.insertAndReturnId(component);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseSingleInputSection component,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows removed for this id, 0 when no row has it.
          final int _result = __deletionAdapterOfDatabaseSingleInputSection.handle(component);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseSingleInputSection component,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows changed, 0 when no stored section has this id.
          final int _result = __updateAdapterOfDatabaseSingleInputSection.handle(component);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseSingleInputSection> components,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Row ids in list order, with -1 for each ignored element; the list is written in one
          // transaction, so an exception rolls all of it back.
          final List<Long> _result = __insertionAdapterOfDatabaseSingleInputSection.insertAndReturnIdsList(components);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Only SingleInputSection has a mapping; every other SectionType constant throws
  // IllegalArgumentException when its row is bound.
  private String __InputSection_SectionType_stringValueOf(@NonNull final SectionType _value) {
    final String _result;
    switch (_value) {
      case SingleInputSection: _result = "SingleInputSection"; break;
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No Room converters are required, because the adapters handle the enum and Boolean columns
    // themselves.
    return Collections.emptyList();
  }
}
