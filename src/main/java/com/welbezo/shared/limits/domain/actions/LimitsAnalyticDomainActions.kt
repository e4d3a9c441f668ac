package com.welbezo.shared.limits.domain.actions

import com.welbezo.shared.limits.domain.data.model.LimitSubType
import com.welbezo.shared.limits.domain.data.model.LimitType

/**
 * This interface contains the domain actions for limit analytics.
 */
interface LimitsAnalyticDomainActions {

    /**
     * Track when a limit is deleted
     *
     * @param limitType The type of limit that was deleted
     */
    fun trackLimitDeleted(limitType: LimitType) {
        TODO()
    }

    /**
     * Track when a limit is selected
     *
     * @param limitType The type of limit that is being set
     */
    fun trackLimitSelected(limitType: LimitType) {
        TODO()
    }

    /**
     * Track when a responsible gaming period is set
     * Can be a timeout or exclusion
     *
     * @param timeoutLength The length of the timeout
     */
    fun timeoutSet(timeoutLength: String) {
        TODO()
    }

    /**
     * Track when user is done with the responsible gaming flow
     *
     */
    fun responsibleGamingCompleted() {
        TODO()
    }

    /**
     * Track when a limit change is confirmed or rejected
     *
     * @param limitResetType The LimitResetType of the completed limit confirmation workflow.
     * @param limitOldAmount The amount of the existing limit prior to submission
     * @param limitNewAmount The amount of the new limit provided by the user
     */
    fun limitSetCompleted(
        limitResetType: LimitSubType,
        limitOldAmount: String,
        limitNewAmount: String
    ) {
        TODO()
    }
}
