/*
 * Holds the user-facing text for the limits, timeout and safety-limit screens as constants on one
 * object, plus helpers that turn that text into confirmation bottom sheets and day-range labels.
 * Many strings carry placeholders ("$", "$1", "%s", "%s1", "$<amount>", "#<state>") that must be
 * filled by string replacement or formatting; the helpers here do that for the delete, day-count
 * and state-exclusion text. The two limit sheets emit EditLimitsInputActions, while the timeout
 * sheet emits TimeoutInputActions and reads the operating state code from LimitsDomainActions.
 */
package com.welbezo.shared.limits.model

import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.usecase.LimitConfirmationPromptsUpdateDelegate
import com.welbezo.shared.limitsV2.EditLimitsInputActions
import com.welbezo.shared.limitsV2.provider.DefaultAddLimitsScreenViewDataProvider
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.constants.ValidStates
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.LimitSubType
import com.welbezo.shared.timeout.TimeoutInputActions

/**
 * A bare "$" inside a value marks a single slot. The shown helpers fill it with String.replace,
 * which substitutes every occurrence, not just the first, so a string with two "$" signs would get
 * the same value twice.
 */
object LimitsConstants {

    /**
     * Same text as DAILY_RESETS, but declared as a plain val rather than const, so it is read at
     * runtime and cannot be used where Kotlin requires a constant expression, such as an
     * annotation argument.
     */
    val SESSION_LIMIT_INPUT_SUBTITLE = "Resets every 24 hours at $"
    /**
     * Each reset line ends in a "$" slot; the prepositions ("at", "on", "on the") decide how the
     * filled value reads, so the daily, weekly and monthly variants are not interchangeable.
     */
    const val DAILY_RESETS = "Resets every 24 hours at $"
    const val WEEKLY_RESETS = "Resets every 7 days on $"
    const val MONTHLY_RESETS = "Resets every 30 days on the $"
    const val TITLE = "Limits"

    const val LIMITS_SECTION_TITLE = "Add more"
    const val ADD_LIMIT = "+ Add limit"
    const val ADD_LIMIT_GENERIC = "Add limit"
    const val ACCOUNT_TIMEOUT = "Account Timeout"
    const val TIMEOUT = "Timeout"
    const val SEE_ALL_ACTIVITY = "See all activity"
    const val FOOTER =
        "If you or someone you know has a gambling problem and wants help, call 1-800-GAMBLER."
    const val SET_DEPOSIT_LIMIT = "Set a deposit limit"
    const val DEPOSIT_LIMIT = "Deposit limit"
    const val DEPOSIT_SUBTITLE = "Set time-based deposit limits"
    const val DAILY_DEPOSIT_LIMIT = "daily deposit limit"
    const val MONTHLY_DEPOSIT_LIMIT = "monthly deposit limit"
    const val WEEKLY_DEPOSIT_LIMIT = "weekly deposit limit"
    const val MONTHLY_OPERATOR_LIMIT = "Monthly - Safety limit"
    const val SAFETY_LIMIT = "safety limit"

    const val DEPOSIT = "deposit"
    const val SET_DAILY_DEPOSIT_LIMIT = "Set a daily deposit limit"
    const val SET_WEEKLY_DEPOSIT_LIMIT = "Set a weekly deposit limit"
    const val SET_MONTHLY_DEPOSIT_LIMIT = "Set a monthly deposit limit"
    const val DAILY = "Daily"
    const val WEEKLY = "Weekly"
    const val MONTHLY = "Monthly"
    const val EVERY_30_DAYS = "every 30 days"
    /**
     * Uses a %s format slot rather than the "$" slot used by most strings here, so it needs a
     * format call such as String.format, not replace("$", ...).
     */
    const val EVERY_WEEKDAY = "every %s"

    const val REVIEW_NEW_LIMITS = "Review new limits"
    const val CONFIRM_LIMIT = "Confirm new $ limit"

    const val DAILY_WAGER_LIMIT_REACHED = "Daily wager limit reached"
    const val WEEKLY_WAGER_LIMIT_REACHED = "Weekly wager limit reached"
    const val MONTHLY_WAGER_LIMIT_REACHED = "Monthly wager limit reached"
    const val DAILY_DEPOSIT_LIMIT_REACHED = "Daily deposit limit reached"
    const val WEEKLY_DEPOSIT_LIMIT_REACHED = "Weekly deposit limit reached"
    const val MONTHLY_DEPOSIT_LIMIT_REACHED = "Monthly deposit limit reached"

    const val DAILY_LEFT_TO_BET = "You can only wager $ more today"
    const val WEEKLY_LEFT_TO_BET = "You can only wager $ more this week"
    const val MONTHLY_LEFT_TO_BET = "You can only wager $ more this month"
    const val DAILY_LEFT_TO_DEPOSIT = "You can only deposit $ more today"
    const val WEEKLY_LEFT_TO_DEPOSIT = "You can only deposit $ more this week"
    const val MONTHLY_LEFT_TO_DEPOSIT = "You can only deposit $ more this month"

    const val DAILY_CLOSE_TO_LIMIT = "You're close to hitting your daily wager limit"
    const val WEEKLY_CLOSE_TO_LIMIT = "You're close to hitting your weekly wager limit"
    const val MONTHLY_CLOSE_TO_LIMIT = "You're close to hitting your monthly wager limit"
    const val DAILY_CLOSE_TO_LIMIT_DEPOSIT =
        "You're close to hitting your daily deposit limit"
    const val WEEKLY_CLOSE_TO_LIMIT_DEPOSIT =
        "You're close to hitting your weekly deposit limit"
    const val MONTHLY_CLOSE_TO_LIMIT_DEPOSIT =
        "You're close to hitting your monthly deposit limit"

    const val DAILY_WAGER_LIMIT = "daily wager limit"
    const val WEEKLY_WAGER_LIMIT = "weekly wager limit"
    const val MONTHLY_WAGER_LIMIT = "monthly wager limit"

    const val SOMETHING_WENT_WRONG = "Something went wrong..."

    /**
     * &rsquo; is an HTML entity. It only shows as an apostrophe when the string is rendered as
     * HTML; otherwise the raw entity text is displayed.
     */
    const val ACCOUNT_TIMEOUT_SUBTITLE_NO_DATE =
        "Enjoy your break, you&rsquo;ll be able to log back in once your timeout expires"
    /**
     * Unlike the no-date variant, this one has a "$" slot wrapped in a strong tag, so the bold
     * emphasis also appears only when the text is rendered as HTML.
     */
    const val ACCOUNT_TIMEOUT_SUBTITLE =
        "Enjoy your break, you&rsquo;ll be able to log back in on <strong>$</strong>"

    /**
     * Holds the same three sentences as TIMEOUT_BREAK, TIMEOUT_SPAN and TIMEOUT_ENDED joined by
     * blank lines; it is a separate literal, so editing one of those constants does not change
     * this text.
     */
    val TIMEOUT_SUBTITLE =
        "If you need to take a break from playing for any reason, simply let us know how much time you need." +
                "\n\nSet a time between 3 and 365 days to temporarily disable your account. You will be able to contact support if you wish to withdraw funds from your wallet. " +
                "\n\nOnce your timeout has ended, no further steps are needed to log back into your account."

    const val TIMEOUT_BREAK =
        "If you need to take a break from playing for any reason, simply let us know how much time you need."
    const val TIMEOUT_SPAN =
        "Set a time between 3 and 365 days to temporarily disable your account. You will be able to contact support if you wish to withdraw funds from your wallet."
    const val TIMEOUT_ENDED =
        "Once your timeout has ended, no further steps are needed to log back into your account."
    const val TIMEOUT_BUTTON_TEXT = "Set Timeout"
    const val TIMEOUT_LENGTH = "Timeout Length (days)"
    /**
     * The 3 to 365 day range is also written into TIMEOUT_SPAN and TIMEOUT_SUBTITLE; all three
     * need to change together for the messages to agree.
     */
    const val TIMEOUT_LENGTH_ERROR = "Timeout length must be between 3 and 365 days"


    const val DAILY_USAGE_LIMIT = "Daily usage limit"
    const val USAGE_LIMIT = "Session time limit"
    const val USAGE_SUBTITLE = "Set a daily session time limit"
    const val SET_USAGE_LIMIT = "Set a session time limit"
    const val USAGE_LIMIT_LOWERCASE = "daily session limit"

    const val USAGE_OVER_SUBTITLE = "You wont be able to use the app until the limit resets"
    const val USAGE_LIMIT_OVER = "Your daily session limit is over"
    const val MINUTES_BEFORE_LOGOUT = "You have $ minutes before you are logged out"

    /**
     * Uses the named tokens "$<amount>" and "$<limit>". Each must be replaced by its full token,
     * because replace("$", x) would also hit their leading dollar signs and leave "x<amount>"
     * behind.
     */
    const val AMOUNT_EXCEEDS =
        "The amount exceeds your $<amount> $<limit>. Please adjust the amount."

    const val AMOUNT_MUST_EXCEED =
        "The amount must exceed your $<amount> $<limit>. Please adjust the amount."

    const val WAGER_LIMIT = "Wager limit"
    const val WAGER_SUBTITLE = "Set time-based wager limits"
    const val WAGER = "wager"
    const val SET_DAILY_WAGER_LIMIT = "Set a daily wager limit"
    const val SET_WEEKLY_WAGER_LIMIT = "Set a weekly wager limit"
    const val SET_MONTHLY_WAGER_LIMIT = "Set a monthly wager limit"
    const val SET_SINGLE_WAGER_LIMIT = "Set a single wager limit"
    const val SET_SINGLE_WAGER_SUBTITLE =
        "You're setting the max amount you can wager on a single bet. Raising or removing limits requires a cooling-off period, and will not affect any existing wagers."

    const val EDIT = "Edit"
    const val EDIT_SINGLE_WAGER_LIMIT = "Edit your single wager limit"
    const val EDIT_SINGLE_WAGER_SUBTITLE =
        "You're setting the max amount you can wager on a single bet. For security reasons, amount increases take 24 hours to apply."

    const val EDIT_DAILY_WAGER_LIMIT = "Edit your daily wager limit"
    const val EDIT_WEEKLY_WAGER_LIMIT = "Edit your weekly wager limit"
    const val EDIT_MONTHLY_WAGER_LIMIT = "Edit your monthly wager limit"
    const val EDIT_DAILY_DEPOSIT_LIMIT = "Edit your daily deposit limit"
    const val EDIT_WEEKLY_DEPOSIT_LIMIT = "Edit your weekly deposit limit"
    const val EDIT_MONTHLY_DEPOSIT_LIMIT = "Edit your monthly deposit limit"
    const val EDIT_USAGE_LIMIT = "Edit your session time limit"

    const val SINGLE_WAGER_LIMIT = "Single wager limit"
    const val SINGLE_WAGER_LIMIT_LOWERCASE = "single wager limit"
    const val SINGLE_WAGER_SUBTITLE = "Set a limit to a maximum single wager"
    const val SINGLE_WAGER_INPUT_SUBTITLE = "Single bets cannot exceed this amount"

    const val DAILY_SESSION_INPUT_SUBTITLE = "Max daily session time"
    const val EDIT_DAILY_SESSION_SUBTITLE =
        "You're setting the max amount you can be on the app every day. For security reasons, increases take 24 hours to apply."
    const val SET_DAILY_SESSION_SUBTITLE_V2 =
        "You're setting the max amount you can be on the app every day. Raising or removing limits requires a cooling-off period."

    const val SET_LIMIT_SESSION_SUBTITLE =
        "Limits reset at the same time and day they're created (eg, a daily session limit set at 10am will reset the following day at 10am). Raising or removing limits requires a cooling-off period."
    /**
     * "%s1" and "%s2" are numbered slots. Since "%s" is a prefix of both, each should be replaced
     * by its full token rather than by a plain "%s" replacement.
     */
    const val SET_LIMIT_SUBTITLE =
        "Limits reset at the same time and day they're created (eg, a weekly %s1 limit set on Tuesday at 10am will reset next Tuesday at 10am). Raising or removing limits requires a cooling-off period, and will not affect any existing %s2."


    const val SET_WAGER_LIMIT = "Set a wager limit"

    const val TIMEOUT_ACKNOWLEDGEMENT =
        "I understand that by setting this timeout, I will be restricted from placing any bets, depositing funds, and making changes to my account until the timeout period is over."

    const val SET_LIMIT = "Set limit"
    /**
     * Holds "$1" and "$2" slots; neither token contains the other, so they can be replaced in
     * either order.
     */
    const val EDIT_LIMIT_SUBTITLE =
        "This will change the reset time to $1. Increasing values takes $2 to take place for security reasons."
    /**
     * Three numbered slots, each beginning with "%s"; as with SET_LIMIT_SUBTITLE, each should be
     * replaced by its full token.
     */
    const val EDIT_LIMIT_SUBTITLE_V2 =
        "Your limit will reset %s1 at %s2. For security reasons, amount increases take %s3 to apply."

    const val CANCEL_LIMIT_SUBTITLE =
        "Canceling your limit update will take effect immediately."

    const val SUCCESSFULLY_UPDATED = "successfully updated"
    /**
     * The backslash only escapes the dollar sign in source; the stored text is "$1 day", and
     * xDayString replaces its "$1" token.
     */
    const val X_DAY = "\$1 day"
    const val X_DAYS = "\$1 days"

    /**
     * Combines a %s format slot with inline HTML line-break and bold tags, so it needs both a
     * format call and HTML rendering to display as intended.
     */
    const val TIMEOUT_END = "Your timeout is set to end on<br><b>%s</b>"
    const val TIMEOUT_ACK_TITLE = "Welcome back"
    const val TIMEOUT_ACK_SUBTITLE = "Your self-imposed timeout period is over. Would you like to start a new one?"
    const val TIMEOUT_ACK_PRIMARY = "Yes, I would"

    const val TIMEOUT_ACK_SECONDARY = "No thanks"

    const val NO_NEW_TIMEOUTS = "No new timeouts right now"
    const val YOUR_ACCOUNT_IS_TIMED_OUT = "Your account is timed-out"

    const val MA_TERMS =
        "By setting these limits, I acknowledge that I may not collect any winnings or recover any losses  resulting from Sports Wagering in violation of the limitation and once these limitations are confirmed any wager or deposit may be rejected, or, if placed, may be voided."


    const val UPDATE_LIMIT = "Update limit"

    const val KEEP_LIMIT_UPDATE = "Keep limit update"

    const val CANCEL_LIMIT_UPDATE = "Cancel limit update"

    const val CANCEL_UPDATE = "Cancel update"

    const val LOGGING_OUT = "Logging out"
    const val PLEASE_CONFIRM = "Please confirm"
    const val PLEASE_ENTER_AMOUNT = "Please enter a valid amount"
    const val PLEASE_TRY_AGAIN = "Please try again"
    const val NO_MORE_BETS = "You cannot place any more bets"
    const val NO_MORE_DEPOSITS = "You cannot make any more deposits"
    const val LIMIT_UPDATE_SUCCESSFUL = "Limit successfully updated!"
    const val LIMIT_UPDATE_CANCELED = "Limit update canceled"
    const val GENERIC_ERROR = "Something went wrong, please try again"
    const val CANCEL_LIMIT_DELETION = "Cancel limit deletion"

    const val CONFIRM_LIMIT_DELETION = "Confirm limit deletion"

    const val CANCEL_LIMIT_INCREASE = "Cancel limit increase"

    const val CONFIRM_CANCEL_INCREASE = "Confirm or cancel your limit increase to $"

    const val LIMIT_REACHED = "Limit reached"

    const val CONFIRM_CANCEL_DELETION = "Confirm or cancel your limit deletion"

    const val TWENTY_FOUR_HOURS = "24 hours"

    const val TWENTY_FOUR_HOUR = "24 hour"

    const val OPERATOR_LIMIT_INFO_BOTTOM_SHEET_SUBTITLE =
        "If we detect sudden or unexplained changes in wagering habits (such as betting larger than usual amounts, etc.), we may enact a limit on how much or how often you can wager."

    const val OPERATOR_LIMIT_INFO_BOTTOM_SHEET_TITLE = "What is a safety limit?"
    const val OPERATOR_LIMIT_INFO_BOTTOM_SHEET_BUTTON_TEXT = "Ok, got it"

    /**
     * deleteLimitBottomSheet fills this slot with the limit type's text from
     * LimitConfirmationPromptsUpdateDelegate, the same text it puts in DELETE_CONFIRM_TITLE.
     */
    const val DELETE_LIMIT = "Yes, delete my $"
    const val DELETE_LIMIT_TEXT = "Delete limit"

    const val KEEP_LIMIT_TEXT_ONLY = "Keep limit"

    const val SET_WITHDRAWAL_CANCEL_LIMIT = "Set a withdrawal cancellation limit"
    const val CANCEL = "Cancel"
    const val ARE_YOU_SURE = "Are you sure?"
    const val DELETE_CONFIRM_TITLE = "Are you trying to delete your $?"
    const val DELETE_LIMIT_SUBTITLE =
        "You’ll need to confirm this action after a $ cool off period. You can always set new limits from the Responsible Gaming page."

    /**
     * deleteLimitBottomSheet fills this slot from the type's superType via getSubtitleType(true)
     * for every type except DAILY_SESSION, which gets DELETE_LIMIT_SUBTITLE_SESSION instead.
     */
    const val DELETE_LIMIT_SUBTITLE_NEW =
        "Removing limits requires a cooling off period and will not affect existing $."

    const val DELETE_LIMIT_SUBTITLE_SESSION =
        "Removing limits requires a cooling off period."

    const val CONTACT_SUPPORT =
        "Contact support to withdraw funds"

    const val STATE_EXCLUSION_SHEET_TITLE =
        "Confirm timeout"

    /**
     * getTimeoutBottomSheet builds its own inline copy of this sentence rather than reading this
     * constant, so changes here do not reach that sheet.
     */
    const val STATE_EXCLUSION_SHEET_BODY =
        "Per #<state> state regulations, if you enable a 90+ day timeout, you will be added to the state exclusion list for the duration of your timeout. You will not be able to use Acme Betting or any other gaming app for the duration of your timeout."

    const val CONTACT_CUSTOMER_SERVICE = "Contact customer service"

    /**
     * Built once, when LimitsConstants is first initialized, and shared by every caller. The
     * primary button emits ConfirmCancel and the text-only secondary emits KeepUpdate. Because the
     * sheet is dismissible, it can also close without either action.
     */
    val cancelUpdateBottomSheet: BottomSheetViewData<EditLimitsInputActions, EditLimitsInputActions> = BottomSheetViewData(
        title = ARE_YOU_SURE.asTextItemViewData(
            typography = Typography.HEADLINE_H5
        ),
        subtitle = CANCEL_LIMIT_SUBTITLE.asTextItemViewData(
            typography = Typography.P2
        ),
        primaryButton = ButtonTemplates().active(
            CANCEL_LIMIT_UPDATE
        ).withAction(EditLimitsInputActions.ConfirmCancel),
        secondaryButton = ButtonTemplates().textOnlyActive(KEEP_LIMIT_UPDATE)
            .withAction(EditLimitsInputActions.KeepUpdate),
        isDismissible = true
    )

    /**
     * Builds a new sheet on each call because the title, subtitle and button text depend on the
     * type. LimitConfirmationPromptsUpdateDelegate.run makes that object the receiver so its
     * toText extension on LimitType can be called. The same text fills both the title and the
     * primary button. Confirming emits ConfirmDelete, while Cancel emits KeepUpdate, the same
     * action the cancel-update sheet uses to back out.
     */
    fun deleteLimitBottomSheet(type: LimitType): BottomSheetViewData<EditLimitsInputActions, EditLimitsInputActions> = BottomSheetViewData(
        title = DELETE_CONFIRM_TITLE.replace(
            "$",
            LimitConfirmationPromptsUpdateDelegate.run { type.toText() }
        ).asTextItemViewData(
            typography = Typography.HEADLINE_H5
        ),
        subtitle = when (type) {
            // DAILY_SESSION takes the subtitle with no slot. Every other type fills
            // DELETE_LIMIT_SUBTITLE_NEW with getSubtitleType(true) called on its superType; the
            // call sits inside DefaultAddLimitsScreenViewDataProvider.run so that provider's
            // extension is in scope.
            LimitType.DAILY_SESSION -> DELETE_LIMIT_SUBTITLE_SESSION
            else -> DELETE_LIMIT_SUBTITLE_NEW.replace("$",
                DefaultAddLimitsScreenViewDataProvider.run { type.superType.getSubtitleType(true) }
            )
        }.asTextItemViewData(
            typography = Typography.P2
        ),
        primaryButton = ButtonTemplates().active(
            DELETE_LIMIT.replace(
                "$",
                LimitConfirmationPromptsUpdateDelegate.run { type.toText() }
            )
        ).withAction(EditLimitsInputActions.ConfirmDelete),
        secondaryButton = ButtonTemplates().textOnlyActive(CANCEL)
            .withAction(EditLimitsInputActions.KeepUpdate),
        isDismissible = true
    )

    /**
     * Swaps the "$1" token for the number, so xDayString(3) gives "3 day"; the number is not
     * checked, so 0 or a negative value passes straight through.
     */
    fun xDayString(day: Int) = X_DAY.replace("$1", day.toString())
    /**
     * Plural counterpart of xDayString, so xDaysString(7) gives "7 days".
     */
    fun xDaysString(days: Int) = X_DAYS.replace("$1", days.toString())


}

/**
 * Turns a day count into a label. Exactly 1 becomes the 24-hour wording, and any other count,
 * including 0 or a negative, goes through the day templates. For example, (7, true) gives "7 days"
 * and (7, false) gives "7 day".
 */
fun getExpandedRangeString(days: Int, plural: Boolean): String =
    if (days == 1) {
        // Returns literals equal to TWENTY_FOUR_HOURS and TWENTY_FOUR_HOUR instead of referencing
        // them, so editing those constants does not change this label.
        if (plural) "24 hours" else "24 hour"
    } else {
        if (plural) LimitsConstants.xDaysString(days) else LimitsConstants.xDayString(days)
    }

/**
 * Maps the subtype to its period length in days, then raises it to minimum when minimum is larger.
 * WEEKLY with the default 0 gives max(0, 7) = 7 and "7 days"; DAILY with minimum 3 gives max(3, 1)
 * = 3 and "3 days" or "3 day".
 */
fun LimitSubType.getExpandedRangeString(minimum: Int = 0, plural: Boolean): String {
    // The fully qualified name targets the top-level (Int, Boolean) function; this extension has
    // the same name, and qualifying the call keeps it from resolving back to itself.
    return com.welbezo.shared.limits.model.getExpandedRangeString(
        kotlin.math.max(
            minimum,
            when (this) {
                LimitSubType.DAILY -> 1
                LimitSubType.WEEKLY -> 7
                LimitSubType.MONTHLY -> 30
                // NONE counts as one day, so it yields the 24-hour wording unless minimum is
                // larger. The when has no else branch, so adding a LimitSubType entry stops this
                // from compiling until the entry is mapped.
                LimitSubType.NONE -> 1
            }
        ),
        plural
    )
}

/**
 * Returns literals matching DAILY, WEEKLY and MONTHLY above rather than references to them. Like
 * the range helper, this when has no else branch, so a new subtype must be added here as well.
 */
fun LimitSubType.getItemTitleFromType(): String {
    return when (this) {
        // NONE has no period, so its title is an empty string.
        LimitSubType.NONE -> ""
        LimitSubType.DAILY -> "Daily"
        LimitSubType.WEEKLY -> "Weekly"
        LimitSubType.MONTHLY -> "Monthly"
    }
}

/**
 * Builds a new sheet on each call, so the state name comes from the state code current at call
 * time. The code is looked up in ValidStates.states, and orEmpty turns a missing entry into an
 * empty string, so the #<state> token is removed rather than failing. Confirm emits
 * BottomSheetAcknowledged, Cancel emits BottomSheetDismissed, and the sheet is dismissible.
 */
fun getTimeoutBottomSheet(
    actions: LimitsDomainActions
): BottomSheetViewData<TimeoutInputActions, TimeoutInputActions> = BottomSheetViewData(
    title = TextItemViewData(
        text = "Confirm timeout",
        typography = Typography.H5
    ),
    subtitle = TextItemViewData(
        text = "Per #<state> state regulations, if you enable a 90+ day timeout, you will be added to the state exclusion list for the duration of your timeout. You will not be able to use Acme Wagers or any other gaming app for the duration of your timeout."
            .replace("#<state>", ValidStates.states[actions.getStateOperatingCode()].orEmpty()),
        typography = Typography.P2
    ),
    primaryButton = ButtonTemplates()
        .active("Confirm timeout")
        .withAction(TimeoutInputActions.BottomSheetAcknowledged),
    secondaryButton = ButtonTemplates()
        .textOnlyActive("Cancel")
        .withAction(TimeoutInputActions.BottomSheetDismissed),
    isDismissible = true
)
