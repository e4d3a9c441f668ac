/*
 * Exposes, as a flow, whether the betslip core is active or inactive.
 */
package com.welbezo.shared.betslip.core.domain.lifecycle

import kotlinx.coroutines.flow.Flow

interface BetslipCoreLifecycleDelegate {
    val lifecycleState: Flow<BetslipCoreLifecycleState>
}
