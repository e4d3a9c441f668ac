/*
 * Maps the app's lifecycle state stream onto the betslip's two-state view, where started or
 * resumed counts as active and paused or destroyed counts as inactive.
 */
package com.welbezo.shared.broker.betslip.updates

import com.welbezo.lifecycle.domain.models.LifecycleState
import com.welbezo.lifecycle.domain.repository.LifecycleRepository
import com.welbezo.lifecycle.domain.repository.LifecycleRepositoryImpl
import com.welbezo.shared.betslip.core.domain.lifecycle.BetslipCoreLifecycleDelegate
import com.welbezo.shared.betslip.core.domain.lifecycle.BetslipCoreLifecycleState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultBetslipCoreLifecycleDelegate(
    lifecycleRepository: LifecycleRepository,
) : BetslipCoreLifecycleDelegate {

    /**
     * The cast needs the repository to be a LifecycleRepositoryImpl, and any other implementation
     * throws ClassCastException at construction.
     */
    override val lifecycleState: Flow<BetslipCoreLifecycleState> =
        (lifecycleRepository as LifecycleRepositoryImpl).lifecycleStateFlow.map { state ->
            when (state) {
                // With no else branch, every LifecycleState value must be mapped here for this to
                // compile.
                LifecycleState.STARTED,
                LifecycleState.RESUMED -> BetslipCoreLifecycleState.ACTIVE

                LifecycleState.PAUSED,
                LifecycleState.DESTROYED -> BetslipCoreLifecycleState.INACTIVE
            }
        }
}
