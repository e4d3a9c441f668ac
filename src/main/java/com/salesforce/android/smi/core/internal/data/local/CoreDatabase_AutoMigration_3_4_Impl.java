/*
 * Room migration from schema version 3 to 4 that adds a non-null isHidden flag to pre-chat fields,
 * so every stored field reads as false.
 */
package com.salesforce.android.smi.core.internal.data.local;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class CoreDatabase_AutoMigration_3_4_Impl extends Migration {
  public CoreDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `DatabasePreChatField` ADD COLUMN `isHidden` INTEGER NOT NULL DEFAULT false");
  }
}
