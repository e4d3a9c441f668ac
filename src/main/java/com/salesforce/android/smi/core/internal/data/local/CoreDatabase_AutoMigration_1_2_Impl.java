/*
 * Room migration from schema version 1 to 2 that adds error columns to conversation entries and
 * failure and wait-time columns to routing results. Rows already stored take each new column's
 * default, which is NULL except for failureReason.
 */
package com.salesforce.android.smi.core.internal.data.local;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class CoreDatabase_AutoMigration_1_2_Impl extends Migration {
  public CoreDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `DatabaseConversationEntry` ADD COLUMN `errorMessage` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `DatabaseConversationEntry` ADD COLUMN `errorCode` INTEGER DEFAULT NULL");
    // SQLite rejects ADD COLUMN with NOT NULL unless a non-null default is given, so rows already
    // in the table get an empty string here.
    db.execSQL("ALTER TABLE `DatabaseRoutingResult` ADD COLUMN `failureReason` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `DatabaseRoutingResult` ADD COLUMN `isEWTRequested` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `DatabaseRoutingResult` ADD COLUMN `estimatedWaitTimeInSeconds` INTEGER DEFAULT NULL");
  }
}
