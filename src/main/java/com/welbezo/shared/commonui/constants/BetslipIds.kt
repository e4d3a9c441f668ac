/*
 * Holds string identifiers for betslip error notifications and modals as compile-time constants
 * inlined into callers. All but SYSTEM_ERROR and FIRST_TIME_ODDS_CHANGE_MODAL carry the nb prefix,
 * and every value in this object is distinct.
 */
package com.welbezo.shared.commonui.constants

object BetslipIds {
    const val INSUFFICIENT_FUNDS_NB_ID = "nbInsufficientFunds"
    const val INVALID_BONUS = "nbInvalidBonus"
    const val MULTI_ERROR_NB_ID = "nbMultiError"
    const val SYSTEM_ERROR = "systemError"
    const val MAX_BET_LIMIT = "nbMaxBetLimit"
    const val MAX_STAKE_ERROR = "nbMaxStakeError"
    const val MIN_STAKE_ERROR = "nbMinStakeError"
    const val POST_BET_LOCATION_ERROR = "nbPostBetLocationError"
    const val PRE_BET_LOCATION_ERROR = "nbPreBetLocationError"
    const val ODDS_CHANGED_NB_ID = "nbOddsChanged"
    const val FIRST_TIME_ODDS_CHANGE_MODAL = "firstTimeOddsChangeModal"
    /**
     * Same name as BetslipButtonIds.UNSUPPORTED_SELECTION but a different value, so qualify it by
     * object name.
     */
    const val UNSUPPORTED_SELECTION = "nbUnsupportedSelection"
    const val LIMIT_ERROR_NB_ID = "nbStakeLimitError"
    const val UNAVAILABLE_SELECTION_NB_ID = "nbUnavailableSelection"
    const val KYC_FAILED_NB_ID = "nbKycFailed"
    const val KYC_ERROR_NB_ID = "nbKycError"
    const val SELF_STAKE_LIMIT = "nbSelfStakeLimit"
    const val BET_REPEAT = "nbBetRepeat"
    const val OVERASK_ERROR = "nbOveraskError"
}
