/*
 * Data source payload that carries migration ids with region balances and an open bet count.
 */
package com.welbezo.shared.pointsbetmigration.domain.model

public data class PointsBetMigrationSourceData(
    val ids: List<Long>,
    val balances: List<RegionBalance>,
    val openBets: Int,
)
