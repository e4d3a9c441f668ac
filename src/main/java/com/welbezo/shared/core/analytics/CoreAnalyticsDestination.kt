/*
 * Names the analytics sinks that a delegate can report as its destination.
 */
package com.welbezo.shared.core.analytics

enum class CoreAnalyticsDestination {
    AMPLITUDE,
    DATADOG,
    FAN_FLOW,
    LAUNCH_DARKLY,
    LAUNCH_DARKLY_METRIC,
    SEGMENT,
    SEGMENT_FBG_HOST,
    FIREBASE_CRASHLYTICS,
    APPSFLYER,
    XTREME_PUSH
}
