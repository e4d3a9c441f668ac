/*
 * Property reference to the line change settings feature flag in FeatureFlags.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.shared.featureflags.FeatureFlags

internal val lineChangeSettingsFlagRef = FeatureFlags::lineChangeSettingsEnabled
