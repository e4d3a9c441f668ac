/*
 * Turns the stream of limit notifications from LimitsDomainActions into banner data for display.
 * invoke maps each Loaded result to a LimitBannerData.Available, built from a title, a subtitle
 * and two icons, and drops every other result. The two private helpers choose their text from the
 * limit type and the reached flag. When reached is true, the banner uses "reached" wording and red
 * icons; otherwise it uses "close to" wording and orange icons. No state is kept apart from the
 * actions reference.
 */
package com.welbezo.shared.limits.providers

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.limits.LimitBannerData
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.LimitNotificationData
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.model.LimitNotificationIcon
import com.welbezo.shared.limits.model.LimitNotificationViewData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class DefaultLimitNotificationProvider(private val actions: LimitsDomainActions):
    LimitNotificationProvider {

    /**
     * Limit types not listed here get an empty title. DAILY_SESSION gets the same title whether or
     * not it has been reached.
     */
    private fun LimitNotificationData.toNotificationTitle(): String = when (type) {
        LimitType.DAILY_WAGER -> if (reached) "Daily wager limit reached" else "You're close to hitting your daily wager limit"
        LimitType.WEEKLY_WAGER -> if (reached) "Weekly wager limit reached" else "You're close to hitting your weekly wager limit"
        LimitType.MONTHLY_WAGER -> if (reached) "Monthly wager limit reached" else "You're close to hitting your monthly wager limit"
        LimitType.DAILY_DEPOSIT -> if (reached) "Daily deposit limit reached" else "You're close to hitting your daily deposit limit"
        LimitType.WEEKLY_DEPOSIT -> if (reached) "Weekly deposit limit reached" else "You're close to hitting your weekly deposit limit"
        LimitType.MONTHLY_DEPOSIT -> if (reached) "Monthly deposit limit reached" else "You're close to hitting your monthly deposit limit"
        LimitType.DAILY_SESSION -> "Daily usage limit"
        else -> ""
    }

    /**
     * Once a limit is reached, the subtitle depends only on the super type, so daily, weekly and
     * monthly limits share one sentence. Any other super type gets an empty subtitle.
     */
    private fun LimitNotificationData.toSubtitle() = if (reached) {
        when (type.superType) {
            LimitSuperType.WAGER -> "You cannot place any more bets"
            LimitSuperType.DEPOSIT -> "You cannot make any more deposits"
            else -> ""
        }
    } else {
        when (type) {
            // The "$" is a placeholder that is replaced with remaining exactly as given, so
            // remaining "20" produces "You can only wager 20 more today". No currency symbol or
            // formatting is added.
            LimitType.DAILY_WAGER -> "You can only wager $ more today".replace("$", remaining)
            LimitType.WEEKLY_WAGER -> "You can only wager $ more this week".replace("$", remaining)
            LimitType.MONTHLY_WAGER -> "You can only wager $ more this month".replace("$", remaining)
            LimitType.DAILY_DEPOSIT -> "You can only deposit $ more today".replace("$", remaining)
            LimitType.WEEKLY_DEPOSIT -> "You can only deposit $ more this week".replace("$", remaining)
            LimitType.MONTHLY_DEPOSIT -> "You can only deposit $ more this month".replace("$", remaining)
            // Here the same remaining text is shown as a number of minutes.
            LimitType.DAILY_SESSION -> "You have $ minutes before you are logged out".replace("$", remaining)
            else -> ""
        }
    }

    override fun invoke(): Flow<LimitBannerData>  {
        // mapNotNull drops the nulls from the else branch, so results that are not Loaded emit
        // nothing downstream.
        return actions.listenForLimitNotifications().mapNotNull {
            when (it) {
                is LoadedResult.Loaded -> {
                    // The reached flag sets both the limits-specific icon and the common icon, so
                    // the two always agree in colour.
                    LimitBannerData.Available(LimitNotificationViewData(
                        title = it.data.toNotificationTitle(), subTitle = it.data.toSubtitle(),
                        icon = if (it.data.reached) LimitNotificationIcon.RED_ALERT else LimitNotificationIcon.ORANGE_ALERT,
                        commonIcon = if (it.data.reached) CommonIcon.RED_X else CommonIcon.ORANGE_ALERT))
                }
                else -> null
            }
        }
    }
}
