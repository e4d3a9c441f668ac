/*
 * Builds the view data for the edit-limit screen from the limit the user picked earlier. invoke
 * reads the working limit type stored in LimitsDomainActions and looks that type up among the
 * current limits. It returns null when no limit of that type exists. Otherwise it fills in the
 * title, the progress texts, the initial editable amount and the delete or cancel-update dialog.
 * The working type must therefore be set before invoke runs, and the group provider's edit
 * navigation does this. The pending-change alert text lives in the companion so the group provider
 * can reuse it.
 */
package com.welbezo.shared.limits.providers

import com.welbezo.shared.core.extensions.formatMinutesToHoursMinutes
import com.welbezo.shared.core.extensions.formatToCurrencyFloat
import com.welbezo.shared.core.extensions.formatToDateWithTime
import com.welbezo.shared.core.extensions.formatToTimeWithAmPm
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.model.EditLimitScreenViewData
import com.welbezo.shared.limits.model.InitialLimitAmountViewData
import com.welbezo.shared.limits.model.LimitAction
import com.welbezo.shared.limits.model.LimitActionViewData
import com.welbezo.shared.limits.model.getExpandedRangeString
import com.welbezo.shared.limits.usecase.LimitConfirmationPromptsUpdateDelegate
import kotlinx.datetime.Clock

internal class DefaultEditLimitScreenViewDataProvider(
    private val limitsActions: LimitsDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions
) : EditLimitScreenViewDataProvider {
    /**
     * Maps each supported type to its screen title; any other type, such as UNKNOWN, gets an empty
     * title.
     */
    private fun LimitType.getTitleFromType(): String = when (this) {
        LimitType.DAILY_WAGER -> "Edit your daily wager limit"
        LimitType.WEEKLY_WAGER -> "Edit your weekly wager limit"
        LimitType.MONTHLY_WAGER -> "Edit your monthly wager limit"
        LimitType.DAILY_DEPOSIT -> "Edit your daily deposit limit"
        LimitType.WEEKLY_DEPOSIT -> "Edit your weekly deposit limit"
        LimitType.MONTHLY_DEPOSIT -> "Edit your monthly deposit limit"
        LimitType.SINGLE_WAGER -> "Edit your single wager limit"
        LimitType.DAILY_SESSION -> "Edit your session time limit"
        else -> ""
    }

    /**
     * Builds the cooldown wording from the limit's subtype. isConfirmation picks the variant
     * passed to getExpandedRangeString: true for the screen description and false for the delete
     * dialog.
     */
    private fun Limit.expandedRangeString(rgCooldownDaysMinimum: Int, isConfirmation: Boolean): String = this.type.subType.getExpandedRangeString(rgCooldownDaysMinimum, isConfirmation)

    /**
     * Only the first current limit that matches the working type is used. The description puts the
     * current time in place of $1 and the cooldown wording in place of $2. Kotlin leaves "$1",
     * "$2" and "$ " as literal text because a template needs an identifier after the dollar sign.
     */
    override fun invoke() = limitsActions.workingLimitType.let { workingLimitType ->
        limitsActions.currentLimits.firstOrNull { it.type == workingLimitType }?.let { limit ->
            val rgCooldownDaysMinimum = featureConfigDomainActions.configurations.rgCooldownDaysMinimum
            // Progress comes from the domain layer; a value of exactly 1.0 replaces the used
            // amount on the left with "Limit reached".
            val limitProgress = limitsActions.getLimitProgress(limit)
            EditLimitScreenViewData(
                workingLimitType.getTitleFromType(),
                "This will change the reset time to $1. Increasing values takes $2 to take place for security reasons.".replace(
                    "$1",
                    Clock.System.now().formatToTimeWithAmPm()
                ).replace(
                    "$2",
                    limit.expandedRangeString(rgCooldownDaysMinimum, true)
                ),
                action = if (limit.hasPending) LimitAction.CANCEL_UPDATE else LimitAction.DELETE,
                alert = limit.getLimitAlertText(),
                leftProgress = if (limitProgress.progress != 1.0) limitProgress.usedAmount else "Limit reached",
                rightProgress = when (limit.type.superType) {
                    // Session limits store minutes, so they are shown as hours and minutes; other
                    // limits are shown as currency, or as empty text when the value is not
                    // numeric.
                    LimitSuperType.USAGE -> limit.value.formatMinutesToHoursMinutes()
                    else -> limit.value.toFloatOrNull()?.formatToCurrencyFloat() ?: ""
                },
                progress = limitProgress.progress.toFloat(),
                barColor = DefaultLimitGroupViewDataProvider.getBarColor(
                    limitProgress.progress.toFloat()
                ),
                initialLimit = when (workingLimitType.superType) {
                    // Splits the stored minutes for the time picker, e.g. "135" gives 2 hours and
                    // 15 minutes; a value that is not an integer gives 0 and 0. Neither kind is
                    // editable while a change is pending.
                    LimitSuperType.USAGE -> InitialLimitAmountViewData.TimeLimit(
                        editable = !limit.hasPending,
                        hours = limit.value.toIntOrNull()?.run { div(60) } ?: 0,
                        minutes = limit.value.toIntOrNull()?.run { mod(60) } ?: 0,
                    )

                    else -> InitialLimitAmountViewData.DollarLimit(
                        editable = !limit.hasPending,
                        amount = limit.value.toFloatOrNull() ?: 0.0f,
                    )
                },
                actionViewData = if (limit.hasPending) {
                    // With a pending change, the dialog offers to cancel that change, which
                    // matches the CANCEL_UPDATE action chosen above.
                    LimitActionViewData.CancelUpdateAction(
                        title = "Are you sure?",
                        subTitle = "Canceling your limit update will take effect immediately.",
                        confirmButtonText = "Cancel limit update",
                        keepButtonText = "Keep limit update",
                    )
                } else {
                    // Without a pending change, the dialog offers deletion and puts the
                    // non-confirmation cooldown wording in place of the single $.
                    LimitActionViewData.DeleteAction(
                        title = "Are you sure?",
                        subTitle = "You\u2019ll need to confirm this action after a $ cool off period. You can always set new limits from the Responsible Gaming page.".replace(
                            "$",
                            limit.expandedRangeString(rgCooldownDaysMinimum, false)
                        ),
                        confirmButtonText = "Delete limit",
                        keepButtonText = "Keep limit",
                    )
                },
            )
        }
    }

    companion object {
        /**
         * Returns null when nothing is pending. A pending amount that parses to 0 means the limit
         * is queued for deletion; any other pending amount is described as a new limit. A missing
         * confirmation date leaves the date blank. Both providers use this text, and the group
         * provider also uses it to choose the clock icon.
         */
        fun Limit.getLimitAlertText(): String? {
            var alert: String? = null
            if (hasPending) {
                alert = if (pendingAmount.toFloatOrNull() == 0f) {
                    val delimtedDate = confirmationDate?.formatToDateWithTime().orEmpty()
                    "This limit is set to be deleted on $delimtedDate"
                } else {
                    val newLimit = LimitConfirmationPromptsUpdateDelegate.getPendingAmountText(
                        this
                    )
                    val delimtedDate = confirmationDate?.formatToDateWithTime().orEmpty()
                    "New $newLimit limit will be available on $delimtedDate"
                }
            }
            return alert
        }

    }
}
