/*
 * Holds an unbound reference to the fanCashAccountActivityNewUIEnabled property of FeatureFlags,
 * not the flag's value.
 */
package com.welbezo.sportsbook.android.fancash.marketplace

import com.welbezo.shared.featureflags.FeatureFlags

val AccountActivityNewUiFlagReference = FeatureFlags::fanCashAccountActivityNewUIEnabled
