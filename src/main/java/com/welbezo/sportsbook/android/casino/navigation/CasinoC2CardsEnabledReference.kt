/*
 * Reads the casino C2 cards flag from a FeatureFlags instance.
 */
package com.welbezo.sportsbook.android.casino.navigation

import com.welbezo.shared.featureflags.FeatureFlags

internal val CasinoC2CardsEnabledReference: (FeatureFlags) -> Boolean = { flags ->
    flags.casinoC2CardsEnabled
}
