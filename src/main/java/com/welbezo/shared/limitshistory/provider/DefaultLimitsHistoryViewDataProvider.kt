/*
 * Turns the limit-history records returned by the domain actions into view data for a history
 * screen, one row per record, or returns null when the fetch does not succeed. Each record's
 * string fields are matched by exact name against the LimitType, Activity, ActionState and
 * PaymentMethodCode enums. Four private builders then turn those matches into row parts: the left
 * title, the status text, the status icon and an optional "was …" subtitle. The status builder is
 * also called by the subtitle builder, so a change to how a status value is formatted also changes
 * how previous values are shown. The builders keep no state between calls; only the
 * constructor-supplied actions object is held.
 */
package com.welbezo.shared.limitshistory.provider

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.formatMinutesToHoursMinutesRGHistory
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.formatToDateWithTimeCouponFormat
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limitshistory.model.LimitHistoryItemViewData
import com.welbezo.shared.limitshistory.model.LimitHistoryLeftText
import com.welbezo.shared.limitshistory.model.LimitHistoryRightText
import com.welbezo.shared.limitshistory.model.LimitHistoryRightTextTitle
import com.welbezo.shared.limitshistory.model.LimitsHistoryScreenData
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit

/**
 * Implements LimitsHistoryViewDataProvider by reading history from the injected
 * LimitsDomainActions and formatting each record for display. The caller supplies a time zone, and
 * only the row dates depend on it.
 */
class DefaultLimitsHistoryViewDataProvider(
    private val actions: LimitsDomainActions,
) : LimitsHistoryViewDataProvider {

    /**
     * Suspends while the history is fetched, then maps the whole list in a single pass. The result
     * is the screen data, or null for any result other than DataResult.Success.
     */
    override suspend operator fun invoke(timeZone: TimeZone): LimitsHistoryScreenData? {
        // Only the Success branch produces data. Every other DataResult falls into the else
        // branch, so callers cannot tell an error from any other non-success result.
        return when (val response = actions.getHistoryItems()) {
            is DataResult.Success -> {
                val limitHistoryData = response.data
                // Records whose limitType string equals the MAX_CASINO_WAGER entry name are
                // dropped before mapping, so they never become rows and never use up an index.
                val activityHistoryList = limitHistoryData.historyItems.filter { it.limitType != LimitType.MAX_CASINO_WAGER.name }
                // The row id is the position in the filtered list, so ids run 0..n-1 and follow
                // the order the actions returned. They identify a row only within one call's
                // result, not across refreshes.
                val viewItems: List<LimitHistoryItemViewData> = activityHistoryList.mapIndexed { index, response ->
                    val limitType: LimitType? = LimitType.entries.firstOrNull { it.name == response.limitType }
                    // Enum matching is exact and case-sensitive on the entry name. A string that
                    // matches no entry gives null, which the builders turn into empty text or no
                    // icon rather than an error.
                    val activity: Activity? = Activity.entries.firstOrNull { it.name == response.activity }
                    val actionState: ActionState? = ActionState.entries.firstOrNull { it.name == response.actionState }
                    // The left title is built from all three parsed values. A
                    // WITHDRAWAL_CANCELLATION_RESTRICTION limit type takes its own wording branch.
                    val activityString: String = getActivityString(
                        limitType,
                        activity,
                        actionState,
                    )
                    // A creationDate of 0 is treated as absent and yields an empty subtitle. Any
                    // other value is read as epoch milliseconds and formatted in the caller's time
                    // zone.
                    val date: String = response.creationDate.takeIf { it != 0L }?.let {
                        Instant.fromEpochMilliseconds(epochMilliseconds = it).formatToDateWithTimeCouponFormat(timeZone)
                    }.orEmpty()
                    val leftText = LimitHistoryLeftText(
                        title = activityString,
                        subtitle = date,
                    )

                    // These enum lookups repeat the ones above with the same inputs, so the status
                    // text, icon and subtitle see the same ActionState and Activity as the left
                    // title. The entry's timestamp is passed along because TIMEOUT statuses count
                    // days from it.
                    val limitStatus: String = getActivityStatusString(
                        value = response.value,
                        actionState = ActionState.entries.firstOrNull { it.name == response.actionState },
                        activity = Activity.entries.firstOrNull { it.name == response.activity },
                        timestamp = response.timestamp,
                    )
                    // The icon depends only on action state and activity. For many combinations it
                    // is null, meaning the status text shows without an icon.
                    val icon: CommonIcon? = getIcon(
                        actionState = ActionState.entries.firstOrNull { it.name == response.actionState },
                        activity = Activity.entries.firstOrNull { it.name == response.activity }
                    )
                    val rightTextTitle = LimitHistoryRightTextTitle(
                        text = limitStatus,
                        icon = icon
                    )
                    // The right subtitle exists only when the record carries a previousValue. When
                    // it is null the subtitle stays null rather than empty, so the view can tell
                    // "no previous value" apart from a blank one.
                    val rightTextSubtitle: String? = response.previousValue?.let { previousValue ->
                        getPreviousValueString(
                            activity = Activity.entries.firstOrNull { it.name == response.activity },
                            previousValue = previousValue,
                            actionState = ActionState.entries.firstOrNull { it.name == response.actionState },
                            timestamp = response.timestamp,
                        )
                    }
                    val rightText = LimitHistoryRightText(
                        title = rightTextTitle,
                        subtitle = rightTextSubtitle,
                    )
                    // Each row combines the left title and date with the right status, icon and
                    // optional previous-value text.
                    LimitHistoryItemViewData(
                        id = index,
                        leftText = leftText,
                        rightText = rightText
                    )
                }

                // The screen title is a fixed English string. It does not depend on the data, so
                // an empty history still gives a titled screen with an empty list.
                LimitsHistoryScreenData(
                    title = "Responsible gaming activity",
                    limitsHistory = viewItems
                )
            }
            else -> {
                // Non-success results produce no screen data at all rather than an empty list.
                null
            }
        }
    }

    /**
     * Builds the status text on the right of a row from the raw value string. Depending on the
     * action state and activity, the value is read as a currency amount, as a duration in
     * milliseconds, as a target instant for timeouts, or as a payment-method name. Every branch
     * returns a String, and when the value cannot be parsed the result is usually empty rather
     * than an error.
     */
    private fun getActivityStatusString(
        value: String,
        actionState: ActionState?,
        activity: Activity?,
        timestamp: Long,
    ): String {
        // All the derived forms below parse the same value string. A non-numeric value makes each
        // of them null or empty, and each branch then handles that.
        val valueAsLongInMilliseconds = value.toLongOrNull()
        // Milliseconds are converted to whole minutes, dropping any fraction toward zero. For
        // example "5400000" becomes 90 minutes and the string "90"; "5459999" also gives "90".
        val valueAsLongInMinutes = value.toLongOrNull()?.milliseconds?.toLong(DurationUnit.MINUTES)?.toString() ?: ""
        // Whole days are derived the same way. For example "63072000000" is 730 days, giving the
        // string "730".
        val valueAsLongInDays = value.toLongOrNull()?.milliseconds?.toLong(DurationUnit.DAYS)?.toString() ?: ""
        // Years are whole days divided by 365 using integer division, so 730 days gives "2" and
        // 400 days gives "1". The value is empty when the day string is empty.
        val valueAsLongInYears = valueAsLongInDays.toIntOrNull()?.let { "${it / 365}" } ?: ""
        // Days remaining between the value and the entry's timestamp, rounded to the nearest day
        val timeLeft = value.toLongOrNull()?.let { (it - timestamp).milliseconds.toDouble(DurationUnit.DAYS).roundToInt() }?.let { "$it" } ?: ""
        // Each inner when lists every ActionState and every Activity with no else branch. Adding
        // an enum entry therefore stops compilation until each branch here states what to show for
        // it.
        return when (actionState) {
            null -> {
                ""
            }
            // For a submitted entry, only self exclusion and timeout show a duration. Limits,
            // reality checks and both exclusion types show no status text.
            ActionState.SUBMITTED -> {
                when (activity) {
                    null -> ""
                    Activity.WAGER_LIMIT -> {
                        ""
                    }
                    Activity.DEPOSIT_LIMIT -> {
                        ""
                    }
                    Activity.SINGLE_WAGER_LIMIT -> {
                        ""
                    }
                    Activity.SESSION_LIMIT -> {
                        ""
                    }
                    Activity.SELF_EXCLUSION -> {
                        (valueAsLongInMilliseconds?.let { valueAsLong ->
                            when {
                                // The Lifetime threshold is 365 days × 1000, which is
                                // 31,536,000,000 × 1000 = 31,536,000,000,000 ms. Any value at or
                                // above it reads "Lifetime" before the other rules are checked.
                                valueAsLong >= 365.days.inWholeMilliseconds * 1000 -> "Lifetime"
                                // This rule is an exact match: only exactly 15,552,000,000 ms (180
                                // days) reads "6 months". A value even one millisecond off falls
                                // through to the year wording.
                                valueAsLong == 180.days.inWholeMilliseconds -> "6 months"
                                else -> {
                                    // The singular form is chosen only when the computed year
                                    // count is exactly "1". Every other count, including "0", uses
                                    // "years".
                                    if (valueAsLongInYears == "1") {
                                        "%s year".replace("%s", valueAsLongInYears)
                                    } else {
                                        "%s years".replace("%s", valueAsLongInYears)
                                    }
                                }
                            }
                        } ?: "")
                    }

                    // timeLeft is the value minus the entry timestamp, in days, rounded to the
                    // nearest whole day. For example, 36 hours gives 1.5, which rounds to 2 and
                    // shows "2 days", while 30 hours gives 1.25, which shows "1 day". An
                    // unparseable value leaves timeLeft empty and gives " days".
                    Activity.TIMEOUT -> {
                        (if (timeLeft == "1") {
                            "%s day".replace("%s", timeLeft)
                        } else {
                            "%s days".replace("%s", timeLeft)
                        })
                    }

                    Activity.REALITY_CHECK -> {
                        ""
                    }

                    Activity.PAYMENT_METHOD_EXCLUSION -> {
                        ""
                    }

                    Activity.WITHDRAWAL_CANCELLATION_EXCLUSION -> {
                        ""
                    }
                }
            }
            // Ended entries format their status exactly as submitted entries do. Only self
            // exclusion and timeout produce text, and an unparseable self-exclusion value gives an
            // empty string.
            ActionState.ENDED -> {
                when (activity) {
                    null -> ""
                    Activity.WAGER_LIMIT -> {
                        ""
                    }
                    Activity.DEPOSIT_LIMIT -> {
                        ""
                    }
                    Activity.SINGLE_WAGER_LIMIT -> {
                        ""
                    }
                    Activity.SESSION_LIMIT -> {
                        ""
                    }
                    Activity.SELF_EXCLUSION -> {
                        (valueAsLongInMilliseconds?.let { valueAsLong ->
                            when {
                                valueAsLong >= 365.days.inWholeMilliseconds * 1000 -> "Lifetime"
                                valueAsLong == 180.days.inWholeMilliseconds -> "6 months"
                                else -> {
                                    if (valueAsLongInYears == "1") {
                                        "%s year".replace("%s", valueAsLongInYears)
                                    } else {
                                        "%s years".replace("%s", valueAsLongInYears)
                                    }
                                }
                            }
                        } ?: "")
                    }
                    Activity.TIMEOUT -> {
                        (if (timeLeft == "1") {
                            "%s day".replace("%s", timeLeft)
                        } else {
                            "%s days".replace("%s", timeLeft)
                        })
                    }

                    Activity.REALITY_CHECK -> {
                        ""
                    }

                    Activity.PAYMENT_METHOD_EXCLUSION -> {
                        ""
                    }

                    Activity.WITHDRAWAL_CANCELLATION_EXCLUSION -> {
                        ""
                    }
                }
            }
            // For an increase that has been set, limits show the new amount and durations show
            // their length. This is unlike the submitted, ended and started states, where limits
            // show nothing.
            ActionState.INCREASE_SET -> {
                when (activity) {
                    null -> ""
                    Activity.WAGER_LIMIT -> {
                        // Amounts are parsed as Double before currency formatting. Text that is
                        // not a number, such as "", gives an empty status instead of failing.
                        value.toDoubleOrNull()?.formatToCurrency() ?: ""
                    }
                    Activity.DEPOSIT_LIMIT -> {
                        value.toDoubleOrNull()?.formatToCurrency() ?: ""
                    }
                    Activity.SINGLE_WAGER_LIMIT -> {
                        value.toDoubleOrNull()?.formatToCurrency() ?: ""
                    }
                    Activity.SESSION_LIMIT -> {
                        // Session limits pass the whole-minute string to the shared
                        // hours-and-minutes formatter. The value is in milliseconds, so "5400000"
                        // reaches the formatter as "90".
                        valueAsLongInMinutes.formatMinutesToHoursMinutesRGHistory()
                    }
                    // In this state, a self-exclusion value that cannot be parsed falls back to
                    // the plural year template built from valueAsLongInYears. In the submitted,
                    // ended and started states it gives an empty string.
                    Activity.SELF_EXCLUSION -> {
                        (valueAsLongInMilliseconds?.let { valueAsLong ->
                            when {
                                valueAsLong >= 365.days.inWholeMilliseconds * 1000 -> "Lifetime"
                                valueAsLong == 180.days.inWholeMilliseconds -> "6 months"
                                else -> {
                                    if (valueAsLongInYears == "1") {
                                        "%s year".replace("%s", valueAsLongInYears)
                                    } else {
                                        "%s years".replace("%s", valueAsLongInYears)
                                    }
                                }
                            }
                        } ?: "%s years".replace("%s", valueAsLongInYears))
                    }
                    Activity.TIMEOUT -> {
                        (if (timeLeft == "1") {
                            "%s day".replace("%s", timeLeft)
                        } else {
                            "%s days".replace("%s", timeLeft)
                        })
                    }
                    // Reality checks show the interval in minutes. For example "1800000" ms gives
                    // 30 minutes and the text "Every 30 min".
                    Activity.REALITY_CHECK -> {
                        "Every %s min".replace("%s", valueAsLongInMinutes)
                    }
                    Activity.PAYMENT_METHOD_EXCLUSION -> {
                        // The value itself must equal a PaymentMethodCode entry name exactly. A
                        // name that matches no entry and the UNKNOWN entry both give an empty
                        // status, and each known code maps to a fixed display label.
                        PaymentMethodCode.entries.firstOrNull { it.name == value }?.let { paymentMethod ->
                            when (paymentMethod) {
                                PaymentMethodCode.PAYPAL -> {
                                    "PayPal"
                                }
                                PaymentMethodCode.CARD -> {
                                    "Debit card"
                                }
                                PaymentMethodCode.MAZOOMA -> {
                                    "Instant Bank Transfer"
                                }
                                PaymentMethodCode.TRUSTLY -> {
                                    "Online Banking"
                                }
                                PaymentMethodCode.PAYSAFECASH -> {
                                    "Cash @ Retail"
                                }
                                PaymentMethodCode.WIRETRANSFER -> {
                                    "Wire Transfer"
                                }
                                PaymentMethodCode.APPLEPAY -> {
                                    "Apple Pay"
                                }
                                PaymentMethodCode.VENMO -> {
                                    "Venmo"
                                }
                                PaymentMethodCode.SKRILL -> {
                                    "Skrill"
                                }
                                PaymentMethodCode.PAPERCHECK -> {
                                    "Paper Check"
                                }
                                PaymentMethodCode.CASHATCAGE -> {
                                    "Cash at Fanatics Venue"
                                }
                                PaymentMethodCode.UNKNOWN -> {
                                    ""
                                }
                            }
                        } ?: ""
                    }
                    // Withdrawal cancellation exclusion ignores the value and always shows the
                    // fixed "Restricted" label in this state.
                    Activity.WITHDRAWAL_CANCELLATION_EXCLUSION -> {
                        "Restricted"
                    }
                }
            }
            // The applied state formats values exactly as INCREASE_SET does.
            // getPreviousValueString passes APPLIED on purpose, so a self-exclusion or timeout
            // previous value is shown in this same form.
            ActionState.APPLIED -> {
                when (activity) {
                    null -> ""
                    Activity.WAGER_LIMIT -> {
                        value.toDoubleOrNull()?.formatToCurrency() ?: ""
                    }
                    Activity.DEPOSIT_LIMIT -> {
                        value.toDoubleOrNull()?.formatToCurrency() ?: ""
                    }
                    Activity.SINGLE_WAGER_LIMIT -> {
                        value.toDoubleOrNull()?.formatToCurrency() ?: ""
                    }
                    Activity.SESSION_LIMIT -> {
                        valueAsLongInMinutes.formatMinutesToHoursMinutesRGHistory()
                    }
                    Activity.SELF_EXCLUSION -> {
                        (valueAsLongInMilliseconds?.let { valueAsLong ->
                            when {
                                valueAsLong >= 365.days.inWholeMilliseconds * 1000 -> "Lifetime"
                                valueAsLong == 180.days.inWholeMilliseconds -> "6 months"
                                else -> {
                                    if (valueAsLongInYears == "1") {
                                        "%s year".replace("%s", valueAsLongInYears)
                                    } else {
                                        "%s years".replace("%s", valueAsLongInYears)
                                    }
                                }
                            }
                        } ?: "%s years".replace("%s", valueAsLongInYears))
                    }
                    Activity.TIMEOUT -> {
                        (if (timeLeft == "1") {
                            "%s day".replace("%s", timeLeft)
                        } else {
                            "%s days".replace("%s", timeLeft)
                        })
                    }
                    Activity.REALITY_CHECK -> {
                        "Every %s min".replace("%s", valueAsLongInMinutes)

                    }
                    Activity.PAYMENT_METHOD_EXCLUSION -> {
                        PaymentMethodCode.entries.firstOrNull { it.name == value }?.let { paymentMethod ->
                            when (paymentMethod) {
                                PaymentMethodCode.PAYPAL -> {
                                    "PayPal"
                                }
                                PaymentMethodCode.CARD -> {
                                    "Debit card"
                                }
                                PaymentMethodCode.MAZOOMA -> {
                                    "Instant Bank Transfer"
                                }
                                PaymentMethodCode.TRUSTLY -> {
                                    "Online Banking"
                                }
                                PaymentMethodCode.PAYSAFECASH -> {
                                    "Cash @ Retail"
                                }
                                PaymentMethodCode.WIRETRANSFER -> {
                                    "Wire Transfer"
                                }
                                PaymentMethodCode.APPLEPAY -> {
                                    "Apple Pay"
                                }
                                PaymentMethodCode.VENMO -> {
                                    "Venmo"
                                }
                                PaymentMethodCode.SKRILL -> {
                                    "Skrill"
                                }
                                PaymentMethodCode.PAPERCHECK -> {
                                    "Paper Check"
                                }
                                PaymentMethodCode.CASHATCAGE -> {
                                    "Cash at Fanatics Venue"
                                }
                                PaymentMethodCode.UNKNOWN -> {
                                    ""
                                }
                            }
                        } ?: ""
                    }
                    Activity.WITHDRAWAL_CANCELLATION_EXCLUSION -> {
                        "Restricted"
                    }
                }
            }
            // Increase-applied entries share the INCREASE_SET and APPLIED formatting branch for
            // branch. A change to one of these three blocks usually needs the same change in the
            // other two.
            ActionState.INCREASE_APPLIED -> {
                when (activity) {
                    null -> ""
                    Activity.WAGER_LIMIT -> {
                        value.toDoubleOrNull()?.formatToCurrency() ?: ""
                    }
                    Activity.DEPOSIT_LIMIT -> {
                        value.toDoubleOrNull()?.formatToCurrency() ?: ""
                    }
                    Activity.SINGLE_WAGER_LIMIT -> {
                        value.toDoubleOrNull()?.formatToCurrency() ?: ""
                    }
                    Activity.SESSION_LIMIT -> {
                        valueAsLongInMinutes.formatMinutesToHoursMinutesRGHistory()
                    }
                    Activity.SELF_EXCLUSION -> {
                        (valueAsLongInMilliseconds?.let { valueAsLong ->
                            when {
                                valueAsLong >= 365.days.inWholeMilliseconds * 1000 -> "Lifetime"
                                valueAsLong == 180.days.inWholeMilliseconds -> "6 months"
                                else -> {
                                    if (valueAsLongInYears == "1") {
                                        "%s year".replace("%s", valueAsLongInYears)
                                    } else {
                                        "%s years".replace("%s", valueAsLongInYears)
                                    }
                                }
                            }
                        } ?: "%s years".replace("%s", valueAsLongInYears))
                    }
                    Activity.TIMEOUT -> {
                        (if (timeLeft == "1") {
                            "%s day".replace("%s", timeLeft)
                        } else {
                            "%s days".replace("%s", timeLeft)
                        })
                    }
                    Activity.REALITY_CHECK -> {
                        "Every %s min".replace("%s", valueAsLongInMinutes)
                    }
                    Activity.PAYMENT_METHOD_EXCLUSION -> {
                        PaymentMethodCode.entries.firstOrNull { it.name == value }?.let { paymentMethod ->
                            when (paymentMethod) {
                                PaymentMethodCode.PAYPAL -> {
                                    "PayPal"
                                }
                                PaymentMethodCode.CARD -> {
                                    "Debit card"
                                }
                                PaymentMethodCode.MAZOOMA -> {
                                    "Instant Bank Transfer"
                                }
                                PaymentMethodCode.TRUSTLY -> {
                                    "Online Banking"
                                }
                                PaymentMethodCode.PAYSAFECASH -> {
                                    "Cash @ Retail"
                                }
                                PaymentMethodCode.WIRETRANSFER -> {
                                    "Wire Transfer"
                                }
                                PaymentMethodCode.APPLEPAY -> {
                                    "Apple Pay"
                                }
                                PaymentMethodCode.VENMO -> {
                                    "Venmo"
                                }
                                PaymentMethodCode.SKRILL -> {
                                    "Skrill"
                                }
                                PaymentMethodCode.PAPERCHECK -> {
                                    "Paper Check"
                                }
                                PaymentMethodCode.CASHATCAGE -> {
                                    "Cash at Fanatics Venue"
                                }
                                PaymentMethodCode.UNKNOWN -> {
                                    ""
                                }
                            }
                        } ?: ""
                    }
                    Activity.WITHDRAWAL_CANCELLATION_EXCLUSION -> {
                        "Restricted"
                    }
                }
            }
            // Pending deletions ignore the value. The two exclusion activities read "Initiated",
            // and every other activity, including an unmatched (null) one, reads "Delete".
            ActionState.DELETION_INITIATED -> {
                if (activity == Activity.PAYMENT_METHOD_EXCLUSION || activity == Activity.WITHDRAWAL_CANCELLATION_EXCLUSION) {
                    "Initiated"
                } else {
                    "Delete"
                }
            }
            // Deleted entries also ignore the value. Only the two exclusion activities read
            // "Success", and all others, including a null activity, read "Removed".
            ActionState.DELETED -> {
                when (activity) {
                    null -> "Removed"
                    Activity.DEPOSIT_LIMIT -> {
                        "Removed"
                    }
                    Activity.WAGER_LIMIT -> {
                        "Removed"
                    }
                    Activity.SINGLE_WAGER_LIMIT -> {
                        "Removed"
                    }
                    Activity.SESSION_LIMIT -> {
                        "Removed"
                    }
                    Activity.SELF_EXCLUSION -> {
                        "Removed"
                    }
                    Activity.TIMEOUT -> {
                        "Removed"
                    }
                    Activity.REALITY_CHECK -> {
                        "Removed"
                    }
                    Activity.PAYMENT_METHOD_EXCLUSION -> {
                        "Success"
                    }
                    Activity.WITHDRAWAL_CANCELLATION_EXCLUSION -> {
                        "Success"
                    }
                }
            }
            // Started entries format like submitted and ended ones: only self exclusion and
            // timeout produce text.
            ActionState.STARTED -> {
                when (activity) {
                    null -> ""
                    Activity.WAGER_LIMIT -> {
                        ""
                    }
                    Activity.DEPOSIT_LIMIT -> {
                        ""
                    }
                    Activity.SINGLE_WAGER_LIMIT -> {
                        ""
                    }
                    Activity.SESSION_LIMIT -> {
                        ""
                    }
                    Activity.SELF_EXCLUSION -> {
                        (valueAsLongInMilliseconds?.let { valueAsLong ->
                            when {
                                valueAsLong >= 365.days.inWholeMilliseconds * 1000 -> "Lifetime"
                                valueAsLong == 180.days.inWholeMilliseconds -> "6 months"
                                else -> {
                                    if (valueAsLongInYears == "1") {
                                        "%s year".replace("%s", valueAsLongInYears)
                                    } else {
                                        "%s years".replace("%s", valueAsLongInYears)
                                    }
                                }
                            }
                        } ?: "")
                    }
                    Activity.TIMEOUT -> {
                        (if (timeLeft == "1") {
                            "%s day".replace("%s", timeLeft)
                        } else {
                            "%s days".replace("%s", timeLeft)
                        })
                    }
                    Activity.REALITY_CHECK -> {
                        ""
                    }
                    Activity.PAYMENT_METHOD_EXCLUSION -> {
                        ""
                    }
                    Activity.WITHDRAWAL_CANCELLATION_EXCLUSION -> {
                        ""
                    }
                }
            }
            // Decreased entries format like INCREASE_SET, with the branches for deposit and wager
            // limits listed in a different order but giving the same results.
            ActionState.DECREASED -> {
                when (activity) {
                    null -> ""
                    Activity.DEPOSIT_LIMIT -> {
                        value.toDoubleOrNull()?.formatToCurrency() ?: ""
                    }
                    Activity.WAGER_LIMIT -> {
                        value.toDoubleOrNull()?.formatToCurrency() ?: ""
                    }
                    Activity.SINGLE_WAGER_LIMIT -> {
                        value.toDoubleOrNull()?.formatToCurrency() ?: ""
                    }
                    Activity.SESSION_LIMIT -> {
                        valueAsLongInMinutes.formatMinutesToHoursMinutesRGHistory()
                    }
                    Activity.SELF_EXCLUSION -> {
                        (valueAsLongInMilliseconds?.let { valueAsLong ->
                            when {
                                valueAsLong >= 365.days.inWholeMilliseconds * 1000 -> "Lifetime"
                                valueAsLong == 180.days.inWholeMilliseconds -> "6 months"
                                else -> {
                                    if (valueAsLongInYears == "1") {
                                        "%s year".replace("%s", valueAsLongInYears)
                                    } else {
                                        "%s years".replace("%s", valueAsLongInYears)
                                    }
                                }
                            }
                        } ?: "%s years".replace("%s", valueAsLongInYears))
                    }
                    Activity.TIMEOUT -> {
                        (if (timeLeft == "1") {
                            "%s day".replace("%s", timeLeft)
                        } else {
                            "%s days".replace("%s", timeLeft)
                        })
                    }
                    Activity.REALITY_CHECK -> {
                        "Every %s min".replace("%s", valueAsLongInMinutes)
                    }
                    Activity.PAYMENT_METHOD_EXCLUSION -> {
                        PaymentMethodCode.entries.firstOrNull { it.name == value }?.let { paymentMethod ->
                            when (paymentMethod) {
                                PaymentMethodCode.PAYPAL -> {
                                    "PayPal"
                                }
                                PaymentMethodCode.CARD -> {
                                    "Debit card"
                                }
                                PaymentMethodCode.MAZOOMA -> {
                                    "Instant Bank Transfer"
                                }
                                PaymentMethodCode.TRUSTLY -> {
                                    "Online Banking"
                                }
                                PaymentMethodCode.PAYSAFECASH -> {
                                    "Cash @ Retail"
                                }
                                PaymentMethodCode.WIRETRANSFER -> {
                                    "Wire Transfer"
                                }
                                PaymentMethodCode.APPLEPAY -> {
                                    "Apple Pay"
                                }
                                PaymentMethodCode.VENMO -> {
                                    "Venmo"
                                }
                                PaymentMethodCode.SKRILL -> {
                                    "Skrill"
                                }
                                PaymentMethodCode.PAPERCHECK -> {
                                    "Paper Check"
                                }
                                PaymentMethodCode.CASHATCAGE -> {
                                    "Cash at Fanatics Venue"
                                }
                                PaymentMethodCode.UNKNOWN -> {
                                    ""
                                }
                            }
                        } ?: ""
                    }
                    Activity.WITHDRAWAL_CANCELLATION_EXCLUSION -> {
                        "Restricted"
                    }
                }
            }
            // Both cancellation states show "Cancelled" whatever the activity or value is,
            // including a null activity.
            ActionState.INCREASE_CANCELLED -> {
                "Cancelled"
            }
            ActionState.DELETION_CANCELLED -> {
                "Cancelled"
            }
        }
    }

    /**
     * Builds the left title from three optional parts: a period word from the limit type, an
     * activity phrase, and an action-state phrase. Each part is empty when its input is null or
     * has no mapping, and empty parts are left out of the final text.
     */
    private fun getActivityString(
        limitType: LimitType?,
        activity: Activity?,
        actionState: ActionState?,
    ): String {
        // Withdrawal cancellation restriction limits bypass the three-part title completely and
        // use their own two fixed wordings. The activity value plays no part in this branch.
        if (limitType == LimitType.WITHDRAWAL_CANCELLATION_RESTRICTION) {
            return getWithdrawalCancellationLeftText(actionState)
        }
        // Only the six daily, weekly and monthly stake and deposit types carry a period word.
        // Every other limit type, including operator limits, gets none.
        val period: String = when (limitType) {
            LimitType.DAILY_STAKE_LIMIT,
            LimitType.DAILY_DEPOSIT_LIMIT -> "Daily"
            LimitType.WEEKLY_STAKE_LIMIT,
            LimitType.WEEKLY_DEPOSIT_LIMIT -> "Weekly"
            LimitType.MONTHLY_STAKE_LIMIT,
            LimitType.MONTHLY_DEPOSIT -> "Monthly"

            else -> ""
        }
        val mappedActivity = when (activity) {
            Activity.DEPOSIT_LIMIT -> {
                // A deposit limit of the operator monthly type is labelled "Monthly safety limit".
                // Because that type has no period word, the title does not read "Monthly" twice.
                if (limitType == LimitType.OPERATOR_MONTHLY_DEPOSIT_LIMIT) {
                    "Monthly safety limit"
                } else {
                    "deposit limit"
                }
            }
            Activity.WAGER_LIMIT -> {
                "wager limit"
            }
            Activity.SINGLE_WAGER_LIMIT -> {
                "Single wager limit"
            }
            Activity.SESSION_LIMIT -> {
                "Session limit"
            }
            Activity.SELF_EXCLUSION -> {
                "Self exclusion"
            }
            Activity.PAYMENT_METHOD_EXCLUSION -> {
                "Deposit method"
            }
            Activity.TIMEOUT -> {
                "Time out"
            }
            Activity.REALITY_CHECK -> {
                "Reality checks"
            }

            else -> ""
        }
        // This when has no else branch, so every ActionState must have a phrase. Some phrases
        // change for reality checks or payment-method exclusions, where "updated", "reinstatement"
        // or "restricted" replaces the generic word.
        val mappedActionState = when (actionState) {
            null -> ""
            ActionState.INCREASE_SET -> {
                if (activity == Activity.REALITY_CHECK) {
                    "updated"
                } else {
                    "increase set"
                }
            }
            // For a payment-method exclusion, deletion wording becomes "reinstatement". The
            // cancelled and deleted states below do the same, so the three cases read alike.
            ActionState.DELETION_INITIATED -> {
                if (activity == Activity.PAYMENT_METHOD_EXCLUSION) {
                    "reinstatement"
                } else {
                    "removal initiated"
                }
            }
            ActionState.SUBMITTED -> {
                "submitted"
            }
            ActionState.INCREASE_CANCELLED -> {
                "increase"
            }
            ActionState.DELETION_CANCELLED -> {
                if (activity == Activity.PAYMENT_METHOD_EXCLUSION) {
                    "reinstatement"
                } else {
                    "removal"
                }
            }
            ActionState.DELETED -> {
                if (activity == Activity.PAYMENT_METHOD_EXCLUSION) {
                    "reinstatement"
                } else {
                    "removal"
                }
            }
            ActionState.ENDED -> {
                "ended"
            }

            // An applied payment-method exclusion reads "restricted". Every other activity reads
            // "applied".
            ActionState.APPLIED -> {
                if (activity == Activity.PAYMENT_METHOD_EXCLUSION) {
                    "restricted"
                } else {
                    "applied"
                }


            }
            ActionState.INCREASE_APPLIED -> {
                "increase applied"
            }

            ActionState.DECREASED -> {
                if (activity == Activity.REALITY_CHECK) {
                    "updated"
                } else {
                    "decrease"
                }
            }

            ActionState.STARTED -> {
                "started"
            }
        }
        // Each non-empty part is followed by a space except the action-state phrase. For example
        // DAILY_DEPOSIT_LIMIT with DEPOSIT_LIMIT and INCREASE_SET gives "Daily deposit limit
        // increase set", and REALITY_CHECK with DECREASED gives "Reality checks updated".
        return buildString {
            if (period.isNotEmpty()) append("$period ")
            if (mappedActivity.isNotEmpty()) append("$mappedActivity ")
            if (mappedActionState.isNotEmpty()) append(mappedActionState)
        }
    }

    /**
     * Picks the status icon. Pending states (INCREASE_SET, DELETION_INITIATED, SUBMITTED) use
     * WHITE_CLOCK, the two cancellation states use RED_X, and DELETED and ENDED use WHITE_CHECK.
     * The applied, increase-applied, decreased and started states show no icon. A null action
     * state or null activity gives no icon.
     */
    private fun getIcon(
        actionState: ActionState?,
        activity: Activity?,
    ): CommonIcon? {
        return when (actionState) {
            null -> null
            // Within the pending increase state, timeout and reality check are the only activities
            // with no clock icon.
            ActionState.INCREASE_SET -> {
                when (activity) {
                    null -> null
                    Activity.DEPOSIT_LIMIT -> {
                        CommonIcon.WHITE_CLOCK
                    }
                    Activity.WAGER_LIMIT -> {
                        CommonIcon.WHITE_CLOCK
                    }
                    Activity.SINGLE_WAGER_LIMIT -> {
                        CommonIcon.WHITE_CLOCK
                    }
                    Activity.SESSION_LIMIT -> {
                        CommonIcon.WHITE_CLOCK
                    }
                    Activity.SELF_EXCLUSION -> {
                        CommonIcon.WHITE_CLOCK
                    }
                    Activity.REALITY_CHECK -> {
                        null
                    }
                    Activity.PAYMENT_METHOD_EXCLUSION -> {
                        CommonIcon.WHITE_CLOCK
                    }
                    Activity.WITHDRAWAL_CANCELLATION_EXCLUSION -> {
                        CommonIcon.WHITE_CLOCK
                    }
                    Activity.TIMEOUT -> null
                }
            }
            // Pending deletions follow the same rule: every activity except timeout, reality check
            // and null shows the clock.
            ActionState.DELETION_INITIATED -> {
                when (activity) {
                    null -> null
                    Activity.TIMEOUT -> null
                    Activity.REALITY_CHECK -> null
                    Activity.DEPOSIT_LIMIT, Activity.WAGER_LIMIT, Activity.SINGLE_WAGER_LIMIT, Activity.SESSION_LIMIT, Activity.SELF_EXCLUSION -> {
                        CommonIcon.WHITE_CLOCK
                    }
                    Activity.PAYMENT_METHOD_EXCLUSION -> {
                        CommonIcon.WHITE_CLOCK
                    }
                    Activity.WITHDRAWAL_CANCELLATION_EXCLUSION -> {
                        CommonIcon.WHITE_CLOCK
                    }
                }
            }
            ActionState.SUBMITTED -> {
                when (activity) {
                    null -> null
                    Activity.DEPOSIT_LIMIT -> {
                        CommonIcon.WHITE_CLOCK
                    }
                    Activity.WAGER_LIMIT -> {
                        CommonIcon.WHITE_CLOCK
                    }
                    Activity.SINGLE_WAGER_LIMIT -> {
                        CommonIcon.WHITE_CLOCK
                    }
                    Activity.SESSION_LIMIT -> {
                        CommonIcon.WHITE_CLOCK
                    }
                    Activity.SELF_EXCLUSION -> {
                        CommonIcon.WHITE_CLOCK
                    }
                    Activity.TIMEOUT -> null
                    Activity.REALITY_CHECK -> null
                    Activity.PAYMENT_METHOD_EXCLUSION -> {
                        CommonIcon.WHITE_CLOCK
                    }
                    Activity.WITHDRAWAL_CANCELLATION_EXCLUSION -> {
                        CommonIcon.WHITE_CLOCK
                    }
                }
            }
            // Both cancellation states return RED_X before the activity is looked at, so even a
            // null activity gets this icon.
            ActionState.INCREASE_CANCELLED -> CommonIcon.RED_X
            ActionState.DELETION_CANCELLED -> CommonIcon.RED_X
            // Finished deletions show a check for every activity except reality check. Unlike the
            // pending states, timeout does get the check here.
            ActionState.DELETED -> {
                when (activity) {
                    null -> null
                    Activity.REALITY_CHECK -> null
                    Activity.DEPOSIT_LIMIT, Activity.WAGER_LIMIT, Activity.SINGLE_WAGER_LIMIT, Activity.SESSION_LIMIT, Activity.SELF_EXCLUSION, Activity.PAYMENT_METHOD_EXCLUSION, Activity.WITHDRAWAL_CANCELLATION_EXCLUSION, Activity.TIMEOUT -> {
                        CommonIcon.WHITE_CHECK
                    }
                }
            }
            ActionState.ENDED -> {
                when (activity) {
                    null -> null
                    Activity.REALITY_CHECK -> null
                    Activity.DEPOSIT_LIMIT, Activity.WAGER_LIMIT, Activity.SINGLE_WAGER_LIMIT, Activity.SESSION_LIMIT, Activity.SELF_EXCLUSION, Activity.PAYMENT_METHOD_EXCLUSION, Activity.WITHDRAWAL_CANCELLATION_EXCLUSION, Activity.TIMEOUT -> {
                        CommonIcon.WHITE_CHECK
                    }
                }
            }
            // The applied states carry no icon. Their status text alone describes the row.
            ActionState.APPLIED -> {
                null
            }
            ActionState.INCREASE_APPLIED -> {
                null
            }
            ActionState.DECREASED -> {
                null
            }
            ActionState.STARTED -> null
        }
    }

    /**
     * Builds the "was …" subtitle from previousValue, for the increase-set, deleted,
     * increase-applied, decreased and deletion-initiated states only. All other states return
     * empty text. The row has already handled a null previousValue by setting no subtitle, so this
     * method is called only when that value is present.
     */
    private fun getPreviousValueString(
        activity: Activity?,
        previousValue: String,
        actionState: ActionState?,
        timestamp: Long,
    ): String {
        // Previous durations are converted from milliseconds to whole minutes, with the same
        // truncation as in getActivityStatusString. Non-numeric input gives an empty string.
        val previousValueLongInMinutes =
            previousValue.toLongOrNull()?.milliseconds?.toLong(DurationUnit.MINUTES)?.toString() ?: ""
        return when (actionState) {
            null -> ""
            ActionState.INCREASE_SET -> when (activity) {
                null -> ""
                // Self exclusion and timeout reuse getActivityStatusString with APPLIED, so the
                // previous value is worded like a current applied value. For timeout the day count
                // is measured from the current entry's timestamp, not from when the previous value
                // was set.
                Activity.SELF_EXCLUSION,
                Activity.TIMEOUT,
                -> "was %s".replace("%s", getActivityStatusString(previousValue, ActionState.APPLIED, activity, timestamp))
                // Money limits show the previous amount in currency form. A non-numeric previous
                // value still gives the bare "was " prefix rather than an empty subtitle.
                Activity.DEPOSIT_LIMIT,
                Activity.WAGER_LIMIT,
                Activity.SINGLE_WAGER_LIMIT,
                -> {
                    "was %s".replace("%s", previousValue.toDoubleOrNull()?.formatToCurrency() ?: "")
                }

                Activity.SESSION_LIMIT -> "was %s".replace(
                    "%s",
                    previousValueLongInMinutes.formatMinutesToHoursMinutesRGHistory(),
                )

                // For example a previousValue of "900000" ms becomes 15 minutes and reads "was
                // every 15 min".
                Activity.REALITY_CHECK -> "was every %s min".replace("%s", previousValueLongInMinutes)
                // Exclusion activities never show a previous value, even when the record carries
                // one.
                Activity.PAYMENT_METHOD_EXCLUSION -> ""
                Activity.WITHDRAWAL_CANCELLATION_EXCLUSION -> ""
            }
            ActionState.DELETED -> when (activity) {
                null -> ""
                Activity.SELF_EXCLUSION,
                Activity.TIMEOUT,
                -> "was %s".replace("%s", getActivityStatusString(previousValue, ActionState.APPLIED, activity, timestamp))
                Activity.DEPOSIT_LIMIT,
                Activity.WAGER_LIMIT,
                Activity.SINGLE_WAGER_LIMIT,
                -> {
                    "was %s".replace("%s", previousValue.toDoubleOrNull()?.formatToCurrency() ?: "")
                }

                Activity.SESSION_LIMIT -> "was %s".replace(
                    "%s",
                    previousValueLongInMinutes.formatMinutesToHoursMinutesRGHistory(),
                )

                Activity.REALITY_CHECK -> "was every %s min".replace("%s", previousValueLongInMinutes)
                Activity.PAYMENT_METHOD_EXCLUSION -> ""
                Activity.WITHDRAWAL_CANCELLATION_EXCLUSION -> ""
            }
            // These states always give an empty subtitle string. Because it is empty rather than
            // null, the row still receives a subtitle value.
            ActionState.SUBMITTED -> ""
            ActionState.INCREASE_CANCELLED -> ""
            ActionState.DELETION_CANCELLED -> ""
            ActionState.INCREASE_APPLIED -> {
                when (activity) {
                    null -> ""
                    Activity.SELF_EXCLUSION,
                    Activity.TIMEOUT,
                    -> "was %s".replace("%s", getActivityStatusString(previousValue, ActionState.APPLIED, activity, timestamp))
                    Activity.DEPOSIT_LIMIT,
                    Activity.WAGER_LIMIT,
                    Activity.SINGLE_WAGER_LIMIT,
                    -> {
                        "was %s".replace("%s", previousValue.toDoubleOrNull()?.formatToCurrency() ?: "")
                    }
                    Activity.SESSION_LIMIT -> "was %s".replace("%s", previousValueLongInMinutes.formatMinutesToHoursMinutesRGHistory())
                    Activity.REALITY_CHECK -> "was every %s min".replace("%s", previousValueLongInMinutes)
                    Activity.PAYMENT_METHOD_EXCLUSION -> ""
                    Activity.WITHDRAWAL_CANCELLATION_EXCLUSION -> ""
                }
            }
            ActionState.DECREASED -> {
                when (activity) {
                    null -> ""
                    Activity.SELF_EXCLUSION,
                    Activity.TIMEOUT,
                    -> "was %s".replace("%s", getActivityStatusString(previousValue, ActionState.APPLIED, activity, timestamp))
                    Activity.DEPOSIT_LIMIT,
                    Activity.WAGER_LIMIT,
                    Activity.SINGLE_WAGER_LIMIT,
                    -> {
                        "was %s".replace("%s", previousValue.toDoubleOrNull()?.formatToCurrency() ?: "")
                    }
                    Activity.SESSION_LIMIT -> "was %s".replace("%s", previousValueLongInMinutes.formatMinutesToHoursMinutesRGHistory())
                    Activity.REALITY_CHECK -> "was every %s min".replace("%s", previousValueLongInMinutes)
                    Activity.PAYMENT_METHOD_EXCLUSION -> ""
                    Activity.WITHDRAWAL_CANCELLATION_EXCLUSION -> ""
                }
            }
            ActionState.ENDED -> ""
            ActionState.APPLIED -> ""
            ActionState.STARTED -> ""

            ActionState.DELETION_INITIATED -> when (activity) {
                null -> ""
                Activity.SELF_EXCLUSION,
                Activity.TIMEOUT,
                -> "was %s".replace("%s", getActivityStatusString(previousValue, ActionState.APPLIED, activity, timestamp))
                Activity.DEPOSIT_LIMIT,
                Activity.WAGER_LIMIT,
                Activity.SINGLE_WAGER_LIMIT,
                -> {
                    "was %s".replace("%s", previousValue.toDoubleOrNull()?.formatToCurrency() ?: "")
                }
                Activity.SESSION_LIMIT -> "was %s".replace("%s", previousValueLongInMinutes.formatMinutesToHoursMinutesRGHistory())
                Activity.REALITY_CHECK -> "was every %s min".replace("%s", previousValueLongInMinutes)
                Activity.PAYMENT_METHOD_EXCLUSION -> ""
                Activity.WITHDRAWAL_CANCELLATION_EXCLUSION -> ""
            }
        }
    }

    /**
     * Only APPLIED gets the plain label. Every other state, including null, is worded as a
     * removal.
     */
    private fun getWithdrawalCancellationLeftText(actionState: ActionState?): String {
        return if (actionState == ActionState.APPLIED) {
            "Withdrawal cancellation limit"
        } else {
            "Withdrawal cancellation limit removal"
        }
    }
}
