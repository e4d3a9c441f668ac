package com.welbezo.shared.mybets.domain

/**
 * Sorting types for my bets.
 */
sealed class MyBetsSortType
{
    // Each sort type is a singleton object, so equality is by identity.
    object BetPlacementTime : MyBetsSortType()
    object EventStartTime : MyBetsSortType()
}
