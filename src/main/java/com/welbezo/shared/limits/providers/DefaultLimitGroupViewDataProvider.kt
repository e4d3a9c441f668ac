/*
 * Turns one group of limits that share a super type into the list view data for the limits
 * overview. Each limit becomes an item with a fresh uuid registered in LimitsDomainActions,
 * display texts, a progress ratio with its bar color, an alert and optional confirm and cancel
 * buttons. The item and add-button lambdas write the chosen type into actions.workingLimitType
 * before returning a navigation target, and the edit screen provider later reads that same field.
 * Single wager limits get a simpler item without progress. The group's add action exists only when
 * the domain layer allows another limit.
 */
package com.welbezo.shared.limits.providers

import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.formatMinutesToHoursMinutes
import com.welbezo.shared.core.extensions.formatToCurrencyFloat
import com.welbezo.shared.core.extensions.formatToTimeWithAmPm
import com.welbezo.shared.core.extensions.formatToTimeWithDayOfMonth
import com.welbezo.shared.core.extensions.formatToTimeWithDayOfWeek
import com.welbezo.shared.core.extensions.toPrecisionFloat
import com.welbezo.shared.core.uuid
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitSubType
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.domain.data.model.isReadyToConfirm
import com.welbezo.shared.limits.model.LimitBarColor
import com.welbezo.shared.limits.model.LimitButtonViewData
import com.welbezo.shared.limits.model.LimitDetailsItemViewData
import com.welbezo.shared.limits.model.LimitGroupViewData
import com.welbezo.shared.limits.model.LimitNavigation
import com.welbezo.shared.limits.model.getItemTitleFromType
import com.welbezo.shared.limits.providers.DefaultEditLimitScreenViewDataProvider.Companion.getLimitAlertText
import com.welbezo.shared.limits.usecase.LimitConfirmationPromptsUpdateDelegate

internal class DefaultLimitGroupViewDataProvider(
    private val actions: LimitsDomainActions,
) : LimitGroupViewDataProvider {
    /**
     * Must run before the edit screen is built, because DefaultEditLimitScreenViewDataProvider
     * looks up the limit by the working type set here.
     */
    private fun editLimit(type: LimitType): LimitNavigation {
        actions.workingLimitType = type
        return LimitNavigation.EDIT_LIMIT
    }

    /**
     * Sets the same shared state as editLimit, but targets the add screen.
     */
    private fun addLimit(type: LimitType): LimitNavigation {
        actions.workingLimitType = type
        return LimitNavigation.ADD_LIMIT
    }

    private fun getTitleFromType(superType: LimitSuperType) = when (superType) {
        LimitSuperType.USAGE -> "Session time limit"
        LimitSuperType.WAGER -> "Wager limit"
        LimitSuperType.SINGLE_WAGER -> "Single wager limit"
        LimitSuperType.DEPOSIT -> "Deposit limit"
        LimitSuperType.NONE -> ""
    }

    /**
     * The add flow starts from the daily type of the group; SINGLE_WAGER has a single type, and
     * NONE maps to UNKNOWN.
     */
    private fun LimitSuperType.toType(): LimitType = when (this) {
        LimitSuperType.USAGE -> LimitType.DAILY_SESSION
        LimitSuperType.WAGER -> LimitType.DAILY_WAGER
        LimitSuperType.SINGLE_WAGER -> LimitType.SINGLE_WAGER
        LimitSuperType.DEPOSIT -> LimitType.DAILY_DEPOSIT
        LimitSuperType.NONE -> LimitType.UNKNOWN
    }

    /**
     * Limits that are ready to confirm take priority and get the orange alert. A pending change
     * that is not ready yet shows the clock, which is the same condition under which
     * getLimitAlertText returns text.
     */
    private fun getLimitAlertIcon(limit: Limit) = when {
        limit.isReadyToConfirm() -> CommonIcon.ORANGE_ALERT
        limit.getLimitAlertText() != null -> CommonIcon.WHITE_CLOCK
        else -> CommonIcon.NONE
    }

    /**
     * Returns null unless the limit is ready to confirm, so both buttons appear or neither does. A
     * pending amount that parses to 0 labels the pair as a deletion. Otherwise the confirm label
     * names the pending amount and the cancel label speaks of an increase.
     */
    private fun getLimitConfirmationButton(
        limit: Limit,
        isConfirmButton: Boolean
    ): LimitButtonViewData? {
        return if (limit.isReadyToConfirm()) {
            val label = if (isConfirmButton) {
                if (limit.pendingAmount.toFloatOrNull() == 0f) {
                    "Confirm limit deletion"
                } else {
                    "Confirm new $ limit".replace(
                        "$",
                        LimitConfirmationPromptsUpdateDelegate.getPendingAmountText(limit)
                    )
                }
            } else {
                if (limit.pendingAmount.toFloatOrNull() == 0f) {
                    "Cancel limit deletion"
                } else {
                    "Cancel limit increase"
                }
            }
            LimitButtonViewData(label)
        } else {
            null
        }
    }

    /**
     * Limits that are ready ask the user to act; otherwise the pending-change text from the edit
     * provider is reused, and it is null when nothing is pending.
     */
    private fun getConfirmationLimitAlert(limit: Limit): String? =
        if (limit.isReadyToConfirm()) {
            when(limit.pendingAmount.toFloatOrNull() == 0f){
                true ->  "Confirm or cancel your limit deletion"
                else -> "Confirm or cancel your limit increase to $".replace(
                    "$",
                    LimitConfirmationPromptsUpdateDelegate.getPendingAmountText(limit)
                )
            }
        } else {
            limit.getLimitAlertText()
        }

    override fun invoke(
        id: Int,
        limitSuperType: LimitSuperType,
        limits: List<Limit>
    ): LimitGroupViewData {
        val title: String = getTitleFromType(limitSuperType)
        // The index becomes the item id, so ids are positions within this group only.
        val itemViewData = limits.mapIndexed { index, limit ->
            val limitMapKey = uuid()
            // A new uuid is made on every call, so rebuilding the group registers new keys for the
            // same limits in the limit map.
            actions.addToLimitMap(limitMapKey, limit.type)

            // Single wager items carry only the currency amount and always navigate to
            // SINGLE_WAGER editing.
            if (limitSuperType == LimitSuperType.SINGLE_WAGER) {
                LimitDetailsItemViewData.SimpleLimitDetailsItemViewData(
                    id = index,
                    amount = limit.value.toFloatOrNull()?.formatToCurrencyFloat().orEmpty(),
                    navigate = { editLimit(LimitType.SINGLE_WAGER) },
                    limitAlert = getConfirmationLimitAlert(limit),
                    confirmLimitUpdateButton = getLimitConfirmationButton(limit, true),
                    cancelLimitUpdateButton = getLimitConfirmationButton(limit, false),
                    limitAlertIcon = getLimitAlertIcon(limit),
                    uuid = limitMapKey,
                )
            } else {
                // Amount already used and its share of the limit
                var usedAmount = 0f
                // Progress is the used amount divided by the limit, where used is value minus
                // remaining, and each step is rounded by toPrecisionFloat. For value "100" and
                // remaining "25", used is 75 and progress is 0.75. If either string is not a
                // number, both progress and usedAmount stay 0.
                val value: Float = limit.value.toFloatOrNull()?.let {
                    limit.remaining.toFloatOrNull()?.let { remaining ->
                        usedAmount = it.toPrecisionFloat().minus(remaining.toPrecisionFloat()).toPrecisionFloat()
                        usedAmount.div(it.toPrecisionFloat())
                    }
                } ?: 0f
                LimitDetailsItemViewData.StandardLimitDetailsItemViewData(
                    id = index,
                    title = limit.type.subType.getItemTitleFromType(),
                    description = when (limit.type.subType) {
                        // Reset texts depend on the effective date; a null date leaves the
                        // placeholder empty, and other subtypes get no description.
                        LimitSubType.DAILY -> {
                            "Resets every 24 hours at $".replace(
                                "$",
                                limit.effectiveDate?.formatToTimeWithAmPm().orEmpty()
                            )
                        }

                        LimitSubType.WEEKLY -> {
                            "Resets every 7 days on $".replace(
                                "$",
                                limit.effectiveDate?.formatToTimeWithDayOfWeek().orEmpty()
                            )
                        }

                        LimitSubType.MONTHLY -> {
                            "Resets every 30 days on the $".replace(
                                "$",
                                limit.effectiveDate?.formatToTimeWithDayOfMonth().orEmpty()
                            )
                        }

                        else -> ""
                    },
                    leftText = if (value != 1f) {
                        // Progress of exactly 1 shows "Limit reached" instead of an amount.
                        when (limit.type.superType) {
                            LimitSuperType.USAGE -> {
                                val remaining = limit.remaining.toIntOrNull()
                                // Holds the limit minus the remaining minutes, i.e. the minutes
                                // already used; for example, 90 and 30 give 60, which is then
                                // formatted as hours and minutes.
                                val remainingMinutes =
                                    remaining?.let { limit.value.toIntOrNull()?.minus(it) }

                                remainingMinutes.toString().formatMinutesToHoursMinutes()
                            }

                            else -> {
                                // usedAmount was set while computing progress above; it is 0 when
                                // the strings did not parse.
                                usedAmount.formatToCurrencyFloat()
                            }
                        }
                    } else {
                        "Limit reached"
                    },
                    rightText = when (limit.type.superType) {
                        // The right text is the full limit: minutes for session limits, currency
                        // otherwise.
                        LimitSuperType.USAGE -> limit.value.formatMinutesToHoursMinutes()
                        else -> limit.value.toFloatOrNull()?.formatToCurrencyFloat().orEmpty()
                    },
                    progress = value,
                    barColor = getBarColor(value),
                    limitAlert = getConfirmationLimitAlert(limit),
                    navigate = { editLimit(limit.type) },
                    confirmLimitUpdateButton = getLimitConfirmationButton(limit, true),
                    cancelLimitUpdateButton = getLimitConfirmationButton(limit, false),
                    limitAlertIcon = getLimitAlertIcon(limit),
                    uuid = limitMapKey
                )
            }
        }
        // The add action is only offered while another limit of this type can be added.
        val addAction = if (actions.isLimitAddable(limits, limitSuperType)) {
            { addLimit(limitSuperType.toType()) }
        } else {
            null
        }
        return LimitGroupViewData(
            id = id,
            title = title,
            items = itemViewData,
            navigate = addAction
        )
    }

    companion object {
        /**
         * Bands the progress ratio: exactly 0 is NONE, up to 0.33 is GREEN, up to 0.66 is ORANGE
         * and anything above is RED, e.g. 0.5 is ORANGE and 0.75 is RED. The edit screen provider
         * also calls this.
         */
        fun getBarColor(progress: Float): LimitBarColor =
            when {
                progress == 0f -> LimitBarColor.NONE
                progress <= .33f -> LimitBarColor.GREEN
                progress <= .66f -> LimitBarColor.ORANGE
                else -> LimitBarColor.RED
            }
    }
}
