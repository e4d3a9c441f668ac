/*
 * Builds and maintains the SQLite schema behind CoreDatabase and hands out its data-access
 * objects. Room drives it through createOpenHelper: the delegate there creates every table, index
 * and view on a new file, turns on foreign-key enforcement at each open, and after an upgrade
 * compares the live schema table by table with the expected shape. Most tables hang off
 * DatabaseDeployment through cascading foreign keys, so deleting a deployment or conversation
 * removes the entries, messages and components below it. DAOs are built lazily on first request,
 * and clearAllTables, dropAllTables, the invalidation tracker and the validation code each repeat
 * the table list and must change with it.
 */
package com.salesforce.android.smi.core.internal.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.ViewInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.salesforce.android.smi.core.internal.data.local.dao.ActiveParticipantDao
import com.salesforce.android.smi.core.internal.data.local.dao.ActiveParticipantDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.ChoiceListValueDao
import com.salesforce.android.smi.core.internal.data.local.dao.ChoiceListValueDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao
import com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao
import com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao
import com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.MessageDao
import com.salesforce.android.smi.core.internal.data.local.dao.MessageDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao
import com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao
import com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao
import com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.UnknownEntryDao
import com.salesforce.android.smi.core.internal.data.local.dao.UnknownEntryDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.CarouselDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.CarouselDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.DatabaseItemWithInteractionsDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.DatabaseItemWithInteractionsDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.OptionItemDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.OptionItemDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.RichLinkDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.RichLinkDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.DatePickerInputDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.DatePickerInputDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormErrorDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormErrorDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputValueDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputValueDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputsDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputsDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormRecordResultDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormRecordResultDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormResponseDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormResponseDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SelectInputDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SelectInputDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SingleInputSectionDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SingleInputSectionDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.TextInputDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.TextInputDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationEntryParticipantCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationEntryParticipantCrossRefDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.EntriesCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.EntriesCrossRefDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.FormOptionItemCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.FormOptionItemCrossRefDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.FormOptionItemSelectionCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.FormOptionItemSelectionCrossRefDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.InteractionOptionItemCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.InteractionOptionItemCrossRefDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao_Impl
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.ChoiceListCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.ChoiceListCrossRefDao_Impl

/**
 * Concrete CoreDatabase that Room instantiates; it owns the open helper, the invalidation tracker
 * and every DAO instance. Nothing here opens the file eagerly. The helper is asked for a
 * connection only when a query or clearAllTables runs. The delegate callbacks then fire in Room's
 * order: createAllTables and onCreate for a new file, or onPreMigrate, the migrations,
 * onValidateSchema and onPostMigrate for an older one, and onOpen last in every case.
 */
class CoreDatabase_Impl : CoreDatabase() {
  /**
   * Each DAO sits behind a Kotlin lazy, whose default mode is synchronized. The first call to
   * deploymentDao() therefore builds exactly one DeploymentDao_Impl even when several threads
   * race, and later calls reuse it. The DAO is handed this database instance, so every DAO below
   * shares one database object rather than owning a separate one.
   */
  private val _deploymentDao: Lazy<DeploymentDao> = lazy {
    DeploymentDao_Impl(this)
  }

  private val _notificationTokenDao: Lazy<NotificationTokenDao> = lazy {
    NotificationTokenDao_Impl(this)
  }

  private val _participantDao: Lazy<ParticipantDao> = lazy {
    ParticipantDao_Impl(this)
  }

  private val _clientMenuDao: Lazy<ClientMenuDao> = lazy {
    ClientMenuDao_Impl(this)
  }

  private val _preChatFieldDao: Lazy<PreChatFieldDao> = lazy {
    PreChatFieldDao_Impl(this)
  }

  /**
   * Backs choiceListDao(), whose name differs from this field and from the ChoiceListValueDao
   * type, so a search by accessor name will not find this line directly.
   */
  private val _choiceListValueDao: Lazy<ChoiceListValueDao> = lazy {
    ChoiceListValueDao_Impl(this)
  }

  private val _conversationDao: Lazy<ConversationDao> = lazy {
    ConversationDao_Impl(this)
  }

  /**
   * Built on first use like the others; activeParticipantDao() is the only path to it.
   */
  private val _activeParticipantDao: Lazy<ActiveParticipantDao> = lazy {
    ActiveParticipantDao_Impl(this)
  }

  private val _conversationEntryDao: Lazy<ConversationEntryDao> = lazy {
    ConversationEntryDao_Impl(this)
  }

  private val _messageDao: Lazy<MessageDao> = lazy {
    MessageDao_Impl(this)
  }

  private val _entriesDao: Lazy<EntriesDao> = lazy {
    EntriesDao_Impl(this)
  }

  /**
   * Returned by routingDao(), not by an accessor named after RoutingResultDao.
   */
  private val _routingResultDao: Lazy<RoutingResultDao> = lazy {
    RoutingResultDao_Impl(this)
  }

  /**
   * Returned by routingWorkDao(); same lazy, single-instance rule as the fields above.
   */
  private val _routingWorkResultDao: Lazy<RoutingWorkResultDao> = lazy {
    RoutingWorkResultDao_Impl(this)
  }

  private val _attachmentDao: Lazy<AttachmentDao> = lazy {
    AttachmentDao_Impl(this)
  }

  private val _richLinkDao: Lazy<RichLinkDao> = lazy {
    RichLinkDao_Impl(this)
  }

  private val _optionItemDao: Lazy<OptionItemDao> = lazy {
    OptionItemDao_Impl(this)
  }

  private val _carouselDao: Lazy<CarouselDao> = lazy {
    CarouselDao_Impl(this)
  }

  /**
   * Returned by itemWithInteractionsDao(), whose name drops the Database prefix carried by the
   * type.
   */
  private val _databaseItemWithInteractionsDao: Lazy<DatabaseItemWithInteractionsDao> = lazy {
    DatabaseItemWithInteractionsDao_Impl(this)
  }

  private val _webViewDao: Lazy<WebViewDao> = lazy {
    WebViewDao_Impl(this)
  }

  private val _unknownEntryDao: Lazy<UnknownEntryDao> = lazy {
    UnknownEntryDao_Impl(this)
  }

  private val _formInputsDao: Lazy<FormInputsDao> = lazy {
    FormInputsDao_Impl(this)
  }

  private val _singleInputSectionDao: Lazy<SingleInputSectionDao> = lazy {
    SingleInputSectionDao_Impl(this)
  }

  private val _selectInputDao: Lazy<SelectInputDao> = lazy {
    SelectInputDao_Impl(this)
  }

  private val _datePickerInputDao: Lazy<DatePickerInputDao> = lazy {
    DatePickerInputDao_Impl(this)
  }

  private val _textInputDao: Lazy<TextInputDao> = lazy {
    TextInputDao_Impl(this)
  }

  private val _formResponseDao: Lazy<FormResponseDao> = lazy {
    FormResponseDao_Impl(this)
  }

  private val _formErrorDao: Lazy<FormErrorDao> = lazy {
    FormErrorDao_Impl(this)
  }

  private val _formRecordResultDao: Lazy<FormRecordResultDao> = lazy {
    FormRecordResultDao_Impl(this)
  }

  private val _formInputValueDao: Lazy<FormInputValueDao> = lazy {
    FormInputValueDao_Impl(this)
  }

  private val _conversationParticipantCrossRefDao: Lazy<ConversationParticipantCrossRefDao> = lazy {
    ConversationParticipantCrossRefDao_Impl(this)
  }

  private val _conversationEntryParticipantCrossRefDao: Lazy<ConversationEntryParticipantCrossRefDao> = lazy {
    ConversationEntryParticipantCrossRefDao_Impl(this)
  }

  private val _entriesCrossRefDao: Lazy<EntriesCrossRefDao> = lazy {
    EntriesCrossRefDao_Impl(this)
  }

  private val _optionItemCrossRefDao: Lazy<OptionItemCrossRefDao> = lazy {
    OptionItemCrossRefDao_Impl(this)
  }

  private val _formOptionItemCrossRefDao: Lazy<FormOptionItemCrossRefDao> = lazy {
    FormOptionItemCrossRefDao_Impl(this)
  }

  /**
   * Wrapped over two lines only for length. It backs formOptionItemCrossSelectionRefDao(), whose
   * name orders Selection and Ref differently from the type name.
   */
  private val _formOptionItemSelectionCrossRefDao: Lazy<FormOptionItemSelectionCrossRefDao> =
      lazy {
    FormOptionItemSelectionCrossRefDao_Impl(this)
  }

  /**
   * ChoiceListCrossRefDao comes from the dto.crossReference package, unlike the other
   * cross-reference DAOs under dao.crossReference. Moving either package means changing its import
   * above.
   */
  private val _choiceListCrossRefDao: Lazy<ChoiceListCrossRefDao> = lazy {
    ChoiceListCrossRefDao_Impl(this)
  }

  /**
   * Returned by itemWithInteractionsCrossRefDao(), so the accessor name and the DAO type name do
   * not match.
   */
  private val _interactionOptionItemCrossRefDao: Lazy<InteractionOptionItemCrossRefDao> = lazy {
    InteractionOptionItemCrossRefDao_Impl(this)
  }

  /**
   * Called by Room while the database object is being built. It wraps the schema delegate in a
   * RoomOpenHelper callback, which decides on each open whether to create, migrate or only verify.
   * It then passes that callback to the configured helper factory. No file is opened here; the
   * returned helper opens one on the first readable or writable request.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 15 given to the delegate is the schema version stored in the file. A file at version 0
    // runs createAllTables and onCreate. A lower version runs the migration steps covering the gap
    // and then onValidateSchema. An equal version only has its identity hash checked in onOpen.
    // Raising this number without migrations that cover the new step leaves existing installs to
    // Room's fallback rules.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(15) {
      // Runs only when the file is new. Statement order does not have to follow foreign-key
      // direction, because SQLite accepts a REFERENCES clause naming a table that does not exist
      // yet, such as DatabaseParticipantMenu pointing at DatabaseConversationEntry, and resolves
      // it only when rows change. IF NOT EXISTS keeps tables that are already present from failing
      // the run; the two views have no such guard.
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // Root of the main cascade chain: DatabaseConversation.developerName references this key
        // with ON DELETE CASCADE. Removing one deployment row therefore removes its conversations
        // and, level by level, everything that cascades from them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseDeployment` (`developerName` TEXT NOT NULL, `organizationId` TEXT NOT NULL, PRIMARY KEY(`developerName`))")
        // Participants are keyed by subject alone and have no foreign keys, so a participant row
        // outlives every conversation it appeared in. An insert that leaves displayName out gets
        // 'User'. An insert that passes an explicit NULL is rejected by NOT NULL, because SQLite
        // applies a column default only when the column is omitted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseParticipant` (`subject` TEXT NOT NULL, `isLocal` INTEGER NOT NULL, `app` TEXT, `role` TEXT, `context` TEXT, `displayName` TEXT NOT NULL DEFAULT 'User', PRIMARY KEY(`subject`))")
        // One row per conversation entry, sharing the entry's key, so a second menu row for the
        // same entryId is a primary-key conflict. With both cascades, deleting the entry deletes
        // the menu and rewriting the entryId carries over to it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseParticipantMenu` (`entryId` TEXT NOT NULL, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // The conversation identifier is a BLOB primary key, and every child that points at a
        // conversation stores the same BLOB, so matches are byte for byte. ON UPDATE CASCADE on
        // developerName means renaming a deployment rewrites its conversations instead of failing.
        // lastActivityTimestamp becomes 0 when an insert omits it; the other nullable columns stay
        // NULL until written.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversation` (`identifier` BLOB NOT NULL, `developerName` TEXT NOT NULL, `createdAt` INTEGER, `inboundHighWatermarkEntryId` TEXT, `outboundHighWatermarkEntryId` TEXT, `lastActivityTimestamp` INTEGER NOT NULL DEFAULT 0, `preChatSubmissionTimestamp` INTEGER, `isTermsAndConditionsEnabled` INTEGER, `isTermsAndConditionsRequired` INTEGER, `label` TEXT, `isChecked` INTEGER, `errorType` TEXT, PRIMARY KEY(`identifier`), FOREIGN KEY(`developerName`) REFERENCES `DatabaseDeployment`(`developerName`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Indexes the child side of the deployment foreign key. SQLite does not index foreign-key
        // columns on its own, so without this each deployment delete or rename would scan every
        // conversation to find the rows to cascade.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversation_developerName` ON `DatabaseConversation` (`developerName`)")
        // Links conversations to participants; each (identifier, subject) pair can appear once. No
        // foreign keys are declared, so deleting a conversation or a participant leaves these rows
        // in place, and only explicit deletes remove them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationParticipantCrossRef` (`identifier` BLOB NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`identifier`, `subject`))")
        // The primary key already leads with identifier. This extra index on subject serves
        // lookups that start from a participant, which the key's column order cannot serve.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_subject` ON `DatabaseConversationParticipantCrossRef` (`subject`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_identifier` ON `DatabaseConversationParticipantCrossRef` (`identifier`)")
        // Same pattern per conversation entry: one row per (entryId, subject) pair and no foreign
        // keys, so deletes cascading from DatabaseConversationEntry never reach this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationEntryParticipantCrossRef` (`entryId` TEXT NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`entryId`, `subject`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_subject` ON `DatabaseConversationEntryParticipantCrossRef` (`subject`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_entryId` ON `DatabaseConversationEntryParticipantCrossRef` (`entryId`)")
        // Keyed by the integer unitId of a DatabaseEntries row rather than by entryId.
        // DatabaseActiveParticipant starts from this table and joins DatabaseEntries on unitId, so
        // these rows are what that view reports on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseEntriesParticipantCrossRef` (`unitId` INTEGER NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`unitId`, `subject`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseEntriesParticipantCrossRef_subject` ON `DatabaseEntriesParticipantCrossRef` (`subject`)")
        // Token row with a plain integer id as its key. There is no AUTOINCREMENT and no foreign
        // key, so the number of token rows depends only on which ids callers insert; an insert
        // reusing an id conflicts with the existing row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseNotificationToken` (`deviceId` TEXT NOT NULL, `deviceToken` TEXT NOT NULL, `appVersion` TEXT, `status` TEXT NOT NULL, `capabilitiesVersion` TEXT NOT NULL DEFAULT '', `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Central entry table: messages, events, routing results and menus all tie back to entryId
        // here. The foreign key to DatabaseConversation cascades, so deleting a conversation
        // deletes its entries and then every row that references entryId with ON DELETE CASCADE.
        // isDirty takes its default only when an insert leaves the column out.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationEntry` (`senderDisplayName` TEXT NOT NULL, `conversationId` BLOB NOT NULL, `identifier` TEXT NOT NULL, `entryType` TEXT NOT NULL, `transcriptedTimestamp` INTEGER, `timestamp` INTEGER NOT NULL, `status` INTEGER NOT NULL, `entryId` TEXT NOT NULL, `isDirty` INTEGER NOT NULL DEFAULT true, `errorMessage` TEXT, `errorCode` INTEGER, PRIMARY KEY(`entryId`), FOREIGN KEY(`conversationId`) REFERENCES `DatabaseConversation`(`identifier`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Unique per conversation on transcriptedTimestamp. SQLite treats NULLs as distinct in
        // unique indexes, so any number of entries with a NULL timestamp can coexist. Two entries
        // in one conversation both stamped 1000, however, make the second insert hit a uniqueness
        // conflict, which the insert's conflict strategy then resolves or reports.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_transcriptedTimestamp` ON `DatabaseConversationEntry` (`conversationId`, `transcriptedTimestamp`)")
        // Keeps identifier unique within one conversation but not across conversations, so the
        // same identifier may appear once in each of two conversations. DatabaseChoicesResponse
        // matches inReplyToMessageId against this column.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_identifier` ON `DatabaseConversationEntry` (`conversationId`, `identifier`)")
        // A message shares its entry's primary key, so each conversation entry has at most one
        // message row. Attachments, rich links, web views, forms and carousels reference
        // DatabaseMessage.entryId, so a deleted entry cascades to its message and from there to
        // those components.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseMessage` (`entryId` TEXT NOT NULL, `messageType` TEXT NOT NULL, `formatType` TEXT NOT NULL, `text` TEXT, `inReplyToMessageId` TEXT, `messageReason` TEXT, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseMessage_entryId_inReplyToMessageId` ON `DatabaseMessage` (`entryId`, `inReplyToMessageId`)")
        // Several rows may point at one entry, each with its own unitId. AUTOINCREMENT makes
        // SQLite issue ids above any used before, even after deletes, so a removed unitId is not
        // handed out again. This matters because DatabaseEntriesParticipantCrossRef stores unitId
        // with no foreign key, and a reissued id would match its leftover rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseEntries` (`entryId` TEXT NOT NULL, `operation` TEXT NOT NULL, `displayName` TEXT NOT NULL, `unitId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Serves the cascade from DatabaseConversationEntry and the entryId join made by
        // DatabaseActiveParticipant.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseEntries_entryId` ON `DatabaseEntries` (`entryId`)")
        // Routing results hang off their parent entry through parentEntryId, with both cascades.
        // id alone is the key, so one id cannot appear under two parents. failureReason has a
        // default, so inserts may omit it, while the two wait-time columns stay nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRoutingResult` (`id` TEXT NOT NULL, `recordId` TEXT NOT NULL, `failureType` TEXT NOT NULL, `routingType` TEXT NOT NULL, `failureReason` TEXT NOT NULL DEFAULT '', `parentEntryId` TEXT NOT NULL, `isEWTRequested` INTEGER, `estimatedWaitTimeInSeconds` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingResult_parentEntryId` ON `DatabaseRoutingResult` (`parentEntryId`)")
        // Same parent rule as routing results: id is the key, and deleting or re-keying the parent
        // entry cascades here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRoutingWorkResult` (`id` TEXT NOT NULL, `workType` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingWorkResult_parentEntryId` ON `DatabaseRoutingWorkResult` (`parentEntryId`)")
        // Option items are keyed by (optionId, parentId), so one optionId may appear under several
        // parents. There are no foreign keys, so no cascade removes these rows when whatever
        // parentId names is deleted. optionValue spells out DEFAULT NULL, and the validation code
        // below mirrors it as the text NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseOptionItem` (`optionId` TEXT NOT NULL, `title` TEXT, `type` TEXT NOT NULL, `sortId` INTEGER NOT NULL, `optionValue` TEXT DEFAULT NULL, `parentId` TEXT NOT NULL, PRIMARY KEY(`optionId`, `parentId`))")
        // Links an entry to option ids. It stores only optionId, not the parentId half of
        // DatabaseOptionItem's key, and declares no foreign keys, so cascades from entries do not
        // clear it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseOptionItemCrossRef` (`entryId` TEXT NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`entryId`, `optionId`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseOptionItemCrossRef_optionId` ON `DatabaseOptionItemCrossRef` (`optionId`)")
        // Attachments hang off DatabaseMessage, not off the entry directly, which gives a chain:
        // deleting a conversation deletes its entries, which deletes their messages, which deletes
        // these rows. The key (id, parentEntryId) lets the same attachment id appear under
        // different messages.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseAttachment` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `url` TEXT, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseAttachment_parentEntryId` ON `DatabaseAttachment` (`parentEntryId`)")
        // Unlike attachments, imageId alone is the primary key here, so a given image id can
        // belong to only one message even though the unique index below also pairs it with
        // parentEntryId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRichLink` (`imageId` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `assetUrl` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `description` TEXT, `name` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`imageId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Non-unique parent index serving the cascade from DatabaseMessage and lookups by message.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId` ON `DatabaseRichLink` (`parentEntryId`)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId_imageId` ON `DatabaseRichLink` (`parentEntryId`, `imageId`)")
        // Web view components, keyed by id alone like rich links. queryParams and pathParams are
        // required text, while url and formattedUrl may be NULL. The table cascades from
        // DatabaseMessage.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseWebView` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT, `queryParams` TEXT NOT NULL, `pathParams` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `formattedUrl` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId` ON `DatabaseWebView` (`parentEntryId`)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId_id` ON `DatabaseWebView` (`parentEntryId`, `id`)")
        // Pre-chat fields are keyed per conversation by (name, conversationId), but there is no
        // foreign key to DatabaseConversation, so deleting a conversation leaves its fields
        // behind. isHidden takes its default when omitted. The column named order must stay
        // back-quoted because ORDER is an SQL keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabasePreChatField` (`name` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, `required` INTEGER NOT NULL, `maxLength` INTEGER NOT NULL, `userInput` TEXT NOT NULL, `errorType` TEXT NOT NULL, `isHidden` INTEGER NOT NULL DEFAULT false, `conversationId` BLOB NOT NULL, `choiceListId` TEXT, `display` TEXT NOT NULL, PRIMARY KEY(`name`, `conversationId`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabasePreChatField_conversationId` ON `DatabasePreChatField` (`conversationId`)")
        // Required by the foreign key from DatabaseChoiceListCrossRef, which references these
        // three columns. SQLite demands that a parent key be the primary key or carry a unique
        // index; without one, writes to the child table fail with a foreign key mismatch. Because
        // (name, conversationId) is already unique, adding choiceListId cannot create duplicates.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabasePreChatField_name_conversationId_choiceListId` ON `DatabasePreChatField` (`name`, `conversationId`, `choiceListId`)")
        // Values of one choice list, keyed by (conversationId, choiceListValueId). The foreign key
        // names (choiceListId, conversationId), which is exactly the primary key of
        // DatabaseChoiceListCrossRef, so deleting a cross-ref row deletes its values. The full
        // chain is pre-chat field, then choice-list cross-ref, then values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseChoiceListValue` (`order` INTEGER NOT NULL, `choiceListValueName` TEXT NOT NULL, `choiceListValueId` TEXT NOT NULL, `isDefaultValue` INTEGER NOT NULL, `label` TEXT NOT NULL, `choiceListId` TEXT NOT NULL, `conversationId` BLOB NOT NULL, PRIMARY KEY(`conversationId`, `choiceListValueId`), FOREIGN KEY(`choiceListId`, `conversationId`) REFERENCES `DatabaseChoiceListCrossRef`(`choiceListId`, `conversationId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseChoiceListValue_choiceListId_conversationId` ON `DatabaseChoiceListValue` (`choiceListId`, `conversationId`)")
        // Bridges a pre-chat field to its choice list. The three-column foreign key cascades from
        // DatabasePreChatField, so deleting or renaming a field removes or rewrites its cross-ref
        // row, and that change then cascades to DatabaseChoiceListValue. Because choiceListId is
        // NOT NULL here, a field whose choiceListId is NULL can have no cross-ref row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseChoiceListCrossRef` (`name` TEXT NOT NULL, `choiceListId` TEXT NOT NULL, `conversationId` BLOB NOT NULL, PRIMARY KEY(`choiceListId`, `conversationId`), FOREIGN KEY(`name`, `conversationId`, `choiceListId`) REFERENCES `DatabasePreChatField`(`name`, `conversationId`, `choiceListId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseChoiceListCrossRef_conversationId` ON `DatabaseChoiceListCrossRef` (`conversationId`)")
        // Mirrors the parent's three-column unique index, so each field in a conversation has at
        // most one cross-ref row.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseChoiceListCrossRef_name_conversationId_choiceListId` ON `DatabaseChoiceListCrossRef` (`name`, `conversationId`, `choiceListId`)")
        // Tied to its parent entry with both cascades; id alone is the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseUnknownEntry` (`id` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseUnknownEntry_parentEntryId` ON `DatabaseUnknownEntry` (`parentEntryId`)")
        // At most one form-inputs row per message, since parentEntryId is the key; it cascades
        // from DatabaseMessage.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormInputs` (`parentEntryId` TEXT NOT NULL, `formTitle` TEXT NOT NULL, `message` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Form sections with an AUTOINCREMENT id, several per message. That id is the parent key
        // for the select, date-picker and text input tables. Deleting a message therefore cascades
        // to its sections and from each section to its inputs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseSingleInputSection` (`parentEntryId` TEXT NOT NULL, `nextSectionInputId` TEXT, `submitForm` INTEGER, `sectionType` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseSingleInputSection_parentEntryId` ON `DatabaseSingleInputSection` (`parentEntryId`)")
        // The key is (id, parentSectionId), but the unique index below on parentSectionId alone
        // allows only one select input per section. A second select input for section 7 fails even
        // when its id differs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseSelectInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `multipleSelection` INTEGER NOT NULL, `selectedOptionIndex` INTEGER, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // This uniqueness also lets DatabaseFormOptionItemCrossRef reference
        // DatabaseSelectInput(parentSectionId), since SQLite rejects writes to a child whose
        // referenced column has no unique index or key.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseSelectInput_parentSectionId` ON `DatabaseSelectInput` (`parentSectionId`)")
        // Date-picker inputs. The index on parentSectionId below is not unique, so one section may
        // hold several of them; all are removed when their section is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseDatePickerInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `dateFormat` TEXT, `startDate` TEXT, `minimumDate` TEXT, `maximumDate` TEXT, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseDatePickerInput_parentSectionId` ON `DatabaseDatePickerInput` (`parentSectionId`)")
        // Text inputs follow the same rule as date pickers: several per section, keyed by (id,
        // parentSectionId), cascading from the section.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseTextInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `textInputType` TEXT, `placeholder` TEXT, `prefixText` TEXT, `maximumCharacterCount` INTEGER, `textContentType` TEXT, `keyboardType` TEXT, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseTextInput_parentSectionId` ON `DatabaseTextInput` (`parentSectionId`)")
        // Links a select input, through its section id, to option-item parent ids. Deleting the
        // select input, or the section above it, cascades here. DatabaseOptionItem rows named by
        // parentId are not touched, since no foreign key points at that table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormOptionItemCrossRef` (`parentSectionId` INTEGER NOT NULL, `parentId` TEXT NOT NULL, PRIMARY KEY(`parentSectionId`, `parentId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSelectInput`(`parentSectionId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemCrossRef_parentId` ON `DatabaseFormOptionItemCrossRef` (`parentId`)")
        // Selected option ids for each stored input value. It references DatabaseInputValue, which
        // is created further down in this method; that is accepted because SQLite resolves the
        // reference only on writes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormOptionItemSelectionCrossRef` (`id` INTEGER NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`id`, `optionId`), FOREIGN KEY(`id`) REFERENCES `DatabaseInputValue`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemSelectionCrossRef_optionId` ON `DatabaseFormOptionItemSelectionCrossRef` (`optionId`)")
        // One response per message. DatabaseFormError, DatabaseRecordResult and DatabaseInputValue
        // all cascade from this table's parentEntryId, so the chain runs message, response, then
        // those three.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormResponse` (`parentEntryId` TEXT NOT NULL, `resultType` TEXT NOT NULL, `formTitle` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // At most one error per response, since parentEntryId is both key and foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormError` (`parentEntryId` TEXT NOT NULL, `errorType` TEXT NOT NULL, `errorMessage` TEXT NOT NULL, `errorCode` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // At most one record result per response, for the same reason as the error table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRecordResult` (`parentEntryId` TEXT NOT NULL, `recordReferenceId` TEXT NOT NULL, `isCreated` INTEGER NOT NULL, `resultMessage` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Several input values may belong to one response, each with an AUTOINCREMENT id. That id
        // is the parent key for DatabaseFormOptionItemSelectionCrossRef, so deleting a value
        // removes its selected options.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseInputValue` (`parentEntryId` TEXT NOT NULL, `inputValueType` TEXT NOT NULL, `inputValueId` TEXT NOT NULL, `inputValueLabel` TEXT, `valueType` TEXT, `value` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseInputValue_parentEntryId` ON `DatabaseInputValue` (`parentEntryId`)")
        // One carousel per message, cascading from DatabaseMessage and acting as the parent of its
        // items.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseCarousel` (`parentEntryId` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Carousel items get an AUTOINCREMENT itemId and cascade from their carousel. The
        // resulting chain is message, carousel, item, then the item cross-ref below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractions` (`parentEntryId` TEXT NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT, `imageId` TEXT NOT NULL, `itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseCarousel`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractions_parentEntryId` ON `DatabaseItemWithInteractions` (`parentEntryId`)")
        // Links an item to parent ids; rows go away with their item through the itemId cascade.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractionsCrossRef` (`itemId` INTEGER NOT NULL, `parentId` TEXT NOT NULL, PRIMARY KEY(`itemId`, `parentId`), FOREIGN KEY(`itemId`) REFERENCES `DatabaseItemWithInteractions`(`itemId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractionsCrossRef_parentId` ON `DatabaseItemWithInteractionsCrossRef` (`parentId`)")
        // Active participants per conversation. Each cross-ref row is joined to its
        // DatabaseEntries row by unitId, then to the owning entry, keeping only entries of type
        // ParticipantChanged. Grouping by (conversationId, subject) with a lone MAX makes SQLite
        // take operation and entryId from the row with the latest transcriptedTimestamp, and
        // HAVING keeps the group only when that latest operation is Add. Example: subject S added
        // at 100 and removed at 200 is excluded, and an add at 300 brings S back.
        db.execSQL("CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n       \n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n            ON unitId = parentUnitId\n            \n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'\n\n        GROUP BY conversationId, subject\n        HAVING operation = 'Add'\n        ORDER BY transcriptedTimestamp ASC")
        // Maps each choice selection to the entry it answers. A DatabaseOptionItemCrossRef row is
        // kept only if its entry has a DatabaseMessage row whose inReplyToMessageId equals some
        // entry's identifier, and that entry's entryId is returned as originalEntryId. The inner
        // joins drop selections whose message has a NULL inReplyToMessageId or names an identifier
        // not stored locally.
        db.execSQL("CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef \n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n            \n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier")
        // Room's bookkeeping table is created in the same pass as the schema, so a new file
        // carries its identity hash from the start.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores this schema's identity hash. RoomOpenHelper reads it back on later opens and
        // compares it with the first hash string passed at the end of createOpenHelper, so the two
        // literals must stay identical.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0a6572ff312b41aacfa494f216a78be4')")
      }

      // Used when Room falls back to a destructive migration. Every table and both views are
      // dropped, the callbacks are told, and Room then rebuilds the schema through
      // createAllTables. A table left out here keeps its old rows, because CREATE TABLE IF NOT
      // EXISTS will not replace it. A view left out makes the unguarded CREATE VIEW statements
      // fail.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `DatabaseDeployment`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseParticipant`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseParticipantMenu`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseConversation`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseConversationParticipantCrossRef`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseConversationEntryParticipantCrossRef`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseEntriesParticipantCrossRef`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseNotificationToken`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseConversationEntry`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseMessage`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseEntries`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseRoutingResult`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseRoutingWorkResult`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseOptionItem`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseOptionItemCrossRef`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseAttachment`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseRichLink`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseWebView`")
        db.execSQL("DROP TABLE IF EXISTS `DatabasePreChatField`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseChoiceListValue`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseChoiceListCrossRef`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseUnknownEntry`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseFormInputs`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseSingleInputSection`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseSelectInput`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseDatePickerInput`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseTextInput`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseFormOptionItemCrossRef`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseFormOptionItemSelectionCrossRef`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseFormResponse`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseFormError`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseRecordResult`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseInputValue`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseCarousel`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseItemWithInteractions`")
        db.execSQL("DROP TABLE IF EXISTS `DatabaseItemWithInteractionsCrossRef`")
        // Dropping a base table does not drop a view that reads it, so these two statements are
        // what remove the views before createAllTables recreates them.
        db.execSQL("DROP VIEW IF EXISTS `DatabaseActiveParticipant`")
        db.execSQL("DROP VIEW IF EXISTS `DatabaseChoicesResponse`")
        // mCallbacks is read once into a local so the null check and the loop see the same list.
        // It holds any callbacks registered on the database builder, and each one hears of the
        // destructive migration only after every drop has run.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables on a brand-new file only, letting registered callbacks seed
      // data. It does not run on upgrades.
      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // mDatabase is set first so that the tracker setup and the callbacks below already see an
      // open connection on the database object.
      override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        // SQLite leaves foreign-key enforcement off by default, and the setting applies per
        // connection, so it is switched on at every open. Without it none of the ON DELETE and ON
        // UPDATE CASCADE clauses in createAllTables would act, and deleting a conversation would
        // leave its entries behind.
        db.execSQL("PRAGMA foreign_keys = ON")
        // Prepares change tracking for the tracker built in createInvalidationTracker, so
        // observers of tables and views are notified of writes made on this connection. It runs
        // before the user callbacks.
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Before migrations run, Room drops the triggers it uses to keep FTS tables in sync. This
      // schema declares no FTS tables, as the empty shadow-table map in createInvalidationTracker
      // also reflects.
      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Nothing to do after a migration; onValidateSchema has already checked the result.
      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Runs after migrations. For each table it builds the expected TableInfo, reads the live one
      // with TableInfo.read, and returns failure with an Expected and Found message at the first
      // difference. Room raises an error carrying that text, so a migration that leaves even one
      // column type, nullability, key position, default, foreign key or index different stops the
      // database from opening.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsDatabaseDeployment: HashMap<String, TableInfo.Column> = HashMap(2)
        // Column arguments are name, declared type, not-null flag, position in the primary key (0
        // when not part of it), default value text, and origin. developerName is position 1
        // because PRIMARY KEY(`developerName`) names only it.
        _columnsDatabaseDeployment.put("developerName", TableInfo.Column("developerName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseDeployment.put("organizationId", TableInfo.Column("organizationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Both sets are empty because the CREATE statement declares no foreign keys or indices for
        // this table; the expected shape must list exactly what createAllTables builds.
        val _foreignKeysDatabaseDeployment: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesDatabaseDeployment: HashSet<TableInfo.Index> = HashSet(0)
        val _infoDatabaseDeployment: TableInfo = TableInfo("DatabaseDeployment", _columnsDatabaseDeployment, _foreignKeysDatabaseDeployment, _indicesDatabaseDeployment)
        val _existingDatabaseDeployment: TableInfo = TableInfo.read(db, "DatabaseDeployment")
        // Equality here compares columns, foreign keys and indices as a whole. The first
        // mismatching table returns immediately, so later tables go unchecked in that run.
        if (!_infoDatabaseDeployment.equals(_existingDatabaseDeployment)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseDeployment(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment).\n"
                  + " Expected:\n" + _infoDatabaseDeployment + "\n"
                  + " Found:\n" + _existingDatabaseDeployment)
        }
        // Six columns, with only subject in the key. The displayName default is written as 'User'
        // with its quotes, the same literal the CREATE statement uses. Changing one without the
        // other fails validation on upgraded databases.
        val _columnsDatabaseParticipant: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsDatabaseParticipant.put("subject", TableInfo.Column("subject", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseParticipant.put("isLocal", TableInfo.Column("isLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseParticipant.put("app", TableInfo.Column("app", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseParticipant.put("role", TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseParticipant.put("context", TableInfo.Column("context", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseParticipant.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, "'User'", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseParticipant: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesDatabaseParticipant: HashSet<TableInfo.Index> = HashSet(0)
        val _infoDatabaseParticipant: TableInfo = TableInfo("DatabaseParticipant", _columnsDatabaseParticipant, _foreignKeysDatabaseParticipant, _indicesDatabaseParticipant)
        val _existingDatabaseParticipant: TableInfo = TableInfo.read(db, "DatabaseParticipant")
        if (!_infoDatabaseParticipant.equals(_existingDatabaseParticipant)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseParticipant(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant).\n"
                  + " Expected:\n" + _infoDatabaseParticipant + "\n"
                  + " Found:\n" + _existingDatabaseParticipant)
        }
        val _columnsDatabaseParticipantMenu: HashMap<String, TableInfo.Column> = HashMap(1)
        _columnsDatabaseParticipantMenu.put("entryId", TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseParticipantMenu: HashSet<TableInfo.ForeignKey> = HashSet(1)
        // ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the local columns, then the referenced columns, all in the same order as the
        // CREATE statement.
        _foreignKeysDatabaseParticipantMenu.add(TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", listOf("entryId"), listOf("entryId")))
        val _indicesDatabaseParticipantMenu: HashSet<TableInfo.Index> = HashSet(0)
        val _infoDatabaseParticipantMenu: TableInfo = TableInfo("DatabaseParticipantMenu", _columnsDatabaseParticipantMenu, _foreignKeysDatabaseParticipantMenu, _indicesDatabaseParticipantMenu)
        val _existingDatabaseParticipantMenu: TableInfo = TableInfo.read(db, "DatabaseParticipantMenu")
        if (!_infoDatabaseParticipantMenu.equals(_existingDatabaseParticipantMenu)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseParticipantMenu(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenu).\n"
                  + " Expected:\n" + _infoDatabaseParticipantMenu + "\n"
                  + " Found:\n" + _existingDatabaseParticipantMenu)
        }
        // Twelve columns with identifier as the only key column. lastActivityTimestamp must carry
        // default "0" here, matching DEFAULT 0 in the CREATE statement.
        val _columnsDatabaseConversation: HashMap<String, TableInfo.Column> = HashMap(12)
        _columnsDatabaseConversation.put("identifier", TableInfo.Column("identifier", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversation.put("developerName", TableInfo.Column("developerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversation.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversation.put("inboundHighWatermarkEntryId", TableInfo.Column("inboundHighWatermarkEntryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversation.put("outboundHighWatermarkEntryId", TableInfo.Column("outboundHighWatermarkEntryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversation.put("lastActivityTimestamp", TableInfo.Column("lastActivityTimestamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversation.put("preChatSubmissionTimestamp", TableInfo.Column("preChatSubmissionTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversation.put("isTermsAndConditionsEnabled", TableInfo.Column("isTermsAndConditionsEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversation.put("isTermsAndConditionsRequired", TableInfo.Column("isTermsAndConditionsRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversation.put("label", TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversation.put("isChecked", TableInfo.Column("isChecked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversation.put("errorType", TableInfo.Column("errorType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseConversation: HashSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysDatabaseConversation.add(TableInfo.ForeignKey("DatabaseDeployment", "CASCADE", "CASCADE", listOf("developerName"), listOf("developerName")))
        val _indicesDatabaseConversation: HashSet<TableInfo.Index> = HashSet(1)
        // Index arguments are name, unique flag, columns and sort orders. The name must match the
        // CREATE INDEX name exactly, since indices are compared by it.
        _indicesDatabaseConversation.add(TableInfo.Index("index_DatabaseConversation_developerName", false, listOf("developerName"), listOf("ASC")))
        val _infoDatabaseConversation: TableInfo = TableInfo("DatabaseConversation", _columnsDatabaseConversation, _foreignKeysDatabaseConversation, _indicesDatabaseConversation)
        val _existingDatabaseConversation: TableInfo = TableInfo.read(db, "DatabaseConversation")
        if (!_infoDatabaseConversation.equals(_existingDatabaseConversation)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseConversation(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation).\n"
                  + " Expected:\n" + _infoDatabaseConversation + "\n"
                  + " Found:\n" + _existingDatabaseConversation)
        }
        // Composite key: PRIMARY KEY(`identifier`, `subject`) gives identifier position 1 and
        // subject position 2. Swapping their order in the CREATE statement would swap these
        // positions, and validation would then fail.
        val _columnsDatabaseConversationParticipantCrossRef: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsDatabaseConversationParticipantCrossRef.put("identifier", TableInfo.Column("identifier", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversationParticipantCrossRef.put("subject", TableInfo.Column("subject", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseConversationParticipantCrossRef: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesDatabaseConversationParticipantCrossRef: HashSet<TableInfo.Index> = HashSet(2)
        _indicesDatabaseConversationParticipantCrossRef.add(TableInfo.Index("index_DatabaseConversationParticipantCrossRef_subject", false, listOf("subject"), listOf("ASC")))
        _indicesDatabaseConversationParticipantCrossRef.add(TableInfo.Index("index_DatabaseConversationParticipantCrossRef_identifier", false, listOf("identifier"), listOf("ASC")))
        val _infoDatabaseConversationParticipantCrossRef: TableInfo = TableInfo("DatabaseConversationParticipantCrossRef", _columnsDatabaseConversationParticipantCrossRef, _foreignKeysDatabaseConversationParticipantCrossRef, _indicesDatabaseConversationParticipantCrossRef)
        val _existingDatabaseConversationParticipantCrossRef: TableInfo = TableInfo.read(db, "DatabaseConversationParticipantCrossRef")
        if (!_infoDatabaseConversationParticipantCrossRef.equals(_existingDatabaseConversationParticipantCrossRef)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseConversationParticipantCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationParticipantCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseConversationParticipantCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseConversationParticipantCrossRef)
        }
        val _columnsDatabaseConversationEntryParticipantCrossRef: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsDatabaseConversationEntryParticipantCrossRef.put("entryId", TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversationEntryParticipantCrossRef.put("subject", TableInfo.Column("subject", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseConversationEntryParticipantCrossRef: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesDatabaseConversationEntryParticipantCrossRef: HashSet<TableInfo.Index> = HashSet(2)
        _indicesDatabaseConversationEntryParticipantCrossRef.add(TableInfo.Index("index_DatabaseConversationEntryParticipantCrossRef_subject", false, listOf("subject"), listOf("ASC")))
        _indicesDatabaseConversationEntryParticipantCrossRef.add(TableInfo.Index("index_DatabaseConversationEntryParticipantCrossRef_entryId", false, listOf("entryId"), listOf("ASC")))
        val _infoDatabaseConversationEntryParticipantCrossRef: TableInfo = TableInfo("DatabaseConversationEntryParticipantCrossRef", _columnsDatabaseConversationEntryParticipantCrossRef, _foreignKeysDatabaseConversationEntryParticipantCrossRef, _indicesDatabaseConversationEntryParticipantCrossRef)
        val _existingDatabaseConversationEntryParticipantCrossRef: TableInfo = TableInfo.read(db, "DatabaseConversationEntryParticipantCrossRef")
        if (!_infoDatabaseConversationEntryParticipantCrossRef.equals(_existingDatabaseConversationEntryParticipantCrossRef)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseConversationEntryParticipantCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationEntryParticipantCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseConversationEntryParticipantCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseConversationEntryParticipantCrossRef)
        }
        val _columnsDatabaseEntriesParticipantCrossRef: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsDatabaseEntriesParticipantCrossRef.put("unitId", TableInfo.Column("unitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseEntriesParticipantCrossRef.put("subject", TableInfo.Column("subject", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseEntriesParticipantCrossRef: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesDatabaseEntriesParticipantCrossRef: HashSet<TableInfo.Index> = HashSet(1)
        _indicesDatabaseEntriesParticipantCrossRef.add(TableInfo.Index("index_DatabaseEntriesParticipantCrossRef_subject", false, listOf("subject"), listOf("ASC")))
        val _infoDatabaseEntriesParticipantCrossRef: TableInfo = TableInfo("DatabaseEntriesParticipantCrossRef", _columnsDatabaseEntriesParticipantCrossRef, _foreignKeysDatabaseEntriesParticipantCrossRef, _indicesDatabaseEntriesParticipantCrossRef)
        val _existingDatabaseEntriesParticipantCrossRef: TableInfo = TableInfo.read(db, "DatabaseEntriesParticipantCrossRef")
        if (!_infoDatabaseEntriesParticipantCrossRef.equals(_existingDatabaseEntriesParticipantCrossRef)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseEntriesParticipantCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseEntriesParticipantCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseEntriesParticipantCrossRef)
        }
        // id is the only key column at position 1. capabilitiesVersion carries the same quoted
        // default literal as its CREATE clause.
        val _columnsDatabaseNotificationToken: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsDatabaseNotificationToken.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseNotificationToken.put("deviceToken", TableInfo.Column("deviceToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseNotificationToken.put("appVersion", TableInfo.Column("appVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseNotificationToken.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseNotificationToken.put("capabilitiesVersion", TableInfo.Column("capabilitiesVersion", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseNotificationToken.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseNotificationToken: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesDatabaseNotificationToken: HashSet<TableInfo.Index> = HashSet(0)
        val _infoDatabaseNotificationToken: TableInfo = TableInfo("DatabaseNotificationToken", _columnsDatabaseNotificationToken, _foreignKeysDatabaseNotificationToken, _indicesDatabaseNotificationToken)
        val _existingDatabaseNotificationToken: TableInfo = TableInfo.read(db, "DatabaseNotificationToken")
        if (!_infoDatabaseNotificationToken.equals(_existingDatabaseNotificationToken)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseNotificationToken(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken).\n"
                  + " Expected:\n" + _infoDatabaseNotificationToken + "\n"
                  + " Found:\n" + _existingDatabaseNotificationToken)
        }
        // entryId is the eighth column declared, yet it has key position 1. Positions follow the
        // PRIMARY KEY list, not column order, so only entryId is non-zero here.
        val _columnsDatabaseConversationEntry: HashMap<String, TableInfo.Column> = HashMap(11)
        _columnsDatabaseConversationEntry.put("senderDisplayName", TableInfo.Column("senderDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversationEntry.put("conversationId", TableInfo.Column("conversationId", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversationEntry.put("identifier", TableInfo.Column("identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversationEntry.put("entryType", TableInfo.Column("entryType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversationEntry.put("transcriptedTimestamp", TableInfo.Column("transcriptedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversationEntry.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversationEntry.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversationEntry.put("entryId", TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // The default is compared as the text true, exactly as written in DEFAULT true; any other
        // spelling in the CREATE statement would mismatch.
        _columnsDatabaseConversationEntry.put("isDirty", TableInfo.Column("isDirty", "INTEGER", true, 0, "true", TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversationEntry.put("errorMessage", TableInfo.Column("errorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseConversationEntry.put("errorCode", TableInfo.Column("errorCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseConversationEntry: HashSet<TableInfo.ForeignKey> = HashSet(1)
        // The fourth list holds the local columns and the fifth holds the referenced ones, so
        // conversationId here maps to identifier in DatabaseConversation.
        _foreignKeysDatabaseConversationEntry.add(TableInfo.ForeignKey("DatabaseConversation", "CASCADE", "CASCADE", listOf("conversationId"), listOf("identifier")))
        val _indicesDatabaseConversationEntry: HashSet<TableInfo.Index> = HashSet(2)
        // Both entry indices are flagged unique, matching CREATE UNIQUE INDEX. Flipping either
        // flag without changing the SQL fails validation.
        _indicesDatabaseConversationEntry.add(TableInfo.Index("index_DatabaseConversationEntry_conversationId_transcriptedTimestamp", true, listOf("conversationId", "transcriptedTimestamp"), listOf("ASC", "ASC")))
        _indicesDatabaseConversationEntry.add(TableInfo.Index("index_DatabaseConversationEntry_conversationId_identifier", true, listOf("conversationId", "identifier"), listOf("ASC", "ASC")))
        val _infoDatabaseConversationEntry: TableInfo = TableInfo("DatabaseConversationEntry", _columnsDatabaseConversationEntry, _foreignKeysDatabaseConversationEntry, _indicesDatabaseConversationEntry)
        val _existingDatabaseConversationEntry: TableInfo = TableInfo.read(db, "DatabaseConversationEntry")
        if (!_infoDatabaseConversationEntry.equals(_existingDatabaseConversationEntry)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseConversationEntry(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry).\n"
                  + " Expected:\n" + _infoDatabaseConversationEntry + "\n"
                  + " Found:\n" + _existingDatabaseConversationEntry)
        }
        val _columnsDatabaseMessage: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsDatabaseMessage.put("entryId", TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseMessage.put("messageType", TableInfo.Column("messageType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseMessage.put("formatType", TableInfo.Column("formatType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseMessage.put("text", TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseMessage.put("inReplyToMessageId", TableInfo.Column("inReplyToMessageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseMessage.put("messageReason", TableInfo.Column("messageReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseMessage: HashSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysDatabaseMessage.add(TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", listOf("entryId"), listOf("entryId")))
        val _indicesDatabaseMessage: HashSet<TableInfo.Index> = HashSet(1)
        // The unique flag and the two-column order (entryId, inReplyToMessageId) must match the
        // CREATE UNIQUE INDEX statement.
        _indicesDatabaseMessage.add(TableInfo.Index("index_DatabaseMessage_entryId_inReplyToMessageId", true, listOf("entryId", "inReplyToMessageId"), listOf("ASC", "ASC")))
        val _infoDatabaseMessage: TableInfo = TableInfo("DatabaseMessage", _columnsDatabaseMessage, _foreignKeysDatabaseMessage, _indicesDatabaseMessage)
        val _existingDatabaseMessage: TableInfo = TableInfo.read(db, "DatabaseMessage")
        if (!_infoDatabaseMessage.equals(_existingDatabaseMessage)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseMessage(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage).\n"
                  + " Expected:\n" + _infoDatabaseMessage + "\n"
                  + " Found:\n" + _existingDatabaseMessage)
        }
        // unitId is the AUTOINCREMENT key at position 1. entryId is not part of the key, so
        // several rows per entry pass validation.
        val _columnsDatabaseEntries: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsDatabaseEntries.put("entryId", TableInfo.Column("entryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseEntries.put("operation", TableInfo.Column("operation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseEntries.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseEntries.put("unitId", TableInfo.Column("unitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseEntries: HashSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysDatabaseEntries.add(TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", listOf("entryId"), listOf("entryId")))
        val _indicesDatabaseEntries: HashSet<TableInfo.Index> = HashSet(1)
        _indicesDatabaseEntries.add(TableInfo.Index("index_DatabaseEntries_entryId", false, listOf("entryId"), listOf("ASC")))
        val _infoDatabaseEntries: TableInfo = TableInfo("DatabaseEntries", _columnsDatabaseEntries, _foreignKeysDatabaseEntries, _indicesDatabaseEntries)
        val _existingDatabaseEntries: TableInfo = TableInfo.read(db, "DatabaseEntries")
        if (!_infoDatabaseEntries.equals(_existingDatabaseEntries)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseEntries(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries).\n"
                  + " Expected:\n" + _infoDatabaseEntries + "\n"
                  + " Found:\n" + _existingDatabaseEntries)
        }
        val _columnsDatabaseRoutingResult: HashMap<String, TableInfo.Column> = HashMap(8)
        _columnsDatabaseRoutingResult.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRoutingResult.put("recordId", TableInfo.Column("recordId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRoutingResult.put("failureType", TableInfo.Column("failureType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRoutingResult.put("routingType", TableInfo.Column("routingType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRoutingResult.put("failureReason", TableInfo.Column("failureReason", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRoutingResult.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRoutingResult.put("isEWTRequested", TableInfo.Column("isEWTRequested", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRoutingResult.put("estimatedWaitTimeInSeconds", TableInfo.Column("estimatedWaitTimeInSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseRoutingResult: HashSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysDatabaseRoutingResult.add(TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseRoutingResult: HashSet<TableInfo.Index> = HashSet(1)
        _indicesDatabaseRoutingResult.add(TableInfo.Index("index_DatabaseRoutingResult_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseRoutingResult: TableInfo = TableInfo("DatabaseRoutingResult", _columnsDatabaseRoutingResult, _foreignKeysDatabaseRoutingResult, _indicesDatabaseRoutingResult)
        val _existingDatabaseRoutingResult: TableInfo = TableInfo.read(db, "DatabaseRoutingResult")
        if (!_infoDatabaseRoutingResult.equals(_existingDatabaseRoutingResult)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseRoutingResult(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult).\n"
                  + " Expected:\n" + _infoDatabaseRoutingResult + "\n"
                  + " Found:\n" + _existingDatabaseRoutingResult)
        }
        val _columnsDatabaseRoutingWorkResult: HashMap<String, TableInfo.Column> = HashMap(3)
        _columnsDatabaseRoutingWorkResult.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRoutingWorkResult.put("workType", TableInfo.Column("workType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRoutingWorkResult.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseRoutingWorkResult: HashSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysDatabaseRoutingWorkResult.add(TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseRoutingWorkResult: HashSet<TableInfo.Index> = HashSet(1)
        _indicesDatabaseRoutingWorkResult.add(TableInfo.Index("index_DatabaseRoutingWorkResult_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseRoutingWorkResult: TableInfo = TableInfo("DatabaseRoutingWorkResult", _columnsDatabaseRoutingWorkResult, _foreignKeysDatabaseRoutingWorkResult, _indicesDatabaseRoutingWorkResult)
        val _existingDatabaseRoutingWorkResult: TableInfo = TableInfo.read(db, "DatabaseRoutingWorkResult")
        if (!_infoDatabaseRoutingWorkResult.equals(_existingDatabaseRoutingWorkResult)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseRoutingWorkResult(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult).\n"
                  + " Expected:\n" + _infoDatabaseRoutingWorkResult + "\n"
                  + " Found:\n" + _existingDatabaseRoutingWorkResult)
        }
        // optionId is position 1 and parentId position 2, even though parentId is declared last,
        // because PRIMARY KEY(`optionId`, `parentId`) sets the order.
        val _columnsDatabaseOptionItem: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsDatabaseOptionItem.put("optionId", TableInfo.Column("optionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseOptionItem.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseOptionItem.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseOptionItem.put("sortId", TableInfo.Column("sortId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The expected default is the text NULL, matching the explicit DEFAULT NULL in the CREATE
        // statement.
        _columnsDatabaseOptionItem.put("optionValue", TableInfo.Column("optionValue", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseOptionItem.put("parentId", TableInfo.Column("parentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseOptionItem: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesDatabaseOptionItem: HashSet<TableInfo.Index> = HashSet(0)
        val _infoDatabaseOptionItem: TableInfo = TableInfo("DatabaseOptionItem", _columnsDatabaseOptionItem, _foreignKeysDatabaseOptionItem, _indicesDatabaseOptionItem)
        val _existingDatabaseOptionItem: TableInfo = TableInfo.read(db, "DatabaseOptionItem")
        if (!_infoDatabaseOptionItem.equals(_existingDatabaseOptionItem)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseOptionItem(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem).\n"
                  + " Expected:\n" + _infoDatabaseOptionItem + "\n"
                  + " Found:\n" + _existingDatabaseOptionItem)
        }
        val _columnsDatabaseOptionItemCrossRef: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsDatabaseOptionItemCrossRef.put("entryId", TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseOptionItemCrossRef.put("optionId", TableInfo.Column("optionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseOptionItemCrossRef: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesDatabaseOptionItemCrossRef: HashSet<TableInfo.Index> = HashSet(1)
        _indicesDatabaseOptionItemCrossRef.add(TableInfo.Index("index_DatabaseOptionItemCrossRef_optionId", false, listOf("optionId"), listOf("ASC")))
        val _infoDatabaseOptionItemCrossRef: TableInfo = TableInfo("DatabaseOptionItemCrossRef", _columnsDatabaseOptionItemCrossRef, _foreignKeysDatabaseOptionItemCrossRef, _indicesDatabaseOptionItemCrossRef)
        val _existingDatabaseOptionItemCrossRef: TableInfo = TableInfo.read(db, "DatabaseOptionItemCrossRef")
        if (!_infoDatabaseOptionItemCrossRef.equals(_existingDatabaseOptionItemCrossRef)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseOptionItemCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseOptionItemCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseOptionItemCrossRef)
        }
        // Composite key (id, parentEntryId): id is position 1 and parentEntryId position 2.
        val _columnsDatabaseAttachment: HashMap<String, TableInfo.Column> = HashMap(5)
        _columnsDatabaseAttachment.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseAttachment.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseAttachment.put("mimeType", TableInfo.Column("mimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseAttachment.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseAttachment.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseAttachment: HashSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysDatabaseAttachment.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseAttachment: HashSet<TableInfo.Index> = HashSet(1)
        _indicesDatabaseAttachment.add(TableInfo.Index("index_DatabaseAttachment_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseAttachment: TableInfo = TableInfo("DatabaseAttachment", _columnsDatabaseAttachment, _foreignKeysDatabaseAttachment, _indicesDatabaseAttachment)
        val _existingDatabaseAttachment: TableInfo = TableInfo.read(db, "DatabaseAttachment")
        if (!_infoDatabaseAttachment.equals(_existingDatabaseAttachment)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseAttachment(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment).\n"
                  + " Expected:\n" + _infoDatabaseAttachment + "\n"
                  + " Found:\n" + _existingDatabaseAttachment)
        }
        val _columnsDatabaseRichLink: HashMap<String, TableInfo.Column> = HashMap(8)
        _columnsDatabaseRichLink.put("imageId", TableInfo.Column("imageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRichLink.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRichLink.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRichLink.put("assetUrl", TableInfo.Column("assetUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRichLink.put("mimeType", TableInfo.Column("mimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRichLink.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRichLink.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRichLink.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseRichLink: HashSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysDatabaseRichLink.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        // Two indices are expected: one non-unique on parentEntryId and one unique on
        // (parentEntryId, imageId). Both must exist for the table to validate.
        val _indicesDatabaseRichLink: HashSet<TableInfo.Index> = HashSet(2)
        _indicesDatabaseRichLink.add(TableInfo.Index("index_DatabaseRichLink_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        _indicesDatabaseRichLink.add(TableInfo.Index("index_DatabaseRichLink_parentEntryId_imageId", true, listOf("parentEntryId", "imageId"), listOf("ASC", "ASC")))
        val _infoDatabaseRichLink: TableInfo = TableInfo("DatabaseRichLink", _columnsDatabaseRichLink, _foreignKeysDatabaseRichLink, _indicesDatabaseRichLink)
        val _existingDatabaseRichLink: TableInfo = TableInfo.read(db, "DatabaseRichLink")
        if (!_infoDatabaseRichLink.equals(_existingDatabaseRichLink)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseRichLink(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink).\n"
                  + " Expected:\n" + _infoDatabaseRichLink + "\n"
                  + " Found:\n" + _existingDatabaseRichLink)
        }
        val _columnsDatabaseWebView: HashMap<String, TableInfo.Column> = HashMap(7)
        _columnsDatabaseWebView.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseWebView.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseWebView.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseWebView.put("queryParams", TableInfo.Column("queryParams", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseWebView.put("pathParams", TableInfo.Column("pathParams", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseWebView.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseWebView.put("formattedUrl", TableInfo.Column("formattedUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseWebView: HashSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysDatabaseWebView.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseWebView: HashSet<TableInfo.Index> = HashSet(2)
        _indicesDatabaseWebView.add(TableInfo.Index("index_DatabaseWebView_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        _indicesDatabaseWebView.add(TableInfo.Index("index_DatabaseWebView_parentEntryId_id", true, listOf("parentEntryId", "id"), listOf("ASC", "ASC")))
        val _infoDatabaseWebView: TableInfo = TableInfo("DatabaseWebView", _columnsDatabaseWebView, _foreignKeysDatabaseWebView, _indicesDatabaseWebView)
        val _existingDatabaseWebView: TableInfo = TableInfo.read(db, "DatabaseWebView")
        if (!_infoDatabaseWebView.equals(_existingDatabaseWebView)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseWebView(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView).\n"
                  + " Expected:\n" + _infoDatabaseWebView + "\n"
                  + " Found:\n" + _existingDatabaseWebView)
        }
        // name is key position 1 and conversationId position 2. isHidden expects the default text
        // false. The foreign-key set must stay empty, since the CREATE statement declares none.
        val _columnsDatabasePreChatField: HashMap<String, TableInfo.Column> = HashMap(11)
        _columnsDatabasePreChatField.put("name", TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabasePreChatField.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabasePreChatField.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabasePreChatField.put("required", TableInfo.Column("required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabasePreChatField.put("maxLength", TableInfo.Column("maxLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabasePreChatField.put("userInput", TableInfo.Column("userInput", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabasePreChatField.put("errorType", TableInfo.Column("errorType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabasePreChatField.put("isHidden", TableInfo.Column("isHidden", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabasePreChatField.put("conversationId", TableInfo.Column("conversationId", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabasePreChatField.put("choiceListId", TableInfo.Column("choiceListId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabasePreChatField.put("display", TableInfo.Column("display", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabasePreChatField: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesDatabasePreChatField: HashSet<TableInfo.Index> = HashSet(2)
        _indicesDatabasePreChatField.add(TableInfo.Index("index_DatabasePreChatField_conversationId", false, listOf("conversationId"), listOf("ASC")))
        _indicesDatabasePreChatField.add(TableInfo.Index("index_DatabasePreChatField_name_conversationId_choiceListId", true, listOf("name", "conversationId", "choiceListId"), listOf("ASC", "ASC", "ASC")))
        val _infoDatabasePreChatField: TableInfo = TableInfo("DatabasePreChatField", _columnsDatabasePreChatField, _foreignKeysDatabasePreChatField, _indicesDatabasePreChatField)
        val _existingDatabasePreChatField: TableInfo = TableInfo.read(db, "DatabasePreChatField")
        if (!_infoDatabasePreChatField.equals(_existingDatabasePreChatField)) {
          return RoomOpenHelper.ValidationResult(false, "DatabasePreChatField(com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabasePreChatField).\n"
                  + " Expected:\n" + _infoDatabasePreChatField + "\n"
                  + " Found:\n" + _existingDatabasePreChatField)
        }
        // conversationId is key position 1 and choiceListValueId position 2, matching PRIMARY
        // KEY(`conversationId`, `choiceListValueId`) even though choiceListValueId is declared
        // earlier.
        val _columnsDatabaseChoiceListValue: HashMap<String, TableInfo.Column> = HashMap(7)
        _columnsDatabaseChoiceListValue.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseChoiceListValue.put("choiceListValueName", TableInfo.Column("choiceListValueName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseChoiceListValue.put("choiceListValueId", TableInfo.Column("choiceListValueId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseChoiceListValue.put("isDefaultValue", TableInfo.Column("isDefaultValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseChoiceListValue.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseChoiceListValue.put("choiceListId", TableInfo.Column("choiceListId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseChoiceListValue.put("conversationId", TableInfo.Column("conversationId", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseChoiceListValue: HashSet<TableInfo.ForeignKey> = HashSet(1)
        // Composite foreign key: local choiceListId and conversationId map to the same-named
        // columns of DatabaseChoiceListCrossRef, in that order.
        _foreignKeysDatabaseChoiceListValue.add(TableInfo.ForeignKey("DatabaseChoiceListCrossRef", "CASCADE", "CASCADE", listOf("choiceListId", "conversationId"), listOf("choiceListId", "conversationId")))
        val _indicesDatabaseChoiceListValue: HashSet<TableInfo.Index> = HashSet(1)
        _indicesDatabaseChoiceListValue.add(TableInfo.Index("index_DatabaseChoiceListValue_choiceListId_conversationId", false, listOf("choiceListId", "conversationId"), listOf("ASC", "ASC")))
        val _infoDatabaseChoiceListValue: TableInfo = TableInfo("DatabaseChoiceListValue", _columnsDatabaseChoiceListValue, _foreignKeysDatabaseChoiceListValue, _indicesDatabaseChoiceListValue)
        val _existingDatabaseChoiceListValue: TableInfo = TableInfo.read(db, "DatabaseChoiceListValue")
        if (!_infoDatabaseChoiceListValue.equals(_existingDatabaseChoiceListValue)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseChoiceListValue(com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabaseChoiceListValue).\n"
                  + " Expected:\n" + _infoDatabaseChoiceListValue + "\n"
                  + " Found:\n" + _existingDatabaseChoiceListValue)
        }
        val _columnsDatabaseChoiceListCrossRef: HashMap<String, TableInfo.Column> = HashMap(3)
        _columnsDatabaseChoiceListCrossRef.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseChoiceListCrossRef.put("choiceListId", TableInfo.Column("choiceListId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseChoiceListCrossRef.put("conversationId", TableInfo.Column("conversationId", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseChoiceListCrossRef: HashSet<TableInfo.ForeignKey> = HashSet(1)
        // Three-column foreign key into DatabasePreChatField. It depends on the unique index over
        // the same three columns of that table.
        _foreignKeysDatabaseChoiceListCrossRef.add(TableInfo.ForeignKey("DatabasePreChatField", "CASCADE", "CASCADE", listOf("name", "conversationId", "choiceListId"), listOf("name", "conversationId", "choiceListId")))
        val _indicesDatabaseChoiceListCrossRef: HashSet<TableInfo.Index> = HashSet(2)
        _indicesDatabaseChoiceListCrossRef.add(TableInfo.Index("index_DatabaseChoiceListCrossRef_conversationId", false, listOf("conversationId"), listOf("ASC")))
        _indicesDatabaseChoiceListCrossRef.add(TableInfo.Index("index_DatabaseChoiceListCrossRef_name_conversationId_choiceListId", true, listOf("name", "conversationId", "choiceListId"), listOf("ASC", "ASC", "ASC")))
        val _infoDatabaseChoiceListCrossRef: TableInfo = TableInfo("DatabaseChoiceListCrossRef", _columnsDatabaseChoiceListCrossRef, _foreignKeysDatabaseChoiceListCrossRef, _indicesDatabaseChoiceListCrossRef)
        val _existingDatabaseChoiceListCrossRef: TableInfo = TableInfo.read(db, "DatabaseChoiceListCrossRef")
        if (!_infoDatabaseChoiceListCrossRef.equals(_existingDatabaseChoiceListCrossRef)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseChoiceListCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseChoiceListCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseChoiceListCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseChoiceListCrossRef)
        }
        val _columnsDatabaseUnknownEntry: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsDatabaseUnknownEntry.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseUnknownEntry.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseUnknownEntry: HashSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysDatabaseUnknownEntry.add(TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseUnknownEntry: HashSet<TableInfo.Index> = HashSet(1)
        _indicesDatabaseUnknownEntry.add(TableInfo.Index("index_DatabaseUnknownEntry_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseUnknownEntry: TableInfo = TableInfo("DatabaseUnknownEntry", _columnsDatabaseUnknownEntry, _foreignKeysDatabaseUnknownEntry, _indicesDatabaseUnknownEntry)
        val _existingDatabaseUnknownEntry: TableInfo = TableInfo.read(db, "DatabaseUnknownEntry")
        if (!_infoDatabaseUnknownEntry.equals(_existingDatabaseUnknownEntry)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseUnknownEntry(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry).\n"
                  + " Expected:\n" + _infoDatabaseUnknownEntry + "\n"
                  + " Found:\n" + _existingDatabaseUnknownEntry)
        }
        val _columnsDatabaseFormInputs: HashMap<String, TableInfo.Column> = HashMap(3)
        _columnsDatabaseFormInputs.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseFormInputs.put("formTitle", TableInfo.Column("formTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseFormInputs.put("message", TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseFormInputs: HashSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysDatabaseFormInputs.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseFormInputs: HashSet<TableInfo.Index> = HashSet(0)
        val _infoDatabaseFormInputs: TableInfo = TableInfo("DatabaseFormInputs", _columnsDatabaseFormInputs, _foreignKeysDatabaseFormInputs, _indicesDatabaseFormInputs)
        val _existingDatabaseFormInputs: TableInfo = TableInfo.read(db, "DatabaseFormInputs")
        if (!_infoDatabaseFormInputs.equals(_existingDatabaseFormInputs)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseFormInputs(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputs).\n"
                  + " Expected:\n" + _infoDatabaseFormInputs + "\n"
                  + " Found:\n" + _existingDatabaseFormInputs)
        }
        // id is the AUTOINCREMENT key. parentEntryId is a plain column with a non-unique index,
        // allowing several sections per message.
        val _columnsDatabaseSingleInputSection: HashMap<String, TableInfo.Column> = HashMap(5)
        _columnsDatabaseSingleInputSection.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseSingleInputSection.put("nextSectionInputId", TableInfo.Column("nextSectionInputId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseSingleInputSection.put("submitForm", TableInfo.Column("submitForm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseSingleInputSection.put("sectionType", TableInfo.Column("sectionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseSingleInputSection.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseSingleInputSection: HashSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysDatabaseSingleInputSection.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseSingleInputSection: HashSet<TableInfo.Index> = HashSet(1)
        _indicesDatabaseSingleInputSection.add(TableInfo.Index("index_DatabaseSingleInputSection_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseSingleInputSection: TableInfo = TableInfo("DatabaseSingleInputSection", _columnsDatabaseSingleInputSection, _foreignKeysDatabaseSingleInputSection, _indicesDatabaseSingleInputSection)
        val _existingDatabaseSingleInputSection: TableInfo = TableInfo.read(db, "DatabaseSingleInputSection")
        if (!_infoDatabaseSingleInputSection.equals(_existingDatabaseSingleInputSection)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseSingleInputSection(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSection).\n"
                  + " Expected:\n" + _infoDatabaseSingleInputSection + "\n"
                  + " Found:\n" + _existingDatabaseSingleInputSection)
        }
        // Key order is (id, parentSectionId), so id is position 1 although parentSectionId is
        // declared first.
        val _columnsDatabaseSelectInput: HashMap<String, TableInfo.Column> = HashMap(8)
        _columnsDatabaseSelectInput.put("parentSectionId", TableInfo.Column("parentSectionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseSelectInput.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseSelectInput.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseSelectInput.put("hintText", TableInfo.Column("hintText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseSelectInput.put("required", TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseSelectInput.put("multipleSelection", TableInfo.Column("multipleSelection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseSelectInput.put("selectedOptionIndex", TableInfo.Column("selectedOptionIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseSelectInput.put("inputType", TableInfo.Column("inputType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseSelectInput: HashSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysDatabaseSelectInput.add(TableInfo.ForeignKey("DatabaseSingleInputSection", "CASCADE", "CASCADE", listOf("parentSectionId"), listOf("id")))
        val _indicesDatabaseSelectInput: HashSet<TableInfo.Index> = HashSet(1)
        // The unique flag is true here, unlike the date-picker and text input indices; that is
        // what limits each section to one select input.
        _indicesDatabaseSelectInput.add(TableInfo.Index("index_DatabaseSelectInput_parentSectionId", true, listOf("parentSectionId"), listOf("ASC")))
        val _infoDatabaseSelectInput: TableInfo = TableInfo("DatabaseSelectInput", _columnsDatabaseSelectInput, _foreignKeysDatabaseSelectInput, _indicesDatabaseSelectInput)
        val _existingDatabaseSelectInput: TableInfo = TableInfo.read(db, "DatabaseSelectInput")
        if (!_infoDatabaseSelectInput.equals(_existingDatabaseSelectInput)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseSelectInput(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput.DatabaseSelectInput).\n"
                  + " Expected:\n" + _infoDatabaseSelectInput + "\n"
                  + " Found:\n" + _existingDatabaseSelectInput)
        }
        val _columnsDatabaseDatePickerInput: HashMap<String, TableInfo.Column> = HashMap(10)
        _columnsDatabaseDatePickerInput.put("parentSectionId", TableInfo.Column("parentSectionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseDatePickerInput.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseDatePickerInput.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseDatePickerInput.put("hintText", TableInfo.Column("hintText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseDatePickerInput.put("required", TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseDatePickerInput.put("dateFormat", TableInfo.Column("dateFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseDatePickerInput.put("startDate", TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseDatePickerInput.put("minimumDate", TableInfo.Column("minimumDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseDatePickerInput.put("maximumDate", TableInfo.Column("maximumDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseDatePickerInput.put("inputType", TableInfo.Column("inputType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseDatePickerInput: HashSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysDatabaseDatePickerInput.add(TableInfo.ForeignKey("DatabaseSingleInputSection", "CASCADE", "CASCADE", listOf("parentSectionId"), listOf("id")))
        val _indicesDatabaseDatePickerInput: HashSet<TableInfo.Index> = HashSet(1)
        _indicesDatabaseDatePickerInput.add(TableInfo.Index("index_DatabaseDatePickerInput_parentSectionId", false, listOf("parentSectionId"), listOf("ASC")))
        val _infoDatabaseDatePickerInput: TableInfo = TableInfo("DatabaseDatePickerInput", _columnsDatabaseDatePickerInput, _foreignKeysDatabaseDatePickerInput, _indicesDatabaseDatePickerInput)
        val _existingDatabaseDatePickerInput: TableInfo = TableInfo.read(db, "DatabaseDatePickerInput")
        if (!_infoDatabaseDatePickerInput.equals(_existingDatabaseDatePickerInput)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseDatePickerInput(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput.DatabaseDatePickerInput).\n"
                  + " Expected:\n" + _infoDatabaseDatePickerInput + "\n"
                  + " Found:\n" + _existingDatabaseDatePickerInput)
        }
        val _columnsDatabaseTextInput: HashMap<String, TableInfo.Column> = HashMap(12)
        _columnsDatabaseTextInput.put("parentSectionId", TableInfo.Column("parentSectionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseTextInput.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseTextInput.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseTextInput.put("hintText", TableInfo.Column("hintText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseTextInput.put("required", TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseTextInput.put("textInputType", TableInfo.Column("textInputType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseTextInput.put("placeholder", TableInfo.Column("placeholder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseTextInput.put("prefixText", TableInfo.Column("prefixText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseTextInput.put("maximumCharacterCount", TableInfo.Column("maximumCharacterCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseTextInput.put("textContentType", TableInfo.Column("textContentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseTextInput.put("keyboardType", TableInfo.Column("keyboardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseTextInput.put("inputType", TableInfo.Column("inputType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseTextInput: HashSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysDatabaseTextInput.add(TableInfo.ForeignKey("DatabaseSingleInputSection", "CASCADE", "CASCADE", listOf("parentSectionId"), listOf("id")))
        val _indicesDatabaseTextInput: HashSet<TableInfo.Index> = HashSet(1)
        _indicesDatabaseTextInput.add(TableInfo.Index("index_DatabaseTextInput_parentSectionId", false, listOf("parentSectionId"), listOf("ASC")))
        val _infoDatabaseTextInput: TableInfo = TableInfo("DatabaseTextInput", _columnsDatabaseTextInput, _foreignKeysDatabaseTextInput, _indicesDatabaseTextInput)
        val _existingDatabaseTextInput: TableInfo = TableInfo.read(db, "DatabaseTextInput")
        if (!_infoDatabaseTextInput.equals(_existingDatabaseTextInput)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseTextInput(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput.DatabaseTextInput).\n"
                  + " Expected:\n" + _infoDatabaseTextInput + "\n"
                  + " Found:\n" + _existingDatabaseTextInput)
        }
        val _columnsDatabaseFormOptionItemCrossRef: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsDatabaseFormOptionItemCrossRef.put("parentSectionId", TableInfo.Column("parentSectionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseFormOptionItemCrossRef.put("parentId", TableInfo.Column("parentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseFormOptionItemCrossRef: HashSet<TableInfo.ForeignKey> = HashSet(1)
        // References parentSectionId of DatabaseSelectInput, which is valid only because that
        // column carries the unique index checked above.
        _foreignKeysDatabaseFormOptionItemCrossRef.add(TableInfo.ForeignKey("DatabaseSelectInput", "CASCADE", "CASCADE", listOf("parentSectionId"), listOf("parentSectionId")))
        val _indicesDatabaseFormOptionItemCrossRef: HashSet<TableInfo.Index> = HashSet(1)
        _indicesDatabaseFormOptionItemCrossRef.add(TableInfo.Index("index_DatabaseFormOptionItemCrossRef_parentId", false, listOf("parentId"), listOf("ASC")))
        val _infoDatabaseFormOptionItemCrossRef: TableInfo = TableInfo("DatabaseFormOptionItemCrossRef", _columnsDatabaseFormOptionItemCrossRef, _foreignKeysDatabaseFormOptionItemCrossRef, _indicesDatabaseFormOptionItemCrossRef)
        val _existingDatabaseFormOptionItemCrossRef: TableInfo = TableInfo.read(db, "DatabaseFormOptionItemCrossRef")
        if (!_infoDatabaseFormOptionItemCrossRef.equals(_existingDatabaseFormOptionItemCrossRef)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseFormOptionItemCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseFormOptionItemCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseFormOptionItemCrossRef)
        }
        val _columnsDatabaseFormOptionItemSelectionCrossRef: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsDatabaseFormOptionItemSelectionCrossRef.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseFormOptionItemSelectionCrossRef.put("optionId", TableInfo.Column("optionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseFormOptionItemSelectionCrossRef: HashSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysDatabaseFormOptionItemSelectionCrossRef.add(TableInfo.ForeignKey("DatabaseInputValue", "CASCADE", "CASCADE", listOf("id"), listOf("id")))
        val _indicesDatabaseFormOptionItemSelectionCrossRef: HashSet<TableInfo.Index> = HashSet(1)
        _indicesDatabaseFormOptionItemSelectionCrossRef.add(TableInfo.Index("index_DatabaseFormOptionItemSelectionCrossRef_optionId", false, listOf("optionId"), listOf("ASC")))
        val _infoDatabaseFormOptionItemSelectionCrossRef: TableInfo = TableInfo("DatabaseFormOptionItemSelectionCrossRef", _columnsDatabaseFormOptionItemSelectionCrossRef, _foreignKeysDatabaseFormOptionItemSelectionCrossRef, _indicesDatabaseFormOptionItemSelectionCrossRef)
        val _existingDatabaseFormOptionItemSelectionCrossRef: TableInfo = TableInfo.read(db, "DatabaseFormOptionItemSelectionCrossRef")
        if (!_infoDatabaseFormOptionItemSelectionCrossRef.equals(_existingDatabaseFormOptionItemSelectionCrossRef)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseFormOptionItemSelectionCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemSelectionCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseFormOptionItemSelectionCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseFormOptionItemSelectionCrossRef)
        }
        // One row per message; formTitle is nullable here, unlike in DatabaseFormInputs.
        val _columnsDatabaseFormResponse: HashMap<String, TableInfo.Column> = HashMap(3)
        _columnsDatabaseFormResponse.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseFormResponse.put("resultType", TableInfo.Column("resultType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseFormResponse.put("formTitle", TableInfo.Column("formTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseFormResponse: HashSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysDatabaseFormResponse.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseFormResponse: HashSet<TableInfo.Index> = HashSet(0)
        val _infoDatabaseFormResponse: TableInfo = TableInfo("DatabaseFormResponse", _columnsDatabaseFormResponse, _foreignKeysDatabaseFormResponse, _indicesDatabaseFormResponse)
        val _existingDatabaseFormResponse: TableInfo = TableInfo.read(db, "DatabaseFormResponse")
        if (!_infoDatabaseFormResponse.equals(_existingDatabaseFormResponse)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseFormResponse(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse).\n"
                  + " Expected:\n" + _infoDatabaseFormResponse + "\n"
                  + " Found:\n" + _existingDatabaseFormResponse)
        }
        // errorCode is TEXT here, while DatabaseConversationEntry stores errorCode as INTEGER;
        // each table is validated against its own declaration.
        val _columnsDatabaseFormError: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsDatabaseFormError.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseFormError.put("errorType", TableInfo.Column("errorType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseFormError.put("errorMessage", TableInfo.Column("errorMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseFormError.put("errorCode", TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseFormError: HashSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysDatabaseFormError.add(TableInfo.ForeignKey("DatabaseFormResponse", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("parentEntryId")))
        val _indicesDatabaseFormError: HashSet<TableInfo.Index> = HashSet(0)
        val _infoDatabaseFormError: TableInfo = TableInfo("DatabaseFormError", _columnsDatabaseFormError, _foreignKeysDatabaseFormError, _indicesDatabaseFormError)
        val _existingDatabaseFormError: TableInfo = TableInfo.read(db, "DatabaseFormError")
        if (!_infoDatabaseFormError.equals(_existingDatabaseFormError)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseFormError(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormError).\n"
                  + " Expected:\n" + _infoDatabaseFormError + "\n"
                  + " Found:\n" + _existingDatabaseFormError)
        }
        // One record result per response. isCreated is a required INTEGER column and resultMessage
        // may be NULL.
        val _columnsDatabaseRecordResult: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsDatabaseRecordResult.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRecordResult.put("recordReferenceId", TableInfo.Column("recordReferenceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRecordResult.put("isCreated", TableInfo.Column("isCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseRecordResult.put("resultMessage", TableInfo.Column("resultMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseRecordResult: HashSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysDatabaseRecordResult.add(TableInfo.ForeignKey("DatabaseFormResponse", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("parentEntryId")))
        val _indicesDatabaseRecordResult: HashSet<TableInfo.Index> = HashSet(0)
        val _infoDatabaseRecordResult: TableInfo = TableInfo("DatabaseRecordResult", _columnsDatabaseRecordResult, _foreignKeysDatabaseRecordResult, _indicesDatabaseRecordResult)
        val _existingDatabaseRecordResult: TableInfo = TableInfo.read(db, "DatabaseRecordResult")
        if (!_infoDatabaseRecordResult.equals(_existingDatabaseRecordResult)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseRecordResult(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseRecordResult).\n"
                  + " Expected:\n" + _infoDatabaseRecordResult + "\n"
                  + " Found:\n" + _existingDatabaseRecordResult)
        }
        // id is the AUTOINCREMENT key. parentEntryId is indexed but not unique, so one response
        // holds several input values.
        val _columnsDatabaseInputValue: HashMap<String, TableInfo.Column> = HashMap(7)
        _columnsDatabaseInputValue.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseInputValue.put("inputValueType", TableInfo.Column("inputValueType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseInputValue.put("inputValueId", TableInfo.Column("inputValueId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseInputValue.put("inputValueLabel", TableInfo.Column("inputValueLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseInputValue.put("valueType", TableInfo.Column("valueType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseInputValue.put("value", TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseInputValue.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseInputValue: HashSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysDatabaseInputValue.add(TableInfo.ForeignKey("DatabaseFormResponse", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("parentEntryId")))
        val _indicesDatabaseInputValue: HashSet<TableInfo.Index> = HashSet(1)
        _indicesDatabaseInputValue.add(TableInfo.Index("index_DatabaseInputValue_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseInputValue: TableInfo = TableInfo("DatabaseInputValue", _columnsDatabaseInputValue, _foreignKeysDatabaseInputValue, _indicesDatabaseInputValue)
        val _existingDatabaseInputValue: TableInfo = TableInfo.read(db, "DatabaseInputValue")
        if (!_infoDatabaseInputValue.equals(_existingDatabaseInputValue)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseInputValue(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValue).\n"
                  + " Expected:\n" + _infoDatabaseInputValue + "\n"
                  + " Found:\n" + _existingDatabaseInputValue)
        }
        // A single column serves as key and foreign key, which allows one carousel per message.
        val _columnsDatabaseCarousel: HashMap<String, TableInfo.Column> = HashMap(1)
        _columnsDatabaseCarousel.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseCarousel: HashSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysDatabaseCarousel.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("entryId")))
        val _indicesDatabaseCarousel: HashSet<TableInfo.Index> = HashSet(0)
        val _infoDatabaseCarousel: TableInfo = TableInfo("DatabaseCarousel", _columnsDatabaseCarousel, _foreignKeysDatabaseCarousel, _indicesDatabaseCarousel)
        val _existingDatabaseCarousel: TableInfo = TableInfo.read(db, "DatabaseCarousel")
        if (!_infoDatabaseCarousel.equals(_existingDatabaseCarousel)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseCarousel(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarousel).\n"
                  + " Expected:\n" + _infoDatabaseCarousel + "\n"
                  + " Found:\n" + _existingDatabaseCarousel)
        }
        // itemId is the AUTOINCREMENT key; items group under a carousel through the indexed
        // parentEntryId.
        val _columnsDatabaseItemWithInteractions: HashMap<String, TableInfo.Column> = HashMap(5)
        _columnsDatabaseItemWithInteractions.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseItemWithInteractions.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseItemWithInteractions.put("subTitle", TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseItemWithInteractions.put("imageId", TableInfo.Column("imageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseItemWithInteractions.put("itemId", TableInfo.Column("itemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseItemWithInteractions: HashSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysDatabaseItemWithInteractions.add(TableInfo.ForeignKey("DatabaseCarousel", "CASCADE", "CASCADE", listOf("parentEntryId"), listOf("parentEntryId")))
        val _indicesDatabaseItemWithInteractions: HashSet<TableInfo.Index> = HashSet(1)
        _indicesDatabaseItemWithInteractions.add(TableInfo.Index("index_DatabaseItemWithInteractions_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
        val _infoDatabaseItemWithInteractions: TableInfo = TableInfo("DatabaseItemWithInteractions", _columnsDatabaseItemWithInteractions, _foreignKeysDatabaseItemWithInteractions, _indicesDatabaseItemWithInteractions)
        val _existingDatabaseItemWithInteractions: TableInfo = TableInfo.read(db, "DatabaseItemWithInteractions")
        if (!_infoDatabaseItemWithInteractions.equals(_existingDatabaseItemWithInteractions)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseItemWithInteractions(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractions).\n"
                  + " Expected:\n" + _infoDatabaseItemWithInteractions + "\n"
                  + " Found:\n" + _existingDatabaseItemWithInteractions)
        }
        // Composite key (itemId, parentId), cascading from DatabaseItemWithInteractions.
        val _columnsDatabaseItemWithInteractionsCrossRef: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsDatabaseItemWithInteractionsCrossRef.put("itemId", TableInfo.Column("itemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDatabaseItemWithInteractionsCrossRef.put("parentId", TableInfo.Column("parentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDatabaseItemWithInteractionsCrossRef: HashSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysDatabaseItemWithInteractionsCrossRef.add(TableInfo.ForeignKey("DatabaseItemWithInteractions", "CASCADE", "CASCADE", listOf("itemId"), listOf("itemId")))
        val _indicesDatabaseItemWithInteractionsCrossRef: HashSet<TableInfo.Index> = HashSet(1)
        _indicesDatabaseItemWithInteractionsCrossRef.add(TableInfo.Index("index_DatabaseItemWithInteractionsCrossRef_parentId", false, listOf("parentId"), listOf("ASC")))
        val _infoDatabaseItemWithInteractionsCrossRef: TableInfo = TableInfo("DatabaseItemWithInteractionsCrossRef", _columnsDatabaseItemWithInteractionsCrossRef, _foreignKeysDatabaseItemWithInteractionsCrossRef, _indicesDatabaseItemWithInteractionsCrossRef)
        val _existingDatabaseItemWithInteractionsCrossRef: TableInfo = TableInfo.read(db, "DatabaseItemWithInteractionsCrossRef")
        if (!_infoDatabaseItemWithInteractionsCrossRef.equals(_existingDatabaseItemWithInteractionsCrossRef)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseItemWithInteractionsCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseItemWithInteractionsCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseItemWithInteractionsCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseItemWithInteractionsCrossRef)
        }
        // View checks compare the stored CREATE VIEW text with this string exactly, whitespace and
        // line breaks included. Any edit to the view in createAllTables must be copied here
        // character for character, or validation fails after every upgrade.
        val _infoDatabaseActiveParticipant: ViewInfo = ViewInfo("DatabaseActiveParticipant", "CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n       \n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n            ON unitId = parentUnitId\n            \n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'\n\n        GROUP BY conversationId, subject\n        HAVING operation = 'Add'\n        ORDER BY transcriptedTimestamp ASC")
        val _existingDatabaseActiveParticipant: ViewInfo = ViewInfo.read(db, "DatabaseActiveParticipant")
        if (!_infoDatabaseActiveParticipant.equals(_existingDatabaseActiveParticipant)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseActiveParticipant(com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant).\n"
                  + " Expected:\n" + _infoDatabaseActiveParticipant + "\n"
                  + " Found:\n" + _existingDatabaseActiveParticipant)
        }
        // Same exact-text rule for the second view. Its SQL here and in createAllTables must be
        // kept identical.
        val _infoDatabaseChoicesResponse: ViewInfo = ViewInfo("DatabaseChoicesResponse", "CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef \n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n            \n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier")
        val _existingDatabaseChoicesResponse: ViewInfo = ViewInfo.read(db, "DatabaseChoicesResponse")
        if (!_infoDatabaseChoicesResponse.equals(_existingDatabaseChoicesResponse)) {
          return RoomOpenHelper.ValidationResult(false, "DatabaseChoicesResponse(com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseChoicesResponse).\n"
                  + " Expected:\n" + _infoDatabaseChoicesResponse + "\n"
                  + " Found:\n" + _existingDatabaseChoicesResponse)
        }
        // Reached only when every table and view matched, so the open continues with onPostMigrate
        // and onOpen.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "0a6572ff312b41aacfa494f216a78be4", "368ffb0d5b99dd00ebb8148ea76d52d6")
    // Passes the configured file name through; a null name gives an in-memory database that
    // disappears when closed.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory comes from the database configuration, so the SQLite implementation in use is
    // whatever the builder supplied, by default the platform one.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Tells Room which tables exist and which tables each view reads, so observers of a view are
   * notified when any of its base tables change.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Empty because the schema has no FTS tables, and so no shadow tables need mapping back to
    // them.
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    // Maps each view to its base tables. The two sets must list every table the view SQL joins, or
    // writes to an unlisted table will not wake observers of that view.
    val _viewTables: HashMap<String, Set<String>> = HashMap(2)
    val _tmpDatabaseActiveParticipant: HashSet<String> = HashSet(3)
    _tmpDatabaseActiveParticipant.add("DatabaseEntriesParticipantCrossRef")
    _tmpDatabaseActiveParticipant.add("DatabaseEntries")
    _tmpDatabaseActiveParticipant.add("DatabaseConversationEntry")
    // The key is lower-cased because Room lower-cases names when resolving them, so
    // DatabaseActiveParticipant is found under this form.
    _viewTables.put("databaseactiveparticipant", _tmpDatabaseActiveParticipant)
    val _tmpDatabaseChoicesResponse: HashSet<String> = HashSet(3)
    _tmpDatabaseChoicesResponse.add("DatabaseOptionItemCrossRef")
    _tmpDatabaseChoicesResponse.add("DatabaseConversationEntry")
    _tmpDatabaseChoicesResponse.add("DatabaseMessage")
    _viewTables.put("databasechoicesresponse", _tmpDatabaseChoicesResponse)
    // Lists every table created in createAllTables. Room rejects observers or queries that name a
    // table missing here, so a new table must be added to this list.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "DatabaseDeployment","DatabaseParticipant","DatabaseParticipantMenu","DatabaseConversation","DatabaseConversationParticipantCrossRef","DatabaseConversationEntryParticipantCrossRef","DatabaseEntriesParticipantCrossRef","DatabaseNotificationToken","DatabaseConversationEntry","DatabaseMessage","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseOptionItem","DatabaseOptionItemCrossRef","DatabaseAttachment","DatabaseRichLink","DatabaseWebView","DatabasePreChatField","DatabaseChoiceListValue","DatabaseChoiceListCrossRef","DatabaseUnknownEntry","DatabaseFormInputs","DatabaseSingleInputSection","DatabaseSelectInput","DatabaseDatePickerInput","DatabaseTextInput","DatabaseFormOptionItemCrossRef","DatabaseFormOptionItemSelectionCrossRef","DatabaseFormResponse","DatabaseFormError","DatabaseRecordResult","DatabaseInputValue","DatabaseCarousel","DatabaseItemWithInteractions","DatabaseItemWithInteractionsCrossRef")
  }

  /**
   * Empties every table without dropping the schema, then compacts the file.
   */
  public override fun clearAllTables() {
    // Room throws when this is called on the main thread, because the deletes, checkpoint and
    // VACUUM below can take long.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All deletes share one transaction, so a failure part way rolls back and no table is left
      // half cleared.
      super.beginTransaction()
      // Postpones foreign-key checks until commit, so the deletes can run in creation order,
      // parents before children. SQLite turns this setting off again at the end of the
      // transaction.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      // Deleting parents first also fires their ON DELETE CASCADE clauses. Child tables may
      // already be empty by the time their own DELETE runs, which is harmless.
      _db.execSQL("DELETE FROM `DatabaseDeployment`")
      _db.execSQL("DELETE FROM `DatabaseParticipant`")
      _db.execSQL("DELETE FROM `DatabaseParticipantMenu`")
      _db.execSQL("DELETE FROM `DatabaseConversation`")
      _db.execSQL("DELETE FROM `DatabaseConversationParticipantCrossRef`")
      _db.execSQL("DELETE FROM `DatabaseConversationEntryParticipantCrossRef`")
      _db.execSQL("DELETE FROM `DatabaseEntriesParticipantCrossRef`")
      _db.execSQL("DELETE FROM `DatabaseNotificationToken`")
      _db.execSQL("DELETE FROM `DatabaseConversationEntry`")
      _db.execSQL("DELETE FROM `DatabaseMessage`")
      _db.execSQL("DELETE FROM `DatabaseEntries`")
      _db.execSQL("DELETE FROM `DatabaseRoutingResult`")
      _db.execSQL("DELETE FROM `DatabaseRoutingWorkResult`")
      _db.execSQL("DELETE FROM `DatabaseOptionItem`")
      _db.execSQL("DELETE FROM `DatabaseOptionItemCrossRef`")
      _db.execSQL("DELETE FROM `DatabaseAttachment`")
      _db.execSQL("DELETE FROM `DatabaseRichLink`")
      _db.execSQL("DELETE FROM `DatabaseWebView`")
      _db.execSQL("DELETE FROM `DatabasePreChatField`")
      _db.execSQL("DELETE FROM `DatabaseChoiceListValue`")
      _db.execSQL("DELETE FROM `DatabaseChoiceListCrossRef`")
      _db.execSQL("DELETE FROM `DatabaseUnknownEntry`")
      _db.execSQL("DELETE FROM `DatabaseFormInputs`")
      _db.execSQL("DELETE FROM `DatabaseSingleInputSection`")
      _db.execSQL("DELETE FROM `DatabaseSelectInput`")
      _db.execSQL("DELETE FROM `DatabaseDatePickerInput`")
      _db.execSQL("DELETE FROM `DatabaseTextInput`")
      _db.execSQL("DELETE FROM `DatabaseFormOptionItemCrossRef`")
      _db.execSQL("DELETE FROM `DatabaseFormOptionItemSelectionCrossRef`")
      _db.execSQL("DELETE FROM `DatabaseFormResponse`")
      _db.execSQL("DELETE FROM `DatabaseFormError`")
      _db.execSQL("DELETE FROM `DatabaseRecordResult`")
      _db.execSQL("DELETE FROM `DatabaseInputValue`")
      _db.execSQL("DELETE FROM `DatabaseCarousel`")
      _db.execSQL("DELETE FROM `DatabaseItemWithInteractions`")
      _db.execSQL("DELETE FROM `DatabaseItemWithInteractionsCrossRef`")
      // Marks the transaction for commit. Without this line, endTransaction below would roll back
      // every delete.
      super.setTransactionSuccessful()
    } finally {
      // Commits or rolls back in every case, including when a DELETE throws.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction. If the caller holds an outer transaction,
      // endTransaction leaves it active and the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Returns the steps Room derives from schema differences between versions. They cover 1→2, 3→4
   * through 6→7, 8→9 through 11→12, and 14→15. An upgrade crossing 2→3, 7→8, 12→13 or 13→14 cannot
   * be completed from this list alone.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    // Order in the list does not set execution order; Room picks steps by their start and end
    // versions.
    _autoMigrations.add(CoreDatabase_AutoMigration_1_2_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_3_4_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_4_5_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_5_6_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_6_7_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_8_9_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_9_10_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_10_11_Impl())
    _autoMigrations.add(CoreDatabase_AutoMigration_11_12_Impl())
    // The final step reaches version 15, the version declared in the delegate.
    _autoMigrations.add(CoreDatabase_AutoMigration_14_15_Impl())
    return _autoMigrations
  }

  /**
   * Maps each DAO interface to the converter classes its implementation says it needs. Room uses
   * the map to check that every such converter was supplied when the database was built, so each
   * DAO type exposed below has an entry.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(DeploymentDao::class.java, DeploymentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NotificationTokenDao::class.java,
        NotificationTokenDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ParticipantDao::class.java, ParticipantDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ClientMenuDao::class.java, ClientMenuDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PreChatFieldDao::class.java,
        PreChatFieldDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChoiceListValueDao::class.java,
        ChoiceListValueDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ConversationDao::class.java,
        ConversationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ActiveParticipantDao::class.java,
        ActiveParticipantDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ConversationEntryDao::class.java,
        ConversationEntryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MessageDao::class.java, MessageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EntriesDao::class.java, EntriesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RoutingResultDao::class.java,
        RoutingResultDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RoutingWorkResultDao::class.java,
        RoutingWorkResultDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AttachmentDao::class.java, AttachmentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RichLinkDao::class.java, RichLinkDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OptionItemDao::class.java, OptionItemDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CarouselDao::class.java, CarouselDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DatabaseItemWithInteractionsDao::class.java,
        DatabaseItemWithInteractionsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WebViewDao::class.java, WebViewDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UnknownEntryDao::class.java, UnknownEntryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FormInputsDao::class.java, FormInputsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SingleInputSectionDao::class.java,
        SingleInputSectionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SelectInputDao::class.java, SelectInputDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DatePickerInputDao::class.java,
        DatePickerInputDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TextInputDao::class.java, TextInputDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FormResponseDao::class.java,
        FormResponseDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FormErrorDao::class.java, FormErrorDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FormRecordResultDao::class.java,
        FormRecordResultDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FormInputValueDao::class.java,
        FormInputValueDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ConversationParticipantCrossRefDao::class.java,
        ConversationParticipantCrossRefDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ConversationEntryParticipantCrossRefDao::class.java,
        ConversationEntryParticipantCrossRefDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EntriesCrossRefDao::class.java,
        EntriesCrossRefDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OptionItemCrossRefDao::class.java,
        OptionItemCrossRefDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FormOptionItemCrossRefDao::class.java,
        FormOptionItemCrossRefDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FormOptionItemSelectionCrossRefDao::class.java,
        FormOptionItemSelectionCrossRefDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChoiceListCrossRefDao::class.java,
        ChoiceListCrossRefDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(InteractionOptionItemCrossRefDao::class.java,
        InteractionOptionItemCrossRefDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty, so no AutoMigrationSpec has to be supplied to the builder; this matches
   * getAutoMigrations, which builds every step without a spec.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * Each accessor reads its lazy field, so the first call constructs the DAO and later calls
   * return the same instance.
   */
  public override fun deploymentDao(): DeploymentDao = _deploymentDao.value

  public override fun notificationTokenDao(): NotificationTokenDao = _notificationTokenDao.value

  public override fun participantDao(): ParticipantDao = _participantDao.value

  public override fun clientMenuDao(): ClientMenuDao = _clientMenuDao.value

  public override fun preChatFieldDao(): PreChatFieldDao = _preChatFieldDao.value

  /**
   * Returns the ChoiceListValueDao instance even though the accessor is named choiceListDao.
   */
  public override fun choiceListDao(): ChoiceListValueDao = _choiceListValueDao.value

  public override fun conversationDao(): ConversationDao = _conversationDao.value

  public override fun activeParticipantDao(): ActiveParticipantDao = _activeParticipantDao.value

  public override fun conversationEntryDao(): ConversationEntryDao = _conversationEntryDao.value

  public override fun messageDao(): MessageDao = _messageDao.value

  public override fun entriesDao(): EntriesDao = _entriesDao.value

  /**
   * Accessor for RoutingResultDao under a shorter name.
   */
  public override fun routingDao(): RoutingResultDao = _routingResultDao.value

  /**
   * Accessor for RoutingWorkResultDao under a shorter name.
   */
  public override fun routingWorkDao(): RoutingWorkResultDao = _routingWorkResultDao.value

  public override fun attachmentDao(): AttachmentDao = _attachmentDao.value

  public override fun richLinkDao(): RichLinkDao = _richLinkDao.value

  public override fun optionItemDao(): OptionItemDao = _optionItemDao.value

  public override fun carouselDao(): CarouselDao = _carouselDao.value

  /**
   * Returns DatabaseItemWithInteractionsDao; the accessor drops the Database prefix.
   */
  public override fun itemWithInteractionsDao(): DatabaseItemWithInteractionsDao =
      _databaseItemWithInteractionsDao.value

  public override fun webViewDao(): WebViewDao = _webViewDao.value

  public override fun unknownEntryDao(): UnknownEntryDao = _unknownEntryDao.value

  public override fun formInputsDao(): FormInputsDao = _formInputsDao.value

  public override fun singleInputSectionDao(): SingleInputSectionDao = _singleInputSectionDao.value

  public override fun selectInputDao(): SelectInputDao = _selectInputDao.value

  public override fun datePickerInputDao(): DatePickerInputDao = _datePickerInputDao.value

  public override fun textInputDao(): TextInputDao = _textInputDao.value

  public override fun formResponseDao(): FormResponseDao = _formResponseDao.value

  public override fun formErrorDao(): FormErrorDao = _formErrorDao.value

  public override fun formRecordResultDao(): FormRecordResultDao = _formRecordResultDao.value

  public override fun formInputValueDao(): FormInputValueDao = _formInputValueDao.value

  public override fun conversationParticipantCrossRefDao(): ConversationParticipantCrossRefDao =
      _conversationParticipantCrossRefDao.value

  public override fun conversationEntryParticipantCrossRefDao():
      ConversationEntryParticipantCrossRefDao = _conversationEntryParticipantCrossRefDao.value

  public override fun entriesCrossRefDao(): EntriesCrossRefDao = _entriesCrossRefDao.value

  public override fun optionItemCrossRefDao(): OptionItemCrossRefDao = _optionItemCrossRefDao.value

  public override fun formOptionItemCrossRefDao(): FormOptionItemCrossRefDao =
      _formOptionItemCrossRefDao.value

  /**
   * The accessor name orders its words as CrossSelectionRef, while the type is
   * FormOptionItemSelectionCrossRefDao.
   */
  public override fun formOptionItemCrossSelectionRefDao(): FormOptionItemSelectionCrossRefDao =
      _formOptionItemSelectionCrossRefDao.value

  public override fun choiceListCrossRefDao(): ChoiceListCrossRefDao = _choiceListCrossRefDao.value

  /**
   * Returns InteractionOptionItemCrossRefDao although the accessor is named for
   * item-with-interactions cross references.
   */
  public override fun itemWithInteractionsCrossRefDao(): InteractionOptionItemCrossRefDao =
      _interactionOptionItemCrossRefDao.value
}
