/*
 * Holds a reference to FeatureFlags' limitsHistoryEnabled member, not bound to any instance.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import com.welbezo.shared.featureflags.FeatureFlags

private val limitsHistoryEnabledProperty = FeatureFlags::limitsHistoryEnabled
