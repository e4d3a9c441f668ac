/*
 * Lists placement error codes, each holding a string code, and groups them in companion lists so a
 * set of code strings can be tested by category. containsError compares raw strings with each
 * entry's value field, so a match depends on that value and not on the enum name. The groups
 * overlap nowhere, but some entries belong to no group.
 */
package com.welbezo.shared.broker.sportsbook.wager

enum class PlacementErrors(
  val value: String,
) {
  LIVE_ODDS_DECREASE(value = "LIVE_ODDS_DECREASE"),
  LIVE_ODDS_INCREASE(value = "LIVE_ODDS_INCREASE"),
  LINE_INCREASE(value = "LINE_INCREASE"),
  LINE_DECREASE(value = "LINE_DECREASE"),
  PRELIVE_ODDS_CHANGE(value = "PRELIVE_ODDS_CHANGE"),
  UNAVAILABLE_SELECTION(value = "UNAVAILABLE_SELECTION"),
  LIVE_SUSPENSION(value = "LIVE_SUSPENSION"),
  MAX_STAKE(value = "MAX_STAKE"),
  STAKE_LIMIT(value = "STAKE_LIMIT"),
  SELF_STAKE_LIMIT(value = "SELF_STAKE_LIMIT"),
  GLOBAL_MAX_STAKE(value = "GLOBAL_MAX_STAKE"),
  BET_LIMIT(value = "BET_LIMIT"),
  BET_PAYOUT_LIMIT(value = "BET_PAYOUT_LIMIT"),
  BET_REPETITIVE_COMBINATIONS(value = "BET_REPETITIVE_COMBINATIONS"),
  SELF_EXCLUSION_ERROR(value = "SELF_EXCLUSION_ERROR"),
  BONUS_VALIDATION(value = "BONUS_VALIDATION"),
  BONUS_REQUIREMENTS_NOT_MET(value = "BONUS_REQUIREMENTS_NOT_MET"),
  INSUFFICIENT_FUNDS(value = "INSUFFICIENT_FUNDS"),
  KYC_ERROR(value = "KYC_ERROR"),
  REGULATION_ERROR(value = "REGULATION_ERROR"),
  GEOLOCATION_VALIDATION_FAILED(value = "GEOLOCATION_VALIDATION_FAILED"),
  VELVETEC_UNKNOWN_ERROR(value = "VELVETEC_UNKNOWN_ERROR"),
  LOCATION_DATA_NOT_AVAILABLE(value = "LOCATION_DATA_NOT_AVAILABLE"),
  LOCATION_DATA_NOT_VALID(value = "LOCATION_DATA_NOT_VALID"),
  LOCATION_SOFTWARE_VERSION_ERROR(value = "LOCATION_SOFTWARE_VERSION_ERROR"),
  LOCATION_MANIPULATION_DETECTED(value = "LOCATION_MANIPULATION_DETECTED"),
  LIFETIME_DEPOSIT_LIMIT_EXCEEDED(value = "LIFETIME_DEPOSIT_LIMIT_EXCEEDED"),
  SYSTEM_ERROR(value = "SYSTEM_ERROR"),
  NETWORK_TIMEOUT(value = "NETWORK_TIMEOUT"),
  INTERNAL_SERVER_ERROR(value = "INTERNAL_SERVER_ERROR"),
  BETSLIP_REJECTED(value = "BETSLIP_REJECTED"),
  NONEQUIVALENT_TOTAL_REQUEST_PRICE(value = "NONEQUIVALENT_TOTAL_REQUEST_PRICE"),
  OVERASK_DENIED(value = "OVERASK_DENIED"),
  OVERASK_PRELIVE_ODDS_CHANGE(value = "OVERASK_PRELIVE_ODDS_CHANGE"),
  OVERASK_EXPIRED(value = "OVERASK_EXPIRED"),
  NONE(value = "")
  ;

  companion object {
    const val DEFAULT_BONUS_VALIDATION_ERROR = "Bonus applied to this bet may have expired or already been used. " +
      "If you think that is incorrect, please contact customer support."

    /**
     * Returns true when any string in the receiver equals the value of any listed error, and false
     * for an empty receiver or an empty list. For example, listOf("STAKE_LIMIT",
     * "OTHER").containsError(maxStakeErrors) is true.
     */
    fun List<String>.containsError(
      errorsList: List<PlacementErrors>,
    ) = any { errorCode -> errorsList.any { it.value == errorCode } }

    /**
     * These groups are plain lists built once with the companion. Entries such as SELF_STAKE_LIMIT
     * sit in no group, so matching by category does not cover every code.
     */
    val oddsChanged = listOf(LIVE_ODDS_DECREASE, LIVE_ODDS_INCREASE, PRELIVE_ODDS_CHANGE)
    val lineChanged = listOf(LINE_DECREASE, LINE_INCREASE)
    val unavailableSelectionErrors = listOf(LIVE_SUSPENSION, UNAVAILABLE_SELECTION)
    /**
     * GLOBAL_MAX_STAKE is not here; it belongs to maxBetLimits instead.
     */
    val maxStakeErrors = listOf(MAX_STAKE, STAKE_LIMIT)
    val overaskErrors = listOf(OVERASK_DENIED, OVERASK_EXPIRED, OVERASK_PRELIVE_ODDS_CHANGE)
    val maxBetLimits = listOf(GLOBAL_MAX_STAKE, BET_LIMIT, BET_PAYOUT_LIMIT)
    /**
     * All six location-related codes, including VELVETEC_UNKNOWN_ERROR, form one category.
     */
    val locationErrors = listOf(
      GEOLOCATION_VALIDATION_FAILED,
      VELVETEC_UNKNOWN_ERROR,
      LOCATION_SOFTWARE_VERSION_ERROR,
      LOCATION_MANIPULATION_DETECTED,
      LOCATION_DATA_NOT_AVAILABLE,
      LOCATION_DATA_NOT_VALID,
    )
    /**
     * NETWORK_TIMEOUT is left out of this list, so containsError(systemErrors) is false for its
     * code alone.
     */
    val systemErrors = listOf(SYSTEM_ERROR, INTERNAL_SERVER_ERROR)

    // For errors that require no particular action
    val noOp = listOf(BETSLIP_REJECTED)
  }
}
