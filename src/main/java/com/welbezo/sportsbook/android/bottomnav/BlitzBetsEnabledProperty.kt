/*
 * Returns the blitzBetsEnabled value from the given FeatureFlags, typed as Any.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.shared.featureflags.FeatureFlags

public final class BlitzBetsEnabledProperty : (FeatureFlags) -> Any {

    override fun invoke(flags: FeatureFlags): Any = flags.blitzBetsEnabled;
}
