package com.welbezo.sportsbook.android.kyc.ui.review

import com.welbezo.shared.featureflags.FeatureFlags
import kotlin.reflect.KProperty1

/**
 * Unbound property reference. Invoke it with a FeatureFlags instance to read dalratixStepUpEnabled.
 */
val uiDalratixStepUpFlagAccessor: KProperty1<FeatureFlags, Boolean> = FeatureFlags::dalratixStepUpEnabled
