/*
 * Builds the edit screen for one limit, the one whose type matches limitsActions.workingLimitType,
 * from the current limits, the amount typed into the repository and a feature config value. invoke
 * finds that limit, validates repository.amount, reads its progress and then fills every part of
 * EditLimitScreenViewDataV2 from these three results. Whether a change is pending on the limit
 * decides the alert, whether the amount can be edited, which secondary button appears and whether
 * the update button is enabled. Nothing is cached, so each call reads the dependencies again and
 * reflects their current state.
 */
package com.welbezo.shared.limitsV2.provider

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.model.CommonLimitDetailsItemViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.formatMinutesToHoursMinutes
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.formatToDateWithTime
import com.welbezo.shared.core.extensions.formatToTimeWithAmPm
import com.welbezo.shared.core.extensions.longName
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitAmountValidData
import com.welbezo.shared.limits.domain.data.model.LimitExceededType
import com.welbezo.shared.limits.domain.data.model.LimitSubType
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.model.InitialLimitAmountViewData
import com.welbezo.shared.limits.model.getExpandedRangeString
import com.welbezo.shared.limits.usecase.LimitConfirmationPromptsUpdateDelegate.Companion.getPendingAmountText
import com.welbezo.shared.limits.usecase.LimitConfirmationPromptsUpdateDelegate.Companion.toText
import com.welbezo.shared.limitsV2.EditLimitsInputActions
import com.welbezo.shared.limitsV2.model.EditLimitScreenViewDataV2
import com.welbezo.shared.limitsV2.provider.DefaultLimitGroupViewDataProviderV2.Companion.getBarColor
import com.welbezo.shared.limitsV2.repository.EditLimitsRepository

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * repository supplies the amount under edit, limitsActions supplies the limits, their progress and
 * validation, and featureConfigDomainActions supplies the minimum cooldown days used in the
 * subtitle.
 */
class DefaultEditLimitScreenViewDataProviderV2(
    private val limitsActions: LimitsDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val repository: EditLimitsRepository,
) : EditLimitScreenViewDataProviderV2 {

    companion object {
        /**
         * Returns null when no change is pending, so the screen then shows no alert; otherwise it
         * returns either deletion text or new-amount text, each ending with the confirmation date,
         * or with nothing if that date is null.
         */
        fun Limit.getLimitAlertText() = if (hasPending) {
            // A pending amount of zero means the limit is scheduled for deletion
            val canDelete = 0.0.equals(pendingAmount.toDoubleOrNull())
            // A pendingAmount of "0" or "0.00" parses to 0.0 and gives the deletion text; text
            // that does not parse yields null, the comparison fails and the new-limit text is
            // used.
            if (canDelete) {
                "This limit is set to be deleted on ${confirmationDate?.formatToDateWithTime() ?: ""}"
            } else {
                "New ${
                    getPendingAmountText(this)
                } limit will be available on ${confirmationDate?.formatToDateWithTime() ?: ""}"
            }
        } else {
            null
        }

        /**
         * Fills the $<amount> and $<limit> tokens, escaped so they are not string templates, with
         * the affecting limit's value formatted as currency (trailing zeros kept) and its type's
         * text; a missing affectingLimit leaves both tokens empty.
         */
        fun getExceedingText(data: LimitAmountValidData, amount: String): String =
            when (data.limitExceededType) {
                LimitExceededType.CANNOT_EXCEED -> "The amount exceeds your \$<amount> \$<limit>. Please adjust the amount.".replace(
                    "\$<amount>",
                    data.affectingLimit?.value?.toDoubleOrNull()
                        ?.formatToCurrency(truncateZeros = false) ?: "",
                ).replace(
                    "\$<limit>",
                    when (data.affectingLimit?.type) {
                        // Only the CANNOT_EXCEED message renames this type to "safety limit";
                        // MUST_EXCEED uses toText for every type.
                        LimitType.OPERATOR_MONTHLY_DEPOSIT_LIMIT -> "safety limit"
                        else -> data.affectingLimit?.type?.toText() ?: ""
                    },
                )

                // Same substitution as above; any other exceeded type falls to the generic prompt.
                LimitExceededType.MUST_EXCEED -> "The amount must exceed your \$<amount> \$<limit>. Please adjust the amount.".replace(
                    "\$<amount>",
                    data.affectingLimit?.value?.toDoubleOrNull()
                        ?.formatToCurrency(truncateZeros = false) ?: "",
                ).replace(
                    "\$<limit>",
                    data.affectingLimit?.type?.toText() ?: "",
                )

                else -> "Please enter a valid amount"
            }
    }

    /**
     * DAILY_SESSION and SINGLE_WAGER get fixed text; every other type fills three tokens: the
     * reset cadence from its subtype, the current time of day as the reset time, and a cooldown
     * range built from the subtype and rgCooldownDaysMinimum.
     */
    private fun getSubtitle(type: LimitType, now: Instant, timeZone: TimeZone) = when (type) {
        LimitType.DAILY_SESSION -> "You're setting the max amount you can be on the app every day. For security reasons, increases take 24 hours to apply."
        LimitType.SINGLE_WAGER -> "You're setting the max amount you can wager on a single bet. For security reasons, amount increases take 24 hours to apply."
        else -> "Your limit will reset %s1 at %s2. For security reasons, amount increases take %s3 to apply.".replace(
            "%s1",
            type.subType.toEditStringType(now, timeZone),
        )
            .replace("%s2", now.formatToTimeWithAmPm(timeZone))
            .replace(
                "%s3",
                type.subType.getExpandedRangeString(
                    featureConfigDomainActions.configurations.rgCooldownDaysMinimum,
                    true,
                ),
            )
    }

    /**
     * Types without a branch get an empty title rather than failing.
     */
    private fun LimitType.getTitleFromType() = when (this) {
        LimitType.SINGLE_WAGER -> "Edit your single wager limit"
        LimitType.DAILY_WAGER -> "Edit your daily wager limit"
        LimitType.WEEKLY_WAGER -> "Edit your weekly wager limit"
        LimitType.MONTHLY_WAGER -> "Edit your monthly wager limit"
        LimitType.DAILY_DEPOSIT -> "Edit your daily deposit limit"
        LimitType.WEEKLY_DEPOSIT -> "Edit your weekly deposit limit"
        LimitType.MONTHLY_DEPOSIT -> "Edit your monthly deposit limit"
        LimitType.DAILY_SESSION -> "Edit your session time limit"
        else -> ""
    }

    /**
     * WEEKLY names today's weekday in timeZone, so a Friday edit reads "every" plus Friday's long
     * name; MONTHLY is a fixed 30 days; NONE yields an empty string, which leaves a double space
     * in the subtitle.
     */
    private fun LimitSubType.toEditStringType(now: Instant, timeZone: TimeZone): String =
        when (this) {
            LimitSubType.DAILY -> "Daily".lowercase()
            LimitSubType.WEEKLY -> "every %s".replace(
                "%s",
                now.toLocalDateTime(timeZone).dayOfWeek.longName(),
            )

            LimitSubType.MONTHLY -> "every 30 days"
            LimitSubType.NONE -> ""
        }

    /**
     * showError selects the generic failure message and loading turns the update button into a
     * spinner; returns null when no current limit has the working type.
     */
    override fun invoke(
        showError: Boolean,
        loading: Boolean,
        now: Instant,
        timeZone: TimeZone,
    ): EditLimitScreenViewDataV2? {
        val workingLimitType = limitsActions.workingLimitType
        // find takes the first limit with a matching type; if none matches, the let below is
        // skipped and the whole screen is null.
        val limit = limitsActions.currentLimits.find { it.type == workingLimitType }
        // Validation runs before the null check, so it is computed even when no screen is built.
        val limitAmountValidUnified = limitsActions.isLimitAmountValidUnified(repository.amount, true)
        return limit?.let { currentLimit ->
            val limitProgress = limitsActions.getLimitProgress(currentLimit)
            EditLimitScreenViewDataV2(
                title = workingLimitType.getTitleFromType()
                    .asTextItemViewData(
                        typography = Typography.H3_SemiBold,
                    ),
                subTitle = getSubtitle(workingLimitType, now, timeZone)
                    .asTextItemViewData(typography = Typography.P3, textColor = "#BFFFFFFF"),
                alert = currentLimit.getLimitAlertText()
                    ?.asTextItemViewData(typography = Typography.P3),
                limitsData = CommonLimitDetailsItemViewData(
                    leftText = (if (limitProgress.progress >= 1.0) "Limit reached" else limitProgress.usedAmount)
                        .asTextItemViewData(
                            typography = Typography.P2,
                        ),
                    rightText = when (currentLimit.type.superType) {
                        // USAGE values are read as minutes and shown as hours and minutes; other
                        // values are shown as currency, or as empty text if they do not parse.
                        LimitSuperType.USAGE -> currentLimit.value.formatMinutesToHoursMinutes()
                        else -> currentLimit.value.toDoubleOrNull()?.formatToCurrency() ?: ""
                    }
                        .asTextItemViewData(typography = Typography.P2),
                    progress = limitProgress.progress.toFloat(),
                    barColor = getBarColor(limitProgress.progress.toFloat()),
                ),
                initialLimit = when (workingLimitType.superType) {
                    LimitSuperType.USAGE -> {
                        // A value of "135" gives 2 hours 15 minutes; a value that is not an
                        // integer, such as "90.5", gives 0 hours and 0 minutes.
                        InitialLimitAmountViewData.TimeLimit(
                            editable = !currentLimit.hasPending,
                            hours = currentLimit.value.toIntOrNull()?.div(60) ?: 0,
                            minutes = currentLimit.value.toIntOrNull()?.mod(60) ?: 0,
                        )
                    }

                    else -> {
                        // The editor is locked while a change is pending; an amount that does not
                        // parse becomes 0f, but amountString keeps the raw text.
                        InitialLimitAmountViewData.DollarLimit(
                            editable = !currentLimit.hasPending,
                            amount = currentLimit.value.toFloatOrNull() ?: 0f,
                            amountString = currentLimit.value,
                        )
                    }
                },
                actionButton = when (currentLimit.hasPending) {
                    // While a change is pending, the secondary action cancels it instead of
                    // deleting the limit.
                    true -> ButtonTemplates().textOnlyActive(
                        text = "Cancel update",
                        typography = Typography.P2,
                        iconViewData = IconViewData.Local(
                            icon = CommonIcon.GRAY_X_NO_CIRCLE,
                            dimensions = IconDimensions(12.0),
                            tint = "#BFFFFFFF",
                        ),
                    ).withAction(action = EditLimitsInputActions.CancelLimitUpdate)

                    else -> ButtonTemplates().textOnlyActive(
                        text = "Delete limit",
                        typography = Typography.P2,
                        iconViewData = IconViewData.Local(
                            icon = CommonIcon.TRASH_CAN,
                            dimensions = IconDimensions(16.0),
                        ),
                    ).withAction(action = EditLimitsInputActions.DeleteLimit)
                },
                buttonWithAction = if (loading) ButtonTemplates().loading().withAction(EditLimitsInputActions.SetLimit)
                else if (currentLimit.hasPending || !limitAmountValidUnified.isValid) {
                    // Loading takes priority; otherwise the button is disabled while a change is
                    // pending or the typed amount fails validation.
                    ButtonTemplates().inactive(text = "Update limit").withAction(EditLimitsInputActions.SetLimit)
                } else {
                    ButtonTemplates().active(text = "Update limit").withAction(EditLimitsInputActions.SetLimit)
                },
                error = if (showError || !limitAmountValidUnified.isValid) {
                    // Shown when showError is set or the amount is invalid; showError wins both
                    // the text and the red icon, and the validation message comes with the orange
                    // icon.
                    NotificationBoxViewData(
                        title = null,
                        backgroundColor = "#262626",
                        text = TextItemViewData(
                            text = if (showError) "Something went wrong, please try again" else getExceedingText(
                                limitAmountValidUnified,
                                repository.amount,
                            ),
                            typography = Typography.P3,
                        ),
                        icon = NotificationIconViewData(
                            icon = if (showError) CommonIcon.RED_WARNING else CommonIcon.ORANGE_ALERT,
                        ),
                    )
                } else {
                    null
                },
            )
        }
    }
}
