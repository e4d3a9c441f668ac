/*
 * Declares an invokable tracker that reports a My Bets toggle's analytics data.
 */
package com.welbezo.shared.cards.domain.analytics

interface TrackMyBetsToggleAnalytics {
    operator fun invoke(analyticsData: ToggleMyBetsAnalytics)
}
