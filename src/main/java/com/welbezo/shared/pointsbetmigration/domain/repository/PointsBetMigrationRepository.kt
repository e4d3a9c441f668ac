package com.welbezo.shared.pointsbetmigration.domain.repository

/**
 * Repository interface that provides [migratedRegionsIds] getter and setter.
 */
interface PointsBetMigrationRepository {

	var migratedRegionsIds: List<Long>
		get() = TODO()
		set(regionIds) = TODO()
}
