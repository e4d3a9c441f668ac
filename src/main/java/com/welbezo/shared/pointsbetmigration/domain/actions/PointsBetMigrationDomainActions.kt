/*
 * Public operations to acknowledge a PointsBet migration and fetch its migrated data summary.
 */
package com.welbezo.shared.pointsbetmigration.domain.actions

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.pointsbetmigration.domain.model.PointsBetMigrationDomainModel

interface PointsBetMigrationDomainActions {
    suspend fun acknowledgeMigration()

    suspend fun getMigratedPointsBetData(): DataResult<PointsBetMigrationDomainModel, Unit> = TODO()
}
