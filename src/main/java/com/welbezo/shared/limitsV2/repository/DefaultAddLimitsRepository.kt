/*
 * Keeps the add-limit state in plain fields and rebuilds it from the working limit type in
 * LimitsDomainActions whenever resetState is called.
 */
package com.welbezo.shared.limitsV2.repository

import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.LimitType

class DefaultAddLimitsRepository(private val actions: LimitsDomainActions) : AddLimitsRepository {
    override var editing = false
    override var updatedLimit: LimitType? = null
    override var amount = ""

    override fun resetState() {
        amount = "0"
        // Only SINGLE_WAGER and DAILY_SESSION switch editing on, and every other working type sets
        // it to false.
        editing =
            actions.workingLimitType == LimitType.SINGLE_WAGER || actions.workingLimitType == LimitType.DAILY_SESSION
    }
}
