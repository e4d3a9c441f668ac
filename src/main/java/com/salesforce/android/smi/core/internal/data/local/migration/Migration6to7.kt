package com.salesforce.android.smi.core.internal.data.local.migration

import androidx.room.RenameTable
import androidx.room.migration.AutoMigrationSpec

/**
 * Spec of the auto migration from 6 to 7, which renames three tables: DatabaseDevice to
 * DatabaseNotificationToken, DatabaseEntriesCrossRef to DatabaseEntriesParticipantCrossRef and
 * DatabaseAuth to DatabaseAuthorizationToken. Nothing runs after the migration.
 */
@RenameTable.Entries(
    RenameTable(fromTableName = "DatabaseDevice", toTableName = "DatabaseNotificationToken"),
    RenameTable(fromTableName = "DatabaseEntriesCrossRef", toTableName = "DatabaseEntriesParticipantCrossRef"),
    RenameTable(fromTableName = "DatabaseAuth", toTableName = "DatabaseAuthorizationToken"),
)
class Migration6to7 : AutoMigrationSpec
