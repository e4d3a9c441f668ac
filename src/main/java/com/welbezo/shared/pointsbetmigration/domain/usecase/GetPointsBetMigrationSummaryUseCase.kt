/*
 * Contract for loading the migration summary, callable as a function because invoke is an
 * operator.
 */
package com.welbezo.shared.pointsbetmigration.domain.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.pointsbetmigration.domain.model.PointsBetMigrationDomainModel

interface GetPointsBetMigrationSummaryUseCase {

	suspend operator fun invoke(): DataResult<PointsBetMigrationDomainModel, Unit>
}
