/*
 * Keeps migrated region ids in memory; reads return the last assigned list, empty until first set.
 */
package com.welbezo.shared.pointsbetmigration.domain.repository

class DefaultPointsBetMigrationRepository : PointsBetMigrationRepository {
    private var migratedRegions: List<Long> = emptyList()

    override var migratedRegionsIds: List<Long>
        get() = migratedRegions
        set(regionIds) {
            migratedRegions = regionIds
        }
}
