/*
 * Exposes FeatureFlags::limitsV2Enabled as a property reference for checks that take a flag
 * property.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.shared.featureflags.FeatureFlags
import kotlin.reflect.KProperty1

internal val limitsV2EnabledFlag: KProperty1<FeatureFlags, Boolean> = FeatureFlags::limitsV2Enabled
