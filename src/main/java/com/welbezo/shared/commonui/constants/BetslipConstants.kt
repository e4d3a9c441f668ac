/*
 * Supplies the user-facing betslip texts as one function that builds a description from a name,
 * plus compile-time constants inlined into callers. Many texts are templates rather than finished
 * strings: some carry literal angle-bracket tokens such as <amount> or <STATE> that nothing here
 * replaces, some are String.format patterns with %s or %d, and some embed HTML or markdown that
 * only a matching renderer shows as formatting. Related messages come in plain, NB, tagged and
 * markdown variants whose wording must be kept in step by hand.
 */
package com.welbezo.shared.commonui.constants

object BetslipConstants {

    /**
     * Builds the text through a string template, so name is inserted verbatim; for name "Bonus"
     * the middle reads "made with a Bonus Bet or".
     */
    fun bonusBetFancashModalDescription(name: String) : String{
        return "This bet doesn’t earn FanCash because it was made with a $name Bet or because it was cashed out before the event started."
    }

    const val INSUFFICIENT_FUNDS_NB_DESC = "Not enough funds in your wallet to place bet. Please deposit or reduce the wager amount."
    const val INVALID_BONUS_REQUIREMENTS_NB_DESC = "Bonus cannot be applied to this bet. Please remove the bonus or contact customer support."
    const val INVALID_OFFER_NB_SHORT_DESC = "This offer doesn't meet eligibility requirements."
    /**
     * Identical in text to MAX_BET_LIMIT_MODAL_DESC below; the two are separate constants, so
     * editing one leaves the other unchanged.
     */
    const val MAX_BET_LIMIT_NB_DESC = "Per our house rules, you have reached the maximum payout limit that our app can support. Please reduce your wager amount to place this bet."
    const val NETWORK_ERROR_TITLE = "Network Error"
    const val NETWORK_ERROR_DESC = "Something went wrong with your internet connection — but be sure to check your open bets before trying to place this bet again."
    const val BET_REPEAT_NB_DESC = "You may have recently placed this bet. Please check your open bets or wait before placing this bet again."
    const val BET_ERROR_SELF_EXCLUSION = "You are self-excluded from betting."
    const val BET_DEPOSIT_LIMIT_REACHED = "You have reached your deposit limit"
    /**
     * The backslash escapes the dollar so Kotlin does not treat it as a template; the value holds
     * a literal "$<amount>" token, and replacing <amount> with "25.00" gives "...this bet is
     * $25.00, tap here...". This plain form has no markup around tap here, unlike the WITH_ACTION
     * and MARKDOWN variants.
     */
    const val MAX_STAKE_DESC = "The maximum wager we can take for this bet is \$<amount>, tap here to place the max wager."
    const val MAX_STAKE_NB_DESC = "The maximum wager we can take for this bet is \$<amount>."
    /**
     * Wraps tap here in HTML underline and bold tags, so it is only formatted when passed through
     * an HTML-aware renderer; a plain text view shows the tags as characters.
     */
    const val MAX_STAKE_WITH_ACTION_NB_DESC = "The maximum wager we can take for this bet is \$<amount>, <u><b>tap here</u></b> to place the max wager."
    const val KYC_FAILED_NB_DESC = "We need more information to verify your account. Please contact customer support."
    const val LIMIT_ERROR_DESC = "We were unable to place your bet. Please review."
    const val MIN_STAKE_DESC = "The minimum wager we can take for this bet is \$<amount>, tap here to place the min wager."
    const val MIN_STAKE_NB_DESC = "The minimum wager we can take for this bet is \$<amount>."
    const val MIN_STAKE_WITH_ACTION_NB_DESC = "The minimum wager we can take for this bet is \$<amount>, <u><b>tap here</u></b> to place the min wager."
    const val MULTI_BET_DESC = "Your bets failed to submit. Please review."
    const val KYC_ERROR_NB_DESC = "You must complete your Fanatics Sportsbook identity verification before you can place bets."
    const val ODDS_LINES_CHANGE_TITLE = "Odds/lines have changed"
    const val ODDS_LINES_CHANGE_DESC = "The odds/lines changed while your bet was processing. You can change your betslip settings to automatically accept odds/lines changes."
    const val OVER_ASK_DIALOG_TITLE = "Bet Under Review"
    const val OVER_ASK_DIALOG_DESCRIPTION = "Your bet amount requires confirmation by a member of our trading team. This screen will update shortly. Do not exit the app."
    const val OVER_ASK_GENERIC_ERROR = "There was an error while processing your bet, go to My Bets to check the status."
    const val LOADING_OVERLAY_DEFAULT_TITLE = "This will only take a moment"
    const val MAX_BETS_TITLE = "Your betslip is maxed out"
    /**
     * The count 12 is plain text; nothing in this object enforces a limit, so this message must be
     * edited by hand if the betslip limit changes.
     */
    const val MAX_BETS_DESC = "You can have up to 12 bet selections at a time."
    const val TIME_OUT_ERROR_SECOND_BTN = "Contact support"
    const val TIME_OUT_ERROR_PRIMARY_BTN = "Check your open bets"
    /**
     * Uppercase values; String equality is case-sensitive, so "Parlay" would not match PARLAY, and
     * the same holds for CLOSED and SUSPENDED at the end.
     */
    const val STRAIGHT = "STRAIGHT"
    const val PARLAY = "PARLAY"
    const val SGP = "SGP"
    const val SGP_STACK_TITLE = "SGP Stack"
    const val SGP_STACK_CAPS = "SGP STACK"
    const val TEASER_EMPTY_PRIMARY = "Build a teaser"
    /**
     * The three leading spaces belong to the value; prepending a number gives text such as "3
     * Leg Parlay", and trimming the constant would change that spacing.
     */
    const val QUICK_BET_PARLAY_CALCULATING_TITLE = "   Leg Parlay"
    const val QUICK_BET_SGP_CALCULATING_TITLE = "   Leg Same Game Parlay"
    const val QUICK_BET_SGP_STACK_CALCULATING_TITLE = "   Leg SGP Stack"
    /**
     * Starts with lowercase "or" and no number, so it reads as a sentence only with a count in
     * front, such as "2 " + value giving "2 or more selections are required...".
     */
    const val TEASER_MORE_SELECTIIONS_REQUIRED = "or more selections are required to create a Teaser"
    const val TEASER_EMPTY_SECONDARY = "You need to add spreads or totals for at least 2 football or basketball games to create a teaser."
    const val TEASER_MORE_SELECTIONS_REQUIRED_BTN = "Add another leg"
    const val TEASER_INFO_TITLE = "Teasers"
    const val TEASER_INFO_CONTENT = "1. Combine 2 or more total or spread selections in football or basketball\n2. Adjust the points to change the odds\n3. Win the teaser by winning all legs"
    const val ACCEPT_ODDS_MODAL_TITLE = "Odds have changed"
    const val ACCEPT_ODDS_MODAL_DESCRIPTION = "The odds changed while your bet was processing. You'll need to place this bet again.<br><br>Would you like to automatically accept higher odds in the future? Higher odds work in your favor and mean a winning bet pays more."
    const val ACCEPT_ODDS_MODAL_PRIMARY = "Automatically accept favorable odds"
    const val ACCEPT_ODDS_MODAL_SECONDARY = "See all betslip settings"
    /**
     * <STATE> is a literal token left for the caller to replace; it is not a Kotlin template since
     * no dollar sign precedes it.
     */
    const val UNSUPPORTED_SELECTION_NB_DESC = "This bet is not supported in <STATE>. Please remove it from the betslip to continue betting."
    const val SYSTEM_ERROR_MODAL_TITLE = "Something Went Wrong"
    const val SYSTEM_ERROR_MODAL_ERROR = "We are unable to place this bet. Please contact customer support to continue."
    const val SYSTEM_ERROR_DESC = "Something went wrong, please try again. If this happens again, contact customer support."
    const val VERIFY_YOUR_LOCATION = "Verify your location"

    const val VERIFYING_LOCATION = "Verifying Location"
    const val DONE = "Done"
    const val GOT_IT = "Got it"
    /**
     * A String.format pattern: String.format(TOTAL_PAYOUT, "$40.00") gives "Total payout $40.00";
     * with no argument, format throws MissingFormatArgumentException.
     */
    const val TOTAL_PAYOUT = "Total payout %s"

    const val ENTER_WAGER = "Enter a wager"

    const val PRE_BET_ODDS_CHANGED_BETSLIP_NB_DESC = "Odds/lines changed on one or more bets. Review betslip for changes."
    const val POSTBET_ODDS_CHANGED_BETSLIP_NB_DESC = "Bet could not be placed. Odds/lines changed on one or more bets. Review betslip for changes."
    const val OVERASK_REJECTION_DESC = "Your bet has been reviewed. The maximum wager we can take for this bet is \$<amount>, tap here to place the max wager."

    const val OVERASK_REJECTION_NB_DESC = "Your bet has been reviewed. The maximum wager we can take for this bet is \$<amount>."
    const val OVERASK_REJECTION_WITH_ACTION_NB_DESC = "Your bet has been reviewed. The maximum wager we can take for this bet is \$<amount>, <u><b>tap here</u></b> to place the max wager."

    /**
     * PRE_ texts have no failure preface, while POST_ texts begin with "We were unable to place
     * your bet."; keep each pair in step when rewording.
     */
    const val PRE_BET_UNAVAILABLE_SELECTION_CLOSED_DESC = "One or more bets are closed."
    const val PRE_BET_UNAVAILABLE_SELECTION_SUSPENDED_DESC = "One or more bets are suspended."
    const val POST_BET_UNAVAILABLE_SELECTION_CLOSED_DESC = "We were unable to place your bet. One or more bets are closed."
    const val POST_BET_UNAVAILABLE_SELECTION_SUSPENDED_DESC = "We were unable to place your bet. One or more bets are suspended."

    const val LOCATION_NB_DESC = "We are not able to verify your location."
    const val LOCATION_ERROR_MODAL_TITLE = "Cannot Verify Location"
    const val LOCATION_ERROR_DESC = "The bet was not placed because we couldn’t verify your location. If this problem continues to persist, please contact customer support."
    /**
     * Declared as a plain val, so it is not a compile-time constant and cannot be used where one
     * is required, such as an annotation argument. It repeats LOCATION_ERROR_DESC but wraps
     * customer support in bold and an anchor to an app-scheme link, which works only through an
     * HTML renderer that handles links.
     */
    val LOCATION_ERROR_DESC_HTML = "The bet was not placed because we couldn’t verify your location. If this problem continues to persist, please contact <b><a href=fanaticssportsbook://contact_support>customer support</a></b>."

    /**
     * Ends at "under" with no space or number, so a caller must append the limit, for example
     * value + " 7" giving "...reduce it to under 7".
     */
    const val TEASER_OVER_MAXIMUM_SELECTIONS_SELECTED = "The number of legs you've selected exceeds the maximum limitation. Please reduce it to under"
    const val FANATICS_SPORTS_BOOK_HOUSE_RULES = "Fanatics Sportsbook House Rules"
    const val ERROR_VERIFY_LOCATION = "Error Verifying Location"
    const val PLACING_YOUR_BET_TITLE = "Placing Your Bet"
    const val MAX_BET_LIMIT_MODAL_DESC = "Per our house rules, you have reached the maximum payout limit that our app can support. Please reduce your wager amount to place this bet."
    const val VIEW_BETSLIP = "View Betslip"
    /**
     * The two %s slots are filled in order by String.format; PLACE_FREE_QUICK_BET with "Bonus" and
     * "$5.00" gives "Place Bonus bet $5.00".
     */
    const val PLACE_FREE_QUICK_BET = "Place %s bet %s"
    const val ACCEPT_PLACE_FREE_QUICK_BET = "Accept and place %s bet %s"
    const val PLACE_BET = "Place bet %s"
    /**
     * The trailing %d accepts only an integral argument; passing a String or Double there makes
     * String.format throw IllegalFormatConversionException, while the leading %s accepts any
     * value.
     */
    const val PLACE_BET_LEGS = "Place %s bets %d"
    const val ACCEPT_PLACE_BET = "Accept and place bet %s"
    const val ACCEPT_PLACE_BET_LEGS = "Accept and place %s bets %d"
    const val ACCEPT_PLACE_BET_SHORT = "Accept and bet %s"
    /**
     * UNAVAILABLE and BETTING_UNAVAILABLE hold the same text as separate constants, so editing one
     * does not change the other.
     */
    const val UNAVAILABLE = "Bets temporarily unavailable"
    const val BETTING_UNAVAILABLE = "Bets temporarily unavailable"
    const val UNAVAILABLE_SELECTION_NB_DESC = "We were unable to place your bet. One or more bets are suspended or closed."
    const val UNAVAILABLE_SELECTION_INLINE_NB_DESC = "Selection temporarily unavailable"
    const val UNAVAILABLE_QB = "Bet unavailable"
    const val NONEQUIVALENT_TOTAL_PRICE_TITLE = "Something went wrong"
    const val NONEQUIVALENT_TOTAL_PRICE_DESCRIPTION = "Please clear your betslip, re-add your selections, and try again."
    const val NONEQUIVALENT_TOTAL_PRICE_BTN = "Close"
    const val LOGIN = "Log in or join to bet"
    const val DEPOSIT = "Deposit to place bet"
    /**
     * Markdown forms of the three WITH_ACTION texts, word for word the same, with tap here bold
     * and underlined through an inline attribute span instead of HTML tags; the renderer must
     * understand that syntax or the markers show as text.
     */
    const val MIN_STAKE_WITH_ACTION_NB_MARKDOWN_DESC = "The minimum wager we can take for this bet is \$<amount>, ^[**tap here**](underline:'solid') to place the min wager."
    const val OVERASK_REJECTION_WITH_ACTION_NB_MARKDOWN_DESC = "Your bet has been reviewed. The maximum wager we can take for this bet is \$<amount>, ^[**tap here**](underline:'solid') to place the max wager."
    const val MAX_STAKE_WITH_ACTION_NB_MARKDOWN_DESC = "The maximum wager we can take for this bet is \$<amount>, ^[**tap here**](underline:'solid') to place the max wager."
    const val ODDS_CHANGED_NB_DESC = "Odds/lines changed on one or more bets."
    const val BET_CANNOT_BE_PLACED_TITLE = "Bet Cannot be Placed"
    /**
     * A bullet character outside ASCII, so the source file must stay UTF-8 encoded for the value
     * to compile unchanged.
     */
    const val BET_META_DATA_DELIMITER = "•"
    const val REDUCE_WAGER_DESC = "You’ve exceeded the maximum wager we can take for this bet. Reduce the wager amount and try again."
    const val REDUCE_WAGER_AMOUNT = "Reduce wager amount"
    const val UPDATE_WAGER_AMOUNT = "Update wager amount"

    const val REMOVE_SUSPENDED = "Remove suspended bet or wait"
    const val REMOVE_CLOSED = "Remove closed bet"
    const val REVIEW_CHANGES = "Review changes"
    const val REMOVE_SUSPENDED_OR_CLOSED = "Remove suspended or closed bets to continue"

    const val OFFER_UNAVAILABLE = "Offer unavailable"
    const val ACCEPT = "Accept"

    const val NETWORK_TIMEOUT_TITLE = "Timeout Error"
    const val NETWORK_TIMEOUT_DESC = "Something went wrong, please check your open bets before trying to place this bet again."
    /**
     * Three literal tokens, <type>, <limit> and <reduce>, must each be replaced; the DEFAULT form
     * below uses a single <amount> token instead.
     */
    const val SELF_WAGER_LIMIT_DESC = "You have reached your <type> wager limit of <limit>. Please reduce the wager by at least <reduce> to continue betting."
    const val SELF_WAGER_LIMIT_DESC_DEFAULT = "You have reached your self wager limit of <amount>. Please reduce the wager amount to continue betting."
    /**
     * The escaped dollar precedes the literal <free-bet> token, so replacing it with "10" gives
     * "...the applied $10 Bet".
     */
    const val MAX_STAKE_BB_DESC = "Amount exceeds the applied \$<free-bet> Bet. Please choose another, or reduce the amount."
    const val MAX_STAKE_BB_SHORT_DESC = "Amount may not exceed that of the applied \$<free-bet> Bet."
    const val MAX_STAKE_ALLOWED_AMOUNT = "This wager currently exceeds the max allowed for this bet (\$<amount>)."

    const val COMPLETE_VERIFICATION = "Complete verification"
    const val ACCEPT_ODDS_CHANGE = "Accept odds changes?"
    const val ACCEPT_ODDS_CHANGE_SECONDARY = "Odds have moved for some bets."

    const val ACCEPT_ODDS_LINE_CHANGE = "Accept odds/lines changes"
    const val ACCEPT_ODDS_LINES_CHANGE_SECONDARY = "Odds/lines may have moved for some bets."
    const val REMOVE_ALL_BETS_DESC = "You're about to remove all of your bets"
    const val REMOVE_ALL_BETS_PRIMARY = "Yes, remove all bets"
    const val REMOVE_ALL_BETS_SECONDARY = "No, cancel"
    const val ARE_YOU_SURE = "Are you sure?"
    const val CONTACT_SUPPORT_DESC = "Contact customer support"
    const val CONTACT_SUPPORT_SHORT_DESC = "Contact support"

    const val UNSUPPORTED_SELECTION_BUTTON_TEXT = "Remove unsupported bet"

    const val SINGLE = "single"
    const val WINS = "wins"
    const val LEGS_CANT_BE_COMBINED = "Legs cannot be combined"
    const val NON_COMBINABLE_LEGS_ERROR = "We removed the below legs from the parlay since they cannot be combined"
    const val VOID_INFO_CONTENT = "At least one leg of the original parlay is void. When this happens, the bet is settled using the remaining selections. The combined odds and total payout are updated to reflect the revised bet."
    const val VOID_INFO_TITLE = "Odds and payout updated"
    const val MAX_BETS_BUTTON_TEXT = "Review Betslip"
    const val ACCEPT_ODDS_TOGGLE = "Automatically accept odds/lines movements"

    const val CLOSED = "CLOSED"
    const val SUSPENDED = "SUSPENDED"
}
