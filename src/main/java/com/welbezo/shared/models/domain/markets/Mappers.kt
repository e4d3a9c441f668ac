/*
 * Maps raw API strings to domain enums by exact, case-sensitive match, so a string that differs
 * only in case falls through to the fallback branch.
 */
package com.welbezo.shared.models.domain.markets

/**
 * Unmatched strings, such as "oddsfactory", map to UNKNOWN rather than failing.
 */
fun String.toExternalIds() = when (this) {
    "ODDSFACTORY" -> ExternalIdType.ODDS_FACTORY
    "trading-data-cache" -> ExternalIdType.TRADING_DATA_CACHE
    "sportradar" -> ExternalIdType.SPORT_RADAR
    "BETRADAR_UF" -> ExternalIdType.BETRADAR_UF
    else -> ExternalIdType.UNKNOWN
}

fun String.toMarketStateName() = when (this) {
    "OPEN" -> MarketStateName.OPEN
    "VOID" -> MarketStateName.VOID
    "SUSPENDED" -> MarketStateName.SUSPENDED
    "COMPLETED" -> MarketStateName.COMPLETED
    "CLOSED" -> MarketStateName.CLOSED
    else -> MarketStateName.UNKNOWN
}

/**
 * Unlike the other mappers, this returns null for any string other than ACTIVE or SUSPENDED, so
 * callers must handle null.
 */
fun String.toSelectionStateName() = when (this) {
    "ACTIVE" -> SelectionStateName.ACTIVE
    "SUSPENDED" -> SelectionStateName.SUSPENDED
    else -> null
}

fun String.toSportingEventState() = when (this) {
    "VOID" -> SportingEventState.VOID
    "SUSPENDED" -> SportingEventState.SUSPENDED
    "COMPLETED" -> SportingEventState.COMPLETED
    "ACTIVE" -> SportingEventState.ACTIVE
    "CLOSED" -> SportingEventState.CLOSED
    else -> SportingEventState.UNKNOWN
}
