/*
 * Unbound reference to FeatureFlags.stateInterstitialEnabled, usable with any FeatureFlags
 * instance.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import com.welbezo.shared.featureflags.FeatureFlags

val StateInterstitialEnabledProperty = FeatureFlags::stateInterstitialEnabled
