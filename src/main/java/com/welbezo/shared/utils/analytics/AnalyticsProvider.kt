/*
 * Analytics destinations, each with its own key string.
 */
package com.welbezo.shared.utils.analytics

enum class AnalyticsProvider(val key: String) {
    ANALYTICS_AMPLITUDE("Amplitude"),
    FANFLOW("Fanflow")
}
