/*
 * Room migration from schema version 6 to 7 that renames DatabaseDevice, moves two tables to new
 * names, rebuilds most others with new keys and constraints, and then hands the database to the
 * Migration6to7 spec. SQLite's ALTER TABLE cannot change constraints, so each rebuild follows one
 * pattern: create a _new_ table, copy the shared columns, drop the old table, rename the copy,
 * recreate its indexes, and check the foreign keys where the table has any. Parents such as
 * DatabaseConversation and DatabaseMessage are rebuilt before the tables that reference them.
 */
package com.salesforce.android.smi.core.internal.data.local;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.salesforce.android.smi.core.internal.data.local.migration.Migration6to7;

final class CoreDatabase_AutoMigration_6_7_Impl extends Migration {
  /**
   * Spec object whose onPostMigrate is called once every SQL step in migrate has finished. A new
   * one is created with each instance of this migration.
   */
  private final AutoMigrationSpec callback = new Migration6to7();

  /**
   * Marks this as the step from stored version 6 to version 7.
   */
  public CoreDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // A plain rename keeps every row and column of DatabaseDevice as they are, with no copy.
    db.execSQL("ALTER TABLE `DatabaseDevice` RENAME TO `DatabaseNotificationToken`");
    // DatabaseConversation is rebuilt before DatabaseConversationEntry, whose conversationId will
    // reference it. Here developerName gets a foreign key to DatabaseDeployment that cascades on
    // update and delete.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseConversation` (`identifier` BLOB NOT NULL, `developerName` TEXT NOT NULL, `inboundHighWatermarkEntryId` TEXT, `outboundHighWatermarkEntryId` TEXT, PRIMARY KEY(`identifier`), FOREIGN KEY(`developerName`) REFERENCES `DatabaseDeployment`(`developerName`) ON UPDATE CASCADE ON DELETE CASCADE )");
    // Values move only for columns named in both lists. A column left out of both is lost, so a
    // new column must either appear here or rely on a default in the CREATE statement.
    db.execSQL("INSERT INTO `_new_DatabaseConversation` (`identifier`,`developerName`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId`) SELECT `identifier`,`developerName`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId` FROM `DatabaseConversation`");
    db.execSQL("DROP TABLE `DatabaseConversation`");
    // The rename has to wait for the drop, because the final name is taken until the old table is
    // gone.
    db.execSQL("ALTER TABLE `_new_DatabaseConversation` RENAME TO `DatabaseConversation`");
    // DROP TABLE also removes the old table's indexes, so each index is created again after the
    // rename.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversation_developerName` ON `DatabaseConversation` (`developerName`)");
    // Runs SQLite's foreign key check on the rebuilt table and stops the migration with an error
    // if a row points at a missing parent. One example is a conversation whose developerName has
    // no matching deployment row.
    androidx.room.util.DBUtil.foreignKeyCheck(db, "DatabaseConversation");
    // The composite primary key allows a single row per identifier and subject pair. If the old
    // table held the same pair twice, the copy below would fail on the constraint.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseConversationParticipantCrossRef` (`identifier` BLOB NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`identifier`, `subject`))");
    db.execSQL("INSERT INTO `_new_DatabaseConversationParticipantCrossRef` (`identifier`,`subject`) SELECT `identifier`,`subject` FROM `DatabaseConversationParticipantCrossRef`");
    db.execSQL("DROP TABLE `DatabaseConversationParticipantCrossRef`");
    db.execSQL("ALTER TABLE `_new_DatabaseConversationParticipantCrossRef` RENAME TO `DatabaseConversationParticipantCrossRef`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_subject` ON `DatabaseConversationParticipantCrossRef` (`subject`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_identifier` ON `DatabaseConversationParticipantCrossRef` (`identifier`)");
    // Same rebuild as the conversation cross reference, keyed by entryId and subject, with an
    // index on each column for lookups from either side.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseConversationEntryParticipantCrossRef` (`entryId` TEXT NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`entryId`, `subject`))");
    db.execSQL("INSERT INTO `_new_DatabaseConversationEntryParticipantCrossRef` (`entryId`,`subject`) SELECT `entryId`,`subject` FROM `DatabaseConversationEntryParticipantCrossRef`");
    db.execSQL("DROP TABLE `DatabaseConversationEntryParticipantCrossRef`");
    db.execSQL("ALTER TABLE `_new_DatabaseConversationEntryParticipantCrossRef` RENAME TO `DatabaseConversationEntryParticipantCrossRef`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_subject` ON `DatabaseConversationEntryParticipantCrossRef` (`subject`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_entryId` ON `DatabaseConversationEntryParticipantCrossRef` (`entryId`)");
    // The copy reads from DatabaseEntriesCrossRef but ends up under the new name
    // DatabaseEntriesParticipantCrossRef, so the old name no longer exists after these four
    // statements.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseEntriesParticipantCrossRef` (`unitId` INTEGER NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`unitId`, `subject`))");
    db.execSQL("INSERT INTO `_new_DatabaseEntriesParticipantCrossRef` (`unitId`,`subject`) SELECT `unitId`,`subject` FROM `DatabaseEntriesCrossRef`");
    db.execSQL("DROP TABLE `DatabaseEntriesCrossRef`");
    db.execSQL("ALTER TABLE `_new_DatabaseEntriesParticipantCrossRef` RENAME TO `DatabaseEntriesParticipantCrossRef`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseEntriesParticipantCrossRef_subject` ON `DatabaseEntriesParticipantCrossRef` (`subject`)");
    // lastEventId and isAuthenticated exist only in the new table, so rows coming from
    // DatabaseAuth get them from the defaults declared here.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseAuthorizationToken` (`jwt` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `lastEventId` TEXT NOT NULL DEFAULT '0', `isAuthenticated` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`isAuthenticated`))");
    // Only jwt and refreshToken carry over from DatabaseAuth, so for example each copied row gets
    // lastEventId '0'. DatabaseAuth is then dropped, and the table lives on only as
    // DatabaseAuthorizationToken.
    db.execSQL("INSERT INTO `_new_DatabaseAuthorizationToken` (`jwt`,`refreshToken`) SELECT `jwt`,`refreshToken` FROM `DatabaseAuth`");
    db.execSQL("DROP TABLE `DatabaseAuth`");
    db.execSQL("ALTER TABLE `_new_DatabaseAuthorizationToken` RENAME TO `DatabaseAuthorizationToken`");
    // Rebuilt after DatabaseConversation because conversationId references it. Existing isDirty,
    // errorMessage and errorCode values are copied as stored, and the defaults only apply to later
    // inserts.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseConversationEntry` (`senderDisplayName` TEXT NOT NULL, `conversationId` BLOB NOT NULL, `identifier` TEXT NOT NULL, `entryType` TEXT NOT NULL, `transcriptedTimestamp` INTEGER, `timestamp` INTEGER NOT NULL, `status` INTEGER NOT NULL, `entryId` TEXT NOT NULL, `isDirty` INTEGER NOT NULL DEFAULT true, `errorMessage` TEXT, `errorCode` INTEGER, PRIMARY KEY(`entryId`), FOREIGN KEY(`conversationId`) REFERENCES `DatabaseConversation`(`identifier`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry`");
    db.execSQL("DROP TABLE `DatabaseConversationEntry`");
    db.execSQL("ALTER TABLE `_new_DatabaseConversationEntry` RENAME TO `DatabaseConversationEntry`");
    // These unique pairs stop one conversation from holding two entries with the same identifier
    // or the same transcriptedTimestamp. SQLite treats NULLs as distinct in a unique index, so
    // many entries without a transcribed timestamp can coexist.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_transcriptedTimestamp` ON `DatabaseConversationEntry` (`conversationId`, `transcriptedTimestamp`)");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_identifier` ON `DatabaseConversationEntry` (`conversationId`, `identifier`)");
    androidx.room.util.DBUtil.foreignKeyCheck(db, "DatabaseConversationEntry");
    // Each message shares its primary key with its conversation entry, one message per entry. It
    // must be in final form before the attachment, rich link and web view tables that reference it
    // are rebuilt.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseMessage` (`entryId` TEXT NOT NULL, `messageType` TEXT NOT NULL, `formatType` TEXT NOT NULL, `text` TEXT, `inReplyToMessageId` TEXT, `messageReason` TEXT, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_DatabaseMessage` (`entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`) SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage`");
    db.execSQL("DROP TABLE `DatabaseMessage`");
    db.execSQL("ALTER TABLE `_new_DatabaseMessage` RENAME TO `DatabaseMessage`");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseMessage_entryId_inReplyToMessageId` ON `DatabaseMessage` (`entryId`, `inReplyToMessageId`)");
    androidx.room.util.DBUtil.foreignKeyCheck(db, "DatabaseMessage");
    // unitId stays an AUTOINCREMENT primary key, and the copy below inserts the old values
    // explicitly so they are kept.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseEntries` (`entryId` TEXT NOT NULL, `operation` TEXT NOT NULL, `displayName` TEXT NOT NULL, `unitId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    // Inserting explicit unitId values raises SQLite's sequence for the table to the largest one.
    // For example, after a copied maximum of 42 the next new row gets 43.
    db.execSQL("INSERT INTO `_new_DatabaseEntries` (`entryId`,`operation`,`displayName`,`unitId`) SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries`");
    db.execSQL("DROP TABLE `DatabaseEntries`");
    db.execSQL("ALTER TABLE `_new_DatabaseEntries` RENAME TO `DatabaseEntries`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseEntries_entryId` ON `DatabaseEntries` (`entryId`)");
    androidx.room.util.DBUtil.foreignKeyCheck(db, "DatabaseEntries");
    // failureReason keeps the empty-string default it was given in the 1 to 2 migration.
    // parentEntryId ties each routing result to an entry and cascades on update and delete.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseRoutingResult` (`id` TEXT NOT NULL, `recordId` TEXT NOT NULL, `failureType` TEXT NOT NULL, `routingType` TEXT NOT NULL, `failureReason` TEXT NOT NULL DEFAULT '', `parentEntryId` TEXT NOT NULL, `isEWTRequested` INTEGER, `estimatedWaitTimeInSeconds` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_DatabaseRoutingResult` (`id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds`) SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult`");
    db.execSQL("DROP TABLE `DatabaseRoutingResult`");
    db.execSQL("ALTER TABLE `_new_DatabaseRoutingResult` RENAME TO `DatabaseRoutingResult`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingResult_parentEntryId` ON `DatabaseRoutingResult` (`parentEntryId`)");
    androidx.room.util.DBUtil.foreignKeyCheck(db, "DatabaseRoutingResult");
    // Routing work results follow the same parent rule as routing results, so deleting their entry
    // deletes them.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseRoutingWorkResult` (`id` TEXT NOT NULL, `workType` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_DatabaseRoutingWorkResult` (`id`,`workType`,`parentEntryId`) SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult`");
    db.execSQL("DROP TABLE `DatabaseRoutingWorkResult`");
    db.execSQL("ALTER TABLE `_new_DatabaseRoutingWorkResult` RENAME TO `DatabaseRoutingWorkResult`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingWorkResult_parentEntryId` ON `DatabaseRoutingWorkResult` (`parentEntryId`)");
    androidx.room.util.DBUtil.foreignKeyCheck(db, "DatabaseRoutingWorkResult");
    // Attachments are keyed on id plus parentEntryId, so the same attachment id may appear under
    // different messages. The foreign key targets DatabaseMessage, so deleting a message removes
    // its attachments.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseAttachment` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `url` TEXT, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_DatabaseAttachment` (`id`,`name`,`mimeType`,`url`,`parentEntryId`) SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment`");
    db.execSQL("DROP TABLE `DatabaseAttachment`");
    db.execSQL("ALTER TABLE `_new_DatabaseAttachment` RENAME TO `DatabaseAttachment`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseAttachment_parentEntryId` ON `DatabaseAttachment` (`parentEntryId`)");
    androidx.room.util.DBUtil.foreignKeyCheck(db, "DatabaseAttachment");
    // imageId alone is the primary key, so an image id cannot repeat even across different
    // messages.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseRichLink` (`imageId` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `assetUrl` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `description` TEXT, `name` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`imageId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_DatabaseRichLink` (`imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId`) SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink`");
    db.execSQL("DROP TABLE `DatabaseRichLink`");
    db.execSQL("ALTER TABLE `_new_DatabaseRichLink` RENAME TO `DatabaseRichLink`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId` ON `DatabaseRichLink` (`parentEntryId`)");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId_imageId` ON `DatabaseRichLink` (`parentEntryId`, `imageId`)");
    androidx.room.util.DBUtil.foreignKeyCheck(db, "DatabaseRichLink");
    // Unlike the table created in the 5 to 6 migration, web views here reference DatabaseMessage
    // instead of DatabaseConversationEntry and cascade on update rather than taking no action.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseWebView` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `queryParams` TEXT NOT NULL, `pathParams` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `formattedUrl` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_DatabaseWebView` (`id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl`) SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView`");
    db.execSQL("DROP TABLE `DatabaseWebView`");
    db.execSQL("ALTER TABLE `_new_DatabaseWebView` RENAME TO `DatabaseWebView`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId` ON `DatabaseWebView` (`parentEntryId`)");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId_id` ON `DatabaseWebView` (`parentEntryId`, `id`)");
    androidx.room.util.DBUtil.foreignKeyCheck(db, "DatabaseWebView");
    // `order` is quoted because it is an SQL keyword. The name and conversationId primary key
    // allows at most one field per name in each conversation, and with no foreign key the table
    // needs no check after the rebuild.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabasePreChatField` (`name` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, `required` INTEGER NOT NULL, `maxLength` INTEGER NOT NULL, `userInput` TEXT NOT NULL, `errorType` TEXT NOT NULL, `isHidden` INTEGER NOT NULL DEFAULT false, `conversationId` BLOB NOT NULL, `display` TEXT NOT NULL, PRIMARY KEY(`name`, `conversationId`))");
    db.execSQL("INSERT INTO `_new_DatabasePreChatField` (`name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`display`) SELECT `name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`display` FROM `DatabasePreChatField`");
    db.execSQL("DROP TABLE `DatabasePreChatField`");
    db.execSQL("ALTER TABLE `_new_DatabasePreChatField` RENAME TO `DatabasePreChatField`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabasePreChatField_conversationId` ON `DatabasePreChatField` (`conversationId`)");
    // DatabaseDeployment has no foreign key of its own, so unlike the child tables it gets no
    // check after its rename.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseDeployment` (`developerName` TEXT NOT NULL, `organizationId` TEXT NOT NULL, PRIMARY KEY(`developerName`))");
    db.execSQL("INSERT INTO `_new_DatabaseDeployment` (`developerName`,`organizationId`) SELECT `developerName`,`organizationId` FROM `DatabaseDeployment`");
    db.execSQL("DROP TABLE `DatabaseDeployment`");
    db.execSQL("ALTER TABLE `_new_DatabaseDeployment` RENAME TO `DatabaseDeployment`");
    // Called last, once every table has its version 7 shape, so whatever the spec does works on
    // the final schema.
    callback.onPostMigrate(db);
  }
}
