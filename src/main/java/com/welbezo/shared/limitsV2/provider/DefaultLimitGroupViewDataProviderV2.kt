/*
 * Turns the limits of one super type into a group of display items for the limits screen. `invoke`
 * maps each limit to either a simple amount row (single-wager limits) or a full row with usage
 * progress, reset description and colour bar. The confirm/cancel buttons and the banner are added
 * by the private `Limit` extensions. `repository.updatedLimit` is shared state: building a limit's
 * banner consumes it, so its success message shows once per update. The `loading` pair picks which
 * of the two confirmation buttons appears busy.
 */
package com.welbezo.shared.limitsV2.provider

import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.model.CommonLimitDetailsItemViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.formatMinutesToHoursMinutes
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.formatToTimeWithAmPm
import com.welbezo.shared.core.extensions.formatToTimeWithDayOfMonth
import com.welbezo.shared.core.extensions.formatToTimeWithDayOfWeek
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitProgressData
import com.welbezo.shared.limits.domain.data.model.LimitSubType
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.domain.data.model.isReadyToConfirm
import com.welbezo.shared.limits.model.getItemTitleFromType
import com.welbezo.shared.limits.providers.DefaultEditLimitScreenViewDataProvider.Companion.getLimitAlertText
import com.welbezo.shared.limits.usecase.LimitConfirmationPromptsUpdateDelegate
import com.welbezo.shared.limitsV2.LimitsV2InputActions
import com.welbezo.shared.limitsV2.model.LimitDetailsItemViewDataV2
import com.welbezo.shared.limitsV2.model.LimitGroupViewDataV2
import com.welbezo.shared.limitsV2.repository.AddLimitsRepository

/**
 * Gets usage progress and whether another limit may be added from `actions`. Reads and clears the
 * last updated limit type in `repository`.
 */
internal class DefaultLimitGroupViewDataProviderV2(
    private val actions: LimitsDomainActions,
    private val repository: AddLimitsRepository
) : LimitGroupViewDataProviderV2 {

    /**
     * Builds the banner shown under a limit. Text and icon are chosen separately, in the same
     * order.
     */
    private fun Limit.getConfirmationLimitAlert(): TextGroupViewData? {
        // Precedence: a pending change awaiting confirmation wins over a recent update, which wins
        // over the generic alert text; the result is null when `getLimitAlertText` gives nothing.
        val promptText = when {
            isReadyToConfirm() -> {
                // A pending amount that parses to zero ("0" or "0.00") means the change deletes
                // the limit. A non-numeric amount parses to null, which is not 0.0, so it takes
                // the increase wording.
                when (pendingAmount.toDoubleOrNull() == 0.0) {
                    true -> "Confirm or cancel your limit deletion"
                    else -> "Confirm or cancel your limit increase to ${LimitConfirmationPromptsUpdateDelegate.getPendingAmountText(this)}"
                }
            }
            // Capitalises only the first character of the type's text from the delegate, then
            // appends the success phrase.
            type == repository.updatedLimit -> "${LimitConfirmationPromptsUpdateDelegate.run { type.toText() }.replaceFirstChar { it.titlecase() }} successfully updated"
            else -> getLimitAlertText()
        }
        // The branches follow the text's order, so the success check goes with the success text.
        val promptIconResId = when {
            // Matches the first text branch, so a pending confirmation never gets the success icon
            // and leaves `updatedLimit` untouched.
            isReadyToConfirm() -> CommonIcon.ORANGE_ALERT
            type == repository.updatedLimit -> {
                // Clearing here makes the success banner one-shot: the text above was already
                // built from the old value, and the next build of this limit falls through to the
                // generic alert. It must stay after the text `when`, or the success text would
                // never be chosen.
                repository.updatedLimit = null
                CommonIcon.GREEN_CHECK
            }
            // Calls `getLimitAlertText` a second time so the clock icon appears only when the
            // generic alert actually has text.
            getLimitAlertText() != null -> CommonIcon.WHITE_CLOCK
            else -> null
        }
        // A null text drops the whole banner, icon included.
        return promptText?.asTextGroupViewData(
            startIcon = promptIconResId?.let { IconViewData.Local(it) },
            typography = Typography.P3
        )
    }

    /**
     * Gives null for both buttons unless the limit awaits confirmation, so rows without a pending
     * change show no confirm/cancel controls. Every variant carries `type.name` so the input
     * handler knows which limit is meant.
     */
    private fun Limit.getLimitConfirmationButton(isConfirmButton: Boolean, isLoading: Boolean, type: LimitType): ButtonWithAction<LimitsV2InputActions>? {
        return when {
            isReadyToConfirm() ->
                when {
                    // Loading variants keep their action, so the button identity is unchanged
                    // while the request runs.
                    isLoading && isConfirmButton -> ButtonTemplates().loading().withAction(LimitsV2InputActions.ConfirmLimit(type.name))
                    isLoading && !isConfirmButton -> ButtonTemplates().textOnlyLoading().withAction(LimitsV2InputActions.CancelLimit(type.name))
                    !isLoading && isConfirmButton ->
                        ButtonTemplates().active(
                            text = when (pendingAmount.toDoubleOrNull() == 0.0) {
                                // Same zero-amount rule as the banner: a zero pending amount reads
                                // as a deletion.
                                true -> "Confirm limit deletion"
                                else-> "Confirm new ${LimitConfirmationPromptsUpdateDelegate.getPendingAmountText(this)} limit"
                            },
                            buttonLayout = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT
                        ).withAction(LimitsV2InputActions.ConfirmLimit(type.name))
                    else ->
                        ButtonTemplates().textOnlyActive(
                            text = when (pendingAmount.toDoubleOrNull() == 0.0) {
                                // The cancel wording likewise switches between deletion and
                                // increase on the zero-amount check.
                                true -> "Cancel limit deletion"
                                else-> "Cancel limit increase"
                            },
                            layoutInfo = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT
                        ).withAction(LimitsV2InputActions.CancelLimit(type.name))
                }
            else -> null
        }
    }

    /**
     * NONE still yields a text item, just with an empty string.
     */
    private fun LimitSuperType.getTitleFromType(): TextItemViewData = when (this) {
        LimitSuperType.WAGER -> "Wager limit"
        LimitSuperType.SINGLE_WAGER -> "Single wager limit"
        LimitSuperType.DEPOSIT -> "Deposit limit"
        LimitSuperType.USAGE -> "Session time limit"
        LimitSuperType.NONE -> ""
    }.asTextItemViewData(typography = Typography.P3, textColor = "#BFFFFFFF")

    /**
     * Gives the limit type named in the add-limit action for a super type, e.g. DEPOSIT sends
     * "DAILY_DEPOSIT".
     */
    private fun LimitSuperType.toType(): LimitType = when(this){
        LimitSuperType.WAGER -> LimitType.DAILY_WAGER
        LimitSuperType.SINGLE_WAGER -> LimitType.SINGLE_WAGER
        LimitSuperType.DEPOSIT -> LimitType.DAILY_DEPOSIT
        LimitSuperType.USAGE -> LimitType.DAILY_SESSION
        LimitSuperType.NONE -> LimitType.UNKNOWN
    }

    /**
     * `loading` is (type, flag): flag true means the confirm request for that type is running,
     * false means the cancel request. Null means nothing is loading.
     */
    override operator fun invoke(
        id: String,
        limitSuperType: LimitSuperType,
        limits: List<Limit>,
        loading: Pair<LimitType, Boolean>?
    ): LimitGroupViewDataV2 {
        return LimitGroupViewDataV2(
            id = id,
            title = limitSuperType.getTitleFromType(),
            items = limits.map { limit ->
                val isLoading = loading?.first == limit.type && loading.second
                // Only the limit whose type equals `loading.first` is affected. For example,
                // (DAILY_DEPOSIT, false) makes only that row's cancel button busy and leaves its
                // confirm button active.
                val isLoadingCancel = loading?.first == limit.type && !loading.second
                when (limitSuperType) {
                    // Single-wager limits have no period or usage to track, so their row shows
                    // only the amount, banner, buttons and edit link.
                    LimitSuperType.SINGLE_WAGER -> {
                        LimitDetailsItemViewDataV2.SimpleLimitDetailsItemViewData(
                            id = limit.type.name,
                            amount = limit.value
                                .toDoubleOrNull()
                                ?.formatToCurrency()
                                .orEmpty()
                                .asTextItemViewData(
                                    typography = if (limit.isReadyToConfirm()) {
                                        // A pending limit's amount is drawn stronger and in the
                                        // highlight colour, matching the orange alert banner.
                                        Typography.P2_Strong
                                    } else {
                                        Typography.P2
                                    },
                                    textColor = if (limit.isReadyToConfirm()) {
                                        "#FFAB48"
                                    } else {
                                        "#FFFFFF"
                                    }
                                ),
                            limitAlert = limit.getConfirmationLimitAlert(),
                            confirmLimitUpdateButton = limit.getLimitConfirmationButton(
                                isConfirmButton = true,
                                isLoading = isLoading,
                                type = limit.type
                            ),
                            cancelLimitUpdateButton = limit.getLimitConfirmationButton(
                                isConfirmButton = false,
                                isLoading = isLoadingCancel,
                                type = limit.type
                            ),
                            editAction = LimitsV2InputActions.EditLimit(limit.type.name),
                            editText = TextGroupViewData(
                                text = "Edit".asTextItemViewData(
                                    typography = Typography.P3,
                                    textColor = "#BFFFFFFF"
                                ),
                                endIcon = IconViewData.Local(CommonIcon.RIGHT_CARET)
                            )
                        )
                    }

                    else -> {
                        // Progress supplies both the used amount text and the fraction that drives
                        // the bar and colour.
                        val limitProgress: LimitProgressData = actions.getLimitProgress(limit)
                        LimitDetailsItemViewDataV2.StandardLimitDetailsItemViewData(
                            id = limit.type.name,
                            limitsData = CommonLimitDetailsItemViewData(
                                title = when(limit.type) {
                                    // The operator monthly deposit limit gets a fixed title and an
                                    // info icon, and further down no edit action, so it is shown
                                    // but not editable here.
                                    LimitType.OPERATOR_MONTHLY_DEPOSIT_LIMIT -> "Monthly - Safety limit".asTextItemViewData(typography = Typography.P3)
                                    else -> limit.type.subType.getItemTitleFromType().asTextItemViewData(typography = Typography.P3)
                                },
                                operatorLimitInfoIcon = when(limit.type){
                                    LimitType.OPERATOR_MONTHLY_DEPOSIT_LIMIT -> IconViewData.Local(CommonIcon.INFO, IconDimensions(14.0))
                                    else -> null
                                },
                                description = when (limit.type.subType) {
                                    // When `effectiveDate` is null the sentence still shows,
                                    // ending with an empty time.
                                    LimitSubType.DAILY -> "Resets every 24 hours at ${limit.effectiveDate?.formatToTimeWithAmPm().orEmpty()}"
                                    LimitSubType.WEEKLY -> "Resets every 7 days on ${limit.effectiveDate?.formatToTimeWithDayOfWeek().orEmpty()}"
                                    LimitSubType.MONTHLY -> "Resets every 30 days on the ${limit.effectiveDate?.formatToTimeWithDayOfMonth().orEmpty()}"
                                    // Limits with no subtype get a description only when they are
                                    // the operator monthly deposit limit; every other such limit
                                    // shows an empty line.
                                    LimitSubType.NONE -> {
                                        when(limit.type){
                                            LimitType.OPERATOR_MONTHLY_DEPOSIT_LIMIT -> "Resets every 30 days on the ${limit.effectiveDate?.formatToTimeWithDayOfMonth().orEmpty()}"
                                            else -> ""
                                        }
                                    }
                                    else -> ""
                                }.asTextItemViewData(
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                leftText = if (limitProgress.progress >= 1.0) {
                                    "Limit reached".asTextItemViewData(typography = Typography.P2)
                                } else {
                                    // Progress of 1.0 or more replaces the used amount with "Limit
                                    // reached", e.g. 1.2 still reads "Limit reached".
                                    limitProgress.usedAmount.asTextItemViewData(typography = Typography.P2)
                                },
                                rightText = when (limit.type.superType) {
                                    // Usage limits store minutes, so they are formatted as hours
                                    // and minutes; other values are parsed as money, and an
                                    // unparsable value becomes an empty string.
                                    LimitSuperType.USAGE -> limit.value.formatMinutesToHoursMinutes()
                                    else -> limit.value.toDoubleOrNull()?.formatToCurrency()
                                }.orEmpty()
                                    .asTextItemViewData(
                                        typography = if (limit.isReadyToConfirm()) {
                                            Typography.P2_Strong
                                        } else {
                                            Typography.P2
                                        },
                                        textColor = if (limit.isReadyToConfirm()) {
                                            "#FFAB48"
                                        } else {
                                            "#FFFFFF"
                                        }
                                    ),
                                progress = limitProgress.progress.toFloat(),
                                barColor = getBarColor(limitProgress.progress.toFloat()),
                                limitAlert = limit.getConfirmationLimitAlert()
                            ),
                            confirmLimitUpdateButton = limit.getLimitConfirmationButton(
                                isConfirmButton = true,
                                isLoading = isLoading,
                                type = limit.type
                            ),
                            cancelLimitUpdateButton = limit.getLimitConfirmationButton(
                                isConfirmButton = false,
                                isLoading = isLoadingCancel,
                                type = limit.type
                            ),
                            editAction = when(limit.type){
                                // `NoAction` together with the null `editText` below removes the
                                // edit entry point for the operator limit.
                                LimitType.OPERATOR_MONTHLY_DEPOSIT_LIMIT -> LimitsV2InputActions.NoAction
                                else -> LimitsV2InputActions.EditLimit(limit.type.name)
                            },
                            editText = when(limit.type){
                                LimitType.OPERATOR_MONTHLY_DEPOSIT_LIMIT -> null
                                else -> TextGroupViewData(
                                    text = "Edit".asTextItemViewData(
                                        typography = Typography.P3,
                                        textColor = "#BFFFFFFF"
                                    ),
                                    endIcon = IconViewData.Local(CommonIcon.RIGHT_CARET)
                                )
                            },
                        )
                    }
                }
            },
            addLimitButton = if (actions.isLimitAddable(limits, limitSuperType)) {
                    // The button appears only when `actions.isLimitAddable` allows another limit
                    // in this group.
                    ButtonTemplates().textOnlyActive("+ Add limit", typography = Typography.P3)
                        .withAction(limitSuperType.toType().name.run(LimitsV2InputActions::AddLimit))
                } else {
                    // Null hides the add button entirely rather than showing it disabled.
                    null
                }
        )
    }

    companion object{
        /**
         * Picks the bar colour by progress band: exactly 0, up to 0.33, up to 0.66, then
         * everything above. So 0.2 takes the second colour, 0.5 the third, and 0.9 or 1.4 the
         * last. Negative values fall into the 0.33 band.
         */
        fun getBarColor(progress: Float): String = when{
            progress == 0f -> "#00FFFFFF"
            progress <= 0.33f -> "#51CE60"
            progress <= 0.66f -> "#FFAB48"
            else -> "#F04C27"
        }
    }
}
