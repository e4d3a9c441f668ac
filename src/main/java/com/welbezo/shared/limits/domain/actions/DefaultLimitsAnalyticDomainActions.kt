/*
 * Turns limit and responsible-gaming actions into named analytic events and passes each one to
 * AnalyticsActions.track. Every event here lists only the AMPLITUDE destination. Enum values
 * become fixed lowercase strings, while amounts and lengths are passed through unchanged as string
 * properties. The deleted and selected events share one payload built in the companion. That
 * payload reads the authenticated user from AuthenticationDomainActions at the moment the event is
 * built, so the user identifiers belong to whoever is signed in at that time.
 */
package com.welbezo.shared.limits.domain.actions

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.createString
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.limits.domain.data.model.LimitSubType
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.domain.data.model.LimitType

class DefaultLimitsAnalyticDomainActions(
    private val analyticsActions: AnalyticsActions,
    private val authActions: AuthenticationDomainActions,
) : LimitsAnalyticDomainActions {
    /**
     * The old and new amounts are sent exactly as given, with no parsing or formatting, so their
     * format is whatever the caller passes.
     */
    override fun limitSetCompleted(limitResetType: LimitSubType, limitOldAmount: String, limitNewAmount: String) {
        analyticsActions.track(
            AnalyticEvent(
                "limit_set_completed",
                mapOf(
                    "limit_reset_type" to createString(when (limitResetType) {
                        // NONE is reported as "unknown", not "none". Because this when is used as
                        // a value and has no else branch, adding a LimitSubType value will not
                        // compile until it is mapped here.
                        LimitSubType.NONE -> "unknown"
                        LimitSubType.DAILY -> "daily"
                        LimitSubType.WEEKLY -> "weekly"
                        LimitSubType.MONTHLY -> "monthly"
                    }), "limit_old_amount" to createString(limitOldAmount),
                    "limit_new_amount" to createString(limitNewAmount)
                ),
                listOf(CoreAnalyticsDestination.AMPLITUDE)
            )
        )
    }

    /**
     * The property map is empty, so this event carries only its name.
     */
    override fun responsibleGamingCompleted() {
        analyticsActions.track(
            AnalyticEvent(
                "responsible_gaming_completed",
                emptyMap(),
                listOf(CoreAnalyticsDestination.AMPLITUDE)
            )
        )
    }

    /**
     * The length string is forwarded as is; no unit or format is imposed here.
     */
    override fun timeoutSet(timeoutLength: String) {
        analyticsActions.track(
            AnalyticEvent(
                "timeout_set", mapOf(
                    "timeout_length" to createString(timeoutLength)
                ),
                listOf(CoreAnalyticsDestination.AMPLITUDE)
            )
        )
    }

    override fun trackLimitDeleted(limitType: LimitType) {
        analyticsActions.track(
            AnalyticEvent(
                "user_limit_deleted", properties = commonPayload(limitType, authActions),
                listOf(CoreAnalyticsDestination.AMPLITUDE)
            )
        )
    }

    override fun trackLimitSelected(limitType: LimitType) {
        analyticsActions.track(
            AnalyticEvent(
                "user_limit_selected", properties = commonPayload(limitType, authActions),
                listOf(CoreAnalyticsDestination.AMPLITUDE)
            )
        )
    }

    companion object {
        /**
         * Used by both trackLimitDeleted and trackLimitSelected. The labels do not all follow the
         * enum names: USAGE maps to "session_time_limit" and NONE maps to "limit_unknown".
         */
        fun commonPayload(limitType: LimitType, authActions: AuthenticationDomainActions): Map<String, CoreAnalyticProperty> =
            mapOf (
                "user_limit_type" to createString(
                    when (limitType.superType) {
                        LimitSuperType.WAGER -> "wager_limit"
                        LimitSuperType.SINGLE_WAGER -> "single_wager_limit"
                        LimitSuperType.DEPOSIT -> "deposit_limit"
                        LimitSuperType.USAGE -> "session_time_limit"
                        LimitSuperType.NONE -> "limit_unknown"
                    }),
                "fan_id" to createString(authActions.authenticatedUser?.username?.removePrefix("amelco-") ?: ""),
                "player_id" to createString(authActions.authenticatedUser?.accountId ?: "")
            )
    }
}
