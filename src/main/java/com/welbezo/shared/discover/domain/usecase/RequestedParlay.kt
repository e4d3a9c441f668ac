package com.welbezo.shared.discover.domain.usecase

/**
 * Maps a parlay id to its leg calculation data and sport.
 */
data class RequestedParlay(
    val id: String,
    val legs: List<LegCalculationData>,
    val sport: String,
)
