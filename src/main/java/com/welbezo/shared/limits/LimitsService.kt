/*
 * Maps a session-limit deeplink to a screen destination. stageSessionLimitDeeplink first records
 * DAILY_SESSION as the working limit type. It then returns EDIT_LIMIT when any current limit
 * already has that type, otherwise SET_LIMIT. get() resolves the instance from Koin's global
 * context.
 */
package com.welbezo.shared.limits

import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.LimitType
import org.koin.core.context.GlobalContext

/**
 * A centralized manager dealing with session and/or limit deeplinks.
 */
class LimitsService(private val actions: LimitsDomainActions) : CoreInteractor() {
    companion object {
        fun get(): LimitsService = GlobalContext.get().get<LimitsService>()
    }

    fun stageSessionLimitDeeplink(): LimitLinkDestination {
        actions.workingLimitType = LimitType.DAILY_SESSION
        return if (actions.currentLimits.any { it.type == LimitType.DAILY_SESSION })
            LimitLinkDestination.EDIT_LIMIT
        else LimitLinkDestination.SET_LIMIT
    }
}
