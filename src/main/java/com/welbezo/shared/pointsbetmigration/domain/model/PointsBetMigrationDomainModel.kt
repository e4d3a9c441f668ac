package com.welbezo.shared.pointsbetmigration.domain.model

/**
 * Holds region balances, an open bet count and a list of setting entries alongside a separate
 * settings flag.
 */
public data class PointsBetMigrationDomainModel(
    val balances: List<RegionBalance>,
    val openBets: Int,
    val hasAppSettings: Boolean,
    val settings: List<SettingModel>,
)
