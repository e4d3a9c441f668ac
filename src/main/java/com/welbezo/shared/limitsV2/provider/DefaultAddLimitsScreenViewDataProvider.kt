/*
 * Builds the view data for the add-limit screen from the working limit type and current limits
 * held by the domain actions, the editing flag and entered amount held by the repository, and the
 * device's geo state. One call to invoke yields one of two screens. With the editing flag off it
 * yields a list of limit types to choose from. With it on it yields an amount input, an "Add
 * limit" button, an optional error box and, in MA only, a disclaimer. Private helpers map limit
 * types to fixed English strings, and the reset texts embed the current clock time.
 */
package com.welbezo.shared.limitsV2.provider

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.core.extensions.formatToTimeWithAmPm
import com.welbezo.shared.core.extensions.formatToTimeWithDayOfMonth
import com.welbezo.shared.core.extensions.formatToTimeWithDayOfWeek
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.LimitSubType
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.model.LimitInputType
import com.welbezo.shared.limits.model.getItemTitleFromType
import com.welbezo.shared.limitsV2.AddLimitsInputActions
import com.welbezo.shared.limitsV2.model.AddLimitContent
import com.welbezo.shared.limitsV2.model.AddLimitItemViewData
import com.welbezo.shared.limitsV2.model.AddLimitsScreenViewData
import com.welbezo.shared.limitsV2.repository.AddLimitsRepository
import kotlinx.datetime.Clock

/**
 * Holds no state of its own, so each invoke reads its three collaborators afresh and may give a
 * different result when their values change between calls.
 */
internal class DefaultAddLimitsScreenViewDataProvider(
    private val actions: LimitsDomainActions,
    private val repository: AddLimitsRepository,
    private val geoStateUpdateHandler: IGeoStateUpdateHandler
) : AddLimitsScreenViewDataProvider {

    /**
     * The loading and showError flags come from the caller and affect only the editing step:
     * loading swaps in the loading button, and showError forces the generic error box.
     */
    override fun invoke(loading: Boolean, showError: Boolean): AddLimitsScreenViewData? {
        val workingLimitType = actions.workingLimitType
        // Limit types of the working super type that are not already set
        val unavailableTypes = LimitType.entries.filter { limitType ->
            val currentLimitTypes = actions.currentLimits
                .filter { it.type.superType == workingLimitType.superType }
                .map { it.type }
            // A type is kept only if it shares the working super type and no current limit of that
            // super type already uses it. If one type of that super type is already set, the list
            // holds the others.
            limitType.superType == workingLimitType.superType && !currentLimitTypes.contains(limitType)
        }
        // For these two types the editing step shows Close instead of Back, and getSubtitle and
        // getInputSubtitle give them their own texts.
        val noteStateOverrides =
            workingLimitType == LimitType.SINGLE_WAGER || workingLimitType == LimitType.DAILY_SESSION
        // Evaluated on every call, though only the button and error box of the editing step read
        // the result.
        val amountValidity =
            actions.isLimitAmountValidUnified(repository.amount, false)

        // An UNKNOWN working type yields no view data at all.
        return if (workingLimitType != LimitType.UNKNOWN) {
            AddLimitsScreenViewData(
                navigationButtonViewData = if (repository.editing && !noteStateOverrides) {
                    NavigationButtonViewData.Back(AddLimitsInputActions.BackPressed)
                } else {
                    NavigationButtonViewData.Close(AddLimitsInputActions.ClosePressed)
                },
                title = when {
                    // The editing step is titled by the exact type, for example "Set a weekly
                    // deposit limit". The selection step is titled by the super type, for example
                    // "Set a deposit limit".
                    repository.editing -> getTitleFromType(workingLimitType)
                    else -> getTitleFromType(workingLimitType.superType)
                }.asTextItemViewData(
                    typography = Typography.H3_SemiBold
                ),
                subTitle = getSubtitle(workingLimitType).asTextItemViewData(
                    typography = Typography.P3,
                    textColor = "#BFFFFFFF",
                ),
                content = if (repository.editing) AddLimitContent.AddLimit(
                    toInputType(workingLimitType.superType),
                    getInputSubtitle(workingLimitType).asTextItemViewData(
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    )
                ) else AddLimitContent.LimitTypeSelection(
                    unavailableTypes.mapIndexed { index, limitType ->
                        AddLimitItemViewData(
                            index.toString(),
                            limitType.subType.getItemTitleFromType().asTextItemViewData(
                                typography = Typography.P2_SemiBold
                            ),
                            getResetText(limitType.subType).asTextItemViewData(
                                typography = Typography.P2,
                                textColor = "#BFFFFFFF"
                            ),
                            AddLimitsInputActions.LimitTypeSelected(limitType.name)
                        )
                    }
                ),
                bottomText = "By setting these limits, I acknowledge that I may not collect any winnings or recover any losses  resulting from Sports Wagering in violation of the limitation and once these limitations are confirmed any wager or deposit may be rejected, or, if placed, may be voided.".asTextItemViewData(
                    typography = Typography.P3,
                    textColor = "#BFFFFFFF"
                ).let {
                    // The disclaimer shows only on the editing step and only when the geo handler
                    // reports the MA state.
                    if(repository.editing && geoStateUpdateHandler.isInState(MA)) {
                        it
                    } else {
                        null
                    }
                },
                button = when {
                    // Order matters: with no editing there is no button, and loading takes
                    // precedence over validity. An invalid amount during loading still shows the
                    // loading button.
                    !repository.editing -> null
                    loading -> ButtonTemplates().loading().withAction(AddLimitsInputActions.AddLimit)
                    !amountValidity.isValid -> ButtonTemplates().inactive(
                        text = "Add limit"
                    ).withAction(AddLimitsInputActions.AddLimit)
                    else -> ButtonTemplates().active(
                        text = "Add limit"
                    ).withAction(AddLimitsInputActions.AddLimit)
                },
                error = if (repository.editing && (showError ||
                        !amountValidity.isValid && repository.amount != "0")
                ) NotificationBoxViewData(
                    title = null,
                    backgroundColor = "#262626",
                    text = TextItemViewData(
                        if (showError) {
                            "Something went wrong, please try again"
                        } else
                            amountValidity.affectingLimit?.let {
                                // Reached only when showError is false, the amount is invalid and
                                // the amount is not "0". A "0" amount therefore shows no
                                // validation error. When a specific limit is affected, the text
                                // from the edit provider wins; otherwise the fallback prompt
                                // shows.
                                DefaultEditLimitScreenViewDataProviderV2.getExceedingText(
                                    amountValidity,
                                    repository.amount
                                )
                            } ?: "Please enter a valid amount"
                        , typography = Typography.P3
                    ),
                    icon = NotificationIconViewData(
                        if (showError) CommonIcon.RED_WARNING else CommonIcon.ORANGE_ALERT
                    )
                ) else null
            )
        } else {
            // The caller receives null for UNKNOWN and has to handle the missing screen.
            null
        }
    }

    /**
     * Used for the selection step; NONE maps to an empty title.
     */
    private fun getTitleFromType(superType: LimitSuperType): String {
        return when (superType) {
            LimitSuperType.WAGER -> "Set a wager limit"
            LimitSuperType.SINGLE_WAGER -> "Set a single wager limit"
            LimitSuperType.DEPOSIT -> "Set a deposit limit"
            LimitSuperType.USAGE -> "Set a session time limit"
            LimitSuperType.NONE -> ""
        }
    }

    /**
     * Any type not listed here, UNKNOWN included, gets an empty title.
     */
    private fun getTitleFromType(limitType: LimitType): String {
        return when (limitType) {
            LimitType.DAILY_WAGER -> "Set a daily wager limit"
            LimitType.WEEKLY_WAGER -> "Set a weekly wager limit"
            LimitType.MONTHLY_WAGER -> "Set a monthly wager limit"
            LimitType.SINGLE_WAGER -> "Set a single wager limit"
            LimitType.DAILY_DEPOSIT -> "Set a daily deposit limit"
            LimitType.WEEKLY_DEPOSIT -> "Set a weekly deposit limit"
            LimitType.MONTHLY_DEPOSIT -> "Set a monthly deposit limit"
            LimitType.DAILY_SESSION -> "Set a session time limit"
            LimitType.WITHDRAWAL_CANCELLATION -> "Set a withdrawal cancellation limit"
            else -> ""
        }
    }

    /**
     * The two fixed-period types get fixed captions; every other type reuses its reset text.
     */
    private fun getInputSubtitle(limitType: LimitType): String {
        return when (limitType) {
            LimitType.SINGLE_WAGER -> "Single bets cannot exceed this amount"
            LimitType.DAILY_SESSION -> "Max daily session time"
            else -> getResetText(limitType.subType)
        }
    }

    /**
     * The single "$" is replaced with the current time formatted for the period. The reset moment
     * is stated relative to now, as getSubtitle explains. Sub types other than the three listed
     * give an empty string.
     */
    private fun getResetText(subType: LimitSubType): String {
        return when (subType) {
            LimitSubType.DAILY -> "Resets every 24 hours at \$".replace(
                "$", Clock.System.now().formatToTimeWithAmPm()
            )
            LimitSubType.WEEKLY -> "Resets every 7 days on \$".replace(
                "$", Clock.System.now().formatToTimeWithDayOfWeek()
            )
            LimitSubType.MONTHLY -> "Resets every 30 days on the \$".replace(
                "$", Clock.System.now().formatToTimeWithDayOfMonth()
            )
            else -> ""
        }
    }

    /**
     * "%s1" is replaced with the singular word and "%s2" with the plural. For a DEPOSIT type this
     * reads "a weekly deposit limit" and "any existing deposits".
     */
    private fun getSubtitle(limitType: LimitType): String {
        return when (limitType) {
            LimitType.SINGLE_WAGER -> "You're setting the max amount you can wager on a single bet. Raising or removing limits requires a cooling-off period, and will not affect any existing wagers."
            LimitType.DAILY_SESSION -> "You're setting the max amount you can be on the app every day. Raising or removing limits requires a cooling-off period."
            else -> "Limits reset at the same time and day they're created (eg, a weekly %s1 limit set on Tuesday at 10am will reset next Tuesday at 10am). Raising or removing limits requires a cooling-off period, and will not affect any existing %s2."
                .replace("%s1", limitType.superType.getSubtitleType(false))
                .replace("%s2", limitType.superType.getSubtitleType(true))
        }
    }

    /**
     * WAGER, SINGLE_WAGER and DEPOSIT take a dollar amount; USAGE and NONE take a time.
     */
    private fun toInputType(superType: LimitSuperType): LimitInputType {
        return when (superType) {
            LimitSuperType.WAGER -> LimitInputType.DOLLARS
            LimitSuperType.SINGLE_WAGER -> LimitInputType.DOLLARS
            LimitSuperType.DEPOSIT -> LimitInputType.DOLLARS
            LimitSuperType.USAGE -> LimitInputType.TIME
            LimitSuperType.NONE -> LimitInputType.TIME
        }
    }

    companion object {
        /**
         * The state code passed to the geo handler when deciding whether to show the disclaimer.
         */
        const val MA = "MA"

        /**
         * Appends "s" when pluralize is true: WAGER gives "wager" or "wagers".
         */
        fun LimitSuperType.getSubtitleType(pluralize: Boolean): String {
            val baseType = when (this) {
                LimitSuperType.WAGER -> "wager"
                LimitSuperType.SINGLE_WAGER -> "wager"
                LimitSuperType.DEPOSIT -> "deposit"
                LimitSuperType.USAGE -> ""
                LimitSuperType.NONE -> ""
            }
            return baseType + if (pluralize) "s" else ""
        }
    }
}
