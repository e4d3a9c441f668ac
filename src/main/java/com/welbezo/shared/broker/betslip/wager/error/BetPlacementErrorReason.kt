/*
 * Lists the reasons a bet placement can fail, plus predicates that group them so the failure
 * mapper can pick an error type. The mapper resolves response strings with valueOf, so each
 * constant name has to match the reported text exactly, case included. NONE is not a failure
 * reason; it is the sentinel that clears a mocked reason.
 */
package com.welbezo.shared.broker.betslip.wager.error

@Suppress("SpellCheckingInspection")
enum class BetPlacementErrorReason {
    LIVE_ODDS_DECREASE,
    LIVE_ODDS_INCREASE,
    LINE_INCREASE,
    LINE_DECREASE,
    PRELIVE_ODDS_CHANGE,
    UNAVAILABLE_SELECTION,
    LIVE_SUSPENSION,
    MAX_STAKE,
    STAKE_LIMIT,
    SELF_STAKE_LIMIT,
    GLOBAL_MAX_STAKE,
    BET_LIMIT,
    BET_PAYOUT_LIMIT,
    BET_REPETITIVE_COMBINATIONS,
    SELF_EXCLUSION_ERROR,
    BONUS_VALIDATION,
    BONUS_REQUIREMENTS_NOT_MET,
    INSUFFICIENT_FUNDS,
    KYC_ERROR,
    REGULATION_ERROR,
    GEOLOCATION_VALIDATION_FAILED,
    VELVETEC_UNKNOWN_ERROR,
    LOCATION_DATA_NOT_AVAILABLE,
    LOCATION_DATA_NOT_VALID,
    LOCATION_SOFTWARE_VERSION_ERROR,
    LOCATION_MANIPULATION_DETECTED,
    LIFETIME_DEPOSIT_LIMIT_EXCEEDED,
    SYSTEM_ERROR,
    NETWORK_TIMEOUT,
    INTERNAL_SERVER_ERROR,
    BETSLIP_REJECTED,
    NONEQUIVALENT_TOTAL_REQUEST_PRICE,
    NONE,
    /**
     * Fallback for when no response field names a known constant.
     */
    UNKNOWN;

    /**
     * Each predicate builds a fresh list and tests membership. The groups share no constants, so a
     * reason satisfies at most one of them.
     */
    fun isLineChange() = listOf(LINE_INCREASE, LINE_DECREASE).contains(this)

    fun isLocationErrors() = listOf(
        GEOLOCATION_VALIDATION_FAILED,
        VELVETEC_UNKNOWN_ERROR,
        LOCATION_SOFTWARE_VERSION_ERROR,
        LOCATION_MANIPULATION_DETECTED,
        LOCATION_DATA_NOT_AVAILABLE,
        LOCATION_DATA_NOT_VALID
    ).contains(this)

    fun isMaxBetLimits() = listOf(GLOBAL_MAX_STAKE, BET_LIMIT, BET_PAYOUT_LIMIT).contains(this)

    fun isMaxStakeError() = listOf(MAX_STAKE, STAKE_LIMIT).contains(this)

    fun isOddsChangeError() = listOf(LIVE_ODDS_DECREASE, LIVE_ODDS_INCREASE, PRELIVE_ODDS_CHANGE).contains(this)

    fun isSystemError() = listOf(SYSTEM_ERROR, INTERNAL_SERVER_ERROR).contains(this)

    fun isUnavailableSelection() = listOf(LIVE_SUSPENSION, UNAVAILABLE_SELECTION).contains(this)
}
