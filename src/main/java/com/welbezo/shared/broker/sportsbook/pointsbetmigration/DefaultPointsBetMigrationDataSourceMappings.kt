/*
 * Turns the ATS migrated-region list into migration source data. Only regions with both an id and
 * a state code are kept, and the method returns null when none remain.
 */
package com.welbezo.shared.broker.sportsbook.pointsbetmigration

import com.welbezo.shared.api.ats.model.pointsbet.MigratedRegionResponse
import com.welbezo.shared.pointsbetmigration.domain.model.PointsBetMigrationSourceData
import com.welbezo.shared.pointsbetmigration.domain.model.RegionBalance

class DefaultPointsBetMigrationDataSourceMappings {

    fun toDepositSourceData(response: List<MigratedRegionResponse>): PointsBetMigrationSourceData? {
        val validRegions = response.filter { it.id != null && it.stateCode != null }

        if (validRegions.isEmpty()) return null

        return PointsBetMigrationSourceData(
            ids = validRegions.mapNotNull { it.id },
            balances = validRegions.map { region ->
                RegionBalance(
                    stateCode = region.stateCode ?: "",
                    // Negative balances are reported as zero
                    balance = region.balance?.takeUnless { it < 0 } ?: 0.0,
                )
            },
            openBets = validRegions.sumOf { it.openBets?.takeIf { bets -> bets >= 0 } ?: 0 },
        )
    }
}
