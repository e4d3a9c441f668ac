/*
 * Groups one retail location's id, address, operating hours and limits into a single immutable
 * value for display.
 */
package com.welbezo.shared.wallet.model

data class CashAtRetailSportsbookLocationInfoViewData (
    val id: String,
    val location: CashAtRetailSportsbookLocationAddressViewData,
    val operatingHoursViewData: CashAtRetailSportsbookLocationOperatingHoursViewData,
    val limits: CashAtRetailSportsbookLocationLimitsViewData
)
