/*
 * Moves the Room schema from version 8 to 9 in a single migrate call: it adds a required
 * participant display name, creates the client-menu tables and their index, and defines the
 * active-participant view. The statements run in order, so each foreign key's parent table exists
 * before the child table that references it.
 */
package com.salesforce.android.smi.core.internal.data.local;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class CoreDatabase_AutoMigration_8_9_Impl extends Migration {
  public CoreDatabase_AutoMigration_8_9_Impl() {
    // Room applies this migration to a database at version 8 to bring it to version 9.
    super(8, 9);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // SQLite needs a default to add a NOT NULL column to a table that already has rows, so every
    // participant already stored gets the display name 'User'.
    db.execSQL("ALTER TABLE `DatabaseParticipant` ADD COLUMN `displayName` TEXT NOT NULL DEFAULT 'User'");
    // Deleting a participant, or changing its subject, cascades to its menu, and from there to the
    // menu's option links.
    db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseClientMenu` (`subject` TEXT NOT NULL, PRIMARY KEY(`subject`), FOREIGN KEY(`subject`) REFERENCES `DatabaseParticipant`(`subject`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseClientMenuOptionItemCrossRef` (`subject` TEXT NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`subject`, `optionId`), FOREIGN KEY(`subject`) REFERENCES `DatabaseClientMenu`(`subject`) ON UPDATE CASCADE ON DELETE CASCADE )");
    // Indexes optionId on its own because the composite primary key leads with subject and cannot
    // serve lookups by option alone.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseClientMenuOptionItemCrossRef_optionId` ON `DatabaseClientMenuOptionItemCrossRef` (`optionId`)");
    // For each conversation and subject, MAX picks the latest ParticipantChanged entry, and SQLite
    // takes operation and entryId from that same row; HAVING keeps the pair only if that latest
    // change was an Add. Example: a participant added at 100 and removed at 200 yields Remove, so
    // it is left out.
    db.execSQL("CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n       \n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n            ON unitId = parentUnitId\n            \n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = \"ParticipantChanged\"\n\n        GROUP BY conversationId, subject\n        HAVING operation = \"Add\"\n        ORDER BY transcriptedTimestamp ASC");
  }
}
