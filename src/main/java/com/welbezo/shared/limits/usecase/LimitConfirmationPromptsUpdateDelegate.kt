/*
 * Builds one warning notification about limits awaiting confirmation once a prompts update
 * finishes, and hands it to the notification service. invoke reads the current limits from
 * LimitsDomainActions, keeps those ready to confirm at the given time, and picks the notification
 * text by how many remain. The companion helpers turn a limit's type and pending amount into the
 * words used in that text. No state is kept between calls, so each Finished update recomputes
 * everything from the current limits.
 */
package com.welbezo.shared.limits.usecase

import com.welbezo.shared.core.extensions.formatMinutesToHoursMinutes
import com.welbezo.shared.core.extensions.formatToCurrencyFloat
import com.welbezo.shared.core.prompts.PromptsUpdate
import com.welbezo.shared.core.prompts.PromptsUpdateDelegate
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.domain.data.model.isReadyToConfirm
import com.welbezo.shared.notificationservice.domain.actions.NotificationData
import com.welbezo.shared.notificationservice.domain.actions.NotificationDataAction
import com.welbezo.shared.notificationservice.domain.actions.NotificationDuration
import com.welbezo.shared.notificationservice.domain.actions.NotificationLevel
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions

import kotlinx.datetime.Instant

class LimitConfirmationPromptsUpdateDelegate(
    private val limitsDomainActions: LimitsDomainActions,
    private val notificationServiceDomainActions: NotificationServiceDomainActions,
) : PromptsUpdateDelegate {

    /**
     * Any update other than Finished throws NoWhenBranchMatchedException before the limits are
     * read, so the notification step is reached only with Finished.
     */
    override suspend fun invoke(update: PromptsUpdate, now: Instant) {
        when (update) {
            PromptsUpdate.Finished -> Unit
            else -> throw NoWhenBranchMatchedException()
        }

        // WITHDRAWAL_CANCELLATION limits are left out even when ready, so they never count toward
        // the notification.
        val unconfirmedLimits = limitsDomainActions.currentLimits.filter { it.isReadyToConfirm(now) && it.type != LimitType.WITHDRAWAL_CANCELLATION }
        // Zero matches send nothing, one match names the limit's type and amount, and two or more
        // give only a count; for example, three limits yield "You have (3) new limits ready for
        // review".
        val notification = when {
            unconfirmedLimits.isEmpty() -> null
            unconfirmedLimits.size == 1 -> {
                val limit = unconfirmedLimits.single()
                // A pending amount of zero means the limit is about to be removed
                val body = if (limit.pendingAmount.toFloatOrNull() == 0f) "Click to confirm ${limit.type.toText()} deletion"
                else "Click to review new ${getPendingAmountText(limit)} ${limit.type.toText()}"
                NotificationData(
                    ID,
                    "Review new ${limit.type.toText()}",
                    body,
                    NotificationLevel.WARNING,
                    NotificationDataAction.LimitsNavigate,
                    NotificationDuration.SHORT,
                )
            }
            else -> NotificationData(
                ID,
                "Review new limits",
                "You have (${unconfirmedLimits.size}) new limits ready for review",
                NotificationLevel.WARNING,
                NotificationDataAction.LimitsNavigate,
                NotificationDuration.SHORT,
            )
        }

        notification?.let { notificationServiceDomainActions.sendNotification(it) }
    }

    companion object {
        private const val ID = "limit_id"

        /**
         * Usage-type limits show the pending amount as hours and minutes. Any other type parses
         * the amount as a float for currency formatting, and an amount that does not parse yields
         * an empty string.
         */
        fun getPendingAmountText(limit: Limit): String {
            return when (limit.type.superType) {
                LimitSuperType.USAGE -> limit.pendingAmount.formatMinutesToHoursMinutes()
                else -> limit.pendingAmount.toFloatOrNull()?.formatToCurrencyFloat() ?: ""
            }
        }

        /**
         * Types without a branch, such as WITHDRAWAL_CANCELLATION, give an empty string.
         */
        fun LimitType.toText(): String {
            return when (this) {
                LimitType.DAILY_WAGER -> "daily wager limit"
                LimitType.WEEKLY_WAGER -> "weekly wager limit"
                LimitType.MONTHLY_WAGER -> "monthly wager limit"
                LimitType.DAILY_DEPOSIT -> "daily deposit limit"
                LimitType.WEEKLY_DEPOSIT -> "weekly deposit limit"
                LimitType.MONTHLY_DEPOSIT -> "monthly deposit limit"
                LimitType.SINGLE_WAGER -> "single wager limit"
                LimitType.DAILY_SESSION -> "daily session limit"
                else -> ""
            }
        }
    }
}
