/*
 * Supplies limit-banner data and the session-timeout screen text. Banner data normally comes from
 * the notification provider's flow. After useDebugFlow(true), a later observeLimitBannerData call
 * instead emits each debug template banner, each after a 5-second delay. Either way it is exposed
 * as a CorePublisher that starts at Unavailable. refreshLimitProgress asks the domain actions to
 * reload limits on a background job.
 */
package com.welbezo.shared.limits

import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.backgroundWithJob
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.model.SessionTimeoutViewData
import com.welbezo.shared.limits.model.mock.LimitsDebugTemplates
import com.welbezo.shared.limits.providers.LimitNotificationProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class LimitBannerInteractor(
    private val actions: LimitsDomainActions,
    private val limitNotificationProvider: LimitNotificationProvider
) : CoreInteractor() {

    companion object: CoreInteractorProvider<LimitBannerInteractor>(LimitBannerInteractor::class)

    fun getLoginSessionTimeoutViewData(): SessionTimeoutViewData {
        /**
         * A known end date X gives " X.", so the subtitle ends "...resets X."; with no date the
         * sentence just ends with a period.
         */
        val dateText = actions.getSessionTimeoutEndDate()?.let { " $it." } ?: "."
        return SessionTimeoutViewData(
            title = "Your daily session limit is over",
            subtitle = "You wont be able to use the app until the limit resets$dateText",
            buttonText = "Contact customer service"
        )
    }

    private var debug: Boolean = false

    fun observeLimitBannerData(): CorePublisher<LimitBannerData> {
        // debug is read only when the publisher is built, so toggling it afterwards does not
        // change a publisher already returned.
        val flow: Flow<LimitBannerData> = if (debug) LimitsDebugTemplates().limitBanners.asFlow()
            .map { LimitBannerData.Available(it) }
            .onEach { delay(5000) }
        else limitNotificationProvider()
        return flow.toCorePublisher(coreViewModelScope, LimitBannerData.Unavailable)
    }

    fun refreshLimitProgress() {
        backgroundWithJob(viewModelJob) {
            actions.refreshLimits()
        }
    }

    fun useDebugFlow(value: Boolean) {
        debug = value
    }
}
