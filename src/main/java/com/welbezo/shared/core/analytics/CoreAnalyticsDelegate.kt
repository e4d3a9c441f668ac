/*
 * Each analytics sink tracks events and names its destination, while setting user properties does
 * nothing by default.
 */
package com.welbezo.shared.core.analytics

interface CoreAnalyticsDelegate {
    fun trackEvent(eventName: String, payload: Map<String, CoreAnalyticProperty>)

    fun setUserProperties(userId: String?, payload: Map<String, CoreAnalyticProperty>?) {}

    val destination: CoreAnalyticsDestination
}
