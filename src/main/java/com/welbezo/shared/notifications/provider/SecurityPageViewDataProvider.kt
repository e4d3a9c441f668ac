package com.welbezo.shared.notifications.provider

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.notifications.domain.data.model.NotificationDomainData
import com.welbezo.shared.notifications.model.security.SecurityPageViewData

/**
 * Provider contract that builds the data forwarded in
 * [ViewState.Data.data][SecurityPageViewData] from the cached toggle states and the notification [settings].
 * */
interface SecurityPageViewDataProvider {
    /**
     * cachedItems holds toggle states keyed by setting id. settings may be null, and MFA
     * enrollment is passed separately from cachedItems.
     */
    operator fun invoke(
        cachedItems: Map<String, Boolean>,
        settings: List<NotificationDomainData>?,
        mfaEnrolled: Boolean
    ): ViewState<SecurityPageViewData, Unit>
}
