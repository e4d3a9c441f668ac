package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.shared.featureflags.FeatureFlags

/**
 * Property reference for the custom crashlytics logs feature flag.
 */
private val crashlyticsLogsEnabledProperty = FeatureFlags::androidCustomCrashlyticsLogsEnabled
