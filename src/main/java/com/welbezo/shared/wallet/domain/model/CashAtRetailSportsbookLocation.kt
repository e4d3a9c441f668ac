/*
 * Immutable value holding one retail cash location: its identity, address and state, a closed flag
 * plus opening and closing time strings for each weekday, deposit and withdrawal limits,
 * coordinates and availability flags.
 */
package com.welbezo.shared.wallet.domain.model

/**
 * As a data class, equals, hashCode and copy cover every constructor property, so two instances
 * differing only in one day's hours compare unequal; hours stay unparsed strings here.
 */
data class CashAtRetailSportsbookLocation(
    val id: String,
    val name: String,
    val address: String,
    val state: String,
    val isMondayClosed: Boolean,
    val openAtMonday: String,
    val closeAtMonday: String,
    val isTuesdayClosed: Boolean,
    val openAtTuesday: String,
    val closeAtTuesday: String,
    val isWednesdayClosed: Boolean,
    val openAtWednesday: String,
    val closeAtWednesday: String,
    val isThursdayClosed: Boolean,
    val openAtThursday: String,
    val closeAtThursday: String,
    val isFridayClosed: Boolean,
    val openAtFriday: String,
    val closeAtFriday: String,
    val isSaturdayClosed: Boolean,
    val openAtSaturday: String,
    val closeAtSaturday: String,
    val isSundayClosed: Boolean,
    val openAtSunday: String,
    val closeAtSunday: String,
    val isGameDay: Boolean,
    val depositMin: Double,
    val depositMax: Double,
    val withdrawMin: Double,
    val withdrawMax: Double,
    val latitude: Double,
    val longitude: Double,
    val isCashAtFanaticsVenueAvailable: Boolean,
    val displayName: String,
)
