/*
 * Exposes the postRegPromptsEnabled feature flag as a property reference, which PromptsScreen uses
 * to gate the prompt listener.
 */
package com.welbezo.sportsbook.android.prompts

import com.welbezo.shared.featureflags.FeatureFlags
import kotlin.reflect.KProperty1

val PostRegPromptsEnabledProperty: KProperty1<FeatureFlags, Boolean> = FeatureFlags::postRegPromptsEnabled
