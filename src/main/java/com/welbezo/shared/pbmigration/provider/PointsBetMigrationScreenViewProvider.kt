/*
 * Declares the mapping from migration domain model to screen view data; because invoke is an
 * operator, callers apply a provider like a function, as provider(domainData).
 */
package com.welbezo.shared.pbmigration.provider

import com.welbezo.shared.pbmigration.model.PointsBetMigrationScreenData
import com.welbezo.shared.pointsbetmigration.domain.model.PointsBetMigrationDomainModel

interface PointsBetMigrationScreenViewProvider {
    operator fun invoke(domainData: PointsBetMigrationDomainModel): PointsBetMigrationScreenData
}
