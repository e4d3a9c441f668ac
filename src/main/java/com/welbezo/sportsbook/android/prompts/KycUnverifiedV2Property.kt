/*
 * Exposes the kycUnverifiedV2 feature flag as a property reference for flag lookups.
 */
package com.welbezo.sportsbook.android.prompts

import com.welbezo.shared.featureflags.FeatureFlags
import kotlin.reflect.KProperty1

val KycUnverifiedV2Property: KProperty1<FeatureFlags, Boolean> = FeatureFlags::kycUnverifiedV2
