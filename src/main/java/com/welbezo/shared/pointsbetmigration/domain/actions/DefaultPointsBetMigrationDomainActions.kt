/*
 * Implements the PointsBet migration actions by delegation: acknowledging passes the repository's
 * migrated region ids to the data source, and fetching data runs the summary use case.
 */
package com.welbezo.shared.pointsbetmigration.domain.actions

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.pointsbetmigration.domain.data.source.PointsBetMigrationDataSource
import com.welbezo.shared.pointsbetmigration.domain.model.PointsBetMigrationDomainModel
import com.welbezo.shared.pointsbetmigration.domain.repository.PointsBetMigrationRepository
import com.welbezo.shared.pointsbetmigration.domain.usecase.GetPointsBetMigrationSummaryUseCase

internal class DefaultPointsBetMigrationDomainActions(
    private val dataSource: PointsBetMigrationDataSource,
    private val repository: PointsBetMigrationRepository,
    private val getMigrationSummaryUseCase: GetPointsBetMigrationSummaryUseCase,
): PointsBetMigrationDomainActions {
    override suspend fun acknowledgeMigration() {
        // Reads migratedRegionsIds at call time, so it acknowledges whatever regions the
        // repository holds at that moment.
        dataSource.acknowledgeMigrations(repository.migratedRegionsIds)
    }

    override suspend fun getMigratedPointsBetData(): DataResult<PointsBetMigrationDomainModel, Unit> {
        // Returns the use case's DataResult unchanged.
        return getMigrationSummaryUseCase()
    }
}
