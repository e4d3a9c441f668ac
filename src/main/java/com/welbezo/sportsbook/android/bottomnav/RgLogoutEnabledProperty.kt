/*
 * Returns the rgLogoutEnabled value from the given FeatureFlags, typed as Any.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.shared.featureflags.FeatureFlags

public final class RgLogoutEnabledProperty : (FeatureFlags) -> Any {

    public override fun invoke(flags: FeatureFlags): Any = flags.rgLogoutEnabled;
}
