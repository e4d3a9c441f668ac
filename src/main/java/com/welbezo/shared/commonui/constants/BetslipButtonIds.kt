/*
 * Holds fixed string identifiers for betslip buttons and non-blocking error actions, each a const
 * val that Kotlin inlines into every caller at compile time, so changing a value means recompiling
 * the code that reads it. Within this object every value is distinct, and matching on these
 * strings is case-sensitive.
 */
package com.welbezo.shared.commonui.constants

object BetslipButtonIds {

    // NON BLOCKING ERRORS
    const val OFFER_UNAVAILABLE = "offerUnavailableId"
    const val NONEQUIVALENT_TOTAL_PRICE_ID = "nonEquivalentTotalPriceId"
    const val UNSUPPORTED_SELECTION = "unsupportedSelectionId"
    const val KYC_FAILED_ID = "kycFailedId"
    const val ODDS_CHANGED_REVIEW = "oddsChangedReviewId"
    const val PARTIAL_BONUS_BET_MODAL_GOT_IT_ID = "partialBonusBetModalGotItId"
    const val TEASER_MORE_SELECTIONS_REQUIRED_ID = "teaserMoreLegRequiredId"

    //commonUi buttons
    const val LOGIN = "loginBtn"
    /**
     * DEPOSIT, like LOGIN, OFFER_UNAVAILABLE, UPDATE_WAGER_AMOUNT and VERIFYING_LOCATION here,
     * shares its name with a BetslipConstants text that has a different value, so refer to these
     * qualified by object name.
     */
    const val DEPOSIT = "depositBtn"
    const val ACCEPT_PLACE_BET_ID = "acceptPlaceBetBtn"
    const val ACCEPT_PLACE_BET_QB_ID = "acceptQbPlaceBetBtn"
    const val BETSLIP_SETTINGS = "betslipSettingsId"
    const val LEFT_PRESET = "leftPresetBtn"
    const val MIDDLE_PRESET = "middlePresetBtn"
    const val RIGHT_PRESET = "rightPresetBtn"
    const val DISABLED = "disabledBtn"
    const val AUTOMATICALLY_ACCEPT_HIGHER_ODDS = "automaticallyAcceptHigherOdds"
    const val CLEAR_ALL_BETS = "clearAllBets"
    const val POST_ACCEPT_ODDS_CHANGE = "postAcceptOddsChange"
    const val PRE_ACCEPT_ODDS_CHANGE = "preAcceptOddsChange"
    const val POST_ACCEPT_ODDS_CHANGE_QB = "postAcceptOddsChangeQb"
    const val PRE_ACCEPT_ODDS_CHANGE_QB = "preAcceptOddsChangeQb"
    const val POST_ACCEPT_LINES_CHANGE = "postAcceptLinesChange"
    const val PRE_ACCEPT_LINES_CHANGE = "preAcceptLinesChange"
    const val LOCATION_ERROR = "locationErrorBtn"
    const val CONTACT_SUPPORT_ID = "contactSupportId"
    const val VIEW_BETSLIP_ID = "viewBetslipId"
    const val VOID_INFO_GOT_IT_ID = "voidInfoGotItId"
    const val VERIFYING_LOCATION = "verifyingLocationBtn"
    const val TEASER_POINT_SELECTED  = "teaserPointSelected"
    const val SUSPENDED_CLOSED_BETS_ID  = "closedBetsBtn"
    /**
     * The value differs from the name; any code matching on the string must use
     * "reduceWagerAmount".
     */
    const val MAX_WAGER_AMOUNT = "reduceWagerAmount"
    const val MY_BETS_OPEN = "myBetsopen"
    const val BLOCKED = "blockedId"
    const val UPDATE_WAGER_AMOUNT = "updateWagerAmount"
    const val KYC_ERROR_ID = "kycCompleteVerification"
    const val FREE_BET_BTN = "freeBetsInfo"

}
