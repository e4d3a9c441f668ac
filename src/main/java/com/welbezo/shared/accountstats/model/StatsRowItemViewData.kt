/*
 * Holds one stats row's id, title, preformatted amount, colour, optional icon and navigation
 * callback.
 */
package com.welbezo.shared.accountstats.model

/**
 * Equality and hashCode include navigateTo, which compares by reference, so rows differing only in
 * lambda instance are unequal.
 */
data class StatsRowItemViewData(
    val id: Int,
    val title: String,
    val amount: String,
    val color: StatsRowItemColor = StatsRowItemColor.WHITE,
    val icon: StatsRowItemIcon? = null,
    val navigateTo: () -> StatsNavigation = { StatsNavigation.NEXT_SCREEN }
)
