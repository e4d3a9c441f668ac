/*
 * Kinds of user action that addAction passes down to the platform delegate.
 */
package com.welbezo.shared.analytics.domain.datadog

enum class DatadogDomainActionType {
    TAP,
    SCROLL,
    SWIPE,
    BACK,
    CUSTOM,
}
