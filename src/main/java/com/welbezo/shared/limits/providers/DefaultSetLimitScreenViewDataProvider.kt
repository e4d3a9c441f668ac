/*
 * Builds the set-limit screen's view data from the domain actions' working limit type and current
 * limits. invoke returns null for an UNKNOWN working type. Otherwise it picks a title, a
 * description, a reset subtitle, a list of sibling limit types that can still be chosen, an input
 * kind and an optional disclaimer. Reset texts are formatted from the clock at call time, so each
 * call reflects the moment it runs. Tapping a listed item calls the supplied delegate with that
 * item's limit type.
 */
package com.welbezo.shared.limits.providers

import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.extensions.formatToTimeWithAmPm
import com.welbezo.shared.core.extensions.formatToTimeWithDayOfMonth
import com.welbezo.shared.core.extensions.formatToTimeWithDayOfWeek
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.LimitSubType
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.model.LimitInputType
import com.welbezo.shared.limits.model.LimitsConstants
import com.welbezo.shared.limits.model.getItemTitleFromType
import com.welbezo.shared.limits.model.SetLimitItemViewData
import com.welbezo.shared.limits.model.SetLimitScreenViewData
import kotlinx.datetime.Clock

internal class DefaultSetLimitScreenViewDataProvider(
    private val actions: LimitsDomainActions,
    private val geoStateUpdateHandler: IGeoStateUpdateHandler,
) : SetLimitScreenViewDataProvider {
    /**
     * Screen title by limit family, used when a new limit is being set; NONE gives an empty title.
     */
    private fun getTitleFromType(superLimitType: LimitSuperType): String {
        return when (superLimitType) {
            LimitSuperType.DEPOSIT -> "Set a deposit limit"
            LimitSuperType.USAGE -> "Set a session time limit"
            LimitSuperType.WAGER -> "Set a wager limit"
            LimitSuperType.SINGLE_WAGER -> "Set a single wager limit"
            LimitSuperType.NONE -> ""
        }
    }

    /**
     * Screen title by exact type, used when editing; any type not listed, such as UNKNOWN, gets an
     * empty string, and DAILY_SESSION shares the USAGE wording.
     */
    private fun getTitleFromType(limitType: LimitType): String {
        return when (limitType) {
            LimitType.DAILY_DEPOSIT -> "Set a daily deposit limit"
            LimitType.WEEKLY_DEPOSIT -> "Set a weekly deposit limit"
            LimitType.MONTHLY_DEPOSIT -> "Set a monthly deposit limit"
            LimitType.DAILY_SESSION -> "Set a session time limit"
            LimitType.DAILY_WAGER -> "Set a daily wager limit"
            LimitType.WEEKLY_WAGER -> "Set a weekly wager limit"
            LimitType.MONTHLY_WAGER -> "Set a monthly wager limit"
            LimitType.SINGLE_WAGER -> "Set a single wager limit"
            LimitType.WITHDRAWAL_CANCELLATION -> "Set a withdrawal cancellation limit"
            else -> ""
        }
    }

    /**
     * Every subtype other than DAILY, WEEKLY and MONTHLY falls through to the single wager label.
     */
    private fun getGroupTitle(limitSubType: LimitSubType): String {
        return when (limitSubType) {
            LimitSubType.DAILY -> "Daily"
            LimitSubType.WEEKLY -> "Weekly"
            LimitSubType.MONTHLY -> "Monthly"
            else -> "Single wager limit"
        }
    }

    /**
     * Fills the "$" placeholder with the current time, in line with the rule that limits reset at
     * the time and day they are created. Subtypes other than the three periods give an empty
     * string.
     */
    private fun getResetText(limitSubType: LimitSubType): String {
        return when (limitSubType) {
            LimitSubType.DAILY -> {
                "Resets every 24 hours at $".replace(
                    "$",
                    Clock.System.now().formatToTimeWithAmPm(),
                )
            }
            LimitSubType.WEEKLY -> {
                "Resets every 7 days on $".replace(
                    "$",
                    Clock.System.now().formatToTimeWithDayOfWeek(),
                )
            }
            LimitSubType.MONTHLY -> {
                "Resets every 30 days on the $".replace(
                    "$",
                    Clock.System.now().formatToTimeWithDayOfMonth(),
                )
            }
            else -> ""
        }
    }

    /**
     * Noun used inside the description: WAGER with pluralize true gives "wagers", DEPOSIT with
     * false gives "deposit"; USAGE and NONE yield only the suffix, so "s" or "".
     */
    private fun getSubtitleType(
        limitSuperType: LimitSuperType,
        pluralize: Boolean,
    ): String {
        val suffix = when {
            pluralize -> "s"
            else -> ""
        }
        return when (limitSuperType) {
            LimitSuperType.WAGER -> "wager$suffix"
            LimitSuperType.DEPOSIT -> "deposit$suffix"
            LimitSuperType.USAGE -> suffix
            LimitSuperType.SINGLE_WAGER -> "wager$suffix"
            LimitSuperType.NONE -> suffix
        }
    }

    /**
     * Money families take a dollar input; usage and NONE take a time input.
     */
    private fun toInputType(superType: LimitSuperType): LimitInputType {
        return when (superType) {
            LimitSuperType.DEPOSIT,
            LimitSuperType.WAGER,
            LimitSuperType.SINGLE_WAGER,
            -> LimitInputType.DOLLARS
            LimitSuperType.USAGE,
            LimitSuperType.NONE,
            -> LimitInputType.TIME
        }
    }

    override fun invoke(
        editingLimit: Boolean,
        delegate: (LimitType) -> Unit,
    ): SetLimitScreenViewData? {
        // Read once so every part of the screen is derived from the same type.
        val workingLimit = actions.workingLimitType

        // Types of the working family that have no current limit yet, in enum order; for example,
        // working DAILY_DEPOSIT with an existing WEEKLY_DEPOSIT limit leaves the other deposit
        // types, including DAILY_DEPOSIT itself if it is not yet set.
        val availableLimits = LimitType
            .values()
            .filterNot { type -> type in actions.currentLimits
                .filter { it.type.superType == workingLimit.superType }
                .map { it.type }
            }
            .filter { type -> type.superType == workingLimit.superType }

        return when (workingLimit) {
            LimitType.UNKNOWN -> null
            else -> {
                // Editing names the exact limit; creating names only the family, since the period
                // is chosen from the item list.
                val screenTitle = when (editingLimit) {
                    true -> getTitleFromType(workingLimit)
                    else -> getTitleFromType(workingLimit.superType)
                }

                // Session limits get their own example; other families insert their noun, so a
                // deposit limit reads "weekly deposit limit" and "existing deposits".
                val description = when (workingLimit) {
                    LimitType.DAILY_SESSION ->
                        "Limits reset at the same time and day they're created (eg, a " +
                            "daily session limit set at 10am will reset the following day " +
                            "at 10am). Raising or removing limits requires a cooling-off " +
                            "period."
                    else ->
                        "Limits reset at the same time and day they're created (eg, a " +
                            "weekly ${getSubtitleType(workingLimit.superType, false)} limit " +
                            "set on Tuesday at 10am will reset next Tuesday at 10am). " +
                            "Raising or removing limits requires a cooling-off period, and " +
                            "will not affect any existing ${getSubtitleType(workingLimit.superType, true)}."
                }

                // Session limits fill the constant's "$" with the current time; other types show a
                // reset text only when editing a periodic limit, and otherwise an empty string.
                val subtitle = when (workingLimit) {
                    LimitType.DAILY_SESSION ->
                        LimitsConstants.SESSION_LIMIT_INPUT_SUBTITLE
                            .replace("$", Clock.System.now().formatToTimeWithAmPm())
                    else ->
                        when (editingLimit && workingLimit != LimitType.SINGLE_WAGER) {
                            true -> getResetText(workingLimit.subType)
                            else -> ""
                        }
                }

                // Items appear only when creating a periodic wager or deposit limit. Each id is
                // its index in availableLimits, and each lambda captures its own limitType for the
                // delegate.
                val items = when {
                    editingLimit ||
                        workingLimit == LimitType.SINGLE_WAGER ||
                        workingLimit == LimitType.DAILY_SESSION -> emptyList()
                    else ->
                        availableLimits
                            .mapIndexed { index, limitType ->
                                SetLimitItemViewData(
                                    id = index,
                                    title = limitType.subType.getItemTitleFromType(),
                                    subTitle = getResetText(limitType.subType),
                                ) { delegate(limitType) }
                            }
                }

                val inputType = toInputType(workingLimit.superType)

                val title = getGroupTitle(workingLimit.subType)

                val disclaimer = (
                    "By setting these limits, I acknowledge that I may not collect any " +
                        "winnings or recover any losses  resulting from Sports Wagering in " +
                        "violation of the limitation and once these limitations are " +
                        "confirmed any wager or deposit may be rejected, or, if placed, " +
                        "may be voided."
                    ).asTextItemViewData(
                    typography = Typography.P3,
                    textColor = "#BFFFFFFF",
                )

                // Shown only when editing, or for single wager or session limits, and then only if
                // the geo handler reports state "MA". A new weekly deposit limit therefore never
                // gets it, while an edit made in MA does.
                val disclaimerViewData = when {
                    (!editingLimit && workingLimit != LimitType.SINGLE_WAGER && workingLimit != LimitType.DAILY_SESSION) -> null
                    !geoStateUpdateHandler.isInState("MA") -> null
                    else -> disclaimer
                }

                // The description goes to subTitle, the reset text to editSubTitle and the subtype
                // label to groupTitle.
                SetLimitScreenViewData(
                    title = screenTitle,
                    subTitle = description,
                    editSubTitle = subtitle,
                    limits = items,
                    inputType = inputType,
                    groupTitle = title,
                    bottomText = disclaimerViewData,
                )
            }
        }
    }
}
