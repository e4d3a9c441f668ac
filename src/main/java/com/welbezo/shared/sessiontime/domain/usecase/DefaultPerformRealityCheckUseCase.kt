/*
 * Decides whether the current session has passed its next reality-check threshold and, if so,
 * posts a notification that stays until dismissed. The notification gives the session length and,
 * when known and positive, the amount wagered. A call is skipped by the feature flag, then
 * compares the session time to the repository counter multiplied by the provider's interval. Only
 * then does it look up wager stats for the session window, build the text, send the notification
 * and advance the counter. The repository counter is the only state kept between calls, and it is
 * written only after a notification has been sent.
 */
package com.welbezo.shared.sessiontime.domain.usecase

import com.welbezo.shared.accountdetails.domain.usecase.GetAvailableWagerStatsUseCase
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.core.extensions.format
import com.welbezo.shared.core.extensions.formatMinutesToHoursMinutes
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.notificationservice.domain.actions.NotificationData
import com.welbezo.shared.notificationservice.domain.actions.NotificationDataAction
import com.welbezo.shared.notificationservice.domain.actions.NotificationDuration
import com.welbezo.shared.notificationservice.domain.actions.NotificationLevel
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions
import com.welbezo.shared.sessiontime.domain.repository.SessionTimeRepository
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes

public class DefaultPerformRealityCheckUseCase(
    private val repository: SessionTimeRepository,
    private val notificationDomainActions: NotificationServiceDomainActions,
    private val getAvailableWagerStats: GetAvailableWagerStatsUseCase,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val intervalTimeProvider: RealityCheckIntervalTimeProvider
) : PerformRealityCheckUseCase {

    override suspend operator fun invoke(
        sessionTimeMS: Long,
        serverTimeMS: Long,
        serverTimeZone: String,
        now: Instant
    ) {
        // When the check is disabled, the call returns before touching the repository, so the
        // counter stays where it was.
        if (!featureConfigDomainActions.configurations.realityCheckConfig.enabled) return
        val intervalTimeInMinutesValue = intervalTimeProvider.getIntervalTimeInMinutes()
        val intervalInMs = intervalTimeInMinutesValue.minutes.inWholeMilliseconds
        // Int times Long gives a Long threshold. With a 30-minute interval (1,800,000 ms) and a
        // counter of 2, the check fires once the session reaches 3,600,000 ms.
        if (sessionTimeMS >= repository.nextRealityCheckInterval * intervalInMs) {
            val sessionTimeDuration = sessionTimeMS.milliseconds
            // The wager window runs from the session start back-computed from now to now, both in
            // UTC.
            val localStart = now.minus(sessionTimeDuration).toLocalDateTime(TimeZone.UTC)
            val localEnd = now.toLocalDateTime(TimeZone.UTC)
            val wageredDataResult = getAvailableWagerStats(startDate = localStart, endDate = localEnd)
                .mapSuccess { it.totalAmountWagered }
            // A failed lookup, or a total of 0.0 or less, yields null, which selects the text
            // without a wager.
            val wagered: String? = wageredDataResult.getOrNull()?.takeIf { it > 0.0 }?.formatToCurrency()
            // 95 minutes is one whole hour or more, so "95" goes to the hours-and-minutes
            // formatter. 45 minutes stays "45 minutes".
            val sessionDuration: String = sessionTimeDuration.inWholeMinutes.let { totalMinutes ->
                if (totalMinutes.minutes.inWholeHours >= 1) totalMinutes.toString().formatMinutesToHoursMinutes() else "$totalMinutes minutes"
            }
            // With the flag on, the server's instant is shown in the server's zone; otherwise the
            // device clock is used, not the now argument. TimeZone.of throws on an unknown zone
            // ID.
            val currentTime = (
                    if (featureConfigDomainActions.configurations.rgServerLoginTimeDisplayEnabled)
                        Instant.fromEpochMilliseconds(serverTimeMS).toLocalDateTime(TimeZone.of(serverTimeZone))
                    else
                        Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
                ).format(DateTimePatternFormat.TIME_ONLY).lowercase()
            val title = realityCheckTitle(currentTime)
            // Placeholders are filled with plain string replacement, so "%d" takes the already
            // formatted currency text.
            val description = if (wagered != null) {
                REALITY_CHECK_WAGERED.replace(oldValue = "%s", newValue = sessionDuration)
                    .replace(oldValue = "%d", newValue = wagered)
            } else {
                REALITY_CHECK_DEFAULT.replace(oldValue = "%s", newValue = sessionDuration)
            }
            // The counter is advanced only after this call returns, so a throw here leaves the
            // same threshold to fire on the next call.
            notificationDomainActions.sendNotification(
                NotificationData(
                    id = REALITY_CHECK_ID,
                    title = title,
                    description = description,
                    level = NotificationLevel.SUCCESS,
                    action = NotificationDataAction.Dismiss,
                    duration = NotificationDuration.INDEFINITE)
            )
            // The counter jumps past every elapsed interval, not by one. At 5,500,000 ms with a
            // 1,800,000 ms interval it becomes 3 + 1 = 4, so missed intervals are not replayed.
            repository.nextRealityCheckInterval = (sessionTimeMS / intervalInMs).toInt() + 1
        }
    }

    public companion object {
        private const val REALITY_CHECK_ID = "reality_check"
        private const val REALITY_CHECK_TITLE = "Reality Check"
        /**
         * Produces text such as "Reality Check: [<time>]".
         */
        public fun realityCheckTitle(time: String): String = REALITY_CHECK_TITLE + ": [$time]"
        private const val REALITY_CHECK_WAGERED = "You've been logged in for %s and you've wagered %d in this session."
        private const val REALITY_CHECK_DEFAULT = "You've been logged in for %s."
        private const val DEFAULT_INTERVAL_CHECK = 30
    }
}
