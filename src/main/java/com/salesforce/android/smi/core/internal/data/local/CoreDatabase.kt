/*
 * Declares the main Room database, with one abstract getter per DAO for deployments,
 * conversations, entries, participants, routing, notifications, rich content and forms, and a way
 * to empty every table. Its companion gives DatabaseSingleton a builder lambda that uses the
 * application context and the caller's name and open-helper factory. The lambda registers every
 * migration from Migrations.Factory and drops data on a version downgrade. Unlike the
 * authorization database, it passes no name prefix.
 */
package com.salesforce.android.smi.core.internal.data.local

import androidx.room.Room
import androidx.room.RoomDatabase
import com.salesforce.android.smi.core.internal.data.local.dao.ActiveParticipantDao
import com.salesforce.android.smi.core.internal.data.local.dao.ChoiceListValueDao
import com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationDao
import com.salesforce.android.smi.core.internal.data.local.dao.ConversationEntryDao
import com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao
import com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao
import com.salesforce.android.smi.core.internal.data.local.dao.MessageDao
import com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao
import com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao
import com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao
import com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao
import com.salesforce.android.smi.core.internal.data.local.dao.UnknownEntryDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.CarouselDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.DatabaseItemWithInteractionsDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.OptionItemDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.RichLinkDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.DatePickerInputDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormErrorDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputValueDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormInputsDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormRecordResultDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.FormResponseDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SelectInputDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.SingleInputSectionDao
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.form.TextInputDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationEntryParticipantCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.EntriesCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.FormOptionItemCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.FormOptionItemSelectionCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.InteractionOptionItemCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.ChoiceListCrossRefDao
import com.salesforce.android.smi.core.internal.data.local.migration.Migrations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal abstract class CoreDatabase : RoomDatabase() {
    /**
     * Room generates the body of each abstract getter and returns a DAO bound to this database, so
     * exposing a new DAO takes one getter here plus its interface.
     */
    abstract fun deploymentDao(): DeploymentDao
    abstract fun unknownEntryDao(): UnknownEntryDao
    abstract fun entriesDao(): EntriesDao
    abstract fun entriesCrossRefDao(): EntriesCrossRefDao
    abstract fun messageDao(): MessageDao
    abstract fun conversationDao(): ConversationDao
    abstract fun choiceListDao(): ChoiceListValueDao
    abstract fun choiceListCrossRefDao(): ChoiceListCrossRefDao
    abstract fun clientMenuDao(): ClientMenuDao
    abstract fun preChatFieldDao(): PreChatFieldDao
    abstract fun optionItemDao(): OptionItemDao
    abstract fun optionItemCrossRefDao(): OptionItemCrossRefDao
    abstract fun itemWithInteractionsDao(): DatabaseItemWithInteractionsDao
    abstract fun itemWithInteractionsCrossRefDao(): InteractionOptionItemCrossRefDao
    abstract fun carouselDao(): CarouselDao
    abstract fun richLinkDao(): RichLinkDao
    abstract fun webViewDao(): WebViewDao
    abstract fun attachmentDao(): AttachmentDao
    abstract fun conversationEntryDao(): ConversationEntryDao
    abstract fun conversationParticipantCrossRefDao(): ConversationParticipantCrossRefDao
    abstract fun routingDao(): RoutingResultDao
    abstract fun routingWorkDao(): RoutingWorkResultDao
    public abstract fun participantDao(): ParticipantDao
    public abstract fun notificationTokenDao(): NotificationTokenDao
    public abstract fun formErrorDao(): FormErrorDao
    public abstract fun formInputValueDao(): FormInputValueDao
    public abstract fun formInputsDao(): FormInputsDao
    public abstract fun singleInputSectionDao(): SingleInputSectionDao
    public abstract fun datePickerInputDao(): DatePickerInputDao
    public abstract fun textInputDao(): TextInputDao
    public abstract fun selectInputDao(): SelectInputDao
    public abstract fun formResponseDao(): FormResponseDao
    abstract fun conversationEntryParticipantCrossRefDao(): ConversationEntryParticipantCrossRefDao
    abstract fun formRecordResultDao(): FormRecordResultDao
    abstract fun formOptionItemCrossRefDao(): FormOptionItemCrossRefDao
    abstract fun formOptionItemCrossSelectionRefDao(): FormOptionItemSelectionCrossRefDao
    abstract fun activeParticipantDao(): ActiveParticipantDao


    /**
     * Same pattern as AuthorizationDatabase.clear: clearAllTables runs on the IO dispatcher
     * because Room rejects it on the main thread, and the database itself is returned so callers
     * can continue with the emptied instance.
     */
    suspend fun clear() = withContext(Dispatchers.IO) {
        clearAllTables()
        this@CoreDatabase
    }

    companion object : DatabaseSingleton<CoreDatabase>(
        databasePrefix = null,
        supplyDatabaseBuilder = { context, databaseName, factory ->
            val applicationContext = context.applicationContext
            val builder = Room.databaseBuilder(applicationContext, CoreDatabase::class.java, databaseName)
            builder.openHelperFactory(factory)
            builder.fallbackToDestructiveMigrationOnDowngrade()
            val allMigrations = Migrations.Factory.getInstance(context).getAllMigrations()
            builder.addMigrations(*allMigrations)
            builder.build()
        }
    ) {
        // Every older on-disk version needs a migration path in getAllMigrations that ends at 15,
        // or the upgrade fails when the database opens.
        const val DATABASE_VERSION = 15
    }
}
