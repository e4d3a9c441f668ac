/*
 * Returns the instantBlackjackButtonConfig object from the given FeatureFlags, typed as Any,
 * without reading its fields.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.shared.featureflags.FeatureFlags

public final class InstantBlackjackButtonConfigProperty : (FeatureFlags) -> Any {

    override fun invoke(flags: FeatureFlags): Any = flags.instantBlackjackButtonConfig;
}
