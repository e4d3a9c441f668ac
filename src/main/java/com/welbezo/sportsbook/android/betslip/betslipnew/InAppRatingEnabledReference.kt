/*
 * Exposes the FeatureFlags in-app rating property as a reference, so callers can read that flag
 * from any FeatureFlags instance.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import com.welbezo.shared.featureflags.FeatureFlags
import kotlin.reflect.KProperty1

internal val inAppRatingEnabledReference: KProperty1<FeatureFlags, Boolean> = FeatureFlags::inAppRatingEnabled
