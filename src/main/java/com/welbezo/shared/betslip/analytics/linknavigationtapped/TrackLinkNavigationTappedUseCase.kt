/*
 * Contract for reporting a link-navigation tap, called with function-call syntax through operator
 * invoke.
 */
package com.welbezo.shared.betslip.analytics.linknavigationtapped

import com.welbezo.shared.betslip.analytics.linknavigationtapped.model.LinkNavigationTappedAnalyticsData

interface TrackLinkNavigationTappedUseCase {
    operator fun invoke(data: LinkNavigationTappedAnalyticsData)
}
