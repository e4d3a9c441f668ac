/*
 * Models side effects to run outside the immediate update: either a betslip update queued with an
 * optional delay, or a flyer catalog to send.
 */
package com.welbezo.shared.betslip.core.domain.models.updates

import com.welbezo.shared.betslip.core.domain.store.FlyerCatalog
import kotlin.time.Duration

sealed class AsynchronousSideEffect {
    data class QueuedBetslipUpdate(val update: BetslipUpdate, val delay: Duration? = null) : AsynchronousSideEffect()
    data class SendFlyerCatalog(val catalog: FlyerCatalog) : AsynchronousSideEffect()
}
